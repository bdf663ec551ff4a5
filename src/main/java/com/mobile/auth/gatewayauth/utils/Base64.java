/*
 * The Base64 methods are native. A char table is built in the same static block, after the native
 * library loads.
 */
package com.mobile.auth.gatewayauth.utils;

import java.io.IOException;
import java.io.OutputStream;

public class Base64 {

    private static final char[] ALPHABET;

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
        // The standard 64-character Base64 alphabet, indexed by 6-bit value.
        ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    }

    public static native String a(String s, String charset);

    private static native void a(String s, OutputStream outStream) throws IOException;

    public static native String b(String s, String charset);

    public static native String a(byte[] bytes);

    private static native int a(char c);

    public static native byte[] a(String encoded);
}
