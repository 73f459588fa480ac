/*
 * Logging entry points whose bodies are empty, so every call returns without emitting anything.
 */
package com.raldenor.liandianyi.utils;

public class Logger {
    public static void log(String msg) {
    }

    public static void logTagged(String tag, String msg) {
    }

    public static void logError(String tag, String msg) {
    }
}
