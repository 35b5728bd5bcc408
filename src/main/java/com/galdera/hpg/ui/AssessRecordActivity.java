/*
 * Shows a paged list of assessment records, filtered by a start and end date and optionally sorted
 * by score. Every reload goes through the SmartRefreshLayout: initData, the score sort toggle and
 * both date pickers call autoRefresh, whose refresh listener resets page to 1 and calls
 * getMedicineCheckList. Load-more asks for the next page instead. The fields begin, end and sord
 * hold the current filter and are read at each request. A successful response either replaces or
 * extends mRecordList, and tapping a row opens AssessRecordInfoActivity with that record's id.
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
import com.galdera.hpg.adapter.AssessRecordAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.AssessRecordBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssessRecordActivity extends BaseActivity {


    @BindView(R.id.tv_assess_record_score)
    TextView tv_assess_record_score;
    @BindView(R.id.tv_assess_record_start)
    TextView tv_assess_record_start;
    @BindView(R.id.tv_assess_record_end)
    TextView tv_assess_record_end;
    @BindView(R.id.recycler_assess_record_view)
    RecyclerView recycler_assess_record_view;
    @BindView(R.id.smart_assess_record_layout)
    SmartRefreshLayout smart_assess_record_layout;
    @BindView(R.id.tv_assess_record_bg)
    TextView tv_assess_record_bg;

    /**
     * One formatter produces both the labels on screen and the begin and end strings sent with the
     * request, so a picked day appears in the same yyyy-MM-dd form in both places.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private AssessRecordAdapter mAssessRecordAdapter;
    /**
     * Request filters: begin and end default to today in initData, and sord stays null until the
     * score header is tapped, then becomes "desc", then "asc", then null again.
     */
    private String begin, end, sord;
    private List<AssessRecordBean.ListBean> mRecordList = new ArrayList<>();
    /**
     * Sort cycle state, "1" to "3", kept in step with sord and with the arrow icon on the score
     * header.
     */
    private String type = "1";
    /**
     * Starts at 1. Pull-to-refresh resets it and a loaded next page advances it.
     */
    private int page = 1;

    @Override
    protected void initView() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("试题考核记录");
    }

    @Override
    protected void initData() {
        // Both ends of the range start at today, so the first load covers only the current day.
        Date date = new Date(System.currentTimeMillis());
        tv_assess_record_start.setText(simpleDateFormat.format(date));
        tv_assess_record_end.setText(simpleDateFormat.format(date));
        begin = simpleDateFormat.format(date);
        end = simpleDateFormat.format(date);
        mAssessRecordAdapter = new AssessRecordAdapter(mRecordList);
        recycler_assess_record_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_assess_record_view.setAdapter(mAssessRecordAdapter);
        // Starts the first load through the refresh listener rather than calling
        // getMedicineCheckList directly, so the header animation runs and ProgressSubscriber later
        // finishes it.
        smart_assess_record_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        smart_assess_record_layout.setOnRefreshListener(refreshLayout -> {
            // Resetting page before the request means a refresh always fetches page 1, which makes
            // the success path clear the list.
            page = 1;
            getMedicineCheckList(page, MainConfig.POST_DATA_PAGE_SIZE, begin, end, sord);
        });
        smart_assess_record_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getMedicineCheckList(page + 1, MainConfig.POST_DATA_PAGE_SIZE, begin, end, sord);
        });
        mAssessRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, AssessRecordInfoActivity.class);
            // position indexes mRecordList directly; this matches the rows because the adapter was
            // built on this same list.
            intent.putExtra("id", mRecordList.get(position).getId());
            startActivity(intent);
        });
    }

    @OnClick({R.id.tv_assess_record_score, R.id.tv_assess_record_end, R.id.tv_assess_record_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_assess_record_score:
                // cycles sort order: none -> desc -> asc -> none
                switch (type) {
                    case "1":
                        // Each step runs only when the layout is idle, so a tap during a refresh
                        // or load-more is ignored, and type, sord and the icon stay matched to the
                        // data shown.
                        if (smart_assess_record_layout.getState() == RefreshState.None) {
                            type = "2";
                            sord = "desc";
                            tv_assess_record_score.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_2, 0);
                            smart_assess_record_layout.autoRefresh();
                        }
                        break;
                    case "2":
                        if (smart_assess_record_layout.getState() == RefreshState.None) {
                            type = "3";
                            sord = "asc";
                            tv_assess_record_score.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_3, 0);
                            smart_assess_record_layout.autoRefresh();
                        }
                        break;
                    case "3":
                        if (smart_assess_record_layout.getState() == RefreshState.None) {
                            type = "1";
                            sord = null;
                            tv_assess_record_score.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_1, 0);
                            smart_assess_record_layout.autoRefresh();
                        }
                        break;
                }
                break;
            case R.id.tv_assess_record_start:
                // The picked date goes into the label and into begin, then autoRefresh reloads
                // from page 1 with the new range.
                TimePickerBuilder startPickerBuilder = new TimePickerBuilder(AssessRecordActivity.this, (date1, v1) -> {
                    tv_assess_record_start.setText(simpleDateFormat.format(date1));
                    begin = simpleDateFormat.format(date1);
                    smart_assess_record_layout.autoRefresh();
                });
                startPickerBuilder.build().show();
                break;
            case R.id.tv_assess_record_end:
                // Works like the start picker, but sets the end of the range.
                TimePickerBuilder endPickerBuilder = new TimePickerBuilder(AssessRecordActivity.this, (date2, v) -> {
                    tv_assess_record_end.setText(simpleDateFormat.format(date2));
                    end = simpleDateFormat.format(date2);
                    smart_assess_record_layout.autoRefresh();
                });
                endPickerBuilder.build().show();
                break;
            default:
                break;
        }
    }

    private void getMedicineCheckList(int page, int pageSize, String begin, String end, String sord) {
        // Uses the SmartRefreshLayout constructor, so no progress dialog appears, and the running
        // refresh or load-more is finished when the request completes or fails.
        HttpMethods.getHttpMethods().getMedicineCheckList(new ProgressSubscriber<BaseBean<AssessRecordBean>>(baseBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(baseBean.getCode())) {
                // The field page moves only on success, so a failed load-more leaves it unchanged
                // and the next load-more asks for the same page again. Example: with page 2
                // loaded, load-more requests page 3; on success page becomes 3 and the rows are
                // appended.
                this.page = page;
                // Page 1 means a refresh, so old rows are dropped before the new ones are added;
                // later pages append.
                if (page == 1) {
                    mRecordList.clear();
                }
                mRecordList.addAll(baseBean.getData().getList());
                mAssessRecordAdapter.notifyDataSetChanged();
                // The empty-state view shows only when no rows remain after this response, for
                // example when page 1 comes back empty.
                if (!mRecordList.isEmpty()) {
                    tv_assess_record_bg.setVisibility(View.GONE);
                } else {
                    tv_assess_record_bg.setVisibility(View.VISIBLE);
                }
            } else {
                // On a non-success code, both the list and page stay as they were.
                MainApplication.getInstance().showToast(baseBean.getMessage());
            }
        }, this, smart_assess_record_layout), page, pageSize, begin, end, sord);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assess_record;
    }

}
