/*
 * Hashes the string's UTF-8 bytes with MD5 and writes each byte as two hex digits, high nibble
 * first.
 */
package net.duohuo.magappx.common.util;

import java.security.MessageDigest;

/**
 * MD5 of a string, as 32 lower-case hex digits.
 */
public class MD5Encoder {

    public static String encode(String string) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Masking with 0xf removes sign extension: byte -1 (0xff) gives 15 and 15, so "ff".
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
