/*
 * Hashes strings with MessageDigest and returns the digest as upper-case hex. Null input, or any
 * exception from the digest, gives null.
 */
package com.obmebex.gdx.util;

import java.security.MessageDigest;

public class HashUtils {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5(String instr) {
        return HashUtils.digest("MD5", instr);
    }

    public static String sha1(String instr) {
        return HashUtils.digest("SHA1", instr);
    }

    public static String toHex(byte[] bytes) {
        char[] temp = new char[bytes.length * 2];
        for (int i = 0, j = 0; i < bytes.length; i++) {
            // The high nibble comes first. The mask drops the sign bits that >>> leaves from the
            // widened byte, so byte 0xAB gives 'a' and then 'b'.
            temp[j++] = HEX_DIGITS[(bytes[i] >>> 4) & 0x0f];
            temp[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(temp);
    }

    private static String digest(String algorithm, String instr) {
        if (instr != null) {
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance(algorithm);
                // getBytes uses the platform default charset, so non-ASCII input can hash
                // differently across platforms.
                messageDigest.update(instr.getBytes());
                return toHex(messageDigest.digest()).toUpperCase();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

}
