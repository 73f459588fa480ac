// Stand-in for the Baidu trace SDK's entity listener: receives the stand-in client's location.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.TraceLocation;

public abstract class OnEntityListener {
    public void onReceiveLocation(TraceLocation location) {
    }
}
