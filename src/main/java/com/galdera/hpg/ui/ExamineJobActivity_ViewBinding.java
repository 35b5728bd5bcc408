/*
 * Wires the views of ExamineJobActivity from a root view into its fields and routes taps on the
 * time view to onViewClicked. The constructor fills all eight fields and attaches the single
 * listener. unbind nulls those fields, detaches the listener and clears the target, so any later
 * access to them in the activity sees null.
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

/**
 * Binds the views of ExamineJobActivity and sends taps on the time filter to onViewClicked.
 * Unbind may run only once.
 */
public class ExamineJobActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  private ExamineJobActivity target;

  /**
   * Kept apart from the activity field so the listener can still be removed after that field is
   * nulled.
   */
  private View tvExamineJobTimeView;

  @UiThread
  public ExamineJobActivity_ViewBinding(ExamineJobActivity target) {
    // Looks views up under the decor view, which only works once the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineJobActivity_ViewBinding(final ExamineJobActivity target, View source) {
    this.target = target;

    View view;
    target.tv_examine_job_no_finish = Utils.findRequiredViewAsType(source, R.id.tv_examine_job_no_finish, "field 'tv_examine_job_no_finish'", TextView.class);
    target.tv_examine_job_no_score = Utils.findRequiredViewAsType(source, R.id.tv_examine_job_no_score, "field 'tv_examine_job_no_score'", TextView.class);
    target.tv_examine_job_score = Utils.findRequiredViewAsType(source, R.id.tv_examine_job_score, "field 'tv_examine_job_score'", TextView.class);
    target.tv_examine_job_delay = Utils.findRequiredViewAsType(source, R.id.tv_examine_job_delay, "field 'tv_examine_job_delay'", TextView.class);
    // Throws IllegalStateException naming the field and method if the time view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_examine_job_time, "field 'tv_examine_job_time' and method 'onViewClicked'");
    target.tv_examine_job_time = Utils.castView(view, R.id.tv_examine_job_time, "field 'tv_examine_job_time'", TextView.class);
    tvExamineJobTimeView = view;
    // Debounced so a second tap arriving before the first is handled does not reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener on these, so only the typed lookup is needed and no extra reference is stored.
    target.recycler_examine_job_view = Utils.findRequiredViewAsType(source, R.id.recycler_examine_job_view, "field 'recycler_examine_job_view'", RecyclerView.class);
    target.smart_examine_job_layout = Utils.findRequiredViewAsType(source, R.id.smart_examine_job_layout, "field 'smart_examine_job_layout'", SmartRefreshLayout.class);
    target.tv_examine_job_bg = Utils.findRequiredViewAsType(source, R.id.tv_examine_job_bg, "field 'tv_examine_job_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineJobActivity target = this.target;
    // Detects a repeated unbind through the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_examine_job_no_finish = null;
    target.tv_examine_job_no_score = null;
    target.tv_examine_job_score = null;
    target.tv_examine_job_delay = null;
    target.tv_examine_job_time = null;
    target.recycler_examine_job_view = null;
    target.smart_examine_job_layout = null;
    target.tv_examine_job_bg = null;

    // Removing the listener breaks the view-to-activity link held by the anonymous class.
    tvExamineJobTimeView.setOnClickListener(null);
    tvExamineJobTimeView = null;
  }
}
