/*
 * Binds the player, tab layout, pager and like image of a VideoInfoActivity to its fields and
 * sends like-image clicks to onViewClicked(). Lookups run under a root view and throw for a
 * missing id or a wrong type. unbind nulls the four fields, detaches the like listener and may run
 * only once.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdera.hpg.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class VideoInfoActivity_ViewBinding implements Unbinder {
  private VideoInfoActivity target;

  /**
   * Kept only so unbind can remove the listener set on the like image.
   */
  private View ivVideoInfoLikeView;

  @UiThread
  public VideoInfoActivity_ViewBinding(VideoInfoActivity target) {
    // Uses the decor view so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoInfoActivity_ViewBinding(final VideoInfoActivity target, View source) {
    this.target = target;

    View view;
    target.video_info_player = Utils.findRequiredViewAsType(source, R.id.video_info_player, "field 'video_info_player'", GSYVideoPlayer.class);
    target.tab_video_info_layout = Utils.findRequiredViewAsType(source, R.id.tab_video_info_layout, "field 'tab_video_info_layout'", TabLayout.class);
    target.view_video_info_pager = Utils.findRequiredViewAsType(source, R.id.view_video_info_pager, "field 'view_video_info_pager'", ViewPager.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_video_info_like, "field 'iv_video_info_like' and method 'onViewClicked'");
    target.iv_video_info_like = Utils.castView(view, R.id.iv_video_info_like, "field 'iv_video_info_like'", ImageView.class);
    ivVideoInfoLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInfoActivity target = this.target;
    // Fails a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_info_player = null;
    target.tab_video_info_layout = null;
    target.view_video_info_pager = null;
    target.iv_video_info_like = null;

    // Dropping the listener releases its reference to the activity.
    ivVideoInfoLikeView.setOnClickListener(null);
    ivVideoInfoLikeView = null;
  }
}
