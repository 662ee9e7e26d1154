/*
 * Reads age, underage, verification and play-time values from the data object as plain integers.
 * The status constants below serve as the defaults.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class AntiAddictionResponse extends BaseResponse {
    private int age;
    private int underage;
    private int isVerified;
    private int playTime;

    /**
     * Fallbacks when a key is missing: age, underage and play_time become -1, while is_verified
     * becomes 0. So an absent verification reads as STATUS_NO rather than unknown.
     */
    public static final int STATUS_UNKNOWN = -1;
    public static final int STATUS_NO = 0;
    public static final int STATUS_YES = 1;

    public AntiAddictionResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        age = data.optInt("age", STATUS_UNKNOWN);
        underage = data.optInt("underage", STATUS_UNKNOWN);
        isVerified = data.optInt("is_verified", STATUS_NO);
        playTime = data.optInt("play_time", STATUS_UNKNOWN);
    }

    public int getAge() {
        return age;
    }

    public int getUnderage() {
        return underage;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public int getPlayTime() {
        return playTime;
    }
}
