/*
 * Reads the installed app's version name and checks whether a server-supplied minimum version is
 * newer than it, in which case the update counts as forced.
 */
package com.raldenor.liandianyi.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BaseLatestBean;

public class VersionUtils {

    public static String getVersionName(Context context) {
        // Stays empty when the package lookup throws.
        String verName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            verName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verName;
    }

    public static boolean isForceUpdate(BaseLatestBean<AppVersion> bean, Context context) {
        String forceVersion = bean.data.getMin_version();

        String s1 = forceVersion;
        String[] verS1 = s1.split("\\.");

        String s2 = getVersionName(context);
        String[] verS2 = s2.split("\\.");

        try {
            // Compares the dot-separated parts as numbers from left to right and stops at the
            // first difference, e.g. minimum 1.10 against installed 1.9 gives 10 > 9, so true;
            // equal versions return false.
            for (int i = 0; i < verS1.length; i++) {
                if (Integer.parseInt(verS1[i]) > Integer.parseInt(verS2[i])) {
                    return true;
                } else if (Integer.parseInt(verS1[i]) < Integer.parseInt(verS2[i])) {
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

}
