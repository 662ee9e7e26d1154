/*
 * Wraps a reply with empty parsing; only base state, code and msg count.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class RefreshResponse extends BaseResponse {
    public RefreshResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

}
