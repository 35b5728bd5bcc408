/*
 * Settings screen whose layout offers an exit button and a change-password entry. ButterKnife's
 * @OnClick sends both to onViewClicked, which tells them apart by view id. All lifecycle hooks
 * other than initToolbar are left empty.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;

public class SettingActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;

    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("设置");
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.btn_setting_exit, R.id.tv_setting_chang})
    public void onViewClicked(View view) {
        // Any other id falls to the default branch and does nothing.
        switch (view.getId()) {
            case R.id.btn_setting_exit:
                // Asks the application to close both home screens before opening login, and
                // closes this screen too.
                MainApplication.getInstance().finishActivity(MainTeaActivity.class);
                MainApplication.getInstance().finishActivity(MainActivity.class);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_setting_chang:
                // This screen is not finished, so going back from the password screen returns
                // here.
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            default:
                break;
        }
    }
}
