package com.mobile.auth.gatewayauth;

/**
 * Receives the outcome of a token request; the library's caller hands it in.
 */
public interface TokenResultListener {
}
