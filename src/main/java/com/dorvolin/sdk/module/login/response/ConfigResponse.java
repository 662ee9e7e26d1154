/*
 * Reads client configuration from five optional sub-objects of data: base switches,
 * customer-service contacts, a patch descriptor, identity-card requirements and floating-ball
 * placement. Integer switches are exposed through boolean getters that compare against 1, and the
 * other values through plain getters.
 */
package com.dorvolin.sdk.module.login.response;

import org.json.JSONObject;

public class ConfigResponse extends BaseResponse {
    /**
     * Integer switches come from optInt, which yields 0 when the key is missing or not numeric.
     * The matching getter then reports false.
     */
    private int popPerfectUserinfo;
    private int oneClickLoginStatus;
    /**
     * Strings read with optString and no default are empty when the key is absent inside its
     * block, but null when the whole block is missing.
     */
    private String sdkH5Url;
    private String sdkVersion;
    private String patch;
    private String md5;
    private int idcardLogin;
    private int idcardLoginNeed;
    private int idcardPay;
    private int idcardPayNeed;
    private String tel;
    private String url;
    private int direction;
    /**
     * Fraction read from float_ball.position. It defaults to 0.3 when the block exists without the
     * key, and to 0.0 when the block is missing.
     */
    private float mPosition;
    private int liuhaiAdapter;

    public ConfigResponse(String response) {
        super(response);
    }

    /**
     * Each of base, kefu, hotter, idcard and float_ball is read only when present; the fields of a
     * missing block keep their defaults.
     */
    @Override
    protected void parseData(JSONObject data) {
        JSONObject baseJson = data.optJSONObject("base");
        if (baseJson != null) {
            popPerfectUserinfo = baseJson.optInt("pop_perfect_userinfo");
            oneClickLoginStatus = baseJson.optInt("one_click_login_status");
            sdkH5Url = baseJson.optString("sdk_h5_url");
        }
        JSONObject serviceJson = data.optJSONObject("kefu");
        if (serviceJson != null) {
            tel = serviceJson.optString("tel");
            url = serviceJson.optString("url");
        }
        JSONObject hotter = data.optJSONObject("hotter");
        if (hotter != null) {
            sdkVersion = hotter.optString("sdk_version");
            patch = hotter.optString("patch");
            md5 = hotter.optString("md5");
        }
        JSONObject idcard = data.optJSONObject("idcard");
        if (idcard != null) {
            idcardLogin = idcard.optInt("login");
            idcardLoginNeed = idcard.optInt("login_need");
            idcardPay = idcard.optInt("pay");
            idcardPayNeed = idcard.optInt("pay_need");
        }

        JSONObject floatBall = data.optJSONObject("float_ball");
        if (floatBall != null) {
            direction = floatBall.optInt("direction", 0);
            // The double is narrowed to float, so a position of 0.75 becomes 0.75f.
            mPosition = (float) floatBall.optDouble("position", 0.3);

            liuhaiAdapter = floatBall.optInt("adapter_liuhaiping", 0);
        }

    }

    /**
     * True only for the exact value 1; a server value of 2 or -1 counts as false.
     */
    public boolean isPopPerfectUserinfo() {
        return popPerfectUserinfo == 1;
    }

    public boolean isOneClickLogin() {
        return oneClickLoginStatus == 1;
    }

    public String getSdkH5Url() {
        return sdkH5Url;
    }

    public boolean isIdcardLogin() {
        return 1 == idcardLogin;
    }

    public boolean isIdcardLoginNeed() {
        return 1 == idcardLoginNeed;
    }

    public boolean isIdcardPay() {
        return 1 == idcardPay;
    }

    public boolean isIdcardPayNeed() {
        return 1 == idcardPayNeed;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getPatch() {
        return patch;
    }

    public String getMd5() {
        return md5;
    }

    public String getTel() {
        return tel;
    }

    public String getUrl() {
        return url;
    }

    public int getDirection() {
        return direction;
    }

    public float getPosition() {
        return mPosition;
    }

    public boolean isLiuhaiAdapter() {
        return liuhaiAdapter == 1;
    }
}
