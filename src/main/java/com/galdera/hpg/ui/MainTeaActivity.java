/*
 * Hosts the teacher's four main pages in a ViewPager and switches between them from a bottom
 * RadioGroup, so page indexes and radio button ids must stay matched. The fragment order set up in
 * initData fixes those indexes: 0 home, 1 demonstration, 2 operation, 3 mine. onNewIntent can jump
 * straight to page 1 when the activity is reopened with type "1". onKeyDown asks for a second back
 * press within 1500 ms before it exits.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galdera.hpg.R;
import com.galdera.hpg.adapter.viewpager.MainViewPagerAdapter;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.ui.fragment.DemonstrationFragment;
import com.galdera.hpg.ui.fragment.HomeTeaFragment;
import com.galdera.hpg.ui.fragment.MineTeaFragment;
import com.galdera.hpg.ui.fragment.OperationFragment;

import java.util.ArrayList;
import java.util.List;

/** 功能：教师端主页面 */
public class MainTeaActivity extends BaseActivity {
    @BindView(R.id.vp_main_main)
    ViewPager mVpMain;
    @BindView(R.id.radio_main_main)
    RadioGroup mRgMain;
    @BindView(R.id.btn_main_history)
    RadioButton btn_main_history;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_tea;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only type "1" is handled; any other value, or no extra at all, leaves the current page
        // unchanged.
        String type = intent.getStringExtra("type");
        if ("1".equals(type)) {
            mVpMain.setCurrentItem(1, false);
            // Checking the button also fires the RadioGroup listener, which selects page 1 again,
            // so the tab and the page agree.
            btn_main_history.setChecked(true);
        }
    }

    @Override
    protected void initData() {
        // Adding order defines page indexes; reordering here means changing every setCurrentItem
        // index in this class.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeTeaFragment());
        fragmentList.add(new DemonstrationFragment());
        fragmentList.add(new OperationFragment());
        fragmentList.add(new MineTeaFragment());
        mVpMain.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList));
    }

    @Override
    protected void initEvent() {
        // The radio ids don't follow page order: history maps to 1 and issue to 2, matching the
        // fragment list rather than button layout.
        mRgMain.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.btn_main_home:
                    mVpMain.setCurrentItem(0, false);
                    break;
                case R.id.btn_main_issue:
                    mVpMain.setCurrentItem(2, false);
                    break;
                case R.id.btn_main_mine:
                    mVpMain.setCurrentItem(3, false);
                    break;
                case R.id.btn_main_history:
                    mVpMain.setCurrentItem(1, false);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Time of the last back press that showed the exit hint; 0 until the first press.
     */
    private long mExitTimeMillis;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long mTimeMillis = System.currentTimeMillis();
            // Example: a press at t=10000 stores 10000 and shows the hint; a press at 11200 (gap
            // 1200) exits; a press at 12000 instead (gap 2000) shows the hint again and restarts
            // the window.
            if (mTimeMillis - mExitTimeMillis == 0 || (mTimeMillis - mExitTimeMillis) > 1500) {
                mExitTimeMillis = System.currentTimeMillis();
                MainApplication.getInstance().showToast("再次点击退出程序");
                return false;
            } else {
                // After exit() the key still falls through to super.onKeyDown below.
                MainApplication.getInstance().exit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
