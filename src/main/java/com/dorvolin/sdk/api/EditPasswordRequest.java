package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Sets a new password once the edit-password SMS code is right. The user id, code and password
 * go out as "user_id", "code" and "password".
 */
public class EditPasswordRequest extends ApiRequest {
    private String userId;
    private String code;
    private String password;

    public EditPasswordRequest(Context context, String userId, String code, String password) {
        super(context);
        this.userId = userId;
        this.code = code;
        this.password = password;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=editPwd";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        params.put("user_id", userId);
        params.put("code", code);
        params.put("password", password);
        return params;
    }
}
