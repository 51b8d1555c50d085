/*
 * Holds process-wide setup. init runs initAll once; initAll logs, initializes the utility library
 * with the Application and then starts XCache. isDebuggable reads the FLAG_DEBUGGABLE bit of that
 * application and gates logging both here and in DzLog2.
 */
package com.dz.support;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.dz.support.internal.DzLog2;
import com.dz.support.mmkv.XCache;

import java.util.HashMap;
import java.util.Map;

public class AppSupport {

    public static final Map<String, String> settings = new HashMap<>();

    public static boolean initialized;

    public static boolean isDebuggable() {
        return Utils.getApp().getApplicationInfo() != null && (0 != (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static void init(Application app) {
        // initialized becomes true only after initAll returns. If initAll throws, a later init
        // call runs it again, and calling initAll directly bypasses this guard.
        if (initialized) {
            return;
        }
        initAll(app);
        initialized = true;
    }

    public static void initAll(Application app) {
        DzLog2.logDefault("PiKaChu init");
        initUtils(app);
        XCache.INSTANCE.init();
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    public static void initUtils(Application app) {
        Utils.init(app);
        LogUtils.getConfig()
                .setLogSwitch(AppSupport.isDebuggable())
                .setStackDeep(1);
    }

}
