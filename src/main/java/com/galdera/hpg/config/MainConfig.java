/*
 * Shared constants for network requests and image loading: the server base address, the success
 * code, the default timeout and page size, and three Glide option sets for general images, avatars
 * and banners.
 */
package com.galdera.hpg.config;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galdera.hpg.R;

/**
 * BASE_URL is static final and computed once when the class initialises, so changing IS_CHOOSE at
 * runtime afterwards does not switch the server.
 */
public class MainConfig {
    //服务器是否切换  默认为false
    public static boolean IS_CHOOSE = false;

    //成功获取相应数据之后的标志
    public static final String DATA_SUCCESS_CODE = "100";

    //网络请求默认超时时间
    public static final long POST_DATA_TIMEOUT = 60;

    /**
     * Equal to the HTTP 403 Forbidden status code.
     */
    public static final int USER_NOT_PERMISSION = 403;

    /**
     * 配置服务器地址是正式服务器还是测试服务器
     */
    public static final String BASE_URL = IS_CHOOSE ? "http://192.168.2.8:8005/" : "https://app.example/";


    //配置RequestOptions:
    // 1. 配置占位图
    // 2. 配置缓存更新机制
    // 3. 配置图片的加载顺序
    // 4. 配置图片展示的效果

    //项目配置用户图片更新配置（图片大小自适应）
    public static RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_default_img)
            .error(R.drawable.ic_default_img)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * Same settings as options but with the default header drawable as placeholder and error
     * image; DiskCacheStrategy.ALL keeps both the original and the transformed image on disk.
     */
    public static RequestOptions header = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_default_header)
            .error(R.drawable.ic_default_header)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    //项目配置图片更新配置（图片大小自适应）
    public static RequestOptions banner = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_default_banner)
            .error(R.drawable.ic_default_banner)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public static final Integer POST_DATA_PAGE_SIZE = 20;

}
