/*
 * Shows the paged list of test assessments and lets a tapped item start its assessment only inside
 * its time window. Pull-to-refresh and load-more both go through getTestExperimentalList, which
 * fills mTestList, the same list the adapter was built on, so the adapter is notified rather than
 * replaced. A child tap reads the current time from the Date header of an HTTP response on a new
 * thread, then returns to the UI thread, where timeCompare checks the start and timeCompare1 the
 * end. Only a time strictly after the start and strictly before the end reaches addMedicineCheck,
 * whose success opens the returned URL in WebViewNoTitleActivity.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.TestExperimentalAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.TestExperimentalBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;

import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TestAssessActivity extends BaseActivity {


    @BindView(R.id.smart_test_experimental_layout)
    SmartRefreshLayout smart_test_experimental_layout;
    @BindView(R.id.recycler_test_experimental_view)
    RecyclerView recycler_test_experimental_view;
    private TestExperimentalAdapter mTestExperimentalAdapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place, never
     * reassigned; clicks index into it by adapter position.
     */
    private List<TestExperimentalBean.ListBean> mTestList = new ArrayList<>();
    /**
     * One-based page number. A refresh resets it to 1, and each loaded next page advances
     * it.
     */
    private int page = 1;
    @BindView(R.id.tv_test_experimental_bg)
    TextView tv_test_experimental_bg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_assess;
    }

    @Override
    protected void initView() {}

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("试题考核");
    }

    @Override
    protected void initData() {
        // The adapter must exist before initEvent attaches its child-click listener.
        mTestExperimentalAdapter = new TestExperimentalAdapter(mTestList);
        recycler_test_experimental_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_test_experimental_view.setAdapter(mTestExperimentalAdapter);
        // Starting a refresh fires the refresh listener set in initEvent, which loads page 1.
        smart_test_experimental_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        smart_test_experimental_layout.setOnRefreshListener(refreshLayout -> {
            // The reset happens before the request, so a refresh always asks for page 1 even if it
            // fails.
            page = 1;
            getTestExperimentalList(page, MainConfig.POST_DATA_PAGE_SIZE);
        });
        smart_test_experimental_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getTestExperimentalList(page + 1, MainConfig.POST_DATA_PAGE_SIZE);
        });
        // The network time request blocks, so it runs on its own thread rather than the UI thread.
        mTestExperimentalAdapter.setOnItemChildClickListener((adapter, view, position) ->
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getNetTime(position);
                    }
                }).start());
    }

    /**
     * @param dateTime 开始时间
     * @param nowTime  服务器当前时间
     * @param position 下标
     */
    public void timeCompare(String dateTime, String nowTime, int position) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateTime);
            Date date1 = format.parse(nowTime);
            // Parsing uses the device's default time zone, the same one getNetTime formats with,
            // so both strings compare on one clock. A time equal to the start counts as not
            // started.
            if (date1.getTime() < date.getTime()) {
                MainApplication.getInstance().showToast("考核暂未开始");
            } else if (date1.getTime() == date.getTime()) {
                MainApplication.getInstance().showToast("考核暂未开始");
            } else if (date1.getTime() > date.getTime()) {
                timeCompare1(mTestList.get(position).getEndDate(), nowTime, position);
            }
        } catch (Exception e) {
            MainApplication.getInstance().showToast("未获取到互联网时间，请稍后再试");
            Log.e("===========", e.getMessage());
        }
    }

    /**
     * Called only after the current time is past the start; the item's end date string is parsed
     * with the same pattern, and any parse failure lands in the catch. Only a time strictly before
     * the end starts the assessment; equal or later reports it as over.
     */
    public void timeCompare1(String dateTime, String nowTime, int position) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateTime);
            Date date1 = format.parse(nowTime);
            if (date1.getTime() < date.getTime()) {
                addMedicineCheck(mTestList.get(position).getCheckId());
            } else if (date1.getTime() == date.getTime()) {
                MainApplication.getInstance().showToast("考核时间已过");
            } else if (date1.getTime() > date.getTime()) {
                MainApplication.getInstance().showToast("考核时间已过");
            }
        } catch (Exception e) {
            MainApplication.getInstance().showToast("未获取到互联网时间，请稍后再试");
        }
    }

    /**
     * 获取网络时间
     */
    final void getNetTime(int position) {
        try {
            // The fallback URL is used unless the hpg.timeUrl system property is set; only the
            // response's Date header matters, not its body.
            URL url = new URL(System.getProperty("hpg.timeUrl", "http://www.baidu.com"));
            URLConnection conn = url.openConnection();
            conn.connect();
            // URLConnection.getDate returns 0 when the header is absent, which formats as the
            // epoch and so reads as before every start.
            long time = conn.getDate();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(time);
            String nowTime = format.format(c.getTime());
            // timeCompare reads mTestList and shows toasts, so it is posted back to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("==========", mTestList.get(position).getStartDate() + " " + mTestList.get(position).getStartTime() + ":00=====" + nowTime);
                    // The start string is built from date and time, so a start time of "09:30"
                    // becomes "<start date> 09:30:00" to match the parse pattern.
                    timeCompare(mTestList.get(position).getStartDate() + " " + mTestList.get(position).getStartTime() + ":00", nowTime, position);
                }
            });
        } catch (Exception e) {
            // No time could be had, so the tap is answered as a failed parse is.
            e.printStackTrace();
            runOnUiThread(() -> MainApplication.getInstance().showToast("未获取到互联网时间，请稍后再试"));
        }
    }

    /**
     * 获取实验考核列表
     */
    private void getTestExperimentalList(final int pageNum, int pageSize) {
        // pageNum is final so the callback can tell a first page from a later one after the
        // request returns.
        HttpMethods.getHttpMethods().getTestExperimentalList(new ProgressSubscriber<BaseBean<TestExperimentalBean>>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // page only advances on success, so a failed load-more leaves it unchanged and the
                // next attempt asks for the same page again.
                page = pageNum;
                // Page 1 replaces the list; later pages append to it.
                if (pageNum == 1) {
                    mTestList.clear();
                }
                mTestList.addAll(bean.getData().getList());
                mTestExperimentalAdapter.notifyDataSetChanged();
                // The empty-state view shows only when no items are loaded at all, not when a
                // later page returns empty.
                if (!mTestList.isEmpty()) {
                    tv_test_experimental_bg.setVisibility(View.GONE);
                } else {
                    tv_test_experimental_bg.setVisibility(View.VISIBLE);
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, smart_test_experimental_layout), pageNum, pageSize);
    }

    /**
     * 开始考核
     */
    private void addMedicineCheck(String checkId) {
        HttpMethods.getHttpMethods().addMedicineCheck(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {

                // Two QbSdk loader options are applied right before the web page screen opens.
                HashMap<String, Object> map = new HashMap<>();
                map.put("use_speedy_classloader", true);
                map.put("use_dexloader_service", true);
                QbSdk.initTbsSettings(map);
                //跳转webview
                Intent intent = new Intent(this, WebViewNoTitleActivity.class);
                intent.putExtra("url", bean.getData().getUrl());
                startActivity(intent);
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""), checkId);
    }
}
