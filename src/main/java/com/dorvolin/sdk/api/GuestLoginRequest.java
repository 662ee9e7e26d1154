/*
 * Points the base ApiRequest at the guest-login endpoint, adding no parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

public class GuestLoginRequest extends ApiRequest {
    public GuestLoginRequest(Context context) {
        super(context);
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=guestLogin";
    }
}
