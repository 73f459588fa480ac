/*
 * Starts location tracking for the current user on the shared LianDianYi.client. The entity name
 * is the "mobile" value read through SpUtils, or "" when it is absent. The listener only logs each
 * callback, and the intervals and high-accuracy mode are set before the trace starts and gathering
 * begins.
 */
package com.raldenor.liandianyi.utils;

import android.content.Context;

import com.baidu.trace.Trace;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.PushMessage;
import com.raldenor.liandianyi.LianDianYi;

public class TraceHelper {
    // Baidu trace service id
    private static final long SERVICE_ID = 0L;

    public static void startLocationTrace(Context context) {
        String mobile = (String) SpUtils.get("mobile", "");
        Trace trace = new Trace(SERVICE_ID, mobile, false);
        // Each callback logs its own name, its parameter list and the received values and changes
        // no state, so results of binding, starting and gathering show up only in the log.
        OnTraceListener traceListener = new OnTraceListener() {

            @Override
            public void onBindServiceCallback(int i, String s) {
                Logger.log("onBindServiceCallback" + "int i, String s" + i + "    " + s);
            }

            @Override
            public void onStartTraceCallback(int i, String s) {
                Logger.log("onStartTraceCallback" + "int i, String s" + i + "    " + s);
            }

            @Override
            public void onStopTraceCallback(int i, String s) {
                Logger.log("onStopTraceCallback" + "int i, String s" + i + "    " + s);
            }

            @Override
            public void onStartGatherCallback(int i, String s) {
                Logger.log("onStartGatherCallback" + "int i, String s" + i + "    " + s);
            }

            @Override
            public void onStopGatherCallback(int i, String s) {
                Logger.log("onStopGatherCallback" + "int i, String s" + i + "    " + s);
            }

            @Override
            public void onPushCallback(byte b, PushMessage pushMessage) {
                Logger.log("onPushCallback" + "byte b, PushMessage pushMessage" + b + "    " + pushMessage);
            }

            @Override
            public void onInitBOSCallback(int i, String s) {
                Logger.log("onInitBOSCallback" + "int i, String s" + i + "    " + s);
            }
        };
        // 设置定位和打包周期
        LianDianYi.client.setInterval(5, 10);
        // 设置定位模式
        LianDianYi.client.setLocationMode(LocationMode.High_Accuracy);

        // Interval and mode are set first, so they are in place when the trace starts.
        LianDianYi.client.startTrace(trace, traceListener);


        // Called right after startTrace without waiting for onStartTraceCallback, so its outcome
        // is seen only through onStartGatherCallback's log.
        LianDianYi.client.startGather(traceListener);
    }
}
