/*
 * Main screen: a ViewPager of four fragments driven by a RadioGroup. Pages 0 to 3 are home,
 * demonstration, operation and mine in that order, and the radio ids in initEvent and the type
 * codes in onNewIntent must match those indexes. On creation it sends the app's version code to
 * the server and shows an update dialog with the returned URL when the reply has the success code.
 * Back must be pressed twice within 1500 ms to exit the application.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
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
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;
import com.galdera.hpg.ui.fragment.DemonstrationFragment;
import com.galdera.hpg.ui.fragment.HomeFragment;
import com.galdera.hpg.ui.fragment.MineFragment;
import com.galdera.hpg.ui.fragment.OperationFragment;
import com.galdera.hpg.update.CheckUpdateTask;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.vp_main_main)
    ViewPager mVpMain;
    @BindView(R.id.radio_main_main)
    RadioGroup mRgMain;
    @BindView(R.id.btn_main_history)
    RadioButton btn_main_history;
    @BindView(R.id.btn_main_issue)
    RadioButton btn_main_issue;
    @BindView(R.id.btn_main_mine)
    RadioButton btn_main_mine;

    private long mExitTimeMillis;//记录第一次返回键按下的时间

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a caller reopening this screen pick a tab: "1" to "3" switch to pages 1 to 3 and
        // check the matching radio button, while any other or missing value leaves the current
        // page.
        String type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    mVpMain.setCurrentItem(1, false);
                    btn_main_history.setChecked(true);
                    break;
                case "2":
                    mVpMain.setCurrentItem(2, false);
                    btn_main_issue.setChecked(true);
                    break;
                case "3":
                    mVpMain.setCurrentItem(3, false);
                    btn_main_mine.setChecked(true);
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        try {
            //通过包管理器，获得当前应用的包信息
            pi = pm.getPackageInfo(this.getPackageName(), PackageManager.GET_ACTIVITIES);
            // From API 28 getLongVersionCode replaces the older versionCode field; either way the
            // number goes to the server as a decimal string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getVersionNum("" + pi.getLongVersionCode());
            } else {
                getVersionNum("" + pi.versionCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // The order of this list fixes the page indexes used by the radio listener and by
        // onNewIntent.
        List<Fragment> list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(new DemonstrationFragment());
        list.add(new OperationFragment());
        list.add(new MineFragment());
        mVpMain.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), list));
    }

    @Override
    protected void initEvent() {
        // Switches pages without animation; checking a button in code, as onNewIntent does, also
        // lands here and sets the same page again.
        mRgMain.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.btn_main_home:
                    mVpMain.setCurrentItem(0, false);
                    break;
                case R.id.btn_main_history:
                    mVpMain.setCurrentItem(1, false);
                    break;
                case R.id.btn_main_issue:
                    mVpMain.setCurrentItem(2, false);
                    break;
                case R.id.btn_main_mine:
                    mVpMain.setCurrentItem(3, false);
                    break;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long mCurrentTimeMillis = System.currentTimeMillis();
            // A zero gap also counts as a first press. For example, with the last press stored at
            // 10000 ms, a press at 12000 ms (gap 2000) only records the time and shows the hint,
            // while a press at 11000 ms (gap 1000) exits. Returning false skips the default Back
            // handling, so the screen stays open.
            if (mCurrentTimeMillis - mExitTimeMillis == 0 || mCurrentTimeMillis - mExitTimeMillis > 1500) {
                mExitTimeMillis = System.currentTimeMillis();
                MainApplication.getInstance().showToast("再次点击退出程序");
                return false;
            } else {
                // After exit, the key still goes on to the default handler below.
                MainApplication.getInstance().exit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getVersionNum(String versionNum){
        HttpMethods.getHttpMethods().getVersionNum(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())){
                // A success reply opens the update dialog with the URL from the reply; any other
                // code shows the server message.
                new CheckUpdateTask().showDialog(this,"",bean.getData().getUrl());
            }else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        },this),versionNum);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
