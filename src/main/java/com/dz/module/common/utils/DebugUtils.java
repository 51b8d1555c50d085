/*
 * Handles a debug deep link at launch. Stored debug settings are applied first; then a matching
 * link's JSON payload is parsed, and its fields overwrite stored preferences, device identifiers,
 * the ad host key and the channel. checkDebugLaunch is the entry point. parseDebugJson applies the
 * payload and hands the result to the callback, and setAdHostKey pushes the stored key into a
 * class looked up by reflection. The settings persist in preferences, so initConfig keeps applying
 * them on later launches.
 */
package com.dz.module.common.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.sp.DeviceIdentityStore;
import com.dz.module.base.utils.sp.SpDataStore;
import com.dz.module.common.data.local.sp.CommonSpHolder;
import com.dz.support.AppSupport;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Method;

public class DebugUtils {

    /**
     * Gson fills these fields from the debugJson query parameter, so the field names must match
     * the JSON keys exactly.
     */
    public static class DebugBean implements Serializable {
        public String host;
        public boolean resetUser;
        public String ad_host_key;
        public String imei;
        public String style;
        public String channel;
    }

    public interface DebugCallBack {
        void onDebugInfo(DebugBean debugBean);
    }

    public static DebugBean checkDebugLaunch(Intent intent, String mainHost, DebugCallBack debugCallBack) {
        // Runs on every launch, link or not, so debug logging and an ad host key saved by an
        // earlier link stay in effect.
        initConfig();
        Uri data = intent.getData();
        // The link is honoured only in a debuggable build: any app or web page can open it.
        if (AppSupport.isDebuggable() && data != null && TextUtils.equals("dz", data.getScheme()) && TextUtils.equals("android", data.getHost()) && TextUtils.equals(data.getQueryParameter("from"), "dzDebug3688")) {
            String debugJson = data.getQueryParameter("debugJson");
            if (!TextUtils.isEmpty(debugJson)) {
                DebugBean debugBean = parseDebugJson(debugJson, mainHost, debugCallBack);
                // Clearing the intent's data means a second call with the same intent finds no
                // link and returns null.
                intent.setData(null);
                return debugBean;
            }
        }
        return null;
    }

    private static void initConfig() {
        LogUtils.setDebugMode(CommonSpHolder.getInstance().debugMode().getValue());
        setAdHostKey();
    }

    private static DebugBean parseDebugJson(String debugJson, String mainHost, DebugCallBack debugCallBack) {
        DebugBean debugBean = null;
        try {
            // Logging is forced on before parsing, so the raw payload is logged even when debug
            // mode was off.
            LogUtils.setDebugMode(true);
            LogUtils.d("debugJson", debugJson);
            Gson gson = new Gson();
            debugBean = gson.fromJson(debugJson, DebugBean.class);
            if (debugBean != null) {
                // A host that differs from mainHost forces resetUser. For example, host "b"
                // against mainHost "a" wipes the stored preferences below.
                if (!TextUtils.isEmpty(debugBean.host) && !TextUtils.equals(mainHost, debugBean.host)) {
                    debugBean.resetUser = true;
                }
                if (debugBean.resetUser) {
                    // The clear runs before debugMode is written below, so the debug flag survives
                    // the reset.
                    SpDataStore.clear();
                }
                CommonSpHolder.getInstance().debugMode().setValue(true);
                // One imei value is copied into every identifier slot: imei, imsi, oaid (both the
                // static field and the preference), androidId and deviceId.
                if (!TextUtils.isEmpty(debugBean.imei)) {
                    DeviceIdentityStore.getInstance().imei().setValue(debugBean.imei);
                    DeviceIdentityStore.getInstance().imsi().setValue(debugBean.imei);

                    OaidUtil.oaid = debugBean.imei;
                    CommonSpHolder.getInstance().oaid().setValue(debugBean.imei);

                    DeviceIdentityStore.getInstance().androidId().setValue(debugBean.imei);
                    DeviceIdentityStore.getInstance().deviceId().setValue(debugBean.imei);
                }
                if (!TextUtils.isEmpty(debugBean.ad_host_key)) {
                    CommonSpHolder.getInstance().adHostKey().setValue(debugBean.ad_host_key);
                    // Re-applies the key at once, so it takes effect without waiting for the next
                    // launch.
                    setAdHostKey();
                }
                TextUtils.isEmpty(debugBean.style);
                if (!TextUtils.isEmpty(debugBean.channel)) {
                    // The switch is forced, so the payload channel replaces any stored channel.
                    AppInfoUtils.changeAppChannel(debugBean.channel, true);
                }
                if (debugCallBack != null) {
                    debugCallBack.onDebugInfo(debugBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return debugBean;
    }

    private static void setAdHostKey() {
        String adHostKey = CommonSpHolder.getInstance().adHostKey().getValue();
        // With no stored key, no reflection is attempted.
        if (!TextUtils.isEmpty(adHostKey)) {
            try {
                LogUtils.d("debugJson", "set ad_host_key:" + adHostKey);
                Class<?> skyManagerClazz = Class.forName("com.lanvivio.core.manager.SkyManager");
                Method getInstance = skyManagerClazz.getDeclaredMethod("getInstance");
                Object manager = getInstance.invoke(null);
                Class[] methodParam = {String.class, String.class};
                Method setEnvironment = skyManagerClazz.getDeclaredMethod("setEnvironment", methodParam);
                setEnvironment.setAccessible(true);
                setEnvironment.invoke(manager, "MLEgSZu0fvqiC#MH", adHostKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
