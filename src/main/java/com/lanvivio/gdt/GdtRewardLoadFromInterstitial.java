/*
 * Loads and shows a GDT SDK unified interstitial ad for a RewardSky, which receives every result.
 * load checks SDK initialisation and slot config, then builds the UnifiedInterstitialAD with
 * listeners that forward exposure, click, close, video start and video completion to the
 * RewardSky. It reports loaded only after render success, and records ECPM for bidding strategies
 * at that point. show must follow a successful load and displays the ad only while the SDK still
 * reports it valid. destroy releases the ad.
 */
package com.lanvivio.gdt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivilix.foundation.base.module.ApplicationProvider;
import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.api.sky.GdtApi;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.constant.SkyStyle;
import com.lanvivio.base.listener.ActivityLifecycleCallbackAdapter;
import com.lanvivio.base.util.ApiFactory;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.DigitUtilKt;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.common.util.DzLog;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

/**
 * 广点广告 模版插屏
 */
public class GdtRewardLoadFromInterstitial {

    /**
     * Owner that receives every load, show, click, close and video callback; its strategy info
     * also supplies the style and receives the bidding ECPM.
     */
    private RewardSky rewardSky;

    /**
     * Null until load builds it and again after destroy; isValid and show treat null as not ready.
     */
    @Nullable
    private UnifiedInterstitialAD unifiedInterstitialAD;

    /**
     * Non-null only while registered with the application; both onADClosed and the
     * activity-destroyed handler unregister it and reset it to null, so a second removal is
     * skipped.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public GdtRewardLoadFromInterstitial(RewardSky rewardSky) {
        this.rewardSky = rewardSky;
    }

    /**
     * Releases the SDK ad and clears the reference, so afterwards isValid returns false and show
     * only logs; a second call finds null and does nothing.
     */
    public void destroy() {
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
            unifiedInterstitialAD = null;
        }
    }

    /**
     * Prefix put in front of every log line and failure message from this loader.
     */
    public String getTag() {
        return "SkyLoader_GDT_INTERSTITIAL:";
    }

    /**
     * Validity comes only from the SDK ad, and a false result is logged as an error before it is
     * returned.
     */
    public boolean isValid(Context context) {
        boolean isValid = unifiedInterstitialAD != null && unifiedInterstitialAD.isValid();
        if (!isValid) {
            DzLog.e("SkyLoader", getTag() + " isValid false");
        }
        return isValid;
    }

    /**
     * Checks run in order, and each failure reports through callbackOnFail and returns before any
     * SDK object is built: SDK initialisation first, then slot config. If ApiFactory yields no
     * GdtApi, Objects.requireNonNull throws NullPointerException instead of reporting a failure.
     */
    public void load() {

        GdtApi gdtApi = ApiFactory.getApiImpl(GdtApi.class);
        if (Objects.requireNonNull(gdtApi).isInitialized()) {
        } else {
            rewardSky.callbackOnFail(rewardSky, getTag() + "child sdk init fail", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
            return;
        }

        if (rewardSky.isSlotConfigError()) {
            rewardSky.callbackOnFail(rewardSky, getTag() + "sky config data is null", ErrorCode.CHILD_SDK_SLOT_CONFIG_ERROR.getCodeStr());
            return;
        }


        SkyStyle style = rewardSky.getStrategyInfo().getStyle();
        // The loader's activity hosts the SDK ad and is captured final so the destroy handler
        // below can compare against it.
        final Activity loadContext = rewardSky.getLoaderParam().getContext();
        unifiedInterstitialAD = new UnifiedInterstitialAD(loadContext,
                rewardSky.getSlotId(),
                new UnifiedInterstitialADListener() {
                    @Override
                    public void onADReceive() {
                        //广告加载到了信息
                        DzLog.d(getTag() + "onADReceive");
                    }

                    @Override
                    public void onVideoCached() {
                        DzLog.d(getTag() + "onVideoCached");
                    }

                    @Override
                    public void onNoAD(AdError error) {

                        // The default failure code is the SDK code as text; for code 6000 whose
                        // message contains digits, the digits DigitUtilKt extracts are appended,
                        // giving 6000-<digits>.
                        String errorStr = error.getErrorCode() + "";
                        if (error.getErrorCode() == 6000) {
                            if (DigitUtilKt.isStrContainDigit(error.getErrorMsg())) {
                                errorStr = error.getErrorCode() + "-" + DigitUtilKt.getDigitFromStr(error.getErrorMsg());
                            }
                        }

                        rewardSky.callbackOnFail(rewardSky, getTag() + error.getErrorMsg(), errorStr);
                    }

                    @Override
                    public void onADOpened() {

                    }

                    @Override
                    public void onADExposure() {
                        // Exposure, not onADOpened, is what the owner counts as the show event.
                        rewardSky.callbackShow();
                    }

                    @Override
                    public void onADClicked() {
                        rewardSky.callbackAdClick();
                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onADClosed() {
                        // Close is forwarded first; then any registered lifecycle callback is
                        // removed from the application that ApplicationHolder returns, since the
                        // ad is finished.
                        rewardSky.callbackAdClose();

                        //只回掉一次
                        if (ApplicationHolder.Companion.get() != null && lifecycleCallbacks != null) {
                            ApplicationHolder.Companion.get().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                            lifecycleCallbacks = null;
                        }
                    }

                    @Override
                    public void onRenderSuccess() {
                        DzLog.d(getTag() + "onRenderSuccess");

                        // Loaded is reported on render success rather than onADReceive, so the
                        // owner only sees ads that rendered. For bidding strategies the ECPM is
                        // divided by 100: 1500 is stored as 15.0, while 0 or a negative value is
                        // stored as 0.
                        if (rewardSky.getStrategyInfo().isBiddingType() && unifiedInterstitialAD != null) {
                            rewardSky.getStrategyInfo().setEcpm(unifiedInterstitialAD.getECPM() > 0 ? unifiedInterstitialAD.getECPM() / 100.0 : 0);
                        }
                        rewardSky.callbackOnLoaded();
                    }

                    @Override
                    public void onRenderFail() {
                        // A render failure goes through reportShowError with the generic
                        // other-error code rather than through callbackOnFail.
                        rewardSky.reportShowError(rewardSky, getTag() + " onRenderFail", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
                    }
                });

        unifiedInterstitialAD.setDownloadConfirmListener(new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack downloadConfirmCallBack) {

            }
        });

        // Only video start and video completion are forwarded to the owner; the other media events
        // are ignored.
        unifiedInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long duration) {

            }

            @Override
            public void onVideoStart() {
                rewardSky.callbackVideoStart();
            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {
                rewardSky.callbackVideoComplete();
            }

            @Override
            public void onVideoError(AdError adError) {

            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        });

        // Video autoplays muted, with the detail page on and user control off; autoplay policy 1
        // is passed through as is.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setEnableDetailPage(true)
                .setEnableUserControl(false)
                .setAutoPlayPolicy(1)
                .build();
        unifiedInterstitialAD.setVideoOption(videoOption);

        // Any exception from the SDK load call is logged through Sentry and turned into a load
        // failure with the generic other-error code, so a thrown error still reaches the owner as
        // a result callback.
        try {
            if (isHalfScreen(style)) {
                unifiedInterstitialAD.loadAD();
                lifecycleCallbacks = new ActivityLifecycleCallbackAdapter() {
                    @Override
                    public void onActivityDestroyed(@NonNull Activity activity) {

                        try {
                            // Only the activity the ad was loaded with triggers cleanup. The
                            // callback removes itself before destroying the ad, and errors go to
                            // Sentry instead of propagating into the activity lifecycle.
                            if (activity == loadContext) {
                                if (ApplicationProvider.getApplication() != null) {
                                    ApplicationProvider.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                                    lifecycleCallbacks = null;
                                }
                                destroy();
                            }
                        } catch (Exception e) {
                            SensorLogKt.uploadSentryLog(e);
                        }

                    }
                };

                if (ApplicationProvider.getApplication() != null) {
                    ApplicationProvider.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            } else {
                unifiedInterstitialAD.loadFullScreenAD();
            }
        } catch (Exception e) {
            SensorLogKt.uploadSentryLog(e);
            rewardSky.callbackOnFail(rewardSky, getTag() + "load error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
        }
    }

    /**
     * 是否半屏
     */
    private static boolean isHalfScreen(SkyStyle style) {
        //广点通没有半屏
        return false;
    }

    public void sendWinNotification() {
    }

    public void sendLossNotification(AdBiddingLossReason lossReason) {
    }

    /**
     * Shows full screen in the given activity only when the ad exists and is still valid.
     * Otherwise it logs whether the ad was never loaded or has expired, and calls no owner
     * callback, so the caller gets no failure event.
     */
    public void show(Activity activity) {
        SkyStyle style = rewardSky.getStrategyInfo().getStyle();
        if (unifiedInterstitialAD != null && unifiedInterstitialAD.isValid()) {
            DzLog.d("SkyLoader", getTag() + "广点通未过期");
            if (isHalfScreen(style)) {
                DzLog.d("SkyLoader", getTag() + "广点通调用半屏展示");
                unifiedInterstitialAD.show();
            } else {
                DzLog.d("SkyLoader", getTag() + "广点通调用全屏展示");
                unifiedInterstitialAD.showFullScreenAD(activity);
            }
        } else {
            if (unifiedInterstitialAD == null) {
                DzLog.d("SkyLoader", getTag() + "广点通为空");
            } else if (!unifiedInterstitialAD.isValid()) {
                DzLog.d("SkyLoader", getTag() + "广点通失效了");
            }
        }
    }
}
