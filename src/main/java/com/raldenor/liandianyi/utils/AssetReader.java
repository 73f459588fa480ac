/*
 * Reads an entire file from the app's bundled assets into a String by copying it in 1024-byte
 * chunks through a buffered stream into an in-memory byte buffer.
 */
package com.raldenor.liandianyi.utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static String readAsset(Context context, String file) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Both streams close automatically; if opening or reading fails, the stack trace is
        // printed and the bytes already copied are still returned.
        try (InputStream inputStream = context.getAssets().open(file);
             BufferedInputStream bis = new BufferedInputStream(inputStream)) {
            int bytesRead = -1;
            byte[] tempBuffer = new byte[1024];
            while ((bytesRead = bis.read(tempBuffer)) != -1) {
                baos.write(tempBuffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decodes the bytes with the platform default charset.
        return baos.toString();
    }

}
