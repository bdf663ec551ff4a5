/*
 * Receives the two string callbacks of LoginResultListener for its activity; both handlers run in
 * native code.
 */
package com.mobile.auth.gatewayauth;

class LoginAuthActivity$8 implements LoginResultListener {
    final LoginAuthActivity activity;

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    LoginAuthActivity$8(LoginAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void a(String result);

    @Override
    public native void b(String result);
}
