/*
 * Holds logging switches and native logging entry points that take a message or an Exception.
 */
package com.mobile.auth.gatewayauth.utils;

public class DebugLog {

    public static native void a(boolean enabled);
    public static native boolean a();
    public static native void a(Exception e);
    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    /**
     * Both switches are plain static fields with no locking, and their defaults hold until
     * something changes them.
     */
    private static boolean debugEnabled = false;
    private static boolean verboseEnabled = true;

    public static native void a(String message);
    public static native void b(String message);

    public static native boolean b();

    public static native void c(String message);

    public static native void b(boolean enabled);


}
