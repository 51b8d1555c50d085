/*
 * Extends the interstitial load listener with show-time callbacks: display, click, close with its
 * parameters, reward or no reward, and video start and end. None of these seven has a default
 * body.
 */
package com.lanvivio.base.listener.sky;

import com.lanvivio.base.Sky.InterstitialSky;
import com.lanvivio.base.data.bean.sky.RewardCloseParams;

/**
 * Load and show callbacks of an interstitial ad.
 */
public interface InterstitialMixListener extends InterstitialSkyLoadListener {
    void onShow(InterstitialSky sky);

    void onClick(InterstitialSky sky);

    void onClose(InterstitialSky sky, RewardCloseParams params);

    void onReward(InterstitialSky sky);

    void onNoReward(InterstitialSky sky);

    void onVideoStart(InterstitialSky sky);

    void onVideoComplete(InterstitialSky sky);
}
