/*
 * Receives a broadcast, passes it to the analytics push tracker, logs the call and shows a fixed
 * success toast; nothing in the intent is read.
 */
package com.tormedex.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dz.lib.utils.ALog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import com.dz.platform.common.toast.ToastUtil;

public class ShortCutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        ALog.log("onReceive: ");
        ToastUtil.show("添加成功");
    }

}
