package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Sends the push SDK's device id as "device_id", in place of the base parameter of that name.
 */
public class SetPushDeviceRequest extends ApiRequest {
    private String deviceId;

    public SetPushDeviceRequest(Context context, String deviceId) {
        super(context);
        this.deviceId = deviceId;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=push&ac=setUserDeviceId";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        params.put("device_id", deviceId);
        return params;
    }
}
