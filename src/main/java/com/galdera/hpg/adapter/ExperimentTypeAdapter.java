/*
 * Binds one option in the experiment-type filter list: the type's F_ItemName as text, blue when
 * the bean's flag marks it chosen and black otherwise. Each row reads only its own bean. Marking
 * one choice and clearing the others is left to whatever code changes the flags and refreshes the
 * list.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.ExperimentTypeBean;

import java.util.List;

/**
 * 实验类型筛选弹窗中的选项，选中项（flag）文字变蓝。
 */
public class ExperimentTypeAdapter extends BaseQuickAdapter<ExperimentTypeBean, BaseViewHolder> {

    public ExperimentTypeAdapter(@Nullable List<ExperimentTypeBean> data) {
        super(R.layout.recyclerview_experiment_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExperimentTypeBean item) {
        helper.setText(R.id.tv_experiment_type_item, item.getF_ItemName());
        // Both branches set a colour, so a recycled row never keeps another type's highlight.
        helper.setTextColor(R.id.tv_experiment_type_item, ContextCompat.getColor(mContext,
                item.isFlag() ? R.color.colorBlue : R.color.colorBlack));
    }
}
