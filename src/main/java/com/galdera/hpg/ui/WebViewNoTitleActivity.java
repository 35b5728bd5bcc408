/*
 * Shows one web page full screen with no toolbar. The page comes from the "url" string extra, and
 * links keep loading inside the same WebView. Back steps through the page history before leaving,
 * and the WebView is destroyed on exit.
 */
package com.galdera.hpg.ui;

import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.base.BaseActivity;

/**
 * 功能：全屏网页页面（无标题栏，实验操作、考核）
 * Loads the "url" extra in a full-screen WebView; links open inside it.
 */
public class WebViewNoTitleActivity extends BaseActivity {
    @BindView(R.id.web_view_no_title)
    WebView web_view_no_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_no_title;
    }

    /**
     * The full-screen flag is set here, before initData loads the page.
     */
    @Override
    protected void initView() {
        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initData() {
        WebSettings webSettings = web_view_no_title.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 链接在当前页面内打开
        web_view_no_title.setWebViewClient(new WebViewClient());
        // A missing extra leaves the WebView blank.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            web_view_no_title.loadUrl(url);
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Only leaves the activity once the page has no history left to go back to.
     */
    @Override
    public void onBackPressed() {
        // 网页可后退时先后退
        if (web_view_no_title != null && web_view_no_title.canGoBack()) {
            web_view_no_title.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers the field having been cleared by unbind.
        if (web_view_no_title != null) {
            web_view_no_title.destroy();
        }
        super.onDestroy();
    }
}
