/*
 * Base of the platform requests: a subclass gives the endpoint through getRequestUrl and overrides
 * buildParams to add its own keys on top of the base map. NetTask calls both once when execute
 * runs and posts the map as a form, so the app, device and time values are captured at that
 * moment. oaid is static and shared by every request that builds after it is set.
 */
package com.dorvolin.sdk.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.dorvolin.sdk.BuildConfig;
import com.dorvolin.sdk.config.SdkConstants.ParamKeys;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口请求基类
 * 子类给出请求地址，并在基础参数上加入自己的参数
 */
public abstract class ApiRequest {
    /** 设备OAID，由游戏在获取后设置 */
    public static String oaid;
    /** 是否开启签名；开启且oaid为空时激活延迟执行 */
    public static boolean signEnabled;

    /**
     * Read on every buildParams call for the package name, package info and the ANDROID_ID
     * setting.
     */
    protected Context context;

    public ApiRequest(Context context) {
        this.context = context;
    }

    /**
     * 请求地址
     */
    public abstract String getRequestUrl();

    /**
     * 每个请求都带的基础参数：应用和设备信息，每次返回新的可修改Map
     */
    public Map<String, String> buildParams() {
        // A fresh HashMap per call, so a subclass can put into it directly, and a key it puts with
        // the same name as a base key replaces the base value.
        Map<String, String> params = new HashMap<>();
        params.put(ParamKeys.PACKAGE_NAME, context.getPackageName());
        params.put(ParamKeys.APP_VERSION, getAppVersion());
        params.put(ParamKeys.SDK_VERSION, BuildConfig.VERSION_NAME);
        params.put(ParamKeys.PLATFORM, "android");
        params.put(ParamKeys.DEVICE_ID, Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        // Read from the static field at build time, so the value is whatever was last set before
        // this call; a null oaid goes out as an empty value because NetTask.post writes null
        // values as empty strings.
        params.put(ParamKeys.OAID, oaid);
        params.put(ParamKeys.MODEL, Build.MODEL);
        params.put(ParamKeys.BRAND, Build.BRAND);
        params.put(ParamKeys.SYSTEM_VERSION, Build.VERSION.RELEASE);
        // Unix time in whole seconds by integer division, for example 1700000000999 ms becomes
        // 1700000000.
        params.put(ParamKeys.TIME, String.valueOf(System.currentTimeMillis() / 1000));
        return params;
    }

    /**
     * 应用版本名，取不到时为空
     */
    private String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
