/*
 * Native status-bar and system-UI helpers that act on an Activity or a View.
 */
package com.mobile.auth.gatewayauth.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarUtils {

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    /**
     * Marked for API level 21, so callers should check the platform version before they call it.
     */
    @TargetApi(21)
    public static native void a(Activity activity, @ColorInt int colorBgDefault);

    public static native boolean a(View view);

    /**
     * Takes an Activity and a visibility int.
     */
    public static native void b(Activity activity, int visibility);

    public static native void a(Activity activity);

    /**
     * Takes an SDK int and returns a boolean.
     */
    public static native boolean a(int sdkInt);
    private static native int a(View body, ViewGroup decorView);

    public static native void a(Activity activity, boolean isLight);
}
