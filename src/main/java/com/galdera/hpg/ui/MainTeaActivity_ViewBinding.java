/*
 * Binds the ViewPager, RadioGroup and history RadioButton of MainTeaActivity to its fields, and
 * sets those fields back to null in unbind.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class MainTeaActivity_ViewBinding implements Unbinder {
  private MainTeaActivity target;

  @UiThread
  public MainTeaActivity_ViewBinding(MainTeaActivity target) {
    // Without an explicit root view, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTeaActivity_ViewBinding(MainTeaActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong class makes the lookup fail, and the quoted field name
    // identifies which binding broke.
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main_main, "field 'mVpMain'", ViewPager.class);
    target.mRgMain = Utils.findRequiredViewAsType(source, R.id.radio_main_main, "field 'mRgMain'", RadioGroup.class);
    target.btn_main_history = Utils.findRequiredViewAsType(source, R.id.btn_main_history, "field 'btn_main_history'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTeaActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpMain = null;
    target.mRgMain = null;
    target.btn_main_history = null;
  }
}
