/*
 * Lets the user pick a gallery image or take a photo, cropped to a 1:1 circle and compressed,
 * shows a preview and uploads it on the toolbar save. Both picker paths end in onActivityResult,
 * which replaces mPhotoSelectList and loads the preview. The save click reads that list, so it
 * works only after a successful pick. UpdateLoad sends the image and, on success, returns the URL
 * to the caller as the "img" extra and finishes.
 */
package com.galdera.hpg.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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
import com.galdera.hpg.util.GlideEngine;
import com.galdera.hpg.util.ImageUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetHeaderActivity extends BaseActivity {

    @BindView(R.id.iv_set_header_header)
    ImageView iv_set_header_header;

    /**
     * Picker results; single-selection mode means only index 0 is read, and the list stays empty
     * until a pick returns RESULT_OK.
     */
    private List<LocalMedia> mPhotoSelectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_header;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        title.setText("设置个人头像");
        menu.setText("保存");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tv_set_header_choose, R.id.tv_set_header_photo, R.id.toolbar_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both picker calls pass PictureConfig.CHOOSE_REQUEST, so the single check in
            // onActivityResult handles gallery and camera alike.
            case R.id.tv_set_header_choose:   //选择照片
                // 进入相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(new GlideEngine())//图片加载
                        .setOutputCameraPath("/hongpingguo")//自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                        .withAspectRatio(1, 1)//裁剪比例
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                break;
            case R.id.tv_set_header_photo:  //拍照
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())// 单独拍照
                        .imageEngine(new GlideEngine())//图片加载
                        .setOutputCameraPath("/hongpingguo")//自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                        .withAspectRatio(1, 1)//裁剪比例
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                break;

            case R.id.toolbar_menu:  //保存

                // Guards the get(0) below: with nothing picked the user gets a toast and no
                // request is made.
                if (mPhotoSelectList.isEmpty()) {
                    MainApplication.getInstance().showToast("请选择头像");
                } else {
                    Map<String, RequestBody> map = new HashMap<>();
                    // The part is text, not file bytes: the string from ImageUtil.imageToBase64
                    // for the compressed file, after a data:image/jpeg;base64, prefix. The
                    // compressed path exists because both pickers set compress(true).
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "data:image/jpeg;base64," + ImageUtil.imageToBase64(mPhotoSelectList.get(0).getCompressPath()));
                    //键名带引号后缀，拼接进表单字段头
                    map.put("img" + "\"; ", body);

                    UpdateLoad(map);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the previous selection and preview
        // untouched.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            mPhotoSelectList.clear();
            mPhotoSelectList.addAll(PictureSelector.obtainMultipleResult(data));
            Log.e("===1==111=====", mPhotoSelectList.get(0).getPath());
            Log.e("===1==222=====", mPhotoSelectList.get(0).getCutPath());
            Log.e("===1==333=====", mPhotoSelectList.get(0).getCompressPath());
            // The preview loads the original path, while save uploads the compressed path, a
            // different file.
            Glide.with(this).load(mPhotoSelectList.get(0).getPath()).apply(MainConfig.header).into(iv_set_header_header);
            // LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path
            // 3.media.getCompressPath();为压缩后path
        }
    }

    /**
     * On a success code the server message is shown, the returned URL goes back under "img" and
     * the screen closes. Otherwise only the message is shown and the selection is kept, so save
     * can be pressed again.
     */
    private void UpdateLoad(Map<String, RequestBody> map) {
        HttpMethods.getHttpMethods().UpdateLoad(new ProgressSubscriber<>(bean -> {
            if (MainConfig.DATA_SUCCESS_CODE.equals(bean.getCode())) {
                MainApplication.getInstance().showToast(bean.getMessage());
                Intent intent = new Intent();
                intent.putExtra("img", bean.getData().getUrl());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                MainApplication.getInstance().showToast(bean.getMessage());
            }
        }, this, ""), map);
    }

}
