package com.dz.support;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Sz;
import com.blankj.utilcode.util.hl;
import com.dz.support.internal.DzLog2;
import com.dz.support.mmkv.XCache;

import java.util.HashMap;
import java.util.Map;

public class AppSupport {

    public static final Map<String, String> settings = new HashMap<>();

    public static boolean initialized;

    public static boolean isDebuggable() {
        // A null ApplicationInfo counts as not debuggable.
        return Sz.mfxsdq().getApplicationInfo() != null && (0 != (Sz.mfxsdq().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static void init(Application app) {
        // initialized is set only after initAll returns, so if initAll throws, the next init call
        // runs it again.
        if (initialized) {
            return;
        }
        initAll(app);
        initialized = true;
    }

    public static void initAll(Application app) {
        DzLog2.logDefault("PiKaChu init");
        initUtils(app);
        XCache.instance.init();
    }

    public static Application getApplication() {
        return Sz.mfxsdq();
    }

    public static void initUtils(Application app) {
        Sz.J(app);
        hl.pY()
                .EP(AppSupport.isDebuggable())
                .kW(1);
    }

}
