// Stand-in for the Getui push SDK's manager. The push server is not rebuilt: initialize starts the
// app's PushService and registerPushIntentService records the app's GTIntentService; the host
// (a test, or a debug hook) hands a client id or a message to that service through
// receiveClientId and receiveMessage, which call its callbacks as the SDK would.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentServiceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends PushService> serviceClass) {
        context.startService(new Intent(context, serviceClass));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        intentServiceClass = serviceClass;
    }

    public void receiveClientId(Context context, String clientId) {
        createIntentService().onReceiveClientId(context, clientId);
    }

    public void receiveMessage(Context context, byte[] payload) {
        createIntentService().onReceiveMessageData(context, new GTTransmitMessage(payload));
    }

    private GTIntentService createIntentService() {
        try {
            return intentServiceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
