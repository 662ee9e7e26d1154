/*
 * Sends a phone number and code to the user-service bind-phone endpoint, on top of the parameters
 * the base ApiRequest builds.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class BindPhoneRequest extends ApiRequest {
    private String phone;
    private String code;

    public BindPhoneRequest(Context context, String phone, String code) {
        super(context);
        this.phone = phone;
        this.code = code;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=user&ac=bindPhone";
    }

    @Override
    public Map<String, String> buildParams() {
        // Starts from the base request's map and adds both values under "phone" and "code",
        // replacing any base entries with those keys.
        Map<String, String> params = super.buildParams();
        params.put("phone", phone);
        params.put("code", code);
        return params;
    }
}
