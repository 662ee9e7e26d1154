/*
 * Stand-in for the game platform's server behind user.platform.example, pay.platform.example and
 * static.platform.example, which cannot be had here. It is not that server: a plain HTTPS server
 * on 127.0.0.1:443 that keeps accounts, SMS codes, gifts and orders in memory and answers each
 * ct/ac action of the SDK's requests with {"state","code","msg","data"}. The test JVM reaches it
 * through stubs/hosts and the key store stubs/platform.p12 (see pom.xml); no SDK code knows of it.
 */
package com.dorvolin.sdk.stub;

import com.dorvolin.sdk.config.SdkConstants.ResponseKeys;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.net.ssl.SSLContext;

public class PlatformServer {
    /** The rules that getRegexp hands out are the ones that reg, sms and verifyIdcard apply. */
    static final String PHONE_RULE = "^1\\d{10}$";
    static final String USER_NAME_RULE = "^[a-zA-Z][a-zA-Z0-9_]{5,15}$";
    static final String PASSWORD_RULE = "^\\S{6,20}$";
    static final String IDCARD_RULE = "^\\d{17}[\\dXx]$";
    /** The newest app version; checkUpdate asks for an update from any other. */
    static final String LATEST_APP_VERSION = "2.0.0";

    static class Account {
        String userId;
        String username;
        String password;
        String phone;
        String openId;
        String token;
        String name = "";
        String idcard = "";
        String regTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        boolean loggedIn;
    }

    private final List<Account> accounts = new ArrayList<>();
    /** SMS codes issued, by phone or by user id */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** The account last logged in from each device_id */
    private final Map<String, Account> deviceAccounts = new HashMap<>();
    /** Gifts issued, by gift id, and the codes handed out for them */
    private final Map<String, Account> gifts = new HashMap<>();
    private final Map<String, String> giftCodes = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 10001;
    private int nextOrder = 1;
    private HttpsServer server;

    public void start() throws IOException, GeneralSecurityException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS code last issued for a phone or a user id, as the phone's owner would read it. */
    public synchronized String smsCode(String phoneOrUserId) {
        return smsCodes.get(phoneOrUserId);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        String type = "application/json; charset=utf-8";
        if (exchange.getRequestURI().getPath().startsWith("/sdkh5/")) {
            answer = "<html><head><title>SDK</title></head><body>" + exchange.getRequestURI().getPath() + "</body></html>";
            type = "text/html; charset=utf-8";
        } else {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            String host = exchange.getRequestHeaders().getFirst("Host").split(":")[0];
            try {
                answer = answer(host.split("\\.")[0] + ":" + query.get("ct") + "/" + query.get("ac"), parse(body)).toString();
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private JSONObject answer(String action, Map<String, String> p) throws JSONException {
        String device = p.getOrDefault("device_id", "");
        Account current = deviceAccounts.get(device);
        JSONObject data = new JSONObject();
        Account account;
        switch (action) {
            case "user:index/active":
                return ok(data);
            case "user:GameActivity/checkGameActivityUnreadQty":
                // unread activities: the gifts of this device's account whose code is not taken yet
                int unread = 0;
                for (Map.Entry<String, Account> gift : gifts.entrySet()) {
                    if (gift.getValue() == current && !giftCodes.containsKey(gift.getKey())) {
                        unread++;
                    }
                }
                return ok(data.put("unread_qty", unread));
            case "user:sys/gameInitByAndroid":
                data.put("base", new JSONObject().put("pop_perfect_userinfo", 1).put("one_click_login_status", 1)
                        .put("sdk_h5_url", "https://static.platform.example/sdkh5/vuece/index.html?package_name=" + p.get("package_name")));
                data.put("kefu", new JSONObject().put("tel", "400-800-1234")
                        .put("url", "https://static.platform.example/kefu/index.html?package_name=" + p.get("package_name")));
                data.put("hotter", new JSONObject().put("sdk_version", p.get("sdk_version")).put("patch", "").put("md5", ""));
                data.put("idcard", new JSONObject().put("login", 1).put("login_need", 0).put("pay", 1).put("pay_need", 1));
                data.put("float_ball", new JSONObject().put("direction", 0).put("position", 0.5).put("adapter_liuhaiping", 1));
                return ok(data);
            case "user:sys/getRegexp":
                return ok(data.put("phone", PHONE_RULE).put("user_name", USER_NAME_RULE).put("guest_user_name", "^guest\\d+$")
                        .put("password", PASSWORD_RULE).put("qq", "^\\d{5,12}$").put("idcard", IDCARD_RULE));
            case "user:sys/getOnlineKefuUrl":
                return ok(data.put("url", "https://static.platform.example/kefu/index.html?package_name=" + p.get("package_name")));
            case "user:sys/getInfo":
                data.put("app_url", "https://static.platform.example/app/" + p.get("package_name") + ".apk").put("tel", "400-800-1234")
                        .put("sdk_version", p.get("sdk_version")).put("one_click_login_status", 1)
                        .put("idcard_check", new JSONObject().put("reg_user_idcard_check", 1).put("pay_user_idcard_check", 1))
                        .put("h5_url", new JSONObject().put("gift", "https://static.platform.example/gift/index.html")
                                .put("service", "https://static.platform.example/kefu/index.html"));
                return ok(data);
            case "user:sys/getGameInfo":
                return ok(data.put("type", p.get("platform")));
            case "user:gengXin/jianChaGengXin":
                return ok(update(data, p.get("app_version")));
            case "user:gengXin/tiJiaoGengXinData":
                account = find(a -> a.username.equals(p.get("username")));
                if (account == null || !account.password.equals(p.get("password"))) {
                    return fail(ResponseKeys.ERROR_CODE_1002, "用户名或密码错误");
                }
                return ok(update(data, p.get("app_version")).put("username", account.username));
            case "user:notice/checkLoginNotice":
            case "user:notice/checkUserGameNotice":
                String today = LocalDate.now().toString();
                return ok(data.put("id", action.hashCode() & 0xffff).put("app_id", p.get("package_name"))
                        .put("title", current == null ? "公告" : current.username + "的公告").put("content", "欢迎来到游戏")
                        .put("begin_time", today + " 00:00:00").put("end_time", today + " 23:59:59"));
            case "user:notice/getHotNewGameNoticeList":
                return ok(data.put("title", "热门新游").put("content", "type " + p.get("type")).put("number", accounts.size()));
            case "user:push/setUserDeviceId":
                if (device.isEmpty()) {
                    return fail(ResponseKeys.ERROR_CODE_1001, "设备ID不能为空");
                }
                return ok(data);
            case "user:index/checkUsername":
                if (find(a -> a.username.equals(p.get("username"))) != null) {
                    return fail(ResponseKeys.ERROR_CODE_1001, "用户名已存在");
                }
                return ok(data.put("username", p.get("username")));
            case "user:index/reg":
                String username = p.getOrDefault("username", "");
                boolean phoneReg = "1".equals(p.get("reg_type"));
                if (!username.matches(phoneReg ? PHONE_RULE : USER_NAME_RULE) || !p.getOrDefault("password", "").matches(PASSWORD_RULE)) {
                    return fail(ResponseKeys.ERROR_CODE_1001, "用户名或密码格式不正确");
                }
                if (find(a -> a.username.equals(username)) != null) {
                    return fail(ResponseKeys.ERROR_CODE_1001, "用户名已存在");
                }
                if (phoneReg && !checkCode(username, p.get("code"))) {
                    return fail(ResponseKeys.ERROR_CODE_1005, "验证码错误");
                }
                account = create(username, p.get("password"));
                account.phone = phoneReg ? username : null;
                return login(account, device);
            case "user:index/login":
                account = find(a -> a.username.equals(p.get("username")));
                if (account == null || !account.password.equals(p.get("password"))) {
                    return fail(ResponseKeys.ERROR_CODE_1002, "用户名或密码错误");
                }
                return login(account, device);
            case "user:index/phoneLogin":
            case "user:index/oneClickLogin":
                String phone = p.containsKey("access_token") ? p.get("access_token") : p.get("phone");
                account = find(a -> phone != null && phone.equals(a.phone));
                if (account == null) {
                    account = create(phone, p.getOrDefault("password", randomDigits(8)));
                    account.phone = phone;
                } else if (p.containsKey("password") && !account.password.equals(p.get("password"))) {
                    return fail(ResponseKeys.ERROR_CODE_1002, "手机号或密码错误");
                }
                return login(account, device);
            case "user:index/guestLogin":
                account = current != null && current.username.startsWith("guest") ? current : create(null, randomDigits(8));
                return login(account, device);
            case "user:index/guestUsernameCreate":
                account = create(null, randomDigits(8));
                return ok(data.put("username", account.username).put("password", account.password));
            case "user:index/checkOtherPlatformReg":
                return ok(data.put("reg", find(a -> a.openId != null && a.openId.equals(p.get("openid"))) == null ? 0 : 1));
            case "user:index/otherPlatformLogin":
                if (p.getOrDefault("code", "").isEmpty()) {
                    return fail(ResponseKeys.ERROR_CODE_1005, "授权码不能为空");
                }
                account = find(a -> a.openId != null && a.openId.equals(p.get("openid")));
                if (account == null) {
                    account = create(null, randomDigits(8));
                    account.openId = p.get("openid");
                }
                return login(account, device);
            case "user:index/checkToken":
                account = find(a -> a.userId.equals(p.get("user_id")));
                if (account == null || account.token == null || !account.token.equals(p.get("token"))) {
                    return fail(ResponseKeys.ERROR_CODE_1010, "登录已失效");
                }
                return ok(data.put("user_id", account.userId).put("username", account.username));
            case "user:index/verifyDynamicPassword":
                if (find(a -> a.userId.equals(p.get("user_id"))) == null) {
                    return fail(ResponseKeys.ERROR_CODE_1001, "用户不存在");
                }
                return ok(data);
            case "user:index/getAccountInfo":
                account = find(a -> a.username.equals(p.get("sdk_token")));
                if (account == null) {
                    return fail(ResponseKeys.ERROR_CODE_1001, "用户不存在");
                }
                return ok(data.put(account.username, credentials(account)));
            case "user:index/getAccountInfoByDeviceIdAndImei":
                if (current == null) {
                    return fail(ResponseKeys.ERROR_CODE_1001, "此设备没有登录过的账号");
                }
                return ok(credentials(current));
            case "user:index/sms":
                if (!p.getOrDefault("phone", "").matches(PHONE_RULE)) {
                    return fail(ResponseKeys.ERROR_CODE_1001, "手机号格式不正确");
                }
                smsCodes.put(p.get("phone"), randomDigits(6));
                return ok(data);
            case "user:index/checkSms":
                return checkCode(p.get("phone"), p.get("code")) ? ok(data) : fail(ResponseKeys.ERROR_CODE_1005, "验证码错误");
            case "user:index/sendEditPwdSms":
                account = find(a -> a.userId.equals(p.get("user_id")));
                if (account == null) {
                    return fail(ResponseKeys.ERROR_CODE_1001, "用户不存在");
                }
                smsCodes.put(account.userId, randomDigits(6));
                return ok(data.put("username", account.username));
            case "user:index/checkEditPwdSms":
            case "user:index/editPwd":
                account = find(a -> a.userId.equals(p.get("user_id")));
                if (account == null || !checkCode(account.userId, p.get("code"))) {
                    return fail(ResponseKeys.ERROR_CODE_1005, "验证码错误");
                }
                if (action.endsWith("editPwd")) {
                    if (!p.getOrDefault("password", "").matches(PASSWORD_RULE)) {
                        return fail(ResponseKeys.ERROR_CODE_1001, "密码格式不正确");
                    }
                    account.password = p.get("password");
                    smsCodes.remove(account.userId);
                }
                return ok(data.put("username", account.username).put("account", account.username));
            case "user:index/createRole":
                if (current == null) {
                    return fail(ResponseKeys.ERROR_CODE_1010, "请先登录");
                }
                return ok(data.put("role_id", p.get("role_id")).put("server_id", p.get("server_id")));
            case "user:user/getUserInfo":
                if (current == null) {
                    return fail(ResponseKeys.ERROR_CODE_1010, "请先登录");
                }
                return ok(data.put("username", current.username).put("reg_time", current.regTime).put("phone", current.phone)
                        .put("name", current.name).put("idcard", current.idcard).put("level", 1));
            case "user:user/verifyIdcard":
                String name = p.getOrDefault("name", "");
                String idcard = p.getOrDefault("idcard", "");
                if (name.isEmpty() || idcard.isEmpty()) {
                    return fail(ResponseKeys.ERROR_CODE_1010, "姓名和身份证号不能为空");
                }
                if (!idcard.matches(IDCARD_RULE)) {
                    return fail(ResponseKeys.ERROR_CODE_1010, "身份证号格式不正确");
                }
                int age;
                try {
                    age = Period.between(LocalDate.parse(idcard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE), LocalDate.now()).getYears();
                } catch (DateTimeParseException e) {
                    return fail(ResponseKeys.ERROR_CODE_1010, "身份证号格式不正确");
                }
                if (current != null) {
                    current.name = name;
                    current.idcard = idcard;
                }
                data.put("age", age).put("underage", age < 18 ? 1 : 0).put("is_verified", 1);
                return ok(age < 18 ? data.put("play_time", 60) : data);
            case "user:user/bindPhone":
                if (current == null) {
                    return fail(ResponseKeys.ERROR_CODE_1010, "请先登录");
                }
                if (!checkCode(p.get("phone"), p.get("code"))) {
                    return fail(ResponseKeys.ERROR_CODE_1005, "验证码错误");
                }
                current.phone = p.get("phone");
                return ok(data);
            case "user:gift/getGiftByBindPhone":
                if (current == null) {
                    return fail(ResponseKeys.ERROR_CODE_1010, "请先登录");
                }
                String giftId = UUID.randomUUID().toString().replace("-", "");
                gifts.put(giftId, current);
                return ok(data.put("gift_id", giftId).put("name", "绑定手机礼包").put("content", "金币x100\r\n钻石x10")
                        .put("limit_time", LocalDate.now().plusDays(30).toString()));
            case "user:gift/getGiftCode":
                if (!gifts.containsKey(p.get("gift_id"))) {
                    return fail(ResponseKeys.ERROR_CODE_1001, "礼包不存在");
                }
                String giftCode = giftCodes.computeIfAbsent(p.get("gift_id"), id -> "GC" + randomDigits(10));
                return ok(data.put("code", giftCode).put("limit_time", LocalDate.now().plusDays(30).toString()));
            case "pay:index/payOrder":
            case "pay:index/web":
                if (current == null) {
                    return fail(ResponseKeys.ERROR_CODE_1010, "请先登录");
                }
                double money;
                try {
                    money = Double.parseDouble(p.getOrDefault("money", ""));
                } catch (NumberFormatException e) {
                    money = 0;
                }
                if (money <= 0) {
                    return fail(ResponseKeys.ERROR_CODE_1001, "金额不正确");
                }
                String orderSn = String.format("SN%s%04d", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), nextOrder++);
                return ok(data.put("order_sn", orderSn).put("o", "https://pay.platform.example/?ct=index&ac=query&order_sn=" + orderSn));
            case "pay:index/jc":
                if (current == null) {
                    return fail(ResponseKeys.ERROR_CODE_1010, "请先登录");
                }
                return ok(data.put("game_role_level", p.get("game_role_level")).put("money", p.get("money")));
            default:
                return fail(ResponseKeys.ERROR_CODE_1001, "未知接口 " + action);
        }
    }

    private JSONObject update(JSONObject data, String appVersion) throws JSONException {
        boolean need = !LATEST_APP_VERSION.equals(appVersion);
        return data.put("update_id", need ? "U" + LATEST_APP_VERSION : "").put("app_version", LATEST_APP_VERSION)
                .put("is_need_update", need ? 1 : 0).put("update_content", need ? "新版本 " + LATEST_APP_VERSION : "")
                .put("down_url", need ? "https://static.platform.example/app/" + LATEST_APP_VERSION + ".apk" : "");
    }

    private Account create(String username, String password) {
        Account account = new Account();
        account.userId = String.valueOf(nextUserId++);
        account.username = username != null ? username : "guest" + account.userId;
        account.password = password;
        accounts.add(account);
        return account;
    }

    /** Remembers the account for the device and answers it; the report flag marks its first login. */
    private JSONObject login(Account account, String device) throws JSONException {
        deviceAccounts.put(device, account);
        account.token = UUID.randomUUID().toString();
        JSONObject data = new JSONObject().put("user_id", account.userId).put("username", account.username)
                .put("token", account.token).put("report_flag", account.loggedIn ? 0 : 1);
        account.loggedIn = true;
        return ok(data);
    }

    private boolean checkCode(String key, String code) {
        return key != null && code != null && code.equals(smsCodes.get(key));
    }

    private static JSONObject credentials(Account account) throws JSONException {
        return new JSONObject().put("username", account.username).put("password", account.password);
    }

    private Account find(Predicate<Account> match) {
        for (Account account : accounts) {
            if (match.test(account)) {
                return account;
            }
        }
        return null;
    }

    private String randomDigits(int length) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < length; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put(ResponseKeys.STATE, 1).put(ResponseKeys.CODE, ResponseKeys.SUCCESS_CODE)
                .put(ResponseKeys.MSG, "成功").put(ResponseKeys.DATA, data);
    }

    private static JSONObject fail(int code, String msg) throws JSONException {
        return new JSONObject().put(ResponseKeys.STATE, 0).put(ResponseKeys.CODE, code).put(ResponseKeys.MSG, msg);
    }
}
