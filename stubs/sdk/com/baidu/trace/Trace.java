// Stand-in for the Baidu trace SDK's Trace: the service id and entity name a trace is kept under.
package com.baidu.trace;

public class Trace {
    public Trace(long serviceId, String entityName, boolean isNeedObjectStorage) {
    }
}
