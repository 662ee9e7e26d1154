/*
 * Resolves layout and view ids by name at run time from the context's own package, so code can
 * find resources without referencing R fields.
 */
package com.dorvolin.sdk.utils;

import android.content.Context;

/**
 * 资源工具类
 * 按资源名称在应用包中查找资源ID
 */
public class ResourceUtils {

    public static int getLayoutId(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int getViewId(Context context, String name) {
        return getId(context, name, "id");
    }

    private static int getId(Context context, String name, String type) {
        // getIdentifier returns 0 when no resource of that name and type exists, so callers must
        // check for 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
