/*
 * A base class for custom view callbacks. PnsView calls setPnsView first and onViewCreated second,
 * so the native lookups have their view before subclass code runs.
 */
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {

    private PnsView mPnsView;
    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    /**
     * Package-private and final, so only PnsView in this package can attach the view.
     */
    final native void setPnsView(PnsView v);

    /**
     *  初始化视图
     */
    public abstract void onViewCreated(View view);

    /**
     * 查找子视图
     */
    public final native View findViewById(int viewId);

    /**
     * 获取context
     */
    public final native Context getContext();

    public final native View getRootView();

}
