package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.TeaClassBean;

import java.util.List;

/**
 * 发布考核时选择班级：每行一个带班级名称的复选框，勾选状态即 bean 的 flag。
 */
public class AssessRecordClassTeaAdapter extends BaseQuickAdapter<TeaClassBean, BaseViewHolder> {

    public AssessRecordClassTeaAdapter(@Nullable List<TeaClassBean> data) {
        super(R.layout.recyclerview_assess_record_class_tea_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeaClassBean item) {
        helper.setText(R.id.cb_assess_record_class_tea_check_item, item.getLabel());
        // The checkbox shows the flag; the screen writes the flag back when the box is tapped.
        helper.setChecked(R.id.cb_assess_record_class_tea_check_item, item.isFlag());
        helper.addOnClickListener(R.id.cb_assess_record_class_tea_check_item);
    }
}
