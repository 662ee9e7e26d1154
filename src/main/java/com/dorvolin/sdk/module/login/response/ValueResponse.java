/*
 * Reads the single "o" string from the data object, defaulting to empty.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class ValueResponse extends BaseResponse {
    private String o;

    public ValueResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        o = data.optString("o", "");
    }

    public String getO() {
        return o;
    }

    /**
     * Replaces the parsed value; later getO calls return the new text.
     */
    public void setO(String o) {
        this.o = o;
    }
}
