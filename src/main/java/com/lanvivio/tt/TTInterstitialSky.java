/*
 * Loads and shows a CSJ full-screen video as an interstitial. load checks the slot config and the
 * SDK state, then asks CSJ for one vertical ad. The ad counts as loaded only once its video is
 * cached and its price passes the bidding floor, and it is then kept in fullScreenVideoAd. Load
 * results reach the listener on the UI thread through fail or onLoaded, while show events go only
 * to a listener that is an InterstitialMixListener. show uses the kept ad a single time.
 */
package com.lanvivio.tt;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.lanvivio.base.Sky.InterstitialSky;
import com.lanvivio.base.Sky.SkyExKt;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.loadparam.LoadContextMask;
import com.lanvivio.base.listener.sky.InterstitialMixListener;
import com.lanvivio.base.listener.sky.InterstitialSkyLoadListener;
import com.lanvivio.base.util.AppUtil;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.SensorLogKt;

/**
 * CSJ (TT) interstitial ads: a full-screen video. Its events go to the load listener, and to
 * InterstitialMixListener's show callbacks when the listener is one.
 */
public class TTInterstitialSky extends InterstitialSky {

    /**
     * Set only by a cached ad that passed the floor check; show clears it.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public TTInterstitialSky(SkyApi skyApi) {
        super(skyApi);
    }

    @Override
    public String getTag() {
        return "TT_INTERSTITIAL:";
    }

    private void fail(String msg, String code) {
        // The result is posted to the UI thread, and the failure is dropped when no listener is
        // set at that moment.
        AppUtil.runOnUiThread(() -> {
            InterstitialSkyLoadListener listener = getListener();
            if (listener != null) {
                listener.onFail(this, msg, code);
            }
        });
    }

    private InterstitialMixListener mixListener() {
        InterstitialSkyLoadListener listener = getListener();
        // Returns null for any other listener type, so show events are then not reported.
        return listener instanceof InterstitialMixListener ? (InterstitialMixListener) listener : null;
    }

    @Override
    public void load() {
        // The base load runs first, also for loads that fail right after.
        super.load();
        // Here the slot config is checked before the SDK state, so a bad config is reported even
        // when the SDK is not ready.
        if (isSlotConfigError()) {
            fail(getTag() + "sky config data is null", ErrorCode.CHILD_SDK_SLOT_CONFIG_ERROR.getCodeStr());
            return;
        }
        TTAdManager manager = TTAdSdk.getAdManager();
        if (!getSkyApi().isInitialized() || manager == null) {
            fail(getTag() + "child sdk init fail", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSlotId())
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // The loader's own context is used only when LoadContextMask allows it and a context is
        // set; otherwise the application is used.
        Context context = LoadContextMask.INSTANCE.isCsjInterstitialUseAct() && getLoaderParam().getContext() != null
                ? getLoaderParam().getContext() : ApplicationHolder.Companion.get();
        try {
            manager.createAdNative(context).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    fail(getTag() + " msg is " + message + " code is " + code, code + "");
                }

                // Nothing happens on load; the ad is taken only once its video is cached.
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    // A null ad gets no callback.
                    if (ad == null) {
                        return;
                    }
                    // The bidding price is read from the ad's extra info before the floor check on
                    // the same info; an ad the check filters out is not kept.
                    SkyExKt.setCsjBiddingEcpm(TTInterstitialSky.this, ad.getMediaExtraInfo());
                    if (SkyExKt.filterCsjBidFloorAd(TTInterstitialSky.this, ad.getMediaExtraInfo())) {
                        fail("lower than filter price", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
                        return;
                    }
                    // Stored before onLoaded is posted, so isValid already returns true when the
                    // listener hears of the load.
                    fullScreenVideoAd = ad;
                    AppUtil.runOnUiThread(() -> {
                        InterstitialSkyLoadListener listener = getListener();
                        if (listener != null) {
                            listener.onLoaded(TTInterstitialSky.this);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // A throw from createAdNative or from the load call goes to Sentry and is reported
            // with the init-fail code.
            SensorLogKt.uploadSentryLog(e);
            fail(getTag() + "createAdNative fail", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
        }
    }

    @Override
    public boolean isValid(Context context) {
        // The context is not used; any stored ad counts, from caching until show.
        return fullScreenVideoAd != null;
    }

    /**
     * Shows the ad once: it is dropped right after, so isValid turns false.
     */
    public void show(Activity activity) {
        // The local copy keeps the ad for this call after the field is cleared, so a second show
        // finds null and returns.
        TTFullScreenVideoAd ad = fullScreenVideoAd;
        if (ad == null) {
            return;
        }
        fullScreenVideoAd = null;
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Show and video start are reported together, in that order.
                InterstitialMixListener listener = mixListener();
                if (listener != null) {
                    listener.onShow(TTInterstitialSky.this);
                    listener.onVideoStart(TTInterstitialSky.this);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                InterstitialMixListener listener = mixListener();
                if (listener != null) {
                    listener.onClick(TTInterstitialSky.this);
                }
            }

            @Override
            public void onAdClose() {
                InterstitialMixListener listener = mixListener();
                if (listener != null) {
                    // The close is reported with null as its second argument.
                    listener.onClose(TTInterstitialSky.this, null);
                }
            }

            @Override
            public void onVideoComplete() {
                InterstitialMixListener listener = mixListener();
                if (listener != null) {
                    listener.onVideoComplete(TTInterstitialSky.this);
                }
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        // Shows in the custom scene with no scene name.
        ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null);
    }
}
