/*
 * Reads system settings from the data object: flat strings and integers for app URL, phone, patch
 * and one-click login, plus two optional sub-objects for identity-card check switches and H5 page
 * URLs. Check switches become booleans at parse time. popPerfectUserinfo and oneClickLoginStatus
 * stay raw integers for callers to interpret.
 */
package com.dorvolin.sdk.module.login.response;

import com.dorvolin.sdk.utils.LogUtils;

import org.json.JSONObject;

public class SysInfoResponse extends BaseResponse {
    /**
     * A switch is on for any value other than STATUS_DISABLED, so both 1 and 2 count as enabled.
     * STATUS_ENABLED is not consulted while parsing.
     */
    public static final int STATUS_DISABLED = 0;
    public static final int STATUS_ENABLED = 1;
    private String appUrl;
    private String tel;
    /**
     * All six check flags stay false when idcard_check is absent, and each one is false when its
     * key is missing, because optInt then yields 0.
     */
    private boolean regUserIdcardCheck;
    private boolean regUserIdcardCheckNeed;
    private boolean userIdcardCheck;
    private boolean userIdcardCheckNeed;
    private boolean payUserIdcardCheck;
    private int popPerfectUserinfo;
    private String sdkVersion;
    private String hotterPatch;
    private String hotterPatchMd5;
    private boolean payUserIdcardCheckNeed;
    private int oneClickLoginStatus;
    /**
     * These H5 URLs stay null when h5_url is absent, but become empty strings when h5_url exists
     * and lacks the key.
     */
    private String bbs;
    private String gift;
    private String service;
    private String account;
    private String loginBeforeNotice;
    private String loginAfterNotice;
    private String loginAfterNoticeList;
    private String exitShowGameList;

    public SysInfoResponse(String response) {
        super(response);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Logs the whole data object at error level under the dev tag before any field is read.
        LogUtils.e("dev", "getSysInfo--- " + data);
        // Top-level strings default to empty and top-level integers to 0 when their keys are
        // missing.
        appUrl = data.optString("app_url");
        tel = data.optString("tel");
        popPerfectUserinfo = data.optInt("pop_perfect_userinfo");
        sdkVersion = data.optString("sdk_version");
        hotterPatch = data.optString("hotter_patch");
        hotterPatchMd5 = data.optString("hotter_patch_md5");
        oneClickLoginStatus = data.optInt("one_click_login_status");
        JSONObject idCardObject = data.optJSONObject("idcard_check");
        if (idCardObject != null) {
            regUserIdcardCheck = idCardObject.optInt("reg_user_idcard_check") != STATUS_DISABLED;
            regUserIdcardCheckNeed = idCardObject.optInt("reg_user_idcard_check_need") != STATUS_DISABLED;
            userIdcardCheck = idCardObject.optInt("user_idcard_check") != STATUS_DISABLED;
            userIdcardCheckNeed = idCardObject.optInt("user_idcard_check_need") != STATUS_DISABLED;
            payUserIdcardCheck = idCardObject.optInt("pay_user_idcard_check") != STATUS_DISABLED;
            payUserIdcardCheckNeed = idCardObject.optInt("pay_user_idcard_check_need") != STATUS_DISABLED;
        }
        JSONObject urlObject = data.optJSONObject("h5_url");
        if (urlObject != null) {
            bbs = urlObject.optString("bbs");
            gift = urlObject.optString("gift");
            service = urlObject.optString("service");
            account = urlObject.optString("account");
            loginBeforeNotice = urlObject.optString("login_before_notice");
            loginAfterNotice = urlObject.optString("login_after_notice");
            loginAfterNoticeList = urlObject.optString("login_after_notice_list");
            exitShowGameList = urlObject.optString("exit_show_game_list");
        }
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getTel() {
        return tel;
    }

    public boolean isRegUserIdcardCheck() {
        return regUserIdcardCheck;
    }

    public boolean isRegUserIdcardCheckNeed() {
        return regUserIdcardCheckNeed;
    }

    public boolean isUserIdcardCheck() {
        return userIdcardCheck;
    }

    public boolean isUserIdcardCheckNeed() {
        return userIdcardCheckNeed;
    }

    public boolean isPayUserIdcardCheck() {
        return payUserIdcardCheck;
    }

    public boolean isPayUserIdcardCheckNeed() {
        return payUserIdcardCheckNeed;
    }

    public String getBbs() {
        return bbs;
    }

    public String getGift() {
        return gift;
    }

    public String getService() {
        return service;
    }

    public String getAccount() {
        return account;
    }

    public String getLoginBeforeNotice() {
        return loginBeforeNotice;
    }

    public String getLoginAfterNotice() {
        return loginAfterNotice;
    }

    public String getLoginAfterNoticeList() {
        return loginAfterNoticeList;
    }

    public String getExitShowGameList() {
        return exitShowGameList;
    }

    /**
     * Returned as the raw integer, unlike the boolean identity-card getters.
     */
    public int getPopPerfectUserinfo() {
        return popPerfectUserinfo;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public int getOneClickLoginStatus() {
        return oneClickLoginStatus;
    }

    /**
     * Replaces the parsed one-click login status; later reads see the new value.
     */
    public void setOneClickLoginStatus(int oneClickLoginStatus) {
        this.oneClickLoginStatus = oneClickLoginStatus;
    }

    public String getHotterPatch() {
        return hotterPatch;
    }

    public String getHotterPatchMd5() {
        return hotterPatchMd5;
    }
}
