/*
 * Shows a paged ranking list sorted in descending order on the CheckFraction field, with a header
 * row filled from the response's obj entry and its getRankins value. initData attaches
 * mRankingList to the adapter and calls autoRefresh. The refresh and load-more listeners both pass
 * a page number to getRankingsList. Its response callback is the only code that moves page,
 * replaces or appends rows and switches the empty-state text, so the list, the adapter and page
 * stay in step only through that callback.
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

public class RankingOneFragment extends BaseFragment {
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

    /**
     * Built on mRankingList itself, so rows change only by mutating that list and then calling
     * notifyDataSetChanged; the field is never replaced.
     */
    private RankingAdapter mRankingAdapter;
    private List<RankingBean.DataBean.ListBean> mRankingList = new ArrayList<>();


    /**
     * This is a 1-based page number. Refresh resets it to 1 and a loaded next page increments
     * it.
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
        // Starts the first load through the refresh listener set in initEvent, which asks for page
        // 1.
        smart_ranking_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        smart_ranking_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;//刷新数据初始页面
            // Both listeners send the same sortField and sort, so the pages that load more joins
            // together come from one ordering.
            getRankingsList(page, MainConfig.POST_DATA_PAGE_SIZE, "CheckFraction", "desc");
        });

        smart_ranking_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getRankingsList(page + 1, MainConfig.POST_DATA_PAGE_SIZE, "CheckFraction", "desc");
        });
    }

    /**
     * 获取成绩排行榜
     */
    private void getRankingsList(int pageNum, int pageSize, String sortField, String sort) {
        // A bean whose code is not DATA_SUCCESS_CODE, including one with a null code, leaves page,
        // the header and the rows untouched and only shows its message.
        HttpMethods.getHttpMethods().getRankingsList(new ProgressSubscriber<>(rankingBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(rankingBean.getCode())) {
                // page is set only after a successful response, so a failed load more keeps the
                // old value. For example, with page at 2, a failed request for 3 leaves page at 2,
                // and the next pull asks for 3 again.
                page = pageNum;
                // Only a page 1 response updates the header row; later pages leave it as the last
                // refresh set it.
                if (pageNum == 1) {
                    tv_ranking_ranking.setText(rankingBean.getData().getRankins());
                    tv_ranking_name.setText(rankingBean.getData().getObj().getCreateUserName());
                    Glide.with(this).load(rankingBean.getData().getObj().getHeadIcon()).apply(MainConfig.header).into(iv_ranking_header);
                    linear_ranking_layout.setVisibility(View.VISIBLE);
                    // Each of the three figures is capped for display: 1000000 shows as "99w+",
                    // while 999999 shows as the number itself.
                    tv_ranking_fraction.setText("成绩\t" + (rankingBean.getData().getObj().getCheckFraction() > 999999 ? "99w+" : rankingBean.getData().getObj().getCheckFraction()));
                    tv_ranking_integral.setText("积分\t" + (rankingBean.getData().getObj().getIntegral() > 999999 ? "99w+" : rankingBean.getData().getObj().getIntegral()));
                    tv_ranking_experience.setText("经验值\t" + (rankingBean.getData().getObj().getExperienCe() > 999999 ? "99w+" : rankingBean.getData().getObj().getExperienCe()));

                    // Clearing before addAll makes a refresh replace the old rows rather than add
                    // to them.
                    mRankingList.clear();//清空旧数据
                }

                mRankingList.addAll(rankingBean.getData().getData().getList());
                mRankingAdapter.notifyDataSetChanged();
                // Emptiness is judged on the whole list, so an empty later page keeps the earlier
                // rows and leaves the empty-state text hidden.
                if (!mRankingList.isEmpty()) {
                    tv_ranking_bg.setVisibility(View.GONE);
                } else {
                    //页面无数据
                    tv_ranking_bg.setVisibility(View.VISIBLE);
                }
            } else {
                MainApplication.getInstance().showToast(rankingBean.getMessage());
            }
        }, getActivity(), smart_ranking_layout), pageNum, pageSize, sortField, sort);
    }
}
