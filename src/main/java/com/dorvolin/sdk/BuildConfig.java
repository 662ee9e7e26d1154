package com.dorvolin.sdk;

/**
 * 构建配置类
 * 包含应用的构建相关配置信息
 */
public final class BuildConfig {
    /** 是否为调试模式 */
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    
    /** 应用ID */
    public static final String APPLICATION_ID = "com.dorvolin.sdk";
    
    /** 构建类型 */
    public static final String BUILD_TYPE = "release";
    
    /** 构建渠道 */
    public static final String FLAVOR = "sswl";
    
    /** 版本名称 */
    public static final String VERSION_NAME = "v3.0.11";
    
    /** 版本代码 */
    public static final int VERSION_CODE = 2;
}
