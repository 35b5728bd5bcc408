/*
 * Shows the comments on a video: BaseQuickAdapter calls convert for each visible row with that
 * row's ListBean, and convert loads the commenter's avatar through Glide, then fills in the name,
 * time and content text views.
 */
package com.galdera.hpg.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdera.hpg.R;
import com.galdera.hpg.bean.VideoCommentBean;
import com.galdera.hpg.config.MainConfig;

import java.util.List;

/**
 * 评论
 */

public class VideoInfoTwoAdapter extends BaseQuickAdapter<VideoCommentBean.ListBean, BaseViewHolder> {

    public VideoInfoTwoAdapter(@Nullable List<VideoCommentBean.ListBean> data) {
        super(R.layout.recyclerview_video_info_two_item, data);
    }

    /**
     * Glide is bound to mContext, the adapter's context, and the request applies the shared
     * options in MainConfig.header; because rows are recycled, calling into() on the same
     * ImageView replaces any load still pending for the item the row showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, VideoCommentBean.ListBean item) {
        //评论人头像
        Glide.with(mContext)
                .load(item.getImgPath())
                .apply(MainConfig.header)
                .into((ImageView) helper.getView(R.id.iv_video_info_two_img_item));
        //评论人名称
        helper.setText(R.id.tv_video_info_two_name_item, item.getName());
        //评论时间
        helper.setText(R.id.tv_video_info_two_time_item, item.getDate());
        //评论内容
        helper.setText(R.id.tv_video_info_two_content_item, item.getConetent());
    }
}
