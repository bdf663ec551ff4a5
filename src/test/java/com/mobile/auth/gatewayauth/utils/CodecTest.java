/*
 * Checks the Base64 and RsaCipher helpers against the JDK. Encoding matches java.util.Base64,
 * decoding round-trips, text encodes in a named charset, and bad input throws. A public key must
 * also decode data encrypted with its private key.
 */
package com.mobile.auth.gatewayauth.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecTest {

    @Test
    public void base64RoundTripsEveryPaddingLength() {
        assertEquals("Zm9vYmFy", Base64.a("foobar".getBytes(StandardCharsets.US_ASCII)));
        byte[] all = new byte[256];
        for (int i = 0; i < all.length; i++) {
            all[i] = (byte) i;
        }
        // Lengths 0 to 5 cover every padding case. A remainder of 0, 1 or 2 bytes gives no
        // padding, two '=' or one '='; for example, 1 byte makes 4 characters ending in ==.
        for (int length = 0; length <= 5; length++) {
            // Takes the bytes just below 251, so the slices hold high values that are negative as
            // Java bytes.
            byte[] bytes = java.util.Arrays.copyOfRange(all, 251 - length, 251);
            String encoded = Base64.a(bytes);
            assertEquals(java.util.Base64.getEncoder().encodeToString(bytes), encoded);
            assertArrayEquals(bytes, Base64.a(encoded));
        }
        assertArrayEquals(all, Base64.a(Base64.a(all)));
    }

    @Test
    public void base64TextTakesTheGivenCharset() {
        String text = "一键登录";
        String encoded = Base64.a(text, "GBK");
        assertEquals(java.util.Base64.getEncoder().encodeToString(text.getBytes(Charset.forName("GBK"))), encoded);
        assertEquals(text, Base64.b(encoded, "GBK"));
        // An unknown charset name surfaces as UnsupportedEncodingException, not as a runtime
        // charset error.
        assertThrows(UnsupportedEncodingException.class, () -> Base64.a(text, "no-such-charset"));
    }

    @Test
    public void base64RejectsACharacterOutsideTheAlphabet() {
        assertThrows(IllegalArgumentException.class, () -> Base64.a("Zm9v*mFy"));
    }

    @Test
    public void rsaDecryptsWithThePublicKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String key = java.util.Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Encrypting with the private key reverses the usual direction; RsaCipher.a(data, key)
        // must undo it with the public key.
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPrivate());
        String encrypted = java.util.Base64.getEncoder()
                .encodeToString(cipher.doFinal("号码 13800000000".getBytes(StandardCharsets.UTF_8)));

        assertEquals(pair.getPublic(), RsaCipher.a(key));
        assertEquals("号码 13800000000", RsaCipher.a(encrypted, key));
        assertThrows(Exception.class, () -> RsaCipher.a("AAAA"));
        assertThrows(Exception.class, () -> RsaCipher.a(encrypted.substring(4), key));
    }
}
