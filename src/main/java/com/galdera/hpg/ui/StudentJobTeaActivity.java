/*
 * Shows one student's task statistics and a paged list of that student's task scores for the id
 * passed in the "userId" extra. initData asks for the summary header once, builds the adapter over
 * the shared list and starts an auto refresh. The refresh and load-more listeners from initEvent
 * then call getTaskScoreStudentList, whose success handler updates both the page field and the
 * list. initEvent reads the adapter made in initData, so initData has to run first. Tapping a row
 * fetches a task URL and opens it in WebViewActivity.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galdera.hpg.R;
import com.galdera.hpg.adapter.StudentJobTeaAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.JobStatisticsListBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc       学生作业列表
 */
public class StudentJobTeaActivity extends BaseActivity {
    @BindView(R.id.iv_student_job_head_tea)
    ImageView iv_student_job_head_tea;
    @BindView(R.id.tv_student_job_name_tea)
    TextView tv_student_job_name_tea;
    @BindView(R.id.tv_student_job_number_tea)
    TextView tv_student_job_number_tea;
    @BindView(R.id.tv_student_job_count_tea)
    TextView tv_student_job_count_tea;
    @BindView(R.id.tv_student_job_max_tea)
    TextView tv_student_job_max_tea;
    @BindView(R.id.tv_student_job_min_tea)
    TextView tv_student_job_min_tea;
    @BindView(R.id.tv_student_job_avg_tea)
    TextView tv_student_job_avg_tea;
    @BindView(R.id.smart_student_job_layout_tea)
    SmartRefreshLayout smart_student_job_layout_tea;
    @BindView(R.id.recycler_student_job_view_tea)
    RecyclerView recycler_student_job_view_tea;
    @BindView(R.id.tv_student_job_bg_tea)
    TextView tv_student_job_bg_tea;
    /**
     * Wraps list itself, so a change to list shows only after notifyDataSetChanged.
     */
    private StudentJobTeaAdapter mStudentJobTeaAdapter;
    private String userId;
    /**
     * The page number is 1-based. Refresh resets it to 1 and each loaded next page adds one.
     */
    private int page = 1;
    /**
     * Grows by one server page per successful load and is cleared when page 1 arrives; row click
     * positions index into it.
     */
    private List<JobStatisticsListBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_job_tea;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Whatever this holds, null included, is passed unchanged to every request on this screen.
        userId = getIntent().getStringExtra("userId");
        getTaskStudentStatic(userId, null, null, null, null);
        mStudentJobTeaAdapter = new StudentJobTeaAdapter(list);
        recycler_student_job_view_tea.setLayoutManager(new LinearLayoutManager(this));
        recycler_student_job_view_tea.setAdapter(mStudentJobTeaAdapter);
        // The auto refresh goes through the refresh listener set in initEvent, which loads page 1
        // of the list.
        smart_student_job_layout_tea.autoRefresh();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("学生作业列表");
    }

    @Override
    protected void initEvent() {
        //刷新
        smart_student_job_layout_tea.setOnRefreshListener(refreshLayout -> {
            // Example: with pages 1 to 3 shown, this request's success clears all their rows
            // before adding the new first page.
            page = 1;
            getTaskScoreStudentList(userId, null, null, null, null, page,
                    MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });

        //加载更多
        smart_student_job_layout_tea.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getTaskScoreStudentList(userId, null, null, null, null, page + 1,
                    MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });

        //条目点击事件
        mStudentJobTeaAdapter.setOnItemClickListener((adapter, view, position) ->
                getTaskUrl(list.get(position).getTaskScoreId(), list.get(position).getStudentUserId()));
    }

    /**
     * On the success code the returned data goes to WebViewActivity as its "url" extra; any other
     * code only shows the server message.
     */
    private void getTaskUrl(String taskScoreId, String studentUserId) {
        HttpMethods.getHttpMethods().getTaskUrl(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", bean.getData());
                startActivity(intent);
            } else {
                //其他错误
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""), taskScoreId, studentUserId);
    }

    /**
     * Fills the header from one response: avatar through Glide with MainConfig.header options,
     * then name, code, task count and the score figures with their labels. A failure code only
     * shows a toast.
     */
    private void getTaskStudentStatic(String userId, String experimentType, String experimentId,
                                      String begin, String end) {
        HttpMethods.getHttpMethods().getTaskStudentStatic(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                Glide.with(this).load(bean.getData().getHeadIcon()).apply(MainConfig.header).
                        into(iv_student_job_head_tea);
                tv_student_job_name_tea.setText(bean.getData().getStudentName());
                // A null or empty code is shown as empty text.
                tv_student_job_number_tea.setText(
                        TextUtils.isEmpty(bean.getData().getEnCode()) ? "" : bean.getData().getEnCode());
                // Concatenating with "" makes the count a String, so setText takes it as text.
                tv_student_job_count_tea.setText("" + bean.getData().getTaskCount());
                tv_student_job_max_tea.setText("最高分：" + bean.getData().getMaxScore());
                tv_student_job_min_tea.setText("最低分：" + bean.getData().getMinScore());
                tv_student_job_avg_tea.setText("平均分：" + bean.getData().getAvgScore() + "\t\t总分：" + bean.getData().getSumScore());
            } else {
                //其他错误
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""), userId, experimentType, experimentId, begin, end);
    }

    /**
     * The page argument shadows the field and is copied into it only on success, so a failed
     * load-more leaves page where it was. With page 2 loaded, asking for 3 and failing keeps page
     * 2, and the next pull asks for 3 again.
     */
    private void getTaskScoreStudentList(String userId, String experimentType, String experimentId,
                                         String begin, String end,
                                         int page, int pagesize, String orderField, String orderType) {
        HttpMethods.getHttpMethods().getTaskScoreStudentList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                this.page = page;
                // Page 1 replaces the rows; any later page appends to them.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getList());
                mStudentJobTeaAdapter.notifyDataSetChanged();
                // The empty-state view is shown only while list has no rows after this update.
                if (list.isEmpty()) {
                    tv_student_job_bg_tea.setVisibility(View.VISIBLE);
                } else {
                    tv_student_job_bg_tea.setVisibility(View.GONE);
                }
            } else {
                //其他错误
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, smart_student_job_layout_tea), userId, experimentType, experimentId,
                begin, end, page, pagesize, orderField, orderType);
    }
}
