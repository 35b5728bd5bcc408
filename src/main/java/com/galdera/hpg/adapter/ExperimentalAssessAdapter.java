/*
 * Binds a list of plain strings, one assessment name per row.
 */
package com.galdera.hpg.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;

import java.util.List;

/**
 * 操作考核：每行一个考核名称。名称为空时显示“操作考核”加序号，免得出现空白行。
 */
public class ExperimentalAssessAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExperimentalAssessAdapter(@Nullable List<String> data) {
        super(R.layout.recyclerview_experimental_assess_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // TextUtils.isEmpty covers both null and "". A third row with no name therefore reads
        // "操作考核 3", its number being the layout position plus one.
        helper.setText(R.id.tv_experimental_assess_title_item,
                TextUtils.isEmpty(item) ? "操作考核 " + (helper.getLayoutPosition() + 1) : item);
    }
}
