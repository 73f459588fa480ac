// Stand-in for the Baidu trace SDK's client. The device's location service is not rebuilt here:
// the current location comes from the system properties liandianyi.latitude and
// liandianyi.longitude, and trace and gather requests report success to their listener.
package com.baidu.trace;

import android.content.Context;

import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.TraceLocation;

public class LBSTraceClient {
    private static final int SUCCESS = 0;
    private Trace trace;

    public LBSTraceClient(Context context) {
    }

    // The intervals and the mode only tune a real device's sampling.
    public void setInterval(int gatherInterval, int packInterval) {
    }

    public void setLocationMode(LocationMode locationMode) {
    }

    public void startTrace(Trace trace, OnTraceListener listener) {
        this.trace = trace;
        listener.onBindServiceCallback(SUCCESS, "成功");
        listener.onStartTraceCallback(SUCCESS, "成功");
    }

    public void startGather(OnTraceListener listener) {
        listener.onStartGatherCallback(trace == null ? 1 : SUCCESS, trace == null ? "未开启服务" : "成功");
    }

    public void queryRealTimeLoc(LocRequest request, OnEntityListener listener) {
        listener.onReceiveLocation(new TraceLocation(
                Double.parseDouble(System.getProperty("liandianyi.latitude", "31.2304")),
                Double.parseDouble(System.getProperty("liandianyi.longitude", "121.4737"))));
    }
}
