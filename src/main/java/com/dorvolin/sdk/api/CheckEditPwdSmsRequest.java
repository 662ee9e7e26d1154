package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Checks the edit-password SMS code sent for the user, under the keys "user_id" and "code".
 */
public class CheckEditPwdSmsRequest extends ApiRequest {
    private String userId;
    private String code;

    public CheckEditPwdSmsRequest(Context context, String userId, String code) {
        super(context);
        this.userId = userId;
        this.code = code;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=checkEditPwdSms";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        params.put("user_id", userId);
        params.put("code", code);
        return params;
    }
}
