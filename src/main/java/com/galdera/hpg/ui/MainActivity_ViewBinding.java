/*
 * Binds MainActivity's pager, radio group and three of its radio buttons by id from a source view.
 * It attaches no listeners, since the activity sets its own, and unbind only clears those fields,
 * once.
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

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view so the ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup is required and fails with the field description if its id is missing; the home
    // button gets no field, because the check listener uses only its id.
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main_main, "field 'mVpMain'", ViewPager.class);
    target.mRgMain = Utils.findRequiredViewAsType(source, R.id.radio_main_main, "field 'mRgMain'", RadioGroup.class);
    target.btn_main_history = Utils.findRequiredViewAsType(source, R.id.btn_main_history, "field 'btn_main_history'", RadioButton.class);
    target.btn_main_issue = Utils.findRequiredViewAsType(source, R.id.btn_main_issue, "field 'btn_main_issue'", RadioButton.class);
    target.btn_main_mine = Utils.findRequiredViewAsType(source, R.id.btn_main_mine, "field 'btn_main_mine'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Fails on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpMain = null;
    target.mRgMain = null;
    target.btn_main_history = null;
    target.btn_main_issue = null;
    target.btn_main_mine = null;
  }
}
