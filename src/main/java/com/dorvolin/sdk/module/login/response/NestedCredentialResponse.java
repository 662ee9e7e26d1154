/*
 * Reads username and password from a sub-object of data, chosen by the key given at construction.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class NestedCredentialResponse extends BaseResponse {
    private String userName;
    private String password;
    private String key;

    public NestedCredentialResponse(String response, String key) {
        super(response);
        this.key = key;
        // the super constructor parsed before key was set
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    protected void parseData(JSONObject data) {
        JSONObject objectData = data.optJSONObject(key);
        if (objectData != null) {
            userName = objectData.optString("username", "");
            password = objectData.optString("password", "");
        }
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
