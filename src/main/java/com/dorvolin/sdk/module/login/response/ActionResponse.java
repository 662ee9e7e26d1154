/*
 * Wraps a reply whose data object is ignored; only state, code and msg matter.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class ActionResponse extends BaseResponse {
    public ActionResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

}
