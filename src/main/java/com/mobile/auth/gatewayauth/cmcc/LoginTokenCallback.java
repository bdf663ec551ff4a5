/*
 * Task that holds a JSON response along with its CmccAuthProvider$1 owner. The constructor passes
 * the result listener up to AuthTask, and the native a() does the actual handling.
 */
package com.mobile.auth.gatewayauth.cmcc;

import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.utils.TaskRunner;

import org.json.JSONObject;

class LoginTokenCallback extends TaskRunner.AuthTask {
    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }
    
    final CmccAuthProvider$1 outer;
    final JSONObject response;
    
    LoginTokenCallback(CmccAuthProvider$1 onTokenResult, TokenResultListener listener, JSONObject response) {
        // The listener has to go to the AuthTask constructor because the superclass stores it, and
        // super must be called before the fields below are assigned.
        super(listener);  // 传递 TokenResultListener 给 AuthTask 的构造函数
        this.outer = onTokenResult;
        this.response = response;
    }
    
    @Override
    protected native void a();
}
