package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for the Bytedance CSJ ad SDK: a reward video ad. showRewardVideoAd plays a plain video
 * of VIDEO_MS (onAdShow), then it is watched to the end (onVideoComplete, onRewardArrived) and
 * closed (onAdClose). closeNow() is the user closing it before the end.
 */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, android.os.Bundle extraInfo);

        void onSkippedVideo();
    }

    public static final long VIDEO_MS = 15000;
    private static final long VALID_MS = 30 * 60 * 1000;

    /**
     * The ad being shown now, if any.
     */
    public static volatile TTRewardVideoAd shown;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> extraInfo;
    private final long loadedAt = System.currentTimeMillis();
    private RewardAdInteractionListener listener;
    private boolean hasShown;
    private boolean closed;

    TTRewardVideoAd(String codeId) {
        extraInfo = TTAdNative.extraInfo(codeId);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public long getExpirationTimestamp() {
        return loadedAt + VALID_MS;
    }

    public void showRewardVideoAd(Activity activity) {
        hasShown = true;
        shown = this;
        if (listener != null) {
            listener.onAdShow();
        }
        handler.postDelayed(() -> {
            if (closed) {
                return;
            }
            if (listener != null) {
                listener.onVideoComplete();
                listener.onRewardArrived(true, 0, null);
            }
            closeNow();
        }, VIDEO_MS);
    }

    /**
     * A tap on the ad's download or landing bar.
     */
    public void clickBar() {
        if (listener != null) {
            listener.onAdVideoBarClick();
        }
    }

    public void closeNow() {
        if (closed) {
            return;
        }
        closed = true;
        if (shown == this) {
            shown = null;
        }
        if (listener != null) {
            listener.onAdClose();
        }
    }

    public boolean hasShown() {
        return hasShown;
    }

    public void win(Double price) {
    }

    public void loss(Double price, String reason, String bidder) {
    }
}
