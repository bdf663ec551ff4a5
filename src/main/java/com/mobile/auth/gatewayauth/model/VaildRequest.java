package com.mobile.auth.gatewayauth.model;

/**
 * A request handed to the request signer.
 */
public class VaildRequest {
}
