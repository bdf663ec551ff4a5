/*
 * Holds the application context and the ConfigRule read from storage, and offers native methods
 * keyed by an int type.
 */
package com.mobile.auth.gatewayauth.utils;

import android.content.Context;

import com.mobile.auth.gatewayauth.config.ConfigStorage;
import com.mobile.auth.gatewayauth.model.ConfigRule;

public class ConfigManager {

    public static native ConfigManager a(Context context);

    public native void a();

    public native boolean a(int type);

    public native boolean b(int type);

    public native void c(int type);
    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    /**
     * Volatile, so a newly set instance is visible to other threads.
     */
    protected static volatile ConfigManager instance = null;

    private Context appContext;
    private ConfigRule configRule;
    private ConfigManager(Context context) {
        // The application context is kept rather than the caller's context, so no Activity is kept
        // alive.
        this.appContext = context.getApplicationContext();
        // The rule is read once when the object is built.
        this.configRule = ConfigStorage.readConfigRule(context);
    }
}
