/*
 * Shows a paged ranking list for one class, sorted in descending order on CheckFraction, which
 * loads only after a TeaClassBean event supplies the class id. The fragment registers with the
 * default EventBus in initView and unregisters in onDestroy. Each event stores the id in classId
 * and starts a refresh. The refresh and load-more listeners pass classId and a page number to
 * getRankingsListTea, and its callback alone moves page and rewrites the rows.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.RankingTeaAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseFragment;
import com.galdera.hpg.bean.RankingTeaBean;
import com.galdera.hpg.bean.TeaClassBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingOneTeaFragment extends BaseFragment {
    @BindView(R.id.recycler_ranking_view)
    RecyclerView recycler_ranking_view;
    @BindView(R.id.smart_ranking_layout)
    SmartRefreshLayout smart_ranking_layout;
    @BindView(R.id.tv_ranking_bg)
    TextView tv_ranking_bg;

    private RankingTeaAdapter mRankingTeaAdapter;
    private List<RankingTeaBean.ListBean> mRankingList = new ArrayList<>();

    private int page = 1;

    /**
     * Set only by onMessageEvent. It is null until the first event, and every later request reuses
     * the latest value.
     */
    private String classId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_tea;
    }

    @Override
    protected void initView(View view) {
        // Registering here is what allows the sticky subscriber below to receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mRankingTeaAdapter = new RankingTeaAdapter(mRankingList);
        recycler_ranking_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No auto-refresh here: the first load waits for a class event, which is sticky, so one
        // posted before this tab was built arrives on registering.
        recycler_ranking_view.setAdapter(mRankingTeaAdapter);
    }

    @Override
    protected void initEvent() {
        smart_ranking_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;//刷新数据初始页面
            getRankingsListTea(classId, page, MainConfig.POST_DATA_PAGE_SIZE, "CheckFraction", "desc");
        });

        smart_ranking_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getRankingsListTea(classId, page + 1, MainConfig.POST_DATA_PAGE_SIZE, "CheckFraction", "desc");
        });
    }

    /**
     * Because the subscriber is sticky, it gets the latest sticky TeaClassBean on registering.
     * MAIN mode runs it on the main thread, so the view call inside is made on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(TeaClassBean teaClassBean) {
        classId = teaClassBean.getId();
        // Changing the class goes through a page 1 refresh, and a successful response clears the
        // previous class's rows.
        smart_ranking_layout.autoRefresh();
    }

    /**
     * 获取成绩排行榜
     */
    private void getRankingsListTea(String id, int pageNum, int pageSize, String sortField, String sort) {
        // A response whose code is not DATA_SUCCESS_CODE only shows its message. page and the rows
        // stay as they were, so a failed load more is retried later with the same page number.
        HttpMethods.getHttpMethods().getRankingsListTea(new ProgressSubscriber<>(rankingTeaBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(rankingTeaBean.getCode())) {
                page = pageNum;
                if (pageNum == 1) {
                    mRankingList.clear();//清空旧数据
                }

                // Later pages are appended; an empty one leaves both the rows and the hidden
                // empty-state text unchanged.
                mRankingList.addAll(rankingTeaBean.getData().getList());
                mRankingTeaAdapter.notifyDataSetChanged();
                if (!mRankingList.isEmpty()) {
                    tv_ranking_bg.setVisibility(View.GONE);
                } else {
                    //页面无数据
                    tv_ranking_bg.setVisibility(View.VISIBLE);
                }
            } else {
                MainApplication.getInstance().showToast(rankingTeaBean.getMessage());
            }
        }, getActivity(), smart_ranking_layout), id, pageNum, pageSize, sortField, sort);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops bus events from reaching the fragment once it has been
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
