/*
 * Binds the seven view fields of OperationRecordTeaActivity to views under a source view. Clicks
 * on the class, project and time views all go to onViewClicked(View), which tells them apart by
 * view id. The three clickable views are also stored in their own fields so unbind() can detach
 * their listeners. unbind() sets every field to null and throws if it is called a second time.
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

public class OperationRecordTeaActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is what makes a repeat call throw.
   */
  private OperationRecordTeaActivity target;

  private View tvOperationRecordTeaClassView;

  private View tvOperationRecordTeaTypeView;

  private View tvOperationRecordTeaTimeView;

  @UiThread
  public OperationRecordTeaActivity_ViewBinding(OperationRecordTeaActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationRecordTeaActivity_ViewBinding(final OperationRecordTeaActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and then used twice: cast into the activity field and given a
    // click listener. castView throws if the view's type does not match.
    view = Utils.findRequiredView(source, R.id.tv_operation_record_tea_class, "field 'tv_operation_record_tea_class' and method 'onViewClicked'");
    target.tv_operation_record_tea_class = Utils.castView(view, R.id.tv_operation_record_tea_class, "field 'tv_operation_record_tea_class'", TextView.class);
    tvOperationRecordTeaClassView = view;
    // Passes on the clicked view, because onViewClicked() picks its branch by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation_record_tea_type, "field 'tv_operation_record_tea_type' and method 'onViewClicked'");
    target.tv_operation_record_tea_type = Utils.castView(view, R.id.tv_operation_record_tea_type, "field 'tv_operation_record_tea_type'", TextView.class);
    tvOperationRecordTeaTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation_record_tea_time, "field 'tv_operation_record_tea_time' and method 'onViewClicked'");
    target.tv_operation_record_tea_time = Utils.castView(view, R.id.tv_operation_record_tea_time, "field 'tv_operation_record_tea_time'", TextView.class);
    tvOperationRecordTeaTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound as fields only and get no listeners.
    target.tv_operation_record_tea_line = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_tea_line, "field 'tv_operation_record_tea_line'", TextView.class);
    target.smart_operation_record_tea_layout = Utils.findRequiredViewAsType(source, R.id.smart_operation_record_tea_layout, "field 'smart_operation_record_tea_layout'", SmartRefreshLayout.class);
    target.recycler_operation_record_tea_view = Utils.findRequiredViewAsType(source, R.id.recycler_operation_record_tea_view, "field 'recycler_operation_record_tea_view'", RecyclerView.class);
    target.tv_operation_record_tea_bg = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_tea_bg, "field 'tv_operation_record_tea_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationRecordTeaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_operation_record_tea_class = null;
    target.tv_operation_record_tea_type = null;
    target.tv_operation_record_tea_time = null;
    target.tv_operation_record_tea_line = null;
    target.smart_operation_record_tea_layout = null;
    target.recycler_operation_record_tea_view = null;
    target.tv_operation_record_tea_bg = null;

    // Detaching the listeners means these views no longer hold the activity through their
    // anonymous listeners.
    tvOperationRecordTeaClassView.setOnClickListener(null);
    tvOperationRecordTeaClassView = null;
    tvOperationRecordTeaTypeView.setOnClickListener(null);
    tvOperationRecordTeaTypeView = null;
    tvOperationRecordTeaTimeView.setOnClickListener(null);
    tvOperationRecordTeaTimeView = null;
  }
}
