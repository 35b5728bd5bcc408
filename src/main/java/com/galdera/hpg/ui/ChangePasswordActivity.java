/*
 * Lets the user change their password. Each of the three fields shows its clear icon only while it
 * has focus. The confirm button validates the input and sends the old and new passwords to the
 * server. Validation stops at the first failure and shows a toast. With a success code, the server
 * message is shown and the login screen opens; otherwise only the message is shown.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.body.ResetPasswordBody;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.et_change_password_old)
    EditText et_change_password_old;
    @BindView(R.id.iv_change_password_old)
    ImageView iv_change_password_old;
    @BindView(R.id.et_change_password_new)
    EditText et_change_password_new;
    @BindView(R.id.iv_change_password_new)
    ImageView iv_change_password_new;
    @BindView(R.id.et_change_password_confirm)
    EditText et_change_password_confirm;
    @BindView(R.id.iv_change_password_confirm)
    ImageView iv_change_password_confirm;
    @BindView(R.id.btn_change_password_confirm)
    Button btn_change_password_confirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("修改密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        // The icon is hidden with INVISIBLE rather than GONE, so it keeps its space and the layout
        // around it does not shift as focus moves.
        et_change_password_old.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                //获取焦点
                iv_change_password_old.setVisibility(View.VISIBLE);
            } else {
                //失去焦点
                iv_change_password_old.setVisibility(View.INVISIBLE);
            }
        });
        et_change_password_new.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                //获取焦点
                iv_change_password_new.setVisibility(View.VISIBLE);
            } else {
                //失去焦点
                iv_change_password_new.setVisibility(View.INVISIBLE);
            }
        });
        et_change_password_confirm.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                //获取焦点
                iv_change_password_confirm.setVisibility(View.VISIBLE);
            } else {
                //失去焦点
                iv_change_password_confirm.setVisibility(View.INVISIBLE);
            }
        });
    }

    @OnClick({R.id.iv_change_password_old, R.id.iv_change_password_new, R.id.iv_change_password_confirm, R.id.btn_change_password_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each clear icon empties only its own field; the icon is only visible, and so only
            // tappable, while that field has focus.
            case R.id.iv_change_password_old:
                et_change_password_old.setText(null);
                break;
            case R.id.iv_change_password_new:
                et_change_password_new.setText(null);
                break;
            case R.id.iv_change_password_confirm:
                et_change_password_confirm.setText(null);
                break;
            case R.id.btn_change_password_confirm:
                // Checks run in order: old, new, confirm, then equality. isEmpty catches only zero
                // length, so a field holding only spaces passes.
                if (TextUtils.isEmpty(et_change_password_old.getText().toString())) {
                    MainApplication.getInstance().showToast("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(et_change_password_new.getText().toString())) {
                    MainApplication.getInstance().showToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(et_change_password_confirm.getText().toString())) {
                    MainApplication.getInstance().showToast("请确认新密码");
                    return;
                }
                // The comparison is exact and case-sensitive; the confirm text is used only here
                // and is not sent to the server.
                if (!et_change_password_new.getText().toString().equals(et_change_password_confirm.getText().toString())) {
                    MainApplication.getInstance().showToast("两次密码不一致");
                    return;
                }
                submitResetPassword(new ResetPasswordBody(et_change_password_old.getText().toString(), et_change_password_new.getText().toString()));
                break;
        }
    }

    /**
     * 修改密码
     */

    private void submitResetPassword(ResetPasswordBody body) {
        // Both branches show the server message as a toast; only a success code also opens
        // LoginActivity.
        HttpMethods.getHttpMethods().submitResetPassword(new ProgressSubscriber<BaseBean>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                MainApplication.getInstance().showToast(bean.getMessage());
                //修改密码成功,跳转至登录界面
                startActivity(new Intent(ChangePasswordActivity.this, LoginActivity.class));
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, ChangePasswordActivity.this, ""), body);
    }
}
