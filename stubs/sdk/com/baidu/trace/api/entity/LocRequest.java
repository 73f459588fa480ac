// Stand-in for the Baidu trace SDK's real-time location request (LBSTraceClient.queryRealTimeLoc).
package com.baidu.trace.api.entity;

public class LocRequest {
}
