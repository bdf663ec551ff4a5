/*
 * Clickable text span that stores link text, a URL and a color; both the tap handling and the
 * span's drawing are native.
 */
package com.mobile.auth.gatewayauth;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class LoginAuthActivity$7 extends ClickableSpan {
    final LoginAuthActivity activity;
    final String url;
    final int color;
    final String text;

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    LoginAuthActivity$7(LoginAuthActivity activity, String text, String url, int color) {
        this.activity = activity;
        this.text = text;
        this.url = url;
        this.color = color;
    }

    /**
     * Android calls this when the span is tapped, which needs the hosting TextView to use a link
     * movement method.
     */
    @Override
    public native void onClick(View view);

    /**
     * Called before the span's text is drawn, so styling set on the paint here applies to that
     * text.
     */
    @Override
    public native void updateDrawState(TextPaint paint);
}
