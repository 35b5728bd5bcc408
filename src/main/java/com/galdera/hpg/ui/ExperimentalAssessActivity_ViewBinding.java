/*
 * Finds ExperimentalAssessActivity's refresh layout and RecyclerView by id, checks that each view
 * has the expected type, and assigns them to the activity's fields. unbind clears both fields and
 * throws if it is called a second time.
 */
package com.galdera.hpg.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExperimentalAssessActivity_ViewBinding implements Unbinder {
  private ExperimentalAssessActivity target;

  @UiThread
  public ExperimentalAssessActivity_ViewBinding(ExperimentalAssessActivity target) {
    // Looks the views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperimentalAssessActivity_ViewBinding(ExperimentalAssessActivity target, View source) {
    this.target = target;

    target.smart_experimental_assess_layout = Utils.findRequiredViewAsType(source, R.id.smart_experimental_assess_layout, "field 'smart_experimental_assess_layout'", SmartRefreshLayout.class);
    target.recycler_experimental_assess_view = Utils.findRequiredViewAsType(source, R.id.recycler_experimental_assess_view, "field 'recycler_experimental_assess_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperimentalAssessActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_experimental_assess_layout = null;
    target.recycler_experimental_assess_view = null;
  }
}
