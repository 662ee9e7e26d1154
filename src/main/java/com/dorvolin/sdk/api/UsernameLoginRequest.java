/*
 * Username-and-password login for the login action: the two values are put on top of the base
 * parameters. Null values are posted as empty strings by NetTask.post, not left out.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Logs in with the username and password, under the keys "username" and "password".
 */
public class UsernameLoginRequest extends ApiRequest {
    private String username;
    private String password;

    public UsernameLoginRequest(Context context, String username, String password) {
        super(context);
        this.username = username;
        this.password = password;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=login";
    }

    @Override
    public Map<String, String> buildParams() {
        // Base parameters first, so these two puts win over any base key of the same name.
        Map<String, String> params = super.buildParams();
        params.put("username", username);
        params.put("password", password);
        return params;
    }
}
