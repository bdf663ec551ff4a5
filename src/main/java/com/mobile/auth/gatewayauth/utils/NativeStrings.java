package com.mobile.auth.gatewayauth.utils;

public class NativeStrings {
    public static boolean enabled;

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
        // Reached only after the load returns, so enabled stays false if the library failed to
        // load.
        enabled = true;
    }

    public static native String a();

    public static native String a(int code);

    public static native String a(String textMetrics, String sofar);

    public static native String a(String fileId);

    public static native String a(String invtotal, String checked, String total);
}
