// Stand-in for the Umeng analytics agent. The analytics service is not rebuilt: every call is a
// no-op, so screens that report their pauses and resumes run without it.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void setScenarioType(Context context, EScenarioType scenarioType) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
