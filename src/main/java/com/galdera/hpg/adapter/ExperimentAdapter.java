/*
 * Binds one option in the experiment-name filter list, showing F_ItemName in blue when its flag is
 * set and in black otherwise.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.ExperimentBean;

import java.util.List;

/**
 * 实验名称筛选弹窗中的选项，选中项（flag）文字变蓝。
 */
public class ExperimentAdapter extends BaseQuickAdapter<ExperimentBean, BaseViewHolder> {

    public ExperimentAdapter(@Nullable List<ExperimentBean> data) {
        super(R.layout.recyclerview_experiment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExperimentBean item) {
        helper.setText(R.id.tv_experiment_item, item.getF_ItemName());
        // The colour is written for both states on every bind, since rows are reused and a chosen
        // row's blue would otherwise carry over.
        helper.setTextColor(R.id.tv_experiment_item, ContextCompat.getColor(mContext,
                item.isFlag() ? R.color.colorBlue : R.color.colorBlack));
    }
}
