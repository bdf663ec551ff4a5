/*
 * Two native static methods that each map one string to another string.
 */
package com.mobile.auth.gatewayauth.utils;

public class TextCodec {

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    public static native String a(String args);

    public static native String b(String args);
}
