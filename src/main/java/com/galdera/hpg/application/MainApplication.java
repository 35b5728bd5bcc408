/*
 * Holds app-wide state for one process. onCreate stores the instance for getInstance and starts
 * the permission and X5 web libraries. Paired getters and setters keep the token, user type,
 * device mark, class id and language in the "User" preferences file. Activities registered through
 * addActivity can later be finished one class at a time, or all at once before the process exits,
 * and a single Toast is reused for messages.
 */
package com.galdera.hpg.application;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.widget.Toast;

import com.galdera.hpg.util.SharedPreferencesUtil;
import com.qw.soul.permission.SoulPermission;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class MainApplication extends Application {

    /**
     * Activities stay in this list until finishActivity removes them; addActivity does no
     * duplicate check, so adding the same activity twice leaves two entries.
     */
    private List<Activity> mActivityLists = new LinkedList<>();
    /**
     * This is set only in onCreate, so getInstance returns null if it is called before the
     * Application has been created.
     */
    private static MainApplication mInstance;
    public static MainApplication getInstance() {
        return mInstance;
    }

    private Toast mToast;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        SoulPermission.init(this);
        //X5内核优化
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(getApplicationContext(), null);
    }

    /*
    *  Token
    */
    public String getToken() {
        // Like every string getter here except getLanguage, this returns "" when the key has never
        // been written.
        return SharedPreferencesUtil.getStringValue(this, "User", "userToken", "");
    }

    public void setToken(String userToken) {
        SharedPreferencesUtil.putStringValue(this, "User", "userToken", userToken);
    }

    /*
        *  UserType
        */
    public String getUserType() {
        return SharedPreferencesUtil.getStringValue(this, "User", "userType", "");
    }

    public void setUserType(String userType) {
        SharedPreferencesUtil.putStringValue(this, "User", "userType", userType);
    }

    /*
       *  DeviceMark
       */

    public void setDeviceMark(String deviceMark) {
        SharedPreferencesUtil.putStringValue(this, "User", "deviceMark", deviceMark);
    }

    public String getDeviceMark() {
        return SharedPreferencesUtil.getStringValue(this, "User", "deviceMark", "");
    }

    /*
       *  ClassId
       */
    public String getClassId() {
        return SharedPreferencesUtil.getStringValue(this, "User", "classId", "");
    }

    public void setClassId(String classId) {
        SharedPreferencesUtil.putStringValue(this, "User", "classId", classId);
    }

    /*
    * 语言设置
    * */

    public String getLanguage() {
        // With nothing stored, this falls back to the device locale's language code, so a device
        // set to French returns "fr" until setLanguage is called.
        return SharedPreferencesUtil.getStringValue(this, "User", "language", Locale.getDefault().getLanguage());
    }

    public void setLanguage(String Language) {
        SharedPreferencesUtil.putStringValue(this, "User", "language", Language);
    }

    /*
      *  切换语言
      */
    private void changeLanguage(){
        Configuration config = getResources().getConfiguration();
        // Only an exact "zh" selects Chinese; any other stored or default value, such as "en" or
        // "fr", switches to English.
        if (getInstance().getLanguage().equals("zh")) {
            config.locale = Locale.CHINESE;
        } else {
            config.locale = Locale.ENGLISH;
        }
        //应用新的语言设置
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /*
     *  添加Activity
     */
    public void addActivity(Activity activity) {
        mActivityLists.add(activity);
    }

    /*
     *  关闭指定Activity
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : mActivityLists) {
            // The break right after remove ends the loop before the iterator advances again, so
            // removing from the list during iteration does not throw; only the first activity of
            // that class is finished.
            if (activity.getClass().equals(cls)) {
                mActivityLists.remove(activity);
                activity.finish();
                break;
            }
        }
    }

    /*
     *  关闭程序
     */
    public void exit() {
        // Each activity is finished but left in the list, and System.exit then ends the process.
        for (Activity activity : mActivityLists) {
            activity.finish();
        }
        System.exit(0);
    }

    /*
     * 显示Toast，复用同一个实例
     */
    public void showToast(String message) {
        // The first call creates the Toast and later calls only change its text, so a new message
        // replaces the one on screen instead of queueing behind it.
        if (mToast == null) {
            mToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(message);
        }
        mToast.show();
    }
 }
