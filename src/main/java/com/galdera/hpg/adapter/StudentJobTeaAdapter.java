/*
 * Binds one student's job entry per row: name, score, experiment type and experiment name, submit
 * time and score time, with a fixed placeholder when the score or score time is empty.
 */
package com.galdera.hpg.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.JobStatisticsListBean;

import java.util.List;

public class StudentJobTeaAdapter extends BaseQuickAdapter<JobStatisticsListBean.ListBean, BaseViewHolder> {

    public StudentJobTeaAdapter(@Nullable List<JobStatisticsListBean.ListBean> data) {
        super(R.layout.recyclerview_student_job_tea_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JobStatisticsListBean.ListBean item) {
        holder.setText(R.id.tv_student_job_tea_name_item, item.getName());
        // TextUtils.isEmpty covers both null and empty scores, so either shows the placeholder;
        // the score time below follows the same rule, while the submit time is concatenated
        // unchecked.
        holder.setText(R.id.tv_student_job_tea_number_item, TextUtils.isEmpty(item.getScore()) ? "未评分" : item.getScore());
        holder.setText(R.id.tv_student_job_tea_type_item, item.getExperImentTypeName());
        holder.setText(R.id.tv_student_job_tea_type1_item, item.getExperImentName());
        holder.setText(R.id.tv_student_job_tea_time_item, "提交时间：" + item.getSubDate());
        holder.setText(R.id.tv_student_job_tea_time1_item, "评分时间：" + (TextUtils.isEmpty(item.getScoreDate()) ? "未评分" : item.getScoreDate()));
    }
}
