/*
 * Shows the system notice list in a RecyclerView inside a SmartRefreshLayout, with pull-to-refresh
 * and load-more paging. Both gestures call getNoticeList, and on a success code its callback
 * advances page, replaces or appends the shared list, refreshes the adapter and shows an
 * empty-state view when the list is empty. Tapping an item hands that notice to
 * NoticeInfoActivity.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.NoticeAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.NoticeBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.util.LinearSpacingItemDecorationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：系统公告列表页面
 *
 */
public class NoticeActivity extends BaseActivity {
    @BindView(R.id.smart_notice_layout)
    SmartRefreshLayout smart_notice_layout;
    @BindView(R.id.recycler_notice_view)
    RecyclerView recycler_notice_view;
    @BindView(R.id.tv_notice_bg)
    TextView tv_notice_bg;
    private NoticeAdapter mNoticeAdapter;
    /**
     * Never reassigned, only cleared and appended to, so the instance handed to the adapter is the
     * one later changes go into.
     */
    private List<NoticeBean.ListBean> mNoticeList = new ArrayList<>();
    /**
     * 1-based page number of the last page loaded.
     */
    private int page = 1;

    @Override
    protected void initView() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("系统公告");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initData() {
        mNoticeAdapter = new NoticeAdapter(mNoticeList);
        recycler_notice_view.setLayoutManager(new LinearLayoutManager(this));
        // 列表间距
        recycler_notice_view.addItemDecoration(new LinearSpacingItemDecorationUtil(16));
        recycler_notice_view.setAdapter(mNoticeAdapter);
        // The first load runs through the refresh listener set in initEvent, which resets page to
        // 1.
        smart_notice_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        // 下拉刷新
        smart_notice_layout.setOnRefreshListener(refreshLayout -> {
            // Reset before the request so a refresh always loads the first page.
            page = 1;
            getNoticeList(page, MainConfig.POST_DATA_PAGE_SIZE);
        });
        // 上拉加载
        smart_notice_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getNoticeList(page + 1, MainConfig.POST_DATA_PAGE_SIZE);
        });
        // 点击进入详情
        mNoticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, NoticeInfoActivity.class);
            // position indexes mNoticeList directly, which holds the adapter's rows in the same
            // order.
            intent.putExtra("notice", mNoticeList.get(position));
            startActivity(intent);
        });
    }

    /**
     * 获取公告列表
     *
     * @param pageNum  页码
     * @param pageSize 页容量
     */
    private void getNoticeList(int pageNum, int pageSize) {
        HttpMethods.getHttpMethods().getNoticeList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // page changes only on success: with page 2, load-more asks for 3, and if that
                // fails page stays 2 so the next try asks for 3 again.
                page = pageNum;
                // 判断是否是第一页 第一页则清空数据重新加载
                if (pageNum == 1) {
                    mNoticeList.clear();
                }
                // Later pages are appended after the items already shown.
                mNoticeList.addAll(bean.getData().getList());
                mNoticeAdapter.notifyDataSetChanged();
                // 判断背景显示
                if (!mNoticeList.isEmpty()) {
                    // The empty-state view is shown only when no notices are loaded at all, not
                    // when a later page comes back empty.
                    tv_notice_bg.setVisibility(View.GONE);
                } else {
                    tv_notice_bg.setVisibility(View.VISIBLE);
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, smart_notice_layout), pageNum, pageSize);
    }
}
