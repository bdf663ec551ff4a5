package com.mobile.auth.gatewayauth;

/**
 * Receives the outcome of a pre-login request; the library's caller hands it in.
 */
public interface PreLoginResultListener {
}
