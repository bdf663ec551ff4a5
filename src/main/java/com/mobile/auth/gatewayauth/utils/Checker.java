/*
 * Native checks that take a Context and a TokenResultListener, plus a lookup that returns a
 * HashMap. All bodies are in the native library loaded on first use.
 */
package com.mobile.auth.gatewayauth.utils;

import android.content.Context;

import com.mobile.auth.gatewayauth.TokenResultListener;

import java.util.HashMap;

public class Checker {

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    private static native String c();

    public static native boolean a(Context context, TokenResultListener listener);

    public static native HashMap<String, Object> a(Context context, String decodeInfoProvider);

    private static native void a(String code, String message, TokenResultListener listener);

    private static native boolean b(Context context, TokenResultListener listener);
}
