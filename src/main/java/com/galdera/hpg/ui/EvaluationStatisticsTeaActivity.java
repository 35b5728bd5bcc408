/*
 * Shows a paged list of evaluation statistics that can be refreshed and filtered by class and by a
 * name search. Pull-to-refresh and load-more both call getTeaEvaluationStatic with the current
 * classId and search. On success it records the page it asked for, then either replaces the list
 * (page 1) or appends to it, and shows or hides the empty-list hint. search follows the text field
 * on every keystroke, and classId is set by picking a class in a popup. The class list is fetched
 * on the first tap of the class field and reused afterwards. Tapping a row's info control opens
 * the detail screen with that row's data.
 */
package com.galdera.hpg.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.EvaluationStatisticsTeaAdapter;
import com.galdera.hpg.adapter.RankingClassAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.EvaluationStatisticsTeaBean;
import com.galdera.hpg.bean.TeaClassBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.util.CloseInputUtil;
import com.galdera.hpg.util.ForbidInputBlankUtil;
import com.galdera.hpg.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluationStatisticsTeaActivity extends BaseActivity {

    @BindView(R.id.tv_evaluation_statistics_tea_class)
    TextView tv_evaluation_statistics_tea_class;
    @BindView(R.id.tv_evaluation_statistics_tea_line)
    TextView tv_evaluation_statistics_tea_line;
    @BindView(R.id.et_evaluation_statistics_tea_search)
    EditText et_evaluation_statistics_tea_search;
    @BindView(R.id.tv_evaluation_statistics_tea_search)
    TextView tv_evaluation_statistics_tea_search;
    @BindView(R.id.tv_evaluation_statistics_tea_list)
    TextView tv_evaluation_statistics_tea_list;
    @BindView(R.id.tv_evaluation_statistics_tea_bg)
    TextView tv_evaluation_statistics_tea_bg;
    @BindView(R.id.smart_evaluation_statistics_tea_layout)
    SmartRefreshLayout smart_evaluation_statistics_tea_layout;
    @BindView(R.id.recycler_evaluation_statistics_tea_view)
    RecyclerView recycler_evaluation_statistics_tea_view;

    /**
     * A null value sends no filter for that field. search is updated on each text change, so any
     * refresh, including one started by picking a class, already uses whatever text is typed, even
     * if the search button was never pressed.
     */
    private String classId, search;

    private RankingClassAdapter mRankingClassAdapter;
    /**
     * The last page that loaded successfully. Load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * The same list object the adapter displays. It is changed in place and then the adapter is
     * notified, so assigning a new list here would leave the adapter showing the old one.
     */
    private List<EvaluationStatisticsTeaBean.ListBean> listBeans = new ArrayList<>();
    private EvaluationStatisticsTeaAdapter mEvaluationStatisticsTeaAdapter;
    private MyPopupWindow mPopupWindow;
    /**
     * Empty means the list has not been fetched yet. If the server returns an empty list, each tap
     * on the class field fetches again.
     */
    private List<TeaClassBean> mClassList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_statistics_tea;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("统计管理");
    }

    @Override
    protected void initView() {
        // 禁止输入空格
        ForbidInputBlankUtil.setEditTextInhibitInputSpace(et_evaluation_statistics_tea_search);
    }

    @Override
    protected void initData() {
        mEvaluationStatisticsTeaAdapter = new EvaluationStatisticsTeaAdapter(listBeans);
        recycler_evaluation_statistics_tea_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_evaluation_statistics_tea_view.setAdapter(mEvaluationStatisticsTeaAdapter);
        // Shows the refresh header and fires the refresh listener, which loads page 1 with no
        // filters yet.
        smart_evaluation_statistics_tea_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        smart_evaluation_statistics_tea_layout.setOnRefreshListener(refreshLayout -> {
            // Reset before the request. The callback uses the page value passed with its own
            // request, so a page-1 result always replaces the list.
            page = 1;
            getTeaEvaluationStatic(null, classId, search, page, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });
        smart_evaluation_statistics_tea_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getTeaEvaluationStatic(null, classId, search, page + 1, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });
        mEvaluationStatisticsTeaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes listBeans, which is the same list the adapter shows, so the row
            // passed on is the one that was tapped.
            if (view.getId() == R.id.tv_evaluation_statistics_tea_info_item) {
                Intent intent = new Intent(EvaluationStatisticsTeaActivity.this, EvaluationStatisticsInfoTeaActivity.class);
                intent.putExtra("evaluation", listBeans.get(position));
                startActivity(intent);
            }
        });
        et_evaluation_statistics_tea_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field sets search to null, so the next request carries no name filter.
                if (TextUtils.isEmpty(s)) {
                    search = null;
                } else {
                    search = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_evaluation_statistics_tea_class, R.id.tv_evaluation_statistics_tea_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluation_statistics_tea_class:
                // The first tap fetches the classes and opens the popup from the fetch callback.
                // Later taps reuse the cached list without asking the server again.
                if (mClassList.isEmpty()) {
                    getClassList();
                } else {
                    showChooseDialog();
                }
                break;
            case R.id.tv_evaluation_statistics_tea_search:
                CloseInputUtil.closeInput(this);
                // The search button refuses empty text with a toast. Clearing the field still sets
                // search to null, so the next pull-to-refresh is unfiltered.
                if (TextUtils.isEmpty(et_evaluation_statistics_tea_search.getText().toString())) {
                    MainApplication.getInstance().showToast("请输入姓名");
                } else {
                    smart_evaluation_statistics_tea_layout.autoRefresh();
                }
                break;
            default:
                break;
        }
    }

    private void getClassList() {
        HttpMethods.getHttpMethods().getClassList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // Replaces the cache wholesale and then opens the popup. On a failure code the
                // cache stays as it was and no popup is shown.
                mClassList.clear();
                mClassList.addAll(bean.getData());
                showChooseDialog();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, EvaluationStatisticsTeaActivity.this, ""));
    }

    /**
     * Builds a fresh popup view and adapter on each call, after closing any popup still open. The
     * class field's arrow points down while the popup is shown and back to the right when it
     * closes.
     */
    private void showChooseDialog() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        tv_evaluation_statistics_tea_class.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.pop_demonstration_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_experiment_type_view);
        mRankingClassAdapter = new RankingClassAdapter(mClassList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRankingClassAdapter);
        mPopupWindow = new MyPopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // A non-null background drawable lets the popup close on outside touches on older Android
        // versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAsDropDown(tv_evaluation_statistics_tea_line);

        mRankingClassAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // All flags are cleared before the chosen one is set, so exactly one class stays
            // marked. For example, tapping position 2 marks the third class, shows its label and
            // uses its id as classId.
            for (TeaClassBean teaClassBean : mClassList) {
                teaClassBean.setFlag(false);
            }
            mClassList.get(position).setFlag(true);
            tv_evaluation_statistics_tea_class.setText(mClassList.get(position).getLabel());
            classId = mClassList.get(position).getId();
            // classId is set before the refresh, so the reload already filters by the new class.
            smart_evaluation_statistics_tea_layout.autoRefresh();
            mPopupWindow.dismiss();
        });

        mPopupWindow.setOnDismissListener(() -> tv_evaluation_statistics_tea_class.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0));
    }

    /**
     * Callers pass null for practiceId, field and order, and they are forwarded unchanged.
     */
    private void getTeaEvaluationStatic(String practiceId, String classId, String name, int page, int pageSize, String field, String order) {
        HttpMethods.getHttpMethods().getTeaEvaluationStatic(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // page only moves when a response succeeds. If page is 3 and loading page 4 fails,
                // page stays 3 and the next load-more asks for 4 again.
                this.page = page;
                // A first-page result replaces the old rows. A later page is appended, and an
                // empty page leaves the list as it was.
                if (page == 1) {
                    listBeans.clear();
                }
                listBeans.addAll(bean.getData().getList());
                mEvaluationStatisticsTeaAdapter.notifyDataSetChanged();
                // 判断暂无数据提示
                if (listBeans.isEmpty()) {
                    tv_evaluation_statistics_tea_bg.setVisibility(View.VISIBLE);
                } else {
                    tv_evaluation_statistics_tea_bg.setVisibility(View.GONE);
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, EvaluationStatisticsTeaActivity.this, smart_evaluation_statistics_tea_layout), practiceId, classId, name, page, pageSize, field, order);
    }

}
