/*
 * Connects DemonstrationFragment to its layout: it finds each required view by id in source,
 * stores it in the fragment's matching field, and routes taps on the type and name labels to
 * onViewClicked through a debouncing listener. unbind reverses this by nulling the fields and
 * removing both click listeners, and a second call throws.
 */
package com.galdera.hpg.ui.fragment;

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

public class DemonstrationFragment_ViewBinding implements Unbinder {
  private DemonstrationFragment target;

  /**
   * The type and name views are kept here only so unbind can detach their click listeners after
   * the fragment's fields are cleared.
   */
  private View tvDemonstrationTypeView;

  private View tvDemonstrationNameView;

  @UiThread
  public DemonstrationFragment_ViewBinding(final DemonstrationFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source, so a layout without one of
    // these views fails when binding, not on first use.
    target.tv_demonstration_line = Utils.findRequiredViewAsType(source, R.id.tv_demonstration_line, "field 'tv_demonstration_line'", TextView.class);
    target.recycler_demonstration_view = Utils.findRequiredViewAsType(source, R.id.recycler_demonstration_view, "field 'recycler_demonstration_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_demonstration_type, "field 'tv_demonstration_type' and method 'onViewClicked'");
    target.tv_demonstration_type = Utils.castView(view, R.id.tv_demonstration_type, "field 'tv_demonstration_type'", TextView.class);
    tvDemonstrationTypeView = view;
    // Both labels share onViewClicked, which tells them apart by view id; the debouncing base
    // class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_demonstration_name, "field 'tv_demonstration_name' and method 'onViewClicked'");
    target.tv_demonstration_name = Utils.castView(view, R.id.tv_demonstration_name, "field 'tv_demonstration_name'", TextView.class);
    tvDemonstrationNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smart_demonstration_layout = Utils.findRequiredViewAsType(source, R.id.smart_demonstration_layout, "field 'smart_demonstration_layout'", SmartRefreshLayout.class);
    target.tv_demonstration_bg = Utils.findRequiredViewAsType(source, R.id.tv_demonstration_bg, "field 'tv_demonstration_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemonstrationFragment target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_demonstration_line = null;
    target.recycler_demonstration_view = null;
    target.tv_demonstration_type = null;
    target.tv_demonstration_name = null;
    target.smart_demonstration_layout = null;
    target.tv_demonstration_bg = null;

    // Removes the listeners so the detached views no longer refer back to the fragment through
    // onViewClicked.
    tvDemonstrationTypeView.setOnClickListener(null);
    tvDemonstrationTypeView = null;
    tvDemonstrationNameView.setOnClickListener(null);
    tvDemonstrationNameView = null;
  }
}
