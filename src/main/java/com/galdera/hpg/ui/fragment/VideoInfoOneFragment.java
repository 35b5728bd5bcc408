/*
 * Shows a catalogue list for one video, whose id comes from the fragment's arguments under the key
 * "id". initData builds the list and asks the server once through getHuaXuList with the type "0".
 * A success replaces the whole list; any other code shows the server message as a toast. No
 * refresh or paging listeners are set, so the list loads once per initData call.
 */
package com.galdera.hpg.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.VideoInfoCatalogueAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseFragment;
import com.galdera.hpg.bean.VideoCatalogueBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class VideoInfoOneFragment extends BaseFragment {
    @BindView(R.id.recycler_video_info_one_view)
    RecyclerView recycler_video_info_one_view;

    /**
     * Video id read from the arguments in initData and passed to the request.
     */
    private String id;

    private VideoInfoCatalogueAdapter mVideoInfoCatalogueAdapter;
    private List<VideoCatalogueBean> mCatalogueList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_info_one;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        // getArguments() must hold a Bundle; if the fragment has no arguments, this line throws a
        // NullPointerException.
        id = getArguments().getString("id");
        mVideoInfoCatalogueAdapter = new VideoInfoCatalogueAdapter(mCatalogueList);
        recycler_video_info_one_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_video_info_one_view.setAdapter(mVideoInfoCatalogueAdapter);
        getHuaXuList(id, "0");
    }

    @Override
    protected void initEvent() {

    }

    private void getHuaXuList(String videoId, String videoType) {
        HttpMethods.getHttpMethods().getHuaXuList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                // Cleared before adding, so a repeated call replaces the rows rather than
                // appending to them.
                mCatalogueList.clear();
                mCatalogueList.addAll(bean.getData());
                mVideoInfoCatalogueAdapter.notifyDataSetChanged();
            } else MainApplication.getInstance().showToast(bean.getMessage());
        }, getActivity(), ""), videoId, videoType);
    }
}
