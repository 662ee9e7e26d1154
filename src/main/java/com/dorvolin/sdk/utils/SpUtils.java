/*
 * Reads and writes ints in one private SharedPreferences file named by SdkConstants, opened again
 * on each call.
 */
package com.dorvolin.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvolin.sdk.config.SdkConstants;

/**
 * SharedPreferences工具类
 * 所有值存放在SdkConstants.PrefKeys.SP_FILE_NAME文件中
 */
public class SpUtils {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SdkConstants.PrefKeys.SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取整数，没有时为0
     */
    public static int getInt(Context context, String key) {
        // A missing key reads as 0, so a stored 0 and no value look the same.
        return getPreferences(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // later getInt in the same process sees it immediately.
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
