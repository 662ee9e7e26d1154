/*
 * Points the base ApiRequest at the game-info endpoint and adds no parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

public class GetGameInfoRequest extends ApiRequest {
    public GetGameInfoRequest(Context context) {
        super(context);
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=sys&ac=getGameInfo";
    }
}
