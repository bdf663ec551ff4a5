/*
 * Task that works like LoginTokenCallback but holds a plain string result and a CmccAuthProvider$2
 * owner. The listener goes up to AuthTask, and the native a() does the work.
 */
package com.mobile.auth.gatewayauth.cmcc;

import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.utils.TaskRunner;

class StringTokenCallback extends TaskRunner.AuthTask {
    final CmccAuthProvider$2 outer;
    final String result;
    
    StringTokenCallback(CmccAuthProvider$2 onTokenResult, TokenResultListener listener, String result) {
        super(listener);
        this.outer = onTokenResult;
        this.result = result;
    }
    
    @Override
    protected native void a();
    
    static {
        // Loads the native library that a() needs before any instance runs.
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }
}
