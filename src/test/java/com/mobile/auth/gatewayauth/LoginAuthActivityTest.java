/*
 * Drives the login page under Robolectric through its three exits. Confirming after ticking the
 * terms box returns the token data with RESULT_OK, the protocol link opens the in-app web page,
 * and back or switch finish with a code but no token. Each test builds a fresh page with start()
 * and reaches private views by field name through view(). Renaming a field in LoginAuthActivity
 * therefore breaks these tests at run time, not at compile time.
 */
package com.mobile.auth.gatewayauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginAuthActivityTest {

    /**
     * Builds the page with every extra it reads. setup() runs create, start and resume, so the
     * views are laid out and clickable when this returns. The token, requestId and resultCode
     * extras are the ones the page hands back on success.
     */
    private static LoginAuthActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAuthActivity.class)
                .putExtra("phoneNumber", "138****0000")
                .putExtra("switchLabel", "Use another number")
                .putExtra("privacyTitle", "Privacy Policy")
                .putExtra("privacyUrl", "https://example.com/privacy")
                .putExtra("protocolLabel", "Carrier Terms")
                .putExtra("protocolUrl", "https://example.com/terms")
                .putExtra("token", "token-1")
                .putExtra("requestId", "request-1")
                .putExtra("resultCode", "code-1");
        return Robolectric.buildActivity(LoginAuthActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T view(LoginAuthActivity activity, String name) throws Exception {
        // getDeclaredField finds only fields declared on LoginAuthActivity itself, not inherited
        // ones. A wrong name throws NoSuchFieldException, and a wrong type fails only where the
        // caller uses the result.
        Field field = LoginAuthActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(activity);
    }

    @Test
    public void loginNeedsTheBoxCheckedThenGivesTheToken() throws Exception {
        LoginAuthActivity activity = start();
        assertEquals("138****0000", ((TextView) view(activity, "phoneText")).getText().toString());
        assertEquals("Use another number", ((TextView) view(activity, "switchText")).getText().toString());
        View login = view(activity, "loginButtonLayout");
        // The button colour before the box is ticked, kept to show that ticking it changes the
        // background.
        int waiting = ((ColorDrawable) login.getBackground()).getColor();

        // A click with the box unticked must leave the page open and only show a toast.
        login.performClick();
        assertFalse(activity.isFinishing());
        assertEquals("Please agree to the terms first", ShadowToast.getTextOfLatestToast());

        ((CheckBox) view(activity, "privacyCheckBox")).performClick();
        assertNotEquals(waiting, ((ColorDrawable) login.getBackground()).getColor());
        assertTrue(login.isEnabled());
        login.performClick();
        // With the box ticked, the same click finishes the page and copies the three extras from
        // the start Intent into the result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals("token-1", data.getStringExtra("token"));
        assertEquals("request-1", data.getStringExtra("requestId"));
        assertEquals("code-1", data.getStringExtra("resultCode"));
    }

    @Test
    public void protocolLinkOpensTheProtocolPage() throws Exception {
        LoginAuthActivity activity = start();
        Spanned text = (Spanned) ((TextView) view(activity, "protocolText")).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The text carries two links, privacy first and the carrier protocol second, so index 1 is
        // the protocol label.
        assertEquals(2, links.length);
        assertEquals("Carrier Terms", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());

        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        // The span turns underlining off when it draws, even on a paint that had it on.
        links[1].updateDrawState(paint);
        assertFalse(paint.isUnderlineText());

        links[1].onClick(view(activity, "protocolText"));
        assertEquals("Carrier Terms", view(activity, "selectedProtocol"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthWebVeiwActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/terms", next.getStringExtra("url"));
        assertEquals("Carrier Terms", next.getStringExtra("title"));
    }

    @Test
    public void backAndSwitchEndThePageWithoutTheToken() throws Exception {
        // Back cancels with code USER_CANCEL and no token. Switch also finishes, with code
        // SWITCH_METHOD, and it gets a fresh page because the first one is already finishing.
        LoginAuthActivity back = start();
        ((View) view(back, "backLayout")).performClick();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        assertEquals("USER_CANCEL", shadowOf(back).getResultIntent().getStringExtra("code"));
        assertNull(shadowOf(back).getResultIntent().getStringExtra("token"));

        LoginAuthActivity other = start();
        ((View) view(other, "switchLayout")).performClick();
        assertTrue(other.isFinishing());
        assertEquals("SWITCH_METHOD", shadowOf(other).getResultIntent().getStringExtra("code"));
    }
}
