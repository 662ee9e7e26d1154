package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class LoginResponse extends BaseResponse {
    private String userId;
    private int reportFlag;

    public LoginResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        // user_id becomes an empty string when absent, and a missing report_flag reads as 0, so
        // nothing is reported.
        userId = data.optString("user_id", "");
        reportFlag = data.optInt("report_flag", 0);
    }

    public String getUserId() {
        return userId;
    }

    public int getReportFlag() {
        return reportFlag;
    }
}
