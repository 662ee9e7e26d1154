/*
 * Reads whether an order is paid and its amount from the data object.
 */
package com.dorvolin.sdk.module.login.response;

import android.text.TextUtils;

import org.json.JSONObject;

public class PayResponse extends BaseResponse {
    private boolean paid;
    private float money;

    public PayResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Paid only when the value's text is exactly "1": a number 1 or the string "1" passes, but
        // 1.0 or true do not.
        paid =  TextUtils.equals("1",data.optString("pay", ""));
        // A missing money key yields NaN.
        money = (float) data.optDouble("money");
    }

    public boolean isPaid() {
        return paid;
    }

    public float getMoney() {
        return money;
    }
}
