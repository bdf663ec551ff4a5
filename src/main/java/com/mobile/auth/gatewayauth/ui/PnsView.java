/*
 * PnsView wraps a view, holds its context weakly and tells an optional delegate about the view as
 * soon as it is built. Every lookup method is native.
 */
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class PnsView {
    private View view;

    private WeakReference<Context> contextRef;

    private AbstractPnsViewDelegate delegate;

    private boolean enabled = true;
    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    public PnsView(Context context, int layoutId, AbstractPnsViewDelegate delegate) {
        // The layout is inflated against a throwaway FrameLayout with attachToRoot false. Its
        // layout params are read but the view is not attached to anything.
        this(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false), delegate);
    }

    public PnsView(View view, AbstractPnsViewDelegate delegate) {
        this.delegate = delegate;
        this.view = view;
        // The context is held weakly so that this object does not keep an Activity alive.
        this.contextRef = new WeakReference<>(view.getContext());
        // A null delegate is allowed; then no callback runs.
        if (this.delegate != null) {
            this.delegate.setPnsView(this);
            this.delegate.onViewCreated(this.view);
        }
    }

    public native View a(int viewId);

    public native Context a();

    public native View b();
}
