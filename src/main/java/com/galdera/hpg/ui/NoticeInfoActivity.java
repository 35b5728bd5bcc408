/*
 * Shows one notice passed in the "notice" extra: title and date in text views, and its HTML
 * content in a WebView with JavaScript, DOM storage and zoom turned on. If the extra is missing,
 * every view stays empty.
 */
package com.galdera.hpg.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.NoticeBean;

/**
 * 功能：公告详情
 *
 */
public class NoticeInfoActivity extends BaseActivity {
    @BindView(R.id.tv_notice_info_title_item)
    TextView tv_notice_info_title_item;
    @BindView(R.id.tv_notice_info_time_item)
    TextView tv_notice_info_time_item;
    @BindView(R.id.web_notice_info_view)
    WebView web_notice_info_view;
    private NoticeBean.ListBean notice;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_info;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("系统公告");
    }

    @Override
    protected void initData() {
        // NoticeActivity puts the tapped list item here; without it notice is null and both null
        // checks below skip filling the views.
        notice = getIntent().getParcelableExtra("notice");
        if (notice != null) {
            tv_notice_info_title_item.setText(notice.getTitle());
            tv_notice_info_time_item.setText(notice.getDate());
        }
        WebSettings webSettings = web_notice_info_view.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Turned on so any scripts in the notice HTML can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        if (notice != null) {
            // With a null base URL, relative links and images in the content have no host to
            // resolve against.
            web_notice_info_view.loadDataWithBaseURL(null, notice.getContent(), "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void initEvent() {

    }
}
