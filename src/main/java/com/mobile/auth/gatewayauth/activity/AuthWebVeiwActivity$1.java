/*
 * Click listener tied to one AuthWebVeiwActivity; its onClick runs in native code, and the static
 * block loads that library when the class initializes.
 */
package com.mobile.auth.gatewayauth.activity;

import android.view.View;

class AuthWebVeiwActivity$1 implements View.OnClickListener {
    final AuthWebVeiwActivity activity;
    
    AuthWebVeiwActivity$1(AuthWebVeiwActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public native void onClick(View v);
    
    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }
}
