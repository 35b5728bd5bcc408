/*
 * Binds one row of a student's assessment record list. Each bind sets four texts: the assessment
 * name, the time span and time used as received, and the score with 分 appended.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.AssessRecordBean;

import java.util.List;

/**
 * 学生试题考核记录：考核名称、考试起止时间、用时和成绩。
 */
public class AssessRecordAdapter extends BaseQuickAdapter<AssessRecordBean.ListBean, BaseViewHolder> {

    public AssessRecordAdapter(@Nullable List<AssessRecordBean.ListBean> data) {
        super(R.layout.recyclerview_assess_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessRecordBean.ListBean item) {
        helper.setText(R.id.tv_assess_record_title_item, item.getCheckName());
        // Between and UsedTime come as ready display text from the server.
        helper.setText(R.id.tv_assess_record_time_item, item.getBetween());
        helper.setText(R.id.tv_assess_record_used_item, item.getUsedTime());
        // The result is joined to 分 as it comes, so 90 shows as 90分.
        helper.setText(R.id.tv_assess_record_score_item, item.getResult() + "分");
    }
}
