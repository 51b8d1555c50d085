/*
 * Loads and shows a CSJ splash ad. load checks the SDK state, the slot config and the ad manager
 * in that order, then requests a splash sized from the loader param with the sky's timeout. The ad
 * counts as loaded only once it renders and passes the bidding floor, and it is then kept for
 * show. show draws the kept ad into the given container, and win and loss notices are forwarded to
 * CSJ for it.
 */
package com.lanvivio.tt;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lanvivio.base.Sky.SkyExKt;
import com.lanvivio.base.Sky.SplashSky;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.util.AdAppNameHelper;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.gromore.GroMoreAdApiImpl;

/**
 * 穿山甲开屏广告
 */
public class TTSplashSky extends SplashSky {

    /**
     * Set only by a rendered ad that passed the floor check; show needs it.
     */
    private CSJSplashAd splashAd;

    public TTSplashSky(SkyApi skyApi) {
        super(skyApi);
    }

    @Override
    public String getTag() {
        return "TT_SPLASH:";
    }

    @Override
    public void load() {
        // The base load runs first, even when a check below fails.
        super.load();
        if (!getSkyApi().isInitialized()) {
            callbackOnFail(this, getTag() + "child sdk init fail", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
            return;
        }
        if (isSlotConfigError()) {
            callbackOnFail(this, getTag() + " errorMessage: sdk config is null", ErrorCode.CHILD_SDK_SLOT_CONFIG_ERROR.getCodeStr());
            return;
        }
        TTAdManager manager = TTAdSdk.getAdManager();
        if (manager == null) {
            callbackOnFail(this, getTag() + " SDK not init", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
            return;
        }
        // The first two entries go to CSJ as the accepted image width and height, so the array
        // needs at least two.
        int[] size = getLoaderParam().getSkySize();
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSlotId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(size[0], size[1])
                .build();
        try {
            manager.createAdNative(ApplicationHolder.Companion.get()).loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
                // Nothing happens on load success; the ad is taken once it has rendered.
                @Override
                public void onSplashLoadSuccess(CSJSplashAd ad) {
                }

                @Override
                public void onSplashLoadFail(CSJAdError error) {
                    // The CSJ error code is passed on as a string.
                    callbackOnFail(TTSplashSky.this, getTag() + "errorCode" + error.getCode() + " errorMessage:" + error.getMsg(), error.getCode() + "");
                }

                // The ad counts as loaded once it is rendered; a bidding ad under the floor is
                // dropped.
                @Override
                public void onSplashRenderSuccess(CSJSplashAd ad) {
                    SkyExKt.setCsjBiddingEcpm(TTSplashSky.this, ad.getMediaExtraInfo());
                    if (SkyExKt.filterCsjBidFloorAd(TTSplashSky.this, ad.getMediaExtraInfo())) {
                        callbackOnFail(TTSplashSky.this, getTag() + "开了bidding广告过滤，低于配置的价格", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
                        return;
                    }
                    splashAd = ad;
                    // The show listener is attached before callbackOnLoaded, so events during a
                    // later show are forwarded.
                    ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd ad) {
                            callbackOnShow();
                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd ad) {
                            callbackOnClick();
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                            // The close type is only logged; every close type ends in
                            // callbackOnClose.
                            DzLog.d("SkyLoader", getTag() + "close type " + closeType);
                            callbackOnClose();
                        }
                    });
                    callbackOnLoaded();
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                    // A render failure fails the load the same way a load error does.
                    callbackOnFail(TTSplashSky.this, getTag() + "render fail " + error.getMsg(), error.getCode() + "");
                }
            }, (int) getTimeOut());
        } catch (Exception e) {
            // Any exception from createAdNative or loadSplashAd goes to Sentry and fails with the
            // generic error code.
            SensorLogKt.uploadSentryLog(e);
            callbackOnFail(this, getTag() + " load error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
        }
    }

    @Override
    public void show(ViewGroup container) {
        super.show(container);
        // Before any render success, show does only the base work.
        if (splashAd == null) {
            return;
        }
        uploadHostBean = AdAppNameHelper.TT.ttObtainSplash(splashAd, splashAd.getMediaExtraInfo(), GroMoreAdApiImpl.getFullVersion());
        // Existing children are cleared before the splash view is drawn into the container.
        container.removeAllViews();
        splashAd.showSplashView(container);
    }

    @Override
    public void sendWinNotification() {
        super.sendWinNotification();
        // Only bidding strategies send a win, priced at the yuan ecpm times 100, so 8.5 yuan goes
        // out as 850.0.
        if (getStrategyInfo().isBiddingType() && splashAd != null) {
            splashAd.win(getStrategyInfo().getEcpmYuanDouble() * 100);
        }
    }

    @Override
    public void sendLossNotification(AdBiddingLossReason lossReason) {
        super.sendLossNotification(lossReason);
        // CSJ gets the loss only with a reason and a kept ad: the winner's ecpm as a double, and
        // the reason code and the winning ad network id as strings.
        if (lossReason != null && splashAd != null) {
            splashAd.loss((double) lossReason.getWinEcpm(), String.valueOf(lossReason.getReasonCode()), String.valueOf(lossReason.getWinAdnId()));
        }
    }
}
