/*
 * Caches the screen's pixel size and density from a Context at init and converts dp to pixels;
 * init must run first, because until then the getters, dpToPx and getStatusBarHeight all return 0.
 */
package com.raldenor.liandianyi.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    private static int screenWidth;
    private static int screenHeight;
    private static float density;
    /**
     * Holds the Context passed to init, used later by getStatusBarHeight for its resource lookup.
     */
    private static Context context;

    public static void init(Context context) {
        DisplayUtils.context = context;
        DisplayMetrics dm = DisplayUtils.context.getResources().getDisplayMetrics();
        // These are a snapshot taken at init and do not follow later size changes unless init is
        // called again.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static float getDensity() {
        return density;
    }

    public static int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * getDensity() + 0.5f);
    }
    /**
     * 获取通知栏高度
     */
    public static int getStatusBarHeight(){
        int result = 0;
        try {
            // Looks up the platform dimension by name; a missing resource gives id 0 and the
            // result stays 0, and a null context from a skipped init is caught and also yields 0.
            int resourceId = context.getResources().
                    getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }
}
