/*
 * Shows a paged list of video comments fetched by experimentId and lets the user post a new
 * comment. The fragment arguments supply both ids. The pull-to-refresh layout drives loading:
 * refresh asks for page 1 and load-more asks for the next page. getVideoComment merges each
 * successful page into mCommentList, which the adapter was built with. A successful post clears
 * the input and triggers a refresh, so the list reloads from the first page.
 */
package com.galdera.hpg.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.VideoInfoTwoAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.base.BaseFragment;
import com.galdera.hpg.bean.VideoCommentBean;
import com.galdera.hpg.bean.body.CommentBody;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoInfoTwoFragment extends BaseFragment {

    @BindView(R.id.recycler_video_info_two_view)
    RecyclerView recycler_video_info_two_view;
    @BindView(R.id.smart_video_info_two_layout)
    SmartRefreshLayout smart_video_info_two_layout;
    @BindView(R.id.et_video_info_two_content)
    EditText et_video_info_two_content;
    @BindView(R.id.tv_video_info_two_confirm)
    TextView tv_video_info_two_confirm;

    /**
     * Rows shown by the adapter; the list is changed in place and the adapter is then notified.
     */
    private List<VideoCommentBean.ListBean> mCommentList = new ArrayList<>();
    private String id;
    private String experimentId;
    private VideoInfoTwoAdapter mVideoInfoTwoAdapter;
    /**
     * Last page that loaded successfully, counted from 1; it moves only when a response arrives
     * with the success code.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_info_two;
    }

    @Override
    protected void initData() {
        // The arguments must carry the "id" and "ExperimentId" keys; with no Bundle set, getString
        // is called on null.
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        experimentId = bundle.getString("ExperimentId");

        mVideoInfoTwoAdapter = new VideoInfoTwoAdapter(mCommentList);
        recycler_video_info_two_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_video_info_two_view.setAdapter(mVideoInfoTwoAdapter);
        // Starts a refresh on the layout, which runs the refresh listener set in initEvent and so
        // requests page 1.
        smart_video_info_two_layout.autoRefresh();

    }

    @Override
    protected void initEvent() {
        smart_video_info_two_layout.setOnRefreshListener(refreshlayout -> {
            // Reset before the request, so a load-more after a failed refresh asks for page 2.
            page = 1;
            getVideoComment(experimentId, page, MainConfig.POST_DATA_PAGE_SIZE);
        });
        smart_video_info_two_layout.setOnLoadMoreListener(refreshlayout -> {
            // Asks for the page after the last one loaded; page moves on only when that page arrives.
            getVideoComment(experimentId, page + 1, MainConfig.POST_DATA_PAGE_SIZE);
        });
    }

    @Override
    protected void initView(View view) {

    }


    @OnClick(R.id.tv_video_info_two_confirm)
    public void onViewClicked() {
        // Only an empty field is rejected; text made only of spaces is sent as it is.
        if (TextUtils.isEmpty(et_video_info_two_content.getText().toString())) {
            MainApplication.getInstance().showToast("请输入评论内容");
            return;
        }
        addVideoList(new CommentBody(et_video_info_two_content.getText().toString(), experimentId, id));

    }

    /**
     * 获取视频评论列表
     */
    private void getVideoComment(String experimentId, int pageNum, int pageSize) {
        HttpMethods.getHttpMethods().getVideoComment(new ProgressSubscriber<BaseBean<VideoCommentBean>>(baseBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(baseBean.getCode())) {
                // Example: page is 2 and load-more asks for 3; on success page becomes 3 and the
                // rows are appended. On a refresh pageNum is 1, so the old rows are cleared first
                // and the list then holds only the fresh page.
                page = pageNum;
                if (pageNum == 1) {
                    mCommentList.clear();
                }
                mCommentList.addAll(baseBean.getData().getList());
                mVideoInfoTwoAdapter.notifyDataSetChanged();
            } else {
                // On a failure code the list and page stay as they were; only the server message
                // is shown.
                MainApplication.getInstance().showToast(baseBean.getMessage());
            }
        }, getActivity(), smart_video_info_two_layout), experimentId, pageNum, pageSize);
    }

    /**
     * 添加视频评论
     */
    private void addVideoList(CommentBody body) {
        HttpMethods.getHttpMethods().addVideoList(new ProgressSubscriber<BaseBean>(baseBean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(baseBean.getCode())) {
                et_video_info_two_content.setText(null);
                MainApplication.getInstance().showToast(baseBean.getMessage());
                // Reloads from page 1 so the newly posted comment appears in the list.
                smart_video_info_two_layout.autoRefresh();
            } else {
                MainApplication.getInstance().showToast(baseBean.getMessage());
            }
        }, getActivity(), ""), body);
    }
}
