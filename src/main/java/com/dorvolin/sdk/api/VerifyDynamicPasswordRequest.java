/*
 * Adds user_id to the base parameters for the verifyDynamicPassword action; as with the other
 * requests, a null id is posted as an empty value by NetTask.post.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Sends the user id as "user_id" to verifyDynamicPassword, beside the base parameters.
 */
public class VerifyDynamicPasswordRequest extends ApiRequest {
    private String userId;

    public VerifyDynamicPasswordRequest(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=verifyDynamicPassword";
    }

    @Override
    public Map<String, String> buildParams() {
        // Only one key is added; every other field comes from the base map.
        Map<String, String> params = super.buildParams();
        params.put("user_id", userId);
        return params;
    }
}
