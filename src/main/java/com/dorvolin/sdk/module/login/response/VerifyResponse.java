/*
 * Wraps a reply whose data is ignored; only the base status fields apply.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class VerifyResponse extends BaseResponse {
    public VerifyResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {

    }
}
