/*
 * Reads a user profile from the flat data object: username, reg_time, headimg, qq, weixin, email,
 * name, idcard, phone and level. Each is kept as a string that defaults to empty. Level stays text
 * even when the server sends a number, because optString converts it.
 */
package com.dorvolin.sdk.module.login.response;

import com.dorvolin.sdk.utils.LogUtils;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
    private String mName;
    private String idcard;
    private String phone;
    private String level;
    private String userName;
    private String headImg;
    private String regTime;
    private String qq;
    private String weixin;
    private String email;

    public UserInfoResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Logs the full data object at error level under the dev tag before any field is read.
        LogUtils.e("dev", "getUserInfo****** " + data);
        userName = data.optString("username", "");
        regTime = data.optString("reg_time", "");
        headImg = data.optString("headimg", "");
        qq = data.optString("qq", "");
        weixin = data.optString("weixin", "");
        email = data.optString("email", "");
        mName = data.optString("name", "");
        idcard = data.optString("idcard", "");
        phone = data.optString("phone", "");
        level = data.optString("level", "");
    }

    public String getUserName() {
        return userName;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getQq() {
        return qq;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return mName;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getPhone() {
        return phone;
    }

    public String getLevel() {
        return level;
    }
}
