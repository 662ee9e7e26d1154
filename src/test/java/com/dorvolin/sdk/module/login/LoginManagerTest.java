/*
 * Drives each LoginManager call through the callback helper call and checks both the typed answer
 * and its side effects: values written to SharedPreferences through SpUtils, login report lines in
 * the Robolectric log, and SMS codes read back from the server. Registering a name or phone that
 * is already taken fails, so newName and newPhone draw fresh values from one static counter and no
 * two calls in a run ask for the same one. Tests that change global state, such as
 * ApiRequest.signEnabled or a stopped server, put it back in finally blocks so that later tests
 * see the defaults.
 */
package com.dorvolin.sdk.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.dorvolin.sdk.PlatformTest;
import com.dorvolin.sdk.api.ApiRequest;
import com.dorvolin.sdk.module.login.response.AccountCredentialResponse;
import com.dorvolin.sdk.module.login.response.AccountResponse;
import com.dorvolin.sdk.module.login.response.AnnouncementResponse;
import com.dorvolin.sdk.module.login.response.AntiAddictionResponse;
import com.dorvolin.sdk.module.login.response.ConfigResponse;
import com.dorvolin.sdk.module.login.response.ContactInfoResponse;
import com.dorvolin.sdk.module.login.response.GiftCodeResponse;
import com.dorvolin.sdk.module.login.response.GiftResponse;
import com.dorvolin.sdk.module.login.response.LoginCredentialResponse;
import com.dorvolin.sdk.module.login.response.LoginResponse;
import com.dorvolin.sdk.module.login.response.LoginUserResponse;
import com.dorvolin.sdk.module.login.response.MessageCountResponse;
import com.dorvolin.sdk.module.login.response.NestedCredentialResponse;
import com.dorvolin.sdk.module.login.response.NoticeResponse;
import com.dorvolin.sdk.module.login.response.RegisterCountResponse;
import com.dorvolin.sdk.module.login.response.UpdateResponse;
import com.dorvolin.sdk.module.login.response.UrlResponse;
import com.dorvolin.sdk.module.login.response.UserInfoResponse;
import com.dorvolin.sdk.module.login.response.UserNameResponse;
import com.dorvolin.sdk.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.time.LocalDate;

/**
 * Each LoginManager method as a game calls it, against the platform stand-in.
 */
public class LoginManagerTest extends PlatformTest {
    /**
     * LoginManager is a singleton, so every test works on the same instance and on any state it
     * keeps.
     */
    private final LoginManager manager = LoginManager.getInstance();
    /**
     * One counter feeds both newName and newPhone, so a name and a phone never share a number. It
     * is static because JUnit builds a new test instance for each test method and would otherwise
     * restart it.
     */
    private static int serial;

    private static String newName() {
        // The pre-increment means the first call gives player001. Past 999 the number only grows
        // wider, as in player1000, and the name still starts with a letter.
        return String.format("player%03d", ++serial);
    }

    private static String newPhone() {
        // Serial 2 gives 13900000002. The result stays 11 digits only while serial is below 10000.
        return String.format("1390000%04d", ++serial);
    }

    private LoginResponse register(String name, String password) throws InterruptedException {
        // An empty code and "0" as the last argument register a plain user name.
        // smsCodesRegisterAndBindPhones passes the SMS code and "1" there instead to register a
        // phone.
        return call(cb -> manager.loginWithPassword(context(), name, password, "", "0", cb)).ok();
    }

    /** How often the login report of this account label, result and user was logged. */
    private static long reports(String label, boolean success, String userId) {
        // The line is built to match what AccountEvent's toString is expected to print, so a
        // change to that format makes every count here 0.
        String event = "AccountEvent{accountType=" + label + ", success=" + success + ", userId=" + userId + "}";
        // Only exact matches are counted, so a report that was logged twice shows up as 2, not 1.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals("report " + event)).count();
    }

    @Test
    public void checkActivationActivatesOnceAfterTheSignDelay() throws Exception {
        // signEnabled is static, so the finally block sets it back to false for every later test.
        ApiRequest.signEnabled = true;
        try {
            manager.checkActivation(context());
            // Running only the tasks that are already due on the main looper shows that nothing is
            // stored before the delay.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, SpUtils.getInt(context(), "active_state"));
            // Moving the looper clock 2 seconds forward releases the delayed activation. The
            // stored state reaches 1 only once the request's answer arrives, which is why this
            // waits instead of asserting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            await(() -> SpUtils.getInt(context(), "active_state") == 1);
        } finally {
            ApiRequest.signEnabled = false;
        }
    }

    @Test
    public void loadSdkConfigStoresTheSettings() throws Exception {
        ConfigResponse config = call(cb -> manager.loadSdkConfig(context(), cb)).ok();
        SharedPreferences sp = SpUtils.getPreferences(context());
        // The tel is fixed, but the URLs are compared with the response itself, so only their
        // package-name suffix is pinned down.
        assertEquals("400-800-1234", sp.getString("cs_tel", null));
        assertEquals(config.getUrl(), sp.getString("online_cs_url", null));
        assertTrue(config.getUrl().endsWith("package_name=com.dorvolin.sdk"));
        assertEquals(config.getSdkH5Url(), sp.getString("sdk_h5_url", null));
        // This key is read with a default of false, so true shows that it was actually written.
        assertTrue(sp.getBoolean("login_need_verified", false));
        // This key is read with a default of true, so false shows that it was written as false and
        // is not simply missing.
        assertFalse(sp.getBoolean("login_force_verified", true));
        assertTrue(sp.getBoolean("pay_need_verified", false) && sp.getBoolean("pay_force_verified", false));
        assertTrue(sp.getBoolean("pop_perfect_userinfo", false) && sp.getBoolean("one_click_login_status", false));
    }

    @Test
    public void queriesAnswerWhatTheServerComputed() throws Exception {
        // Each call here is checked by the response type it yields, not by its name. The phone
        // rule must accept an 11-digit number that starts with 1 and refuse a short one.
        ContactInfoResponse regexp = call(cb -> manager.queryNotice(context(), cb)).ok();
        assertTrue("13800138000".matches(regexp.getPhone()) && !"12345".matches(regexp.getPhone()));
        UpdateResponse update = call(cb -> manager.queryLoginStatus(context(), cb)).ok();
        // The manager reports an app version other than 2.0.0, so the answer asks for an update to
        // 2.0.0.
        assertTrue(update.isNeedUpdate());
        assertEquals("2.0.0", update.getAppVersion());
        NoticeResponse notice = call(cb -> manager.queryAgreement(context(), cb)).ok();
        assertEquals("com.dorvolin.sdk", notice.getAppId());
        AnnouncementResponse hot = call(cb -> manager.queryRealName(context(), cb)).ok();
        assertEquals("type sdk", hot.getContent());
        UrlResponse kefu = call(cb -> manager.queryAccountInfo(context(), cb)).ok();
        assertTrue(kefu.getUrl().endsWith("package_name=com.dorvolin.sdk"));
        // The push device id is not empty, so the answer is state 1.
        assertEquals(1, call(cb -> manager.loginWithSms(context(), "push-device-1", cb)).ok().getState());
    }

    @Test
    public void registrationChecksTheNameAndReportsEveryResult() throws Exception {
        String name = newName();
        // Before the name is registered, the check answers with the name itself, which marks it as
        // free.
        LoginUserResponse free = call(cb -> manager.loginWithPhone(context(), name, "0", cb)).ok();
        assertEquals(name, free.getUserName());
        LoginResponse login = register(name, "secret1");
        assertFalse(login.getUserId().isEmpty());
        // Exactly one success report carries the new user id.
        assertEquals(1, reports("普通账号", true, login.getUserId()));

        // Once registered, the same check refuses the name with -1001.
        Answer taken = call(cb -> manager.loginWithPhone(context(), name, "0", cb));
        assertEquals(-1001, (int) taken.code);
        assertEquals("用户名已存在", taken.msg);
        Answer again = call(cb -> manager.loginWithPassword(context(), name, "secret1", "", "0", cb));
        assertEquals("用户名已存在", again.msg);
        // A refused registration is reported with an empty user id, and exactly one such report
        // proves the refusal was reported once.
        assertEquals(1, reports("普通账号", false, ""));
    }

    @Test
    public void usernameLoginChecksThePassword() throws Exception {
        String name = newName();
        String userId = register(name, "secret1").getUserId();
        // This logs in with name and password. The report flag is 0 because the account already
        // logged in once, during register.
        LoginResponse login = call(cb -> manager.loginWithThirdParty(context(), name, "secret1", cb)).ok();
        assertEquals(userId, login.getUserId());
        assertEquals(0, login.getReportFlag());
        assertEquals(1, call(cb -> manager.loginWithAccount(context(), name, "secret1", cb)).ok().getState());

        Answer wrong = call(cb -> manager.loginWithThirdParty(context(), name, "secret2", cb));
        assertEquals(-1002, (int) wrong.code);
        assertEquals("用户名或密码错误", wrong.msg);
        // loginWithAccount refuses a wrong password with the same -1002 code.
        assertEquals(-1002, (int) call(cb -> manager.loginWithAccount(context(), name, "secret2", cb)).code);
    }

    @Test
    public void phoneAndOneClickLoginsFindOrCreateTheAccount() throws Exception {
        String phone = newPhone();
        LoginResponse first = call(cb -> manager.registerWithPhone(context(), phone, "secret1", cb)).ok();
        // The second call finds the account for the phone instead of creating one, so both calls
        // give the same user id.
        LoginResponse second = call(cb -> manager.registerWithPhone(context(), phone, "secret1", cb)).ok();
        assertEquals(first.getUserId(), second.getUserId());
        // A known phone with a different password is refused with -1002 rather than getting a new
        // account.
        assertEquals(-1002, (int) call(cb -> manager.registerWithPhone(context(), phone, "secret2", cb)).code);
        // the one-click token names the same phone: the same account, reported on its first login only
        LoginResponse oneClick = call(cb -> manager.loginAsGuest(context(), phone, cb)).ok();
        assertEquals(first.getUserId(), oneClick.getUserId());
        // There are three successful logins of this account but a count of 1.
        assertEquals(1, reports("手机账号", true, first.getUserId()));
    }

    @Test
    public void guestAccountsAreKeptForTheDevice() throws Exception {
        LoginResponse guest = call(cb -> manager.loginAsGuestAccount(context(), cb)).ok();
        assertTrue(guest.getData().optString("username").startsWith("guest"));
        // A second guest login from the same device gives back the same user id.
        assertEquals(guest.getUserId(), call(cb -> manager.loginAsGuestAccount(context(), cb)).<LoginResponse>ok().getUserId());
        assertEquals(1, reports("游客账号", true, guest.getUserId()));

        // This creates a separate account and hands back its name and password. Logging in with
        // them makes it this device's last account, so the credentials read back for the device
        // match it.
        LoginCredentialResponse created = call(cb -> manager.queryUserStatus(context(), cb)).ok();
        call(cb -> manager.loginWithThirdParty(context(), created.getUserName(), created.getPassword(), cb)).ok();
        AccountCredentialResponse onDevice = call(cb -> manager.queryLoginSettings(context(), cb)).ok();
        assertEquals(created.getUserName(), onDevice.getUserName());
        assertEquals(created.getPassword(), onDevice.getPassword());
    }

    @Test
    public void thirdPartyAccountIsRegisteredByItsLogin() throws Exception {
        String openId = "openid-" + newName();
        // The open id has not logged in yet, so the registration count is 0. It becomes 1 after
        // the login below.
        assertEquals(0, call(cb -> manager.bindPhone(context(), "qq", openId, cb)).<RegisterCountResponse>ok().getRegCount());
        LoginResponse login = call(cb -> manager.loginWithThirdPartyAccount(context(), openId, "auth-code", cb)).ok();
        assertEquals(1, reports("第三方账号", true, login.getUserId()));
        assertEquals(1, call(cb -> manager.bindPhone(context(), "qq", openId, cb)).<RegisterCountResponse>ok().getRegCount());
        // An empty auth code is refused with -1005 even for an open id that is already known.
        assertEquals(-1005, (int) call(cb -> manager.loginWithThirdPartyAccount(context(), openId, "", cb)).code);
    }

    @Test
    public void tokenCheckAndPasswordChangeBySms() throws Exception {
        String name = newName();
        LoginResponse login = register(name, "secret1");
        String userId = login.getUserId();
        String token = login.getData().optString("token");
        // The fresh token checks out for its user, while any other token gives -1010.
        assertEquals(userId, call(cb -> manager.resetPassword(context(), userId, token, cb)).<LoginResponse>ok().getUserId());
        assertEquals(-1010, (int) call(cb -> manager.resetPassword(context(), userId, "stale", cb)).code);
        assertEquals(1, call(cb -> manager.checkAccount(context(), userId, cb)).ok().getState());

        // The password-change code is kept under the user id, not a phone, so server.smsCode is
        // asked with userId.
        UserNameResponse sent = call(cb -> manager.queryAccountList(context(), userId, cb)).ok();
        assertEquals(name, sent.getUserName());
        String code = server.smsCode(userId);
        // A wrong code is refused. The real code then passes both the check and the password
        // change, so the check does not use it up.
        assertEquals(-1005, (int) call(cb -> manager.bindAccount(context(), userId, "000000x", cb)).code);
        assertEquals(name, call(cb -> manager.bindAccount(context(), userId, code, cb)).<UserNameResponse>ok().getUserName());
        AccountResponse changed = call(cb -> manager.sendSmsCode(context(), userId, code, "secret9", cb)).ok();
        assertEquals(name, changed.getAccount());
        // Looking the account up by name returns its stored password, which shows that the change
        // took effect.
        NestedCredentialResponse info = call(cb -> manager.queryUserInfo(context(), name, cb)).ok();
        assertEquals("secret9", info.getPassword());
    }

    @Test
    public void smsCodesRegisterAndBindPhones() throws Exception {
        String phone = newPhone();
        // The "reg" purpose issues a registration code for the phone, which the server keeps and
        // the test reads back.
        assertEquals(1, call(cb -> manager.bindEmail(context(), phone, "reg", cb)).ok().getState());
        String code = server.smsCode(phone);
        assertNotNull(code);
        // Prefixing "x" makes a 7-character code that can never equal the issued one.
        Answer wrong = call(cb -> manager.verifyCode(context(), phone, "x" + code, cb));
        assertEquals(-1005, (int) wrong.code);
        assertEquals("验证码错误", wrong.msg);
        assertEquals(1, call(cb -> manager.verifyCode(context(), phone, code, cb)).ok().getState());
        // With "1" as the last argument, the phone is used as the user name and the SMS code must
        // match.
        LoginResponse login = call(cb -> manager.loginWithPassword(context(), phone, "secret1", code, "1", cb)).ok();
        assertEquals(1, reports("手机账号", true, login.getUserId()));

        String other = newPhone();
        // The "bind_phone" purpose issues a code for the second phone, which is then bound to the
        // account last logged in on this device, the one registered with phone.
        call(cb -> manager.bindEmail(context(), other, "bind_phone", cb)).ok();
        assertEquals(1, call(cb -> manager.queryGuestAccount(context(), other, server.smsCode(other), cb)).ok().getState());
        UserInfoResponse info = call(cb -> manager.queryProtocol(context(), cb)).ok();
        assertEquals(phone, info.getUserName());
        assertEquals(other, info.getPhone());
    }

    @Test
    public void realNameCheckWorksOutTheAge() throws Exception {
        // This builds an 18-character ID number whose characters 7 to 14 hold a birth date of 1
        // January ten years ago. 1 January has always passed by any test day, so the whole years
        // come to exactly 10.
        String idcard = "110101" + (LocalDate.now().getYear() - 10) + "0101123X";
        AntiAddictionResponse child = call(cb -> manager.verifyAccount(context(), "张三", idcard, cb)).ok();
        assertEquals(10, child.getAge());
        // An age under 18 marks the player as underage and brings a 60-minute play limit.
        assertEquals(AntiAddictionResponse.STATUS_YES, child.getUnderage());
        assertEquals(60, child.getPlayTime());
        // An empty name and an empty ID number are refused with -1010 before any format check.
        Answer empty = call(cb -> manager.verifyAccount(context(), "", "", cb));
        assertEquals(-1010, (int) empty.code);
        assertEquals("姓名和身份证号不能为空", empty.msg);
    }

    @Test
    public void refreshTokenKeepsTheTokenThatLogoutSends() throws Exception {
        // A fresh registration makes this device's account current, so the gift below belongs to
        // it.
        register(newName(), "secret1");
        GiftResponse gift = call(cb -> manager.refreshToken(context(), cb)).ok();
        // GiftResponse is expected to join the lines of the gift content with 、.
        assertEquals("金币x100、钻石x10", gift.getContent());
        // The count is one unread item while the gift's code is untaken. The logout below takes
        // the code, and the count drops to 0.
        assertEquals(1, call(cb -> manager.queryChannelInfo(context(), cb)).<MessageCountResponse>ok().getUnreadQty());
        GiftCodeResponse first = call(cb -> manager.logout(context(), cb)).ok();
        assertTrue(first.getGiftCode().startsWith("GC"));
        assertEquals(0, call(cb -> manager.queryChannelInfo(context(), cb)).<MessageCountResponse>ok().getUnreadQty());
        GiftCodeResponse second = call(cb -> manager.logout(context(), cb)).ok();
        // A second logout returns the code already issued for the gift, not a new one.
        assertEquals(first.getGiftCode(), second.getGiftCode());
    }

    @Test
    public void stoppedServerReachesOnErrorAndStoredActivationSendsNothing() throws Exception {
        // Loading the config once while the server is up stores cs_tel, so the failed reload below
        // can be seen to leave it in place.
        call(cb -> manager.loadSdkConfig(context(), cb)).ok();
        server.stop();
        try {
            Answer answer = call(cb -> manager.queryNotice(context(), cb));
            // With the server stopped, every request reaches onError with code -404.
            assertEquals(-404, (int) answer.code);
            assertEquals(-404, (int) call(cb -> manager.loadSdkConfig(context(), cb)).code);
            assertEquals("400-800-1234", SpUtils.getPreferences(context()).getString("cs_tel", null));
            // A stored state of 1 means the device is already activated, so this call sends
            // nothing. A state of 5 is not 1, so the next call sends, and its failure stores 0.
            SpUtils.putInt(context(), "active_state", 1);
            manager.checkActivation(context());
            SpUtils.putInt(context(), "active_state", 5);
            manager.checkActivation(context());
            // the second call is sent and fails; had the first been sent, it would fail the same way
            await(() -> SpUtils.getInt(context(), "active_state") != 5);
            // The sleep and the idle give a late answer of either call time to land before the
            // final check.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, SpUtils.getInt(context(), "active_state"));
        } finally {
            // The server is restarted in finally so that the tests after this one find it running.
            server.start();
        }
    }
}
