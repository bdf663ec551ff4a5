/*
 * Checks three small platform helpers. DebugLog writes to the GatewayAuth tag only while its debug
 * switch is on, StatusBarUtils sets the status bar colour and system UI flags, and AppHolder
 * returns the running Application.
 */
package com.mobile.auth.gatewayauth.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    @Test
    public void debugLogWritesOnlyWhileDebugIsOn() {
        // In the starting state, the switch read by a() is off, the one read by b() is on, and
        // these calls log nothing.
        assertFalse(DebugLog.a());
        assertTrue(DebugLog.b());
        DebugLog.a("hidden");
        DebugLog.a(new Exception("hidden"));
        assertTrue(ShadowLog.getLogsForTag("GatewayAuth").isEmpty());

        DebugLog.a(true);
        DebugLog.b(false);
        // The finally block restores both switches because they are static and would otherwise
        // carry into later tests.
        try {
            assertTrue(DebugLog.a());
            assertFalse(DebugLog.b());
            DebugLog.a("first");
            DebugLog.b("second");
            DebugLog.c("third");
            DebugLog.a(new Exception("fourth"));
        } finally {
            DebugLog.a(false);
            DebugLog.b(true);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GatewayAuth");
        // The four calls map to debug, info and error levels in order. The exception is logged as
        // text starting with its toString.
        assertEquals(4, logs.size());
        assertEquals("first", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals(Log.INFO, logs.get(1).type);
        assertEquals(Log.ERROR, logs.get(2).type);
        assertTrue(logs.get(3).msg.startsWith("java.lang.Exception: fourth"));
    }

    @Test
    public void statusBarTakesColourLightFlagAndVisibility() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();

        StatusBarUtils.a(activity, 0xFF336699);
        assertEquals(0xFF336699, activity.getWindow().getStatusBarColor());

        StatusBarUtils.a(activity, true);
        // The light-status-bar flag is checked by masking, since other visibility bits may be set.
        // Passing false clears it again.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtils.a(activity, false);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Afterwards the visibility equals the given flag exactly, with no other bit left set.
        StatusBarUtils.b(activity, View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility());
    }

    @Test
    public void appHolderGivesTheRunningApplication() {
        assertSame(RuntimeEnvironment.getApplication(), AppHolder.a());
    }
}
