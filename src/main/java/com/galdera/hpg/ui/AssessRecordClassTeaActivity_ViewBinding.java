/*
 * Binds AssessRecordClassTeaActivity's recycler view field from its layout, found by default under
 * the window's decor view, and clears it in unbind. The lookup is required, so a layout without
 * that id throws. Calling unbind a second time throws IllegalStateException, because target has
 * already been set to null.
 */
package com.galdera.hpg.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class AssessRecordClassTeaActivity_ViewBinding implements Unbinder {
  private AssessRecordClassTeaActivity target;

  @UiThread
  public AssessRecordClassTeaActivity_ViewBinding(AssessRecordClassTeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessRecordClassTeaActivity_ViewBinding(AssessRecordClassTeaActivity target, View source) {
    this.target = target;

    target.recycler_assess_record_class_tea_view = Utils.findRequiredViewAsType(source, R.id.recycler_assess_record_class_tea_view, "field 'recycler_assess_record_class_tea_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessRecordClassTeaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_assess_record_class_tea_view = null;
  }
}
