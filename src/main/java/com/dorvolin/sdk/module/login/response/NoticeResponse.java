/*
 * Reads one notice from the data object: its id, app id, title, content, and begin and end times.
 * All are kept as strings that default to empty. The times are stored as text, not converted to
 * dates.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class NoticeResponse extends BaseResponse {
    private String noticeId;
    private String mAppId;
    private String mTitle;
    private String mContent;
    private String beginTime;
    private String endTime;

    public NoticeResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        noticeId = data.optString("id", "");
        mAppId = data.optString("app_id", "");
        mTitle = data.optString("title", "");
        mContent = data.optString("content", "");
        beginTime = data.optString("begin_time", "");
        endTime = data.optString("end_time", "");
    }

    /**
     * Returns the value of the "id" key, or empty when the key was missing.
     */
    public String getId() {
        return noticeId;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
