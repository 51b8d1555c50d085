/*
 * Singleton that maps ad-source names to API class names and creates each API by reflection the
 * first time it is asked for. It caches each API and registers it with ApiFactory. getSupportChns
 * probes every known name, so calling it creates every source that is in the build. initAdApi uses
 * the application given to init, or ApplicationHolder's when init was not called, and reports
 * success and time taken.
 */
package com.lanvivio.base.util;

import android.app.Application;

import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.sky.PlatformConfig;
import com.lanvivio.common.util.DzLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad sources the build holds, by source name (SkySource.strName). Each source's API class is
 * looked up by name, so a source whose module is not in the build is simply not supported.
 */
public final class AdAgent {

    /**
     * Outcome of initAdApi: whether setup finished without throwing, and the milliseconds spent; a
     * null api gives false and 0.
     */
    public static class InitResult {
        public final boolean success;
        public final long costMs;

        InitResult(boolean success, long costMs) {
            this.success = success;
            this.costMs = costMs;
        }
    }

    private static final AdAgent INSTANCE = new AdAgent();

    /**
     * A LinkedHashMap keeps insertion order, so getSupportChns lists sources in the order they are
     * put below.
     */
    private static final Map<String, String> API_CLASSES = new LinkedHashMap<>();

    static {
        API_CLASSES.put("SDK_CSJ", "com.lanvivio.gromore.GroMoreAdApiImpl");
        API_CLASSES.put("SDK_GDT", "com.lanvivio.gdt.GdtApiImpl");
        API_CLASSES.put("SDK_BAIDU", "com.lanvivio.bd.BaiduApiImpl");
    }

    /**
     * Cache of created APIs, read and written only inside the synchronized getAdApi.
     */
    private final Map<String, SkyApi> apis = new LinkedHashMap<>();
    private Application application;

    private AdAgent() {
    }

    public static AdAgent getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    /**
     * The names of the sources whose API is in the build.
     */
    public ArrayList<String> getSupportChns() {
        ArrayList<String> list = new ArrayList<>();
        for (String name : API_CLASSES.keySet()) {
            if (getAdApi(name) != null) {
                list.add(name);
            }
        }
        return list;
    }

    /**
     * Synchronized so that two threads asking for the same source create and register it once. A
     * failed lookup is not cached, so each later call tries Class.forName again.
     */
    public synchronized SkyApi getAdApi(String sdkName) {
        SkyApi api = apis.get(sdkName);
        if (api != null) {
            return api;
        }
        String className = API_CLASSES.get(sdkName);
        if (className == null) {
            return null;
        }
        try {
            api = (SkyApi) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            DzLog.d("SkyLoader", "ad source not in build: " + sdkName);
            return null;
        }
        apis.put(sdkName, api);
        // Registers the API under every interface its class hierarchy implements, so
        // ApiFactory.getApiImpl can find it by interface.
        ApiFactory.putApiImpl(api);
        return api;
    }

    /**
     * Sets the source up with its account and the device ids, once.
     */
    public InitResult initAdApi(SkyApi api, PlatformConfig config, String oaid, String imei) {
        long start = System.currentTimeMillis();
        if (api == null) {
            return new InitResult(false, 0);
        }
        try {
            // Setup is skipped when the source is already initialized and has a config; otherwise
            // the device ids are set before init is called.
            if (!api.isInitialized() || api.getPlatformConfig() == null) {
                api.setOaId(oaid);
                api.setImei(imei);
                api.init(application != null ? application : ApplicationHolder.Companion.get(), config);
            }
            return new InitResult(true, System.currentTimeMillis() - start);
        } catch (Exception e) {
            // A throwing init is reported and returned as failed, with the time spent up to the
            // throw.
            SensorLogKt.uploadSentryLog(e);
            return new InitResult(false, System.currentTimeMillis() - start);
        }
    }
}
