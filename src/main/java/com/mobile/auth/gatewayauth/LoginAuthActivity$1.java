/*
 * Click listener that keeps a reference to its activity, a name and a LinkedHashMap of parameters,
 * and handles clicks in native code.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

import java.util.LinkedHashMap;

class LoginAuthActivity$1 implements View.OnClickListener {
    final LoginAuthActivity activity;
    final String name;
    final LinkedHashMap params;

    static {
        // The library loads once, when the class initializes; if it cannot be found, the
        // UnsatisfiedLinkError stops any use of this class.
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    LoginAuthActivity$1(LoginAuthActivity activity, LinkedHashMap params, String name) {
        this.activity = activity;
        this.params = params;
        this.name = name;
    }

    @Override
    public native void onClick(View view);
}
