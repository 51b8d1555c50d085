package com.welvator.mi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.net.URISyntaxException;
import java.util.List;

import pushcallback.PushEventDispatcher;
import pushregistry.PushRegistry;

public class MiPushReceiver extends PushMessageReceiver {

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {

        Log.v("MiPushReceiver", "onCommandResult is called. " + miPushCommandMessage.toString());
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        //判断miPush 注册是否成功
        String regId = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String appId = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 means the command succeeded; other results and other commands are
            // only logged.
            if (miPushCommandMessage.getResultCode() == 0L) {
                PushEventDispatcher pushReceiver = PushRegistry.dispatcher;
                if (pushReceiver != null)
                    pushReceiver.onMiRegId(context, regId);
            }
        }

    }


    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.v("push", "miPushMessage " + message);

        // No "intent" extra means there is nothing to open beyond the app itself.
        String intentStr = message.getExtra().get("intent");
        if (intentStr == null) {
            openAppDeepLink(context);
            return;
        }
        try {
            Intent intent = Intent.parseUri(intentStr, Intent.URI_INTENT_SCHEME);
            // With the BROWSABLE category added and the component and selector cleared, the parsed
            // URI can only reach activities that accept browsable implicit intents, not a
            // component it names.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // setFlags replaces any flags carried in the URI; NEW_TASK is needed to start an
            // activity from a receiver context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (URISyntaxException | ActivityNotFoundException e) {
            e.printStackTrace();
            // A malformed or unhandled URI falls back to opening the app's own link.
            openAppDeepLink(context);
        }
    }

    public final void openAppDeepLink(Context context) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("dz://" + context.getPackageName() + "?"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
