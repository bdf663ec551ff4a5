package com.mobile.auth.gatewayauth.config;

import android.content.Context;

import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.model.ConfigRule;

/**
 * Keeps the rate-limit rule as JSON text in the app's SharedPreferences; ConfigRule's field names
 * are its keys.
 */
public class ConfigStorage {
    public static final String PREFERENCES = "gatewayauth_config";
    public static final String KEY_CONFIG_RULE = "config_rule";

    /**
     * The stored rule, or a new empty one when none is stored.
     */
    public static ConfigRule readConfigRule(Context context) {
        String json = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(KEY_CONFIG_RULE, null);
        ConfigRule rule = json == null ? null : new Gson().fromJson(json, ConfigRule.class);
        return rule == null ? new ConfigRule() : rule;
    }
}
