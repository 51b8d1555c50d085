package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the Bytedance CSJ (Pangle) ad SDK (not served by any registry): the SDK entry.
 * init keeps the config, start answers success once init has run (fail otherwise), and the ad
 * manager exists only after init.
 */
public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static Context context;
    private static TTAdConfig config;
    private static volatile boolean ready;
    private static TTAdManager manager;

    public static synchronized void init(Context ctx, TTAdConfig adConfig) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        config = adConfig;
        manager = new TTAdManager();
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null) {
                callback.fail(4000, "sdk not init");
            } else {
                ready = true;
                callback.success();
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static synchronized TTAdManager getAdManager() {
        return manager;
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    /**
     * The plain view shown when an e-commerce ad has no view of its own.
     */
    public static View getEcMallBackUpView() {
        TextView view = new TextView(context);
        view.setText("广告");
        return view;
    }
}
