/*
 * Shows a paged list of evaluation statistics records in a RecyclerView. Pull-to-refresh reloads
 * from page 1, and load-more appends the next page. initData builds the adapter on mList and
 * starts an automatic refresh. The refresh and load-more listeners set in initEvent both call
 * getEvaluationStatic. A successful response records the page, replaces or extends mList and
 * toggles an empty-state text, while an error code only shows the server's message. Tapping a row
 * opens the detail screen with that row's record as an extra.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.EvaluationStatisticsAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.EvaluationStatisticsBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluationStatisticsActivity extends BaseActivity {

    @BindView(R.id.recycler_evaluation_statistics_view)
    RecyclerView recycler_evaluation_statistics_view;
    @BindView(R.id.smart_evaluation_statistics_layout)
    SmartRefreshLayout smart_evaluation_statistics_layout;
    @BindView(R.id.tv_evaluation_statistics_bg)
    TextView tv_evaluation_statistics_bg;

    private EvaluationStatisticsAdapter mEvaluationStatisticsAdapter;

    /**
     * The adapter is built from this list object, and each response writes into it in place and
     * then calls notifyDataSetChanged.
     */
    private List<EvaluationStatisticsBean.ListBean> mList = new ArrayList<>();

    /**
     * Last page loaded successfully, starting at 1. It changes only inside a successful response.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_statistics;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("测评统计");
    }

    @Override
    protected void initData() {
        mEvaluationStatisticsAdapter = new EvaluationStatisticsAdapter(mList);

        recycler_evaluation_statistics_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_evaluation_statistics_view.setAdapter(mEvaluationStatisticsAdapter);

        smart_evaluation_statistics_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        smart_evaluation_statistics_layout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the success handler clear the list before adding, so a refresh
            // replaces the rows rather than appending.
            page = 1;
            getEvaluationStatic(page, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });
        smart_evaluation_statistics_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getEvaluationStatic(page + 1, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });

        mEvaluationStatisticsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(EvaluationStatisticsActivity.this, EvaluationStatisticsInfoActivity.class);
            // position indexes mList directly, the list the adapter was built on. The record must
            // be Serializable or Parcelable to pass through this putExtra overload.
            intent.putExtra("evaluation", mList.get(position));
            startActivity(intent);
        });
    }


    /**
     * 获取测评统计
     *
     * @param page       页数
     * @param limit      每页条数
     * @param field      排序字段
     * @param order      排序方式
     */
    private void getEvaluationStatic(int page, int limit, String field, String order) {
        HttpMethods.getHttpMethods().getEvaluationStatic(new ProgressSubscriber<>(evaluationStatisticsBaseBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(evaluationStatisticsBaseBean.getCode())) {
                // The page is taken from the request only on success. If page 2 is loaded and
                // load-more for page 3 fails, page stays 2 and the next load-more asks for page 3
                // again.
                this.page = page;
                // Only a page-1 result clears the old rows; every later page is appended after
                // them.
                if (page == 1)
                    mList.clear();
                mList.addAll(evaluationStatisticsBaseBean.getData().getList());
                mEvaluationStatisticsAdapter.notifyDataSetChanged();
                // The empty-state text shows only when no rows are held at all. An empty later
                // page leaves earlier rows in place, so the text stays hidden.
                if (!mList.isEmpty())
                    tv_evaluation_statistics_bg.setVisibility(View.GONE);
                else
                    tv_evaluation_statistics_bg.setVisibility(View.VISIBLE);
            } else {
                // On an error code, mList, page and the empty-state text are left as they were.
                MainApplication.getInstance().showToast(evaluationStatisticsBaseBean.getMessage());
            }

        }, this, smart_evaluation_statistics_layout), page, limit, field, order);
    }
}
