/*
 * Native signing entry points. They take a Context, an auth key and request models, or an sdk info
 * string, and return strings.
 */
package com.mobile.auth.gatewayauth.utils;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.UStruct;
import com.mobile.auth.gatewayauth.model.VaildRequest;

public class RequestSigner {
    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    /**
     * Public overload that takes a UStruct request.
     */
    public static native String a(Context context, String authKey, UStruct struct, String sdkInfo, String requestType);

    /**
     * Public overload that takes a VaildRequest request.
     */
    public static native String a(Context context, String authKey, VaildRequest request);

    public static native String a();

    /**
     * Private helper that takes a content string and a key.
     */
    private static native String a(String rawContent, String secretKey);

    public static native String a(Context context, String sdkInfo);

    private static native String b();

    private static native String a(String rawContent);

    private static native String c();

    private static native String d();

    private static native String e();
}
