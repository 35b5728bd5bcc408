/*
 * Plays one video passed in the "video" extra, shows two tabbed fragments for it, lets the user
 * toggle a like and reports watch time to the server. getVideoDetail fills in the saved play
 * position and like state. When the player is prepared it seeks to that position and starts
 * mCounter, a one-second tick on mHandler that counts seconds watched and sends a record every 30
 * ticks. Player stop and resume callbacks and onPause/onResume stop and restart the tick, and
 * completion sends a last record. Every record carries the same uuid, the running count and the
 * latest position.
 */
package com.galdera.hpg.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.galdera.hpg.R;
import com.galdera.hpg.adapter.viewpager.TabLayoutViewPagerAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.LikeBody;
import com.galdera.hpg.bean.VideoBean;
import com.galdera.hpg.bean.body.VideoSeeRecordBody;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.ui.fragment.VideoInfoOneFragment;
import com.galdera.hpg.ui.fragment.VideoInfoTwoFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VideoInfoActivity extends BaseActivity {

    @BindView(R.id.video_info_player)
    GSYVideoPlayer video_info_player;
    @BindView(R.id.tab_video_info_layout)
    TabLayout tab_video_info_layout;
    @BindView(R.id.view_video_info_pager)
    ViewPager view_video_info_pager;

    /**
     * Set from the intent in initData; later requests use its id and experiment id.
     */
    private VideoBean.ListBean videoBean;
    private List<Fragment> mTabPagerList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private TabLayoutViewPagerAdapter mTabLayoutViewPagerAdapter;
    @BindView(R.id.iv_video_info_like)
    ImageView iv_video_info_like;
    /**
     * "1" means liked and any other value means not liked. It decides what a like tap sends and is
     * updated from the detail reply and from each confirmed like request.
     */
    private String isLike = "0";
    OrientationUtils orientationUtils;
    /**
     * Position from the detail reply, applied by seekTo when the player is prepared; it is 0 until
     * that reply arrives and again after playback completes.
     */
    private int playTime;//视频播放位置

    /**
     * Created on the main thread along with the activity, so mCounter runs there beside the UI
     * callbacks.
     */
    private Handler mHandler = new Handler();
    private String uuid;//本次学习记录唯一id
    /**
     * Never reset, so each record reports the total for this visit, not the time since the
     * previous record.
     */
    private int mCount = 0;//学习时长单位秒
    private int mCurrentPosition = 0;//视频播放位置
    /**
     * Whether mCounter was counting when the screen paused, so that onResume counts on.
     */
    private boolean mCountingOnPause;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setMaxEms(8);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void initView() {
        // A UUID's text has 36 characters; removing its four dashes leaves 32 hex digits. It is
        // made once per screen, so all records from this visit share it.
        uuid = UUID.randomUUID().toString().replace("-", "");
    }


    @Override
    protected void initData() {
        // The extra must be present; without it videoBean is null and the next line throws.
        videoBean = getIntent().getParcelableExtra("video");

        title.setText(videoBean.getFileName());

        // The request is asynchronous; playTime and isLike keep their defaults until the reply
        // arrives.
        getVideoDetail(videoBean.getId());

        video_info_player.setUp(videoBean.getUrl(), true, "");
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(VideoInfoActivity.this).load(videoBean.getImagePath()).apply(MainConfig.options).into(imageView);
        video_info_player.setThumbImageView(imageView);
        //隐藏title
        video_info_player.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        video_info_player.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        video_info_player.getFullscreenButton().setOnClickListener(v ->
                video_info_player.startWindowFullscreen(VideoInfoActivity.this, false, true));

        video_info_player.setIsTouchWiget(true);
        //设置返回按键功能
        video_info_player.getBackButton().setOnClickListener(v -> onBackPressed());

        //传入视频id
        Bundle bundle = new Bundle();
        // Both fragments get the same Bundle, so they see the same id and ExperimentId.
        bundle.putString("id", videoBean.getId());
        bundle.putString("ExperimentId", videoBean.getExperimentId());
        VideoInfoOneFragment videoInfoOneFragment = new VideoInfoOneFragment();
        videoInfoOneFragment.setArguments(bundle);
        VideoInfoTwoFragment videoInfoTwoFragment = new VideoInfoTwoFragment();
        videoInfoTwoFragment.setArguments(bundle);
        mTabPagerList.add(videoInfoOneFragment);
        mTabPagerList.add(videoInfoTwoFragment);
        mTitleList.add("目录");
        mTitleList.add("评论");
        // Fixed mode lays out both tabs at once across the width.
        tab_video_info_layout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayoutViewPagerAdapter = new TabLayoutViewPagerAdapter(getSupportFragmentManager(), mTabPagerList, mTitleList);
        view_video_info_pager.setAdapter(mTabLayoutViewPagerAdapter);
        // Tab titles come from the adapter, which got mTitleList in the same order as
        // mTabPagerList.
        tab_video_info_layout.setupWithViewPager(view_video_info_pager);
    }

    @Override
    protected void initEvent() {
        // Keeps the latest playback position for the records sent by mCounter and on completion.
        video_info_player.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> mCurrentPosition = currentPosition);

        video_info_player.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Log.e("======666===", "onPrepared");
                // Starts counting watch time once the video is ready, then jumps to whatever
                // position the detail reply has stored by now.
                mHandler.post(mCounter);
                video_info_player.getGSYVideoManager().seekTo(playTime);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Log.e("======666===", "onClickStartIcon");
            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {
                Log.e("======666===", "onClickStop");
                // Stopping from the player removes the pending tick, so no more seconds are
                // counted until a resume posts it again.
                mHandler.removeCallbacks(mCounter);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                Log.e("======666===", "onClickStopFullscreen");
                mHandler.removeCallbacks(mCounter);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Log.e("======666===", "onClickResume");
                // Restarts the one-second tick after the user resumes.
                mHandler.post(mCounter);
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                Log.e("======666===", "onClickResumeFullscreen");
                mHandler.post(mCounter);
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Log.e("======666===", "onAutoComplete");
                // Sends a final record so time after the last 30-second report is not lost; for
                // example, 75 seconds watched was reported at 30 and 60 and now at 75.
                addVideoSeeRecord(new VideoSeeRecordBody(videoBean.getId(), videoBean.getExperimentId(), uuid, mCount, mCurrentPosition));
                mHandler.removeCallbacks(mCounter);
                // Resetting playTime makes a later prepare start from the beginning instead of the
                // saved position.
                playTime = 0;
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

        });
    }

    @OnClick(R.id.iv_video_info_like)
    public void onViewClicked() {
        // Sends the opposite of the current state, 1 to like and 0 to unlike. The icon and isLike
        // wait for the server's answer in addLikeList.
        if ("1".equals(isLike)) {
            addLikeList(new LikeBody(videoBean.getId(), videoBean.getExperimentId(), 0));
        } else {
            addLikeList(new LikeBody(videoBean.getId(), videoBean.getExperimentId(), 1));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_info;
    }

    @Override
    protected void onPause() {
        super.onPause();
        video_info_player.onVideoPause();
        // Nothing plays while the screen is away, so no watch time is counted. mCounter is all
        // that mHandler posts, and a posted Runnable's message has what 0, so hasMessages(0)
        // tells whether it is pending.
        mCountingOnPause = mHandler.hasMessages(0);
        mHandler.removeCallbacks(mCounter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        video_info_player.onVideoResume();
        // Restarts counting only if it was running before the pause, so a video stopped by the
        // user stays uncounted.
        if (mCountingOnPause) {
            mHandler.post(mCounter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players and stops the tick, so mCounter no longer posts or sends records
        // once the screen is gone.
        GSYVideoManager.releaseAllVideos();
        mHandler.removeCallbacks(mCounter);
    }

    @Override
    public void onBackPressed() {
        //移除播放回调
        video_info_player.setVideoAllCallBack(null);
        // With the callback cleared just before, player events raised while leaving no longer
        // reach the handlers set in initEvent.
        super.onBackPressed();
    }

    private void addLikeList(LikeBody body) {
        HttpMethods.getHttpMethods().addLikeList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // The icon and isLike follow the value that was sent, and change only after a
                // success code.
                if (body.getLikeparam() == 1) {
                    iv_video_info_like.setImageResource(R.drawable.ic_video_info_like);
                    isLike = "1";
                } else {
                    iv_video_info_like.setImageResource(R.drawable.ic_video_info_like_un);
                    isLike = "0";
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, VideoInfoActivity.this), body);
    }

    private void getVideoIsLike(String videoId) {
        HttpMethods.getHttpMethods().getVideoIsLike(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {

                // Stores the server's like state without changing the icon.
                isLike = bean.getData();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, VideoInfoActivity.this), videoId);
    }

    private void addVideoSeeRecord(VideoSeeRecordBody body) {
        // The reply is not examined.
        HttpMethods.getHttpMethods().addVideoSeeRecord(new ProgressSubscriber<>(bean -> {

        }, VideoInfoActivity.this), body);
    }

    private void getVideoDetail(String videoId) {
        HttpMethods.getHttpMethods().getVideoDetail(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {

                // Saved position that onPrepared will seek to.
                playTime = bean.getData().getPlayTime();
                isLike = bean.getData().getIsLike();
                if ("1".equals(bean.getData().getIsLike())) {
                    iv_video_info_like.setImageResource(R.drawable.ic_video_info_like);
                } else {
                    iv_video_info_like.setImageResource(R.drawable.ic_video_info_like_un);
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, VideoInfoActivity.this, ""), videoId);
    }

    /**
     * Each run counts one second and schedules the next run a second later, so it keeps going
     * until removeCallbacks(mCounter) is called. On every 30th second (30, 60, 90, ...) it also
     * sends a record with the total seconds and the current position.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHandler.postDelayed(mCounter, 1000);
            Log.e("=========mCount=====", mCount + "");
            if (mCount % 30 == 0) {
                addVideoSeeRecord(new VideoSeeRecordBody(videoBean.getId(), videoBean.getExperimentId(), uuid, mCount, mCurrentPosition));
                Log.e("=========执行了mCount=====", mCount + "");
            }
        }
    };
}
