/*
 * Binds the two views of OperationFragment's layout onto its fields and clears them again on
 * unbind. Each lookup throws if the id is missing from the view or has the wrong type, with the
 * quoted field text in the message.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperationFragment_ViewBinding implements Unbinder {
  private OperationFragment target;

  @UiThread
  public OperationFragment_ViewBinding(OperationFragment target, View source) {
    this.target = target;

    target.recycler_operation_view = Utils.findRequiredViewAsType(source, R.id.recycler_operation_view, "field 'recycler_operation_view'", RecyclerView.class);
    target.smart_operation_layout = Utils.findRequiredViewAsType(source, R.id.smart_operation_layout, "field 'smart_operation_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationFragment target = this.target;
    // A second unbind on the same object fails here, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_operation_view = null;
    target.smart_operation_layout = null;
  }
}
