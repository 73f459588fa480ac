/*
 * Encrypts a string with Triple DES in CBC mode with PKCS7 padding and returns Base64 text.
 * encryptParams first logs each argument and concatenates the toString values with no separator.
 * The key and IV are fixed, so equal input always gives equal output.
 */
package com.raldenor.liandianyi.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3des加密算法
 */

public class TripleDesEncryptor {

    public static String encrypt(String data) throws Exception {
        String key = "REPLACE_WITH_24_BYTE_KEY";
        return encryptWithKey(data, key);
    }

    private static String encryptWithKey(String data, String key) throws Exception {
        // DESedeKeySpec takes the first 24 bytes of the key in the default charset and throws
        // InvalidKeyException if there are fewer.
        DESedeKeySpec desedeKeySpec = new DESedeKeySpec(key.getBytes());
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey secretKey = secretKeyFactory.generateSecret(desedeKeySpec);
        //3des的模式
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS7Padding");

        // CBC needs an 8-byte IV, one DES block.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec("01234567" .getBytes()));
        // Ciphertext length rounds up to the next multiple of 8. Ten input bytes give 16, which
        // Base64Encoder turns into 24 characters ending in "=".
        byte[] cipherData = cipher.doFinal(data.getBytes("UTF-8"));
        return Base64Encoder.encode(cipherData);
    }

    public static <T> String encryptParams(T... parameters) throws Exception {
        StringBuilder builder = new StringBuilder();
        // A null parameter throws NullPointerException here.
        for (int i = 0; i < parameters.length; i++) {
            Logger.logError("retrofit_log----: parameter", parameters[i].toString());
            builder.append(parameters[i].toString());
        }
        String source = builder.toString();
        return encrypt(source);
    }

    private static final Integer DEFAULT_TIMEOUT = 300;
}
