/*
 * Takes the type string from the data object, falling back to empty. It stays null for an empty
 * raw reply.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class TypeResponse extends BaseResponse {
    private String type;

    public TypeResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
         type =  data.optString("type", "");
    }

    public String getType() {
        return type;
    }
}
