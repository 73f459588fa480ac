/*
 * Holds the app package's download address as a mutable static string.
 */
package com.raldenor.liandianyi.config2;

public class AppUpdateConfig {
    public static String apkUrl = "https://downloads.example/app/android/app.apk";
}
