/*
 * Chrome client that passes a WebView's page-load progress to native code, keeping the owning
 * AuthWebVeiwActivity so the handler can reach it.
 */
package com.mobile.auth.gatewayauth.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AuthWebVeiwActivity$2 extends WebChromeClient {
    final AuthWebVeiwActivity activity;
    
    AuthWebVeiwActivity$2(AuthWebVeiwActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public native void onProgressChanged(WebView view, int newProgress);
    
    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }
}
