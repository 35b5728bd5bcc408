/*
 * Binds the refresh layout, RecyclerView and empty-state TextView of NoticeActivity to its fields
 * when constructed, and sets all three back to null in unbind so the activity no longer holds its
 * views.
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

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // With no root view given, lookups search the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, if its view is missing from the layout
    // or has another class.
    target.smart_notice_layout = Utils.findRequiredViewAsType(source, R.id.smart_notice_layout, "field 'smart_notice_layout'", SmartRefreshLayout.class);
    target.recycler_notice_view = Utils.findRequiredViewAsType(source, R.id.recycler_notice_view, "field 'recycler_notice_view'", RecyclerView.class);
    target.tv_notice_bg = Utils.findRequiredViewAsType(source, R.id.tv_notice_bg, "field 'tv_notice_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // Calling unbind twice throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_notice_layout = null;
    target.recycler_notice_view = null;
    target.tv_notice_bg = null;
  }
}
