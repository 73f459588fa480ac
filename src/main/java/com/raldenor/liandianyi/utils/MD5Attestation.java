package com.raldenor.liandianyi.utils;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数签名: the parameters in ascending key order, joined as k1=v1&k2=v2..., hashed with MD5
 * (UTF-8 bytes, 32 lowercase hex characters). The result goes out as the request's "sign" field.
 * Entries with a null value are left out, as Retrofit leaves such a field out of the form.
 */
public class MD5Attestation {

    public static String signParamString(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            return Md5Utils.md5(builder.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return Md5Utils.md5(builder.toString());
        }
    }
}
