/*
 * Binds LoginActivity's two input fields and its hint view by id, and sends taps on the login
 * button through a debouncing listener to onViewClicked, which takes no view argument. unbind
 * clears the fields and the listener.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The button has no field in the activity, so this reference is how unbind reaches it to remove
   * its listener.
   */
  private View loginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_login_number = Utils.findRequiredViewAsType(source, R.id.et_login_number, "field 'et_login_number'", EditText.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    target.tv_login_hint = Utils.findRequiredViewAsType(source, R.id.tv_login_hint, "field 'tv_login_hint'", TextView.class);
    // The description names only the method, since the button is needed just for its click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_login_login, "method 'onViewClicked'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Fails on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_number = null;
    target.et_login_password = null;
    target.tv_login_hint = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
