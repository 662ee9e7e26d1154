/*
 * An immutable record of one login attempt, whose only behaviour is a readable toString for the
 * log.
 */
package com.dorvolin.sdk.module.report.event;

/**
 * 账号登录事件
 * 记录账号类型、登录是否成功和用户ID
 */
public class AccountEvent {
    private final String accountType;
    private final boolean success;
    private final String userId;

    public AccountEvent(String accountType, boolean success, String userId) {
        this.accountType = accountType;
        this.success = success;
        this.userId = userId;
    }

    @Override
    public String toString() {
        // A null type or id prints as null, for example AccountEvent{accountType=null,
        // success=false, userId=null}.
        return "AccountEvent{accountType=" + accountType + ", success=" + success + ", userId=" + userId + "}";
    }
}
