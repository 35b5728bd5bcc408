/*
 * Binds each HomeTypeBean to one row of the home-type item layout, filling a single TextView with
 * the bean's title and an icon.
 */
package com.galdera.hpg.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.HomeTypeBean;

import java.util.List;

public class HomeTypeAdapter extends BaseQuickAdapter<HomeTypeBean, BaseViewHolder> {

    public HomeTypeAdapter(@Nullable List<HomeTypeBean> data) {
        super(R.layout.recyclerview_home_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeBean item) {
        TextView textview = helper.getView(R.id.tv_home_type_title_item);
        textview.setText(item.getTitle());
        // The bean's drawable resource goes in the top slot, above the text; 0 for the other three
        // slots leaves them without a drawable.
        textview.setCompoundDrawablesWithIntrinsicBounds(0, item.getImg(), 0, 0);
    }
}
