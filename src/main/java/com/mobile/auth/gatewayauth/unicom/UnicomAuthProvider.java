/*
 * Authentication provider built on UniAuthHelper, with a static slot for a shared instance and its
 * real work in native methods that override BaseAuthProvider. The private constructor fills the
 * base fields, gets the helper from the context as passed, stores the timeout, and then calls the
 * no-argument a() initializer, so creation goes through the static factory. Most of the file is
 * static accessors that let other classes in the package read and set inherited state (result
 * code, extra message, code and params, uStruct, context, listeners, config value) and call
 * a(String, String, String) and reset().
 */
package com.mobile.auth.gatewayauth.unicom;

import android.content.Context;

import com.mobile.auth.gatewayauth.BaseAuthProvider;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.UStruct;
import com.unicom.xiaowo.login.UniAuthHelper;
import com.unicom.xiaowo.login.a_2;
import com.unicom.xiaowo.login.b_2;

import java.util.HashMap;

/**
 * 中国联通认证提供者
 */
public class UnicomAuthProvider extends BaseAuthProvider {
    /**
     * Slot for the shared provider; it starts out null.
     */
    private static UnicomAuthProvider instance = null;
    private UniAuthHelper uniAuthHelper;
    private a_2 helper;
    private b_2 loginCallback;
    
    /**
     * Static factory whose parameters match the private constructor in order and type.
     */
    public static native UnicomAuthProvider a(Context context,
                                             TokenResultListener listener,
                                             String appId, 
                                             String appSecret,
                                             int timeout);
    
    /**
     * Private, so instances can only come from inside this class.
     */
    private UnicomAuthProvider(Context context,
                              TokenResultListener listener,
                              String appId,
                              String appSecret,
                              int timeout) {
        this.context = context;
        this.resultListener = listener;
        this.appId = appId;
        this.appSecret = appSecret;
        // The helper gets the context just as the caller passed it, not its application context; a
        // null context makes getInstance receive null.
        this.uniAuthHelper = UniAuthHelper.getInstance(this.context);
        // The timeout is only stored in the base field here; unlike the other provider, this
        // constructor does not pass it to the helper.
        this.timeout = timeout;
        this.providerId = "cu_xw";
        this.carrier = "CUCC";
        // Initialization runs after every field has been assigned, so it can read all of them.
        a();
    }
    
    @Override
    public native void a();
    
    @Override
    public native void a(String phone);
    
    @Override
    public native void a(String phone, int timeout, PreLoginResultListener listener);
    
    @Override
    public native void a(Context context, String appId);
    
    @Override
    public native void b(String errorMessage);
    
    @Override
    public native void c();
    
    public static native void i();
    
    /**
     * Protected native check that returns a boolean; it has no parameters, so any input comes from
     * instance state.
     */
    protected native boolean j();
    
    /**
     * Each accessor reads or writes one inherited field; the same field often has several entries,
     * for example currentCode is read by access$10000, access$10600, access$10900 and
     * access$12100.
     */
    static TokenResultListener access$9200(UnicomAuthProvider provider) {
        return provider.resultListener;
    }
    
    static int access$9300(UnicomAuthProvider provider) {
        return provider.requestType;
    }
    
    /**
     * Setter that stores the code in currentCode and returns it; access$9800 does exactly the
     * same.
     */
    static String access$9400(UnicomAuthProvider provider, String code) {
        provider.currentCode = code;
        return code;
    }
    
    /**
     * The extra message and extra code setters each store their value and return it unchanged;
     * access$11400, access$12900, access$11500 and access$12700 read them back.
     */
    static String access$9500(UnicomAuthProvider provider, String message) {
        provider.extraMessage = message;
        return message;
    }
    
    static String access$9600(UnicomAuthProvider provider, String code) {
        provider.extraCode = code;
        return code;
    }
    
    /**
     * Replaces the whole extraParams map reference rather than merging entries, so a null argument
     * leaves the field null for every later getter.
     */
    static HashMap access$9700(UnicomAuthProvider provider, HashMap params) {
        provider.extraParams = params;
        return params;
    }
    
    static String access$9800(UnicomAuthProvider provider, String code) {
        provider.currentCode = code;
        return code;
    }
    
    /**
     * Forwards three strings to a(String, String, String), which this class does not override, so
     * the BaseAuthProvider version runs; access$13800, access$13900 and access$14000 forward in
     * the same way.
     */
    static void access$9900(UnicomAuthProvider provider, String first, String second, String third) {
        provider.a(first, second, third);
    }
    
    static String access$10000(UnicomAuthProvider provider) {
        return provider.currentCode;
    }
    
    static UStruct access$10100(UnicomAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$10200(UnicomAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$10300(UnicomAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$10400(UnicomAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$10500(UnicomAuthProvider provider) {
        return provider.uStruct;
    }
    
    static String access$10600(UnicomAuthProvider provider) {
        return provider.currentCode;
    }
    
    static String access$10700(UnicomAuthProvider provider) {
        return provider.providerId;
    }
    
    static Context access$10800(UnicomAuthProvider provider) {
        return provider.context;
    }
    
    static String access$10900(UnicomAuthProvider provider) {
        return provider.currentCode;
    }
    
    /**
     * Only accessor for configValue, a field inherited from the base class.
     */
    static String access$11000(UnicomAuthProvider provider) {
        return provider.configValue;
    }
    
    static String access$11100(UnicomAuthProvider provider) {
        return provider.providerId;
    }
    
    static Context access$11200(UnicomAuthProvider provider) {
        return provider.context;
    }
    
    static void access$11300(UnicomAuthProvider provider, String message) {
        provider.handleMessage(message);
    }
    
    static String access$11400(UnicomAuthProvider provider) {
        return provider.extraMessage;
    }
    
    static String access$11500(UnicomAuthProvider provider) {
        return provider.extraCode;
    }
    
    static UStruct access$11600(UnicomAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$11700(UnicomAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$11800(UnicomAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$11900(UnicomAuthProvider provider) {
        return provider.uStruct;
    }
    
    static UStruct access$12000(UnicomAuthProvider provider) {
        return provider.uStruct;
    }
    
    static String access$12100(UnicomAuthProvider provider) {
        return provider.currentCode;
    }
    
    static String access$12200(UnicomAuthProvider provider) {
        return provider.providerId;
    }
    
    static Context access$12300(UnicomAuthProvider provider) {
        return provider.context;
    }
    
    static int access$12400(UnicomAuthProvider provider) {
        return provider.requestType;
    }
    
    /**
     * access$12500, access$12800, access$13000, access$13200, access$13300 and access$13400 all
     * return the same map, so changes made through one are seen by all.
     */
    static HashMap access$12500(UnicomAuthProvider provider) {
        return provider.extraParams;
    }
    
    /**
     * Second setter for extraParams, the same as access$9700: it replaces the reference and
     * returns it.
     */
    static HashMap access$12600(UnicomAuthProvider provider, HashMap params) {
        provider.extraParams = params;
        return params;
    }
    
    static String access$12700(UnicomAuthProvider provider) {
        return provider.extraCode;
    }
    
    static HashMap access$12800(UnicomAuthProvider provider) {
        return provider.extraParams;
    }
    
    static String access$12900(UnicomAuthProvider provider) {
        return provider.extraMessage;
    }
    
    static HashMap access$13000(UnicomAuthProvider provider) {
        return provider.extraParams;
    }
    
    static Context access$13100(UnicomAuthProvider provider) {
        return provider.context;
    }
    
    static HashMap access$13200(UnicomAuthProvider provider) {
        return provider.extraParams;
    }
    
    static HashMap access$13300(UnicomAuthProvider provider) {
        return provider.extraParams;
    }
    
    static HashMap access$13400(UnicomAuthProvider provider) {
        return provider.extraParams;
    }
    
    static Context access$13500(UnicomAuthProvider provider) {
        return provider.context;
    }
    
    /**
     * Returns the pre-login listener, which is null unless the base class set one.
     */
    static PreLoginResultListener access$13600(UnicomAuthProvider provider) {
        return provider.preLoginListener;
    }
    
    /**
     * Calls the inherited reset() so code outside the class can reset provider state.
     */
    static void access$13700(UnicomAuthProvider provider) {
        provider.reset();
    }
    
    static void access$13800(UnicomAuthProvider provider, String first, String second, String third) {
        provider.a(first, second, third);
    }
    
    static void access$13900(UnicomAuthProvider provider, String first, String second, String third) {
        provider.a(first, second, third);
    }
    
    static void access$14000(UnicomAuthProvider provider, String first, String second, String third) {
        provider.a(first, second, third);
    }
    
    static {
        // The native methods above need this library loaded when the class initializes.
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }
}
