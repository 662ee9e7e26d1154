/*
 * Reads an update descriptor from the data object: app version, update id, download URL, file MD5
 * digest, a need-update flag and the update text. Strings default to empty, and the flag defaults
 * to 0.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class UpdateResponse extends BaseResponse {
    private String appVersion;
    private String updateId;
    private String downUrl;
    private String fileMd5;
    private int needUpdate;
    private String updateContent;

    public UpdateResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        updateId = data.optString("update_id", "");
        downUrl = data.optString("down_url", "");
        fileMd5 = data.optString("file_md5", "");
        appVersion = data.optString("app_version", "");
        needUpdate = data.optInt("is_need_update", 0);
        updateContent = data.optString("update_content", "");
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    /**
     * True only when is_need_update is exactly 1. A missing key gives 0, and a value such as 2
     * also counts as false.
     */
    public boolean isNeedUpdate() {
        return needUpdate == 1;
    }

    public String getUpdateContent() {
        return updateContent;
    }

}
