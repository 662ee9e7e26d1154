/*
 * Takes only the username from the data object, falling back to empty. It stays null for an empty
 * raw reply.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class LoginUserResponse extends BaseResponse {
    private String userName;

    public LoginUserResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        userName = data.optString("username", "");
    }

    public String getUserName() {
        return userName;
    }
}
