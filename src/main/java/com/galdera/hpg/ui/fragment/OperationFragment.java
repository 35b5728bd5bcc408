/*
 * Shows a single-column list of multi-type items fetched from the server and reloaded by
 * pull-to-refresh. initData builds the adapter over mOperationList and starts an automatic
 * refresh, initEvent wires the refresh gesture to getDataItem, and getDataItem replaces the list
 * contents on a success code or shows the server message otherwise. Loading more is turned off, so
 * a refresh is the only way data arrives.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galdera.hpg.R;
import com.galdera.hpg.adapter.OperationAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseFragment;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OperationFragment extends BaseFragment {

    @BindView(R.id.recycler_operation_view)
    RecyclerView recycler_operation_view;
    @BindView(R.id.smart_operation_layout)
    SmartRefreshLayout smart_operation_layout;

    private OperationAdapter mOperationAdapter;
    /**
     * Handed to the adapter at creation; getDataItem clears and refills this same list object
     * instead of assigning a new one, then calls notifyDataSetChanged.
     */
    private List<MultiItemEntity> mOperationList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_operation;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initToolbar(View view) {
        super.initToolbar(view);
        title.setText("实验操作");
    }

    @Override
    protected void initData() {
        mOperationAdapter = new OperationAdapter(mOperationList);

        recycler_operation_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_operation_view.setAdapter(mOperationAdapter);

        // Starts a refresh from code; the listener registered in initEvent is what turns any
        // refresh into a getDataItem call.
        smart_operation_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        smart_operation_layout.setOnRefreshListener(refreshLayout -> getDataItem());
        smart_operation_layout.setEnableLoadMore(false);
    }

    /**
     * 获取数据项
     */
    private void getDataItem() {
        HttpMethods.getHttpMethods().getDataItem(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // A success replaces every row, so rows from an earlier refresh never pile up; a
                // failure keeps the old rows and only shows a toast.
                mOperationList.clear();
                mOperationList.addAll(bean.getData());
                mOperationAdapter.notifyDataSetChanged();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, getActivity(), smart_operation_layout));
    }
}
