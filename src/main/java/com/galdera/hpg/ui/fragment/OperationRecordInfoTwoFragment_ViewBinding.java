/*
 * Attaches the record list and the empty-state text of OperationRecordInfoTwoFragment to its
 * fields, throwing from findRequiredViewAsType if either id is missing or of the wrong type, and
 * nulls both on unbind.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class OperationRecordInfoTwoFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it before the fragment's fields.
   */
  private OperationRecordInfoTwoFragment target;

  @UiThread
  public OperationRecordInfoTwoFragment_ViewBinding(OperationRecordInfoTwoFragment target,
      View source) {
    this.target = target;

    target.recycler_operation_record_info_two_view = Utils.findRequiredViewAsType(source, R.id.recycler_operation_record_info_two_view, "field 'recycler_operation_record_info_two_view'", RecyclerView.class);
    target.tv_operation_record_info_two_bg = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_two_bg, "field 'tv_operation_record_info_two_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationRecordInfoTwoFragment target = this.target;
    // Unbinding twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_operation_record_info_two_view = null;
    target.tv_operation_record_info_two_bg = null;
  }
}
