package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for the Bytedance CSJ ad SDK: a full-screen (interstitial) video ad. Showing it plays
 * a plain video of VIDEO_MS (onAdShow), then it ends (onVideoComplete) and closes (onAdClose).
 * closeNow() is the user closing it before the end.
 */
public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public static final long VIDEO_MS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> extraInfo;
    private FullScreenVideoAdInteractionListener listener;
    private boolean closed;

    TTFullScreenVideoAd(String codeId) {
        extraInfo = TTAdNative.extraInfo(codeId);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scene) {
        if (listener != null) {
            listener.onAdShow();
        }
        handler.postDelayed(() -> {
            if (closed) {
                return;
            }
            if (listener != null) {
                listener.onVideoComplete();
            }
            closeNow();
        }, VIDEO_MS);
    }

    public void closeNow() {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onAdClose();
        }
    }

    public void win(Double price) {
    }

    public void loss(Double price, String reason, String bidder) {
    }
}
