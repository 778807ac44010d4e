/*
 * Returns the MD5 digest of a string's UTF-8 bytes as hexadecimal text.
 */
package util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SimpleMD5 {

    public static String MD5(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] hash = md.digest(text.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            // Each byte becomes exactly two lowercase hex digits, negative bytes included (-1
            // gives "ff"), so the result is always 32 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
