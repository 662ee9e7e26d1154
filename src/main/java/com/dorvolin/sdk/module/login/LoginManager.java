/*
 * Sends the SDK's account-related server requests and hands each parsed reply to a
 * RequestCallback. A process-wide singleton builds an ApiRequest subclass, wraps it in a NetTask
 * with a NetCallback, and starts it. Most handlers wrap the JSON string in a response class and
 * treat state 1 as success, which calls onAppStatus; any other state calls onError with the
 * response's code and message. State shared across calls lives in SharedPreferences (the
 * activation flag and the SDK config values) and in the in-memory token field. refreshToken fills
 * the token field and logout later sends it, so refreshToken must succeed first for logout to
 * carry a token.
 */
package com.dorvolin.sdk.module.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorvolin.sdk.core.RequestCallback;
import com.dorvolin.sdk.module.report.UserLoginAgent;
import com.dorvolin.sdk.module.report.event.AccountEvent;
import com.dorvolin.sdk.api.AccountInfoByDeviceRequest;
import com.dorvolin.sdk.api.ActiveRequest;
import com.dorvolin.sdk.api.ApiRequest;
import com.dorvolin.sdk.api.BindPhoneRequest;
import com.dorvolin.sdk.api.CheckEditPwdSmsRequest;
import com.dorvolin.sdk.api.CheckGameActivityUnreadRequest;
import com.dorvolin.sdk.api.CheckLoginNoticeRequest;
import com.dorvolin.sdk.api.CheckOtherPlatformRegRequest;
import com.dorvolin.sdk.api.CheckSmsRequest;
import com.dorvolin.sdk.api.CheckTokenRequest;
import com.dorvolin.sdk.api.CheckUpdateRequest;
import com.dorvolin.sdk.api.CheckUsernameRequest;
import com.dorvolin.sdk.api.EditPasswordRequest;
import com.dorvolin.sdk.api.GameInitRequest;
import com.dorvolin.sdk.api.GetAccountInfoRequest;
import com.dorvolin.sdk.api.GetGiftByBindPhoneRequest;
import com.dorvolin.sdk.api.GetGiftCodeRequest;
import com.dorvolin.sdk.api.GetHotNewGameNoticeRequest;
import com.dorvolin.sdk.api.GetOnlineKefuUrlRequest;
import com.dorvolin.sdk.api.GetRegexpRequest;
import com.dorvolin.sdk.api.GetUserInfoRequest;
import com.dorvolin.sdk.api.GuestLoginRequest;
import com.dorvolin.sdk.api.GuestUsernameCreateRequest;
import com.dorvolin.sdk.api.OneClickLoginRequest;
import com.dorvolin.sdk.api.OtherPlatformLoginRequest;
import com.dorvolin.sdk.api.PhoneLoginRequest;
import com.dorvolin.sdk.api.RegisterRequest;
import com.dorvolin.sdk.api.SendEditPwdSmsRequest;
import com.dorvolin.sdk.api.SendSmsRequest;
import com.dorvolin.sdk.api.SetPushDeviceRequest;
import com.dorvolin.sdk.api.SubmitUpdateRequest;
import com.dorvolin.sdk.api.UsernameLoginRequest;
import com.dorvolin.sdk.api.VerifyDynamicPasswordRequest;
import com.dorvolin.sdk.api.VerifyIdcardRequest;
import com.dorvolin.sdk.module.login.response.AccountCredentialResponse;
import com.dorvolin.sdk.module.login.response.AccountResponse;
import com.dorvolin.sdk.module.login.response.ActionResponse;
import com.dorvolin.sdk.module.login.response.AnnouncementResponse;
import com.dorvolin.sdk.module.login.response.AntiAddictionResponse;
import com.dorvolin.sdk.module.login.response.BindResponse;
import com.dorvolin.sdk.module.login.response.CancelResponse;
import com.dorvolin.sdk.module.login.response.ConfigResponse;
import com.dorvolin.sdk.module.login.response.ContactInfoResponse;
import com.dorvolin.sdk.module.login.response.FeedbackResponse;
import com.dorvolin.sdk.module.login.response.GiftCodeResponse;
import com.dorvolin.sdk.module.login.response.GiftResponse;
import com.dorvolin.sdk.module.login.response.LoginCredentialResponse;
import com.dorvolin.sdk.module.login.response.LoginResponse;
import com.dorvolin.sdk.module.login.response.LoginUserResponse;
import com.dorvolin.sdk.module.login.response.MessageCountResponse;
import com.dorvolin.sdk.module.login.response.NestedCredentialResponse;
import com.dorvolin.sdk.module.login.response.NoticeResponse;
import com.dorvolin.sdk.module.login.response.RegisterCountResponse;
import com.dorvolin.sdk.module.login.response.SubmitResponse;
import com.dorvolin.sdk.module.login.response.UpdateResponse;
import com.dorvolin.sdk.module.login.response.UrlResponse;
import com.dorvolin.sdk.module.login.response.UserInfoResponse;
import com.dorvolin.sdk.module.login.response.UserNameResponse;
import com.dorvolin.sdk.module.login.response.VerifyResponse;
import com.dorvolin.sdk.net.task.NetCallback;
import com.dorvolin.sdk.net.task.NetTask;
import com.dorvolin.sdk.utils.SpUtils;

public class LoginManager {
    /**
     * Declared volatile so that, with the double-checked locking in getInstance, a thread that
     * sees a non-null reference also sees a fully constructed object under the Java memory model.
     */
    private static volatile LoginManager instance;

    public static final String ACTION_UPDATE = "update";
    public static final String ACTION_CANCEL = "cancel";
    // refreshToken 成功后保存，logout 请求时使用
    private String token = "";

    private LoginManager() {
    }

    /**
     * The first null check skips the lock once the instance exists. The lock is only taken for the
     * first few racing calls.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                // Rechecked inside the lock because another thread may have created the instance
                // while this one waited for the monitor. Without this check, two LoginManager
                // objects could exist, each with its own token field.
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检查激活
     */
    public void checkActivation(final Context context) {
        // Any stored value other than 1 (missing, 0 or some other server state) counts as not yet
        // activated. So activation is retried on every call until a response with state 1 has been
        // saved.
        int activeState = SpUtils.getInt(context, "active_state");
        if (activeState != 1) {
            // There are three paths, and all of them reach activate. The only difference is
            // timing: the request is delayed only when ApiRequest.oaid is empty and
            // ApiRequest.signEnabled is true. For example, an empty oaid with signing on is
            // delayed 2000 ms, while an empty oaid with signing off, or a non-empty oaid, runs at
            // once.
            if (TextUtils.isEmpty(ApiRequest.oaid)) {
                // 使用 Handler 延迟执行
                if (ApiRequest.signEnabled) {
                    // The Runnable is posted to the main thread's Looper, so activate runs there
                    // after the delay whatever thread called checkActivation. The anonymous
                    // Runnable keeps a reference to context until it fires.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            activate(context);
                        }
                    } , 2000);
                } else {
                    activate(context);
                }
            } else {
                activate(context);
            }
        }
    }
    /**
     * 激活游戏
     */
    private void activate(final Context context) {
        // Reports activation to the server without any callback, so the result is visible only
        // through the stored active_state value.
        ActiveRequest activeRequest = new ActiveRequest(context);
        NetTask netTask = new NetTask(context, activeRequest, new NetCallback() {
            @Override
            public void onResponse(String result) {
                ActionResponse actionResponse = new ActionResponse(result);
                // The server's state is stored whatever its value, not only on success. A later
                // checkActivation therefore skips the request only if this value is 1.
                SpUtils.putInt(context, "active_state", actionResponse.getState());
            }
        });
        netTask.setShowLoading(false).execute();
    }


    /**
     * Sends CheckGameActivityUnreadRequest and passes the MessageCountResponse to onAppStatus.
     * Unlike most methods here, it never checks getState, so onError is never called and any
     * server state reaches onAppStatus.
     */
    public void queryChannelInfo(Context context, final RequestCallback callback) {
        CheckGameActivityUnreadRequest unreadRequest = new CheckGameActivityUnreadRequest(context);
        NetTask netTask = new NetTask(context, unreadRequest, new NetCallback() {
            @Override
            public void onResponse(String result) {
                MessageCountResponse unreadResponse = new MessageCountResponse(result);
                // callback may be null, in which case the request still runs and the response is
                // parsed but then dropped.
                if (callback != null) {
                    callback.onAppStatus(unreadResponse);
                }
            }
        });
        netTask.setShowLoading(false).execute();
    }

    /**
     * 初始化SDK配置文件
     */
    public void loadSdkConfig(final Context context, final RequestCallback callback) {
        // Fetches the SDK configuration and caches it in SharedPreferences so that other code can
        // read it later by key, without another request.
        GameInitRequest initRequest = new GameInitRequest(context);
        NetTask netTask = new NetTask(context, initRequest, new NetCallback() {
            @Override
            public void onResponse(String result) {
                ConfigResponse configResponse = new ConfigResponse(result);
                // Nothing is written on failure, so the values cached by an earlier successful
                // call stay in place.
                if (1 == configResponse.getState()) {
                    // All the keys are written through one Editor and applied together, so readers
                    // never see a partial update from this response.
                    SharedPreferences.Editor edit = SpUtils.getPreferences(context).edit();
                    edit.putString("cs_tel", configResponse.getTel());
                    edit.putString("online_cs_url", configResponse.getUrl());
                    edit.putString("sdk_h5_url", configResponse.getSdkH5Url());
                    edit.putBoolean("login_need_verified", configResponse.isIdcardLogin());
                    edit.putBoolean("login_force_verified", configResponse.isIdcardLoginNeed());
                    edit.putBoolean("pay_need_verified", configResponse.isIdcardPay());
                    edit.putBoolean("pay_force_verified", configResponse.isIdcardPayNeed());
                    edit.putBoolean("pop_perfect_userinfo", configResponse.isPopPerfectUserinfo());
                    edit.putBoolean("one_click_login_status", configResponse.isOneClickLogin());
                    // SharedPreferences.apply writes to disk asynchronously, so the callback below
                    // may run before the values are persisted, although the edit itself has
                    // already been issued.
                    edit.apply();
                    if (callback != null) {
                        callback.onAppStatus(configResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(configResponse.getCode(), configResponse.getMsg());
                    }
                }
            }
        });
        netTask.setShowLoading(false).execute();
    }

    /**
     * Sends GetRegexpRequest and reports a ContactInfoResponse. callback is used without a null
     * check here, so callers must pass a non-null callback.
     */
    public void queryNotice(Context context, final RequestCallback callback) {
        GetRegexpRequest regexpRequest = new GetRegexpRequest(context);
        NetTask netTask = new NetTask(context, regexpRequest, new NetCallback() {
            @Override
            public void onResponse(String result) {
                ContactInfoResponse regexpResponse = new ContactInfoResponse(result);
                if (1 == regexpResponse.getState()) {
                    callback.onAppStatus(regexpResponse);
                } else {
                    callback.onError(regexpResponse.getCode(), regexpResponse.getMsg());
                }
            }
        });
        netTask.setShowLoading(false).execute();
    }

    /**
     * Sends CheckUpdateRequest. The UpdateResponse goes to onAppStatus only for state 1, and a
     * null callback is tolerated on both branches.
     */
    public void queryLoginStatus(Context context, final RequestCallback callback) {
        CheckUpdateRequest checkRequest = new CheckUpdateRequest(context);
        NetTask netTask = new NetTask(context, checkRequest, new NetCallback() {
            @Override
            public void onResponse(String result) {
                UpdateResponse checkResponse = new UpdateResponse(result);
                if (1 == checkResponse.getState()) {
                    if (callback != null) {
                        callback.onAppStatus(checkResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(checkResponse.getCode(), checkResponse.getMsg());
                    }
                }
            }
        });
        netTask.setShowLoading(false).execute();
    }

    /**
     * Sends SubmitUpdateRequest with userName and upBase64Pwd passed through unchanged. It parses
     * the reply into the same UpdateResponse type as queryLoginStatus and uses the same
     * null-tolerant success and error split.
     */
    public void loginWithAccount(Context context, String userName, String upBase64Pwd, final RequestCallback callback) {
        SubmitUpdateRequest request = new SubmitUpdateRequest(context, userName, upBase64Pwd);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                UpdateResponse checkResponse = new UpdateResponse(result);
                if (1 == checkResponse.getState()) {
                    if (callback != null) {
                        callback.onAppStatus(checkResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(checkResponse.getCode(), checkResponse.getMsg());
                    }
                }
            }
        });
        netTask.setShowLoading(false).execute();
    }

    /**
     * Sends CheckLoginNoticeRequest and reports a NoticeResponse. A null callback is allowed.
     */
    public void queryAgreement(Context context, final RequestCallback callback) {
        CheckLoginNoticeRequest noticeRequest = new CheckLoginNoticeRequest(context);
        NetTask netTask = new NetTask(context, noticeRequest, new NetCallback() {
            @Override
            public void onResponse(String result) {
                NoticeResponse noticeResponse = new NoticeResponse(result);
                if (1 == noticeResponse.getState()) {
                    if (callback != null) {
                        callback.onAppStatus(noticeResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(noticeResponse.getCode(), noticeResponse.getMsg());
                    }
                }
            }
        });
        // Along with setShowLoading(false), this also calls setShowToast(false). queryRealName and
        // resetPassword are the only other methods here that touch that setting.
        netTask.setShowLoading(false).setShowToast(false).execute();
    }

    /**
     * Sends GetHotNewGameNoticeRequest and reports an AnnouncementResponse. A null callback is
     * tolerated, and the task is configured with setShowLoading(false) and setShowToast(false).
     */
    public void queryRealName(Context context, final RequestCallback callback) {
        GetHotNewGameNoticeRequest gameNoticeRequest = new GetHotNewGameNoticeRequest(context);
        NetTask netTask = new NetTask(context, gameNoticeRequest, new NetCallback() {
            @Override
            public void onResponse(String result) {
                AnnouncementResponse gameNoticeResponse = new AnnouncementResponse(result);
                if (1 == gameNoticeResponse.getState()) {
                    if (callback != null) {
                        callback.onAppStatus(gameNoticeResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(gameNoticeResponse.getCode(),
                                gameNoticeResponse.getMsg());
                    }
                }
            }
        });
        netTask.setShowLoading(false).setShowToast(false).execute();
    }

    /**
     * Sends SetPushDeviceRequest carrying deviceId and reports a SubmitResponse.
     */
    public void loginWithSms(Context context, String deviceId, final RequestCallback callback) {
        SetPushDeviceRequest request = new SetPushDeviceRequest(context, deviceId);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                // The null check surrounds the parsing as well, so with a null callback the result
                // string is never turned into a SubmitResponse.
                if (callback != null) {
                    SubmitResponse response = new SubmitResponse(result);
                    if (1 == response.getState()) {
                        callback.onAppStatus(response);
                    } else {
                        callback.onError(response.getCode(), response.getMsg());
                    }
                }
            }
        });
        netTask.setShowLoading(false).execute();
    }

    /**
     * Sends CheckUsernameRequest with username and userType and reports a LoginUserResponse.
     * execute is called without setShowLoading or setShowToast, so NetTask's own defaults apply.
     */
    public void loginWithPhone(Context context, String username, String userType, final RequestCallback callback) {
        CheckUsernameRequest request = new CheckUsernameRequest(context, username, userType);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                if (callback != null) {
                    LoginUserResponse response = new LoginUserResponse(result);
                    if (1 == response.getState()) {
                        callback.onAppStatus(response);
                    } else {
                        callback.onError(response.getCode(), response.getMsg());
                    }
                }
            }
        });
        // No report is sent from here, unlike the LoginResponse-based methods below.
        netTask.execute();
    }

    /**
     * Sends RegisterRequest with account, password, smsCode and loginType. callback is not
     * null-checked, so it must be non-null.
     */
    public void loginWithPassword(Context context, String account, String password, String smsCode, final String loginType, final RequestCallback callback) {
        RegisterRequest registerRequest = new RegisterRequest(context, account, password, smsCode, loginType);
        NetTask netTask = new NetTask(context, registerRequest, new NetCallback() {
            @Override
            public void onResponse(String result) {
                LoginResponse loginResponse = new LoginResponse(result);
                if (1 == loginResponse.getState()) {
                    callback.onAppStatus(loginResponse);
                } else {
                    callback.onError(loginResponse.getCode(), loginResponse.getMsg());
                }
                // 无论成功与否都按账号类型上报结果
                String sdkLoginType;
                // "1".equals tolerates a null loginType. For example, loginType "1" gives "手机账号",
                // while "2", "" or null all fall through to "普通账号".
                if ("1".equals(loginType)) {
                    sdkLoginType = "手机账号";
                } else {
                    sdkLoginType = "普通账号";
                }
                // Unlike the other login methods, this report is sent for failures too, with
                // success false. The user id then comes from the failed response.
                boolean success = loginResponse.getState() == 1;
                // The report runs after the callback, so if onAppStatus or onError throws, no
                // AccountEvent is sent for this attempt. getReportFlag is not consulted here.
                UserLoginAgent.getInstance().report(new AccountEvent(sdkLoginType, success, loginResponse.getUserId()));
            }
        });
        netTask.execute();
    }

    /**
     * Sends UsernameLoginRequest with username and password. On success it calls onAppStatus, then
     * reports a "普通账号" AccountEvent only when the response's report flag equals 1.
     */
    public void loginWithThirdParty(Context context, String username, String password, final RequestCallback callback) {
        UsernameLoginRequest request = new UsernameLoginRequest(context, username, password);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                LoginResponse loginResponse = new LoginResponse(result);
                if (1 == loginResponse.getState()) {
                    callback.onAppStatus(loginResponse);
                    // Reporting needs both conditions, state 1 and report flag 1. For example, a
                    // successful login with report flag 0 reaches the callback but sends no
                    // AccountEvent.
                    if (loginResponse.getReportFlag() == 1) {
                        UserLoginAgent.getInstance().report(new AccountEvent("普通账号", true, loginResponse.getUserId()));
                    }
                } else {
                    callback.onError(loginResponse.getCode(), loginResponse.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * Sends OneClickLoginRequest with accessToken. On success it calls onAppStatus, then sends a
     * "手机账号" event if the report flag is 1.
     */
    public void loginAsGuest(Context context, String accessToken, final RequestCallback callback) {
        OneClickLoginRequest request = new OneClickLoginRequest(context, accessToken);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                LoginResponse loginResponse = new LoginResponse(result);
                if (1 == loginResponse.getState()) {
                    callback.onAppStatus(loginResponse);
                    // This is the same label that registerWithPhone uses, so reports from these
                    // two paths cannot be told apart by the label alone.
                    if (loginResponse.getReportFlag() == 1) {
                        UserLoginAgent.getInstance().report(new AccountEvent("手机账号", true, loginResponse.getUserId()));
                    }
                } else {
                    callback.onError(loginResponse.getCode(), loginResponse.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * 手机账号登录
     */
    public void registerWithPhone(Context context, String phone, String password, final RequestCallback callback) {
        // Sends PhoneLoginRequest with phone and password. It follows the same success, callback
        // and flag-gated report order as the other LoginResponse methods, with the "手机账号" label.
        PhoneLoginRequest request = new PhoneLoginRequest(context, phone, password);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                LoginResponse loginResponse = new LoginResponse(result);
                if (1 == loginResponse.getState()) {
                    callback.onAppStatus(loginResponse);
                    if (loginResponse.getReportFlag() == 1) {
                        UserLoginAgent.getInstance().report(new AccountEvent("手机账号", true, loginResponse.getUserId()));
                    }
                } else {
                    callback.onError(loginResponse.getCode(), loginResponse.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * 游客账号登录
     */
    public void loginAsGuestAccount(Context context, final RequestCallback callback) {
        // Sends GuestLoginRequest, which takes only the context. A successful login whose report
        // flag is 1 is reported with the "游客账号" label.
        GuestLoginRequest request = new GuestLoginRequest(context);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                LoginResponse loginResponse = new LoginResponse(result);
                if (1 == loginResponse.getState()) {
                    callback.onAppStatus(loginResponse);
                    if (loginResponse.getReportFlag() == 1) {
                        UserLoginAgent.getInstance().report(new AccountEvent("游客账号", true, loginResponse.getUserId()));
                    }
                } else {
                    callback.onError(loginResponse.getCode(), loginResponse.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * Sends CheckOtherPlatformRegRequest with openPlatform and openId and reports a
     * RegisterCountResponse. No AccountEvent is sent.
     */
    public void bindPhone(Context context, String openPlatform, String openId, final RequestCallback callback) {
        CheckOtherPlatformRegRequest request = new CheckOtherPlatformRegRequest(context, openPlatform, openId);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                RegisterCountResponse response = new RegisterCountResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * 第三方平台账号登录
     */
    public void loginWithThirdPartyAccount(Context context, String openId, String verificationCode, final RequestCallback callback) {
        // Sends OtherPlatformLoginRequest with openId and verificationCode. A successful login
        // with report flag 1 is reported as "第三方账号".
        OtherPlatformLoginRequest request = new OtherPlatformLoginRequest(context, openId, verificationCode);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                LoginResponse loginResponse = new LoginResponse(result);
                if (1 == loginResponse.getState()) {
                    callback.onAppStatus(loginResponse);
                    if (loginResponse.getReportFlag() == 1) {
                        UserLoginAgent.getInstance().report(new AccountEvent("第三方账号", true, loginResponse.getUserId()));
                    }
                } else {
                    callback.onError(loginResponse.getCode(), loginResponse.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * Sends CheckTokenRequest with userId and the token parameter. The parameter shadows the token
     * field, so the field is neither read nor changed here. The reply is parsed as a
     * LoginResponse, but no AccountEvent is sent.
     */
    public void resetPassword(Context context, String userId, String token, final RequestCallback callback) {
        CheckTokenRequest request = new CheckTokenRequest(context, userId, token);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                LoginResponse authResponse = new LoginResponse(result);
                if (1 == authResponse.getState()) {
                    callback.onAppStatus(authResponse);
                } else {
                    callback.onError(authResponse.getCode(), authResponse.getMsg());
                }
            }
        });
        // Only setShowToast(false) is set here, so the loading setting keeps NetTask's default.
        netTask.setShowToast(false).execute();
    }

    /**
     * Sends VerifyDynamicPasswordRequest with userId and reports a CancelResponse. callback must
     * be non-null.
     */
    public void checkAccount(Context context, String userId, final RequestCallback callback) {
        VerifyDynamicPasswordRequest request = new VerifyDynamicPasswordRequest(context, userId);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                CancelResponse response = new CancelResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * Sends GuestUsernameCreateRequest and reports a LoginCredentialResponse, with
     * setShowLoading(false).
     */
    public void queryUserStatus(Context context, final RequestCallback callback) {
        GuestUsernameCreateRequest request = new GuestUsernameCreateRequest(context);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                LoginCredentialResponse response = new LoginCredentialResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.setShowLoading(false).execute();
    }

    /**
     * Sends CheckEditPwdSmsRequest with userId and code and reports a UserNameResponse. This is
     * the same response type that queryAccountList produces.
     */
    public void bindAccount(Context context, String userId, String code, final RequestCallback callback) {
        CheckEditPwdSmsRequest request = new CheckEditPwdSmsRequest(context, userId, code);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                UserNameResponse response = new UserNameResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * Sends GetOnlineKefuUrlRequest and reports a UrlResponse, with setShowLoading(false).
     */
    public void queryAccountInfo(Context context, final RequestCallback callback) {
        GetOnlineKefuUrlRequest request = new GetOnlineKefuUrlRequest(context);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                UrlResponse response = new UrlResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.setShowLoading(false).execute();
    }

    /**
     * Sends EditPasswordRequest with userId, code and password and reports an AccountResponse. The
     * order of arguments follows the request constructor, not this method's name.
     */
    public void sendSmsCode(Context context, String userId, String code, String password, final RequestCallback callback) {
        EditPasswordRequest request = new EditPasswordRequest(context, userId, code, password);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                AccountResponse response = new AccountResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * 获取用户信息
     */
    public void queryUserInfo(Context context, final String userName, final RequestCallback callback) {
        // Sends GetAccountInfoRequest for userName. The parameter is final so the callback below
        // can use it again.
        GetAccountInfoRequest request = new GetAccountInfoRequest(context,userName);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
                @Override
                public void onResponse(String result) {
                    // userName is handed to the response constructor as well as the request, so
                    // the parsed NestedCredentialResponse is built with the name that was asked
                    // for.
                    NestedCredentialResponse response = new NestedCredentialResponse(result,userName);
                    if (1 == response.getState()) {
                        callback.onAppStatus(response);
                    } else {
                        callback.onError(response.getCode(), response.getMsg());
                    }
                }
        });
        netTask.execute();
    }

    /**
     * Sends AccountInfoByDeviceRequest, which takes only the context, and reports an
     * AccountCredentialResponse. NetTask defaults apply.
     */
    public void queryLoginSettings(Context context, final RequestCallback callback) {
        AccountInfoByDeviceRequest request = new AccountInfoByDeviceRequest(context);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                AccountCredentialResponse response = new AccountCredentialResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.execute();
    }


    /**
     * Sends SendSmsRequest with phone and type and reports a BindResponse. callback must be
     * non-null.
     */
    public void bindEmail(Context context, String phone, String type, final RequestCallback callback) {
        SendSmsRequest request = new SendSmsRequest(context, phone, type);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                BindResponse response = new BindResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * Sends CheckSmsRequest with phone and code and reports a FeedbackResponse.
     */
    public void verifyCode(Context context, String phone, String code, final RequestCallback callback) {
        CheckSmsRequest request = new CheckSmsRequest(context, phone, code);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                FeedbackResponse response = new FeedbackResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * Sends SendEditPwdSmsRequest with only userId and reports a UserNameResponse.
     */
    public void queryAccountList(Context context, String userId, final RequestCallback callback) {
        SendEditPwdSmsRequest request = new SendEditPwdSmsRequest(context, userId);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                UserNameResponse response = new UserNameResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * 查询用户信息
     */
    public void queryProtocol(Context context, final RequestCallback callback) {
        // Sends GetUserInfoRequest and reports a UserInfoResponse.
        GetUserInfoRequest request = new GetUserInfoRequest(context);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                UserInfoResponse response = new UserInfoResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        // setShowLoading(true) is passed explicitly here rather than left to NetTask's default.
        netTask.setShowLoading(true).execute();
    }


    /**
     * 校验身份证
     */
    public void verifyAccount(Context context, String realName, String idCard, final RequestCallback callback) {
        // Sends VerifyIdcardRequest with realName and idCard and reports an AntiAddictionResponse.
        // Both values are passed on unchanged.
        VerifyIdcardRequest request = new VerifyIdcardRequest(context, realName, idCard);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                AntiAddictionResponse response = new AntiAddictionResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * Sends BindPhoneRequest with phone and code and reports a VerifyResponse.
     */
    public void queryGuestAccount(Context context, String phone, String code, final RequestCallback callback) {
        BindPhoneRequest request = new BindPhoneRequest(context, phone, code);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                VerifyResponse response = new VerifyResponse(result);
                if (1 == response.getState()) {
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * Sends GetGiftByBindPhoneRequest and, on success, keeps a value from the reply for later use
     * by logout.
     */
    public void refreshToken(Context context, final RequestCallback callback) {
        GetGiftByBindPhoneRequest request = new GetGiftByBindPhoneRequest(context);
        NetTask netTask = new NetTask(context, request, new NetCallback() {
            @Override
            public void onResponse(String result) {
                GiftResponse response = new GiftResponse(result);
                if (1 == response.getState()) {
                    // The field is set before onAppStatus runs, so a logout started from inside
                    // that callback already sends the new value. On failure the previous token is
                    // kept.
                    token = response.getGiftId();
                    callback.onAppStatus(response);
                } else {
                    callback.onError(response.getCode(), response.getMsg());
                }
            }
        });
        netTask.execute();
    }

    /**
     * Sends GetGiftCodeRequest carrying the current token field and reports a GiftCodeResponse.
     */
    public void logout(Context context, final RequestCallback callback) {
        // The token is read when the request is built. Until refreshToken has succeeded, this is
        // the field's empty initial value. The field is not cleared after logout, so a second
        // logout sends the same token again.
        GetGiftCodeRequest logoutRequest = new GetGiftCodeRequest(context, token);
        NetTask netTask = new NetTask(context, logoutRequest, new NetCallback() {
            @Override
            public void onResponse(String result) {
                GiftCodeResponse logoutResponse = new GiftCodeResponse(result);
                if (1 == logoutResponse.getState()) {
                    callback.onAppStatus(logoutResponse);
                } else {
                    callback.onError(logoutResponse.getCode(), logoutResponse.getMsg());
                }
            }
        });
        netTask.execute();
    }
}
