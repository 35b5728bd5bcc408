/*
 * Lists students' test assessment records for a chosen class, with paging and a three-step sort on
 * score or time. Refresh and load-more both call getMedicineCheck with the current ClassId, sidx
 * and sord, and a successful reply sets page and fills listBeans, the adapter's backing list.
 * Choosing a class from the popup, or tapping a sort header, changes that shared state and then
 * starts a refresh, so the new filter or order always begins from page 1. The class list is
 * fetched on the first class tap and kept for later taps; tapping a record opens
 * AssessRecordInfoActivity for its id.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.RankingClassAdapter;
import com.galdera.hpg.adapter.TestAssessRecordTeaAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.TeaClassBean;
import com.galdera.hpg.bean.TestAssessRecordTeaBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class TestAssessRecordTeaActivity extends BaseActivity {


    /**
     * Stays null until a class is picked, and is sent as-is in every list request, including the
     * first automatic refresh.
     */
    private String ClassId;
    private MyPopupWindow mPopupWindow;
    @BindView(R.id.tv_test_assess_record_tea_class)
    TextView tv_test_assess_record_tea_class;
    private RankingClassAdapter mRankingClassAdapter;
    @BindView(R.id.recycler_test_assess_record_tea_view)
    RecyclerView recycler_test_assess_record_tea_view;
    @BindView(R.id.smart_test_assess_record_tea_layout)
    SmartRefreshLayout smart_test_assess_record_tea_layout;
    private TestAssessRecordTeaAdapter mTestAssessRecordTeaAdapter;
    private int page = 1;
    /**
     * sidx names the sort column ("Result" or "UsedTime") and sord its direction; both are null
     * until a sort header is tapped, and they are read at request time.
     */
    private String sidx, sord;
    /**
     * timeType holds the time column's sort cycle and scoreType the score column's. "1" means
     * unsorted, "2" descending and "3" ascending.
     */
    private String timeType = "1";
    private String scoreType = "1";
    /**
     * Backing list of the records adapter; cleared and refilled in place, and clicks index into it
     * by position.
     */
    private List<TestAssessRecordTeaBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Filled once by getClassList and reused by each popup; an entry's flag marks the selected
     * class.
     */
    private List<TeaClassBean> mClassList = new ArrayList<>();
    @BindView(R.id.tv_test_assess_record_tea_bg)
    TextView tv_test_assess_record_tea_bg;
    @BindView(R.id.tv_test_assess_record_tea_time)
    TextView tv_test_assess_record_tea_time;
    @BindView(R.id.tv_test_assess_record_tea_score)
    TextView tv_test_assess_record_tea_score;
    @BindView(R.id.tv_test_assess_record_tea_line)
    TextView tv_test_assess_record_tea_line;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_assess_record_tea;
    }

    @Override
    protected void initView() {}

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("学生试题考核记录");
    }

    @Override
    protected void initData() {
        mTestAssessRecordTeaAdapter = new TestAssessRecordTeaAdapter(listBeans);
        recycler_test_assess_record_tea_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_test_assess_record_tea_view.setAdapter(mTestAssessRecordTeaAdapter);
        // Fires the refresh listener, which loads page 1 with the current filter and sort.
        smart_test_assess_record_tea_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        smart_test_assess_record_tea_layout.setOnRefreshListener(refreshLayout -> {
            // The reset comes before the request, so a refresh always asks for page 1 even if it
            // fails.
            page = 1;
            getMedicineCheck(ClassId, page, MainConfig.POST_DATA_PAGE_SIZE, sidx, sord);
        });
        smart_test_assess_record_tea_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getMedicineCheck(ClassId, page + 1, MainConfig.POST_DATA_PAGE_SIZE, sidx, sord);
        });
        // Opens the detail screen with the tapped record's id.
        mTestAssessRecordTeaAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, AssessRecordInfoActivity.class);
            intent.putExtra("id", listBeans.get(position).getId());
            startActivity(intent);
        });
    }

    @OnClick({R.id.tv_test_assess_record_tea_class, R.id.tv_test_assess_record_tea_score, R.id.tv_test_assess_record_tea_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_test_assess_record_tea_class:
                // A reply with no classes leaves the list empty, so the next tap fetches again.
                if (mClassList.isEmpty()) {
                    getClassList();
                } else {
                    showChooseDialog();
                }
                break;
            case R.id.tv_test_assess_record_tea_score:
                // While a refresh or load-more is running, the click changes nothing.
                if (smart_test_assess_record_tea_layout.getState() != RefreshState.None) {
                    break;
                }
                // Score sorting takes over from time sorting: the time cycle and its icon go back
                // to unsorted before the score cycle moves on.
                sidx = "Result";
                timeType = "1";
                tv_test_assess_record_tea_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_1, 0);
                // Each tap moves one step, e.g. "1" to "2" sends sord "desc", "2" to "3" sends
                // "asc", and "3" to "1" sends null sord while sidx stays "Result". Every step
                // refreshes so the list reloads from page 1.
                switch (scoreType) {
                    case "1":
                        if (smart_test_assess_record_tea_layout.getState() == RefreshState.None) {
                            scoreType = "2";
                            sord = "desc";
                            tv_test_assess_record_tea_score.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_2, 0);
                            smart_test_assess_record_tea_layout.autoRefresh();
                        }
                        break;
                    case "2":
                        if (smart_test_assess_record_tea_layout.getState() == RefreshState.None) {
                            scoreType = "3";
                            sord = "asc";
                            tv_test_assess_record_tea_score.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_3, 0);
                            smart_test_assess_record_tea_layout.autoRefresh();
                        }
                        break;
                    case "3":
                        if (smart_test_assess_record_tea_layout.getState() == RefreshState.None) {
                            scoreType = "1";
                            sord = null;
                            tv_test_assess_record_tea_score.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_1, 0);
                            smart_test_assess_record_tea_layout.autoRefresh();
                        }
                        break;
                }
                break;
            case R.id.tv_test_assess_record_tea_time:
                if (smart_test_assess_record_tea_layout.getState() != RefreshState.None) {
                    break;
                }
                // Mirror of the score case: the score cycle is reset and the time cycle steps,
                // with sidx "UsedTime".
                sidx = "UsedTime";
                scoreType = "1";
                tv_test_assess_record_tea_score.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_1, 0);
                switch (timeType) {
                    case "1":
                        if (smart_test_assess_record_tea_layout.getState() == RefreshState.None) {
                            timeType = "2";
                            sord = "desc";
                            tv_test_assess_record_tea_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_2, 0);
                            smart_test_assess_record_tea_layout.autoRefresh();
                        }
                        break;
                    case "2":
                        if (smart_test_assess_record_tea_layout.getState() == RefreshState.None) {
                            timeType = "3";
                            sord = "asc";
                            tv_test_assess_record_tea_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_3, 0);
                            smart_test_assess_record_tea_layout.autoRefresh();
                        }
                        break;
                    case "3":
                        if (smart_test_assess_record_tea_layout.getState() == RefreshState.None) {
                            timeType = "1";
                            sord = null;
                            tv_test_assess_record_tea_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_1, 0);
                            smart_test_assess_record_tea_layout.autoRefresh();
                        }
                        break;
                }
                break;
        }
    }

    private void showChooseDialog() {
        // Only an open popup is dismissed; each call then builds a new popup and adapter over the
        // same mClassList.
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
        // The down arrow shows while the popup is open; the dismiss listener below restores the
        // right arrow.
        tv_test_assess_record_tea_class.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        View view = View.inflate(this, R.layout.pop_demonstration_view, null);
        RecyclerView recycler_experiment_type_view = view.findViewById(R.id.recycler_experiment_type_view);
        mRankingClassAdapter = new RankingClassAdapter(mClassList);
        recycler_experiment_type_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_experiment_type_view.setAdapter(mRankingClassAdapter);
        mPopupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // Sets a background drawable with no bitmap on the popup before it is shown.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAsDropDown(tv_test_assess_record_tea_line);
        mRankingClassAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Clears every flag first so at most one class is marked selected.
            for (TeaClassBean teaClassBean : mClassList) {
                teaClassBean.setFlag(false);
            }
            mClassList.get(position).setFlag(true);
            tv_test_assess_record_tea_class.setText(mClassList.get(position).getLabel());
            // ClassId is set before the refresh starts, so the refresh request filters by the new
            // class.
            ClassId = mClassList.get(position).getId();
            smart_test_assess_record_tea_layout.autoRefresh();
            mPopupWindow.dismiss();
        });
        mPopupWindow.setOnDismissListener(() -> tv_test_assess_record_tea_class.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0));
    }

    /**
     * 获取考核列表
     */
    private void getMedicineCheck(String classId, final int pageNum, int pageSize, String sidx, String sord) {
        HttpMethods.getHttpMethods().getMedicineCheck(new ProgressSubscriber<BaseBean<TestAssessRecordTeaBean>>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // page advances only on success, so a failed load-more asks for the same page next
                // time.
                page = pageNum;
                // Page 1 replaces the records; later pages append.
                if (pageNum == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(bean.getData().getList());
                mTestAssessRecordTeaAdapter.notifyDataSetChanged();
                // The empty-state view depends on the whole list, so an empty later page keeps
                // earlier rows visible.
                if (listBeans.isEmpty()) {
                    tv_test_assess_record_tea_bg.setVisibility(View.VISIBLE);
                } else {
                    tv_test_assess_record_tea_bg.setVisibility(View.GONE);
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, smart_test_assess_record_tea_layout), classId, pageNum, pageSize, sidx, sord);
    }

    /**
     * 获取考核班级列表
     */
    private void getClassList() {
        HttpMethods.getHttpMethods().getClassList(new ProgressSubscriber<BaseBean<List<TeaClassBean>>>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // Replaces rather than appends, then opens the popup at once, so the first class
                // tap shows the list when it arrives.
                mClassList.clear();
                mClassList.addAll(bean.getData());
                showChooseDialog();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""));
    }
}
