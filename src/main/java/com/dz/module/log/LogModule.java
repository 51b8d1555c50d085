/*
 * Holds the channel, OAID and user id as static fields, set through these setters and read by
 * DzLogTracker each time it builds a record, where a null or empty value becomes an empty string.
 */
package com.dz.module.log;

import com.dz.lifecycle.annotation.AppLifecycle;
import com.dz.module.bridge.LibModule;

@AppLifecycle
public class LogModule extends LibModule {

    public static String channelId;
    public static String oaid;
    public static String userId;

    public static void setChannelId(String channelId) {
        LogModule.channelId = channelId;
    }

    public static void setUserId(String userId) {
        LogModule.userId = userId;
    }

    public static void setOaid(String oaid) {
        LogModule.oaid = oaid;
    }
}
