// Stand-in for the Getui push SDK's command result; the stand-in PushManager sends no commands.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
