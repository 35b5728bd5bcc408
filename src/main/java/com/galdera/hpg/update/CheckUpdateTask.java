/*
 * Holds the two ways an available update is shown: a dialog through UpdateDialog, or a
 * notification whose tap starts DownloadService with the APK URL. The package-private constructor
 * only stores a context and a type. Both show methods take their own context and do not read those
 * fields.
 */
package com.galdera.hpg.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.galdera.hpg.R;

public class CheckUpdateTask {

    private static final String CHANNEL_ID = "update";

    private Context mContext;

    private int mType;

    public CheckUpdateTask() {
    }

    CheckUpdateTask(Context context, int type, boolean progress) {
        mContext = context;
        mType = type;
    }

    public void showDialog(Context context, String msg, String downloadUrl) {
        UpdateDialog.show(context, msg, downloadUrl);
    }

    public void showNotification(Context context, String msg, String downloadUrl) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The download URL is stored as an extra under the key Constants.APK_DOWNLOAD_URL.
        intent.putExtra(Constants.APK_DOWNLOAD_URL, downloadUrl);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and puts the latest URL
        // in it. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        Notification notification = builder.setTicker(context.getString(R.string.android_auto_update_notify_ticker))
                .setContentTitle(context.getString(R.string.android_auto_update_notify_content))
                .setContentText(msg).setSmallIcon(icon).setContentIntent(pendingIntent).build();
        // Assigning rather than OR-ing leaves only auto-cancel set, so tapping the notification
        // dismisses it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification shows only in an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not add a second one, so
            // repeated calls keep a single channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.android_auto_update_notify_ticker), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // With the fixed id 0, a newer update notification replaces the one already shown.
        manager.notify(0, notification);
    }
}
