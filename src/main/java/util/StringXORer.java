/*
 * Encodes text as Base64 of its UTF-8 bytes XORed with a repeating key, and decodes it back.
 * Decoding restores the original only with the same key, because XOR applied twice cancels out.
 */
package util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class StringXORer {

    // XOR tiap byte dengan kunci (diulang), hasilnya di-Base64
    public String encode(String s, String key) {
        return Base64.getEncoder().encodeToString(xorWithKey(s.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8)));
    }

    public String decode(String s, String key) {
        return new String(xorWithKey(Base64.getDecoder().decode(s), key.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    private byte[] xorWithKey(byte[] a, byte[] key) {
        byte[] out = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            // The key repeats by index: with a 3-byte key, byte 4 uses key[1]. A zero-length key
            // throws ArithmeticException on any non-empty input.
            out[i] = (byte) (a[i] ^ key[i % key.length]);
        }
        return out;
    }
}
