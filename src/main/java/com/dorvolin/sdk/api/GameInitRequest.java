/*
 * Points the base ApiRequest at the Android game-init endpoint with no extra parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

public class GameInitRequest extends ApiRequest {
    public GameInitRequest(Context context) {
        super(context);
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=sys&ac=gameInitByAndroid";
    }
}
