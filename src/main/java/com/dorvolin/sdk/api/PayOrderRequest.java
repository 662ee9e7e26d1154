/*
 * Builds a payment-order request to the pay service's payOrder endpoint from order, goods and role
 * details supplied once at construction. buildParams merges an optional caller-supplied map with
 * the fixed fields, and the currency is always "CNY".
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class PayOrderRequest extends ApiRequest {
    /**
     * Optional extra key-value pairs; when null, nothing extra is added.
     */
    private Map<String, String> extraParams;
    private String money;
    private String moneyType;
    private String serverId;
    private String cpTradeSn;
    private String goodsId;
    private String goodsName;
    private String goodsDesc;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String extInfo;

    public PayOrderRequest(Context context, Map<String, String> extraParams, String money,
                          String serverId, String cpTradeSn, String goodsId, String goodsName,
                          String goodsDesc, String roleId, String roleName, String roleLevel,
                          String extInfo) {
        super(context);
        this.extraParams = extraParams;
        this.money = money;
        this.serverId = serverId;
        this.cpTradeSn = cpTradeSn;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsDesc = goodsDesc;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.extInfo = extInfo;
        // No constructor argument sets the currency, so every order built here goes out as CNY.
        this.moneyType = "CNY";
    }

    @Override
    public String getRequestUrl() {
        return "https://pay.platform.example/?ct=index&ac=payOrder";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        // Extra pairs go in first so the named fields below override them; for example extraParams
        // {"money":"1","note":"x"} with money "6" sends money=6 and keeps note=x.
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        params.put("money", money);
        params.put("money_type", moneyType);
        // The server id goes out under the key "server", and the role fields under "game_role_"
        // keys.
        params.put("server", serverId);
        params.put("cp_trade_sn", cpTradeSn);
        params.put("goods_id", goodsId);
        params.put("goods_name", goodsName);
        params.put("goods_desc", goodsDesc);
        params.put("game_role_id", roleId);
        params.put("game_role_name", roleName);
        params.put("game_role_level", roleLevel);
        params.put("extinfo", extInfo);
        return params;
    }
}
