/*
 * WebViewClient whose URL-loading decision is made in native code; a true result from
 * shouldOverrideUrlLoading stops the WebView from loading that URL itself.
 */
package com.mobile.auth.gatewayauth.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AuthWebVeiwActivity$3 extends WebViewClient {
    final AuthWebVeiwActivity activity;
    
    AuthWebVeiwActivity$3(AuthWebVeiwActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);
    
    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }
}
