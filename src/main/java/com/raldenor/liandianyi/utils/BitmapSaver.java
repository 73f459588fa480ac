/*
 * Writes a Bitmap as a PNG file into a given directory and returns the saved path, or null when
 * nothing was saved.
 */
package com.raldenor.liandianyi.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {
    public static String saveBitmap(Bitmap bitmap, String filePath, String fileName) {
        String path = null;
        // Only proceeds when external storage is mounted; otherwise the method returns null
        // without touching the file system.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(filePath);
            if (!dir.exists())
                dir.mkdirs();
            // The .png extension is always appended, so fileName is given without one; name "a" in
            // directory "/x" gives "/x/a.png".
            File bitmapFile = new File(filePath, fileName + ".png");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(bitmapFile);
                // path is set only after compress reports success and the stream is flushed;
                // quality 100 has no effect on lossless PNG output.
                if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    String savedPath = bitmapFile.getPath();
                    fos.flush();
                    path = savedPath;
                }
            } catch (FileNotFoundException e) {
                // A failed open or write deletes the file so no partial image is left behind.
                bitmapFile.delete();
                e.printStackTrace();
            } catch (IOException e) {
                bitmapFile.delete();
                e.printStackTrace();
            } finally {
                // The stream is closed in every outcome; a failed close is only logged and does
                // not change the returned path.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return path;
    }
}
