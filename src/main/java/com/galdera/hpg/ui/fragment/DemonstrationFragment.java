/*
 * Shows a filterable, paged grid of demonstration videos, two per row, and opens a video's detail
 * screen when it is tapped. The type and name labels each open a drop-down list built from server
 * data. Choosing an entry updates the shared filter fields experimenttypeid and experimentid, then
 * triggers a refresh. Every refresh and load-more goes through getVideoList, which replaces or
 * appends rows and advances page only when the server reports success. Experiment names can only
 * be chosen after a type, because fetching them needs the selected type's id.
 */
package com.galdera.hpg.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.DemonstrationAdapter;
import com.galdera.hpg.adapter.ExperimentAdapter;
import com.galdera.hpg.adapter.ExperimentTypeAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseFragment;
import com.galdera.hpg.bean.ExperimentBean;
import com.galdera.hpg.bean.ExperimentTypeBean;
import com.galdera.hpg.bean.VideoBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.ui.VideoInfoActivity;
import com.galdera.hpg.util.GridSpacingItemDecorationUtil;
import com.galdera.hpg.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：实验
 */
public class DemonstrationFragment extends BaseFragment {

    @BindView(R.id.recycler_demonstration_view)
    RecyclerView recycler_demonstration_view;
    @BindView(R.id.smart_demonstration_layout)
    SmartRefreshLayout smart_demonstration_layout;
    @BindView(R.id.tv_demonstration_bg)
    TextView tv_demonstration_bg;
    @BindView(R.id.tv_demonstration_line)
    TextView tv_demonstration_line;
    @BindView(R.id.tv_demonstration_name)
    TextView tv_demonstration_name;
    @BindView(R.id.tv_demonstration_type)
    TextView tv_demonstration_type;
    /**
     * Single popup reference shared by both drop-downs, so whichever one is showing is dismissed
     * before the other is created.
     */
    private MyPopupWindow mPopupWindow;
    private DemonstrationAdapter mDemonstrationAdapter;
    private ExperimentTypeAdapter mExperimentTypeAdapter;
    private ExperimentAdapter mExperimentAdapter;
    /**
     * Backing list of the video grid, shared with mDemonstrationAdapter: it is changed in place
     * and the adapter is then notified, never swapped for a new list.
     */
    private List<VideoBean.ListBean> mDemonstrationList = new ArrayList<>();
    /**
     * Experiment types from the server; each bean's flag marks the current choice, and at most one
     * flag is set after any tap in the type list.
     */
    private List<ExperimentTypeBean> mTypeList = new ArrayList<>();
    /**
     * Experiment names for the selected type; these are reloaded on every tap of the name label,
     * so earlier flags do not carry over.
     */
    private List<ExperimentBean> mNameList = new ArrayList<>();
    /**
     * 1-based page number for getVideoList. Refresh resets it to 1 and a loaded next page
     * advances it by one.
     */
    private int page=1;
    /**
     * Experiment filter for getVideoList; null means no filter, and it is reset to null whenever a
     * new type is chosen.
     */
    private String experimentid;
    /**
     * Type filter for getVideoList; null until a type is chosen from the type list.
     */
    private String experimenttypeid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demonstration;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initToolbar(View view) {
        super.initToolbar(view);
        title.setText("实验演示");
    }
    @Override
    protected void initData() {

        mDemonstrationAdapter = new DemonstrationAdapter(mDemonstrationList);
        recycler_demonstration_view.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycler_demonstration_view.addItemDecoration(new GridSpacingItemDecorationUtil(2, 16, true));
        recycler_demonstration_view.setAdapter(mDemonstrationAdapter);

        // Starts the refresh animation, which fires the refresh listener set in initEvent, so the
        // first page is loaded with both filters still null.
        smart_demonstration_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {

        // A refresh always reloads from page 1 with the current filters; getVideoList clears the
        // old rows once that page arrives.
        smart_demonstration_layout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getVideoList(experimentid,experimenttypeid,null,page,MainConfig.POST_DATA_PAGE_SIZE);
        });

        smart_demonstration_layout.setOnLoadMoreListener(refreshlayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getVideoList(experimentid,experimenttypeid,null,page + 1,MainConfig.POST_DATA_PAGE_SIZE);
        });

        // The position indexes mDemonstrationList directly, which holds because the adapter is
        // built on that same list.
        mDemonstrationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), VideoInfoActivity.class);
            // Passes the whole video bean, which the detail screen reads under the key "video".
            intent.putExtra("video",mDemonstrationList.get(position));
            startActivity(intent);
        });
    }

    @OnClick({R.id.tv_demonstration_type, R.id.tv_demonstration_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_demonstration_type:
                // Types are fetched only once; after a successful non-empty fetch, later taps
                // reopen the drop-down from the cached list. If the server returns an empty list,
                // the next tap fetches again.
                if (mTypeList.isEmpty()){
                    getDataItemList();                }else {
                    showChooseDialog();
                }
                break;
            case R.id.tv_demonstration_name:
                // A name can only be chosen once a type is flagged; otherwise the user gets a
                // toast and no request is made.
                if (isChecked()){
                    // Uses the flagged type's id to fetch its names; the return stops after the
                    // first match, and at most one type can be flagged anyway.
                    for (ExperimentTypeBean bean:mTypeList){
                        if (bean.isFlag()){
                            getDataItemDetailList(bean.getF_ItemId());
                            return;
                        }
                    }
                }else {
                    MainApplication.getInstance().showToast("请选择实验类型");
                }

                break;
            default:
                break;
        }
    }

    /**
     * 选中状态
     * @return
     */
    private boolean isChecked() {
        // Returns true as soon as any type bean is flagged, and false for an empty list.
        boolean flag=false;
        for (ExperimentTypeBean bean:mTypeList){
            if (bean.isFlag()){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 选择条件对话框
     */
    private void showChooseDialog() {
        // Dismisses the open popup before replacing the reference, because after the reassignment
        // below that window could no longer be reached.
        if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();

        View contentView = View.inflate(getActivity(), R.layout.pop_demonstration_view, null);
        RecyclerView experiment_type_view = contentView.findViewById(R.id.recycler_experiment_type_view);

        // A new adapter is built on every opening, but it wraps the same mTypeList, so flags from
        // earlier choices still show.
        mExperimentTypeAdapter = new ExperimentTypeAdapter(mTypeList);
        experiment_type_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        experiment_type_view.setAdapter(mExperimentTypeAdapter);

        // The popup fills the width and height given by MATCH_PARENT and is anchored below
        // tv_demonstration_line.
        mPopupWindow = new MyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAsDropDown(tv_demonstration_line);

        mExperimentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every flag before setting the chosen one, which keeps the single-selection
            // rule for types.
            for (ExperimentTypeBean bean:mTypeList){
                bean.setFlag(false);
            }
            mTypeList.get(position).setFlag(true);//选中条件
            tv_demonstration_type.setText(mTypeList.get(position).getF_ItemName());
            // The name label goes back to its prompt because the earlier experiment choice belongs
            // to the old type.
            tv_demonstration_name.setText("实验名称");

            // Drops the experiment filter so the refresh lists every video of the new type, not
            // one experiment left over from another type.
            experimentid=null;
            experimenttypeid = mTypeList.get(position).getF_ItemId();
            mExperimentTypeAdapter.notifyDataSetChanged();
            if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();
            // Fires the refresh listener, which reloads page 1 with the new type filter.
            smart_demonstration_layout.autoRefresh();
        });
    }

    /**
     * 选择条件试验名称对话框
     */
    private void showChooseExperimentDialog() {
        // Follows the same steps as showChooseDialog but lists mNameList; it shares mPopupWindow,
        // so an open type list is closed first.
        if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();

        View contentView = View.inflate(getActivity(), R.layout.pop_demonstration_view, null);
        RecyclerView experiment_type_view = contentView.findViewById(R.id.recycler_experiment_type_view);

        mExperimentAdapter = new ExperimentAdapter(mNameList);
        experiment_type_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        experiment_type_view.setAdapter(mExperimentAdapter);

        mPopupWindow = new MyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAsDropDown(tv_demonstration_line);

        // Clears every flag in mNameList before flagging the tapped entry, so at most one name is
        // selected.
        mExperimentAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ExperimentBean bean:mNameList){
                bean.setFlag(false);
            }
            mNameList.get(position).setFlag(true);//选中条件
            tv_demonstration_name.setText(mNameList.get(position).getF_ItemName());

            // Only the experiment filter changes here; experimenttypeid keeps the type chosen
            // earlier, so both filters go into the next request.
            experimentid = mNameList.get(position).getF_ItemDetailId();

            mExperimentAdapter.notifyDataSetChanged();
            if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();

            // Reloads page 1 with both filters now set.
            smart_demonstration_layout.autoRefresh();
        });
    }

    /**
     * 实验类型列表
     */
    private void getDataItemList() {
        // Runs in the request's callback: on a success code it replaces the type list and opens
        // the drop-down, and otherwise it shows the server's message without opening it.
        HttpMethods.getHttpMethods().getDataItemList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())){
                // Clears before adding so that a repeated fetch replaces the list rather than
                // doubling it.
                mTypeList.clear();
                mTypeList.addAll(bean.getData());

                showChooseDialog();//选择条件对话框
            }else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        },getActivity(),""));
    }

    /**
     * 实验列表列表
     */
    private void getDataItemDetailList(String f_ItemId) {
        // Fetches the names for the given type id. On success it replaces mNameList and opens the
        // name drop-down; on failure it shows the server's message and keeps the old list.
        HttpMethods.getHttpMethods().getDataItemDetailList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())){
                mNameList.clear();
                mNameList.addAll(bean.getData());

                showChooseExperimentDialog();//选择条件对话框
            }else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        },getActivity(),""),f_ItemId);
    }

    /**
     * 视频列表
     */
    private void getVideoList(String experimentId,String experimentTypeId,String keyword, int pageNum,int pageSize) {
        // The refresh layout is passed to the subscriber along with the activity, unlike the other
        // requests in this class. pageNum 1 means a refresh; any higher number appends to the
        // grid.
        HttpMethods.getHttpMethods().getVideoList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())){
                // Page only moves once data arrives; for example, page 3 plus load-more asks for 4
                // and sets page to 4 here, but a failed call leaves it at 3 so the next load-more
                // asks for 4 again.
                page = pageNum;
                // Page 1 clears the old rows, so a refresh with new filters replaces the grid
                // rather than adding to it.
                if (pageNum==1){
                    mDemonstrationList.clear();
                }
                mDemonstrationList.addAll(bean.getData().getList());
                mDemonstrationAdapter.notifyDataSetChanged();

                // The empty-state text shows only when no rows remain after this response, for
                // example when the chosen filters match no videos.
                if (!mDemonstrationList.isEmpty()){
                    tv_demonstration_bg.setVisibility(View.GONE);
                }else {
                    tv_demonstration_bg.setVisibility(View.VISIBLE);
                }
            }else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        },getActivity(), smart_demonstration_layout),experimentId,experimentTypeId,keyword,pageNum,pageSize);
    }
}
