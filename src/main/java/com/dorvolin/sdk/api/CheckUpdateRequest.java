/*
 * Points the base ApiRequest at the update-check endpoint and adds no parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

public class CheckUpdateRequest extends ApiRequest {
    public CheckUpdateRequest(Context context) {
        super(context);
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=gengXin&ac=jianChaGengXin";
    }
}
