/*
 * Renders the top level of a video course catalogue, one row per VideoCatalogueBean:
 * BaseQuickAdapter inflates the row layout named in the constructor, and convert writes only the
 * entry's file name into the row's single text view.
 */
package com.galdera.hpg.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.VideoCatalogueBean;

import java.util.List;

/**
 * 视频课程一级目录
 */

public class VideoInfoCatalogueAdapter extends BaseQuickAdapter<VideoCatalogueBean, BaseViewHolder> {

    public VideoInfoCatalogueAdapter(@Nullable List<VideoCatalogueBean> data) {
        super(R.layout.recyclerview_video_info_one_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCatalogueBean item) {
        helper.setText(R.id.tv_video_info_one_item, item.getFileName());
    }
}
