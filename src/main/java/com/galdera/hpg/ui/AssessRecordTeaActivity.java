/*
 * Shows a paged, filterable list of assessment records for a teacher, plus three summary counts.
 * initData creates the adapter, loads the counts once and starts a pull-to-refresh. Each refresh
 * calls getList for page 1, and load-more asks for the next page; both use the shared filter
 * fields state, begin and end. The status popup and the two-step date picker change those fields
 * and then trigger a refresh, and returning from the publish or edit screen refreshes as well.
 * getList's success handler is the only place that replaces or appends list items and commits the
 * current page number.
 */
package com.galdera.hpg.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdera.hpg.R;
import com.galdera.hpg.adapter.AssessRecordTeaAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.AssessRecordTeaBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AssessRecordTeaActivity extends BaseActivity {
    @BindView(R.id.tv_assess_record_tea_1)
    TextView tv_assess_record_tea_1;
    @BindView(R.id.tv_assess_record_tea_2)
    TextView tv_assess_record_tea_2;
    @BindView(R.id.tv_assess_record_tea_3)
    TextView tv_assess_record_tea_3;
    @BindView(R.id.tv_assess_record_tea_line)
    TextView tv_assess_record_tea_line;
    @BindView(R.id.tv_assess_record_tea_type)
    TextView tv_assess_record_tea_type;
    @BindView(R.id.tv_assess_record_tea_time)
    TextView tv_assess_record_tea_time;
    @BindView(R.id.smart_assess_record_tea_layout)
    SmartRefreshLayout smart_assess_record_tea_layout;
    @BindView(R.id.recycler_assess_record_tea_view)
    RecyclerView recycler_assess_record_tea_view;
    @BindView(R.id.tv_assess_record_tea_bg)
    TextView tv_assess_record_tea_bg;

    /**
     * Holds the status popup so that a later call to showChooseDialog can dismiss one that is
     * still showing.
     */
    private MyPopupWindow mPopupWindow;
    /**
     * The adapter is built on this same list object, and getList changes it in place before
     * notifying the adapter, so it must not be reassigned.
     */
    private List<AssessRecordTeaBean.ListBean> mAssessRecordTeaList = new ArrayList<>();
    private AssessRecordTeaAdapter mAssessRecordTeaAdapter;
    /**
     * True when the next date pick sets the start of the range and false when it sets the end;
     * each completed pick flips it.
     */
    private boolean flag = true;
    /**
     * Last page loaded successfully; getList writes it only when the server reports success, while
     * a pull-to-refresh resets it to 1 before requesting.
     */
    private int page = 1;
    /**
     * Status filter sent to the server. "-1" is what the popup's all-records option sets, and "1"
     * to "3" come from the other three options.
     */
    private String state = "-1";
    /**
     * Start and end of the date range as year-month-day strings; both stay null until picked and
     * are sent as they are.
     */
    private String begin;
    private String end;
    private String sidx;
    private String sord;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assess_record_tea;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("试题考核管理");
        menu.setText("发布");
        menu.setTextColor(ContextCompat.getColor(this, R.color.colorBlue));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        // The publish button opens the edit screen in "issue" mode with request code 100, so
        // onActivityResult reloads the list when it returns.
        menu.setOnClickListener(view -> {
            Intent intent = new Intent(AssessRecordTeaActivity.this, IssueAssessRecordTeaActivity.class);
            intent.putExtra("flag", "issue");
            startActivityForResult(intent, 100);
        });

        smart_assess_record_tea_layout.setOnRefreshListener(refreshLayout -> {
            // Resetting page here makes getList treat the response as a first page and clear the
            // old items before adding the new ones.
            page = 1;
            getList(state, begin, end, page, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });

        smart_assess_record_tea_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getList(state, begin, end, page + 1, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });

        // Records in state 0 or 1 open in editable "change" mode and are started for a result;
        // states 2 and 3 open read-only in "unChange" mode without a result; any other state does
        // nothing. The position indexes mAssessRecordTeaList directly, which works because the
        // adapter shows that same list.
        mAssessRecordTeaAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (mAssessRecordTeaList.get(position).getState()) {
                case 0:
                    Intent intent0 = new Intent(AssessRecordTeaActivity.this, IssueAssessRecordTeaActivity.class);
                    intent0.putExtra("flag", "change");
                    intent0.putExtra("bean", mAssessRecordTeaList.get(position));
                    startActivityForResult(intent0, 100);
                    break;
                case 1:
                    Intent intent = new Intent(AssessRecordTeaActivity.this, IssueAssessRecordTeaActivity.class);
                    intent.putExtra("flag", "change");
                    intent.putExtra("bean", mAssessRecordTeaList.get(position));
                    startActivityForResult(intent, 100);
                    break;
                case 2:
                    Intent intent2 = new Intent(AssessRecordTeaActivity.this, IssueAssessRecordTeaActivity.class);
                    intent2.putExtra("flag", "unChange");
                    intent2.putExtra("bean", mAssessRecordTeaList.get(position));
                    startActivity(intent2);
                    break;
                case 3:
                    Intent intent3 = new Intent(AssessRecordTeaActivity.this, IssueAssessRecordTeaActivity.class);
                    intent3.putExtra("flag", "unChange");
                    intent3.putExtra("bean", mAssessRecordTeaList.get(position));
                    startActivity(intent3);
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter must exist before initEvent registers its item click listener, because that
        // listener is set on this field.
        mAssessRecordTeaAdapter = new AssessRecordTeaAdapter(mAssessRecordTeaList);
        recycler_assess_record_tea_view.setLayoutManager(new LinearLayoutManager(AssessRecordTeaActivity.this));
        recycler_assess_record_tea_view.setAdapter(mAssessRecordTeaAdapter);

        // The summary counts are fetched only here, so later refreshes, filter changes and returns
        // from the edit screen do not update them.
        getListStatic();
        // autoRefresh fires the refresh listener set in initEvent, which loads page 1 with the
        // default all-status filter and no date range.
        smart_assess_record_tea_layout.autoRefresh();
    }

    @OnClick({R.id.tv_assess_record_tea_type, R.id.tv_assess_record_tea_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_assess_record_tea_type:
                showChooseDialog();
                break;
            case R.id.tv_assess_record_tea_time:
                // Picks alternate. The first choice stores begin, prompts for an end and refreshes
                // with end still at its previous value (null the first time). The second choice
                // stores end, shows begin and end separated by a line break, and refreshes with
                // the full range.
                if (flag) {
                    TimePickerView pvTimeBegin = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                        tv_assess_record_tea_time.setText("请选择结束时间");
                        begin = simpleDateFormat.format(date);
                        smart_assess_record_tea_layout.autoRefresh();
                        flag = false;
                    })
                            .build();
                    pvTimeBegin.show();
                } else {
                    TimePickerView pvTimeEnd = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                        tv_assess_record_tea_time.setText(begin + "\n至" + simpleDateFormat.format(date));
                        end = simpleDateFormat.format(date);
                        smart_assess_record_tea_layout.autoRefresh();
                        flag = true;
                    })
                            .build();
                    pvTimeEnd.show();
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any return from a screen started for a result, whatever the request or
        // result code, including a cancelled edit.
        smart_assess_record_tea_layout.autoRefresh();
    }

    /**
     * 弹出状态选择弹框
     */
    private void showChooseDialog() {
        // Closes a popup that is still open before building a new one, so only one is shown at a
        // time.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        View view = View.inflate(this, R.layout.pop_assess_record_tea_view, null);
        TextView tv_pop_assess_record_tea_all = view.findViewById(R.id.tv_pop_assess_record_tea_all);
        TextView tv_pop_assess_record_tea_1 = view.findViewById(R.id.tv_pop_assess_record_tea_1);
        TextView tv_pop_assess_record_tea_2 = view.findViewById(R.id.tv_pop_assess_record_tea_2);
        TextView tv_pop_assess_record_tea_3 = view.findViewById(R.id.tv_pop_assess_record_tea_3);

        mPopupWindow = new MyPopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // Gives the window a non-null, empty background so that it reacts to touches outside it
        // and closes.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Anchored below the divider line view, so the full-size popup drops down from there
        // instead of covering the filter bar.
        mPopupWindow.showAsDropDown(tv_assess_record_tea_line);

        // Each option sets state, copies its own label into the type view, closes the popup and
        // reloads from page 1 with the new filter.
        tv_pop_assess_record_tea_all.setOnClickListener(v -> {
            state = "-1";
            tv_assess_record_tea_type.setText(tv_pop_assess_record_tea_all.getText().toString());
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_assess_record_tea_layout.autoRefresh();
        });
        tv_pop_assess_record_tea_1.setOnClickListener(v -> {
            state = "1";
            tv_assess_record_tea_type.setText(tv_pop_assess_record_tea_1.getText().toString());
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_assess_record_tea_layout.autoRefresh();
        });
        tv_pop_assess_record_tea_2.setOnClickListener(v -> {
            state = "2";
            tv_assess_record_tea_type.setText(tv_pop_assess_record_tea_2.getText().toString());
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_assess_record_tea_layout.autoRefresh();
        });
        tv_pop_assess_record_tea_3.setOnClickListener(v -> {
            state = "3";
            tv_assess_record_tea_type.setText(tv_pop_assess_record_tea_3.getText().toString());
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_assess_record_tea_layout.autoRefresh();
        });
    }


    /**
     * beginTime and endTime carry begin and end. sidx and sord are passed as null by both
     * callers here. Code "100" means success; any other code shows the server message and leaves
     * the list unchanged.
     */
    private void getList(String state, String beginTime, String endTime, int page, int pagesize, String sidx, String sord) {
        HttpMethods.getHttpMethods().getList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // The requested page is committed only here. For example, with page 2 loaded,
                // load-more asks for 3; if that fails, page stays 2, and the next attempt asks for
                // 3 again.
                this.page = page;
                if (page == 1) {
                    // A first page replaces the list and later pages append to it, so loading
                    // pages 1, 2 and 3 keeps the items of all three.
                    mAssessRecordTeaList.clear();
                }
                mAssessRecordTeaList.addAll(bean.getData().getList());
                mAssessRecordTeaAdapter.notifyDataSetChanged();

                // The empty-state view is shown only when the list holds no items after this
                // update.
                if (!mAssessRecordTeaList.isEmpty()) {
                    tv_assess_record_tea_bg.setVisibility(View.GONE);
                } else {
                    tv_assess_record_tea_bg.setVisibility(View.VISIBLE);
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, AssessRecordTeaActivity.this, smart_assess_record_tea_layout), state, beginTime, endTime, page, pagesize, sidx, sord);
    }


    private void getListStatic() {
        // Fills each counter with the count, a line break and its label for published, started and
        // ended assessments.
        HttpMethods.getHttpMethods().getListStatic(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                tv_assess_record_tea_1.setText(bean.getData().getRelease() + "\n已发布");
                tv_assess_record_tea_2.setText(bean.getData().getBegin() + "\n已开始");
                tv_assess_record_tea_3.setText(bean.getData().getEnd() + "\n已结束");
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, AssessRecordTeaActivity.this));
    }

}
