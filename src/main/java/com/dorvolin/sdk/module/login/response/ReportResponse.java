/*
 * Wraps a reply whose data is ignored; callers read the base status.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class ReportResponse extends BaseResponse {
    public ReportResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

}
