/*
 * Shows a teacher's view of one assignment: summary counts loaded once, a paged list of students'
 * submission states that can be filtered, and actions that open the assignment editor or a
 * student's preview page. The assignment id from the intent keys every request. The search text,
 * class id and state filters are read each time the refresh or load-more listener builds a
 * getTaskScoreList call, and every filter change calls autoRefresh so the list restarts at page 1.
 * The class and state pickers share one popup field, and each closes any open popup before showing
 * its own. Each response is checked against the success code, and any other code shows the server
 * message as a toast.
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
import com.galdera.hpg.adapter.JobInfoTeaAdapter;
import com.galdera.hpg.adapter.RankingClassAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.JobInfoListBean;
import com.galdera.hpg.bean.TeaClassBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.util.CloseInputUtil;
import com.galdera.hpg.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds no lifecycle code of its own beyond the layout, toolbar, data and event hooks overridden
 * below.
 */
public class JobInfoTeaActivity extends BaseActivity {

    @BindView(R.id.tv_job_info_1_tea)
    TextView tv_job_info_1_tea;//学生总数
    @BindView(R.id.tv_job_info_2_tea)
    TextView tv_job_info_2_tea;//未提交
    @BindView(R.id.tv_job_info_3_tea)
    TextView tv_job_info_3_tea;//已提交
    @BindView(R.id.tv_job_info_4_tea)
    TextView tv_job_info_4_tea;//已评分
    @BindView(R.id.tv_job_info_5_tea)
    TextView tv_job_info_5_tea;//最高分
    @BindView(R.id.tv_job_info_6_tea)
    TextView tv_job_info_6_tea;//平均分
    @BindView(R.id.et_job_info_search_tea)
    EditText et_job_info_search_tea;//搜索内容
    @BindView(R.id.tv_job_info_search_tea)
    TextView tv_job_info_search_tea;//搜索
    @BindView(R.id.tv_job_info_class_tea)
    TextView tv_job_info_class_tea;//选择班级
    @BindView(R.id.tv_job_info_state_tea)
    TextView tv_job_info_state_tea;//状态
    @BindView(R.id.tv_job_info_line_tea)
    TextView tv_job_info_line_tea;
    @BindView(R.id.smart_job_info_layout_tea)
    SmartRefreshLayout smart_job_info_layout_tea;
    @BindView(R.id.recycler_job_info_view_tea)
    RecyclerView recycler_job_info_view_tea;
    @BindView(R.id.tv_job_info_bg_tea)
    TextView tv_job_info_bg_tea;

    /**
     * 1-based page number. Refresh resets it to 1 and a loaded next page increments it.
     */
    private int page = 1;
    /**
     * Read from the intent's "id" extra and passed unchanged to the statistics, list and
     * task-detail requests.
     */
    private String id;//作业id
    /**
     * Stays null until a class is picked in the popup, and is then sent as the class filter on
     * every later list request.
     */
    private String classId;//班级
    /**
     * Null means no state filter; the state popup sets it to null, "1" or "2".
     */
    private String state;//状态
    /**
     * Shared with mJobInfoTeaAdapter; a page-1 response replaces its contents and a later page is
     * appended.
     */
    private List<JobInfoListBean.ListBean> list = new ArrayList<>();
    //RecyclerViewAdapter
    private JobInfoTeaAdapter mJobInfoTeaAdapter;

    /**
     * Holds whichever picker popup was opened last, so either picker can close the other before
     * opening.
     */
    private MyPopupWindow mPopupWindow;

    /**
     * Fetched lazily on the first tap of the class selector and reused after that; each entry's
     * flag marks the selected class.
     */
    private List<TeaClassBean> mClassList = new ArrayList<>();
    // RecyclerViewAdapter
    private RankingClassAdapter mRankingClassAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_info_tea;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("作业详情");
        // The toolbar menu's click goes to onViewClicked, which loads the task and opens the
        // editor.
        menu.setBackground(getResources().getDrawable(R.drawable.ic_blue_setting));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");

        mJobInfoTeaAdapter = new JobInfoTeaAdapter(list);
        recycler_job_info_view_tea.setLayoutManager(new LinearLayoutManager(this));
        recycler_job_info_view_tea.setAdapter(mJobInfoTeaAdapter);

        // Statistics are requested only here, so a pull to refresh reloads the list but not these
        // counts.
        getTsakStatistics(id);//教师作业统计

        // Triggers the refresh listener set in initEvent, which loads page 1 of the list.
        smart_job_info_layout_tea.autoRefresh();
    }

    @Override
    protected void initEvent() {

        smart_job_info_layout_tea.setOnRefreshListener(refreshLayout -> {
            // Page 1 also tells the response handler to clear the list before adding rows.
            page = 1;
            // Empty search text is sent as null so no name filter applies. The text travels as the
            // name argument, and the last two arguments are always null.
            getTaskScoreList(id, TextUtils.isEmpty(et_job_info_search_tea.getText().toString()) ? null : et_job_info_search_tea.getText().toString(), classId, state, page, MainConfig.POST_DATA_PAGE_SIZE, null, null);//获取教师作业学生提交状态列表
        });

        smart_job_info_layout_tea.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getTaskScoreList(id, TextUtils.isEmpty(et_job_info_search_tea.getText().toString()) ? null : et_job_info_search_tea.getText().toString(), classId, state, page + 1, MainConfig.POST_DATA_PAGE_SIZE, null, null);//获取教师作业学生提交状态列表
        });

        // Uses the tapped row's task record id and student user id to request a preview URL before
        // opening it.
        mJobInfoTeaAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            //跳转网页
            getTaskUrl(list.get(position).getId(), list.get(position).getStudentUserId());//获取教师预览地址
        });

    }

    @OnClick({R.id.toolbar_menu, R.id.tv_job_info_search_tea, R.id.tv_job_info_class_tea, R.id.tv_job_info_state_tea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                // Fetches the task fresh on each tap, so the editor gets the current state rather
                // than cached data.
                getTask(id);//根据作业Id查询作业信息
                break;
            case R.id.tv_job_info_search_tea:
                // Hides the keyboard first; with empty text nothing reloads, so an earlier name
                // filter stays until a pull refresh or a filter change sends null.
                CloseInputUtil.closeInput(this);
                if (TextUtils.isEmpty(et_job_info_search_tea.getText().toString())) {
                    MainApplication.getInstance().showToast("请输入姓名");
                } else {
                    smart_job_info_layout_tea.autoRefresh();
                }
                break;
            case R.id.tv_job_info_class_tea:
                // An empty cache triggers a fetch, and that fetch opens the picker when it
                // succeeds; after a failed fetch or an empty result the next tap fetches again.
                if (mClassList.isEmpty()) {
                    getClassList();
                } else {
                    showChooseDialog();
                }
                break;
            case R.id.tv_job_info_state_tea:
                showChooseStateDialog();
                break;
        }
    }

    /**
     * 根据作业Id查询作业信息
     */
    private void getTask(String id) {
        HttpMethods.getHttpMethods().getTask(new ProgressSubscriber<>(taskBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(taskBean.getCode())) {
                // Prefixing "" turns states into a string whatever its type, so "1" opens the
                // editor with flag "change" and any other value with "unChange"; both branches
                // pass the same bean.
                if ("1".equals("" + taskBean.getData().getStates())) {
                    Intent intent = new Intent(JobInfoTeaActivity.this, IssueJobTeaActivity.class);
                    intent.putExtra("flag", "change");
                    intent.putExtra("bean", taskBean.getData());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(JobInfoTeaActivity.this, IssueJobTeaActivity.class);
                    intent.putExtra("flag", "unChange");
                    intent.putExtra("bean", taskBean.getData());
                    startActivity(intent);
                }
            } else {
                MainApplication.getInstance().showToast(taskBean.getMessage());
            }
        }, JobInfoTeaActivity.this, ""), id);
    }

    /**
     * 获取教师班级列表
     */
    private void getClassList() {
        HttpMethods.getHttpMethods().getClassList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // Clearing first keeps a repeated fetch from duplicating entries.
                mClassList.clear();
                mClassList.addAll(bean.getData());
                showChooseDialog();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, JobInfoTeaActivity.this, ""));
    }

    /**
     * 显示班级选择
     */
    private void showChooseDialog() {
        // The old popup is closed before the field is overwritten, so it is not left showing with
        // no reference.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // The down arrow shows while the popup is open, and the dismiss listener below puts the
        // right arrow back.
        tv_job_info_class_tea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        View view = View.inflate(this, R.layout.pop_demonstration_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_experiment_type_view);

        // A new adapter is built each time over the same list, so flags set earlier still mark the
        // previous choice.
        mRankingClassAdapter = new RankingClassAdapter(mClassList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRankingClassAdapter);

        mPopupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Both pickers drop down below tv_job_info_line_tea and fill the rest of the screen.
        mPopupWindow.showAsDropDown(tv_job_info_line_tea);

        mRankingClassAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // Every flag is cleared first so only the tapped class stays marked.
            for (TeaClassBean bean : mClassList) {
                bean.setFlag(false);
            }
            mClassList.get(position).setFlag(true);
            tv_job_info_class_tea.setText(mClassList.get(position).getLabel());
            classId = mClassList.get(position).getId();

            // Reloads with the new classId from page 1 before the popup closes.
            smart_job_info_layout_tea.autoRefresh();//重新获取数据

            mPopupWindow.dismiss();
        });

        mPopupWindow.setOnDismissListener(() -> tv_job_info_class_tea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0));
    }

    /**
     * 显示状态
     */
    private void showChooseStateDialog() {
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        tv_job_info_state_tea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        // The layout offers three options whose labels are copied onto the state selector when
        // tapped.
        View view = View.inflate(this, R.layout.pop_job_info_state_tea_view, null);

        TextView tv_pop_job_info_state_tea_all = view.findViewById(R.id.tv_pop_job_info_state_tea_all);
        TextView tv_pop_job_info_state_tea_1 = view.findViewById(R.id.tv_pop_job_info_state_tea_1);
        TextView tv_pop_job_info_state_tea_2 = view.findViewById(R.id.tv_pop_job_info_state_tea_2);

        mPopupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAsDropDown(tv_job_info_line_tea);

        tv_pop_job_info_state_tea_all.setOnClickListener(v -> {
            // Null removes the state filter, so the list request sends no state.
            state = null;
            tv_job_info_state_tea.setText(tv_pop_job_info_state_tea_all.getText().toString());
            if (null != mPopupWindow && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_job_info_layout_tea.autoRefresh();//重新获取数据
        });
        tv_pop_job_info_state_tea_1.setOnClickListener(v -> {
            // Only the codes "1" and "2" are sent as state filters.
            state = "1";
            tv_job_info_state_tea.setText(tv_pop_job_info_state_tea_1.getText().toString());
            if (null != mPopupWindow && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_job_info_layout_tea.autoRefresh();//重新获取数据
        });
        tv_pop_job_info_state_tea_2.setOnClickListener(v -> {
            state = "2";
            tv_job_info_state_tea.setText(tv_pop_job_info_state_tea_2.getText().toString());
            if (null != mPopupWindow && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_job_info_layout_tea.autoRefresh();//重新获取数据
        });
        mPopupWindow.setOnDismissListener(() -> tv_job_info_state_tea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0));
    }

    /**
     * 教师作业统计
     */
    private void getTsakStatistics(String id) {
        HttpMethods.getHttpMethods().getTsakStatistics(new ProgressSubscriber<>(taskBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(taskBean.getCode())) {
                // Counts get the "人" suffix, the average gets "分", and the maximum score is shown
                // as returned.
                tv_job_info_1_tea.setText(taskBean.getData().getStudentcount() + "人");
                tv_job_info_2_tea.setText(taskBean.getData().getNohandcount() + "人");
                tv_job_info_3_tea.setText(taskBean.getData().getHandcount() + "人");
                tv_job_info_4_tea.setText(taskBean.getData().getCommentcount() + "人");
                tv_job_info_5_tea.setText(taskBean.getData().getMaxscore());
                tv_job_info_6_tea.setText(taskBean.getData().getAvg() + "分");
            } else {
                MainApplication.getInstance().showToast(taskBean.getMessage());
            }

        }, JobInfoTeaActivity.this, ""), id);
    }

    /**
     * 获取教师预览地址
     */
    private void getTaskUrl(String id, String studentUserId) {
        HttpMethods.getHttpMethods().getTaskUrl(new ProgressSubscriber<>(urlBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(urlBean.getCode())) {
                // The URL string from the response is handed to WebViewActivity in the "url"
                // extra.
                Intent intent = new Intent(JobInfoTeaActivity.this, WebViewActivity.class);
                intent.putExtra("url", urlBean.getData());
                startActivity(intent);
            } else {
                MainApplication.getInstance().showToast(urlBean.getMessage());
            }
        }, JobInfoTeaActivity.this, ""), id, studentUserId);
    }

    /**
     * 获取教师作业学生提交状态列表
     */
    private void getTaskScoreList(String taskId, String name, String classId, String state, int pageNo, int pageSize, String orderField, String orderType) {
        // Both the refresh and load-more listeners call this, and the request's pageNo decides
        // whether rows replace or extend the list.
        HttpMethods.getHttpMethods().getTaskScoreList(new ProgressSubscriber<>(taskScoreListBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(taskScoreListBean.getCode())) {
                // page changes only on success, so a failed load-more asks for the same page
                // again; e.g. page 2 loaded, load-more requests 3, and page becomes 3 only when
                // rows arrive.
                page = pageNo;
                // A page-1 response, from a refresh or filter change, discards rows from the old
                // query before adding the new ones.
                if (pageNo == 1) {
                    list.clear();
                }
                list.addAll(taskScoreListBean.getData().getList());
                mJobInfoTeaAdapter.notifyDataSetChanged();
                // The empty-state view is shown only when no rows are left in total, not when a
                // later page comes back empty.
                if (list.isEmpty()) {
                    tv_job_info_bg_tea.setVisibility(View.VISIBLE);
                } else {
                    tv_job_info_bg_tea.setVisibility(View.GONE);
                }
            } else {
                MainApplication.getInstance().showToast(taskScoreListBean.getMessage());
            }
        }, JobInfoTeaActivity.this, smart_job_info_layout_tea), taskId, name, classId, state, pageNo, pageSize, orderField, orderType);
    }
}
