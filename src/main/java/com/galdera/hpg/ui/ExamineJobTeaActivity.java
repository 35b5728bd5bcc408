/*
 * Shows a paged list of tasks that can be filtered by class, state and date range, and reloads
 * through the SmartRefreshLayout whenever a filter changes. Each filter change writes classid,
 * state, begin or end and calls autoRefresh. The refresh listener then resets page to 1 and calls
 * getTaskList with the current filters, while load-more asks for page + 1 with the same filters.
 * getTaskList's callback replaces the list on page 1, appends on later pages, and shows the
 * empty-state view when no rows remain. Class and state choices open in the shared mPopupWindow,
 * and row buttons open a task's details or pick a new delay date for it.
 */
package com.galdera.hpg.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.galdera.hpg.R;
import com.galdera.hpg.adapter.ExamineJobTeaAdapter;
import com.galdera.hpg.adapter.RankingClassAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.JobTeaBean;
import com.galdera.hpg.bean.TeaClassBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ExamineJobTeaActivity extends BaseActivity {

    @BindView(R.id.iv_examine_job_add_tea)
    ImageView iv_examine_job_add_tea;
    @BindView(R.id.iv_examine_job_issue_tea)
    ImageView iv_examine_job_issue_tea;
    @BindView(R.id.tv_examine_job_class_tea)
    TextView tv_examine_job_class_tea;
    @BindView(R.id.tv_examine_job_state_tea)
    TextView tv_examine_job_state_tea;
    @BindView(R.id.tv_examine_job_time_tea)
    TextView tv_examine_job_time_tea;
    @BindView(R.id.recycler_examine_job_view_tea)
    RecyclerView recycler_examine_job_view_tea;
    @BindView(R.id.tv_examine_job_line_tea)
    TextView tv_examine_job_line_tea;
    @BindView(R.id.smart_examine_job_layout_tea)
    SmartRefreshLayout smart_examine_job_layout_tea;
    @BindView(R.id.tv_examine_job_bg_tea)
    TextView tv_examine_job_bg_tea;

    private ExamineJobTeaAdapter mExamineJobTeaAdapter;
    private RankingClassAdapter mRankingClassAdapter;
    /**
     * Passed to mExamineJobTeaAdapter in initData. getTaskList only clears and appends to this
     * list and never reassigns it, and both item-click cases index into it by adapter position.
     */
    private List<JobTeaBean.ListBean> list = new ArrayList<>();
    /**
     * 班级、状态筛选弹窗
     */
    private MyPopupWindow mPopupWindow;
    /**
     * Classes shown in the class popup. It stays empty until getClassList succeeds, and each
     * entry's flag marks the class that was chosen last.
     */
    private List<TeaClassBean> mClassList = new ArrayList<>();
    /**
     * Task state filter sent with every list request. The state popup's first entry sets "-1" and
     * its other three entries set "1", "2" and "3".
     */
    private String state = "-1";
    /**
     * Date range filter in yyyy-MM-dd form. Both are null until picked, and end goes back to null
     * whenever a new begin is picked.
     */
    private String begin, end;
    /**
     * True when the next tap on the time view picks a start date, false when it picks an end date.
     * It flips after each pick, so picks alternate start, end, start.
     */
    private boolean flag = true;
    /**
     * Page last loaded: 1 on refresh, increased when a load-more's page arrives.
     */
    private int page = 1;
    /**
     * Class filter, null until a class is chosen in the popup, and sent as it stands with each
     * list request.
     */
    private String classid;

    @Override
    protected void initView() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the filters already set; autoRefresh runs the refresh listener from
        // initEvent, so the list starts again from page 1.
        smart_examine_job_layout_tea.autoRefresh();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("作业管理");
    }

    @Override
    protected void initData() {
        // The adapter is created here and initEvent sets its child-click listener, so this must
        // run before initEvent or that call fails on a null adapter.
        mExamineJobTeaAdapter = new ExamineJobTeaAdapter(list);
        recycler_examine_job_view_tea.setLayoutManager(new LinearLayoutManager(this));
        recycler_examine_job_view_tea.setAdapter(mExamineJobTeaAdapter);
        // First load runs through autoRefresh, so it takes the same page-1 path as a pull to
        // refresh.
        smart_examine_job_layout_tea.autoRefresh();
    }

    /**
     * Keeps only the day of a picked date, with no time of day, for begin, end and the delay sent
     * to modifyTaskDelay.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void initEvent() {
        smart_examine_job_layout_tea.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // Set at once rather than only on success, so a load-more after a failed refresh still
            // asks for page 2 (1 + 1).
            page = 1;
            // Refresh sends null experimentType and experimentId, while load-more sends empty
            // strings. field and order are null in both.
            getTaskList("", classid, null, null, begin, end, state, page, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });
        smart_examine_job_layout_tea.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getTaskList("", classid, "", "", begin, end, state, page + 1, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });
        // Only the two child ids below react; a click on any other child view falls through the
        // switch and does nothing.
        mExamineJobTeaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_examine_job_confirm_item:
                    Intent intent = new Intent(ExamineJobTeaActivity.this, JobInfoTeaActivity.class);
                    // Passes the tapped task's id under the key "id".
                    intent.putExtra("id", list.get(position).getId());
                    startActivity(intent);
                    break;
                case R.id.tv_examine_job_postpone_item:
                    // The tapped task's id is taken now, so a reload while the picker is open
                    // does not change which task gets the date.
                    String taskId = list.get(position).getId();
                    // The picked day is sent for that task; on success modifyTaskDelay reloads the
                    // list from page 1.
                    new TimePickerBuilder(this, (date, v) ->
                            modifyTaskDelay(taskId, simpleDateFormat.format(date)))
                            .build()
                            .show();
                    break;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_job_tea;
    }

    /**
     * Handles the five header views. ExamineJobTeaActivity_ViewBinding wires each one to this
     * method through a debouncing listener.
     */
    @OnClick({R.id.iv_examine_job_add_tea, R.id.iv_examine_job_issue_tea, R.id.tv_examine_job_class_tea, R.id.tv_examine_job_state_tea, R.id.tv_examine_job_time_tea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_examine_job_add_tea:
                Intent intent = new Intent(ExamineJobTeaActivity.this, IssueJobTeaActivity.class);
                intent.putExtra("flag", "issue");
                startActivity(intent);
                break;
            case R.id.iv_examine_job_issue_tea:
                startActivity(new Intent(ExamineJobTeaActivity.this, JobStatisticsTeaActivity.class));
                break;
            case R.id.tv_examine_job_class_tea:
                // The first tap loads the classes, and getClassList opens the popup when they
                // arrive; later taps reuse mClassList. If the server sends an empty list, the next
                // tap asks again.
                if (mClassList.isEmpty()) {
                    getClassList();
                } else {
                    showChooseDialog();
                }
                break;
            case R.id.tv_examine_job_state_tea:
                showChooseStateDialog();
                break;
            case R.id.tv_examine_job_time_tea:
                // Example: the first tap picks a start day, reloads with begin set and end null,
                // and sets flag to false. The second tap picks the end day, shows both days and
                // reloads with both, and sets flag back to true.
                if (flag) {
                    new TimePickerBuilder(this, (date, v) -> {
                        // Until end is picked, the reload uses the new begin alone.
                        tv_examine_job_time_tea.setText("请选择结束时间");
                        begin = simpleDateFormat.format(date);
                        end = null;
                        smart_examine_job_layout_tea.autoRefresh();
                        flag = false;
                    }).build().show();
                } else {

                    new TimePickerBuilder(this, (date, v) -> {
                        // Shows the range on two lines, the start day first and the end day after
                        // the separator.
                        tv_examine_job_time_tea.setText(begin + "\n至" + simpleDateFormat.format(date));
                        end = simpleDateFormat.format(date);
                        smart_examine_job_layout_tea.autoRefresh();
                        flag = true;
                    }).build().show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a new delay day for task tid and shows the server's message in both outcomes; only the
     * success code triggers a reload.
     */
    private void modifyTaskDelay(String tid, String delay) {
        HttpMethods.getHttpMethods().modifyTaskDelay(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                smart_examine_job_layout_tea.autoRefresh();
                MainApplication.getInstance().showToast(bean.getMessage());
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""), tid, delay);
    }

    /**
     * Builds a new popup on every call and stores it in mPopupWindow, which the state popup also
     * uses. Any popup already open, of either kind, is dismissed first so that only one is on
     * screen.
     */
    private void showChooseDialog() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        //选中的时候
        tv_examine_job_class_tea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        View inflate = View.inflate(this, R.layout.pop_demonstration_view, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_experiment_type_view);
        mRankingClassAdapter = new RankingClassAdapter(mClassList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRankingClassAdapter);
        mPopupWindow = new MyPopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置外部可以触摸
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //设置可点击
        mPopupWindow.setTouchable(true);
        //设置透明背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Anchored below tv_examine_job_line_tea, the same anchor the state popup uses.
        mPopupWindow.showAsDropDown(tv_examine_job_line_tea);
        // Clears every flag and then sets the chosen one, so exactly one class is marked. The new
        // classid is then used by the reload.
        mRankingClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (TeaClassBean teaClassBean : mClassList) {
                teaClassBean.setFlag(false);
            }
            mClassList.get(position).setFlag(true);
            tv_examine_job_class_tea.setText(mClassList.get(position).getLabel());
            classid = mClassList.get(position).getId();
            smart_examine_job_layout_tea.autoRefresh();
            mPopupWindow.dismiss();
        });
        mPopupWindow.setOnDismissListener(() -> tv_examine_job_class_tea.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_right, 0));
    }

    /**
     * On success, replaces mClassList and opens the popup. On failure it only shows the message,
     * so mClassList stays empty and the next tap asks again.
     */
    private void getClassList() {
        HttpMethods.getHttpMethods().getClassList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                mClassList.clear();
                mClassList.addAll(bean.getData());
                showChooseDialog();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""));
    }

    /**
     * Four fixed entries map to state values -1, 1, 2 and 3. Each one sets state, copies its own
     * label to the state view, closes the popup and reloads from page 1.
     */
    private void showChooseStateDialog() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        tv_examine_job_state_tea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        //样式
        View view = View.inflate(this, R.layout.pop_assess_record_tea_view, null);
        TextView allTextView = view.findViewById(R.id.tv_pop_assess_record_tea_all);
        TextView t1TextView = view.findViewById(R.id.tv_pop_assess_record_tea_1);
        TextView t2TextView = view.findViewById(R.id.tv_pop_assess_record_tea_2);
        TextView t3TextView = view.findViewById(R.id.tv_pop_assess_record_tea_3);
        mPopupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置外部可以触摸
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //设置可点击
        mPopupWindow.setTouchable(true);
        //设置透明背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAsDropDown(tv_examine_job_line_tea);
        allTextView.setOnClickListener(v -> {
            state = "-1";
            tv_examine_job_state_tea.setText(allTextView.getText().toString());
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_examine_job_layout_tea.autoRefresh();
        });
        t1TextView.setOnClickListener(v -> {
            state = "1";
            tv_examine_job_state_tea.setText(t1TextView.getText().toString());
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_examine_job_layout_tea.autoRefresh();
        });
        t2TextView.setOnClickListener(v -> {
            state = "2";
            tv_examine_job_state_tea.setText(t2TextView.getText().toString());
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_examine_job_layout_tea.autoRefresh();
        });
        t3TextView.setOnClickListener(v -> {
            state = "3";
            tv_examine_job_state_tea.setText(t3TextView.getText().toString());
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_examine_job_layout_tea.autoRefresh();
        });
        mPopupWindow.setOnDismissListener(() -> tv_examine_job_state_tea.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_right, 0));
    }

    /**
     * @param keyword   关键词
     * @param classid   班级
     * @param experimentType 实验类型
     * @param experimentId   实验
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @param state     状态
     * @param pageIndex 页码
     * @param pageSize  每页数量
     */
    private void getTaskList(String keyword, String classid, String experimentType, String experimentId, String beginTime, String endTime, String state, int pageIndex, int pageSize, String field, String order) {
        // page moves only on success. For example, with page 2 loaded, a load-more asks for 3; if
        // that fails, page stays 2 and the next load-more asks for 3 again.
        HttpMethods.getHttpMethods().getTaskList(new ProgressSubscriber<>(bean -> {
                    if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                        page = pageIndex;
                        if (pageIndex == 1) {
                            // Page 1 replaces the rows, so a reload after a filter change drops
                            // rows that came from the old filters.
                            list.clear();
                        }
                        list.addAll(bean.getData().getList());
                        mExamineJobTeaAdapter.notifyDataSetChanged();
                        // Checked after the update, so an empty later page does not show the
                        // empty-state view while earlier rows remain.
                        if (list.isEmpty()) {
                            tv_examine_job_bg_tea.setVisibility(View.VISIBLE);
                        } else {
                            tv_examine_job_bg_tea.setVisibility(View.GONE);
                        }
                    } else {
                        MainApplication.getInstance().showToast(bean.getMessage());
                    }
                }, this, smart_examine_job_layout_tea),
                keyword, classid, experimentType, experimentId, beginTime, endTime, state, pageIndex, pageSize, field, order);
    }
}
