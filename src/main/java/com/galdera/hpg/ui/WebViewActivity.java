/*
 * Shows one web page inside the activity's toolbar layout. The page comes from the "url" string
 * extra, and the toolbar title follows each title the page reports. Back steps through the page
 * history before leaving, and the WebView is destroyed when the activity ends.
 */
package com.galdera.hpg.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.base.BaseActivity;

/**
 * 功能：网页页面（带标题栏）
 * Loads the "url" extra in a WebView; links open inside it and the toolbar shows the page title.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Filled by the view binding; may be null after unbind, hence the null checks below.
     */
    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        WebSettings webSettings = web_view.getSettings();
        // Pages that depend on scripts or localStorage need both of these settings.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 链接在当前页面内打开
        web_view.setWebViewClient(new WebViewClient());
        // 标题栏显示网页标题
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // title belongs to the base activity; the check keeps a missing toolbar title from
                // crashing the callback.
                if (title != null) {
                    title.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no extra the WebView stays blank rather than loading anything.
        if (url != null) {
            web_view.loadUrl(url);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onBackPressed() {
        // 网页可后退时先后退
        if (web_view != null && web_view.canGoBack()) {
            web_view.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroying before super.onDestroy releases the WebView while the field is still set.
        if (web_view != null) {
            web_view.destroy();
        }
        super.onDestroy();
    }
}
