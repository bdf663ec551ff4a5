/*
 * Native device-lookup methods keyed on a Context, plus one shared static string.
 */
package com.mobile.auth.gatewayauth.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public class DeviceIdentity {

    /**
     * Public, static and mutable, so any code can read it or replace it, and the shown code sets
     * no starting value.
     */
    public static String identity;

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    public static native String b();

    /**
     * The lint check for a missing permission is turned off here, so the caller must make sure the
     * permission is already granted.
     */
    @SuppressLint("MissingPermission")
    public static native String a(Context context);

    public static native boolean b(Context context);

    public static native int e(Context context);

    public static native String a(Context context, String businessId, String processId, String memToken);

    public static native String a();

    public static native String a(Context context, String brand);

    public static native int f(Context context);

    public static native void a(String testId);

    public static native int c();

    @SuppressLint("MissingPermission")
    public static native String c(Context context);

    public static native String d(Context context);

    public static native String d();
}
