/*
 * Shows the user's own ranking card above a paged list of rankings sorted by "Integral" in
 * descending order. initData attaches the adapter and starts a refresh; the refresh listener loads
 * page 1 and load-more asks for the next page. A successful page-1 response also fills the card
 * with the rank text, name, avatar and three capped counts, then makes the card visible. No class
 * id or EventBus is used here; the request carries only paging and sort values. Any code other
 * than the success code shows the server message as a toast.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galdera.hpg.R;
import com.galdera.hpg.adapter.RankingAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseFragment;
import com.galdera.hpg.bean.RankingBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 排行榜积分排序
 */

public class RankingTwoFragment extends BaseFragment {
    @BindView(R.id.recycler_ranking_view)
    RecyclerView recycler_ranking_view;
    @BindView(R.id.smart_ranking_layout)
    SmartRefreshLayout smart_ranking_layout;
    @BindView(R.id.tv_ranking_ranking)
    TextView tv_ranking_ranking;
    @BindView(R.id.iv_ranking_header)
    ImageView iv_ranking_header;
    @BindView(R.id.tv_ranking_name)
    TextView tv_ranking_name;
    @BindView(R.id.tv_ranking_fraction)
    TextView tv_ranking_fraction;
    @BindView(R.id.tv_ranking_integral)
    TextView tv_ranking_integral;
    @BindView(R.id.tv_ranking_experience)
    TextView tv_ranking_experience;
    @BindView(R.id.linear_ranking_layout)
    LinearLayout linear_ranking_layout;
    @BindView(R.id.tv_ranking_bg)
    TextView tv_ranking_bg;

    private RankingAdapter mRankingAdapter;
    private List<RankingBean.DataBean.ListBean> mRankingList = new ArrayList<>();
    /**
     * Last page that arrived successfully; the load-more listener asks for page + 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        mRankingAdapter = new RankingAdapter(mRankingList);
        recycler_ranking_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_ranking_view.setAdapter(mRankingAdapter);
        smart_ranking_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        smart_ranking_layout.setOnRefreshListener(refreshLayout -> {
            // Reset before the request, so page is 1 even if this refresh fails.
            page = 1;
            getRankingsList(page, MainConfig.POST_DATA_PAGE_SIZE,
                    "Integral",
                    "desc");
        });
        smart_ranking_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getRankingsList(page + 1, MainConfig.POST_DATA_PAGE_SIZE,
                    "Integral",
                    "desc");
        });
    }

    private void getRankingsList(int pageIndex, int pageSize, String sortField, String sort) {
        HttpMethods.getHttpMethods().getRankingsList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // Set only on success, so a failed load-more repeats the same page number on the
                // next attempt.
                page = pageIndex;
                // Only page 1 fills the header card; load-more responses leave the card as it was.
                if (pageIndex == 1){
                    tv_ranking_ranking.setText(bean.getData().getIntegralrankins());
                    tv_ranking_name.setText(bean.getData().getObj().getCreateUserName());
                    // Glide.with(this) ties the image load to this fragment's lifecycle;
                    // MainConfig.header supplies the request options.
                    Glide.with(this)
                            .load(bean.getData().getObj().getHeadIcon())
                            .apply(MainConfig.header)
                            .into(iv_ranking_header);
                    // The card is made visible only here, after a successful page 1.
                    linear_ranking_layout.setVisibility(View.VISIBLE);
                    // Counts above 999999 show the fixed text "99w+": for example, 1000000 shows
                    // "99w+" while 999999 shows "999999". The same cap applies to the two lines
                    // below.
                    tv_ranking_fraction.setText("成绩\t" + (bean.getData().getObj().getCheckFraction() > 999999 ? "99w+" : bean.getData().getObj().getCheckFraction()));
                    tv_ranking_integral.setText("积分\t" + (bean.getData().getObj().getIntegral() > 999999 ? "99w+" : bean.getData().getObj().getIntegral()));
                    tv_ranking_experience.setText("经验值\t" + (bean.getData().getObj().getExperienCe() > 999999 ? "99w+" : bean.getData().getObj().getExperienCe()));
                    // Cleared after the header is filled, so the list holds only rows from this
                    // refresh.
                    mRankingList.clear();
                }
                // List rows are read from the nested data.data.list, while the header fields come
                // from data.obj.
                mRankingList.addAll(bean.getData().getData().getList());
                mRankingAdapter.notifyDataSetChanged();
                // The empty-state text shows only when the list is still empty after this
                // response.
                if (!mRankingList.isEmpty()) tv_ranking_bg.setVisibility(View.GONE);
                else tv_ranking_bg.setVisibility(View.VISIBLE);
            } else MainApplication.getInstance().showToast(bean.getMessage());
        }, getActivity(), smart_ranking_layout), pageIndex, pageSize, sortField, sort);
    }
}
