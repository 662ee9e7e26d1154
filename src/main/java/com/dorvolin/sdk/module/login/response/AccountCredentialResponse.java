/*
 * Reads a username and password from the data object. Each becomes the empty string when its key
 * is missing, and both stay null when the raw reply was empty.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class AccountCredentialResponse extends BaseResponse {
    private String userName;
    private String password;

    public AccountCredentialResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        userName = data.optString("username", "");
        password = data.optString("password", "");
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
