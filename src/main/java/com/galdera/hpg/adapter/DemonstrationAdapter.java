/*
 * Binds one demonstration video cell. Glide loads the cover from ImagePath into the image view
 * with MainConfig's shared request options, and the name and upload date are set as text.
 */
package com.galdera.hpg.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.VideoBean;
import com.galdera.hpg.config.MainConfig;

import java.util.List;

/**
 * 实验演示视频：封面、视频名称和上传日期，两列网格中的一格。
 */
public class DemonstrationAdapter extends BaseQuickAdapter<VideoBean.ListBean, BaseViewHolder> {

    public DemonstrationAdapter(@Nullable List<VideoBean.ListBean> data) {
        super(R.layout.recyclerview_demonstration_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.ListBean item) {
        // Glide is tied to the adapter's context, so the load follows that context's lifecycle.
        // Loading into a recycled view replaces any earlier request on it.
        Glide.with(mContext)
                .load(item.getImagePath())
                .apply(MainConfig.options)
                .into((ImageView) helper.getView(R.id.iv_demonstration_img_item));
        helper.setText(R.id.tv_demonstration_title_item, item.getFileName());
        // A missing date prints nothing rather than "null".
        helper.setText(R.id.tv_demonstration_time_item, TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate());
    }
}
