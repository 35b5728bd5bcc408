/*
 * Binds nine views of OperationRecordInfoOneTeaFragment onto its fields and routes clicks on the
 * rating label and the confirm button to its onViewClicked, then undoes all of it in unbind.
 * Lookups throw when an id is absent or its view has the wrong type, using the quoted description
 * in the message. The two clickable views are also kept in private fields, because unbind must
 * remove their listeners and the confirm button has no fragment field to reach it through.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class OperationRecordInfoOneTeaFragment_ViewBinding implements Unbinder {
  private OperationRecordInfoOneTeaFragment target;

  /**
   * Same object as the fragment's rating label field, kept here so its listener can still be
   * removed after that field is nulled.
   */
  private View tvOperationRecordInfoOneTeaRateView;

  /**
   * The only reference to the confirm button; the fragment binds it for clicks alone.
   */
  private View btnOperationRecordInfoOneTeaConfirmView;

  @UiThread
  public OperationRecordInfoOneTeaFragment_ViewBinding(final OperationRecordInfoOneTeaFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_operation_record_info_one_test = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_test, "field 'tv_operation_record_info_one_test'", TextView.class);
    target.tv_operation_record_info_one_name = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_name, "field 'tv_operation_record_info_one_name'", TextView.class);
    target.tv_operation_record_info_one_major = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_major, "field 'tv_operation_record_info_one_major'", TextView.class);
    target.tv_operation_record_info_one_class = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_class, "field 'tv_operation_record_info_one_class'", TextView.class);
    target.tv_operation_record_info_one_phone = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_phone, "field 'tv_operation_record_info_one_phone'", TextView.class);
    target.tv_operation_record_info_one_teacher = Utils.findRequiredViewAsType(source, R.id.tv_operation_record_info_one_teacher, "field 'tv_operation_record_info_one_teacher'", TextView.class);
    target.et_operation_record_info_one_content = Utils.findRequiredViewAsType(source, R.id.et_operation_record_info_one_content, "field 'et_operation_record_info_one_content'", EditText.class);
    // Found untyped first because the same view both fills a field and gets a listener; castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_operation_record_info_one_tea_rate, "field 'tv_operation_record_info_one_tea_rate' and method 'onViewClicked'");
    target.tv_operation_record_info_one_tea_rate = Utils.castView(view, R.id.tv_operation_record_info_one_tea_rate, "field 'tv_operation_record_info_one_tea_rate'", TextView.class);
    tvOperationRecordInfoOneTeaRateView = view;
    // DebouncingOnClickListener drops repeat taps that come before it re-enables itself, so rapid
    // taps on the label do not open several pickers at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_operation_record_info_one_tea_layout = Utils.findRequiredViewAsType(source, R.id.linear_operation_record_info_one_tea_layout, "field 'linear_operation_record_info_one_tea_layout'", LinearLayout.class);
    // The description names only the method, since the button has no field; onViewClicked tells
    // the two sources apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_operation_record_info_one_tea_confirm, "method 'onViewClicked'");
    btnOperationRecordInfoOneTeaConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationRecordInfoOneTeaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_operation_record_info_one_test = null;
    target.tv_operation_record_info_one_name = null;
    target.tv_operation_record_info_one_major = null;
    target.tv_operation_record_info_one_class = null;
    target.tv_operation_record_info_one_phone = null;
    target.tv_operation_record_info_one_teacher = null;
    target.et_operation_record_info_one_content = null;
    target.tv_operation_record_info_one_tea_rate = null;
    target.linear_operation_record_info_one_tea_layout = null;

    // Detaches the listeners so the views no longer call into the fragment, then drops the
    // references.
    tvOperationRecordInfoOneTeaRateView.setOnClickListener(null);
    tvOperationRecordInfoOneTeaRateView = null;
    btnOperationRecordInfoOneTeaConfirmView.setOnClickListener(null);
    btnOperationRecordInfoOneTeaConfirmView = null;
  }
}
