/*
 * Shows a teacher a paged, pull-to-refresh list of students' experiment operation records,
 * filtered by class and project and sorted by time used. Refresh and load-more both call
 * getMedicineComent(). When a page succeeds, it updates page and either replaces or extends the
 * list that the adapter also holds. The class and project filters come from popups, and each
 * popup's list is fetched on the first tap. Picking a filter or changing the sort calls
 * autoRefresh(), and the refresh listener then reads the latest classId, experimenttypeid and
 * sord. initEvent() uses the adapter that initData() creates, so initData() has to run first.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.ExperimentTypeAdapter;
import com.galdera.hpg.adapter.OperationRecordTeaAdapter;
import com.galdera.hpg.adapter.RankingClassAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.ExperimentTypeBean;
import com.galdera.hpg.bean.OperationRecordTeaBean;
import com.galdera.hpg.bean.TeaClassBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师实验操作记录
 */
public class OperationRecordTeaActivity extends BaseActivity {


    @BindView(R.id.tv_operation_record_tea_class)
    TextView tv_operation_record_tea_class;
    @BindView(R.id.tv_operation_record_tea_type)
    TextView tv_operation_record_tea_type;
    @BindView(R.id.tv_operation_record_tea_time)
    TextView tv_operation_record_tea_time;
    /**
     * Both filter popups drop down below this view.
     */
    @BindView(R.id.tv_operation_record_tea_line)
    TextView tv_operation_record_tea_line; //布局显示位置 辅助
    @BindView(R.id.smart_operation_record_tea_layout)
    SmartRefreshLayout smart_operation_record_tea_layout;
    @BindView(R.id.recycler_operation_record_tea_view)
    RecyclerView recycler_operation_record_tea_view;
    /**
     * Visible only when a successful load leaves the record list empty.
     */
    @BindView(R.id.tv_operation_record_tea_bg)
    TextView tv_operation_record_tea_bg;

    /**
     * The two popup adapters are rebuilt each time their popup opens, but they always wrap the
     * same mTypeList and mClassList objects.
     */
    private ExperimentTypeAdapter mExperimentTypeAdapter;
    private RankingClassAdapter mRankingClassAdapter;
    private OperationRecordTeaAdapter mOperationRecordTeaAdapter;

    //最后的筛选项 班级 项目
    private String classId, experimenttypeid;
    /**
     * The class popup and the project popup share this one field, so opening either one first
     * dismisses whichever is showing.
     */
    private MyPopupWindow mPopupWindow; //PopupWindow，展示全部信息
    /**
     * Filled by getClassList(). While it is empty, a tap on the class view fetches the list; once
     * it has items, the tap opens the popup straight away.
     */
    private List<TeaClassBean> mClassList = new ArrayList<>();
    private List<ExperimentTypeBean> mTypeList = new ArrayList<>(); //项目列表
    /**
     * 1-based page index. Refresh resets it to 1, a loaded next page raises it, and page 1 replaces the
     * list instead of appending to it.
     */
    private int page = 1;
    /**
     * Each tap on the time view moves this through 1 → 2 → 3 → 1, and sord follows as null →
     * "desc" → "asc" → null.
     */
    private String type = "1"; //1：默认；2：降序；3：升序
    /**
     * The adapter holds this same instance, so it is changed in place and never reassigned.
     */
    private List<OperationRecordTeaBean.ListBean> list = new ArrayList<>(); //操作记录列表
    /**
     * Null asks for the default order. The column being sorted is always "UsedTime".
     */
    private String sord; //排序方式。可传值：asc desc ：

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("学生实验操作记录");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_record_tea;
    }

    @Override
    protected void initData() {

        mOperationRecordTeaAdapter = new OperationRecordTeaAdapter(list);
        recycler_operation_record_tea_view.setLayoutManager(new LinearLayoutManager(OperationRecordTeaActivity.this));
        recycler_operation_record_tea_view.setAdapter(mOperationRecordTeaAdapter);
        // The first page is loaded by the refresh listener that initEvent() sets up.
        smart_operation_record_tea_layout.autoRefresh(); //触发自动刷新

    }

    @Override
    protected void initEvent() {

        // A refresh always asks for page 1, which clears the old rows when the response succeeds.
        smart_operation_record_tea_layout.setOnRefreshListener(refreshLayout -> {
            //刷新
            page = 1;
            // Begin and end dates are always sent as null. Class, project and sort come from the
            // last choices.
            getMedicineComent(page, MainConfig.POST_DATA_PAGE_SIZE, classId, null, null, experimenttypeid, "UsedTime", sord);
        });

        // Example: with page at 3 this asks for page 4. If that request fails, page stays at 3 and
        // the next attempt asks for 4 again.
        smart_operation_record_tea_layout.setOnLoadMoreListener(refreshLayout -> {

            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getMedicineComent(page + 1, MainConfig.POST_DATA_PAGE_SIZE, classId, null, null, experimenttypeid, "UsedTime", sord);

        });

        // position indexes list directly. That works because list is the adapter's own data and is
        // only changed right before notifyDataSetChanged().
        mOperationRecordTeaAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(OperationRecordTeaActivity.this, OperationRecordInfoTeaActivity.class);
            intent.putExtra("title", list.get(position).getEName());
            intent.putExtra("id", list.get(position).getId());
            intent.putExtra("OperateCheckId", list.get(position).getOperateCheckId());
            startActivity(intent);

        });

    }


    @OnClick({R.id.tv_operation_record_tea_class, R.id.tv_operation_record_tea_type, R.id.tv_operation_record_tea_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_operation_record_tea_class: //班级
                // The fetch opens the popup from its callback. If the server sends back an empty
                // list, every later tap fetches again.
                if (mClassList.isEmpty()) {
                    //班级列表
                    getClassList();
                } else {
                    showChooseDialog();
                }
                break;
            case R.id.tv_operation_record_tea_type: //项目
                if (mTypeList.isEmpty()) {
                    getDataItemList();
                } else {
                    showChooseTypeDialog(); //显示选择项目 的悬浮窗
                }
                break;
            case R.id.tv_operation_record_tea_time: //所用时间


                // Taps are ignored unless the layout is idle. This keeps the sort value and the
                // icon from changing while no reload can start. Example: in the default state a
                // tap sets type "2" and sord "desc", then reloads page 1 in descending order.
                switch (type) {

                    case "1":
                        //默认
                        //改为降序
                        if (smart_operation_record_tea_layout.getState() == RefreshState.None) {
                            type = "2";
                            sord = "desc";
                            tv_operation_record_tea_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_2, 0);
                            smart_operation_record_tea_layout.autoRefresh();
                        }
                        break;
                    case "2":
                        //降序 //改为升序
                        if (smart_operation_record_tea_layout.getState() == RefreshState.None) {
                            type = "3";
                            sord = "asc";
                            tv_operation_record_tea_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_3, 0);
                            smart_operation_record_tea_layout.autoRefresh();
                        }

                        break;
                    case "3":
                        //升序 //改为默认
                        if (smart_operation_record_tea_layout.getState() == RefreshState.None) {
                            type = "1";
                            sord = null;
                            tv_operation_record_tea_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_assess_record_1, 0);
                            smart_operation_record_tea_layout.autoRefresh();
                        }
                        break;
                }


                break;
        }
    }


    /**
     * 选择班级 弹窗
     */
    private void showChooseDialog() {

        // Without this dismiss, replacing the reference would leave the old popup on screen with
        // no field that points to it.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        // The arrow points down while the popup is open; the dismiss listener sets it back to
        // point right.
        tv_operation_record_tea_class.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        View popcontentView = View.inflate(OperationRecordTeaActivity.this, R.layout.pop_demonstration_view, null);
        RecyclerView pop_recycler_experiment_type_view = popcontentView.findViewById(R.id.recycler_experiment_type_view);

        //适配器
        mRankingClassAdapter = new RankingClassAdapter(mClassList);
        pop_recycler_experiment_type_view.setLayoutManager(new LinearLayoutManager(OperationRecordTeaActivity.this));
        pop_recycler_experiment_type_view.setAdapter(mRankingClassAdapter);

        //通过View和宽高构建PopupWindow
        mPopupWindow = new MyPopupWindow(popcontentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);  //点击外面popupWindow消失
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // Setting a non-null background lets PopupWindow close on outside touches and the back key
        // on older Android versions. The null bitmap draws nothing.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAsDropDown(tv_operation_record_tea_line);

        mRankingClassAdapter.setOnItemClickListener((adapter, view, position) -> {

            //设置选中项
            for (TeaClassBean bean : mClassList) {

                bean.setFlag(false);
            }
            mClassList.get(position).setFlag(true);

            tv_operation_record_tea_class.setText(mClassList.get(position).getLabel());

            // The new classId only takes effect on the next request. autoRefresh() starts that
            // request from page 1.
            classId = mClassList.get(position).getId();
            smart_operation_record_tea_layout.autoRefresh();
            // Dismissing fires the dismiss listener, which puts the arrow icon back.
            mPopupWindow.dismiss();

        });

        mPopupWindow.setOnDismissListener(() -> tv_operation_record_tea_class.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0));

    }


    /**
     * 选择项目 弹窗
     */
    private void showChooseTypeDialog() {

        // Same steps as the class popup, but it works on mTypeList and the project view.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        tv_operation_record_tea_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
        View popcontentView = View.inflate(OperationRecordTeaActivity.this, R.layout.pop_demonstration_view, null);
        RecyclerView pop_recycler_experiment_type_view = popcontentView.findViewById(R.id.recycler_experiment_type_view);

        //适配器
        mExperimentTypeAdapter = new ExperimentTypeAdapter(mTypeList);
        pop_recycler_experiment_type_view.setLayoutManager(new LinearLayoutManager(OperationRecordTeaActivity.this));
        pop_recycler_experiment_type_view.setAdapter(mExperimentTypeAdapter);

        //通过View和宽高构建PopupWindow
        mPopupWindow = new MyPopupWindow(popcontentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);  //点击外面popupWindow消失
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAsDropDown(tv_operation_record_tea_line);

        mExperimentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {

            //设置选中项
            for (ExperimentTypeBean bean : mTypeList) {

                bean.setFlag(false);
            }
            mTypeList.get(position).setFlag(true);

            tv_operation_record_tea_type.setText(mTypeList.get(position).getF_ItemName());

            // The item's id is sent as the project filter, and its name is shown as the label.
            experimenttypeid = mTypeList.get(position).getF_ItemId();
            smart_operation_record_tea_layout.autoRefresh();
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }

        });

        mPopupWindow.setOnDismissListener(() -> tv_operation_record_tea_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0));
    }


    /**
     * 班级列表
     */
    private void getClassList() {

        // On success the class list is replaced and the popup opens. On failure the server's
        // message is shown as a toast and the list is left as it was.
        HttpMethods.getHttpMethods().getClassList(new ProgressSubscriber<BaseBean<List<TeaClassBean>>>(bean -> {

            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {

                mClassList.clear();
                mClassList.addAll(bean.getData());
                showChooseDialog();

            } else {

                MainApplication.getInstance().showToast(bean.getMessage());
            }

        }, OperationRecordTeaActivity.this, ""));
    }


    /**
     * 项目列表
     */
    private void getDataItemList() {

        // Same pattern as getClassList(), applied to the project list.
        HttpMethods.getHttpMethods().getDataItemList(new ProgressSubscriber<BaseBean<List<ExperimentTypeBean>>>(bean -> {

            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {

                mTypeList.clear();
                mTypeList.addAll(bean.getData());
                showChooseTypeDialog(); //选择项目弹窗

            } else {

                MainApplication.getInstance().showToast(bean.getMessage());
            }

        }, OperationRecordTeaActivity.this, ""));
    }


    /**
     * 操作记录列表
     */
    private void getMedicineComent(int pageIndex, int pageSize, String class_id, String begin, String end, String ExperimentType_id, String orderColumn, String Sort) {

        // page is only moved forward when a response succeeds. Example: a refresh clears the list
        // and loads page 1; load-more then asks for page 2, adds its rows to the end and sets page
        // to 2.
        HttpMethods.getHttpMethods().getMedicineComent(new ProgressSubscriber<BaseBean<OperationRecordTeaBean>>(bean -> {

            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                page = pageIndex;

                if (pageIndex == 1) {
                    list.clear();
                }

                // notifyDataSetChanged() redraws every row, because rows may have been cleared as
                // well as added.
                list.addAll(bean.getData().getList());
                mOperationRecordTeaAdapter.notifyDataSetChanged();

                if (list.isEmpty()) {
                    tv_operation_record_tea_bg.setVisibility(View.VISIBLE);
                } else {
                    tv_operation_record_tea_bg.setVisibility(View.GONE);
                }

            } else {

                // A failed page leaves page, list and the empty-state view exactly as they were.
                MainApplication.getInstance().showToast(bean.getMessage());
            }

        }, OperationRecordTeaActivity.this, smart_operation_record_tea_layout), pageIndex, pageSize, class_id, begin, end, ExperimentType_id, orderColumn, Sort);
    }
}
