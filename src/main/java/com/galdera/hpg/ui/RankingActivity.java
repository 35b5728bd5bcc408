/*
 * Shows three ranking tabs in a ViewPager and, for user type "2", also a class picker. initData
 * chooses one of two fragment sets by user type, pairs them by index with three fixed titles and,
 * for that type only, starts loading the class list. The chosen class ends up flagged, shown in
 * tv_ranking_choose, posted on EventBus and stored on MainApplication. onViewClicked reloads the
 * list while it is empty and otherwise opens a popup, which builds a fresh adapter over the same
 * shared list.
 */
package com.galdera.hpg.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galdera.hpg.R;
import com.galdera.hpg.adapter.RankingClassAdapter;
import com.galdera.hpg.adapter.viewpager.TabLayoutViewPagerAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.TeaClassBean;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.ui.fragment.RankingOneFragment;
import com.galdera.hpg.ui.fragment.RankingOneTeaFragment;
import com.galdera.hpg.ui.fragment.RankingThreeFragment;
import com.galdera.hpg.ui.fragment.RankingThreeTeaFragment;
import com.galdera.hpg.ui.fragment.RankingTwoFragment;
import com.galdera.hpg.ui.fragment.RankingTwoTeaFragment;
import com.galdera.hpg.view.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RankingActivity extends BaseActivity {

    @BindView(R.id.tab_ranking_layout)
    TabLayout tab_ranking_layout;
    @BindView(R.id.view_ranking_pager)
    ViewPager view_ranking_pager;
    @BindView(R.id.tv_ranking_choose)
    TextView tv_ranking_choose;
    @BindView(R.id.frame_ranking_layout)
    FrameLayout frame_ranking_layout;
    @BindView(R.id.tv_ranking_line)
    TextView tv_ranking_line;

    /**
     * Tab pages, index-aligned with mTitleList: page 0 gets 成绩, page 1 gets 积分 and page 2 gets
     * 经验值, so both lists must keep the same order and length.
     */
    private List<Fragment> mTabPagerList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private TabLayoutViewPagerAdapter mTabLayoutViewPagerAdapter;

    /**
     * Classes from the last successful load; the default pick, the popup adapter and its click
     * handler all share it, and its flags carry over between popup openings.
     */
    private List<TeaClassBean> mClassList = new ArrayList<>();
    private RankingClassAdapter mRankingClassAdapter;
    private MyPopupWindow mPopupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("排行榜");
    }

    @Override
    protected void initData() {

        mTabPagerList.clear();
        // A class posted by an earlier opening is not handed to the new tabs.
        EventBus.getDefault().removeStickyEvent(TeaClassBean.class);
        // Only user type "2" gets the alternate fragments, the visible class frame and a
        // class-list load; any other value, null included, takes the else branch.
        if ("2".equals(MainApplication.getInstance().getUserType())) {
            mTabPagerList.add(new RankingOneTeaFragment());
            mTabPagerList.add(new RankingTwoTeaFragment());
            mTabPagerList.add(new RankingThreeTeaFragment());
            frame_ranking_layout.setVisibility(View.VISIBLE);
        } else {
            mTabPagerList.add(new RankingOneFragment());
            mTabPagerList.add(new RankingTwoFragment());
            mTabPagerList.add(new RankingThreeFragment());
            frame_ranking_layout.setVisibility(View.GONE);
        }

        mTitleList.add("成绩");
        mTitleList.add("积分");
        mTitleList.add("经验值");

        // MODE_FIXED spreads the three tabs evenly; setupWithViewPager then takes the tab labels
        // from the pager adapter's page titles.
        tab_ranking_layout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayoutViewPagerAdapter = new TabLayoutViewPagerAdapter(getSupportFragmentManager(), mTabPagerList, mTitleList);
        view_ranking_pager.setAdapter(mTabLayoutViewPagerAdapter);
        tab_ranking_layout.setupWithViewPager(view_ranking_pager);

        if ("2".equals(MainApplication.getInstance().getUserType())) {
            getClassList();
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tv_ranking_choose})
    public void onViewClicked() {
        // An empty list means no load has succeeded yet, or the server sent no classes, so the tap
        // retries the load rather than opening an empty popup.
        if (mClassList.isEmpty()) {
            getClassList();
        } else {
            showChooseDialog();
        }
    }

    /**
     * Replaces mClassList only when the response code equals MainConfig.DATA_SUCCESS_CODE; on any
     * other code the old list stays and the server message is shown. A successful but empty result
     * clears the list and selects nothing.
     */
    private void getClassList() {
        HttpMethods.getHttpMethods().getClassList(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                mClassList.clear();
                mClassList.addAll(bean.getData());
                // The first class becomes the default. It goes through the same four steps as a
                // popup selection: marked, shown, posted sticky on EventBus (so tabs built later
                // still receive it) and stored as the app-wide class id.
                if (mClassList.size() > 0) {
                    tv_ranking_choose.setText(mClassList.get(0).getLabel());
                    mClassList.get(0).setFlag(true);
                    EventBus.getDefault().postSticky(mClassList.get(0));
                    MainApplication.getInstance().setClassId(mClassList.get(0).getId());
                }
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""));
    }

    private void showChooseDialog() {

        // Dismissing first keeps at most one popup showing, since mPopupWindow is overwritten
        // below.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        // The arrow turns to ic_down while the popup is open; the dismiss listener set at the end
        // turns it back to ic_right however the popup closes.
        tv_ranking_choose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);

        View contentView = View.inflate(this, R.layout.pop_demonstration_view, null);

        RecyclerView recycler_experiment_type_view = contentView.findViewById(R.id.recycler_experiment_type_view);

        // A new adapter each time reads the current flags, so the last choice shows as marked even
        // though the click handler never notifies the adapter.
        mRankingClassAdapter = new RankingClassAdapter(mClassList);
        recycler_experiment_type_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_experiment_type_view.setAdapter(mRankingClassAdapter);

        mPopupWindow = new MyPopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // A non-null background lets PopupWindow close on outside touches and the back key on
        // older Android versions, together with setOutsideTouchable and setFocusable.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAsDropDown(tv_ranking_line);

        mRankingClassAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Clearing every flag before setting the clicked one keeps exactly one class marked;
            // choosing position 2 after position 0 leaves only item 2 flagged.
            for (TeaClassBean teaClassBean : mClassList) {
                teaClassBean.setFlag(false);
            }
            mClassList.get(position).setFlag(true);
            tv_ranking_choose.setText(mClassList.get(position).getLabel());
            // Listeners receive the chosen TeaClassBean through EventBus. It is posted sticky on
            // every click, even when the class is already selected.
            EventBus.getDefault().postSticky(mClassList.get(position));
            MainApplication.getInstance().setClassId(mClassList.get(position).getId());
            mPopupWindow.dismiss();
        });
        //popupWindow消失监听方法
        mPopupWindow.setOnDismissListener(() -> tv_ranking_choose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0));

    }
}
