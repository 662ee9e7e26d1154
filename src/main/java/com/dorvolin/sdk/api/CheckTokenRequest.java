/*
 * Checks a token against a user at the checkToken action, adding two keys after the base
 * parameters are built. A null userId or token goes out as an empty value through NetTask.post.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Checks that the token belongs to the user, under the keys "user_id" and "token".
 */
public class CheckTokenRequest extends ApiRequest {
    private String userId;
    private String token;

    public CheckTokenRequest(Context context, String userId, String token) {
        super(context);
        this.userId = userId;
        this.token = token;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=checkToken";
    }

    @Override
    public Map<String, String> buildParams() {
        // The base map comes first so these two puts would override any base key of the same name.
        Map<String, String> params = super.buildParams();
        params.put("user_id", userId);
        params.put("token", token);
        return params;
    }
}
