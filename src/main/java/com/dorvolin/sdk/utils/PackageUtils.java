/*
 * Finds the class name of the activity an app lists for the launcher, which is how a caller can
 * start that app's main screen.
 */
package com.dorvolin.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * 应用包工具类
 */
public class PackageUtils {

    /**
     * 应用的启动Activity类名，没有时为null
     */
    public static String getLauncherActivityName(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(packageName);
        // Queries only activities in the given package that accept MAIN with the LAUNCHER
        // category.
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
        if (activities.isEmpty()) {
            return null;
        }
        // With several launcher activities, the first one the package manager returns wins.
        return activities.get(0).activityInfo.name;
    }
}
