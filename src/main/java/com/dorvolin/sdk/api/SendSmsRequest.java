package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Asks for an SMS code to the phone. The type, such as reg, bind_phone or phone_login, says what
 * the code is for.
 */
public class SendSmsRequest extends ApiRequest {
    private String phone;
    private String type;

    public SendSmsRequest(Context context, String phone, String type) {
        super(context);
        this.phone = phone;
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=sms";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        params.put("phone", phone);
        params.put("type", type);
        return params;
    }
}
