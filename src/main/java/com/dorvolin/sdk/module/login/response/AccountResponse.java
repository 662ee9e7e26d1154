/*
 * Takes the single account string from the data object. It falls back to empty when the key is
 * missing and stays null for an empty raw reply.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class AccountResponse extends BaseResponse {
    private String account;

    public AccountResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        account = data.optString("account", "");
    }

    public String getAccount() {
        return account;
    }
}
