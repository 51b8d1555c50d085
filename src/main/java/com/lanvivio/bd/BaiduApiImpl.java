/*
 * Adapts the Baidu ads SDK to the layer's BdApi. It keeps the platform config given at init,
 * reports its source and SDK version, and hands out a new feed loader for any position. The
 * reward, interstitial and splash loaders come back null. Availability follows only the
 * user-protocol flag, which starts true. The oaid, imei and base-url setters store nothing.
 */
package com.lanvivio.bd;

import android.app.Application;

import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.Sky.InterstitialSky;
import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.Sky.SplashSky;
import com.lanvivio.base.api.sky.BdApi;
import com.lanvivio.base.api.sky.SkyInitCheck;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.sky.PlatformConfig;
import com.lanvivio.base.data.constant.SkySource;
import com.lanvivio.common.util.DzLog;
import com.baidu.mobads.sdk.api.AdSettings;

import java.util.Map;

/**
 * The Baidu ad source. Its feed ads are in the build; its other ad types are not, so their
 * strategies are left out of a series (a null sky).
 */
public class BaiduApiImpl implements BdApi {

    private PlatformConfig platformConfig;
    private boolean initialized;
    /**
     * Starts true, so the source counts as available until setAgreeUserProtocol(false) is called.
     */
    private boolean agreeUserProtocol = true;

    public static String getUnionSdkVersion() {
        return AdSettings.getSDKVersion();
    }

    @Override
    public void init(Application application, PlatformConfig platformConfig) {
        this.platformConfig = platformConfig;
        // True only when both arguments are non-null. The config is stored even when it is null.
        initialized = application != null && platformConfig != null;
        DzLog.d("SkyLoader", "Baidu init " + initialized);
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isAvailable() {
        // Independent of init: an uninitialized source still reports available while the flag is
        // true.
        return agreeUserProtocol;
    }

    @Override
    public boolean isSupport(Application application) {
        // The support check is delegated to SkyInitCheck, with this source as its subject.
        return SkyInitCheck.check(this, application);
    }

    @Override
    public PlatformConfig getPlatformConfig() {
        return platformConfig;
    }

    @Override
    public SkySource getPlatform() {
        return SkySource.SDK_BAIDU;
    }

    @Override
    public String getSdkName() {
        // The name comes from the SkySource enum, so it matches what getPlatform reports.
        return getPlatform().getStrName();
    }

    @Override
    public String getSdkVersion() {
        return getUnionSdkVersion();
    }

    @Override
    public void setAgreeUserProtocol(boolean agree) {
        agreeUserProtocol = agree;
    }

    @Override
    public void setOaId(String oaId) {
    }

    @Override
    public void setImei(String imei) {
    }

    @Override
    public void setBaseUrlConfig(String baseUrl) {
    }

    @Override
    public FeedSky getFeedSkyLoader(String mediaAdPosId) {
        // Each call makes a new BaiduFeedSky bound to this api; mediaAdPosId is not used.
        return new BaiduFeedSky(this);
    }

    @Override
    public RewardSky getRewardSkyLoader(String mediaAdPosId) {
        return null;
    }

    @Override
    public InterstitialSky getInterstitialLoader(String mediaAdPosId) {
        return null;
    }

    @Override
    public SplashSky getSplashSkyLoader(String mediaAdPosId) {
        return null;
    }

    @Override
    public AdBiddingLossReason getBiddingLossReason(int originCode, String adnAlias, boolean doLoss, Map<String, String> extraInfo) {
        // With doLoss, originCode and extraInfo are wrapped with the two other ints set to 0 and
        // the flag set to false. Without doLoss the result is null.
        return doLoss ? new AdBiddingLossReason(originCode, 0, 0, false, extraInfo) : null;
    }
}
