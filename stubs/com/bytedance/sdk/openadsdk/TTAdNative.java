package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Bytedance CSJ ad SDK: loads ads for a code id. Each load answers on the main
 * thread with the slot's ad count of plain ads, or with the error code a test set for the code id.
 */
public class TTAdNative {

    /**
     * Set by a test: loads of these code ids fail with their error code.
     */
    public static final Map<String, Integer> failures = new ConcurrentHashMap<>();

    /**
     * Set by a test: more extra info (for instance a live room and its coupon) that the ads of
     * these code ids carry.
     */
    public static final Map<String, Map<String, Object>> extraInfos = new ConcurrentHashMap<>();

    /**
     * Set by a test: the bidding price in cents the ads carry ("price" of their extra info).
     */
    public static volatile int bidPrice = 0;

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    static Map<String, Object> extraInfo(String codeId) {
        Map<String, Object> info = new HashMap<>();
        info.put("price", bidPrice);
        info.put("request_id", codeId + "_" + System.nanoTime());
        Map<String, Object> more = extraInfos.get(String.valueOf(codeId));
        if (more != null) {
            info.putAll(more);
        }
        return info;
    }

    private boolean failed(AdSlot slot, ErrorSink sink) {
        Integer code = failures.get(String.valueOf(slot.getCodeId()));
        if (code == null) {
            return false;
        }
        sink.onError(code, "no ad");
        return true;
    }

    private interface ErrorSink {
        void onError(int code, String message);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        handler.post(() -> {
            if (!failed(slot, listener::onError)) {
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTFeedAd(context, slot.getCodeId(), 3));
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        handler.post(() -> {
            if (!failed(slot, listener::onError)) {
                List<TTDrawFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTDrawFeedAd(context, slot.getCodeId()));
                }
                listener.onDrawFeedAdLoad(ads);
            }
        });
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        handler.post(() -> {
            if (!failed(slot, listener::onError)) {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTNativeExpressAd(context, slot.getCodeId()));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    /**
     * The load and both cached callbacks fire together because nothing is downloaded; the real SDK
     * calls the cached ones only once the video is cached. Rewarded loads below do the same.
     */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        handler.post(() -> {
            if (!failed(slot, listener::onError)) {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.getCodeId());
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        handler.post(() -> {
            if (!failed(slot, listener::onError)) {
                TTRewardVideoAd ad = new TTRewardVideoAd(slot.getCodeId());
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    /**
     * The timeout is ignored here: the answer is posted at once, unlike the real SDK, which fails
     * a splash load that takes longer than timeoutMs.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        handler.post(() -> {
            Integer code = failures.get(String.valueOf(slot.getCodeId()));
            if (code != null) {
                listener.onSplashLoadFail(new CSJAdError(code, "no ad"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot.getCodeId());
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
