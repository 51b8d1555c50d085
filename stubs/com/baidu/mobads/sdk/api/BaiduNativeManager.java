package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Baidu mobads SDK (not served by any registry): loads the native ads of an ad place id, one plain ad at the price a test set, or fails with
 * the error a test set for the id. Template (express) loads find no ad.
 */
public class BaiduNativeManager {

    /**
     * Set by a test: loads of these ad place ids fail with this code.
     */
    public static final Map<String, Integer> failures = new ConcurrentHashMap<>();

    /**
     * Set by a test: the ECPM level (cents) the ads answer with.
     */
    public static volatile String ecpmLevel = "0";

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String msg, NativeResponse response);

        void onNoAd(int code, String msg, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String msg, ExpressResponse response);

        void onNoAd(int code, String msg, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean useCache) {
        this(context, adPlaceId);
    }

    public void setCacheVideoOnlyWifi(boolean onlyWifi) {
    }

    public void setAppSid(String appSid) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        final Integer code = failures.get(adPlaceId);
        handler.post(() -> {
            if (code != null) {
                listener.onNoAd(code, "no ad", null);
            } else {
                listener.onNativeLoad(Collections.singletonList(new NativeResponse(adPlaceId, ecpmLevel)));
            }
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        handler.post(() -> listener.onNoAd(-1, "no ad", null));
    }
}
