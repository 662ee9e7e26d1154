/*
 * Sends a phone number and the code to the checkSms endpoint, added to the parameters the base
 * ApiRequest builds.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class CheckSmsRequest extends ApiRequest {
    private String phone;
    private String code;

    public CheckSmsRequest(Context context, String phone, String code) {
        super(context);
        this.phone = phone;
        this.code = code;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=checkSms";
    }

    @Override
    public Map<String, String> buildParams() {
        // Values are put after the base map is built, so they replace any base entries named
        // "phone" or "code".
        Map<String, String> params = super.buildParams();
        params.put("phone", phone);
        params.put("code", code);
        return params;
    }
}
