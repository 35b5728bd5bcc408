/*
 * Shows a teacher a paged list of students' homework statistics, filtered by a typed name and by a
 * class chosen from a dropdown popup. Pull-to-refresh resets to page one and load-more asks for
 * the next page. Both go through getTaskStudentList, which merges each successful response into
 * the shared list the adapter displays. The class list is fetched on first use of the chooser and
 * cached in mClassList; choosing a class stores its id in classId and triggers a refresh. Tapping
 * a row opens the student's own homework screen with that student's user id. initData must build
 * the adapter before initEvent attaches its item click listener.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.JobStatisticsTeaAdapter;
import com.galdera.hpg.adapter.RankingClassAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.TaskStudentBean;
import com.galdera.hpg.bean.TeaClassBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.util.CloseInputUtil;
import com.galdera.hpg.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class JobStatisticsTeaActivity extends BaseActivity {

    @BindView(R.id.et_job_statistics_search_tea)
    EditText et_job_statistics_search_tea;
    @BindView(R.id.tv_job_statistics_search_tea)
    TextView tv_job_statistics_search_tea;
    @BindView(R.id.tv_job_statistics_choose_tea)
    TextView tv_job_statistics_choose_tea;
    @BindView(R.id.tv_job_statistics_line_tea)
    TextView tv_job_statistics_line_tea;
    @BindView(R.id.recycler_job_statistics_view_tea)
    RecyclerView recycler_job_statistics_view_tea;
    @BindView(R.id.smart_job_statistics_layout_tea)
    SmartRefreshLayout smart_job_statistics_layout_tea;
    @BindView(R.id.tv_job_statistics_bg_tea)
    TextView tv_job_statistics_bg_tea;

    private JobStatisticsTeaAdapter mJobStatisticsTeaAdapter;
    private MyPopupWindow mPopupWindow;
    private RankingClassAdapter mRankingClassAdapter;
    /**
     * Cached classes for the popup, filled by getClassList and reused on later taps, with one
     * entry flagged as the current choice.
     */
    private List<TeaClassBean> mClassList = new ArrayList<>();
    /**
     * Id of the chosen class, passed to every list request; it is null until a class is picked, so
     * the first load is not filtered by class.
     */
    private String classId;
    /**
     * Last page that loaded successfully; getTaskStudentList updates it only when a response
     * succeeds.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is notified, so
     * it must not be replaced by a new list.
     */
    private List<TaskStudentBean.ListBean> list = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("学生作业统计列表");
    }

    @Override
    protected void initData() {
        mJobStatisticsTeaAdapter = new JobStatisticsTeaAdapter(list);
        recycler_job_statistics_view_tea.setLayoutManager(new LinearLayoutManager(this));
        recycler_job_statistics_view_tea.setAdapter(mJobStatisticsTeaAdapter);
        // Runs the refresh listener set in initEvent, so the first page loads through the same
        // path as a pull-down.
        smart_job_statistics_layout_tea.autoRefresh();
    }

    @Override
    protected void initEvent() {
        smart_job_statistics_layout_tea.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // A blank search box sends null for the name, so the request is not filtered by name.
            getTaskStudentList(TextUtils.isEmpty(et_job_statistics_search_tea.getText().toString()) ?
                            null : et_job_statistics_search_tea.getText().toString(), classId,
                    null, null, null, null,
                    page, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });

        smart_job_statistics_layout_tea.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getTaskStudentList(TextUtils.isEmpty(et_job_statistics_search_tea.getText().toString()) ?
                            null : et_job_statistics_search_tea.getText().toString(), classId,
                    null, null, null, null,
                    page + 1, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });

        mJobStatisticsTeaAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, StudentJobTeaActivity.class);
            // Reads the user id from the shared list at the tapped position.
            intent.putExtra("userId", list.get(position).getUserId());
            startActivity(intent);
        });
    }

    @OnClick({R.id.tv_job_statistics_choose_tea, R.id.tv_job_statistics_search_tea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_job_statistics_choose_tea:
                // The first tap fetches the classes and opens the popup when they arrive; later
                // taps reuse the cached list without a network call.
                if (mClassList.isEmpty()) {
                    getClassList();
                }else {
                    showChooseDialog();
                }
                break;
            case R.id.tv_job_statistics_search_tea:
                CloseInputUtil.closeInput(this);
                // An empty name shows a toast instead of searching, while a pull-down refresh with
                // an empty box still loads, sending null as the name.
                if (TextUtils.isEmpty(et_job_statistics_search_tea.getText().toString())){
                    MainApplication.getInstance().showToast("请输入姓名");
                }else {
                    // autoRefresh runs the refresh listener, which reads the search text and
                    // restarts from page one.
                    smart_job_statistics_layout_tea.autoRefresh();
                }
                break;
        }
    }

    private void getClassList() {
        HttpMethods.getHttpMethods().getClassList(new ProgressSubscriber<>(bean -> {
            // Only a success code fills the cache; otherwise the server message is shown and the
            // cache stays empty, so the next tap fetches again.
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                mClassList.clear();
                mClassList.addAll(bean.getData());
                showChooseDialog();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""));
    }

    private void showChooseDialog() {
        // Each call builds a fresh popup and adapter, so any popup still showing is closed first.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // Shows the down arrow while the popup is open; the dismiss listener restores the right
        // arrow.
        tv_job_statistics_choose_tea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        View view = View.inflate(this, R.layout.pop_demonstration_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_experiment_type_view);
        mRankingClassAdapter = new RankingClassAdapter(mClassList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRankingClassAdapter);
        mPopupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // A background drawable, even one with a null bitmap, is what lets touches outside the
        // popup close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAsDropDown(tv_job_statistics_line_tea);
        mRankingClassAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Clears every flag before setting the tapped one, so only the chosen class is marked.
            for (TeaClassBean teaClassBean : mClassList) {
                teaClassBean.setFlag(false);
            }
            mClassList.get(position).setFlag(true);
            tv_job_statistics_choose_tea.setText(mClassList.get(position).getLabel());
            classId = mClassList.get(position).getId();
            // The refresh reads the new classId and starts at page one, so rows from the previous
            // class are replaced.
            smart_job_statistics_layout_tea.autoRefresh();
            mPopupWindow.dismiss();
        });
        mPopupWindow.setOnDismissListener(() -> tv_job_statistics_choose_tea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0));
    }

    private void getTaskStudentList(
            String name,
            String classId,
            String experimentType,
            String experimentId,
            String startTime,
            String endTime,
            int page,
            int pageSize,
            String orderField,
            String orderType) {
        // The parameter page shadows the field; the lambda captures the requested page and copies
        // it into this.page only on success.
        HttpMethods.getHttpMethods().getTaskStudentList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                this.page = page;
                // Page one replaces the list and later pages append. For example, with page at 2,
                // load-more requests 3; on success page becomes 3 and the new rows follow the old
                // ones. On failure page stays 2, so the next load-more asks for 3 again.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getList());
                mJobStatisticsTeaAdapter.notifyDataSetChanged();
                // The empty-state view shows only when no rows are held after the merge, for
                // example for a class with no matching students.
                if (list.isEmpty()){
                    tv_job_statistics_bg_tea.setVisibility(View.VISIBLE);
                }else {
                    tv_job_statistics_bg_tea.setVisibility(View.GONE);
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, smart_job_statistics_layout_tea),
                name,classId,experimentType,experimentId,startTime,endTime,page,pageSize,orderField,orderType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_statistics_tea;
    }
}
