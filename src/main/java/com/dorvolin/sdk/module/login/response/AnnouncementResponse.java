/*
 * Reads an announcement's title, content and number from the data object. The strings default to
 * empty when their keys are missing.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class AnnouncementResponse extends BaseResponse {
    private String mTitle;
    private String mContent;
    private int mNumber;

    public AnnouncementResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        mTitle = data.optString("title", "");
        mContent = data.optString("content", "");
        // A missing number gives 0, so a real zero and an absent key look the same to callers.
        mNumber = data.optInt("number", 0);
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public int getNumber() {
        return mNumber;
    }
}
