/*
 * Loads and shows a splash ad through the SDK's SplashAD object and reports each SDK event to the
 * SplashSky base callbacks. load() checks that GdtApi reports initialization and that the slot
 * config is valid, then builds splashAD with a listener and the timeout and only fetches it.
 * show() later puts a touch-recording frame layout into the container and shows the ad in it. For
 * bidding strategies, onADLoaded stores the price and may reject it against a floor, and the win
 * and loss overrides pass results on to the SDK. hasPaused and hasClose are shared between the
 * listener and a lifecycle callback registered in show(), so a close that arrives while the host
 * activity is paused is held back and reported on resume.
 */
package com.lanvivio.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvivio.base.Sky.SplashSky;
import com.lanvivio.base.api.sky.GdtApi;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.loadparam.LoadContextMask;
import com.lanvivio.base.listener.ActivityLifecycleCallbackAdapter;
import com.lanvivio.base.util.AdAppNameHelper;
import com.lanvivio.base.util.ApiFactory;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.DateUtil;
import com.lanvivio.base.util.DigitUtilKt;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.ui.view.PreprocessingTouchEventsFrameLayout;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * 广点通开屏广告
 */
public class GdtSplashSky extends SplashSky {

    /**
     * Holds this instance so the anonymous listener can pass the loader itself to callbackOnFail,
     * since inside the anonymous class this refers to the listener.
     */
    private GdtSplashSky skyLoader;
    /**
     * True from onActivityPaused until onActivityResumed of the activity that owns the show
     * container; onADDismissed reads it to decide whether to report the close now or defer it.
     */
    private boolean hasPaused = false;
    /**
     * Records that the SDK dismissed the ad during a pause, so onActivityResumed can report the
     * close it held back.
     */
    private boolean hasClose = false;
    /**
     * Frame the ad is drawn into, created in show(); onADClicked reads its last raw touch
     * coordinates.
     */
    private PreprocessingTouchEventsFrameLayout PTEFameLayout;
    /**
     * Created in load() and used by show(), onADLoaded and the win/loss methods; show() uses it
     * without a null check, so load() must have run first.
     */
    private SplashAD splashAD;


    public GdtSplashSky(SkyApi skyApi) {
        super(skyApi);
        skyLoader = this;
    }

    @Override
    public String getTag() {
        return "GDT_SPLASH:";
    }

    @Override
    public void load() {
        super.load();


        // Every branch below ends in exactly one of fetch or callbackOnFail; an uninitialized
        // GdtApi fails at once with CHILD_SDK_INIT_FAIL.
        if (ApiFactory.getApiImpl(GdtApi.class).isInitialized()) {
            if (isSlotConfigError()) {
                callbackOnFail(this, getTag() + " errorMessage: " + "sdk config is null",
                        ErrorCode.CHILD_SDK_SLOT_CONFIG_ERROR.getCodeStr());
                return;
            }


            // Uses the activity context from the load parameters only when LoadContextMask enables
            // it, otherwise the application context.
            Context context = LoadContextMask.INSTANCE.isGdtSplashUseAct() ? getLoaderParam().getContext() : ApplicationHolder.Companion.get();
            splashAD = new SplashAD(context, getSlotId(), new SplashADListener() {
                @Override
                public void onADDismissed() {
                    try {
                        // While the host activity is paused the close is only recorded, and
                        // onActivityResumed reports it later.
                        if (!hasPaused) {
                            callbackOnClose();
                        } else {
                            hasClose = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    String errorCode = adError.getErrorCode() + "";
                    // For error code 6000 with digits in the message, the digits DigitUtilKt
                    // extracts are appended after a dash, so the reported code becomes "6000-"
                    // followed by those digits; other codes are reported as plain numbers.
                    if (adError.getErrorCode() == 6000 && DigitUtilKt.isStrContainDigit(adError.getErrorMsg())) {
                        errorCode += "-" + DigitUtilKt.getDigitFromStr(adError.getErrorMsg());
                    }
                    DzLog.d("ad load time: gdt onNoAD", DateUtil.INSTANCE.parseNormalTime(System.currentTimeMillis()) + "==策略id==" + getStrategyInfo().getAgent_id() + "==广告源id==" + getStrategyInfo().getChn_app_id() + "====errorCode" + adError.getErrorCode() + " errorMessage:" + adError.getErrorMsg());
                    callbackOnFail(skyLoader, getTag() + "errorCode" + adError.getErrorCode() + " errorMessage:" + adError.getErrorMsg(), errorCode);
                }

                @Override
                public void onADPresent() {
                }

                @Override
                public void onADClicked() {
                    DzLog.d("gdt splash ", "click");
                    // Records the touch position before callbackOnClick so the click report can
                    // carry the coordinates.
                    skyLoader.setLocation(PTEFameLayout.getRawX(), PTEFameLayout.getRawY());
                    callbackOnClick();
                }

                /**
                 * 倒计时回调，返回广告还将被展示的剩余时间。
                 *
                 * @param millisUntilFinished 剩余毫秒数
                 */
                @Override
                public void onADTick(long millisUntilFinished) {
                    DzLog.d("gdt splash ", "click 倒计时");
                }

                @Override
                public void onADExposure() {
                    callbackOnShow();
                }

                @Override
                public void onADLoaded(long expireTimestamp) {
                    if (getStrategyInfo().isBiddingType()) {
                        // The SDK price is divided by 100 before it is stored, and non-positive
                        // prices become 0; for example, getECPM 1500 is stored as 15.0.
                        getStrategyInfo().setEcpm(splashAD.getECPM() > 0 ? splashAD.getECPM() / 100d : 0);
                        DzLog.d("SkyLoader", "广点通开屏价格:" + splashAD.getECPM() / 100d + " 过滤价格:" + (TextUtils.isEmpty(getStrategyInfo().getBlpr()) ? "" : String.valueOf(Double.parseDouble(getStrategyInfo().getBlpr()) / 100d)) + " 策略id" + getStrategyInfo().getAgent_id());
                        // The floor blpr is compared with the raw, unscaled ECPM, and an empty
                        // blpr means no floor; for example, blpr "2000" and ECPM 1500 give 1500 <
                        // 2000, so a loss is sent and the load fails.
                        if (!TextUtils.isEmpty(getStrategyInfo().getBlpr()) && splashAD.getECPM() < Double.parseDouble(getStrategyInfo().getBlpr())) {
                            Map<String, Object> extraInfo = new HashMap<>();
                            // The loss notice sends brpr as the winning price together with
                            // lossReason 1.
                            extraInfo.put("winPrice", getStrategyInfo().getBrpr());
                            extraInfo.put("lossReason", 1);
                            splashAD.sendLossNotification(extraInfo);
                            double price = splashAD.getECPM();
                            double config_price = Double.parseDouble(getStrategyInfo().getBlpr());
                            callbackOnFail(skyLoader, getTag() + "开了bidding广告过滤，低于配置的价格 " + price + "<" + config_price, ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
                        } else {
                            callbackOnLoaded();
                        }
                    } else {
                        callbackOnLoaded();
                    }
                }

            }, (int) getTimeOut());
            try {
                // Fetches without showing; the outcome arrives through onADLoaded or onNoAD, and a
                // thrown exception is logged to Sentry and turned into a load failure.
                splashAD.fetchAdOnly();
            } catch (Exception e) {
                SensorLogKt.uploadSentryLog(e);
                callbackOnFail(this, getTag() + " load error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
            }
        } else {
            callbackOnFail(this, getTag() + "child sdk init fail", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
        }
    }

    @Override
    public void sendLossNotification(AdBiddingLossReason adBiddingLossReason) {
        super.sendLossNotification(adBiddingLossReason);
        // The base class is always notified, but the SDK is told only when both the reason and a
        // loaded ad exist.
        if (adBiddingLossReason != null && splashAD != null) {
            splashAD.sendLossNotification(GdtBiddingUtil.INSTANCE.getWinInfo(adBiddingLossReason));
        }
    }

    @Override
    public void sendWinNotification() {
        super.sendWinNotification();
        // A win is forwarded only for bidding strategies, and it carries the SDK's own unscaled
        // ECPM.
        if (getStrategyInfo().isBiddingType()) {
            if (splashAD != null) {
                double ecpm = splashAD.getECPM();
                splashAD.sendWinNotification(ecpm);
            }
        }
    }

    @Override
    public void show(ViewGroup container) {
        super.show(container);
        final Context context = container.getContext();
        // Each callback compares the activity by identity with the container's context, so they
        // react only when the container sits directly in that activity.
        ActivityLifecycleCallbackAdapter activityLifecycleCallbacks = new ActivityLifecycleCallbackAdapter() {
            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                try {
                    // Unregisters when the host activity is destroyed, so the adapter stops
                    // receiving events for later activities.
                    if (activity == context && getApplication() != null) {
                        getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                } catch (Exception e) {
                    SensorLogKt.uploadSentryLog(e);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                if (activity == context) {
                    DzLog.d("onActivityPaused");
                    hasPaused = true;
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (activity == context) {
                    hasPaused = false;
                    // Reports a close deferred during the pause exactly once and then clears the
                    // flag.
                    if (hasClose) {
                        hasClose = false;
                        callbackOnClose();
                    }
                }
            }
        };
        // Without an application nothing is registered, hasPaused stays false, and closes are
        // reported immediately.
        if (getApplication() != null) {
            getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }

        // Nothing is added or shown when the fetched ad is no longer valid.
        if (splashAD.isValid()) {
            uploadHostBean = AdAppNameHelper.GDT.gdtObtainSplash(splashAD, splashAD.getExtraInfo(), GdtApiImpl.getUnionSdkVersion());
            PTEFameLayout = new PreprocessingTouchEventsFrameLayout(context);
            PTEFameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Clears the container so the ad frame is its only child.
            container.removeAllViews();
            container.addView(PTEFameLayout);
            DzLog.d("SkyLoader", "广点通-添加开屏广告view, 如果失败会回调onNoAd -> onFail " + PTEFameLayout.getVisibility());
            // Posting with zero delay runs showAd on a later pass of the frame's message queue,
            // after the addView call above has returned.
            PTEFameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    splashAD.showAd(PTEFameLayout);
                }
            }, 0);

        }
    }
}
