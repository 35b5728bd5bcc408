/*
 * Shows the signed-in user's profile and lets the user change the avatar, phone number and email
 * on separate screens. initData fetches the profile once and fills seven views from the response.
 * Each editable item starts its editor for a result with its own request code (200 avatar, 201
 * phone, 202 email). onActivityResult then updates only that one view from the returned extras,
 * without fetching the profile again.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseActivity;
import com.galdera.hpg.config.MainConfig;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.net.subscribers.ProgressSubscriber;

/**
 * 功能：个人信息
 *
 */
public class MineInfoActivity extends BaseActivity {

    /**
     * Only the avatar, phone and email views are clickable; the rest are display only.
     */
    @BindView(R.id.iv_mine_info_header)
    ImageView iv_mine_info_header;
    @BindView(R.id.tv_mine_info_phone)
    TextView tv_mine_info_phone;
    @BindView(R.id.tv_mine_info_email)
    TextView tv_mine_info_email;
    @BindView(R.id.tv_mine_info_name)
    TextView tv_mine_info_name;
    @BindView(R.id.tv_mine_info_school)
    TextView tv_mine_info_school;
    @BindView(R.id.tv_mine_info_major)
    TextView tv_mine_info_major;
    @BindView(R.id.tv_mine_info_class)
    TextView tv_mine_info_class;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("个人信息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getUserMessage();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_mine_info_header, R.id.tv_mine_info_phone, R.id.tv_mine_info_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 200 is matched in onActivityResult to reload the avatar.
            case R.id.iv_mine_info_header:
                // 修改头像
                startActivityForResult(new Intent(this,SetHeaderActivity.class),200);
                break;
            // Email and phone share SetPhoneActivity, which is told which one to edit by the
            // "type" extra: "2" here, "1" for phone.
            case R.id.tv_mine_info_email:
                // 设置邮箱
                Intent emailIntent = new Intent(this,SetPhoneActivity.class);
                emailIntent.putExtra("type","2");
                startActivityForResult(emailIntent,202);
                break;
            // Request code 201 routes the returned "phone" extra to the phone view.
            case R.id.tv_mine_info_phone:
                // 设置电话
                Intent phoneIntent = new Intent(this,SetPhoneActivity.class);
                phoneIntent.putExtra("type","1");
                startActivityForResult(phoneIntent,201);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user backing out, leaves the views
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 头像
                case 200:
                    // The returned image path is relative to the server the app talks to, while
                    // getUserMessage loads headIcon as given.
                    Glide.with(this).load(HttpMethods.getBaseUrl() + data.getStringExtra("img")).apply(MainConfig.header).into(iv_mine_info_header);
                    break;
                // 电话
                case 201:
                    // Shows what the editor returned, which may differ from the server until the
                    // next profile load.
                    tv_mine_info_phone.setText(data.getStringExtra("phone"));
                    break;
                // 邮箱
                case 202:
                    tv_mine_info_email.setText(data.getStringExtra("email"));
                    break;
            }
        }
    }

    private void getUserMessage() {
        HttpMethods.getHttpMethods().getUserMessage(new ProgressSubscriber<>(bean -> {
            // On a non-success code the server's message is shown as a toast and no view is
            // filled.
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                Glide.with(this).load(bean.getData().getHeadIcon()).apply(MainConfig.header).into(iv_mine_info_header);
                tv_mine_info_phone.setText(bean.getData().getMobile());
                tv_mine_info_email.setText(bean.getData().getEmail());
                // Falls back to the real name when the nickname is null or empty; a nickname ""
                // with real name "Li" shows "Li".
                tv_mine_info_name.setText(TextUtils.isEmpty(bean.getData().getNickName()) ?
                        bean.getData().getRealName() : bean.getData().getNickName());
                tv_mine_info_school.setText(bean.getData().getSchoolName());
                tv_mine_info_major.setText(bean.getData().getMajorName());
                tv_mine_info_class.setText(bean.getData().getClassName());
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""));
    }
}
