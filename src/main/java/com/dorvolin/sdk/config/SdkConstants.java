package com.dorvolin.sdk.config;

/**
 * SDK常量类
 * 包含SDK中使用的所有常量定义
 */
public class SdkConstants {

    /** 默认标记值 */
    public static String defaultFlag = "1";

    /**
     * 登录类型常量
     * 定义不同的登录方式
     */
    public static class LoginType {
        /** 手机号登录 */
        public static final String PHONE_LOGIN = "phone_login";
        
        /** 绑定手机号 */
        public static final String BIND_PHONE = "bind_phone";
        
        /** 注册 */
        public static final String REG = "reg";
    }

    /**
     * 标记值常量
     * 定义布尔类型的标记值
     */
    public static class Flag {
        /** 真值标记 */
        public static final String FLAG_TRUE = "1";
        
        /** 假值标记 */
        public static final String FLAG_FALSE = "0";
    }

    /**
     * Fragment标签常量
     * 定义各种Fragment的标签
     */
    public static class TagKeys {
        /** 快速登录标签 */
        public static final String QUICK_LOGIN_TAG = "quick_login_tag";
        
        /** 选择登录标签 */
        public static final String CHOOSE_LOGIN_TAG = "choose_login_tag";
        
        /** 手机登录标签 */
        public static final String PHONE_LOGIN_TAG = "phone_login_tag";
        
        /** 账号登录标签 */
        public static final String ACCOUNT_LOGIN_TAG = "account_login_tag";
        
        /** 动态登录标签 */
        public static final String DYNAMIC_LOGIN_TAG = "dynamic_login_tag";
        
        /** 保存游客账号标签 */
        public static final String SAVE_GUEST_ACCOUNT_TAG = "save_guest_account_tag";
        
        /** 实名认证标签 */
        public static final String CERTIFICATION_TAG = "certification_tag";
        
        /** 找回密码标签 */
        public static final String RETRIEVE_PWD_TAG = "retrieve_pwd_tag";
        
        /** 找回密码2标签 */
        public static final String RETRIEVE_PWD2_TAG = "retrieve_pwd2_tag";
        
        /** 账号注册标签 */
        public static final String ACCOUNT_REGISTER_TAG = "account_register_tag";
        
        /** WebView标签 */
        public static final String WEBVIEW_TAG = "webview_tag";
    }

    /**
     * 响应键常量
     * 定义接口响应中的各个字段
     */
    public static class ResponseKeys {
        /** Token字段 */
        public static final String TOKEN = "token";
        
        /** 代码字段 */
        public static final String CODE = "code";
        
        /** 状态字段 */
        public static final String STATE = "state";
        
        /** 消息字段 */
        public static final String MSG = "msg";
        
        /** 数据字段 */
        public static final String DATA = "data";
        
        /** 用户名字段 */
        public static final String USERNAME = "username";
        
        /** 账号字段 */
        public static final String ACCOUNT = "account";
        
        /** 图片字段 */
        public static final String PIC = "pic";
        
        /** H5游戏URL字段 */
        public static final String H5_GAME_URL = "h5_game_url";
        
        /** 成功代码 */
        public static final int SUCCESS_CODE = 1;
        
        /** 错误代码1001 */
        public static final int ERROR_CODE_1001 = -1001;
        
        /** 错误代码1002 */
        public static final int ERROR_CODE_1002 = -1002;
        
        /** 错误代码1005 */
        public static final int ERROR_CODE_1005 = -1005;
        
        /** 错误代码1010 */
        public static final int ERROR_CODE_1010 = -1010;
        
        /** 网络不可用代码 */
        public static final int NETWORK_UNAVAILABLE = -404;
        
        /** 是 */
        public static final String YES = "yes";
        
        /** 否 */
        public static final String NO = "no";
    }

    /**
     * 参数键常量
     * 定义接口请求中的各个参数名
     */
    public static class ParamKeys {
        /** 应用ID */
        public static final String APP_ID = "app_id";
        
        /** 应用名称 */
        public static final String APP_NAME = "app_name";
        
        /** 应用版本 */
        public static final String APP_VERSION = "app_version";
        
        /** 网络类型 */
        public static final String NETWORK_TYPE = "net_type";
        
        /** 包名 */
        public static final String PACKAGE_NAME = "package_name";
        
        /** 平台 */
        public static final String PLATFORM = "platform";
        
        /** SDK版本 */
        public static final String SDK_VERSION = "sdk_version";
        
        /** Token */
        public static final String TOKEN = "token";
        
        /** 版本号 */
        public static final String VERSION_NAME = "version_no";
        
        /** 代码 */
        public static final String CODE = "code";
        
        /** 类型 */
        public static final String TYPE = "type";
        
        /** 型号 */
        public static final String MODEL = "model";
        
        /** 品牌 */
        public static final String BRAND = "brand";
        
        /** 系统版本 */
        public static final String SYSTEM_VERSION = "system_version";
        
        /** 版本代码 */
        public static final String VERSION_CODE = "version_code";
        
        /** IMEI */
        public static final String IMEI = "imei";
        
        /** OAID */
        public static final String OAID = "oaid";
        
        /** Android ID */
        public static final String ANDROID_ID = "android_id";
        
        /** SSID */
        public static final String SSID = "ssid";
        
        /** 运营商 */
        public static final String ISP = "isp";
        
        /** 屏幕尺寸 */
        public static final String SCREEN_SIZE = "screen_size";
        
        /** 是否Root */
        public static final String IS_ROOT = "is_root";
        
        /** IMSI */
        public static final String IMSI = "imsi";
        
        /** SDK Token */
        public static final String SDK_TOKEN = "sdk_token";
        
        /** 时间 */
        public static final String TIME = "time";
        
        /** 密码 */
        public static final String PASSWORD = "password";
        
        /** 手机号 */
        public static final String PHONE = "phone";
        
        /** 注册类型 */
        public static final String REG_TYPE = "reg_type";
        
        /** 自动注册 */
        public static final String AUTO_REG = "auto_reg";
        
        /** 是否登录 */
        public static final String IS_LOGIN = "is_login";
        
        /** 开放平台 */
        public static final String OPENPLATFORM = "openplatform";
        
        /** 是否刘海屏 */
        public static final String IS_CUTOUT = "is_cutout";
        
        /** MAC地址 */
        public static final String MAC = "mac";
        
        /** OpenID */
        public static final String OPENID = "openid";
        
        /** 用户ID */
        public static final String USER_ID = "user_id";
        
        /** 用户名 */
        public static final String USERNAME = "username";
        
        /** 用户类型 */
        public static final String USER_TYPE = "user_type";
        
        /** 设备ID */
        public static final String DEVICE_ID = "device_id";
        
        /** 应用渠道 */
        public static final String APP_CHANNEL = "app_channel";
        
        /** 设备名称 */
        public static final String DEVICE_NAME = "device_name";
        
        /** 商品描述 */
        public static final String GOODS_DESC = "goods_desc";
        
        /** 服务器 */
        public static final String SERVER = "server";
        
        /** H5 URL */
        public static final String H5_URL = "h5_url";
        
        /** 访问Token */
        public static final String ACCESS_TOKEN = "access_token";
        
        /** 键 */
        public static final String KEY = "key";
        
        /** 角色ID */
        public static final String ROLE_ID = "role_id";
        
        /** 等级 */
        public static final String LEVEL = "level";
        
        /** 服务器ID */
        public static final String SERVER_ID = "server_id";
        
        /** 登录时间 */
        public static final String LOGIN_TIME = "login_time";
        
        /** 语言 */
        public static final String LANGUAGE = "language";
        
        /** 注册 */
        public static final String REG = "reg";
        
        /** 绑定手机 */
        public static final String BIND_PHONE = "bind_phone";
        
        /** 手机登录 */
        public static final String PHONE_LOGIN = "phone_login";
        
        /** 游戏角色ID */
        public static final String GAME_ROLE_ID = "game_role_id";
        
        /** 游戏角色名称 */
        public static final String GAME_ROLE_NAME = "game_role_name";
        
        /** 游戏角色等级 */
        public static final String GAME_ROLE_LEVEL = "game_role_level";
        
        /** CP交易号 */
        public static final String CP_TRADE_SN = "cp_trade_sn";
        
        /** 订单号 */
        public static final String ORDER_SN = "order_sn";
        
        /** 金额 */
        public static final String MONEY = "money";
        
        /** 扩展信息 */
        public static final String EXTINFO = "extinfo";
        
        /** 货币类型 */
        public static final String MONEY_TYPE = "money_type";
        
        /** 商品ID */
        public static final String GOODS_ID = "goods_id";
        
        /** 商品名称 */
        public static final String GOODS_NAME = "goods_name";
    }

    /**
     * API URL常量
     * 定义各种接口的URL地址
     */
    public static class ApiUrls {
        /** 注册URL */
        public static final String REGISTER = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=reg";
        
        /** 获取信息URL */
        public static final String GET_INFO_URL = WebUrls.SYUSER_BASE_URL + "?ct=sys&ac=getInfo";
        
        /** 获取游戏信息URL */
        public static final String GET_GAME_INFO_URL = WebUrls.SYUSER_BASE_URL + "?ct=sys&ac=getGameInfo";
        
        /** 获取在线客服URL */
        public static final String GET_ONLINE_KEFU_URL = WebUrls.SYUSER_BASE_URL + "?ct=sys&ac=getOnlineKefuUrl";
        
        /** 获取正则表达式URL */
        public static final String GET_REGEXP_URL = WebUrls.SYUSER_BASE_URL + "?ct=sys&ac=getRegexp";
        
        /** 检查更新URL */
        public static final String CHECK_UPDATE_URL = WebUrls.SYUSER_BASE_URL + "?ct=gengXin&ac=jianChaGengXin";
        
        /** 提交更新数据URL */
        public static final String SUBMIT_UPDATE_DATA_URL = WebUrls.SYUSER_BASE_URL + "?ct=gengXin&ac=tiJiaoGengXinData";
        
        /** 激活URL */
        public static final String ACTIVE_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=active";
        
        /** 检查用户名URL */
        public static final String CHECK_USERNAME_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=checkUsername";
        
        /** 登录URL */
        public static final String LOGIN_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=login";
        
        /** 手机登录URL */
        public static final String PHONE_LOGIN_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=phoneLogin";
        
        /** 游客登录URL */
        public static final String GUEST_LOGIN_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=guestLogin";
        
        /** 游客用户名创建URL */
        public static final String GUEST_USERNAME_CREATE_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=guestUsernameCreate";
        
        /** 检查其他平台注册URL */
        public static final String CHECK_OTHER_PLATFORM_REG_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=checkOtherPlatformReg";
        
        /** 其他平台登录URL */
        public static final String OTHER_PLATFORM_LOGIN_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=otherPlatformLogin";
        
        /** 检查Token URL */
        public static final String CHECK_TOKEN_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=checkToken";
        
        /** 发送广告数据URL */
        public static final String POST_AD_DATA_URL = WebUrls.SYUSER_BASE_URL + "?ct=ad&ac=postData";
        
        /** 验证动态密码URL */
        public static final String VERIFY_DYNAMIC_PASSWORD_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=verifyDynamicPassword";
        
        /** 创建角色URL */
        public static final String CREATE_ROLE_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=createRole";
        
        /** 角色上线URL */
        public static final String ROLE_ONLINE_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=roleOnline";
        
        /** 服务器登录URL */
        public static final String SERVER_LOGIN_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=serverLogin";
        
        /** 编辑密码URL */
        public static final String EDIT_PWD_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=editPwd";
        
        /** 获取账号信息URL */
        public static final String GET_ACCOUNT_INFO_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=getAccountInfo";
        
        /** 获取账号信息通过设备ID和IMEI URL */
        public static final String GET_ACCOUNT_INFO_BY_DEVICE_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=getAccountInfoByDeviceIdAndImei";
        
        /** 角色等级URL */
        public static final String ROLE_LEVEL_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=roleLevel";
        
        /** 获取合作方在线状态URL */
        public static final String GET_PARTNER_ONLINE_URL = WebUrls.SYPARTNER_BASE_URL + "?ct=index&ac=getOnline";
        
        /** 通知应用状态URL */
        public static final String NOTIFY_APP_STATUS_URL = WebUrls.SYPARTNER_BASE_URL + "?ct=index&ac=notifyAppStatus";
        
        /** 短信URL */
        public static final String SMS_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=sms";
        
        /** 检查短信URL */
        public static final String CHECK_SMS_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=checkSms";
        
        /** 发送编辑密码短信URL */
        public static final String SEND_EDIT_PWD_SMS_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=sendEditPwdSms";
        
        /** 检查编辑密码短信URL */
        public static final String CHECK_EDIT_PWD_SMS_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=checkEditPwdSms";
        
        /** 获取用户信息URL */
        public static final String GET_USER_INFO_URL = WebUrls.SYUSER_BASE_URL + "?ct=user&ac=getUserInfo";
        
        /** 检查登录通知URL */
        public static final String CHECK_LOGIN_NOTICE_URL = WebUrls.SYUSER_BASE_URL + "?ct=notice&ac=checkLoginNotice";
        
        /** 热门新游通知URL */
        public static final String HOT_NEW_GAME_NOTICE_URL = WebUrls.SYUSER_BASE_URL + "?ct=notice&ac=getHotNewGameNoticeList";
        
        /** 检查用户游戏通知URL */
        public static final String CHECK_USER_GAME_NOTICE_URL = WebUrls.SYUSER_BASE_URL + "?ct=notice&ac=checkUserGameNotice";
        
        /** 设置用户设备ID URL */
        public static final String SET_USER_DEVICE_ID_URL = WebUrls.SYUSER_BASE_URL + "?ct=push&ac=setUserDeviceId";
        
        /** 验证身份证URL */
        public static final String VERIFY_IDCARD_URL = WebUrls.SYUSER_BASE_URL + "?ct=user&ac=verifyIdcard";
        
        /** 绑定手机URL */
        public static final String BIND_PHONE_URL = WebUrls.SYUSER_BASE_URL + "?ct=user&ac=bindPhone";
        
        /** 一键登录URL */
        public static final String ONE_CLICK_LOGIN_URL = WebUrls.SYUSER_BASE_URL + "?ct=index&ac=oneClickLogin";
        
        /** 通过绑定手机获取礼包URL */
        public static final String GET_GIFT_BY_BIND_PHONE_URL = WebUrls.SYUSER_BASE_URL + "?ct=gift&ac=getGiftByBindPhone";
        
        /** 获取礼包码URL */
        public static final String GET_GIFT_CODE_URL = WebUrls.SYUSER_BASE_URL + "?ct=gift&ac=getGiftCode";
        
        /** 游戏初始化URL */
        public static final String GAME_INIT_URL = WebUrls.SYUSER_BASE_URL + "?ct=sys&ac=gameInitByAndroid";
        
        /** 检查活动未读 URL */
        public static final String CHECK_ACTIVITY_UNREAD_URL = WebUrls.SYUSER_BASE_URL + "?ct=GameActivity&ac=checkGameActivityUnreadQty";
        
        /** 支付查询URL */
        public static final String PAY_QUERY_URL = WebUrls.SYCZ_BASE_URL + "?ct=index&ac=query";
        
        /** 支付jc接口URL */
        public static final String PAY_JC_URL = WebUrls.SYCZ_BASE_URL + "?ct=index&ac=jc";
        
        /** 支付网页URL */
        public static final String PAY_WEB_URL = WebUrls.SYCZ_BASE_URL + "?ct=index&ac=web";
        
        /** 支付订单URL */
        public static final String PAY_ORDER_URL = WebUrls.SYCZ_BASE_URL + "?ct=index&ac=payOrder";
        
        /** 授权并登录URL */
        public static final String AUTH_AND_LOGIN_URL = WebUrls.SYPARTNER_BASE_URL + "?ct=index&ac=authAndLogin";
        
        /** 合作方PO URL */
        public static final String PARTNER_PO_URL = WebUrls.SYPARTNER_BASE_URL + "?ct=index&ac=po";
        
        /** 合作方zfhd接口URL */
        public static final String PARTNER_ZFHD_URL = WebUrls.SYPARTNER_BASE_URL + "?ct=index&ac=zfhd";
    }

    /**
     * 首选项键常量
     * 定义SharedPreferences中存储的各种键
     */
    public static class PrefKeys {
        /** 首选项文件名 */
        public static final String SP_FILE_NAME = "sswl";
        
        /** Token */
        public static final String TOKEN = "token";
        
        /** 手机号注册 */
        public static final String PHONE_REG = "phone_reg";
        
        /** SDK用户名 */
        public static final String SYSDK_USERNAME = "sysdk_username";
        
        /** 用户 */
        public static final String USER = "user";
        
        /** 登录需要验证 */
        public static final String LOGIN_NEED_VERIFIED = "login_need_verified";
        
        /** 登录强制验证 */
        public static final String LOGIN_FORCE_VERIFIED = "login_force_verified";
        
        /** 支付需要验证 */
        public static final String PAY_NEED_VERIFIED = "pay_need_verified";
        
        /** 支付强制验证 */
        public static final String PAY_FORCE_VERIFIED = "pay_force_verified";
        
        /** 客服电话 */
        public static final String CS_TEL = "cs_tel";
        
        /** 在线客服URL */
        public static final String ONLINE_CS_URL = "online_cs_url";
        
        /** 弹出完善用户信息 */
        public static final String POP_PERFECT_USERINFO = "pop_perfect_userinfo";
        
        /** 一键登录状态 */
        public static final String ONE_CLICK_LOGIN_STATUS = "one_click_login_status";
        
        /** 绑定手机 */
        public static final String BIND_PHONE = "bind_phone";
        
        /** SDK H5 URL */
        public static final String SDK_H5_URL = "sdk_h5_url";
        
        /** 激活状态 */
        public static final String ACTIVE_STATE = "active_state";
        
        /** 首次登录 */
        public static final String FIRST_LOGIN = "first_login";
        
        /** 用户名注册 */
        public static final String USER_NAME_REG = "user_name_reg";
        
        /** 密码注册 */
        public static final String PWD_REG = "pwd_reg";
        
        /** 身份证注册 */
        public static final String IDCARD_REG = "idcard_reg";
        
        /** 验证码剩余时间 */
        public static final String VERCODE_LEFT_TIME = "vercode_left_time";
        
        /** 验证码保存时间 */
        public static final String VERCODE_SAVE_TIME = "vercode_save_time";
        
        /** 验证码手机号 */
        public static final String VERCODE_PHONE_NUM = "vercode_phone_num";
        
        /** 验证码用户名 */
        public static final String VERCODE_USER_NAME = "vercode_user_name";
        
        /** 用户信息手机号 */
        public static final String USERINFO_PHONE = "userinfo_phone";
        
        /** 用户信息身份证 */
        public static final String USERINFO_IDCARD = "userinfo_idcard";
        
        /** 是否已验证 */
        public static final String IS_VERIFIED = "is_verified";
        
        /** 未成年 */
        public static final String UNDERAGE = "underage";
        
        /** 游玩时间 */
        public static final String PLAY_TIME = "play_time";
        
        /** 年龄 */
        public static final String AGE = "age";
        
        /** 用户信息邮箱 */
        public static final String USERINFO_EMAIL = "userinfo_email";
        
        /** 用户信息微信 */
        public static final String USERINFO_WEIXIN = "userinfo_weixin";
        
        /** 用户信息QQ */
        public static final String USERINFO_QQ = "userinfo_qq";
        
        /** 用户信息用户名 */
        public static final String USERINFO_USERNAME = "userinfo_username";
        
        /** 用户信息注册时间 */
        public static final String USERINFO_REG_TIME = "userinfo_reg_time";
        
        /** 用户信息等级 */
        public static final String USERINFO_LEVEL = "userinfo_level";
    }

}
