/*
 * Shows each banner page's picture through Glide, using the shared MainConfig.banner request
 * options.
 */
package com.galdera.hpg.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdera.hpg.bean.BannerBean;
import com.galdera.hpg.config.MainConfig;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：Banner的每一项可以是BannerBean（加载其ImgUrl）或图片地址本身。
 */
public class GlideImageLoaderUtil extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A BannerBean is replaced by its ImgUrl. Any other object, such as a url string, goes to
        // Glide's load unchanged.
        Object source = path instanceof BannerBean ? ((BannerBean) path).getImgUrl() : path;
        Glide.with(context).load(source).apply(MainConfig.banner).into(imageView);
    }
}
