/*
 * Shows a student's tasks: initData attaches the adapter to the shared list and starts a refresh,
 * the refresh listener resets page and asks for both the figures and page one, and load-more asks
 * for the next page. Answers arrive through ProgressSubscriber callbacks, which rewrite list, page
 * and the empty-state text. begin, end and flag hold the date filter that the time picker fills in
 * two steps, and every request sends the current begin and end.
 */
package com.galdera.hpg.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.galdera.hpg.R;
import com.galdera.hpg.adapter.ExamineJobAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.TaskBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：学生作业（实操考核）页面
 * Task figures from getTaskStatic and a paged task list from getTaskStaticList, both filtered by
 * an optional begin/end date range. Tapping a task fetches its URL and opens it in WebViewActivity.
 */
public class ExamineJobActivity extends BaseActivity {

    @BindView(R.id.tv_examine_job_no_finish)
    TextView tv_examine_job_no_finish;
    @BindView(R.id.tv_examine_job_no_score)
    TextView tv_examine_job_no_score;
    @BindView(R.id.tv_examine_job_score)
    TextView tv_examine_job_score;
    @BindView(R.id.tv_examine_job_delay)
    TextView tv_examine_job_delay;
    @BindView(R.id.tv_examine_job_time)
    TextView tv_examine_job_time;
    @BindView(R.id.recycler_examine_job_view)
    RecyclerView recycler_examine_job_view;
    @BindView(R.id.smart_examine_job_layout)
    SmartRefreshLayout smart_examine_job_layout;
    @BindView(R.id.tv_examine_job_bg)
    TextView tv_examine_job_bg;

    /**
     * Created in initData, which BaseActivity runs before initEvent, so the item-click listener
     * there always has an adapter to attach to.
     */
    private ExamineJobAdapter mExamineJobAdapter;
    /**
     * The adapter holds this same list; it is only cleared and refilled in place.
     */
    private List<TaskBean.ListBean> list = new ArrayList<>();
    /**
     * Date filters as yyyy-MM-dd strings; "" means no filter.
     */
    private String begin = "", end = "";
    /**
     * True when the next time pick sets begin, false when it sets end.
     */
    private boolean flag = true;
    /**
     * Page last loaded: 1 on refresh, increased when a load-more's page arrives.
     */
    private int page = 1;

    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_job;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // title stays null when the layout has no base toolbar, so this line needs
        // activity_examine_job to include it.
        title.setText("我的作业");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mExamineJobAdapter = new ExamineJobAdapter(list);
        recycler_examine_job_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_examine_job_view.setAdapter(mExamineJobAdapter);
        // The first load goes through the refresh listener set in initEvent, the same path as a
        // pull-down.
        smart_examine_job_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        // 下拉刷新：统计数据与第一页
        smart_examine_job_layout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // page is reset before the calls, so a later load-more counts on from page 1 even if
            // this refresh fails.
            page = 1;
            getTaskStatic();
            getTaskStaticList(page, MainConfig.POST_DATA_PAGE_SIZE);
        });
        // 上拉加载下一页
        smart_examine_job_layout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getTaskStaticList(page + 1, MainConfig.POST_DATA_PAGE_SIZE);
        });
        // 点击作业：获取实验地址并打开
        mExamineJobAdapter.setOnItemClickListener((adapter, view, position) ->
                getTaskUrl(list.get(position).getTaskId()));
    }

    /**
     * end keeps its old value across ranges: after a full range is picked, a new first pick
     * refreshes with the new begin and the previous end until the second pick replaces it.
     */
    @OnClick(R.id.tv_examine_job_time)
    public void onViewClicked(View view) {
        // Two taps per range: the first pick sets begin, the second sets end; each reloads.
        if (flag) {
            // flag changes only inside the confirm callback, so closing the picker without
            // choosing leaves flag as it was, and the next tap opens the same step again.
            new TimePickerBuilder(this, (date, v) -> {
                tv_examine_job_time.setText("请选择结束时间");
                begin = simpleDateFormat.format(date);
                smart_examine_job_layout.autoRefresh();
                flag = false;
            }).build().show();
        } else {
            new TimePickerBuilder(this, (date, v) -> {
                end = simpleDateFormat.format(date);
                tv_examine_job_time.setText(begin + " 至 " + end);
                smart_examine_job_layout.autoRefresh();
                flag = true;
            }).build().show();
        }
    }

    /**
     * 获取作业统计数据
     */
    private void getTaskStatic() {
        HttpMethods.getHttpMethods().getTaskStatic(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // With null data the four figures keep their previous values.
                if (bean.getData() != null) {
                    tv_examine_job_no_finish.setText(String.valueOf(bean.getData().getNoFinishCount()));
                    tv_examine_job_no_score.setText(String.valueOf(bean.getData().getNoScoreCount()));
                    tv_examine_job_score.setText(String.valueOf(bean.getData().getScoreCount()));
                    tv_examine_job_delay.setText(String.valueOf(bean.getData().getDelayCount()));
                }
            } else {
                // On a failed answer only the server's message is shown; figures stay as they
                // were.
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this), "", "", begin, end);
    }

    /**
     * 获取作业列表
     *
     * @param pageNum  页码
     * @param pageSize 页容量
     */
    private void getTaskStaticList(int pageNum, int pageSize) {
        HttpMethods.getHttpMethods().getTaskStaticList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // page moves only on success. Example: with page 2 loaded, load-more asks for 3;
                // if that is refused, page stays 2 and the next load-more asks for 3 again.
                page = pageNum;
                if (pageNum == 1) {
                    // Clearing waits for page one's answer, so old rows stay visible during a
                    // refresh and after a failed one.
                    list.clear();
                }
                // Null data or a null list appends nothing; on page one the list is already
                // cleared, so the empty-state text appears.
                if (bean.getData() != null && bean.getData().getList() != null) {
                    list.addAll(bean.getData().getList());
                }
                // The adapter holds this same list object, so it is told the whole set changed
                // instead of being handed a new list.
                mExamineJobAdapter.notifyDataSetChanged();
                // 判断背景显示
                if (list.isEmpty()) {
                    tv_examine_job_bg.setVisibility(View.VISIBLE);
                } else {
                    tv_examine_job_bg.setVisibility(View.GONE);
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, smart_examine_job_layout), "", "", begin, end, pageNum, pageSize);
    }

    /**
     * 获取作业实验地址，在WebViewActivity中打开
     */
    private void getTaskUrl(String taskId) {
        HttpMethods.getHttpMethods().getTaskUrl(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // WebViewActivity is opened only for a successful answer, with the data string
                // passed as the "url" extra.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", bean.getData());
                startActivity(intent);
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""), taskId);
    }
}
