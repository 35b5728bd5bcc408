// Stand-in for SoulPermission, written for this project: see README.md, "Stand-ins".
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for SoulPermission, written for this project. init registers activity callbacks to
 * know the activity on top. checkAndRequestPermissions checks each permission; when some are
 * missing it asks for them through the top activity's runtime-permission request (its
 * ActivityResultRegistry, which calls ActivityCompat.requestPermissions) and reports the answer:
 * onAllPermissionOk when every one is granted, otherwise onPermissionDenied with the refused ones.
 */
public class SoulPermission {

    private static SoulPermission sInstance;

    private final AtomicInteger mRequestCount = new AtomicInteger();
    private Application mApplication;
    private WeakReference<Activity> mTopActivity = new WeakReference<>(null);

    private SoulPermission() {
    }

    public static SoulPermission getInstance() {
        if (sInstance == null) {
            sInstance = new SoulPermission();
        }
        return sInstance;
    }

    public static void init(@NonNull Application application) {
        SoulPermission soulPermission = getInstance();
        if (soulPermission.mApplication == application) {
            return;
        }
        soulPermission.mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                soulPermission.mTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                soulPermission.mTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (soulPermission.mTopActivity.get() == activity) {
                    soulPermission.mTopActivity = new WeakReference<>(null);
                }
            }
        });
    }

    @Nullable
    public Activity getTopActivity() {
        return mTopActivity.get();
    }

    public void checkAndRequestPermissions(@NonNull Permissions permissions, @NonNull CheckRequestPermissionsListener listener) {
        if (mApplication == null) {
            // The library also initializes itself at app start, so it can work without init; this
            // stub needs init(Application) and throws here without it.
            throw new IllegalStateException("SoulPermission.init(Application) was not called");
        }
        String[] names = permissions.getPermissionsString();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(mApplication, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            report(names, null, listener);
            return;
        }
        Activity activity = getTopActivity();
        if (!(activity instanceof ComponentActivity) || activity.isFinishing()) {
            // Nobody can be asked, so the missing ones count as refused.
            report(names, null, listener);
            return;
        }
        String key = "soul_permission_" + mRequestCount.incrementAndGet();
        List<ActivityResultLauncher<String[]>> holder = new ArrayList<>(1);
        ActivityResultLauncher<String[]> launcher = ((ComponentActivity) activity).getActivityResultRegistry()
                .register(key, new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder.get(0).unregister();
                    report(names, result, listener);
                });
        holder.add(launcher);
        launcher.launch(missing.toArray(new String[0]));
    }

    /**
     * A permission counts as granted when it is now or the request answer grants it.
     */
    private void report(String[] names, @Nullable Map<String, Boolean> answer, CheckRequestPermissionsListener listener) {
        List<Permission> all = new ArrayList<>();
        List<Permission> refused = new ArrayList<>();
        for (String name : names) {
            boolean granted = ContextCompat.checkSelfPermission(mApplication, name) == PackageManager.PERMISSION_GRANTED
                    || (answer != null && Boolean.TRUE.equals(answer.get(name)));
            Permission permission = new Permission(name, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            all.add(permission);
            if (!granted) {
                refused.add(permission);
            }
        }
        if (refused.isEmpty()) {
            listener.onAllPermissionOk(all.toArray(new Permission[0]));
        } else {
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }
}
