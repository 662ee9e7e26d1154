/*
 * Asks the checkUsername endpoint about a username, sending it with a user type alongside the base
 * ApiRequest parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class CheckUsernameRequest extends ApiRequest {
    private String username;
    private String userType;

    public CheckUsernameRequest(Context context, String username, String userType) {
        super(context);
        this.username = username;
        this.userType = userType;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=checkUsername";
    }

    @Override
    public Map<String, String> buildParams() {
        // The user type goes out under the snake_case key "user_type"; both values replace any
        // same-named base entries.
        Map<String, String> params = super.buildParams();
        params.put("username", username);
        params.put("user_type", userType);
        return params;
    }
}
