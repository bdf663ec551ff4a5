package com.mobile.auth.gatewayauth;

/**
 * Look of the login and protocol pages; the pages keep a reference to it.
 */
public class AuthUIConfig {
}
