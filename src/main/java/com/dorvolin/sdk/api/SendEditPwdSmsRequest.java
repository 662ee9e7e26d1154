/*
 * Asks the sendEditPwdSms action for the edit-password SMS, adding only user_id to the base
 * parameters; a null id goes out empty through NetTask.post.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

/**
 * Asks for the edit-password SMS of the user, sent as "user_id".
 */
public class SendEditPwdSmsRequest extends ApiRequest {
    private String userId;

    public SendEditPwdSmsRequest(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=sendEditPwdSms";
    }

    @Override
    public Map<String, String> buildParams() {
        // The base map is built first so user_id sits beside the device and app fields.
        Map<String, String> params = super.buildParams();
        params.put("user_id", userId);
        return params;
    }
}
