package com.dorvolin.sdk;

import com.dorvolin.sdk.module.login.LoginManager;

import org.junit.Test;

/**
 * The game's part, as an example: register, log in, read the user info, refresh the token and log
 * out, printing each answer. PlatformTest starts the platform stand-in of stubs/ first.
 * Run it with: mvn -B test -Dtest=LoginExample
 */
public class LoginExample extends PlatformTest {

    private static void print(String step, Answer answer) {
        System.out.println(step + ": " + (answer.response != null
                ? answer.response.getRawResponse() : "error " + answer.code + " " + answer.msg));
    }

    @Test
    public void run() throws Exception {
        LoginManager sdk = LoginManager.getInstance();
        print("register", call(cb -> sdk.loginWithPassword(context(), "example01", "secret1", "", "0", cb)));
        print("login", call(cb -> sdk.loginWithThirdParty(context(), "example01", "secret1", cb)));
        print("user info", call(cb -> sdk.queryProtocol(context(), cb)));
        print("refresh token", call(cb -> sdk.refreshToken(context(), cb)));
        print("logout", call(cb -> sdk.logout(context(), cb)));
    }
}
