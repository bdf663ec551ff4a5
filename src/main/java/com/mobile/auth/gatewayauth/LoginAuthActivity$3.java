/*
 * Click listener that holds only its activity; the click handling is native, bound to the library
 * loaded when the class initializes.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

class LoginAuthActivity$3 implements View.OnClickListener {
    final LoginAuthActivity activity;

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    LoginAuthActivity$3(LoginAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
