/*
 * Callbacks for a reward sky once it is shown: its display, the reward granted or withheld, skip,
 * video start, end, error and bar click, and close with its close params. The download and install
 * steps of an advertised app carry no sky.
 */
package com.lanvivio.base.listener.sky;

import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.data.bean.sky.RewardCloseParams;

/**
 * What happens to a reward ad once it is shown.
 */
public interface RewardActionListener extends BaseSkyListener<RewardSky> {
    void onShow(RewardSky sky);

    void onReward(RewardSky sky);

    void onNoReward(RewardSky sky);

    void onSkip(RewardSky sky);

    void onVideoStart(RewardSky sky);

    void onVideoComplete(RewardSky sky);

    void onVideoError(RewardSky sky);

    void onVideoBarClick(RewardSky sky);

    void onClose(RewardSky sky, RewardCloseParams rewardCloseParams);

    void onDownloadStart();

    void downloadProgress(float percentage);

    void onDownloadFinish(String fileName);

    void onInstallStart();

    void onInstalled();

    void onInstallFail();
}
