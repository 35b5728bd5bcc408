/*
 * Finds the collected-videos grid, the refresh layout and the empty-state text under a root view
 * and stores them in the activity's fields, with no click handlers. unbind nulls those fields and
 * can run only once.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoCollectActivity_ViewBinding implements Unbinder {
  private VideoCollectActivity target;

  @UiThread
  public VideoCollectActivity_ViewBinding(VideoCollectActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCollectActivity_ViewBinding(VideoCollectActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class.
    target.recycler_video_collect_view = Utils.findRequiredViewAsType(source, R.id.recycler_video_collect_view, "field 'recycler_video_collect_view'", RecyclerView.class);
    target.smart_video_collect_layout = Utils.findRequiredViewAsType(source, R.id.smart_video_collect_layout, "field 'smart_video_collect_layout'", SmartRefreshLayout.class);
    target.tv_video_collect_bg = Utils.findRequiredViewAsType(source, R.id.tv_video_collect_bg, "field 'tv_video_collect_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCollectActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_video_collect_view = null;
    target.smart_video_collect_layout = null;
    target.tv_video_collect_bg = null;
  }
}
