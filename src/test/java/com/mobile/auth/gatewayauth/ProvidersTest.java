/*
 * Checks the two carrier provider factories. Each keeps one instance per process, stores the
 * arguments from its first call, and sets its own provider id and carrier label.
 */
package com.mobile.auth.gatewayauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.mobile.auth.gatewayauth.cmcc.CmccAuthProvider;
import com.mobile.auth.gatewayauth.unicom.UnicomAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    /**
     * An empty anonymous listener, since the interface declares no methods; only its identity is
     * checked.
     */
    private final TokenResultListener listener = new TokenResultListener() { };

    @Test
    public void eachFactoryBuildsOneProviderWithItsArgumentsAndIds() {
        Application app = RuntimeEnvironment.getApplication();
        CmccAuthProvider cmcc = CmccAuthProvider.a(app, listener, "cm-id", "cm-secret", 3000);
        UnicomAuthProvider unicom = UnicomAuthProvider.a(app, listener, "cu-id", "cu-secret", 4000);

        // A second call with other arguments and a null listener returns the same object, so the
        // first call's values stay in force.
        assertSame(cmcc, CmccAuthProvider.a(app, null, "other", "other", 1));
        assertSame(unicom, UnicomAuthProvider.a(app, null, "other", "other", 1));
        assertNotSame(cmcc, unicom);

        assertSame(listener, cmcc.resultListener);
        assertEquals("cm-id", cmcc.appId);
        assertEquals("cm-secret", cmcc.appSecret);
        assertEquals(3000, cmcc.timeout);
        // The first factory also hands the timeout to the shared per-process AuthnHelper instance.
        assertEquals(3000, AuthnHelper.getInstance(app).getOverTime());
        assertEquals("cm_zyhl", cmcc.providerId);
        assertEquals("CMCC", cmcc.carrier);

        assertSame(app, unicom.context);
        assertEquals("cu-id", unicom.appId);
        assertEquals("cu-secret", unicom.appSecret);
        assertEquals(4000, unicom.timeout);
        assertEquals("cu_xw", unicom.providerId);
        assertEquals("CUCC", unicom.carrier);
    }
}
