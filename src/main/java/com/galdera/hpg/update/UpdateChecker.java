/*
 * Entry points that build a CheckUpdateTask of the dialog or notification type when the context is
 * non-null. When the context is null, they show a toast instead.
 */
package com.galdera.hpg.update;

import android.content.Context;

import com.galdera.hpg.application.MainApplication;

public class UpdateChecker {

    public static void checkForDialog(Context context, boolean progress) {
        if (context != null) {
            new CheckUpdateTask(context, Constants.TYPE_DIALOG, progress);
        } else {
            MainApplication.getInstance().showToast("初始化失败");
        }
    }

    public static void checkForNotification(Context context) {
        if (context != null) {
            new CheckUpdateTask(context, Constants.TYPE_NOTIFICATION, false);
        } else {
            MainApplication.getInstance().showToast("初始化失败");
        }
    }
}
