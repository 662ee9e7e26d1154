/*
 * Registration request for the reg action, adding username, password, code and reg_type to the
 * base parameters. All four keys are always put, so code is sent even when regType is not "1"; any
 * null among them reaches the server as an empty value through NetTask.post.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Registers an account. A regType of "1" is a phone account, whose SMS code goes out as "code".
 */
public class RegisterRequest extends ApiRequest {
    private String username;
    private String password;
    private String code;
    private String regType;

    public RegisterRequest(Context context, String username, String password, String code, String regType) {
        super(context);
        this.username = username;
        this.password = password;
        this.code = code;
        this.regType = regType;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=reg";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        params.put("username", username);
        params.put("password", password);
        // Present for every regType; a caller without an SMS code passes an empty or null code.
        params.put("code", code);
        params.put("reg_type", regType);
        return params;
    }
}
