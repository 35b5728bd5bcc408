/*
 * Downloads an install package from a URL passed in the start intent and then opens the system
 * installer on it. onStartCommand shows a 0% notification and runs download on a new thread. Each
 * percent change is posted to the main-thread handler, which rewrites the same notification. When
 * the thread ends, the result is posted back to the main thread, which shows a final notice,
 * installs on success and stops the service for that start.
 */
package com.galdera.hpg.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galdera.hpg.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包：URL来自Constants.APK_DOWNLOAD_URL，下载时通知栏显示进度，下载完成后打开安装界面。
 * The download runs on its own thread; notifications, the install screen and stopSelf run on the
 * main thread.
 */
public class DownloadService extends Service {

    private static final String TAG = "DownloadService";
    private static final String CHANNEL_ID = "download";
    /**
     * CheckUpdateTask uses id 0 for its own notification.
     */
    private static final int NOTIFY_ID = 1;
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * Bound to the main looper so notification updates, install and stopSelf run on the main
     * thread, not the download thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private NotificationManager mNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; posting to CHANNEL_ID there needs it created first.
        // IMPORTANCE_LOW makes no sound, so frequent progress updates stay quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.android_auto_update_notify_content), NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Covers a null intent as well as a missing or empty URL; both end the start at once.
        final String url = intent == null ? null : intent.getStringExtra(Constants.APK_DOWNLOAD_URL);
        if (TextUtils.isEmpty(url)) {
            // stopSelf(startId) only stops the service if no later start is still pending.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        notifyProgress(0);
        // Each start gets its own thread, but all of them share NOTIFY_ID, so overlapping
        // downloads overwrite one notification.
        new Thread(() -> {
            File apk = download(url);
            mHandler.post(() -> {
                if (apk != null) {
                    notifyDone("下载完成");
                    install(apk);
                } else {
                    notifyDone("下载失败");
                }
                // Also on failure, so every accepted start releases its claim on the service.
                stopSelf(startId);
            });
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Saves the file under the app's external download dir (the cache dir when there is none).
     * Returns null on any failure or a status other than 200.
     */
    private File download(String path) {
        HttpURLConnection conn = null;
        // getExternalFilesDir returns null when shared storage is not available.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getCacheDir();
        }
        String name = Uri.parse(path).getLastPathSegment();
        // For example, a path ending in app-release.apk keeps that name, while one ending in
        // download?id=3 has last segment "download" and is saved as update.apk.
        File file = new File(dir, name != null && name.endsWith(".apk") ? name : "update.apk");
        try {
            conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);
            // Returning here happens before the output file is opened, so nothing is written for a
            // non-200 status.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // getContentLength returns -1 when the server sends no length, which the percent step
            // treats as unknown.
            long total = conn.getContentLength();
            long done = 0;
            int lastPercent = 0;
            dir.mkdirs();
            try (InputStream is = conn.getInputStream(); OutputStream os = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = is.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                    done += n;
                    // Without a known length the bar stays at 0 until the end.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posting only when the whole percent changes limits the update posts to about
                    // one hundred per download.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mHandler.post(() -> notifyProgress(percent));
                    }
                }
            }
            // Reached after try-with-resources has closed both streams, so the file is complete on
            // disk.
            return file;
        } catch (IOException e) {
            Log.e(TAG, "download failed: " + e.getMessage());
            // Removes a partly written file so a failed download leaves nothing half-finished
            // behind.
            file.delete();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private NotificationCompat.Builder builder() {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setTicker(getString(R.string.android_auto_update_notify_ticker))
                .setContentTitle(getString(R.string.android_auto_update_notify_content));
    }

    private void notifyProgress(int percent) {
        // Ongoing keeps the progress notice from being swiped away; notifyDone replaces it under
        // the same id without that flag.
        mNotificationManager.notify(NOTIFY_ID, builder()
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentText(percent + "%")
                .setProgress(100, percent, false)
                .setOngoing(true)
                .build());
    }

    private void notifyDone(String text) {
        // Auto-cancel removes the final notice when the user taps it.
        mNotificationManager.notify(NOTIFY_ID, builder()
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentText(text)
                .setAutoCancel(true)
                .build());
    }

    /**
     * Opens the system installer on the file. A file:// URI is used because the app declares no
     * FileProvider; a system that refuses it leaves the file where it is.
     */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), APK_TYPE);
        // Needed because the activity is started from a service context, which has no task of its
        // own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // The catch also covers ActivityNotFoundException when no app handles the package
            // type.
            startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "install failed: " + e.getMessage());
        }
    }
}
