/*
 * Shows a paged list of teacher ranking entries for one class, sorted by "Integral" in descending
 * order. Unlike RankingThreeTeaFragment, nothing starts a load in initData. The first refresh
 * comes from a sticky TeaClassBean, which EventBus delivers on registration and which also
 * supplies classId. After that, refresh loads page 1 and load-more asks for the next page. Results
 * replace or extend the shared list and toggle the empty-state text; other codes show the server
 * message as a toast.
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

/**
 * @describe 排行榜老师积分排序
 */

public class RankingTwoTeaFragment extends BaseFragment {
    @BindView(R.id.recycler_ranking_view)
    RecyclerView recycler_ranking_view;
    @BindView(R.id.smart_ranking_layout)
    SmartRefreshLayout smart_ranking_layout;
    @BindView(R.id.tv_ranking_bg)
    TextView tv_ranking_bg;

    private RankingTeaAdapter mRankingTeaAdapter;
    private List<RankingTeaBean.ListBean> mRankingList = new ArrayList<>();
    /**
     * Last page that arrived successfully.
     */
    private int page = 1;
    /**
     * Set only by onMessageEvent; until a TeaClassBean arrives it is null, and a pull-to-refresh
     * before then passes null as the class id.
     */
    private String classId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_tea;
    }

    @Override
    protected void initView(View view) {
        // Registering replays the latest sticky TeaClassBean, if one was posted, to onMessageEvent
        // at once, which starts the first refresh.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mRankingTeaAdapter = new RankingTeaAdapter(mRankingList);
        recycler_ranking_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No autoRefresh here; the first load waits for onMessageEvent.
        recycler_ranking_view.setAdapter(mRankingTeaAdapter);
    }

    @Override
    protected void initEvent() {
        smart_ranking_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getRankingsListTea(classId, page, MainConfig.POST_DATA_PAGE_SIZE,
                    "Integral",
                    "desc");
        });
        smart_ranking_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getRankingsListTea(classId, page + 1, MainConfig.POST_DATA_PAGE_SIZE,
                    "Integral",
                    "desc");
        });
    }

    /**
     * sticky = true lets this fragment pick up a class posted before it was registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(TeaClassBean classBean) {
        classId = classBean.getId();
        smart_ranking_layout.autoRefresh();
    }

    private void getRankingsListTea(String id, int pageIndex, int pageSize, String sortField, String sort) {
        HttpMethods.getHttpMethods().getRankingsListTea(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // Set only on success, so a failed load-more repeats the same page number next
                // time.
                page = pageIndex;
                // Page 1 is a refresh or a class change, so the old rows are dropped first.
                if (pageIndex == 1) {
                    mRankingList.clear();
                }
                mRankingList.addAll(bean.getData().getList());
                mRankingTeaAdapter.notifyDataSetChanged();
                // The empty-state text shows only when no rows remain after this response.
                if (!mRankingList.isEmpty()) tv_ranking_bg.setVisibility(View.GONE);
                else tv_ranking_bg.setVisibility(View.VISIBLE);
            } else MainApplication.getInstance().showToast(bean.getMessage());
        }, getActivity(), smart_ranking_layout), id, pageIndex, pageSize, sortField, sort);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
