/*
 * Reads the register count from the "reg" key of data, defaulting to 0 when the key is missing.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class RegisterCountResponse extends BaseResponse {
    private int regCount;

    public RegisterCountResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        regCount = data.optInt("reg", 0);
    }

    public int getRegCount() {
        return regCount;
    }
}
