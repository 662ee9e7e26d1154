/*
 * Reads a new recharge order's number and an extra value stored under "o" from the data object.
 * Both default to empty.
 */
package com.dorvolin.sdk.module.login.response;

import com.dorvolin.sdk.utils.LogUtils;

import org.json.JSONObject;

public class RechargeOrderResponse extends BaseResponse {
    private String mOrderSn;
    private String extra;

    public RechargeOrderResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        mOrderSn = data.optString("order_sn", "");
        // Logs the order number at info level as soon as it is read.
        LogUtils.i("RechargeOrderResponseData mOrderSn = " + mOrderSn);
        extra = data.optString("o", "");
    }

    public String getOrderSn() {
        return mOrderSn;
    }

    /**
     * Returns the text from the "o" key, empty when it was missing.
     */
    public String getO() {
        return extra;
    }
}
