package com.galdera.hpg.util;

import android.content.Context;

/**
 * 本地保存的键值（SharedPreferences），按文件名分组。
 */
public class SharedPreferencesUtil {

    /**
     * Reads a string; the default is returned when the key was never stored or was stored as
     * null.
     */
    public static String getStringValue(Context context, String fileName, String key, String defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * Stores a string; a null value removes the key, so it reads back as the default.
     */
    public static void putStringValue(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
