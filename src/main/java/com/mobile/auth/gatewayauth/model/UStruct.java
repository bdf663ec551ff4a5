package com.mobile.auth.gatewayauth.model;

/**
 * Per-request state that the providers keep and hand to the request signer.
 */
public class UStruct {
}
