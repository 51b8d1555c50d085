package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Tencent GDT ad SDK (not served by any registry): a splash ad. fetchAdOnly
 * loads it (onADLoaded, or onNoAD with the error a test set for the ad's posId); showAd puts a plain ad view in the
 * container (onADPresent, onADExposure), which counts down SHOW_MS and then ends the ad
 * (onADDismissed); tapping the ad is a click, tapping "跳过" ends it at once.
 */
public class SplashAD {

    /**
     * Set by a test: loads of these posIds fail with their error.
     */
    public static final Map<String, AdError> failures = new ConcurrentHashMap<>();

    /**
     * Set by a test: the bidding price in cents the ad answers with.
     */
    public static volatile int bidPrice = 0;

    public static final long SHOW_MS = 5000;
    private static final long VALID_MS = 30 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private long loadedAt = 0;
    private boolean dismissed = false;
    private ViewGroup container;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        final AdError error = failures.get(posId);
        handler.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
            } else {
                loadedAt = System.currentTimeMillis();
                listener.onADLoaded(loadedAt + VALID_MS);
            }
        });
    }

    public boolean isValid() {
        return loadedAt > 0 && System.currentTimeMillis() - loadedAt < VALID_MS;
    }

    public int getECPM() {
        return bidPrice;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("request_id", posId + "_" + loadedAt);
        return map;
    }

    public void showAd(ViewGroup container) {
        this.container = container;
        Context ctx = container.getContext();
        TextView ad = new TextView(ctx);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(v -> listener.onADClicked());
        TextView skip = new TextView(ctx);
        skip.setText("跳过");
        skip.setOnClickListener(v -> dismiss());
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        container.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        container.addView(skip, skipParams);
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(SHOW_MS);
        handler.postDelayed(this::dismiss, SHOW_MS);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        listener.onADDismissed();
    }

    public void sendWinNotification(double price) {
    }

    public void sendLossNotification(Map<String, Object> info) {
    }
}
