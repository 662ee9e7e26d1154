/*
 * Common base for server replies. The constructor parses the JSON string at once, fills state,
 * code, msg and data from the root object, then hands data to the subclass's parseData.
 */
package com.dorvolin.sdk.module.login.response;

import android.text.TextUtils;

import com.dorvolin.sdk.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResponse {
    protected int state;
    protected String msg;
    protected JSONObject data;
    protected String rawResponse;
    protected int code;


    /**
     * parseData runs inside this constructor, before any subclass field initializer or constructor
     * body. Subclass fields must therefore not carry initializers, and parseData cannot use
     * subclass constructor arguments.
     */
    public BaseResponse(String response) {
        this.rawResponse = response;
        this.state = -1;
        parseResponse(response);
    }

    private void parseResponse(String response) {
        try {
            // On an empty or null reply nothing is parsed: state stays -1, code 0, msg and data
            // null, and parseData is not called.
            if (TextUtils.isEmpty(response)) {
                LogUtils.e("parseResponse response = null");
            } else {
                JSONObject rootJson = new JSONObject(response);
                state = rootJson.optInt("state", -1);
                code = rootJson.optInt("code", 0);
                msg = rootJson.optString("msg", "");
                data = rootJson.optJSONObject("data");
                // An absent or non-object data becomes an empty object, so parseData never
                // receives null here.
                if (null == data) {
                    data = new JSONObject();
                }
                parseData(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public JSONObject getData() {
        return data;
    }

    public String getRawResponse() {
        return rawResponse;
    }
    public int getCode() {
        return code;
    }

    protected abstract void parseData(JSONObject data);

}
