/*
 * A two-tab record screen like OperationRecordInfoActivity, except that the first tab is
 * OperationRecordInfoOneTeaFragment. The launching intent also carries an "OperateCheckId" extra,
 * which goes into the fragments' shared arguments with the record id. The toolbar menu button
 * fetches the experiment report for the record id and opens the returned address in
 * WebViewActivity.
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
import com.galdera.hpg.ui.fragment.OperationRecordInfoOneTeaFragment;
import com.galdera.hpg.ui.fragment.OperationRecordInfoTwoFragment;

import java.util.ArrayList;
import java.util.List;

public class OperationRecordInfoTeaActivity extends BaseActivity {

    @BindView(R.id.tab_operation_record_info_layout)
    TabLayout tab_operation_record_info_layout;
    @BindView(R.id.view_operation_record_info_pager)
    ViewPager view_operation_record_info_pager;

    private TabLayoutViewPagerAdapter mTabLayoutViewPagerAdapter;
    private List<Fragment> mTabPagerList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    /**
     * Placeholder title for initToolbar; initData replaces it with the intent's "title" extra.
     */
    private String mTitle = "实验信息";

    private String practiceid;
    /**
     * Taken from the "OperateCheckId" extra and only passed on to the fragments; the report
     * request does not use it.
     */
    private String OperateCheckId;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText(mTitle);
        // One line of at most 8 ems, ending in an ellipsis, so long record names stay short.
        title.setMaxEms(8);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);

        menu.setText("实验报告");
        menu.setTextColor(ContextCompat.getColor(this, R.color.colorBlue1));
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as OperationRecordInfoActivity, so the tab layout, pager and
        // toolbar_menu ids are shared by both screens.
        return R.layout.activity_operation_record_info;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        // Set again because initToolbar ran before the intent was read.
        title.setText(mTitle);
        practiceid = intent.getStringExtra("id");
        OperateCheckId = intent.getStringExtra("OperateCheckId");

        // Both fragments get the same Bundle with both keys; the second tab uses the same fragment
        // class as the screen with the plain first tab.
        Bundle bundle = new Bundle();
        bundle.putString("id", practiceid);
        bundle.putString("OperateCheckId", OperateCheckId);
        OperationRecordInfoOneTeaFragment fragment01 = new OperationRecordInfoOneTeaFragment();
        fragment01.setArguments(bundle);
        OperationRecordInfoTwoFragment fragment02 = new OperationRecordInfoTwoFragment();
        fragment02.setArguments(bundle);

        // Fragment order must match the title order below, because the adapter pairs them by
        // index.
        mTabPagerList.add(fragment01);
        mTabPagerList.add(fragment02);

        mTitleList.add("学生信息");
        mTitleList.add("实验过程");
        tab_operation_record_info_layout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayoutViewPagerAdapter = new TabLayoutViewPagerAdapter(getSupportFragmentManager(),
                mTabPagerList, mTitleList);
        view_operation_record_info_pager.setAdapter(mTabLayoutViewPagerAdapter);
        // Builds the tabs from the adapter's titles and keeps tab selection and paging in step.
        tab_operation_record_info_layout.setupWithViewPager(view_operation_record_info_pager);
    }

    @Override
    protected void initEvent() {
    }

    @OnClick(R.id.toolbar_menu)
    public void onViewClicked() {
        // The report lookup uses only the record id, never OperateCheckId.
        getExperiment(practiceid);
    }

    /**
     * On the success code, the returned data string goes to WebViewActivity as the "url" extra; on
     * any other code only the server message is shown.
     */
    private void getExperiment(String practiceid) {
        HttpMethods.getHttpMethods().getExperiment(new ProgressSubscriber<BaseBean<String>>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                Intent intent = new Intent(OperationRecordInfoTeaActivity.this, WebViewActivity.class);
                intent.putExtra("url", bean.getData());
                startActivity(intent);
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""), practiceid);
    }
}
