// Stand-in for GSYVideoPlayer (plays nothing), written for this project: see README.md, "Stand-ins".
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Stand-in for GSYVideoPlayer, written for this project: no video is rendered. It is a plain
 * FrameLayout (usable in layouts as this class) with a cover area, a title, a back button, a full
 * screen button and a start button, built in code. setUp keeps the url and title. The start
 * button reports to the VideoAllCallBack as a player would (first tap: onClickStartIcon,
 * onStartPrepared, onPrepared; then onClickStop and onClickResume in turn); nothing else calls
 * back, and pause, resume, full screen and seek do nothing.
 */
public class GSYVideoPlayer extends FrameLayout {

    private final FrameLayout mThumbContainer;
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private final ImageView mStartButton;

    private String mUrl;
    private String mTitle;
    private VideoAllCallBack mVideoAllCallBack;
    /**
     * 0 not started, 1 "playing", 2 "paused" as far as the start button goes.
     */
    private int mPlayState;

    public GSYVideoPlayer(@NonNull Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSYVideoPlayer(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);

        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> clickStart());
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Keeps the url and title; returns true as the url is taken.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        mPlayState = 0;
        return true;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * The cover shown in the player area.
     */
    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        if (view.getParent() instanceof FrameLayout) {
            ((FrameLayout) view.getParent()).removeView(view);
        }
        mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    /**
     * No full-screen window exists here; the player stays where it is.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    private void clickStart() {
        VideoAllCallBack callBack = mVideoAllCallBack;
        switch (mPlayState) {
            case 0:
                mPlayState = 1;
                if (callBack != null) {
                    callBack.onClickStartIcon(mUrl, mTitle);
                    callBack.onStartPrepared(mUrl, mTitle);
                    callBack.onPrepared(mUrl, mTitle);
                }
                break;
            case 1:
                mPlayState = 2;
                if (callBack != null) {
                    callBack.onClickStop(mUrl, mTitle);
                }
                break;
            default:
                mPlayState = 1;
                if (callBack != null) {
                    callBack.onClickResume(mUrl, mTitle);
                }
                break;
        }
    }
}
