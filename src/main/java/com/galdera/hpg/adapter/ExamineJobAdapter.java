/*
 * Binds one row of a student's task list. convert sets the task name, the experiment and the time
 * span, showing missing ends as empty. It also sets a state label taken from the numeric state,
 * and the score text.
 */
package com.galdera.hpg.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.TaskBean;

import java.util.List;

/**
 * Student task list: task name, experiment, start and end time, state and score.
 * State follows the order of TaskStatisticsBean: 1 待完成, 2 待评分, 3 已完成, 4 已延期.
 */
public class ExamineJobAdapter extends BaseQuickAdapter<TaskBean.ListBean, BaseViewHolder> {

    public ExamineJobAdapter(@Nullable List<TaskBean.ListBean> data) {
        super(R.layout.recyclerview_examine_job_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean.ListBean item) {
        helper.setText(R.id.tv_examine_job_name_item, item.getTaskName());
        helper.setText(R.id.tv_examine_job_experiment_item, "实验：" + (TextUtils.isEmpty(item.getExperImentName()) ? "" : item.getExperImentName()));
        // A task with no end time reads "时间：<start> 至 ", with nothing after 至.
        helper.setText(R.id.tv_examine_job_time_item, "时间：" + (TextUtils.isEmpty(item.getStartTime()) ? "" : item.getStartTime())
                + " 至 " + (TextUtils.isEmpty(item.getEndTime()) ? "" : item.getEndTime()));
        String state;
        // Codes 1 to 4 map to labels. Any other code sets an empty state text rather than leaving
        // a reused row's old label.
        switch (item.getState()) {
            case 1:
                state = "待完成";
                break;
            case 2:
                state = "待评分";
                break;
            case 3:
                state = "已完成";
                break;
            case 4:
                state = "已延期";
                break;
            default:
                state = "";
                break;
        }
        // The score line checks only for state 3. State 2 shows 待评分 beside 未评分, and 已延期 (4) also
        // shows 未评分.
        helper.setText(R.id.tv_examine_job_state_item, state);
        // Only a scored task shows its score.
        helper.setText(R.id.tv_examine_job_score_item, item.getState() == 3 ? "得分：" + item.getScore() : "未评分");
    }
}
