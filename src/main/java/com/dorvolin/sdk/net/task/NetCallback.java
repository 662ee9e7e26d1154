package com.dorvolin.sdk.net.task;

/**
 * 网络请求回调
 * 在主线程收到服务器返回的原始字符串
 */
public interface NetCallback {

    /**
     * 收到响应
     *
     * @param result 服务器返回的原始字符串；网络失败时为code是-404的JSON
     */
    void onResponse(String result);
}
