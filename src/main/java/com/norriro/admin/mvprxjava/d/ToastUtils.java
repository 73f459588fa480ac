/*
 * Static helpers that show a new short or long toast on each call, all switched on or off together
 * by one flag.
 */
package com.norriro.admin.mvprxjava.d;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Read on every call; while it is false, each helper returns without showing anything.
     */
    public static boolean enabled = true;

    public static void showShort(Context context, CharSequence message) {
        if (enabled) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showShortRes(Context context, int message) {
        if (enabled) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLong(Context context, CharSequence message) {
        if (enabled) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

}
