/*
 * Collects order, goods and role details for the pay service's web payment page and turns them
 * into request parameters. Unlike PayOrderRequest, the caller picks the currency, and the target
 * URL can be swapped after construction.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class WebPayRequest extends ApiRequest {
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String cpTradeSn;
    private String money;
    private String moneyType;
    private String goodsId;
    private String goodsName;
    private String goodsDesc;
    private String serverId;
    private String extInfo;
    /**
     * Default target; getRequestUrl returns whatever this field holds at the time it is called.
     */
    private String h5Url = "https://pay.platform.example/?ct=index&ac=web";

    public WebPayRequest(Context context, String roleId, String roleName,
                         String roleLevel, String cpTradeSn, String money,
                         String moneyType, String goodsId, String goodsName,
                         String goodsDesc, String serverId, String extInfo) {
        super(context);
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.cpTradeSn = cpTradeSn;
        this.money = money;
        // Passed through as given; unlike PayOrderRequest there is no CNY default here.
        this.moneyType = moneyType;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsDesc = goodsDesc;
        this.serverId = serverId;
        this.extInfo = extInfo;
    }

    @Override
    public String getRequestUrl() {
        return h5Url;
    }

    /**
     * Replaces the URL returned by later getRequestUrl calls; the value is stored without any
     * check.
     */
    public void setH5Url(String url) {
        h5Url = url;
    }

    @Override
    public Map<String, String> buildParams() {
        // Key names match PayOrderRequest ("server", "game_role_id", "extinfo" and the rest), but
        // no extra caller map is merged here.
        Map<String, String> params = super.buildParams();
        params.put("game_role_id", roleId);
        params.put("game_role_name", roleName);
        params.put("game_role_level", roleLevel);
        params.put("cp_trade_sn", cpTradeSn);
        params.put("money", money);
        params.put("extinfo", extInfo);
        params.put("money_type", moneyType);
        params.put("goods_id", goodsId);
        params.put("goods_name", goodsName);
        params.put("goods_desc", goodsDesc);
        params.put("server", serverId);
        return params;
    }
}
