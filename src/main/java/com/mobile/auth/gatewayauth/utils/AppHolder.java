/*
 * Exposes one native static method that returns an Application.
 */
package com.mobile.auth.gatewayauth.utils;

import android.app.Application;

public class AppHolder {

    public static native Application a();
    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }
}
