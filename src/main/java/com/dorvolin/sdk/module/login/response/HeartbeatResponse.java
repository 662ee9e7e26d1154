/*
 * Wraps a reply whose data is ignored; only state, code and msg matter.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class HeartbeatResponse extends BaseResponse {
    public HeartbeatResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

}
