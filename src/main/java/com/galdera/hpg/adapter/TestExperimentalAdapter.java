/*
 * Lists experiment tests: BaseQuickAdapter inflates the row layout given in the constructor and
 * calls convert for each visible row, which fills in the test name, class, time span, duration and
 * full mark, and registers the start button so its taps reach the host's item-child click listener
 * instead of the row click.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.TestExperimentalBean;

import java.util.List;

/**
 * 实验测试
 */

public class TestExperimentalAdapter extends BaseQuickAdapter<TestExperimentalBean.ListBean, BaseViewHolder> {

    public TestExperimentalAdapter(@Nullable List<TestExperimentalBean.ListBean> data) {
        super(R.layout.recyclerview_test_experimental_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestExperimentalBean.ListBean item) {
        helper.setText(R.id.tv_test_experimental_title_item, item.getCheckName());
        helper.setText(R.id.tv_test_experimental_class_item, item.getClassName());
        // Start date and start time are joined by a space, then "--" and the end date, so values
        // D, T and E show as "D T--E"; a duration of 45 shows as 时长:45分钟.
        helper.setText(R.id.tv_test_experimental_time_item, item.getStartDate() + " " + item.getStartTime() +
                "--" +item.getEndDate());
        helper.setText(R.id.tv_test_experimental_length_item, "时长:" + item.getExamDuration() + "分钟");
        helper.setText(R.id.tv_test_experimental_score_item, "满分:" + item.getFraction());
        helper.addOnClickListener(R.id.tv_test_experimental_start_item);
    }
}
