package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Tencent GDT ad SDK (not served by any registry): a reward video ad. loadAD
 * loads it (onADLoad, or onError with the error a test set for the ad's posId); showAD plays a
 * plain video of VIDEO_MS (onADShow, onADExpose), then it is watched to the end (onVideoComplete,
 * onReward) and closed (onADClose). closeNow() is the user closing it before the end.
 */
public class RewardVideoAD {

    /**
     * Set by a test: loads of these posIds fail with their error.
     */
    public static final Map<String, AdError> failures = new ConcurrentHashMap<>();

    /**
     * Set by a test: the bidding price in cents the ad answers with.
     */
    public static volatile int bidPrice = 0;

    /**
     * The ad being shown now, if any.
     */
    public static volatile RewardVideoAD shown;

    public static final long VIDEO_MS = 15000;
    private static final long VALID_MS = 30 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final RewardVideoADListener listener;
    private long loadedAt = 0;
    private boolean hasShown = false;
    private boolean closed = false;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        final AdError error = failures.get(posId);
        handler.post(() -> {
            if (error != null) {
                listener.onError(error);
            } else {
                loadedAt = System.currentTimeMillis();
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAD() {
        hasShown = true;
        shown = this;
        listener.onADShow();
        listener.onADExpose();
        handler.postDelayed(() -> {
            if (closed) {
                return;
            }
            listener.onVideoComplete();
            Map<String, Object> map = new HashMap<>();
            map.put("transId", posId + "_" + loadedAt);
            listener.onReward(map);
            closeNow();
        }, VIDEO_MS);
    }

    public void closeNow() {
        if (closed) {
            return;
        }
        closed = true;
        if (shown == this) {
            shown = null;
        }
        listener.onADClose();
    }

    public boolean hasShown() {
        return hasShown;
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

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(Map<String, Object> info) {
    }
}
