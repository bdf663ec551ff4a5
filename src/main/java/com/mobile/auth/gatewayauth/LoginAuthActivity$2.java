/*
 * Same shape as LoginAuthActivity$1: a click listener holding the activity, a name and a parameter
 * map, with its click handling done in native code.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

import java.util.LinkedHashMap;

class LoginAuthActivity$2 implements View.OnClickListener {
    final LoginAuthActivity activity;
    final String name;
    final LinkedHashMap params;

    static {
        // Loading here ensures the native onClick is bound before any instance can receive a
        // click.
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    LoginAuthActivity$2(LoginAuthActivity activity, LinkedHashMap params, String name) {
        this.activity = activity;
        this.params = params;
        this.name = name;
    }

    @Override
    public native void onClick(View view);
}
