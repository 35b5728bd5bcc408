/*
 * Shows a paged list of operation records, filtered by a begin date, an end date and an optional
 * experiment type, and loads it from the server through HttpMethods. Both dates start as today's
 * date, and any change to a date or to the type calls autoRefresh on the refresh layout. The
 * refresh listener then reloads page 1 with the current filter fields. Load-more asks for the next
 * page, and only the response handler moves the page counter and clears or appends to the record
 * list the adapter shows. Experiment types are fetched on first demand and shown in a drop-down
 * popup, and tapping a record opens its detail screen.
 */
package com.galdera.hpg.ui;

import android.annotation.SuppressLint;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.galdera.hpg.R;
import com.galdera.hpg.adapter.ExperimentTypeAdapter;
import com.galdera.hpg.adapter.OperationRecordAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.ExperimentTypeBean;
import com.galdera.hpg.bean.OperationRecordBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OperationRecordActivity extends BaseActivity {

    @BindView(R.id.tv_operation_record_line)
    TextView tv_operation_record_line;
    @BindView(R.id.tv_operation_record_start)
    TextView tv_operation_record_start;
    @BindView(R.id.tv_operation_record_end)
    TextView tv_operation_record_end;

    @BindView(R.id.recycler_operation_record_view)
    RecyclerView recycler_operation_record_view;
    @BindView(R.id.smart_operation_record_layout)
    SmartRefreshLayout smart_operation_record_layout;
    @BindView(R.id.tv_operation_record_type)
    TextView tv_operation_record_type;

    @BindView(R.id.tv_operation_record_bg)
    TextView tv_operation_record_bg;

    /**
     * One formatter produces both the text shown in the date fields and the begin/end values sent
     * to the server, so what is displayed and what is queried always use the same yyyy-MM-dd
     * pattern.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared by reference with the adapter and changed in place before notifyDataSetChanged, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<OperationRecordBean.ListBean> mRecordList = new ArrayList<>();
    private OperationRecordAdapter mOperationRecordAdapter;

    /**
     * Last page loaded successfully, starting at 1; getMedicineComment sets it only in its success
     * branch.
     */
    private int page = 1;
    private String begin;
    private String end;
    /**
     * Selected experiment type id; it stays null until a type is picked and is sent as is with
     * every request.
     */
    private String experimenttypeid;

    private MyPopupWindow mPopupWindow;

    private ExperimentTypeAdapter mExperimentTypeAdapter;
    /**
     * Types cached after the first successful fetch; while it is empty, a tap on the type field
     * fetches again instead of opening the popup.
     */
    private List<ExperimentTypeBean> mTypeList = new ArrayList<>();

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("实验操作记录");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_record;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Both ends of the range default to today, so the first load covers a single day.
        Date date = new Date(System.currentTimeMillis());
        tv_operation_record_start.setText(simpleDateFormat.format(date));
        tv_operation_record_end.setText(simpleDateFormat.format(date));

        // begin and end mirror the text of the two date fields, and requests read these fields
        // rather than the views.
        begin = simpleDateFormat.format(date);
        end = simpleDateFormat.format(date);

        mOperationRecordAdapter = new OperationRecordAdapter(mRecordList);
        recycler_operation_record_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_operation_record_view.setAdapter(mOperationRecordAdapter);

        // The first load goes through autoRefresh and the refresh listener registered in
        // initEvent, not through a direct call to getMedicineComment.
        smart_operation_record_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        smart_operation_record_layout.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 makes the response handler clear the list before adding rows,
            // so a refresh replaces the list rather than extending it.
            page = 1;
            getMedicineComment(page, MainConfig.POST_DATA_PAGE_SIZE, begin, end, experimenttypeid);
        });
        smart_operation_record_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getMedicineComment(page + 1, MainConfig.POST_DATA_PAGE_SIZE, begin, end, experimenttypeid);
        });

        // position indexes mRecordList directly, which holds because the adapter was built on this
        // same list object.
        mOperationRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(OperationRecordActivity.this, OperationRecordInfoActivity.class);
            intent.putExtra("title", mRecordList.get(position).getEName());
            intent.putExtra("id", mRecordList.get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * One handler serves all three filter views and branches on the id of the clicked view.
     */
    @OnClick({R.id.tv_operation_record_start, R.id.tv_operation_record_end, R.id.tv_operation_record_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_operation_record_start:
                // The picker callback stores the chosen date as the new begin and refreshes, so
                // the list reloads from page 1 with the new range.
                new TimePickerBuilder(OperationRecordActivity.this, (date, v) -> {
                    tv_operation_record_start.setText(simpleDateFormat.format(date));
                    begin = simpleDateFormat.format(date);
                    smart_operation_record_layout.autoRefresh();
                })
                        .build()
                        .show();
                break;

            case R.id.tv_operation_record_end:
                // Same as the begin picker, but for the end of the range.
                new TimePickerBuilder(OperationRecordActivity.this, (date, v) -> {
                    tv_operation_record_end.setText(simpleDateFormat.format(date));
                    end = simpleDateFormat.format(date);
                    smart_operation_record_layout.autoRefresh();
                })
                        .build()
                        .show();
                break;

            case R.id.tv_operation_record_type:
                // The first tap fetches the types and the popup opens from the response; later
                // taps reuse the cached list.
                if (mTypeList.isEmpty()) {
                    getDataItemList();
                } else {
                    showChooseDialog();
                }
                break;

            default:
                break;

        }
    }

    /**
     * On the success code, replaces the cached types with the server's list and opens the popup.
     * On any other code it only shows the server message and leaves the cache as it was, so a
     * still-empty cache makes the next tap fetch again.
     */
    private void getDataItemList() {
        HttpMethods.getHttpMethods().getDataItemList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                mTypeList.clear();
                mTypeList.addAll(bean.getData());
                showChooseDialog();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""));
    }

    /**
     * Builds a new popup and a new adapter over the shared type list on every call, and first
     * closes any popup still showing so two never stack. The arrow on the type field points down
     * while the popup is open and goes back to the right arrow when it is dismissed.
     */
    private void showChooseDialog() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        tv_operation_record_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        View popView = View.inflate(this, R.layout.pop_demonstration_view, null);
        RecyclerView demonstrationView = popView.findViewById(R.id.recycler_experiment_type_view);
        mExperimentTypeAdapter = new ExperimentTypeAdapter(mTypeList);
        demonstrationView.setLayoutManager(new LinearLayoutManager(this));
        demonstrationView.setAdapter(mExperimentTypeAdapter);

        mPopupWindow = new MyPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // A background drawable, even an empty bitmap one, is set so that outside touches can
        // dismiss the popup on platform versions before API 23, which need a background for
        // setOutsideTouchable to work.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Anchored under the divider line view, so the list drops below the filter row.
        mPopupWindow.showAsDropDown(tv_operation_record_line);

        // Single selection: every flag is cleared before the tapped type's flag is set, so only
        // one type is marked. The chosen name and id are then stored, the popup closes and the
        // records reload from page 1.
        mExperimentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ExperimentTypeBean typeBean : mTypeList) {
                typeBean.setFlag(false);
            }
            mTypeList.get(position).setFlag(true);
            tv_operation_record_type.setText(mTypeList.get(position).getF_ItemName());
            experimenttypeid = mTypeList.get(position).getF_ItemId();

            mExperimentTypeAdapter.notifyDataSetChanged();
            if (null != mPopupWindow && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            smart_operation_record_layout.autoRefresh();
        });

        mPopupWindow.setOnDismissListener(() ->
                tv_operation_record_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0));
    }

    /**
     * Loads one page of records for the given range and type. On the success code it stores page
     * as the current page, clears the list only when page is 1, appends the returned rows, and
     * shows the empty-state view only when the whole list is empty. For example, a load-more for
     * page 3 after page 2 appends to the rows already shown and sets page to 3. On any other code
     * only the message is shown and page keeps its value, so the next load-more asks for the same
     * page again.
     */
    private void getMedicineComment(int page, int size, String beginDate, String endDate, String typeID) {
        HttpMethods.getHttpMethods().getMedicineComment(new ProgressSubscriber<>
                        (bean -> {
                            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                                // The page parameter shadows the field, so this.page is needed to
                                // update the field.
                                this.page = page;
                                if (page == 1) {
                                    mRecordList.clear();
                                }
                                mRecordList.addAll(bean.getData().getList());
                                mOperationRecordAdapter.notifyDataSetChanged();

                                if (!mRecordList.isEmpty()) {
                                    tv_operation_record_bg.setVisibility(View.GONE);
                                } else {
                                    tv_operation_record_bg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                MainApplication.getInstance().showToast(bean.getMessage());
                            }
                        }, this, smart_operation_record_layout),
                page, size, beginDate, endDate, typeID);
    }
}
