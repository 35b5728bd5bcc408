/*
 * Binds one row of the teacher's evaluation statistics: the student name, class, experiment, total
 * score and a coloured pass label. A missing class or experiment name prints as empty after its
 * label. The 详情 view is registered as a child click, so the screen can react to it apart from the
 * row.
 */
package com.galdera.hpg.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.EvaluationStatisticsTeaBean;

import java.util.List;

/**
 * 老师端测评统计：学生、班级、实验、总分与是否达标，“详情”按钮打开该学生的统计详情。
 */
public class EvaluationStatisticsTeaAdapter extends BaseQuickAdapter<EvaluationStatisticsTeaBean.ListBean, BaseViewHolder> {

    public EvaluationStatisticsTeaAdapter(@Nullable List<EvaluationStatisticsTeaBean.ListBean> data) {
        super(R.layout.recyclerview_evaluation_statistics_tea_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationStatisticsTeaBean.ListBean item) {
        helper.setText(R.id.tv_evaluation_statistics_tea_name_item, item.getUserName());
        helper.setText(R.id.tv_evaluation_statistics_tea_class_item, "班级：" + (TextUtils.isEmpty(item.getClassName()) ? "" : item.getClassName()));
        helper.setText(R.id.tv_evaluation_statistics_tea_title_item, "实验：" + (TextUtils.isEmpty(item.getExperImentName()) ? "" : item.getExperImentName()));
        helper.setText(R.id.tv_evaluation_statistics_tea_score_item, "总分：" + item.getSum());
        helper.setText(R.id.tv_evaluation_statistics_tea_pass_item, item.isIsPass() ? "已达标" : "未达标");
        // The colour is set on every bind, blue for a pass and brownness otherwise, because a
        // reused row view still holds the colour of the row it showed before.
        helper.setTextColor(R.id.tv_evaluation_statistics_tea_pass_item, ContextCompat.getColor(mContext,
                item.isIsPass() ? R.color.colorBlue : R.color.colorBrownness));
        // The screen opens the details from this child view, not from the row.
        helper.addOnClickListener(R.id.tv_evaluation_statistics_tea_info_item);
    }
}
