// Stand-in for the zxing scanner library's set-up. The real one measures the screen for the camera
// preview; the stand-in scanner has no preview, so there is nothing to set up.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
    }
}
