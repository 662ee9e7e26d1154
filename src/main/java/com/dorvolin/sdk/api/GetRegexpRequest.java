/*
 * Fetches patterns from the getRegexp endpoint, adding the fixed parameter language=Java to the
 * base ApiRequest parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class GetRegexpRequest extends ApiRequest {
    public GetRegexpRequest(Context context) {
        super(context);
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=sys&ac=getRegexp";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        // The value is constant, so every instance adds exactly the same pair to whatever the base
        // builds.
        params.put("language", "Java");
        return params;
    }
}
