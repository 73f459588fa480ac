// Stand-in for the Baidu trace SDK's location modes (the stand-in client keeps the mode only).
package com.baidu.trace.model;

public enum LocationMode {
    High_Accuracy
}
