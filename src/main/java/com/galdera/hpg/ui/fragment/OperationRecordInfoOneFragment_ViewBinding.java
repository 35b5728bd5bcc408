/*
 * Fills the seven TextView fields of OperationRecordInfoOneFragment from its inflated layout and
 * nulls them on unbind. The constructor is marked to run on the UI thread, and any id missing from
 * the layout or bound to a view that is not a TextView makes findRequiredViewAsType throw, naming
 * the field from the quoted text. No click listeners are set, so unbind only drops references.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class OperationRecordInfoOneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; a null value is what marks the bindings as
   * cleared.
   */
  private OperationRecordInfoOneFragment target;

  @UiThread
  public OperationRecordInfoOneFragment_ViewBinding(OperationRecordInfoOneFragment target,
      View source) {
    this.target = target;

    target.tv_operation_record_info_one_test = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_test, "field 'tv_operation_record_info_one_test'", TextView.class);
    target.tv_operation_record_info_one_name = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_name, "field 'tv_operation_record_info_one_name'", TextView.class);
    target.tv_operation_record_info_one_major = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_major, "field 'tv_operation_record_info_one_major'", TextView.class);
    target.tv_operation_record_info_one_class = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_class, "field 'tv_operation_record_info_one_class'", TextView.class);
    target.tv_operation_record_info_one_phone = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_phone, "field 'tv_operation_record_info_one_phone'", TextView.class);
    target.tv_operation_record_info_one_teacher = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_teacher, "field 'tv_operation_record_info_one_teacher'", TextView.class);
    target.tv_operation_record_info_one_content = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_content, "field 'tv_operation_record_info_one_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationRecordInfoOneFragment target = this.target;
    // A repeated unbind fails fast with a clear message instead of a null dereference of target
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference means this binding object no longer keeps the fragment
    // reachable.
    this.target = null;

    target.tv_operation_record_info_one_test = null;
    target.tv_operation_record_info_one_name = null;
    target.tv_operation_record_info_one_major = null;
    target.tv_operation_record_info_one_class = null;
    target.tv_operation_record_info_one_phone = null;
    target.tv_operation_record_info_one_teacher = null;
    target.tv_operation_record_info_one_content = null;
  }
}
