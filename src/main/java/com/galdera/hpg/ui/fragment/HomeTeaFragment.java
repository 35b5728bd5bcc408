/*
 * Teacher home screen that combines a banner carousel, a flipping notice ticker, five platform
 * counters, a five-item shortcut grid and a two-column grid of video courses. initData fills the
 * shortcut list, sets up both grids and starts a refresh. initEvent registers the click and
 * refresh listeners, and the refresh listener fires four independent requests. Each request's
 * success callback rewrites only its own view, and any other code is shown as a toast. The two
 * lists are created once and shared with their adapters, so updates must change the lists in
 * place.
 */
package com.galdera.hpg.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.HomeCourseAdapter;
import com.galdera.hpg.adapter.HomeTypeAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseFragment;
import com.galdera.hpg.bean.HomeTypeBean;
import com.galdera.hpg.bean.VideoBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.ui.AssessRecordTeaActivity;
import com.galdera.hpg.ui.EvaluationStatisticsTeaActivity;
import com.galdera.hpg.ui.ExamineJobTeaActivity;
import com.galdera.hpg.ui.MainTeaActivity;
import com.galdera.hpg.ui.NoticeActivity;
import com.galdera.hpg.ui.OperationRecordTeaActivity;
import com.galdera.hpg.ui.RankingActivity;
import com.galdera.hpg.ui.VideoInfoActivity;
import com.galdera.hpg.ui.WebViewActivity;
import com.galdera.hpg.util.GlideImageLoaderUtil;
import com.galdera.hpg.util.GridSpacingItemDecorationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeTeaFragment extends BaseFragment {

    @BindView(R.id.smart_home_layout)
    SmartRefreshLayout smart_home_layout;
    @BindView(R.id.banner_home_banner)
    Banner mBanner;
    @BindView(R.id.view_home_flipper)
    ViewFlipper mFlipper;
    @BindView(R.id.recycler_home_type_view)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.recycler_home_course_view)
    RecyclerView mCourseRecyclerView;


    @BindView(R.id.tv_home_experiment)
    TextView tv_home_experiment;
    @BindView(R.id.tv_home_question)
    TextView tv_home_question;
    @BindView(R.id.tv_home_assess)
    TextView tv_home_assess;
    @BindView(R.id.tv_home_video)
    TextView tv_home_video;
    @BindView(R.id.tv_home_comment)
    TextView tv_home_comment;

    /**
     * Both adapters are created in initData, and initEvent dereferences them, so initData must run
     * first.
     */
    private HomeTypeAdapter mHomeTypeAdapter;
    private HomeCourseAdapter mHomeCourseAdapter;
    /**
     * Shortcut entries. Their order must match the position switch in initEvent.
     */
    private List<HomeTypeBean> mTypeList = new ArrayList<>();
    /**
     * This is the same list instance the course adapter displays, and it backs the course click
     * lookup by position.
     */
    private List<VideoBean.ListBean> mCourseList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_tea;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoaderUtil());

        // The order fixes the position each entry gets: ranking 0, records 1, assessments 2,
        // statistics 3, assignments 4.
        mTypeList.add(new HomeTypeBean("排行榜",R.drawable.ic_home_type_ranking));
        mTypeList.add(new HomeTypeBean("操作记录",R.drawable.ic_home_type_record));
        mTypeList.add(new HomeTypeBean("考核管理",R.drawable.ic_home_type_assess));
        mTypeList.add(new HomeTypeBean("统计管理",R.drawable.ic_home_type_statistics));
        mTypeList.add(new HomeTypeBean("作业管理",R.drawable.ic_home_type_job));
        mHomeTypeAdapter = new HomeTypeAdapter(mTypeList);
        // Five columns put all five shortcuts on one row, and the spacing decoration is given the
        // same column count.
        mTypeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mTypeRecyclerView.addItemDecoration(new GridSpacingItemDecorationUtil(5, 8, true));
        mTypeRecyclerView.setAdapter(mHomeTypeAdapter);

        mHomeCourseAdapter = new HomeCourseAdapter(mCourseList);
        // The course grid has two columns, and its decoration is again given the matching column
        // count.
        mCourseRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mCourseRecyclerView.addItemDecoration(new GridSpacingItemDecorationUtil(2, 16, true));
        mCourseRecyclerView.setAdapter(mHomeCourseAdapter);

        // This starts a refresh in code, and the refresh listener set in initEvent loads the data.
        // Until a refresh runs, the course grid is empty and the ticker and counters show only
        // their layout defaults.
        smart_home_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        mHomeTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions follow the insertion order in initData, and any other position does
            // nothing.
            switch (position) {
                case 0:
                    startActivity(new Intent(getActivity(), RankingActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), OperationRecordTeaActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), AssessRecordTeaActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), EvaluationStatisticsTeaActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getActivity(), ExamineJobTeaActivity.class));
                    break;
            }
        });
        // All four requests are sent together. finishRefresh runs as soon as they are issued, not
        // when their responses arrive.
        smart_home_layout.setOnRefreshListener(refreshLayout -> {
            getBannerImg();
            getNoticeList(1, 5);
            getPlatformData();
            // A null id, type and keyword send no filter, and the request asks for page 1 with up
            // to 20 courses.
            getVideoList(null, null, null, 1, 20);
            smart_home_layout.finishRefresh();
        });
        smart_home_layout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more only closes the footer. No further page is requested, so the grid keeps
            // just the first page.
            smart_home_layout.finishLoadMore();
        });
        mHomeCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), VideoInfoActivity.class);
            // The selected course goes to the detail screen as an extra, so ListBean must be
            // Serializable or Parcelable for this putExtra overload to compile.
            intent.putExtra("video", mCourseList.get(position));
            startActivity(intent);
        });

    }

    @OnClick({R.id.view_home_flipper, R.id.tv_home_more})
    public void onViewClicked(View view) {
        // The flipper opens the notice list. The more label opens MainTeaActivity with the extra
        // type set to "1".
        switch (view.getId()) {
            case R.id.view_home_flipper://滚动公告
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                break;
            case R.id.tv_home_more://更多
                Intent intent = new Intent(getActivity(), MainTeaActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    /**
     * 公告分页
     */
    private void getNoticeList(int pageNum, int pageSize) {
        HttpMethods.getHttpMethods().getNoticeList(new ProgressSubscriber<>(bean -> {
            // The constant is compared first, so a null code falls into the error branch instead
            // of throwing.
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // Old titles are cleared first, so each refresh replaces the ticker content rather
                // than adding to it.
                mFlipper.removeAllViews();
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    // Each notice title becomes one single-line view, with overflow cut off by a
                    // trailing ellipsis. At most five titles are requested.
                    TextView textView= new TextView(getActivity());
                    textView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    textView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setMaxLines(1);//单行
                    textView.setEllipsize(TextUtils.TruncateAt.END);//设置末尾以省略号结束
                    textView.setText(bean.getData().getList().get(i).getTitle());
                    // This size is in scaled pixels, the unit used by the one-argument
                    // setTextSize.
                    textView.setTextSize(12);
                    textView.setTextColor(getResources().getColor(R.color.colorGray));
                    mFlipper.addView(textView);
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, getActivity()), pageNum, pageSize);
    }

    /**
     * 首页-平台数据
     */
    private void getPlatformData() {
        HttpMethods.getHttpMethods().getPlatformData(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // Counts above 9999 are capped: 12000 shows as "9999+" and 350 shows as "350". The
                // first two counters keep the label and number on one line with tabs, and the last
                // three put the number on a new line.
                tv_home_experiment.setText("平台实验\t\t" + (bean.getData().getPlatform() > 9999 ? "9999+" : bean.getData().getPlatform()) + "\t\t个");
                tv_home_question.setText("题库试题\t\t" + (bean.getData().getExamquestions() > 9999 ? "9999+" : bean.getData().getExamquestions()) + "\t\t道");
                tv_home_assess.setText("发布考核\n" + (bean.getData().getCheckrelease() > 9999 ? "9999+" : bean.getData().getCheckrelease()) + "\t\t次");
                tv_home_video.setText("视频教程\n" + (bean.getData().getVideo() > 9999 ? "9999+" : bean.getData().getVideo()) + "\t\t个");
                tv_home_comment.setText("评论数量\n" + (bean.getData().getComment() > 9999 ? "9999+" : bean.getData().getComment()) + "\t\t条");
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, getActivity()));
    }

    /**
     * 视频教程-分页列表
     */
    private void getVideoList(String experimentId, String experimentTypeId, String keyword, int pageNum, int pageSize) {
        HttpMethods.getHttpMethods().getVideoList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // The shared list is cleared and refilled rather than reassigned, so the adapter
                // keeps its reference, and notifyDataSetChanged then redraws it.
                mCourseList.clear();
                mCourseList.addAll(bean.getData().getList());
                mHomeCourseAdapter.notifyDataSetChanged();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, getActivity()), experimentId, experimentTypeId, keyword, pageNum, pageSize);
    }

    /**
     * 首页Banner图片
     */
    private void getBannerImg() {
        HttpMethods.getHttpMethods().getBannerImg(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // The click listener reads the URL from this same response, so banner position n
                // opens the URL of item n.
                mBanner.setImages(bean.getData());
                //设置点击事件
                mBanner.setOnBannerListener(position -> {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", bean.getData().get(position).getUrl());
                    startActivity(intent);
                });
                //设置轮播速度
                mBanner.setDelayTime(3000);
                //启动轮播图
                mBanner.start();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, getActivity()));
    }

}
