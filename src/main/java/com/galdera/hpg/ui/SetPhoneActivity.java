/*
 * A one-field edit screen reused for five purposes chosen by the "type" extra. initData sets the
 * title, label, hint and input type for that value, and the toolbar menu checks that the field is
 * not empty and then acts by the same value. Types "1" and "2" send the text to the server through
 * modifyMobile or modifyEmail and return it only after a success code. Types "3", "4" and "5"
 * return it at once under "name", "time" and "name". A text watcher shows the clear icon only
 * while the field has text.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

public class SetPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_set_phone_title)
    TextView tv_set_phone_title;
    @BindView(R.id.et_set_phone_phone)
    EditText et_set_phone_phone;
    @BindView(R.id.iv_set_phone_clear)
    ImageView iv_set_phone_clear;

    /**
     * Read once in initData and checked again on save; null or empty gives the 获取类型失败 toast both
     * times and nothing is returned.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_phone;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        menu.setText("确定");
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            // A value outside "1" to "5", such as "6", matches no case: the layout's default texts
            // stay, and on save the inner switch also matches nothing, so there is no toast, no
            // request and no result.
            switch (type) {
                case "1":  //修改手机号
                    title.setText("手机号修改");
                    tv_set_phone_title.setText("手机号:");
                    et_set_phone_phone.setHint("请输入手机号");
                    et_set_phone_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case "2":  //修改邮箱
                    title.setText("修改邮箱");
                    tv_set_phone_title.setText("邮箱:");
                    et_set_phone_phone.setHint("请输入邮箱");
                    et_set_phone_phone.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "3":
                    title.setText("考核名称");
                    tv_set_phone_title.setText("考核名称:");
                    et_set_phone_phone.setHint("请输入考核名称");
                    et_set_phone_phone.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "4":
                    title.setText("考核时长");
                    tv_set_phone_title.setText("考核时长:");
                    et_set_phone_phone.setHint("请输入考核时长(分钟)");
                    et_set_phone_phone.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "5":
                    title.setText("作业名称");
                    tv_set_phone_title.setText("作业名称:");
                    et_set_phone_phone.setHint("请输入作业名称");
                    et_set_phone_phone.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
            }
        } else {
            MainApplication.getInstance().showToast("获取类型失败");
        }
    }

    @Override
    protected void initEvent() {

        et_set_phone_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Visibility follows the current length on every change, whether typed or set from
                // code; INVISIBLE keeps the icon's space in the layout.
                if (charSequence.length() == 0) {
                    iv_set_phone_clear.setVisibility(View.INVISIBLE);
                } else {
                    iv_set_phone_clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.iv_set_phone_clear, R.id.toolbar_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_set_phone_clear:
                // Setting null empties the field, which fires the watcher and hides the clear
                // icon.
                et_set_phone_phone.setText(null);
                break;
            case R.id.toolbar_menu:

                Intent intent;
                if (!TextUtils.isEmpty(type)) {
                    // Used only by types "3" to "5"; the server paths build their own intent once
                    // the call succeeds.
                    intent = new Intent();
                    switch (type) {
                        case "1":  //修改手机号
                            // Only a zero-length field is refused; text such as spaces passes
                            // unchanged, as nothing here trims it.
                            if (TextUtils.isEmpty(et_set_phone_phone.getText().toString())) {
                                MainApplication.getInstance().showToast("请输入手机号");
                            } else {
                                modifyMobile(et_set_phone_phone.getText().toString());
                            }
                            break;
                        case "2":  //修改邮箱
                            if (TextUtils.isEmpty(et_set_phone_phone.getText().toString())) {
                                MainApplication.getInstance().showToast("请输入邮箱");
                            } else {
                                modifyEmail(et_set_phone_phone.getText().toString());
                            }
                            break;
                        case "3":
                            if (TextUtils.isEmpty(et_set_phone_phone.getText().toString())) {
                                MainApplication.getInstance().showToast("请输入考核名称");
                            } else {
                                // Types "3" and "5" share the "name" key, so the caller has to
                                // know which type it requested to read it.
                                intent.putExtra("name", et_set_phone_phone.getText().toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            break;
                        case "4":
                            if (TextUtils.isEmpty(et_set_phone_phone.getText().toString())) {
                                MainApplication.getInstance().showToast("请输入考核时长");
                            } else {
                                intent.putExtra("time", et_set_phone_phone.getText().toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            break;
                        case "5":
                            if (TextUtils.isEmpty(et_set_phone_phone.getText().toString())) {
                                MainApplication.getInstance().showToast("请输入作业名称");
                            } else {
                                intent.putExtra("name", et_set_phone_phone.getText().toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                    }

                } else {
                    MainApplication.getInstance().showToast("获取类型失败");
                }
                break;
        }
    }

    /**
     * Returns the phone number that was sent, not a value from the response. On a failure code the
     * screen stays open with the server's message so the user can edit and retry.
     */
    private void modifyMobile(String phone) {  //修改手机号
        HttpMethods.getHttpMethods().modifyMobile(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                MainApplication.getInstance().showToast(bean.getMessage());
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""), phone);
    }

    /**
     * Same flow as modifyMobile, returning the sent address under "email".
     */
    private void modifyEmail(String email) {  //修改邮箱
        HttpMethods.getHttpMethods().modifyEmail(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                MainApplication.getInstance().showToast(bean.getMessage());
                Intent intent = new Intent();
                intent.putExtra("email", email);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""), email);
    }

}
