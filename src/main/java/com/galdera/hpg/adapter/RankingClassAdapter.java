/*
 * Lists class labels, coloring a label blue when its bean's flag is set and black otherwise.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.TeaClassBean;

import java.util.List;

public class RankingClassAdapter extends BaseQuickAdapter<TeaClassBean, BaseViewHolder> {

    public RankingClassAdapter(@Nullable List<TeaClassBean> data) {
        super(R.layout.recyclerview_ranking_class_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeaClassBean item) {
        holder.setText(R.id.tv_ranking_class_item, item.getLabel());
        // Both branches set a color, so a reused row never keeps the highlight of a previously
        // flagged item; getColor here is the Resources form that takes no theme.
        if (item.isFlag()) {
            holder.setTextColor(R.id.tv_ranking_class_item, mContext.getResources().getColor(R.color.colorBlue));
        } else {
            holder.setTextColor(R.id.tv_ranking_class_item, mContext.getResources().getColor(R.color.colorBlack));
        }
    }
}
