/*
 * Looks up the full-screen WebView under a root view and stores it in the activity's field. unbind
 * clears that field and the target, after which the activity's field reads null.
 */
package com.galdera.hpg.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdera.hpg.R;

/**
 * Binds the WebView field of WebViewNoTitleActivity. unbind clears it.
 */
public class WebViewNoTitleActivity_ViewBinding implements Unbinder {
  private WebViewNoTitleActivity target;

  @UiThread
  public WebViewNoTitleActivity_ViewBinding(WebViewNoTitleActivity target) {
    // Searches the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewNoTitleActivity_ViewBinding(WebViewNoTitleActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a WebView.
    target.web_view_no_title = Utils.findRequiredViewAsType(source, R.id.web_view_no_title, "field 'web_view_no_title'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewNoTitleActivity target = this.target;
    // A repeated unbind fails here because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view_no_title = null;
  }
}
