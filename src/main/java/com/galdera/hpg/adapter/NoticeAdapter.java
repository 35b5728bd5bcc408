/*
 * Shows one notice per row by copying its title and date into two TextViews of the notice item
 * layout; the date string is displayed as received, with no formatting.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.NoticeBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.ListBean, BaseViewHolder> {

    public NoticeAdapter(@Nullable List<NoticeBean.ListBean> data) {
        super(R.layout.recyclerview_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.ListBean item) {
        helper.setText(R.id.tv_notice_title_item, item.getTitle());
        helper.setText(R.id.tv_notice_time_item, item.getDate());
    }
}
