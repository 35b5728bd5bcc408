/*
 * Binds the fragment's single list field by id from the inflated layout and nulls it on unbind.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class VideoInfoOneFragment_ViewBinding implements Unbinder {
  private VideoInfoOneFragment target;

  @UiThread
  public VideoInfoOneFragment_ViewBinding(VideoInfoOneFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing from source or the view is not a
    // RecyclerView.
    target.recycler_video_info_one_view = Utils.findRequiredViewAsType(source, R.id.recycler_video_info_one_view, "field 'recycler_video_info_one_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInfoOneFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_video_info_one_view = null;
  }
}
