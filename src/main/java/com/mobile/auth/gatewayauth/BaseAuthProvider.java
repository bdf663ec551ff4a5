/*
 * Holds the state the carrier providers fill in when a factory builds them: context, result
 * listener, app id and secret, timeout, provider id and carrier label, plus per-request state.
 * Subclasses implement the abstract a, b and c methods. The other methods are native and work only
 * after the static block has loaded the library.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.UStruct;

import java.util.HashMap;

/**
 * State shared by the carrier providers. The concrete methods are native, like the providers'.
 */
public abstract class BaseAuthProvider {
    protected Context context;
    protected TokenResultListener resultListener;
    protected String appId;
    protected String appSecret;
    protected int timeout;
    protected String providerId;
    protected String carrier;
    protected UStruct uStruct;
    protected String currentCode;
    protected int requestType;
    protected PreLoginResultListener preLoginListener;
    protected String extraMessage;
    protected String extraCode;
    protected HashMap extraParams;
    protected String configValue;

    static {
        // Runs once, when the class is first loaded. If the library cannot be found, class
        // initialisation fails and no provider can be built.
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    public abstract void a();

    public abstract void a(String phone);

    public abstract void a(String phone, int timeout, PreLoginResultListener listener);

    public abstract void a(Context context, String appId);

    public abstract void b(String errorMessage);

    public abstract void c();

    public native void b();

    public native void a(boolean isSuccess, String resultCode, String message);

    protected native void a(String resultCode, String message, String data);

    protected native void handleMessage(String message);

    protected native void reset();
}
