/*
 * Logs in through the oneClickLogin endpoint by sending an access token with the base ApiRequest
 * parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class OneClickLoginRequest extends ApiRequest {
    private String accessToken;

    public OneClickLoginRequest(Context context, String accessToken) {
        super(context);
        this.accessToken = accessToken;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=oneClickLogin";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        // Sent under the key "access_token"; it replaces any base entry with that key.
        params.put("access_token", accessToken);
        return params;
    }
}
