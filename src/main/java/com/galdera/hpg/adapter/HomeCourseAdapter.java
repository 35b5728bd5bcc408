/*
 * Binds one video cell on the home or favourites grid. Glide loads the cover from ImagePath with
 * MainConfig's shared options, and the file name is set as the title.
 */
package com.galdera.hpg.adapter;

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
 * 首页推荐视频 / 收藏视频：封面与视频名称，两列网格中的一格。
 */
public class HomeCourseAdapter extends BaseQuickAdapter<VideoBean.ListBean, BaseViewHolder> {

    public HomeCourseAdapter(@Nullable List<VideoBean.ListBean> data) {
        super(R.layout.recyclerview_home_course_item, data);
    }

    /**
     * Only the cover and the name are set here; no other field of the VideoBean.ListBean is shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, VideoBean.ListBean item) {
        //封面
        Glide.with(mContext)
                .load(item.getImagePath())
                .apply(MainConfig.options)
                .into((ImageView) helper.getView(R.id.iv_home_course_img_item));
        //视频名称
        helper.setText(R.id.tv_home_course_title_item, item.getFileName());
    }
}
