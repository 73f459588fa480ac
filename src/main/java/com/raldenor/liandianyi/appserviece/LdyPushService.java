/*
 * Handles callbacks from the push SDK's GTIntentService. A received client id is stored through
 * SpUtils, and each transmitted message is announced on the default EventBus. The service-pid,
 * online-state and command-result callbacks do nothing.
 */
package com.raldenor.liandianyi.appserviece;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.raldenor.liandianyi.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送服务
 */
public class LdyPushService extends GTIntentService{

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The id is kept under the literal key "clientId", so any code that reads it back must use
        // exactly that string. A repeated callback overwrites the earlier value.
        SpUtils.put("clientId", clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // The message content is never read; subscribers only learn that something arrived.
        // Because the event is a plain String, only EventBus subscribers that accept String
        // receive it.
        EventBus.getDefault().post("have");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }
}
