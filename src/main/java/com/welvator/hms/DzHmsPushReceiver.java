/*
 * Receives Huawei HMS push callbacks for the igexin SDK, handing each new token and its extras
 * unchanged to the inherited HmsPushReceiver handling.
 */
package com.welvator.hms;

import android.content.Context;
import android.os.Bundle;

import com.igexin.sdk.HmsPushReceiver;

/**
 * 华为 HMS 推送接收组件。
 */
public class DzHmsPushReceiver extends HmsPushReceiver {

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // 保留默认实现。
        super.onToken(context, token, extras);
    }
}
