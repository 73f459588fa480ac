/*
 * Encodes a byte array as standard Base64 text. Each run of three bytes becomes four alphabet
 * characters, a trailing one or two bytes are padded with "=", and a space is added after every
 * fifteenth full group. TripleDesEncryptor uses it to turn ciphertext into a string.
 */
package com.raldenor.liandianyi.utils;

class Base64Encoder {
    private final static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/" .toCharArray();

    static String encode(byte[] input) {
        int iLen = input.length;
        StringBuilder out = new StringBuilder(iLen * 3 / 2);

        int ip = 0;
        // iEnd is the last index with three whole bytes left. For 7 bytes it is 4, so the loop
        // encodes indexes 0 and 3 and leaves one byte for the tail.
        int iEnd = iLen - 3;
        // currentLen is tested before it is incremented, so the space comes after group 15 and the
        // count restarts from 0.
        int currentLen = 0;
        while (ip <= iEnd) {
            int triple = (input[ip] & 0xff) << 16 | (input[ip + 1] & 0xff) << 8 | input[ip + 2] & 0xff;
            out.append(alphabet[triple >> 18 & 0x3f]);
            out.append(alphabet[triple >> 12 & 0x3f]);
            out.append(alphabet[triple >> 6 & 0x3f]);
            out.append(alphabet[triple & 0x3f]);
            ip += 3;

            // 每输出15组字符后插入一个空格
            if (currentLen >= 14) {
                out.append(" ");
                currentLen = 0;
            } else {
                currentLen++;
            }
        }

        // Empty input matches neither branch and yields an empty string.
        if (ip == iLen - 2) {
            int pair = (input[ip] & 0xff) << 16 | (input[ip + 1] & 0xff) << 8;
            out.append(alphabet[pair >> 18 & 0x3f]);
            out.append(alphabet[pair >> 12 & 0x3f]);
            out.append(alphabet[pair >> 6 & 0x3f]);
            out.append("=");
        } else if (ip == iLen - 1) {
            int single = (input[ip] & 0xff) << 16;
            out.append(alphabet[single >> 18 & 0x3f]);
            out.append(alphabet[single >> 12 & 0x3f]);
            out.append("==");
        }

        return out.toString();
    }
}
