/*
 * Starts PopupActivity with Robolectric as a push tap would, with title, summary and an optional
 * url extra, and drives its WebView through the shadow clients to check the progress bar, title,
 * failure view and close button. It also checks how leaving the page returns to the host game
 * through the game's launcher activity.
 */
package com.dorvolin.sdk.alipush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvolin.sdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * PopupActivity as Android starts it when a push notification is opened.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupActivityTest {
    private static final String URL = "https://static.platform.example/sdkh5/vuece/index.html";
    /**
     * Uses the test app's own package name, so a launcher query for that package finds this
     * activity.
     */
    private final ComponentName game = new ComponentName("com.dorvolin.sdk", "com.example.game.MainActivity");

    /** The game app that hosts the SDK has a launcher activity. */
    @Before
    public void registerGame() {
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Both steps are needed: the activity must exist, and the filter makes it answer MAIN with
        // LAUNCHER.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(game, launcher);
    }

    private static PopupActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopupActivity.class)
                .putExtra("title", "活动").putExtra("summary", "新活动上线");
        if (url != null) {
            intent.putExtra("url", url);
        }
        // setup runs create, start and resume, so the page load has already been requested when
        // this returns.
        return Robolectric.buildActivity(PopupActivity.class, intent).setup().get();
    }

    @Test
    public void pageEventsDriveTheViews() {
        PopupActivity activity = open(URL);
        WebView wv = activity.findViewById(R.id.wv);
        ShadowWebView web = shadowOf(wv);
        ProgressBar pb = activity.findViewById(R.id.pb);
        View failure = activity.findViewById(R.id.ll_failure);
        assertEquals(URL, web.getLastLoadedUrl());
        assertEquals(View.GONE, failure.getVisibility());

        // The clients are the ones PopupActivity installed, so calling them fakes real page
        // events.
        web.getWebViewClient().onPageStarted(wv, URL, null);
        assertEquals(View.VISIBLE, pb.getVisibility());
        // The progress bar takes the value as given, 40 to 40.
        web.getWebChromeClient().onProgressChanged(wv, 40);
        assertEquals(40, pb.getProgress());
        web.getWebChromeClient().onReceivedTitle(wv, "新活动");
        assertEquals("新活动", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        web.getWebViewClient().onPageFinished(wv, URL);
        assertEquals(View.GONE, pb.getVisibility());

        // -2 is the error code value passed to the client in this error event.
        web.getWebViewClient().onReceivedError(wv, -2, "net::ERR_NAME_NOT_RESOLVED", URL);
        assertEquals(View.VISIBLE, failure.getVisibility());
        // Clicking the failure view should reload once and hide the view again.
        failure.performClick();
        assertEquals(1, web.getReloadInvocations());
        assertEquals(View.GONE, failure.getVisibility());
    }

    @Test
    public void closeStepsBackThenReturnsToTheGame() {
        PopupActivity activity = open(URL);
        ShadowActivity shadow = shadowOf(activity);
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.wv));
        View close = activity.findViewById(R.id.iv_close);
        // With history, close only steps back and keeps the activity open.
        web.setCanGoBack(true);
        close.performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        // As the task root with no history, closing starts the game's launcher activity before
        // finishing.
        shadow.setIsTaskRoot(true);
        close.performClick();
        assertEquals(game, shadow.getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());

        PopupActivity above = open(URL);
        // Above another activity in the task, back finishes without starting anything.
        shadowOf(above).setIsTaskRoot(false);
        above.onBackPressed();
        assertNull(shadowOf(above).getNextStartedActivity());
        assertTrue(above.isFinishing());
    }

    @Test
    public void withoutUrlItOpensTheGame() {
        // With no url extra the activity goes straight to the game and finishes.
        PopupActivity activity = open(null);
        assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
    }
}
