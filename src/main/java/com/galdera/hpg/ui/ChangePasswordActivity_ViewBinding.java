/*
 * Finds the change-password screen's three text inputs, three icon images and confirm button by id
 * and stores them in the activity's fields. The lookup fails if any id is missing or the view has
 * another type. All four clickable views send their clicks through debouncing listeners to the
 * activity's single onViewClicked handler, which has to tell them apart by the view passed in. The
 * binding keeps its own references to those four views so that unbind can later detach their
 * listeners. unbind may run only once, since a second call throws.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * later call knows the bindings are already gone.
   */
  private ChangePasswordActivity target;

  /**
   * Held apart from the activity's field so unbind can still remove the click listener after that
   * field has been set to null.
   */
  private View ivChangePasswordOldView;

  private View ivChangePasswordNewView;

  private View ivChangePasswordConfirmView;

  private View btnChangePasswordConfirmView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view: it is found once, cast into the typed field and then
    // given a listener.
    View view;
    target.et_change_password_old = Utils.findRequiredViewAsType(source, R.id.et_change_password_old, "field 'et_change_password_old'", EditText.class);
    target.et_change_password_new = Utils.findRequiredViewAsType(source, R.id.et_change_password_new, "field 'et_change_password_new'", EditText.class);
    target.et_change_password_confirm = Utils.findRequiredViewAsType(source, R.id.et_change_password_confirm, "field 'et_change_password_confirm'", EditText.class);
    // The view is looked up without a type first so the same View object can take the listener.
    // The message names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_change_password_old, "field 'iv_change_password_old' and method 'onViewClicked'");
    target.iv_change_password_old = Utils.castView(view, R.id.iv_change_password_old, "field 'iv_change_password_old'", ImageView.class);
    ivChangePasswordOldView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the icon reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_password_new, "field 'iv_change_password_new' and method 'onViewClicked'");
    target.iv_change_password_new = Utils.castView(view, R.id.iv_change_password_new, "field 'iv_change_password_new'", ImageView.class);
    ivChangePasswordNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_password_confirm, "field 'iv_change_password_confirm' and method 'onViewClicked'");
    target.iv_change_password_confirm = Utils.castView(view, R.id.iv_change_password_confirm, "field 'iv_change_password_confirm'", ImageView.class);
    ivChangePasswordConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button shares the same handler as the three icons, so onViewClicked must tell
    // them apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.btn_change_password_confirm, "field 'btn_change_password_confirm' and method 'onViewClicked'");
    target.btn_change_password_confirm = Utils.castView(view, R.id.btn_change_password_confirm, "field 'btn_change_password_confirm'", Button.class);
    btnChangePasswordConfirmView = view;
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
    ChangePasswordActivity target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above catches any later call.
    this.target = null;

    target.et_change_password_old = null;
    target.et_change_password_new = null;
    target.et_change_password_confirm = null;
    target.iv_change_password_old = null;
    target.iv_change_password_new = null;
    target.iv_change_password_confirm = null;
    target.btn_change_password_confirm = null;

    // Listeners are detached before the references are dropped, so views that outlive the binding
    // no longer call back into the activity.
    ivChangePasswordOldView.setOnClickListener(null);
    ivChangePasswordOldView = null;
    ivChangePasswordNewView.setOnClickListener(null);
    ivChangePasswordNewView = null;
    ivChangePasswordConfirmView.setOnClickListener(null);
    ivChangePasswordConfirmView = null;
    btnChangePasswordConfirmView.setOnClickListener(null);
    btnChangePasswordConfirmView = null;
  }
}
