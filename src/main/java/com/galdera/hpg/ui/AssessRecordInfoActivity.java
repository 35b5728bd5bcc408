/*
 * Shows the questions of one assessment record, whose id arrives in the "id" extra from
 * AssessRecordActivity. initData builds the list and fetches the questions with getExamQuestions.
 * Tapping an item's show icon flips that item's flag and redraws the list. The adapter reads the
 * same list, so both the fetch and the toggles act on the beans it displays.
 */
package com.galdera.hpg.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.AssessRecordInfoAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.AssessRecordInfoBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class AssessRecordInfoActivity extends BaseActivity {

    @BindView(R.id.recycler_assess_record_info_view)
    RecyclerView recycler_assess_record_info_view;
    private AssessRecordInfoAdapter mAssessRecordInfoAdapter;
    /**
     * Backs the adapter directly; the request replaces the list's contents, not the list object,
     * so the adapter keeps seeing the same list.
     */
    private List<AssessRecordInfoBean> mRecordInfoList = new ArrayList<>();

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("考核详情");
    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("id");
        mAssessRecordInfoAdapter = new AssessRecordInfoAdapter(mRecordInfoList);
        recycler_assess_record_info_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_assess_record_info_view.setAdapter(mAssessRecordInfoAdapter);
        getExamQuestions(id);
    }

    @Override
    protected void initEvent() {
        mAssessRecordInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_assess_record_info_show_item:
                    // Toggles the tapped item's flag; notifyDataSetChanged then redraws every row,
                    // not only the tapped one.
                    mRecordInfoList.get(position).setFlag(!mRecordInfoList.get(position).isFlag());
                    mAssessRecordInfoAdapter.notifyDataSetChanged();
                    break;
            }
        });
    }

    private void getExamQuestions(String id) {
        // Uses the message constructor, so a progress dialog covers the load; a non-success code
        // leaves the list as it was and shows the server's message.
        HttpMethods.getHttpMethods().getExamQuestions(new ProgressSubscriber<BaseBean<List<AssessRecordInfoBean>>>(baseBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(baseBean.getCode())) {
                mRecordInfoList.clear();
                mRecordInfoList.addAll(baseBean.getData());
                mAssessRecordInfoAdapter.notifyDataSetChanged();
            } else {
                MainApplication.getInstance().showToast(baseBean.getMessage());
            }
        }, this, ""), id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assess_record_info;
    }

    @Override
    protected void initView() {

    }

}
