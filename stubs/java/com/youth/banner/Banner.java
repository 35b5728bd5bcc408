// Stand-in for Banner, written for this project: see README.md, "Stand-ins".
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Banner library, written for this project: a FrameLayout that shows one image
 * at a time through the ImageLoader, turns to the next one after the delay (looping), and reports
 * a tap on the banner with the position of the image shown.
 */
public class Banner extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mImages = new ArrayList<>();
    private final List<ImageView> mImageViews = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mDelayTime = 2000;
    private int mCurrent;
    private boolean mStarted;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            if (mImageViews.size() > 1) {
                showPage((mCurrent + 1) % mImageViews.size());
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(@NonNull Context context) {
        this(context, null);
    }

    public Banner(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            if (mListener != null && !mImageViews.isEmpty()) {
                mListener.OnBannerClick(mCurrent);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /**
     * Builds one ImageView per image, shows the first and starts turning pages. Calling it again
     * starts over with the current images.
     */
    public Banner start() {
        mHandler.removeCallbacks(mTurnPage);
        removeAllViews();
        mImageViews.clear();
        for (Object image : mImages) {
            ImageView imageView = mImageLoader != null ? mImageLoader.createImageView(getContext()) : null;
            if (imageView == null) {
                imageView = new ImageView(getContext());
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each image goes straight into this FrameLayout, and pages switch by visibility with
            // no page indicator. The Banner library instead pages its images in a ViewPager and
            // draws an indicator over them.
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), image, imageView);
            }
            mImageViews.add(imageView);
        }
        showPage(0);
        mStarted = true;
        scheduleTurn();
        return this;
    }

    private void showPage(int position) {
        mCurrent = position;
        for (int i = 0; i < mImageViews.size(); i++) {
            mImageViews.get(i).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void scheduleTurn() {
        mHandler.removeCallbacks(mTurnPage);
        if (mStarted && mImageViews.size() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mTurnPage, mDelayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurnPage);
        super.onDetachedFromWindow();
    }
}
