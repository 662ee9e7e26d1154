package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Logs in with a third-party platform's openId and authorization code, under the keys "openid"
 * and "code".
 */
public class OtherPlatformLoginRequest extends ApiRequest {
    private String openId;
    private String code;

    public OtherPlatformLoginRequest(Context context, String openId, String code) {
        super(context);
        this.openId = openId;
        this.code = code;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=otherPlatformLogin";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        params.put("openid", openId);
        params.put("code", code);
        return params;
    }
}
