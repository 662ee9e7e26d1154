/*
 * Requests a gift code for one gift id, sent as "gift_id" alongside the base ApiRequest
 * parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class GetGiftCodeRequest extends ApiRequest {
    private String giftId;

    public GetGiftCodeRequest(Context context, String giftId) {
        super(context);
        this.giftId = giftId;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=gift&ac=getGiftCode";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        // Putting it after the base map is built means this id wins over any base entry with the
        // same key.
        params.put("gift_id", giftId);
        return params;
    }
}
