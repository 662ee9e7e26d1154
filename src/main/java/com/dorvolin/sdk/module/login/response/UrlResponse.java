/*
 * Takes the url string from the data object, falling back to empty. It stays null for an empty raw
 * reply.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class UrlResponse extends BaseResponse {
    private String url;

    public UrlResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        url = data.optString("url", "");
    }

    public String getUrl() {
        return url;
    }
}
