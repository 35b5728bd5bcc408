/*
 * Lists the records returned by getExperimentInfo for one id: initData builds the adapter over
 * mList, attaches it with a vertical linear layout, and requests the records for the id from the
 * arguments. On a success code the list contents are replaced and a background text is shown only
 * when the result is empty; on any other code the server message is toasted and the list and
 * background stay as they were.
 */
package com.galdera.hpg.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.OperationRecordInfoTwoAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.base.BaseFragment;
import com.galdera.hpg.bean.OperationRecordListBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class OperationRecordInfoTwoFragment extends BaseFragment {

    @BindView(R.id.recycler_operation_record_info_two_view)
    RecyclerView recycler_operation_record_info_two_view;
    @BindView(R.id.tv_operation_record_info_two_bg)
    TextView tv_operation_record_info_two_bg;

    private OperationRecordInfoTwoAdapter mOperationRecordInfoTwoAdapter;
    private List<OperationRecordListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_operation_record_info_two;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // Arguments must be set and hold the id under "id".
        Bundle bundle = getArguments();

        mOperationRecordInfoTwoAdapter = new OperationRecordInfoTwoAdapter(mList);

        recycler_operation_record_info_two_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_operation_record_info_two_view.setAdapter(mOperationRecordInfoTwoAdapter);

        getExperimentInfo(bundle.getString("id"));
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 实验信息
     *
     * @param practiceid 实验编号
     */
    private void getExperimentInfo(String practiceid) {
        // The subscriber's type is spelled out so the lambda sees bean.getData() as a List of
        // OperationRecordListBean for addAll.
        HttpMethods.getHttpMethods().getExperimentInfo(new ProgressSubscriber<BaseBean<List<OperationRecordListBean>>>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                mList.clear();
                mList.addAll(bean.getData());

                mOperationRecordInfoTwoAdapter.notifyDataSetChanged();
                // Checked after the refill, so the background follows the new contents: zero
                // records shows it, one or more hides it.
                if (!mList.isEmpty()) {
                    tv_operation_record_info_two_bg.setVisibility(View.GONE);
                } else {
                    tv_operation_record_info_two_bg.setVisibility(View.VISIBLE);
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, getActivity()), practiceid);

    }
}
