/*
 * Lets PictureSelector's picture lists, folder covers and previews show pictures through Glide.
 * Each of the four methods makes the same call: it starts a Glide request tied to the given
 * context, loads the url string and shows the result in the ImageView.
 */
package com.galdera.hpg.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 相册的图片加载：PictureSelector的列表、文件夹和预览都用Glide把图片地址加载到ImageView。
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to the lifecycle of that context. load(url) then
        // reads the address as a string.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The long-picture overload loads into imageView the same way as the others.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
