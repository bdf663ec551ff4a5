/*
 * Listener for a compound button's checked state, holding its activity; each change arrives as the
 * button and its new boolean in native code.
 */
package com.mobile.auth.gatewayauth;

import android.widget.CompoundButton;

class LoginAuthActivity$6 implements CompoundButton.OnCheckedChangeListener {
    final LoginAuthActivity activity;

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    LoginAuthActivity$6(LoginAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCheckedChanged(CompoundButton button, boolean checked);
}
