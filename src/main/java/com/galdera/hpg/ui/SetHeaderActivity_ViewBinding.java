/*
 * Binds SetHeaderActivity. The preview ImageView is stored in its field, and the choose, photo and
 * toolbar-menu views each get a debounced click listener that passes the clicked view to
 * onViewClicked, which tells them apart by id. unbind nulls the field, removes all three listeners
 * and drops the view references; a second call throws.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class SetHeaderActivity_ViewBinding implements Unbinder {
  private SetHeaderActivity target;

  private View tvSetHeaderChooseView;

  private View tvSetHeaderPhotoView;

  private View toolbarMenuView;

  @UiThread
  public SetHeaderActivity_ViewBinding(SetHeaderActivity target) {
    // Searches from the decor view, so the content view must already be set for the required
    // lookups to find these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetHeaderActivity_ViewBinding(final SetHeaderActivity target, View source) {
    this.target = target;

    View view;
    target.iv_set_header_header = Utils.findRequiredViewAsType(source, R.id.iv_set_header_header, "field 'iv_set_header_header'", ImageView.class);
    // These three views have no activity field; the binding keeps them itself only to detach their
    // listeners in unbind.
    view = Utils.findRequiredView(source, R.id.tv_set_header_choose, "method 'onViewClicked'");
    tvSetHeaderChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_header_photo, "method 'onViewClicked'");
    tvSetHeaderPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SetHeaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_set_header_header = null;

    tvSetHeaderChooseView.setOnClickListener(null);
    tvSetHeaderChooseView = null;
    tvSetHeaderPhotoView.setOnClickListener(null);
    tvSetHeaderPhotoView = null;
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
