/*
 * Binds each student's task statistics to a row. The row shows a head image via Glide with the
 * shared header options, then name, class and card code, then five numeric fields, each followed
 * by a unit suffix.
 */
package com.galdera.hpg.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.TaskStudentBean;
import com.galdera.hpg.config.MainConfig;

import java.util.List;

public class JobStatisticsTeaAdapter extends BaseQuickAdapter<TaskStudentBean.ListBean, BaseViewHolder> {


    public JobStatisticsTeaAdapter(@Nullable List<TaskStudentBean.ListBean> data) {
        super(R.layout.recyclerview_job_statistics_tea_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskStudentBean.ListBean item) {

        Glide.with(mContext)
                .load(item.getHeadIcon())
                .apply(MainConfig.header)
                .into((ImageView) holder.getView(R.id.iv_job_statistics_tea_img_item));
        holder.setText(R.id.tv_job_statistics_tea_name_item, item.getRealName());
        holder.setText(R.id.tv_job_statistics_tea_class_item, "班级：" + item.getClassName());
        // A null or empty card code becomes an empty string, so the label is not followed by the
        // text null.
        holder.setText(R.id.tv_job_statistics_tea_number_item, "学号：" + (TextUtils.isEmpty(item.getEnCode()) ? "" : item.getEnCode()));
        // The two counts take one suffix and the sum, max and average scores take another; the
        // values are printed as the getters return them, with no formatting or empty check.
        holder.setText(R.id.tv_job_statistics_tea_1_item, item.getFinishCount() + "次");
        holder.setText(R.id.tv_job_statistics_tea_2_item, item.getNoFinishCount() + "次");
        holder.setText(R.id.tv_job_statistics_tea_3_item, item.getSumScore() + "分");
        holder.setText(R.id.tv_job_statistics_tea_4_item, item.getMaxScore() + "分");
        holder.setText(R.id.tv_job_statistics_tea_5_item, item.getAvgScore() + "分");
    }
}
