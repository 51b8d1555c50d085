package com.welvator.vivo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.net.URISyntaxException;

import pushcallback.PushEventDispatcher;
import pushregistry.PushRegistry;

public class VivoPushReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {

        // A null message is ignored.
        if (message != null) {
            message.getParams();
            String skipContent = message.getSkipContent();
            Log.d("push", "skipContent" + skipContent);
            int action = message.getSkipType();
            // Only skip type 3 is handled; any other type ends the method without opening
            // anything.
            switch (action) {
                case 3: {
                    if (skipContent == null) {
                        openAppDeepLink(context);
                        break;
                    }
                    try {
                        // The same hardening as the Xiaomi receiver: BROWSABLE is added and
                        // component and selector are cleared, so only browsable implicit targets
                        // can match.
                        Intent intent = Intent.parseUri(skipContent, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (URISyntaxException | ActivityNotFoundException e) {
                        e.printStackTrace();
                        // A malformed URI, or one no activity can handle, opens the app's own link
                        // instead.
                        openAppDeepLink(context);
                    }
                }
                break;
            }
        }
    }


    public final void openAppDeepLink(Context context) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("dz://" + context.getPackageName() + "?"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void onReceiveRegId(Context context, String regId) {
        PushEventDispatcher pushReceiver = PushRegistry.dispatcher;

        // Null or empty ids are dropped here, whereas the Xiaomi receiver forwards its id without
        // this check.
        if (pushReceiver != null && !TextUtils.isEmpty(regId))
            pushReceiver.onVivoRegId(context, regId);

    }


}
