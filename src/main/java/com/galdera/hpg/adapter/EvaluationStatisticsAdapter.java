/*
 * Binds one row of a student's evaluation statistics: the experiment name, the total score, and an
 * overall pass label in blue for a pass and brownness otherwise. The three part results
 * (demonstration, operation, assessment) are joined into one detail line.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.EvaluationStatisticsBean;

import java.util.List;

/**
 * 学生测评统计：实验名称、总分与是否达标，以及演示、操作、考核三项各自是否达标。
 */
public class EvaluationStatisticsAdapter extends BaseQuickAdapter<EvaluationStatisticsBean.ListBean, BaseViewHolder> {

    public EvaluationStatisticsAdapter(@Nullable List<EvaluationStatisticsBean.ListBean> data) {
        super(R.layout.recyclerview_evaluation_statistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationStatisticsBean.ListBean item) {
        helper.setText(R.id.tv_evaluation_statistics_title_item, item.getExperImentName());
        // The sum is joined as it comes, so 86 shows as "总分：86".
        helper.setText(R.id.tv_evaluation_statistics_score_item, "总分：" + item.getSum());
        helper.setText(R.id.tv_evaluation_statistics_pass_item, item.isIsPass() ? "已达标" : "未达标");
        // Both branches set a colour, so a recycled row never keeps another row's colour.
        helper.setTextColor(R.id.tv_evaluation_statistics_pass_item, ContextCompat.getColor(mContext,
                item.isIsPass() ? R.color.colorBlue : R.color.colorBrownness));
        // Each part reads 达标 or 未达标 from its own flag. With only the operation passed, the line
        // reads "实验演示：未达标\t\t实验操作：达标\t\t实验考核：未达标".
        helper.setText(R.id.tv_evaluation_statistics_detail_item,
                "实验演示：" + (item.isIsVideoPass() ? "达标" : "未达标")
                        + "\t\t实验操作：" + (item.isIsPractice() ? "达标" : "未达标")
                        + "\t\t实验考核：" + (item.isIsCheck() ? "达标" : "未达标"));
    }
}
