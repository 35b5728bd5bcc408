/*
 * Binds JobStatisticsTeaActivity's annotated fields to views found by id in a source view, and
 * routes taps on the search and class-chooser views to its onViewClicked. The constructor must run
 * after the layout is inflated, since every lookup is required. unbind clears the fields and
 * listeners and can be called only once.
 */
package com.galdera.hpg.ui;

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

public class JobStatisticsTeaActivity_ViewBinding implements Unbinder {
  private JobStatisticsTeaActivity target;

  /**
   * Kept so unbind can detach the click listener from the search view after the activity's field
   * has been cleared.
   */
  private View searchTeaView;

  /**
   * Kept for the same reason, for the class-chooser view.
   */
  private View chooseTeaView;

  @UiThread
  public JobStatisticsTeaActivity_ViewBinding(JobStatisticsTeaActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobStatisticsTeaActivity_ViewBinding(final JobStatisticsTeaActivity target, View source) {
    this.target = target;

    View view;
    target.et_job_statistics_search_tea = Utils.findRequiredViewAsType(source, R.id.et_job_statistics_search_tea, "field 'et_job_statistics_search_tea'", EditText.class);
    // A required lookup fails with this description if the id is absent, naming both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_job_statistics_search_tea, "field 'tv_job_statistics_search_tea' and method 'onViewClicked'");
    target.tv_job_statistics_search_tea = Utils.castView(view, R.id.tv_job_statistics_search_tea, "field 'tv_job_statistics_search_tea'", TextView.class);
    searchTeaView = view;
    // The debouncing listener drops rapid repeat taps, then passes the tapped view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_statistics_choose_tea, "field 'tv_job_statistics_choose_tea' and method 'onViewClicked'");
    target.tv_job_statistics_choose_tea = Utils.castView(view, R.id.tv_job_statistics_choose_tea, "field 'tv_job_statistics_choose_tea'", TextView.class);
    chooseTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_job_statistics_line_tea = Utils.findRequiredViewAsType(source, R.id.tv_job_statistics_line_tea, "field 'tv_job_statistics_line_tea'", TextView.class);
    target.recycler_job_statistics_view_tea = Utils.findRequiredViewAsType(source, R.id.recycler_job_statistics_view_tea, "field 'recycler_job_statistics_view_tea'", RecyclerView.class);
    target.smart_job_statistics_layout_tea = Utils.findRequiredViewAsType(source, R.id.smart_job_statistics_layout_tea, "field 'smart_job_statistics_layout_tea'", SmartRefreshLayout.class);
    target.tv_job_statistics_bg_tea = Utils.findRequiredViewAsType(source, R.id.tv_job_statistics_bg_tea, "field 'tv_job_statistics_bg_tea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobStatisticsTeaActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_job_statistics_search_tea = null;
    target.tv_job_statistics_search_tea = null;
    target.tv_job_statistics_choose_tea = null;
    target.tv_job_statistics_line_tea = null;
    target.recycler_job_statistics_view_tea = null;
    target.smart_job_statistics_layout_tea = null;
    target.tv_job_statistics_bg_tea = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    searchTeaView.setOnClickListener(null);
    searchTeaView = null;
    chooseTeaView.setOnClickListener(null);
    chooseTeaView = null;
  }
}
