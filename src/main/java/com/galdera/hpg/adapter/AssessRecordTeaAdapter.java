/*
 * Binds one row of the teacher's assessment management list. convert fills six texts: the name,
 * the state, the major with its class, the question group, the begin and end times, and the
 * duration in minutes. stateOf picks the state label, and textOf turns a missing string into an
 * empty one so that no "null" is printed.
 */
package com.galdera.hpg.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.AssessRecordTeaBean;

import java.util.List;

/**
 * 老师端试题考核管理：考核名称、状态、专业与班级、试题组、起止时间和考试时长。
 * The state shows the server's StateName; without one it follows the screen's state filter:
 * 0 未发布, 1 已发布, 2 已开始, 3 已结束.
 */
public class AssessRecordTeaAdapter extends BaseQuickAdapter<AssessRecordTeaBean.ListBean, BaseViewHolder> {

    public AssessRecordTeaAdapter(@Nullable List<AssessRecordTeaBean.ListBean> data) {
        super(R.layout.recyclerview_assess_record_tea_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessRecordTeaBean.ListBean item) {
        helper.setText(R.id.tv_assess_record_tea_title_item, item.getCheckName());
        helper.setText(R.id.tv_assess_record_tea_state_item, stateOf(item));
        // The class name follows the major after a space only when it is present, so major A with
        // no class gives "班级：A".
        helper.setText(R.id.tv_assess_record_tea_class_item, "班级：" + textOf(item.getMajorName())
                + (TextUtils.isEmpty(item.getClassName()) ? "" : " " + item.getClassName()));
        helper.setText(R.id.tv_assess_record_tea_group_item, "试题组：" + textOf(item.getQuestionsGroupName()));
        helper.setText(R.id.tv_assess_record_tea_time_item, "时间：" + textOf(item.getBeginTime()) + " 至 " + textOf(item.getEndTime()));
        helper.setText(R.id.tv_assess_record_tea_length_item, "时长：" + item.getExamDuration() + "分钟");
    }

    private String stateOf(AssessRecordTeaBean.ListBean item) {
        // A non-empty StateName wins, and the numeric state is read only when it is missing. A
        // code outside 0 to 3 gives an empty label.
        if (!TextUtils.isEmpty(item.getStateName())) {
            return item.getStateName();
        }
        switch (item.getState()) {
            case 0:
                return "未发布";
            case 1:
                return "已发布";
            case 2:
                return "已开始";
            case 3:
                return "已结束";
            default:
                return "";
        }
    }

    /**
     * A missing value prints nothing rather than "null".
     */
    private String textOf(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
