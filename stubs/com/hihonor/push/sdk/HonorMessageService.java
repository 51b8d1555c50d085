// Stand-in for the Honor push SDK (not served by Maven Central): the service the push SDK hands
// new tokens to. A test hands a token the same way, through onNewToken.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
