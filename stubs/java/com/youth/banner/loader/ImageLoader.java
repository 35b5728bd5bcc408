// Stand-in for Banner, written for this project: see README.md, "Stand-ins".
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the Banner library: puts one of the banner's images (whatever object was handed
 * to Banner.setImages) into an ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
