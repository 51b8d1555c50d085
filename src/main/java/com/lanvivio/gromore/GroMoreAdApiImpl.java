/*
 * Supplies ad loaders and SDK initialization for the SDK_TT platform, and every get*Loader returns
 * a new TT* loader bound to this instance, whatever the position id or strategy. The setters store
 * the user id, imei, oaid and consent flag; initTT turns the user id into the config data payload,
 * and its custom controller returns the stored imei and oaid when the SDK asks. init checks its
 * arguments and then runs initTT on the main thread, posting it there when called from another
 * thread. Initialization state lives in two places: the static isInitialized, which the start
 * callbacks set, and the shared SdkInitState flag, which guards against a second initialization.
 */
package com.lanvivio.gromore;

import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.Sky.InterstitialSky;
import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.Sky.SplashSky;
import com.lanvivio.base.api.sky.GroMoreApi;
import com.lanvivio.base.api.sky.SkyInitCheck;
import com.lanvivio.base.data.SdkInitState;
import com.lanvivio.base.data.ThirdSdkPerf;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.sky.PlatformConfig;
import com.lanvivio.base.data.bean.sky.StrategyInfo;
import com.lanvivio.base.data.constant.SkySource;
import com.lanvivio.base.util.AppUtil;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.common.util.DeviceUtils;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.common.util.Md5Util;
import com.lanvivio.tt.TTFeedSky;
import com.lanvivio.tt.TTInterstitialSky;
import com.lanvivio.tt.TTRewardSky;
import com.lanvivio.tt.TTSplashSky;

import java.util.Map;

public class GroMoreAdApiImpl implements GroMoreApi {

    /**
     * Static, so it is shared by all instances; only the start callbacks change it, so
     * isInitialized() returns true before any start has finished.
     */
    public static boolean isInitialized = true;

    public GroMoreAdApiImpl() {
    }

    private String userId;

    private String imei;

    private String oaid;

    private boolean agreeUserProtocol;

    private PlatformConfig adPlatformConfig;

    private Application application;

    /**
     * Returns the SDK version and plugin version joined by an underscore, or "-1" if either call
     * throws.
     */
    public static String getFullVersion() {
        try {
            return TTAdSdk.getAdManager().getSDKVersion() + "_" + TTAdSdk.getAdManager().getPluginVersion();
        } catch (Exception e) {
            return "-1";
        }
    }

    /**
     * The position id is ignored; like every loader getter here, it creates a new loader on each
     * call.
     */
    @Override
    public FeedSky getFeedSkyLoader(String mediaAdPosId) {
        return new TTFeedSky(this);
    }

    @Override
    public InterstitialSky getInterstitialLoader(String mediaAdPosId) {
        return new TTInterstitialSky(this);
    }

    @Override
    public RewardSky getRewardSkyLoader(String mediaAdPosId) {
        return new TTRewardSky(this);
    }

    @Override
    public SplashSky getSplashSkyLoader(String mediaAdPosId) {
        return new TTSplashSky(this);
    }

    /**
     * The strategy overloads also ignore both arguments and build the same loaders as the
     * overloads without a strategy.
     */
    @Override
    public FeedSky getFeedSkyLoader(String mediaAdPosId, StrategyInfo strategyInfo) {
        return new TTFeedSky(this);
    }

    @Override
    public InterstitialSky getInterstitialLoader(String mediaAdPosId, StrategyInfo strategyInfo) {
        return new TTInterstitialSky(this);
    }

    @Override
    public RewardSky getRewardSkyLoader(String mediaAdPosId, StrategyInfo strategyInfo) {
        return new TTRewardSky(this);
    }

    @Override
    public SplashSky getSplashSkyLoader(String mediaAdPosId, StrategyInfo strategyInfo) {
        return new TTSplashSky(this);
    }

    @Override
    public void setAgreeUserProtocol(boolean status) {
        // isAvailable returns this stored value.
        this.agreeUserProtocol = status;
    }

    @Override
    public void setOaId(String oaId) {
        this.oaid = oaId;
    }

    @Override
    public void setImei(String imei) {
        this.imei = imei;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public SkySource getPlatform() {
        // getSdkName derives its name from this value.
        return SkySource.SDK_TT;
    }

    @Override
    public String getSdkName() {
        return getPlatform().getStrName();
    }

    @Override
    public String getSdkVersion() {
        try {
            return getFullVersion();
        } catch (Exception e) {
            return "-1";
        }
    }

    @Override
    public void setBaseUrlConfig(String baseUrl) {

    }

    @Override
    public AdBiddingLossReason getBiddingLossReason(int originCode, String chlSlot, boolean isDebug, Map<String, String> extraInfo) {
        // Returns null for every code, so callers get no loss reason from this platform.
        return null;
    }

    @Override
    public PlatformConfig getPlatformConfig() {
        return adPlatformConfig;
    }

    @Override
    public void init(Application application, PlatformConfig platformAdConfig) {
        // Both fields are assigned before the null checks, so a null argument is stored before the
        // exception is thrown.
        this.application = application;
        this.adPlatformConfig = platformAdConfig;
        if (application == null) {
            throw new IllegalArgumentException("TT init fail :application is null");
        }
        if (platformAdConfig == null) {
            throw new IllegalArgumentException("TT init fail :config is null");
        }
        // When called off the main thread, initTT is posted there and init returns before it has
        // run.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            DzLog.d("SkyLoader", "TT_init,is not main thread");
            AppUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DzLog.d("SkyLoader", "TT_init,init in handler");
                    initTT(application, platformAdConfig);
                }
            });
        } else {
            DzLog.d("SkyLoader", "TT_init,init in normal");
            initTT(application, platformAdConfig);
        }
    }

    public void initTT(Application application, PlatformConfig config) {
        // This shared flag is set just before start() is issued, not on success. A failed start
        // clears it again so that a later init can retry.
        if (SdkInitState.isCsjInitialized()) {
            DzLog.d("SkyLoader", "TT init, has initialized, return");
            return;
        }
        // With no user id the data payload stays empty; otherwise it is a JSON array with one
        // entry named "hhbx_uid" whose value is the MD5 of the user id.
        String userData = "";
        if (!TextUtils.isEmpty(userId)) {
            userData = "[{\"name\":" + "\"hhbx_uid\"" + ",\"value\":" + "\"" + Md5Util.getMD5Str(userId) + "\"" + "}]";
        }
        // Enables mediation, follows DzLog's debug mode, disables multi-process support, and
        // passes network types 4 and 3 for direct downloads.
        TTAdConfig ttConfig = new TTAdConfig.Builder()
                .appId(config.getApp_id())
                .allowShowNotify(true)
                .useMediation(true)
                .debug(DzLog.getDebugMode())
                .data(userData)
                .appName(DeviceUtils.getAppName(application))
                .titleBarTheme(1)
                .supportMultiProcess(false)
                .directDownloadNetworkType(4, 3)
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return super.isCanUseWifiState();
                    }

                    @Override
                    public String getDevOaid() {
                        return oaid;
                    }

                    @Override
                    public String getDevImei() {
                        return imei;
                    }

                    @Override
                    public String getMacAddress() {
                        return "";
                    }

                    @Override
                    public boolean alist() {
                        return false;
                    }
                })
                .build();
        // Captured before init, so the recorded cost covers both init and start up to the success
        // callback.
        long startTime = System.currentTimeMillis();

        SdkInitState.setCsjInitialized(true);
        TTAdSdk.init(application, ttConfig);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                long cost = System.currentTimeMillis() - startTime;
                ThirdSdkPerf.INSTANCE.setCsjInitCost(cost);
                DzLog.i("SkyLoader", "TT init success, " + TTAdSdk.isSdkReady() + " sdkVersion:" + getSdkVersion() + " appId:" + config.getApp_id() + " cost:" + cost);
                // Marks the platform as ready for isInitialized().
                isInitialized = true;
            }

            @Override
            public void fail(int code, String msg) {
                // Clears both flags so that isInitialized() reports false and a later initTT call
                // is not skipped, then logs the code, message and app id to Sentry.
                isInitialized = false;
                SdkInitState.setCsjInitialized(false);
                SensorLogKt.uploadSentryLog("TT init fail, massage:" + msg + " code:" + code + " appId:" + config.getApp_id());
            }
        });
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public boolean isAvailable() {
        return this.agreeUserProtocol;
    }

    @Override
    public boolean isSupport(Application context) {
        return SkyInitCheck.check(this, context);
    }
}
