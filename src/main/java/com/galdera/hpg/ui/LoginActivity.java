/*
 * Login screen: checks that the account and password are filled in, posts them to the login
 * endpoint and, on success, stores the returned token and user type before opening the teacher or
 * student home screen. Building the screen clears any stored token and user type, so arriving here
 * drops the previous session.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.bean.body.LoginBody;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_login_number)
    EditText et_login_number;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.tv_login_hint)
    TextView tv_login_hint;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Clears the stored session so an earlier login no longer applies while this screen is
        // shown.
        MainApplication.getInstance().setToken(null);
        MainApplication.getInstance().setUserType(null);
    }

    @Override
    protected void initEvent() {
        // Each field switches to the highlighted background while focused and back to the plain
        // one when it loses focus.
        et_login_number.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                et_login_number.setBackgroundResource(R.drawable.bg_login_gray_solid_36);
            }else {
                et_login_number.setBackgroundResource(R.drawable.bg_gray_solid_36);
            }
        });

        et_login_password.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                et_login_password.setBackgroundResource(R.drawable.bg_login_gray_solid_36);
            }else {
                et_login_password.setBackgroundResource(R.drawable.bg_gray_solid_36);
            }
        });
    }

    @OnClick(R.id.btn_login_login)
    public void onViewClicked() {
        // The account is checked before the password, so with both empty only the account hint
        // shows; the same hint view also shows server errors.
        if (TextUtils.isEmpty(et_login_number.getText().toString())){
            tv_login_hint.setVisibility(View.VISIBLE);
            tv_login_hint.setText("请输入账号");
        }else {
            if (TextUtils.isEmpty(et_login_password.getText().toString())){
                tv_login_hint.setVisibility(View.VISIBLE);
                tv_login_hint.setText("请输入密码");
            }else {
                login(new LoginBody(et_login_number.getText().toString(),
                        et_login_password.getText().toString()));
            }
        }
    }

    private void login(LoginBody body){
        HttpMethods.getHttpMethods().login(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())){
                // The token and user type are stored before the next screen starts, so that screen
                // can read them.
                MainApplication.getInstance().setToken(bean.getData().getToken());
                MainApplication.getInstance().setUserType(bean.getData().getUserType());
                // User type "2" opens the teacher home screen; any other value, including null,
                // opens the student home screen.
                if ("2".equals(bean.getData().getUserType())){
                    startActivity(new Intent(this, MainTeaActivity.class));
                }else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                // Finishing removes the login screen from the back stack, so Back from the home
                // screen does not return here.
                finish();
            }else {
                // On failure the server message appears both as a toast and in the hint view, and
                // the fields keep their text for another try.
                MainApplication.getInstance().showToast(bean.getMessage());
                tv_login_hint.setVisibility(View.VISIBLE);
                tv_login_hint.setText(bean.getMessage());
            }
        },this,""),body);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on this screen exits the whole application through MainApplication before the
            // default handling runs.
            MainApplication.getInstance().exit();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
