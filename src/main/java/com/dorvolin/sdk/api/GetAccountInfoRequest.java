/*
 * Fetches account info from the user service by sending an SDK token along with the base
 * ApiRequest parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class GetAccountInfoRequest extends ApiRequest {
    private String sdkToken;

    public GetAccountInfoRequest(Context context, String sdkToken) {
        super(context);
        this.sdkToken = sdkToken;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=getAccountInfo";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        // The token travels under the key "sdk_token" and replaces any base entry with that key.
        params.put("sdk_token", sdkToken);
        return params;
    }
}
