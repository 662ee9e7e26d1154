/*
 * A single shared agent that takes account login events and only writes them to the log through
 * LogUtils.i, using the event's toString.
 */
package com.dorvolin.sdk.module.report;

import com.dorvolin.sdk.module.report.event.AccountEvent;
import com.dorvolin.sdk.utils.LogUtils;

/**
 * 登录上报
 * 没有接收方，事件写入日志
 */
public class UserLoginAgent {
    /**
     * volatile so a thread that sees a non-null reference also sees the constructed object.
     */
    private static volatile UserLoginAgent instance;

    private UserLoginAgent() {
    }

    public static UserLoginAgent getInstance() {
        // Checked once without the lock for speed and again inside it, so two threads racing here
        // create only one instance.
        if (instance == null) {
            synchronized (UserLoginAgent.class) {
                if (instance == null) {
                    instance = new UserLoginAgent();
                }
            }
        }
        return instance;
    }

    /**
     * 上报账号登录事件
     */
    public void report(AccountEvent event) {
        LogUtils.i("report " + event);
    }
}
