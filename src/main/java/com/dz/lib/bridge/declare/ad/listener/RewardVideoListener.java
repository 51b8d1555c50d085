/*
 * Callbacks for a reward video ad, each keyed by tag and ad position. They cover load start and
 * finish, an error with code and message, show, bar click, close, a playback error and the reward.
 */
package com.dz.lib.bridge.declare.ad.listener;

/**
 * describe ad listener
 */
public interface RewardVideoListener {

    void onLoad(String tag, int adPosition);

    void onLoaded(String tag, int adPosition);

    void onError(String tag, int adPosition, String code, String message);

    void onAdShow(String tag, int adPosition);

    void onAdVideoBarClick(String tag, int adPosition);

    void onAdClose(String tag, int adPosition);

    void onVideoError(String tag, int adPosition);

    void onReward(String tag, int adPosition);
}
