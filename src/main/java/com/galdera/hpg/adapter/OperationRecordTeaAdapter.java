/*
 * Displays each operation record with its experiment name and type, class, creator's name, used
 * time and interval, each copied straight from the bean into its TextView with no formatting.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.OperationRecordTeaBean;

import java.util.List;

public class OperationRecordTeaAdapter extends BaseQuickAdapter<OperationRecordTeaBean.ListBean, BaseViewHolder> {

    public OperationRecordTeaAdapter(@Nullable List<OperationRecordTeaBean.ListBean> data) {
        super(R.layout.recyclerview_operation_record_tea_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OperationRecordTeaBean.ListBean item) {
        holder.setText(R.id.tv_operation_record_tea_title_item, item.getEName());
        holder.setText(R.id.tv_operation_record_tea_type_item, item.getEtypeName());
        // Compared with OperationRecordAdapter, this row adds the class name and the creator name,
        // so its layout must define both ids.
        holder.setText(R.id.tv_operation_record_tea_class_item, item.getClassName());
        holder.setText(R.id.tv_operation_record_tea_name_item, item.getCreateName());
        holder.setText(R.id.tv_operation_record_tea_time_item, item.getUsedTime());
        holder.setText(R.id.tv_operation_record_tea_data_item, item.getBetween());
    }
}
