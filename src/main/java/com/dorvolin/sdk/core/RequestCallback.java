package com.dorvolin.sdk.core;

import com.dorvolin.sdk.module.login.response.BaseResponse;

/**
 * 请求回调
 * 状态为1的响应交给onAppStatus，其他状态交给onError
 */
public interface RequestCallback {

    /**
     * 请求成功
     *
     * @param response 解析后的响应
     */
    void onAppStatus(BaseResponse response);

    /**
     * 请求失败
     *
     * @param code 服务器返回的错误码
     * @param msg  服务器返回的错误信息
     */
    void onError(int code, String msg);
}
