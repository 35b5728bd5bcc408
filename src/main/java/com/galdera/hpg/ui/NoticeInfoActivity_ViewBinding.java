/*
 * Binds the title, time and WebView of NoticeInfoActivity to its fields in the constructor, and
 * unbind sets those three fields back to null so the activity stops referring to its views.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

public class NoticeInfoActivity_ViewBinding implements Unbinder {
  private NoticeInfoActivity target;

  @UiThread
  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target) {
    // Without an explicit root view, lookups search the window's decor view, which contains the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target, View source) {
    this.target = target;

    // A required lookup fails, naming the quoted field, when its view is missing from the layout
    // or of another class.
    target.tv_notice_info_title_item = Utils.findRequiredViewAsType(source, R.id.tv_notice_info_title_item, "field 'tv_notice_info_title_item'", TextView.class);
    target.tv_notice_info_time_item = Utils.findRequiredViewAsType(source, R.id.tv_notice_info_time_item, "field 'tv_notice_info_time_item'", TextView.class);
    target.web_notice_info_view = Utils.findRequiredViewAsType(source, R.id.web_notice_info_view, "field 'web_notice_info_view'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeInfoActivity target = this.target;
    // A second unbind throws an IllegalStateException rather than quietly clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notice_info_title_item = null;
    target.tv_notice_info_time_item = null;
    target.web_notice_info_view = null;
  }
}
