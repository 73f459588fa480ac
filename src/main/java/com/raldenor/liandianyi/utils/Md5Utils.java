/*
 * Computes the MD5 digest of a string or byte array and returns it as a 32-character lowercase hex
 * string, or null if the digest cannot be produced.
 */
package com.raldenor.liandianyi.utils;

import java.security.MessageDigest;

public class Md5Utils {
    public static String md5(final String origin) {
        // Encodes the string with the platform default charset before hashing.
        return md5(origin.getBytes());
    }

    public static String md5(byte[] origin) {
        char hexDigits[] = {'0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            byte[] md;
            synchronized (Md5Utils.class) {
                mdTemp.update(origin);
                md = mdTemp.digest();
            }
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            // Each of the 16 digest bytes becomes two hex digits, high nibble first; for byte 0xAB
            // the sign-extended int is cut down by & 0xf, giving 'a' then 'b'.
            for (int i = 0; i < 16; i++) {
                byte byte0 = md[i];
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
