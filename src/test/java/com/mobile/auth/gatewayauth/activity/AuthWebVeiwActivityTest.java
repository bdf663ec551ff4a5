/*
 * Walks the protocol web page through one life cycle under Robolectric. It shows the title extra,
 * loads the url extra, lets links load inside the WebView, tracks load progress in a bar, and
 * destroys the WebView when the activity is destroyed.
 */
package com.mobile.auth.gatewayauth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AuthWebVeiwActivityTest {

    /**
     * Reads a private field of the page by name, so these assertions follow the activity's field
     * names.
     */
    @SuppressWarnings("unchecked")
    private static <T> T view(AuthWebVeiwActivity activity, String name) throws Exception {
        Field field = AuthWebVeiwActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(activity);
    }

    @Test
    public void pageShowsTitleLoadsUrlFollowsProgressAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthWebVeiwActivity.class)
                .putExtra("url", "https://example.com/terms")
                .putExtra("title", "Carrier Terms");
        ActivityController<AuthWebVeiwActivity> controller =
                Robolectric.buildActivity(AuthWebVeiwActivity.class, intent).setup();
        AuthWebVeiwActivity activity = controller.get();
        WebView webView = view(activity, "webView");
        ShadowWebView web = shadowOf(webView);

        assertEquals("Carrier Terms", ((TextView) view(activity, "titleView")).getText().toString());
        assertEquals("https://example.com/terms", web.getLastLoadedUrl());
        // false means the WebView loads the next link itself instead of handing it to another app.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/next"));

        ProgressBar progress = view(activity, "progressBar");
        // Progress is fed straight to the chrome client. Below 100 the bar shows the value; at 100
        // it hides.
        web.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        web.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());

        ((View) view(activity, "backButton")).performClick();
        assertTrue(activity.isFinishing());
        // Under Robolectric, finish() does not run the remaining callbacks. The controller
        // therefore drives pause, stop and destroy, after which the page must have destroyed its
        // WebView.
        controller.pause().stop().destroy();
        assertTrue(web.wasDestroyCalled());
    }
}
