package com.lanvivio.base.api.sky;

import android.app.Application;

import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.Sky.InterstitialSky;
import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.Sky.SplashSky;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.sky.PlatformConfig;
import com.lanvivio.base.data.constant.SkySource;

import java.util.Map;

/**
 * One ad source (SDK or the layer's own ads): its setup, and the skies it makes per ad type.
 */
public interface SkyApi {
    void init(Application application, PlatformConfig platformConfig);

    boolean isInitialized();

    boolean isAvailable();

    boolean isSupport(Application application);

    PlatformConfig getPlatformConfig();

    SkySource getPlatform();

    String getSdkName();

    String getSdkVersion();

    void setAgreeUserProtocol(boolean agree);

    void setOaId(String oaId);

    void setImei(String imei);

    void setBaseUrlConfig(String baseUrl);

    FeedSky getFeedSkyLoader(String mediaAdPosId);

    RewardSky getRewardSkyLoader(String mediaAdPosId);

    InterstitialSky getInterstitialLoader(String mediaAdPosId);

    SplashSky getSplashSkyLoader(String mediaAdPosId);

    /**
     * The source's own loss notice for a lost bidding, or null when it takes none.
     */
    AdBiddingLossReason getBiddingLossReason(int originCode, String adnAlias, boolean doLoss, Map<String, String> extraInfo);
}
