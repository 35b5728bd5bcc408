/*
 * Shows a list in a RecyclerView under a refresh layout. initData fills mExperimentList with eight
 * empty strings and hands the list to ExperimentalAssessAdapter, so the adapter gets eight items.
 * initEvent sets no listeners, so neither refresh nor clicks do anything here.
 */
package com.galdera.hpg.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.ExperimentalAssessAdapter;
import com.galdera.hpg.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ExperimentalAssessActivity extends BaseActivity {

    @BindView(R.id.recycler_experimental_assess_view)
    RecyclerView recycler_experimental_assess_view;
    @BindView(R.id.smart_experimental_assess_layout)
    SmartRefreshLayout smart_experimental_assess_layout;

    private ExperimentalAssessAdapter mExperimentalAssessAdapter;
    private List<String> mExperimentList = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("操作考核");
    }

    @Override
    protected void initData() {
        // Eight entries in all, each an empty string.
        mExperimentList.add("");
        mExperimentList.add("");
        mExperimentList.add("");
        mExperimentList.add("");
        mExperimentList.add("");
        mExperimentList.add("");
        mExperimentList.add("");
        mExperimentList.add("");
        mExperimentalAssessAdapter = new ExperimentalAssessAdapter(mExperimentList);
        recycler_experimental_assess_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_experimental_assess_view.setAdapter(mExperimentalAssessAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experimental_assess;
    }

    @Override
    protected void initEvent() {

    }
}
