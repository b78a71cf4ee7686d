// Stand-in for the Getui push SDK (not served here): the service that holds the push connection.
// There is no push server to connect to here, so it only runs; messages come in through
// PushManager.transmit and PushManager.pushNotification.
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
