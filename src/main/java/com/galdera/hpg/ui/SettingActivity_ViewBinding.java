/*
 * Routes clicks on SettingActivity's exit button and change-password view to its onViewClicked,
 * each through a debouncing listener, without storing either view in the activity. The views are
 * found under the given root, or under the window's decor view with the one-argument constructor.
 * unbind detaches both listeners and may run only once.
 */
package com.galdera.hpg.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View btnSettingExitView;

  private View tvSettingChangView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, with this description naming the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_setting_exit, "method 'onViewClicked'");
    btnSettingExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_chang, "method 'onViewClicked'");
    tvSettingChangView = view;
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
    SettingActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnSettingExitView.setOnClickListener(null);
    btnSettingExitView = null;
    tvSettingChangView.setOnClickListener(null);
    tvSettingChangView = null;
  }
}
