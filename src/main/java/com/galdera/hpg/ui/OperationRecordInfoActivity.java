/*
 * Shows one operation record in two tabs. Both tab fragments get the record id from the launching
 * intent's "id" extra, and the toolbar title comes from its "title" extra. The toolbar menu button
 * asks the server for the record's experiment report and opens the returned address in
 * WebViewActivity under the "url" extra.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galdera.hpg.R;
import com.galdera.hpg.adapter.viewpager.TabLayoutViewPagerAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.ui.fragment.OperationRecordInfoOneFragment;
import com.galdera.hpg.ui.fragment.OperationRecordInfoTwoFragment;

import java.util.ArrayList;
import java.util.List;

public class OperationRecordInfoActivity extends BaseActivity {

    @BindView(R.id.tab_operation_record_info_layout)
    TabLayout tab_operation_record_info_layout;
    @BindView(R.id.view_operation_record_info_pager)
    ViewPager view_operation_record_info_pager;

    private TabLayoutViewPagerAdapter mTabLayoutViewPagerAdapter;
    private List<Fragment> mTabPagerList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    /**
     * Record id from the intent; it is passed to both fragments and used for the report request.
     */
    private String practiceid;

    /**
     * Placeholder title for initToolbar; initData replaces it with the intent's title.
     */
    private String mTitle = "实验信息";

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText(mTitle);
        // Keeps the title to one line of at most 8 ems, cut with an ellipsis at the end, so a long
        // record name stays within its space.
        title.setMaxEms(8);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);

        menu.setText("实验报告");
        menu.setTextColor(ContextCompat.getColor(this, R.color.colorBlue1));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_record_info;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        // The title is set again here because initToolbar ran with the placeholder.
        title.setText(mTitle);
        practiceid = intent.getStringExtra("id");

        // One Bundle is shared by both fragments, so each reads the record id under the "id" key.
        Bundle bundle = new Bundle();
        bundle.putString("id", practiceid);
        OperationRecordInfoOneFragment fragment01 = new OperationRecordInfoOneFragment();
        fragment01.setArguments(bundle);
        OperationRecordInfoTwoFragment fragment02 = new OperationRecordInfoTwoFragment();
        fragment02.setArguments(bundle);

        // Fragment order must match the title order, because the adapter pairs them by index: the
        // first fragment gets the first title.
        mTabPagerList.add(fragment01);
        mTabPagerList.add(fragment02);

        mTitleList.add("学生信息");
        mTitleList.add("实验过程");
        // MODE_FIXED gives both tabs equal width instead of making them scroll.
        tab_operation_record_info_layout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayoutViewPagerAdapter = new TabLayoutViewPagerAdapter(getSupportFragmentManager(),
                mTabPagerList, mTitleList);
        view_operation_record_info_pager.setAdapter(mTabLayoutViewPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and paging in step.
        tab_operation_record_info_layout.setupWithViewPager(view_operation_record_info_pager);
    }

    @Override
    protected void initEvent() {
    }

    @OnClick(R.id.toolbar_menu)
    public void onViewClicked() {
        // Each tap sends a new request for the current record's report.
        getExperiment(practiceid);
    }

    /**
     * On the success code, the response data string goes to WebViewActivity as the "url" extra; on
     * any other code only the server message is shown.
     */
    private void getExperiment(String practiceid) {
        HttpMethods.getHttpMethods().getExperiment(new ProgressSubscriber<BaseBean<String>>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                Intent intent = new Intent(OperationRecordInfoActivity.this, WebViewActivity.class);
                intent.putExtra("url", bean.getData());
                startActivity(intent);
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""), practiceid);
    }
}
