/*
 * Connects VideoInfoTwoFragment's annotated view fields and its click handler to views found under
 * a given root, and undoes that in unbind. The constructor fills all four view fields and keeps
 * the confirm view, so its listener can be removed later. unbind may run only once; after it, the
 * fragment's view fields are null.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoInfoTwoFragment_ViewBinding implements Unbinder {
  private VideoInfoTwoFragment target;

  private View tvVideoInfoTwoConfirmView;

  @UiThread
  public VideoInfoTwoFragment_ViewBinding(final VideoInfoTwoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.recycler_video_info_two_view = Utils.findRequiredViewAsType(source, R.id.recycler_video_info_two_view, "field 'recycler_video_info_two_view'", RecyclerView.class);
    target.smart_video_info_two_layout = Utils.findRequiredViewAsType(source, R.id.smart_video_info_two_layout, "field 'smart_video_info_two_layout'", SmartRefreshLayout.class);
    target.et_video_info_two_content = Utils.findRequiredViewAsType(source, R.id.et_video_info_two_content, "field 'et_video_info_two_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_video_info_two_confirm, "field 'tv_video_info_two_confirm' and method 'onViewClicked'");
    target.tv_video_info_two_confirm = Utils.castView(view, R.id.tv_video_info_two_confirm, "field 'tv_video_info_two_confirm'", TextView.class);
    tvVideoInfoTwoConfirmView = view;
    // DebouncingOnClickListener ignores a click that comes straight after another, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInfoTwoFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_video_info_two_view = null;
    target.smart_video_info_two_layout = null;
    target.et_video_info_two_content = null;
    target.tv_video_info_two_confirm = null;

    // Removing the listener stops a late click from reaching the fragment after unbinding.
    tvVideoInfoTwoConfirmView.setOnClickListener(null);
    tvVideoInfoTwoConfirmView = null;
  }
}
