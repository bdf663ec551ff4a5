package com.mobile.auth.gatewayauth.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog shown by the login page while a request is under way.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
