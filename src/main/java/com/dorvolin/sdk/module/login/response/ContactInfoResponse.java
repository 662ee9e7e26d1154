/*
 * Reads phone, user name, guest user name, password, QQ number and identity-card number as strings
 * from the flat data object. Each defaults to empty when its key is missing.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class ContactInfoResponse extends BaseResponse {
    private String phone;
    private String userName;
    private String guestUserName;
    private String password;
    private String qqNumber;
    private String idcard;

    public ContactInfoResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        phone = data.optString("phone", "");
        userName = data.optString("user_name", "");
        // The guest name comes from its own key, separate from user_name, so both can be filled at
        // once.
        guestUserName = data.optString("guest_user_name", "");
        password = data.optString("password", "");
        qqNumber = data.optString("qq", "");
        idcard = data.optString("idcard", "");
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    public String getGuestUserName() {
        return guestUserName;
    }

    public String getPassword() {
        return password;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public String getIdcard() {
        return idcard;
    }
}
