package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Tencent GDT ad SDK (not served by any registry): an interstitial video ad.
 * Loading it answers on the main thread (onADReceive, onVideoCached, onRenderSuccess, or onNoAD
 * with the error a test set for the posId); showing it plays a plain video of VIDEO_MS
 * (onADOpened, onADExposure, onVideoStart), then it ends (onVideoComplete) and closes
 * (onADClosed). closeNow() is the user closing it before the end.
 */
public class UnifiedInterstitialAD {

    /**
     * Set by a test: loads of these posIds fail with their error.
     */
    public static final Map<String, AdError> failures = new ConcurrentHashMap<>();

    /**
     * Set by a test: the bidding price in cents the ad answers with.
     */
    public static volatile int bidPrice = 0;

    public static final long VIDEO_MS = 15000;
    private static final long VALID_MS = 30 * 60 * 1000;

    /**
     * The ad being shown now, if any.
     */
    public static volatile UnifiedInterstitialAD shown;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private long loadedAt = 0;
    private boolean destroyed;
    private boolean closed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        load();
    }

    public void loadFullScreenAD() {
        load();
    }

    private void load() {
        final AdError error = failures.get(posId);
        handler.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loadedAt = System.currentTimeMillis();
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return !destroyed && loadedAt > 0 && System.currentTimeMillis() - loadedAt < VALID_MS;
    }

    public int getECPM() {
        return bidPrice;
    }

    public void show() {
        play();
    }

    public void showFullScreenAD(Activity activity) {
        play();
    }

    private void play() {
        shown = this;
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
        handler.postDelayed(() -> {
            if (closed) {
                return;
            }
            if (mediaListener != null) {
                mediaListener.onVideoComplete();
            }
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
        listener.onADClosed();
    }

    public void destroy() {
        destroyed = true;
    }
}
