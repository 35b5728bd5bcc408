/*
 * Builds the home screen: a clickable image banner, a scrolling list of notice titles, platform
 * totals, five fixed shortcut tiles, and a two-column grid of videos. initData sets up the
 * adapters and starts a refresh. The refresh listener then issues four separate requests, and each
 * one fills its own views when its response succeeds. Tapping a tile, a notice, a banner image or
 * a video opens another activity. Load-more does not fetch anything and only closes its indicator.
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
import com.galdera.hpg.ui.AssessRecordActivity;
import com.galdera.hpg.ui.EvaluationStatisticsActivity;
import com.galdera.hpg.ui.ExamineJobActivity;
import com.galdera.hpg.ui.MainActivity;
import com.galdera.hpg.ui.NoticeActivity;
import com.galdera.hpg.ui.OperationRecordActivity;
import com.galdera.hpg.ui.RankingActivity;
import com.galdera.hpg.ui.VideoInfoActivity;
import com.galdera.hpg.ui.WebViewActivity;
import com.galdera.hpg.util.GlideImageLoaderUtil;
import com.galdera.hpg.util.GridSpacingItemDecorationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：首页
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.smart_home_layout)
    SmartRefreshLayout smart_home_layout;
    @BindView(R.id.recycler_home_type_view)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.banner_home_banner)
    Banner mBanner;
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
    @BindView(R.id.view_home_flipper)
    ViewFlipper mFlipper;
    @BindView(R.id.recycler_home_course_view)
    RecyclerView mCourseRecyclerView;
    private HomeTypeAdapter mHomeTypeAdapter;
    private HomeCourseAdapter mHomeCourseAdapter;
    /**
     * Fixed tile list; its order must match the positions in the switch in initEvent, so
     * reordering these lines changes which screen each tile opens.
     */
    private List<HomeTypeBean> mTypeList = new ArrayList<>();
    /**
     * Backing list of the video grid, changed in place so mHomeCourseAdapter sees each replacement
     * after it is notified.
     */
    private List<VideoBean.ListBean> mCourseList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

        mBanner.setImageLoader(new GlideImageLoaderUtil());//轮播图片

        mTypeList.add(new HomeTypeBean("排行榜", R.drawable.ic_home_type_ranking));
        mTypeList.add(new HomeTypeBean("操作记录", R.drawable.ic_home_type_record));
        mTypeList.add(new HomeTypeBean("考核记录", R.drawable.ic_home_type_assess));
        mTypeList.add(new HomeTypeBean("测评统计", R.drawable.ic_home_type_statistics));
        mTypeList.add(new HomeTypeBean("查看作业", R.drawable.ic_home_type_job));

        mHomeTypeAdapter = new HomeTypeAdapter(mTypeList);
        // Five columns, so the five tiles fill one row; the spacing decoration is given the same
        // column count.
        mTypeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mTypeRecyclerView.addItemDecoration(new GridSpacingItemDecorationUtil(5, 8, true));
        mTypeRecyclerView.setAdapter(mHomeTypeAdapter);

        mHomeCourseAdapter = new HomeCourseAdapter(mCourseList);
        mCourseRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mCourseRecyclerView.addItemDecoration(new GridSpacingItemDecorationUtil(2, 16, true));
        mCourseRecyclerView.setAdapter(mHomeCourseAdapter);

        // Fires the refresh listener from initEvent, which loads all four data sections.
        smart_home_layout.autoRefresh();
    }

    @Override
    protected void initEvent() {

        mHomeTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position maps to an activity by index: 0 ranking, 1 operation record, 2
            // assessment record, 3 evaluation statistics, 4 homework. Any other position does
            // nothing.
            switch (position){
                case 0:
                    startActivity(new Intent(getActivity(), RankingActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), OperationRecordActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), AssessRecordActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), EvaluationStatisticsActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getActivity(), ExamineJobActivity.class));
                    break;
                default:
                    break;
            }
        });

        smart_home_layout.setOnRefreshListener(refreshlayout -> {
            getBannerImg();//轮播图
            // Asks for the first page of notices, five per page, which become the flipper's text
            // lines.
            getNoticeList(1,5);
            getPlatformData();
            // Loads the first 20 videos with no filters; this screen never asks for a later page.
            getVideoList(null,null,null,1,20);//实验
            // This is called right after the four requests are issued, not from their callbacks,
            // so the indicator is not tied to their results.
            smart_home_layout.finishRefresh();
        });

        // Load-more fetches nothing; it only closes the indicator so the gesture does not stay
        // stuck.
        smart_home_layout.setOnLoadMoreListener(refreshlayout -> smart_home_layout.finishLoadMore());


        mHomeCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), VideoInfoActivity.class);
            intent.putExtra("video",mCourseList.get(position));
            startActivity(intent);
        });
    }

    @OnClick({R.id.view_home_flipper, R.id.tv_home_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_home_flipper:
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                break;
            case R.id.tv_home_more:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // Starts MainActivity with the extra "type" set to "1", for that activity to read.
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 公告
     * @param pageNum 页码
     * @param pageSize 每页条数
     */
    private void getNoticeList(int pageNum,int pageSize) {
        HttpMethods.getHttpMethods().getNoticeList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())){

                // Removes the old children first, so each successful refresh rebuilds the flipper
                // instead of adding duplicate titles.
                mFlipper.removeAllViews();
                for (int i=0;i<bean.getData().getList().size();i++){
                    // One single-line TextView per notice, with overlong titles cut with an
                    // ellipsis at the end.
                    TextView childView = new TextView(getActivity());
                    childView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    childView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    childView.setGravity(Gravity.CENTER_VERTICAL);
                    childView.setMaxLines(1);
                    childView.setEllipsize(TextUtils.TruncateAt.END);
                    childView.setText(bean.getData().getList().get(i).getTitle());
                    childView.setTextSize(12);
                    childView.setTextColor(getResources().getColor(R.color.colorGray));

                    mFlipper.addView(childView);
                }
            }else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        },getActivity()),pageNum,pageSize);
    }

    /**
     * 平台基础数据
     */
    private void getPlatformData() {
        HttpMethods.getHttpMethods().getPlatformData(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())){
                // Each total above 9999 is shown as "9999+" and anything lower as the number
                // itself; for example 12000 shows "9999+" and 500 shows "500". The other four
                // totals below follow the same pattern.
                tv_home_experiment.setText("平台实验\t\t"+(bean.getData().getPlatform()>9999 ? "9999+" : bean.getData().getPlatform())+"\t\t个");
                tv_home_question.setText("题库试题\t\t"+(bean.getData().getExamquestions()>9999 ? "9999+" : bean.getData().getExamquestions())+"\t\t道");
                tv_home_assess.setText("发布考核\n"+(bean.getData().getCheckrelease()>9999 ? "9999+" : bean.getData().getCheckrelease())+"\t\t次");
                tv_home_video.setText("视频教程\n"+(bean.getData().getVideo()>9999 ? "9999+" : bean.getData().getVideo())+"\t\t个");
                tv_home_comment.setText("评论数量\n"+(bean.getData().getComment()>9999 ? "9999+" : bean.getData().getComment())+"\t\t条");
            }else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, getActivity()));
    }

    /**
     * 视频列表
     */
    private void getVideoList(String experimentId,String experimentTypeId,String keyword, int pageNum,int pageSize) {
        HttpMethods.getHttpMethods().getVideoList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())){
                // Each response replaces the whole grid, because only page 1 is ever requested.
                mCourseList.clear();
                mCourseList.addAll(bean.getData().getList());
                mHomeCourseAdapter.notifyDataSetChanged();
            }else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        },getActivity()),experimentId,experimentTypeId,keyword,pageNum,pageSize);
    }

    /**
     * 轮播图片
     */
    private void getBannerImg() {
        HttpMethods.getHttpMethods().getBannerImg(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())){

                // Replaces the banner's images with the images from this response.
                mBanner.setImages(bean.getData());

                //点击事件
                mBanner.setOnBannerListener(position -> {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url",bean.getData().get(position).getUrl());
                    startActivity(intent);
                });

                // Each image stays on screen for 3000 ms before the banner moves to the next one.
                mBanner.setDelayTime(3000);//图片停留时间
                mBanner.start();//开始轮播
            }else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        },getActivity()));
    }
}
