/*
 * Native methods that take a Context and return strings, ints or booleans. The library loads the
 * first time the class is used.
 */
package com.mobile.auth.gatewayauth.utils;

import android.content.Context;

public class DeviceUtils {
    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    public static native String b(Context context);

    public static native boolean f(Context context);

    private static native String h(Context context);

    public static native int a(Context context);

    public static native String c(Context context);

    public static native String d(Context context);

    public static native boolean g(Context context);

    public static native String e(Context context);

    public static native int a(Context context, String authKey);

    public static native String a();
}
