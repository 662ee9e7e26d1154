/*
 * Reports a game role to the createRole endpoint by adding its role and server ids to the base
 * ApiRequest parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

import java.util.Map;

public class CreateRoleRequest extends ApiRequest {
    private String roleId;
    private String serverId;

    /**
     * Takes the server id before the role id, the reverse of the field order, so callers must pass
     * them in this order.
     */
    public CreateRoleRequest(Context context, String serverId, String roleId) {
        super(context);
        this.roleId = roleId;
        this.serverId = serverId;
    }

    @Override
    public String getRequestUrl() {
        return "https://user.platform.example/?ct=index&ac=createRole";
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = super.buildParams();
        params.put("role_id", roleId);
        params.put("server_id", serverId);
        return params;
    }
}
