/*
 * Writes info and error lines to the Android log under one fixed tag, or under a tag the caller
 * gives.
 */
package com.dorvolin.sdk.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {
    /** 默认日志标签 */
    private static final String TAG = "dorvolin";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
