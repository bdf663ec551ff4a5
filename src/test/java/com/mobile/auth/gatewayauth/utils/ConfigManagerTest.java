/*
 * Checks that ConfigManager keeps one instance and loads the rule ConfigStorage holds as JSON. It
 * also checks that with nothing stored, ConfigStorage gives an empty rule rather than null.
 */
package com.mobile.auth.gatewayauth.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.mobile.auth.gatewayauth.config.ConfigStorage;
import com.mobile.auth.gatewayauth.model.ConfigRule;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void managerHoldsTheStoredRule() throws Exception {
        // commit() writes synchronously, so the rule is in place before the manager first reads
        // it. The JSON keys are ConfigRule's snake_case field names.
        context.getSharedPreferences(ConfigStorage.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(ConfigStorage.KEY_CONFIG_RULE,
                        "{\"is_demoted\":\"true\",\"login_token\":{\"limit_count\":5,\"msg\":\"slow down\"}}")
                .commit();

        ConfigManager manager = ConfigManager.a(context);
        assertSame(manager, ConfigManager.a(context));

        // The rule is private, so the test reads it by reflection. sls was absent from the JSON
        // and stays null.
        Field field = ConfigManager.class.getDeclaredField("configRule");
        field.setAccessible(true);
        ConfigRule rule = (ConfigRule) field.get(manager);
        assertEquals("true", rule.getIs_demoted());
        assertEquals(5, rule.getLogin_token().getLimit_count());
        assertEquals("slow down", rule.getLogin_token().getMsg());
        assertNull(rule.getSls());
    }

    @Test
    public void nothingStoredReadsAsAnEmptyRule() {
        // Robolectric starts each test with empty preferences, so this reaches the empty-rule
        // path.
        ConfigRule rule = ConfigStorage.readConfigRule(context);
        assertNull(rule.getIs_demoted());
        assertNull(rule.getAuth_token());
    }
}
