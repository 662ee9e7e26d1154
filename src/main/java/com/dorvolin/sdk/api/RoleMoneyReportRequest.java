/*
 * Sends a role level and an amount to the pay service's jc endpoint, alongside the base ApiRequest
 * parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class RoleMoneyReportRequest extends ApiRequest {
    private String roleLevel;
    private String money;

    public RoleMoneyReportRequest(Context context, String roleLevel, String money) {
        super(context);
        this.roleLevel = roleLevel;
        this.money = money;
    }

    @Override
    public String getRequestUrl() {
        return "https://pay.platform.example/?ct=index&ac=jc";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        // The level is keyed "game_role_level" and the amount "money"; both override same-named
        // base entries.
        params.put("game_role_level", roleLevel);
        params.put("money", money);
        return params;
    }
}
