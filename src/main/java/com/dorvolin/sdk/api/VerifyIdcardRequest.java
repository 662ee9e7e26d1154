package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Sends the real name and id card number as "name" and "idcard" for the real-name check.
 */
public class VerifyIdcardRequest extends ApiRequest {
    private String name;
    private String idcard;

    public VerifyIdcardRequest(Context context, String name, String idcard) {
        super(context);
        this.name = name;
        this.idcard = idcard;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=user&ac=verifyIdcard";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        params.put("name", name);
        params.put("idcard", idcard);
        return params;
    }
}
