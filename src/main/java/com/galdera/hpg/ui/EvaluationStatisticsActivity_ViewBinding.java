/*
 * Finds the evaluation statistics screen's list, refresh layout and empty-state text by id and
 * stores them in the activity's fields. The lookup fails if any id is missing or the view has
 * another type. No listeners are attached, so unbind only sets the three fields to null, and it
 * throws if called a second time.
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

public class EvaluationStatisticsActivity_ViewBinding implements Unbinder {
  private EvaluationStatisticsActivity target;

  @UiThread
  public EvaluationStatisticsActivity_ViewBinding(EvaluationStatisticsActivity target) {
    // Searches from the window's decor view, so the ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationStatisticsActivity_ViewBinding(EvaluationStatisticsActivity target,
      View source) {
    this.target = target;

    target.recycler_evaluation_statistics_view = Utils.findRequiredViewAsType(source, R.id.recycler_evaluation_statistics_view, "field 'recycler_evaluation_statistics_view'", RecyclerView.class);
    target.smart_evaluation_statistics_layout = Utils.findRequiredViewAsType(source, R.id.smart_evaluation_statistics_layout, "field 'smart_evaluation_statistics_layout'", SmartRefreshLayout.class);
    target.tv_evaluation_statistics_bg = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_bg, "field 'tv_evaluation_statistics_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationStatisticsActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_evaluation_statistics_view = null;
    target.smart_evaluation_statistics_layout = null;
    target.tv_evaluation_statistics_bg = null;
  }
}
