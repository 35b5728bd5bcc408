/*
 * Wires the views of a TestAssessRecordTeaActivity into its fields and routes clicks on the class,
 * time and score text views to its onViewClicked(View). The constructors look up each id under a
 * root view and cast it to the field's type. They also keep the three clickable views in fields of
 * their own. unbind later nulls every activity field, detaches those three listeners and may run
 * only once per binding.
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

public class TestAssessRecordTeaActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind call is detected.
   */
  private TestAssessRecordTeaActivity target;

  /**
   * Kept only so unbind can remove the click listener placed on this view; the time and score
   * fields below serve the same role.
   */
  private View tvTestAssessRecordTeaClassView;

  private View tvTestAssessRecordTeaTimeView;

  private View tvTestAssessRecordTeaScoreView;

  @UiThread
  public TestAssessRecordTeaActivity_ViewBinding(TestAssessRecordTeaActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAssessRecordTeaActivity_ViewBinding(final TestAssessRecordTeaActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when no view with this id exists under source; the text names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.tv_test_assess_record_tea_class, "field 'tv_test_assess_record_tea_class' and method 'onViewClicked'");
    target.tv_test_assess_record_tea_class = Utils.castView(view, R.id.tv_test_assess_record_tea_class, "field 'tv_test_assess_record_tea_class'", TextView.class);
    tvTestAssessRecordTeaClassView = view;
    // DebouncingOnClickListener ignores extra clicks that come in before the first one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can tell the three header views apart by
        // it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_assess_record_tea_time, "field 'tv_test_assess_record_tea_time' and method 'onViewClicked'");
    target.tv_test_assess_record_tea_time = Utils.castView(view, R.id.tv_test_assess_record_tea_time, "field 'tv_test_assess_record_tea_time'", TextView.class);
    tvTestAssessRecordTeaTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_assess_record_tea_score, "field 'tv_test_assess_record_tea_score' and method 'onViewClicked'");
    target.tv_test_assess_record_tea_score = Utils.castView(view, R.id.tv_test_assess_record_tea_score, "field 'tv_test_assess_record_tea_score'", TextView.class);
    tvTestAssessRecordTeaScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views take no clicks, so each is found and cast in a single step.
    target.tv_test_assess_record_tea_line = Utils.findRequiredViewAsType(source, R.id.tv_test_assess_record_tea_line, "field 'tv_test_assess_record_tea_line'", TextView.class);
    target.smart_test_assess_record_tea_layout = Utils.findRequiredViewAsType(source, R.id.smart_test_assess_record_tea_layout, "field 'smart_test_assess_record_tea_layout'", SmartRefreshLayout.class);
    target.recycler_test_assess_record_tea_view = Utils.findRequiredViewAsType(source, R.id.recycler_test_assess_record_tea_view, "field 'recycler_test_assess_record_tea_view'", RecyclerView.class);
    target.tv_test_assess_record_tea_bg = Utils.findRequiredViewAsType(source, R.id.tv_test_assess_record_tea_bg, "field 'tv_test_assess_record_tea_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAssessRecordTeaActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_test_assess_record_tea_class = null;
    target.tv_test_assess_record_tea_time = null;
    target.tv_test_assess_record_tea_score = null;
    target.tv_test_assess_record_tea_line = null;
    target.smart_test_assess_record_tea_layout = null;
    target.recycler_test_assess_record_tea_view = null;
    target.tv_test_assess_record_tea_bg = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer refer to it.
    tvTestAssessRecordTeaClassView.setOnClickListener(null);
    tvTestAssessRecordTeaClassView = null;
    tvTestAssessRecordTeaTimeView.setOnClickListener(null);
    tvTestAssessRecordTeaTimeView = null;
    tvTestAssessRecordTeaScoreView.setOnClickListener(null);
    tvTestAssessRecordTeaScoreView = null;
  }
}
