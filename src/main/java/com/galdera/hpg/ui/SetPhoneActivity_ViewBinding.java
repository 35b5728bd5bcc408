/*
 * Connects SetPhoneActivity to its layout. The title text, phone entry field and clear icon are
 * looked up under a root view and stored in the activity's fields. Clicks on the clear icon and on
 * the toolbar menu view both go to target.onViewClicked through ButterKnife's debouncing
 * listeners. The one-argument constructor uses the window's decor view as that root. unbind
 * reverses this work once, nulling the fields and detaching both listeners; a second call throws.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class SetPhoneActivity_ViewBinding implements Unbinder {
  private SetPhoneActivity target;

  /**
   * Kept only so unbind can remove the clear icon's click listener.
   */
  private View ivSetPhoneClearView;

  private View toolbarMenuView;

  @UiThread
  public SetPhoneActivity_ViewBinding(SetPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhoneActivity_ViewBinding(final SetPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_set_phone_title = Utils.findRequiredViewAsType(source, R.id.tv_set_phone_title, "field 'tv_set_phone_title'", TextView.class);
    target.et_set_phone_phone = Utils.findRequiredViewAsType(source, R.id.et_set_phone_phone, "field 'et_set_phone_phone'", EditText.class);
    // Fetched as a plain View first because the same view both fills a field and takes a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_set_phone_clear, "field 'iv_set_phone_clear' and method 'onViewClicked'");
    target.iv_set_phone_clear = Utils.castView(view, R.id.iv_set_phone_clear, "field 'iv_set_phone_clear'", ImageView.class);
    ivSetPhoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar menu gets no field on the activity, only the click routing.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onViewClicked'");
    toolbarMenuView = view;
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
    SetPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_set_phone_title = null;
    target.et_set_phone_phone = null;
    target.iv_set_phone_clear = null;

    ivSetPhoneClearView.setOnClickListener(null);
    ivSetPhoneClearView = null;
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
