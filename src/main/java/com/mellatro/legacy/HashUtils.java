/*
 * Turns a string into a lowercase hex digest, either SHA-256 or MD5. It encodes the string as
 * UTF-8, hashes the bytes and writes two hex digits per byte. A null input or any failure yields
 * null instead of an exception.
 */
package com.mellatro.legacy;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    private static final String ENCODING_TYPE = "UTF-8";

    private static final String ALGORITHM_SHA256 = "SHA-256";
    private static final String ALGORITHM_MD5 = "MD5";

    public static String toSha256(String plain) {
        if (plain == null) {
            return null;
        }

        return toHash(plain, ALGORITHM_SHA256);
    }

    public static String toMd5(String plain) {
        if (plain == null) {
            return null;
        }

        return toHash(plain, ALGORITHM_MD5);
    }

    private static String toHash(String plain, String algorithm) {
        if (plain == null) {
            return null;
        }

        if (algorithm == null) {
            return null;
        }

        MessageDigest md;
        try {
            md = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        try {
            md.update(plain.getBytes(ENCODING_TYPE));
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        // SHA-256 gives 32 bytes, so 64 hex characters, and MD5 gives 16 bytes, so 32 characters.
        return toString(md.digest());
    }

    private static String toString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF stops sign extension: byte -1 would give ffffffff, but masked it
            // gives ff. Byte 0x0A gives a, which is padded below to 0a.
            String hex = Integer.toHexString(b & 0x000000FF);
            if (hex.length() == 1) {
                sb.append("0").append(hex);
            } else {
                sb.append(hex);
            }
        }

        return sb.toString();
    }
}
