/*
 * Reads a gift code and its limit time from the data object. Both are strings that default to
 * empty; the limit time is kept as text, not parsed.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class GiftCodeResponse extends BaseResponse {
    private String giftCode;
    private String limitTime;

    public GiftCodeResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        giftCode = data.optString("code", "");
        limitTime = data.optString("limit_time", "");
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getLimitTime() {
        return limitTime;
    }
}
