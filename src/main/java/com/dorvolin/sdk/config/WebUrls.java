package com.dorvolin.sdk.config;

/**
 * Web URL常量类
 * 包含SDK中使用的所有Web相关的URL地址
 */
public class WebUrls {

    /** 隐私政策URL */
    public static final String PRIVACY_POLICY_URL = "https://user.example/ys/index.html";

    /** 用户协议URL */
    public static final String USER_AGREEMENT_URL = "https://user.example/xy/index.html";

    /** 
     * SDK H5 Vue URL
     * 用于显示SDK H5界面
     */
    public static final String SDK_H5_VUE_URL = "https://static.example/sdkh5/vuece/index.html";

    // ==================== 基础URL配置 ====================

    /** 
     * SYUSER基础URL
     * 用于访问SYUSER相关的API
     */
    public static final String SYUSER_BASE_URL = "https://user.example/";
    
    /** 
     * SYCZ基础URL
     * 用于访问SYCZ相关的API（如充值）
     */
    public static final String SYCZ_BASE_URL = "https://pay.example/";
    
    /** 
     * SYPARTNER基础URL
     * 用于访问SYPARTNER相关的API（如合作方）
     */
    public static final String SYPARTNER_BASE_URL = "https://partner.example/";

}
