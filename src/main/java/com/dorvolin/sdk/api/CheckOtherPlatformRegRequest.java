/*
 * Asks the user service whether an account from another login platform is registered, sending the
 * platform name and its open id alongside the base ApiRequest parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class CheckOtherPlatformRegRequest extends ApiRequest {
    private String openPlatform;
    private String openId;

    public CheckOtherPlatformRegRequest(Context context, String openPlatform, String openId) {
        super(context);
        this.openPlatform = openPlatform;
        this.openId = openId;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=checkOtherPlatformReg";
    }

    @Override
    public Map<String, String> buildParams() {
        // The server is sent the lowercase keys "openplatform" and "openid", not the field names.
        Map<String, String> params = super.buildParams();
        params.put("openplatform", openPlatform);
        params.put("openid", openId);
        return params;
    }
}
