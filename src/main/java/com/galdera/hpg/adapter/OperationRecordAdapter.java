/*
 * Binds each operation record to a row, copying the name, type name, used time and interval
 * strings straight from the bean into four TextViews with no formatting or empty-value handling.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.OperationRecordBean;

import java.util.List;

public class OperationRecordAdapter extends BaseQuickAdapter<OperationRecordBean.ListBean, BaseViewHolder> {

    public OperationRecordAdapter(@Nullable List<OperationRecordBean.ListBean> data) {
        super(R.layout.recyclerview_operation_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OperationRecordBean.ListBean item) {
        holder.setText(R.id.tv_operation_record_title_item, item.getEName());
        holder.setText(R.id.tv_operation_record_type_item, item.getEtypeName());
        // Used time and between are displayed exactly as the bean supplies them, so any unit or
        // date format comes from the data.
        holder.setText(R.id.tv_operation_record_time_item, item.getUsedTime());
        holder.setText(R.id.tv_operation_record_data_item, item.getBetween());
    }
}
