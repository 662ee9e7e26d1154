/*
 * Reads the unread count from the data object, defaulting to 0 when the key is missing.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class MessageCountResponse extends BaseResponse {
    private int unreadQty;

    public MessageCountResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        unreadQty = data.optInt("unread_qty", 0);
    }

    public int getUnreadQty() {
        return unreadQty;
    }

    /**
     * Replaces the parsed count; later getUnreadQty calls return the new value.
     */
    public void setUnreadQty(int unreadQty) {
        this.unreadQty = unreadQty;
    }
}
