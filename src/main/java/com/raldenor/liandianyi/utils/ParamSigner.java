/*
 * Builds the encrypted request string. It sorts the parameters into natural order and logs each
 * one, then passes head followed by the sorted parameters to TripleDesEncryptor.encryptParams.
 * That method concatenates their toString values and encrypts the result. Any exception is
 * swallowed and null is returned, so callers must check for null.
 */
package com.raldenor.liandianyi.utils;

import java.util.Arrays;

/**
 * 为请求参数进行加密<br/>
 * 生成密文请求参数<br/>
 */

public class ParamSigner {

    public static <T> String sign(String head, T... params) {
        try {
            String res = null;
            // Sorts in place, so an array passed by the caller is reordered too. Elements must be
            // mutually Comparable: ("b", "a") yields head+"a"+"b". A null or non-comparable
            // element throws, which ends in null.
            Arrays.sort(params);
            for(int i=0; i<params.length; ++i){
                Logger.logError("retrofit_log—— paeameter", params[i].toString());
            }

            // Each case spreads the array into separate arguments. Because encryptParams is
            // varargs, the effect is the same as passing head and the params in order. Lengths
            // above 10 match no case, leave res null, and return null.
            switch (params.length) {
                case 0:
                    res = TripleDesEncryptor.encryptParams(head);
                    break;
                case 1:
                    res = TripleDesEncryptor.encryptParams(head, params[0]);
                    break;
                case 2:
                    res = TripleDesEncryptor.encryptParams(head, params[0], params[1]);
                    break;
                case 3:
                    res = TripleDesEncryptor.encryptParams(head, params[0], params[1], params[2]);
                    break;
                case 4:
                    res = TripleDesEncryptor.encryptParams(head, params[0], params[1], params[2], params[3]);
                    break;
                case 5:
                    res = TripleDesEncryptor.encryptParams(head, params[0], params[1], params[2], params[3], params[4]);
                    break;
                case 6:
                    res = TripleDesEncryptor.encryptParams(head, params[0], params[1], params[2], params[3], params[4], params[5]);
                    break;
                case 7:
                    res = TripleDesEncryptor.encryptParams(head, params[0], params[1], params[2], params[3], params[4], params[5], params[6]);
                    break;
                case 8:
                    res = TripleDesEncryptor.encryptParams(head, params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7]);
                    break;
                case 9:
                    res = TripleDesEncryptor.encryptParams(head, params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], params[8]);
                    break;
                case 10:
                    res = TripleDesEncryptor.encryptParams(head, params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], params[8], params[9]);
                    break;
            }
            return res;
        } catch (Exception e) {
            return null;
        }
    }
}
