package com.mobile.auth.gatewayauth;

/**
 * Two callbacks, each receiving a result string.
 */
public interface LoginResultListener {
    void a(String result);

    void b(String result);
}
