/*
 * Connects AssessRecordActivity's annotated fields to the views in its layout, and routes clicks
 * on the score, start and end labels to onViewClicked. The one-argument constructor looks views up
 * under the window's decor view, so the activity's layout must already be set. Each lookup is
 * required: a missing id throws, with the description string naming the field. unbind reverses all
 * of this and can be called only once.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssessRecordActivity_ViewBinding implements Unbinder {
  private AssessRecordActivity target;

  /**
   * Kept so that unbind can remove the click listeners from these three views after the activity
   * fields are cleared.
   */
  private View tvAssessRecordScoreView;
  private View tvAssessRecordStartView;
  private View tvAssessRecordEndView;

  @UiThread
  public AssessRecordActivity_ViewBinding(AssessRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessRecordActivity_ViewBinding(final AssessRecordActivity target, View source) {
    this.target = target;

    View view;
    // The same view fills the field and gets the listener, because this id is both bound and
    // clickable; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_assess_record_score, "field 'tv_assess_record_score' and method 'onViewClicked'");
    target.tv_assess_record_score = Utils.castView(view, R.id.tv_assess_record_score, "field 'tv_assess_record_score'", TextView.class);
    tvAssessRecordScoreView = view;
    // DebouncingOnClickListener forwards to doClick but drops rapid repeat clicks, so a double tap
    // does not open two date pickers or advance the sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assess_record_start, "field 'tv_assess_record_start' and method 'onViewClicked'");
    target.tv_assess_record_start = Utils.castView(view, R.id.tv_assess_record_start, "field 'tv_assess_record_start'", TextView.class);
    tvAssessRecordStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assess_record_end, "field 'tv_assess_record_end' and method 'onViewClicked'");
    target.tv_assess_record_end = Utils.castView(view, R.id.tv_assess_record_end, "field 'tv_assess_record_end'", TextView.class);
    tvAssessRecordEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks, so each is found and cast in one step.
    target.recycler_assess_record_view = Utils.findRequiredViewAsType(source, R.id.recycler_assess_record_view, "field 'recycler_assess_record_view'", RecyclerView.class);
    target.smart_assess_record_layout = Utils.findRequiredViewAsType(source, R.id.smart_assess_record_layout, "field 'smart_assess_record_layout'", SmartRefreshLayout.class);
    target.tv_assess_record_bg = Utils.findRequiredViewAsType(source, R.id.tv_assess_record_bg, "field 'tv_assess_record_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessRecordActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_assess_record_score = null;
    target.tv_assess_record_start = null;
    target.tv_assess_record_end = null;
    target.recycler_assess_record_view = null;
    target.smart_assess_record_layout = null;
    target.tv_assess_record_bg = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // capture the activity.
    tvAssessRecordScoreView.setOnClickListener(null);
    tvAssessRecordScoreView = null;
    tvAssessRecordStartView.setOnClickListener(null);
    tvAssessRecordStartView = null;
    tvAssessRecordEndView.setOnClickListener(null);
    tvAssessRecordEndView = null;
  }
}
