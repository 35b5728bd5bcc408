/*
 * Fills one row per submitted job entry: a head image loaded through Glide with the shared header
 * options, then the student's name, class, card code, score, submit time and score time. A fixed
 * placeholder text replaces the score or score time when either is empty.
 */
package com.galdera.hpg.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.JobInfoListBean;
import com.galdera.hpg.config.MainConfig;

import java.util.List;

public class JobInfoTeaAdapter extends BaseQuickAdapter<JobInfoListBean.ListBean, BaseViewHolder> {


    public JobInfoTeaAdapter(@Nullable List<JobInfoListBean.ListBean> data) {
        super(R.layout.recyclerview_job_info_tea_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JobInfoListBean.ListBean item) {

        // Glide loads asynchronously into the ImageView, and applying MainConfig.header gives
        // every row the same request options for the head icon.
        Glide.with(mContext)
                .load(item.getHeadIcon())
                .apply(MainConfig.header)
                .into((ImageView) holder.getView(R.id.iv_job_info_tea_head_item));
        holder.setText(R.id.tv_job_info_tea_name_item, item.getStudentName());
        // TextUtils.isEmpty treats null and "" alike, so a missing score shows the placeholder
        // instead of a blank cell.
        holder.setText(R.id.tv_job_info_tea_number_item, TextUtils.isEmpty(item.getScore()) ? "未评分" : item.getScore());
        holder.setText(R.id.tv_job_info_tea_class_item, "班级：" + item.getClassName());
        // An empty or null card code leaves only the label prefix instead of concatenating the
        // text null.
        holder.setText(R.id.tv_job_info_tea_card_item, "学号：" + (TextUtils.isEmpty(item.getEnCode()) ? "" : item.getEnCode()));
        holder.setText(R.id.tv_job_info_tea_time_item, "提交时间：" + item.getSubDate());
        holder.setText(R.id.tv_job_info_tea_time1_item, "评分时间：" + (TextUtils.isEmpty(item.getScoreDate()) ? "未评分" : item.getScoreDate()));
    }
}
