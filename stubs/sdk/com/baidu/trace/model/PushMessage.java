// Stand-in for the Baidu trace SDK's server push message; the stand-in client never receives one.
package com.baidu.trace.model;

public class PushMessage {
}
