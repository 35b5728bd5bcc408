/*
 * Connects a HomeTeaFragment to the views in its layout and later releases them. The constructor
 * finds every required id in the source view, assigns each result to the matching fragment field,
 * and routes clicks on the notice flipper and the "more" label to the fragment's onViewClicked,
 * which tells the two apart by view id. unbind runs once: it nulls those fields, removes both
 * listeners and clears the references kept here.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeTeaFragment_ViewBinding implements Unbinder {
  /**
   * This reference is cleared by unbind, and a null value means the binding has already been
   * released.
   */
  private HomeTeaFragment target;

  /**
   * This reference is kept only so unbind can remove the flipper's listener.
   */
  private View viewHomeFlipperView;

  /**
   * The more label is not a field on the fragment, so this is the only reference to it.
   */
  private View tvHomeMoreView;

  @UiThread
  public HomeTeaFragment_ViewBinding(final HomeTeaFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup reports the quoted field name if the id is missing or the view has a different
    // type.
    target.smart_home_layout = Utils.findRequiredViewAsType(source, R.id.smart_home_layout, "field 'smart_home_layout'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_home_banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.view_home_flipper, "field 'mFlipper' and method 'onViewClicked'");
    target.mFlipper = Utils.castView(view, R.id.view_home_flipper, "field 'mFlipper'", ViewFlipper.class);
    viewHomeFlipperView = view;
    // Repeat taps in quick succession are ignored. The captured fragment stays reachable through
    // this listener until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_home_type_view, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.mCourseRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_home_course_view, "field 'mCourseRecyclerView'", RecyclerView.class);
    target.tv_home_experiment = Utils.findRequiredViewAsType(source, R.id.tv_home_experiment, "field 'tv_home_experiment'", TextView.class);
    target.tv_home_question = Utils.findRequiredViewAsType(source, R.id.tv_home_question, "field 'tv_home_question'", TextView.class);
    target.tv_home_assess = Utils.findRequiredViewAsType(source, R.id.tv_home_assess, "field 'tv_home_assess'", TextView.class);
    target.tv_home_video = Utils.findRequiredViewAsType(source, R.id.tv_home_video, "field 'tv_home_video'", TextView.class);
    target.tv_home_comment = Utils.findRequiredViewAsType(source, R.id.tv_home_comment, "field 'tv_home_comment'", TextView.class);
    // Only the click is bound here, and onViewClicked sends this id to MainTeaActivity.
    view = Utils.findRequiredView(source, R.id.tv_home_more, "method 'onViewClicked'");
    tvHomeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTeaFragment target = this.target;
    // Unbinding twice throws, so each binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_home_layout = null;
    target.mBanner = null;
    target.mFlipper = null;
    target.mTypeRecyclerView = null;
    target.mCourseRecyclerView = null;
    target.tv_home_experiment = null;
    target.tv_home_question = null;
    target.tv_home_assess = null;
    target.tv_home_video = null;
    target.tv_home_comment = null;

    // The listeners are detached explicitly because the anonymous listeners still hold the
    // fragment after this.target is set to null.
    viewHomeFlipperView.setOnClickListener(null);
    viewHomeFlipperView = null;
    tvHomeMoreView.setOnClickListener(null);
    tvHomeMoreView = null;
  }
}
