/*
 * Builds ApiRequest subclasses directly, sends them through NetTask, and parses the raw body into
 * the response classes. It also checks NetTask's progress dialog and toast when a login is
 * refused. send switches the loading dialog off and hands back the body, so those requests need no
 * Activity.
 */
package com.dorvolin.sdk.net.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.dorvolin.sdk.PlatformTest;
import com.dorvolin.sdk.api.ApiRequest;
import com.dorvolin.sdk.api.CheckUserGameNoticeRequest;
import com.dorvolin.sdk.api.CreateRoleRequest;
import com.dorvolin.sdk.api.GetGameInfoRequest;
import com.dorvolin.sdk.api.GetSysInfoRequest;
import com.dorvolin.sdk.api.H5PageRequest;
import com.dorvolin.sdk.api.PayOrderRequest;
import com.dorvolin.sdk.api.RoleMoneyReportRequest;
import com.dorvolin.sdk.api.WebPayRequest;
import com.dorvolin.sdk.module.login.LoginManager;
import com.dorvolin.sdk.module.login.response.ActionResponse;
import com.dorvolin.sdk.module.login.response.NoticeResponse;
import com.dorvolin.sdk.module.login.response.RechargeOrderResponse;
import com.dorvolin.sdk.module.login.response.ReportResponse;
import com.dorvolin.sdk.module.login.response.SysInfoResponse;
import com.dorvolin.sdk.module.login.response.TypeResponse;
import com.dorvolin.sdk.module.login.response.ValueResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The requests that a game sends through NetTask itself, and NetTask's loading and toast.
 */
public class NetTaskTest extends PlatformTest {

    private static String send(ApiRequest request) throws InterruptedException {
        // A local variable captured by a lambda must be effectively final, so a one-element array
        // carries the body out of the callback.
        final String[] result = new String[1];
        new NetTask(context(), request, body -> result[0] = body).setShowLoading(false).execute();
        // The wait ends only once the callback has stored a non-null body.
        await(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void requestsOfTheGameReachTheirActions() throws Exception {
        // A guest login first makes this device's account current, which the order, role and
        // report requests below need.
        call(cb -> LoginManager.getInstance().loginAsGuestAccount(context(), cb)).ok();
        RechargeOrderResponse order = new RechargeOrderResponse(send(new PayOrderRequest(context(),
                Collections.singletonMap("money", "0"), "6", "s1", "cp1", "g1", "金币", "60金币", "r1", "role", "10", "ext")));
        assertTrue(order.getOrderSn().startsWith("SN"));
        ValueResponse web = new ValueResponse(send(new WebPayRequest(context(), "r1", "role", "10", "cp2", "6",
                "CNY", "g1", "金币", "60金币", "s1", "ext")));
        // The web-pay link carries the order number it created.
        assertTrue(web.getO().contains("order_sn=SN"));
        ReportResponse role = new ReportResponse(send(new CreateRoleRequest(context(), "s1", "r1")));
        assertEquals("r1", role.getData().optString("role_id"));
        assertEquals("s1", role.getData().optString("server_id"));
        ReportResponse money = new ReportResponse(send(new RoleMoneyReportRequest(context(), "10", "6")));
        assertEquals("10", money.getData().optString("game_role_level"));
        assertEquals("400-800-1234", new SysInfoResponse(send(new GetSysInfoRequest(context()))).getTel());
        assertEquals("android", new TypeResponse(send(new GetGameInfoRequest(context()))).getType());
        NoticeResponse notice = new NoticeResponse(send(new CheckUserGameNoticeRequest(context())));
        // The notice title begins with the user name of the logged-in guest account.
        assertTrue(notice.getTitle().startsWith("guest"));
    }

    @Test
    public void emptyOrNonJsonBodyLeavesStateMinusOne() throws Exception {
        // The H5 page comes back as HTML that contains its own path. Since it is not JSON,
        // ActionResponse leaves its state at -1, the same as for an empty body.
        String page = send(new H5PageRequest(context()));
        assertTrue(page.contains("/sdkh5/vuece/index.html"));
        assertEquals(-1, new ActionResponse(page).getState());
        assertEquals(-1, new ActionResponse("").getState());
    }

    @Test
    public void loadingShowsOnActivitiesAndToastTellsRefusals() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The unknown name is refused. With an Activity as context, the loading dialog is a
        // ProgressDialog that is already dismissed when the answer arrives, and the refusal
        // message is shown as a toast.
        Answer refused = call(cb -> LoginManager.getInstance().loginWithThirdParty(activity, "nobody", "secret1", cb));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        assertFalse(loading.isShowing());
        assertEquals(refused.msg, ShadowToast.getTextOfLatestToast());

        // Clearing the toasts makes the count below see only the next call.
        ShadowToast.reset();
        // resetPassword turns the toast off
        call(cb -> LoginManager.getInstance().resetPassword(context(), "0", "stale", cb));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
