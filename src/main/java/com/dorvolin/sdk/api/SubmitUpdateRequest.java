package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Submits the account for the update under the keys "username" and "password". The password
 * arrives already encoded and is sent as given.
 */
public class SubmitUpdateRequest extends ApiRequest {
    private String username;
    private String password;

    public SubmitUpdateRequest(Context context, String username, String password) {
        super(context);
        this.username = username;
        this.password = password;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=gengXin&ac=tiJiaoGengXinData";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        params.put("username", username);
        params.put("password", password);
        return params;
    }
}
