/*
 * Binds TestAssessActivity's three view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view; unbind can run only
 * once, since a second call throws.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestAssessActivity_ViewBinding implements Unbinder {
  private TestAssessActivity target;

  @UiThread
  public TestAssessActivity_ViewBinding(TestAssessActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAssessActivity_ViewBinding(TestAssessActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type; the string names the
    // field in that error.
    target.smart_test_experimental_layout = Utils.findRequiredViewAsType(source, R.id.smart_test_experimental_layout, "field 'smart_test_experimental_layout'", SmartRefreshLayout.class);
    target.recycler_test_experimental_view = Utils.findRequiredViewAsType(source, R.id.recycler_test_experimental_view, "field 'recycler_test_experimental_view'", RecyclerView.class);
    target.tv_test_experimental_bg = Utils.findRequiredViewAsType(source, R.id.tv_test_experimental_bg, "field 'tv_test_experimental_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAssessActivity target = this.target;
    // target is nulled below, so this guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.smart_test_experimental_layout = null;
    target.recycler_test_experimental_view = null;
    target.tv_test_experimental_bg = null;
  }
}
