/*
 * Shows the user's collected videos as a two-column grid with pull-to-refresh and load-more,
 * loading pages from the server through getVideoLikeList. The refresh listener restarts at page 1
 * and the load-more listener asks for the next page. Each successful reply stores its page number,
 * replaces or extends mCourseList and shows the empty-state text when the list is empty. Tapping
 * an item opens VideoInfoActivity with that item.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.HomeCourseAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.VideoBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.util.GridSpacingItemDecorationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoCollectActivity extends BaseActivity {


    @BindView(R.id.recycler_video_collect_view)
    RecyclerView recycler_video_collect_view;
    @BindView(R.id.smart_video_collect_layout)
    SmartRefreshLayout smart_video_collect_layout;
    @BindView(R.id.tv_video_collect_bg)
    TextView tv_video_collect_bg;

    /**
     * Backs the adapter directly, so the list is changed in place and the adapter is notified
     * afterwards.
     */
    private List<VideoBean.ListBean> mCourseList = new ArrayList<>();
    private HomeCourseAdapter mHomeCourseAdapter;
    /**
     * Last page loaded successfully; it changes only when a reply succeeds.
     */
    private int page = 1;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("视频收藏");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        mHomeCourseAdapter = new HomeCourseAdapter(mCourseList);

        recycler_video_collect_view.setLayoutManager(new GridLayoutManager(this, 2));
        recycler_video_collect_view.addItemDecoration(new GridSpacingItemDecorationUtil(2, 16, true));
        recycler_video_collect_view.setAdapter(mHomeCourseAdapter);

        // Triggers the refresh listener, which loads page 1.
        smart_video_collect_layout.autoRefresh();

    }

    @Override
    protected void initEvent() {
        // mHomeCourseAdapter is created in initData, so that method has to run before this one.
        smart_video_collect_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getVideoLikeList(page, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });
        smart_video_collect_layout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getVideoLikeList(page + 1, MainConfig.POST_DATA_PAGE_SIZE, null, null);
        });
        mHomeCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, VideoInfoActivity.class);
            // Passes the bean itself under the key "video", which VideoInfoActivity reads back
            // with getParcelableExtra.
            intent.putExtra("video", mCourseList.get(position));
            startActivity(intent);
        });
    }

    /**
     * The page parameter shadows the field, and the field takes its value only once the server
     * reports success. Example: after page 2 has loaded, load more sends 3, and only a success
     * code sets this.page to 3, so after a failed request the next load more asks for 3 again.
     */
    private void getVideoLikeList(int page, int pageSize, String sidx, String sord) {
        HttpMethods.getHttpMethods().getVideoLikeList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                this.page = page;
                // A first-page reply replaces the list; any later page is appended to it.
                if (page == 1) {
                    mCourseList.clear();
                }
                mCourseList.addAll(bean.getData().getList());
                mHomeCourseAdapter.notifyDataSetChanged();
                // Shows the empty-state text only when nothing is listed after this reply.
                if (!mCourseList.isEmpty()) {
                    tv_video_collect_bg.setVisibility(View.GONE);
                }else{
                    tv_video_collect_bg.setVisibility(View.VISIBLE);
                }
            } else {
                // On a non-success code the list and page stay as they were and the server's
                // message is shown.
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, VideoCollectActivity.this, smart_video_collect_layout), page, pageSize, sidx, sord);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_collect;
    }
}
