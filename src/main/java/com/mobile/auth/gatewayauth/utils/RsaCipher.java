/*
 * Native RSA helpers that build a PublicKey from a Base64 string and work on Base64 input.
 */
package com.mobile.auth.gatewayauth.utils;

import java.security.PublicKey;

public class RsaCipher {

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    /**
     * Declared to throw Exception, so callers must catch it.
     */
    public static native PublicKey a(String publicKeyBase64) throws Exception;

    public static native String a(String encryptedBase64, String publicKeyBase64) throws Exception;
}
