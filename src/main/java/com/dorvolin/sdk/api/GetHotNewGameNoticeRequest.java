/*
 * Fetches the hot and new game notice list, always tagging the request with the fixed parameter
 * type=sdk on top of the base ApiRequest parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class GetHotNewGameNoticeRequest extends ApiRequest {
    public GetHotNewGameNoticeRequest(Context context) {
        super(context);
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=notice&ac=getHotNewGameNoticeList";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        params.put("type", "sdk");
        return params;
    }
}
