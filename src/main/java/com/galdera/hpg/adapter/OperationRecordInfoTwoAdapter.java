/*
 * Lists the steps of one operation record, showing step id, title and exam duration per row and
 * striping row backgrounds by adapter position.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.OperationRecordListBean;

import java.util.List;

public class OperationRecordInfoTwoAdapter extends BaseQuickAdapter<OperationRecordListBean, BaseViewHolder> {

    public OperationRecordInfoTwoAdapter(@Nullable List<OperationRecordListBean> data) {
        super(R.layout.recyclerview_operation_record_info_two_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OperationRecordListBean item) {
        holder.setText(R.id.tv_operation_record_info_two_number_item, item.getStepId());
        holder.setText(R.id.tv_operation_record_info_two_content_item, item.getTitle());
        holder.setText(R.id.tv_operation_record_info_two_time_item, item.getExamDuration());
        // Odd positions get white and even positions the background color, e.g. position 0 uses
        // colorBackground and position 1 colorWhite; both branches set a color, so reused views
        // never keep a stale stripe.
        if (holder.getAdapterPosition() % 2 == 1) {
            holder.getView(R.id.ll_operation_record_info_two_bg_item).setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
            holder.getView(R.id.ll_operation_record_info_two_bg_item).setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBackground));
        }
    }
}
