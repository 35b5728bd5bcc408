/*
 * Binds one row of the teacher's task management list: the name, a state label for codes 1 to 3,
 * the class, the experiment type and name, and the time span. Two child-click views, for viewing
 * and for postponing, are registered on each row. textOf keeps missing strings from printing as
 * "null".
 */
package com.galdera.hpg.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.JobTeaBean;

import java.util.List;

/**
 * 老师端作业管理：作业名称、状态、班级、实验、起止时间，以及“查看”和“延期”两个按钮。
 * State follows the screen's state filter: 1 已发布, 2 已开始, 3 已结束.
 */
public class ExamineJobTeaAdapter extends BaseQuickAdapter<JobTeaBean.ListBean, BaseViewHolder> {

    public ExamineJobTeaAdapter(@Nullable List<JobTeaBean.ListBean> data) {
        super(R.layout.recyclerview_examine_job_tea_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobTeaBean.ListBean item) {
        helper.setText(R.id.tv_examine_job_tea_name_item, item.getName());
        String state;
        // Any code other than 1, 2 or 3 gives an empty state label.
        switch (item.getState()) {
            case 1:
                state = "已发布";
                break;
            case 2:
                state = "已开始";
                break;
            case 3:
                state = "已结束";
                break;
            default:
                state = "";
                break;
        }
        helper.setText(R.id.tv_examine_job_tea_state_item, state);
        helper.setText(R.id.tv_examine_job_tea_class_item, "班级：" + textOf(item.getClassName()));
        // The experiment name is added after " / " only when present. Type T with name N reads
        // "实验：T / N"; with no name it reads just "实验：T".
        helper.setText(R.id.tv_examine_job_tea_experiment_item, "实验：" + textOf(item.getExperImentTypeName())
                + (TextUtils.isEmpty(item.getExperImentName()) ? "" : " / " + item.getExperImentName()));
        // Missing times leave blanks around 至, so the text is "时间： 至 " when both are absent.
        helper.setText(R.id.tv_examine_job_tea_time_item, "时间：" + textOf(item.getStartTime()) + " 至 " + textOf(item.getEndTime()));
        // 查看详情 and 延期 go to the screen's OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_examine_job_confirm_item);
        helper.addOnClickListener(R.id.tv_examine_job_postpone_item);
    }

    /**
     * A missing value prints nothing rather than "null".
     */
    private String textOf(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
