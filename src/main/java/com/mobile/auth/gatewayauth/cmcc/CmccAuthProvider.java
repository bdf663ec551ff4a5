/*
 * Authentication provider built on the SDK's AuthnHelper, with a static slot for a shared instance
 * and nearly all behaviour in native methods that override BaseAuthProvider. The private
 * constructor fills the base fields, gets the helper from the application context, gives it the
 * timeout, and then runs the no-argument a() initializer, so outside code must use the static
 * factory. Results go back through the inherited resultListener and preLoginListener. The static
 * accessors let other classes in the package read the context, listeners, uStruct, providerId and
 * request type, and let them store the latest result code or token.
 */
package com.mobile.auth.gatewayauth.cmcc;

import android.content.Context;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.mobile.auth.gatewayauth.BaseAuthProvider;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.UStruct;

/**
 * 中国移动认证提供者
 */
public class CmccAuthProvider extends BaseAuthProvider {
    /**
     * Slot for the shared provider; it starts out null.
     */
    private static CmccAuthProvider instance = null;
    private AuthnHelper authnHelper;
    private TokenListener tokenListener;
    private LoginAuthActivity loginActivity;
    private String operatorName;
    /**
     * Written only through access$11000 in the Java shown here.
     */
    private String token;
    
    /**
     * Private, so instances can only be made inside this class, for example by the static factory
     * that takes the same five arguments.
     */
    private CmccAuthProvider(Context context, TokenResultListener listener, 
                            String appId, String appSecret, int timeout) {
        this.context = context;
        this.resultListener = listener;
        this.appId = appId;
        this.appSecret = appSecret;
        // The helper gets the application context, not the caller's context, so it is not tied to
        // a short-lived Activity; a null context throws NullPointerException here.
        this.authnHelper = AuthnHelper.getInstance(this.context.getApplicationContext());
        // The timeout goes both to the helper and, on the next line, to the base field, so the two
        // values start out equal.
        this.authnHelper.setOverTime(timeout);
        this.timeout = timeout;
        // Both identifiers are fixed per provider class; access$10000, access$10700 and
        // access$11300 return providerId.
        this.providerId = "cm_zyhl";
        this.carrier = "CMCC";
        // Initialization runs last, after every field it might read has been set.
        a();
    }
    
    /**
     * Overload that takes the SDK's login screen activity; it sits beside the loginActivity field
     * of the same type.
     */
    public native void a(LoginAuthActivity activity);
    
    /**
     * Static factory whose parameters match the private constructor one for one.
     */
    public static native CmccAuthProvider a(Context context, 
                                           TokenResultListener listener, 
                                           String appId, 
                                           String appSecret, 
                                           int timeout);
    
    @Override
    public native void a();
    
    @Override
    public native void a(String phone);
    
    @Override
    public native void a(String phone, int timeout, PreLoginResultListener listener);
    
    @Override
    public native void a(Context context, String appId);
    
    public native void a(AuthThemeConfig config);
    
    @Override
    public native void b();
    
    @Override
    public native void c();
    
    public static native void i();
    
    /**
     * Protected three-string overload; a public overload with a boolean flag follows.
     */
    @Override
    protected native void a(String resultCode, String message, String data);
    
    @Override
    public native void a(boolean isSuccess, String resultCode, String message);
    
    @Override
    public native void b(String errorMessage);
    
    /**
     * Several accessors return the same field and act the same way; access$9200, access$9300,
     * access$11100, access$11200 and access$11400 all return resultListener.
     */
    static TokenResultListener access$9200(CmccAuthProvider provider) {
        return provider.resultListener;
    }
    
    static TokenResultListener access$9300(CmccAuthProvider provider) {
        return provider.resultListener;
    }
    
    /**
     * access$9400 through access$9800 all return the inherited uStruct.
     */
    static UStruct access$9400(CmccAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$9500(CmccAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$9600(CmccAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$9700(CmccAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$9800(CmccAuthProvider provider) {
        return provider.uStruct;
    }
    
    static String access$9900(CmccAuthProvider provider) {
        return provider.currentCode;
    }
    
    static String access$10000(CmccAuthProvider provider) {
        return provider.providerId;
    }
    
    static Context access$10100(CmccAuthProvider provider) {
        return provider.context;
    }
    
    static int access$10200(CmccAuthProvider provider) {
        return provider.requestType;
    }
    
    static PreLoginResultListener access$10300(CmccAuthProvider provider) {
        return provider.preLoginListener;
    }
    
    /**
     * Setter accessor: it stores the code in currentCode and also returns it, so a caller can
     * assign and use the value in one expression.
     */
    static String access$10400(CmccAuthProvider provider, String code) {
        provider.currentCode = code;
        return code;
    }
    
    /**
     * Getters such as access$9900, access$10500 and access$10600 then read whatever code was
     * stored last.
     */
    static String access$10500(CmccAuthProvider provider) {
        return provider.currentCode;
    }
    
    static String access$10600(CmccAuthProvider provider) {
        return provider.currentCode;
    }
    
    static String access$10700(CmccAuthProvider provider) {
        return provider.providerId;
    }
    
    static Context access$10800(CmccAuthProvider provider) {
        return provider.context;
    }
    
    /**
     * Lets code outside the class reach the inherited handleMessage with a message string.
     */
    static void access$10900(CmccAuthProvider provider, String message) {
        provider.handleMessage(message);
    }
    
    /**
     * Stores the token on the provider and returns the same value, in the same way access$10400
     * does for the code.
     */
    static String access$11000(CmccAuthProvider provider, String token) {
        provider.token = token;
        return token;
    }
    
    static TokenResultListener access$11100(CmccAuthProvider provider) {
        return provider.resultListener;
    }
    
    static TokenResultListener access$11200(CmccAuthProvider provider) {
        return provider.resultListener;
    }
    
    static String access$11300(CmccAuthProvider provider) {
        return provider.providerId;
    }
    
    static TokenResultListener access$11400(CmccAuthProvider provider) {
        return provider.resultListener;
    }
    
    static {
        // The native methods above need this library loaded before any of them is called.
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }
}
