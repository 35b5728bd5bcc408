/*
 * Wires the views of EvaluationStatisticsTeaActivity from a root view into the activity's fields
 * and routes taps on the class and search text views to the activity's onViewClicked. The
 * constructor fills all eight fields and attaches both listeners in one pass. unbind reverses it:
 * it drops the target, nulls the same fields and detaches the two listeners. After unbind, every
 * view field of the activity reads null.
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

/**
 * Binds the views of EvaluationStatisticsTeaActivity and sends taps on the class filter and the
 * search button to onViewClicked. Unbind may run only once.
 */
public class EvaluationStatisticsTeaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private EvaluationStatisticsTeaActivity target;

  /**
   * Keeps the tapped view itself so unbind can remove its listener even after the activity's field
   * has been nulled.
   */
  private View tvEvaluationStatisticsTeaClassView;

  /**
   * Same role as the class view above, for the search button.
   */
  private View tvEvaluationStatisticsTeaSearchView;

  @UiThread
  public EvaluationStatisticsTeaActivity_ViewBinding(EvaluationStatisticsTeaActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationStatisticsTeaActivity_ViewBinding(final EvaluationStatisticsTeaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not under source; the
    // description string only names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tv_evaluation_statistics_tea_class, "field 'tv_evaluation_statistics_tea_class' and method 'onViewClicked'");
    // castView fails if the view found is not a TextView, so the layout and the field type must
    // agree.
    target.tv_evaluation_statistics_tea_class = Utils.castView(view, R.id.tv_evaluation_statistics_tea_class, "field 'tv_evaluation_statistics_tea_class'", TextView.class);
    tvEvaluationStatisticsTeaClassView = view;
    // DebouncingOnClickListener drops a further tap that arrives before the main thread has
    // finished handling the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method with the tapped view, so onViewClicked has to tell
        // class and search apart by that view.
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so findRequiredViewAsType does lookup and cast in one call and
    // no View reference is kept.
    target.tv_evaluation_statistics_tea_line = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_tea_line, "field 'tv_evaluation_statistics_tea_line'", TextView.class);
    target.et_evaluation_statistics_tea_search = Utils.findRequiredViewAsType(source, R.id.et_evaluation_statistics_tea_search, "field 'et_evaluation_statistics_tea_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluation_statistics_tea_search, "field 'tv_evaluation_statistics_tea_search' and method 'onViewClicked'");
    target.tv_evaluation_statistics_tea_search = Utils.castView(view, R.id.tv_evaluation_statistics_tea_search, "field 'tv_evaluation_statistics_tea_search'", TextView.class);
    tvEvaluationStatisticsTeaSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_evaluation_statistics_tea_list = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_tea_list, "field 'tv_evaluation_statistics_tea_list'", TextView.class);
    target.tv_evaluation_statistics_tea_bg = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_statistics_tea_bg, "field 'tv_evaluation_statistics_tea_bg'", TextView.class);
    target.smart_evaluation_statistics_tea_layout = Utils.findRequiredViewAsType(source, R.id.smart_evaluation_statistics_tea_layout, "field 'smart_evaluation_statistics_tea_layout'", SmartRefreshLayout.class);
    target.recycler_evaluation_statistics_tea_view = Utils.findRequiredViewAsType(source, R.id.recycler_evaluation_statistics_tea_view, "field 'recycler_evaluation_statistics_tea_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationStatisticsTeaActivity target = this.target;
    // Reading into a local and clearing this.target before the work means a repeated call fails
    // here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_evaluation_statistics_tea_class = null;
    target.tv_evaluation_statistics_tea_line = null;
    target.et_evaluation_statistics_tea_search = null;
    target.tv_evaluation_statistics_tea_search = null;
    target.tv_evaluation_statistics_tea_list = null;
    target.tv_evaluation_statistics_tea_bg = null;
    target.smart_evaluation_statistics_tea_layout = null;
    target.recycler_evaluation_statistics_tea_view = null;

    // The anonymous listeners hold the activity, so leaving them on the views would keep it
    // reachable through the layout.
    tvEvaluationStatisticsTeaClassView.setOnClickListener(null);
    tvEvaluationStatisticsTeaClassView = null;
    tvEvaluationStatisticsTeaSearchView.setOnClickListener(null);
    tvEvaluationStatisticsTeaSearchView = null;
  }
}
