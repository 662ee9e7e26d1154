/*
 * Reads a gift's id, name, content and limit time from the data object as strings that default to
 * empty. Content is reformatted to a single line only when it is fetched.
 */
package com.dorvolin.sdk.module.login.response;

import android.text.TextUtils;

import org.json.JSONObject;

public class GiftResponse extends BaseResponse {
    private String giftId;
    private String mName;
    private String mContent;
    private String limitTime;

    public GiftResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        giftId = data.optString("gift_id", "");
        mName = data.optString("name", "");
        mContent = data.optString("content", "");
        limitTime = data.optString("limit_time", "");
    }

    public String getGiftId() {
        return giftId;
    }

    public String getName() {
        return mName;
    }

    /**
     * Rewrites the stored content on every call: each line feed becomes 、 and carriage returns are
     * dropped, so "a\r\nb" turns into "a、b". Later calls find no newlines and return the same
     * text; null passes through unchanged.
     */
    public String getContent() {
        if (!TextUtils.isEmpty(mContent)) {
            mContent = mContent.replace("\n", "、").replace("\r", "");
        }
        return mContent;
    }

    public String getLimitTime() {
        return limitTime;
    }
}
