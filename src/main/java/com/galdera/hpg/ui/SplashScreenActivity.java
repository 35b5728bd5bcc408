/*
 * Startup screen that plays the splash animation, makes sure a device mark exists and asks for
 * camera and storage permissions before leaving. When every permission is granted it waits three
 * seconds. It then opens LoginActivity if the stored token or user type is empty, MainTeaActivity
 * for user type "2", and MainActivity otherwise, finishing itself in each case. Refusal simply
 * closes the screen. onDestroy clears mHandler so the delayed launch cannot fire after the screen
 * is gone.
 */
package com.galdera.hpg.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galdera.hpg.R;
import com.galdera.hpg.application.MainApplication;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.UUID;

/**
 * Desc       闪屏页
 */
public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Created once in onCreate; its target class is chosen only inside the delayed task.
     */
    private Intent intent;
    /**
     * Holds the delayed start of the next screen, dropped when this screen is destroyed.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ImageView imageView = findViewById(R.id.iv_splash_gif);
        Glide.with(this).load(R.drawable.ic_splash_z).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide's default handling.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Only an animated GIF gets a loop count, so it plays once and stops; other
                // drawables are shown as loaded.
                if (resource instanceof GifDrawable) {
                    GifDrawable drawable = (GifDrawable) resource;
                    drawable.setLoopCount(1);//动画循环次数
                }
                // Returning false lets Glide put the drawable into the ImageView itself.
                return false;
            }
        }).into(imageView);

        // A new random UUID is set only when no device mark is stored yet, so an existing one is
        // kept.
        if (TextUtils.isEmpty(MainApplication.getInstance().getDeviceMark())) {
            MainApplication.getInstance().setDeviceMark(UUID.randomUUID().toString());
        }

        intent = new Intent();
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] permissions) {
                        // The 3000 ms delay keeps the splash on screen; token and user type are
                        // read when the delay ends, not when permission is granted.
                        mHandler.postDelayed(() -> {
                            if (TextUtils.isEmpty(MainApplication.getInstance().getToken())
                                    || TextUtils.isEmpty(MainApplication.getInstance().getUserType())) {
                                intent.setClass(SplashScreenActivity.this, LoginActivity.class);
                            } else {
                                if ("2".equals(MainApplication.getInstance().getUserType())) {
                                    intent.setClass(SplashScreenActivity.this, MainTeaActivity.class);
                                } else {
                                    intent.setClass(SplashScreenActivity.this, MainActivity.class);
                                }
                            }
                            startActivity(intent);
                            finish();
                        }, 3000);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        finish();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Super is not called, so the Activity's default key handling, back key included, is
        // skipped on this screen.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
