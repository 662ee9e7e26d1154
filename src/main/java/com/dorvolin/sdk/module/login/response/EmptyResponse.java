/*
 * Wraps a reply whose data is not read; only base status fields apply.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class EmptyResponse extends BaseResponse {
    public EmptyResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {

    }
}
