/*
 * Connects the tab layout and view pager fields of OperationRecordInfoTeaActivity to views found
 * under a source view, and sends toolbar menu clicks to its onViewClicked(). unbind() clears the
 * fields and the click listener, and only one call is allowed.
 */
package com.galdera.hpg.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdera.hpg.R;

public class OperationRecordInfoTeaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind() sets it to null, and that null is how a second
   * unbind is detected.
   */
  private OperationRecordInfoTeaActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the menu view.
   */
  private View toolbarMenuView;

  @UiThread
  public OperationRecordInfoTeaActivity_ViewBinding(OperationRecordInfoTeaActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationRecordInfoTeaActivity_ViewBinding(final OperationRecordInfoTeaActivity target,
      View source) {
    this.target = target;

    View view;
    target.tab_operation_record_info_layout = Utils.findRequiredViewAsType(source, R.id.tab_operation_record_info_layout, "field 'tab_operation_record_info_layout'", TabLayout.class);
    target.view_operation_record_info_pager = Utils.findRequiredViewAsType(source, R.id.view_operation_record_info_pager, "field 'view_operation_record_info_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onViewClicked'");
    toolbarMenuView = view;
    // The debouncing listener drops a second click that lands in the same frame, so a quick double
    // tap calls onViewClicked() once.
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
    OperationRecordInfoTeaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_operation_record_info_layout = null;
    target.view_operation_record_info_pager = null;

    // Detaching the listener means the menu view no longer holds the anonymous listener, which
    // captures the activity.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
