package com.dorvolin.sdk.api;

import android.content.Context;

/**
 * Activates the game on this device. Adds no parameters of its own, so only the base parameters
 * are sent.
 */
public class ActiveRequest extends ApiRequest {
    public ActiveRequest(Context context) {
        super(context);
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=active";
    }
}
