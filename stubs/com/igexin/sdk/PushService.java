// Stand-in for the Getui push SDK (not served by Maven Central): the service an app declares for
// the SDK's long connection. With no push server here, it holds no connection.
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
