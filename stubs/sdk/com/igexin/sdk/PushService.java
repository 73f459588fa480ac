// Stand-in for the Getui push SDK's background service, which the app subclasses and hands to
// PushManager.initialize. Here it holds no connection: it is a plain started service.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
