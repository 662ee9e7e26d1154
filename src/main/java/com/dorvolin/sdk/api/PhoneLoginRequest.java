/*
 * Phone-and-password login: the two values are put on top of the base parameters for the
 * phoneLogin action. A null value is posted as an empty string by NetTask.post.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Sends the phone and password to phoneLogin under the keys "phone" and "password".
 */
public class PhoneLoginRequest extends ApiRequest {
    private String phone;
    private String password;

    public PhoneLoginRequest(Context context, String phone, String password) {
        super(context);
        this.phone = phone;
        this.password = password;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=phoneLogin";
    }

    @Override
    public Map<String, String> buildParams() {
        // Building the base map first lets these puts replace any base key named phone or
        // password.
        Map<String, String> params = super.buildParams();
        params.put("phone", phone);
        params.put("password", password);
        return params;
    }
}
