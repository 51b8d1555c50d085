/*
 * Extends SkyApi with a factory for each of four ad formats (feed, reward, interstitial and
 * splash), each built from a media ad position id and strategy info, plus a way to set the user
 * id.
 */
package com.lanvivio.base.api.sky;

import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.Sky.InterstitialSky;
import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.Sky.SplashSky;
import com.lanvivio.base.data.bean.sky.StrategyInfo;

public interface GMApi extends SkyApi {
    FeedSky getFeedSkyLoader(String media_adposid, StrategyInfo strategyInfo);

    RewardSky getRewardSkyLoader(String media_adposid, StrategyInfo strategyInfo);

    InterstitialSky getInterstitialLoader(String media_adposid, StrategyInfo strategyInfo);

    SplashSky getSplashSkyLoader(String media_adposid, StrategyInfo strategyInfo);

    /**
     * 设置用户id
     */
    void setUserId(String userId);
}
