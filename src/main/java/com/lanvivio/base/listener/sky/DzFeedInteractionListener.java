/*
 * Callbacks a feed ad sends to the business after it is shown: display, click and close, video
 * playback, and app download and install. Methods about the ad itself receive the FeedSky, while
 * the video and download ones receive only values. Methods with default bodies may be left out,
 * and the rest must be implemented.
 */
package com.lanvivio.base.listener.sky;

import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.data.bean.sky.DZFeedSky;

/**
 * What happens to a feed ad once it is shown.
 */
public interface DzFeedInteractionListener extends BaseSkyListener<FeedSky> {
    void onShow(FeedSky sky);

    void onShowFail(FeedSky sky, String errorMsg);

    void onClick(FeedSky sky);

    void onClose(FeedSky sky);

    void onVideoStart(long playDuration);

    void onVideoProgress(long current, long total);

    void onVideoClick();

    void onVideoComplete();

    void onVideoSilence(boolean isSilence);

    void onVideoPlayStateChange(DZFeedSky.PlaySate state);

    void onVideoError(String errorMsg);

    void isTimingInVideoView(boolean timing);

    void onDownloadStart();

    void downloadProgress(float progress);

    void onDownloadFinish(String appName);

    void onInstallStart();

    void onInstalled();

    void onInstallFail();

    default void onReward(FeedSky sky) {
    }

    default void onAdCost(FeedSky sky) {
    }

    default void onDownloadProgress10() {
    }

    default void onDownloadProgress50() {
    }

    default void onDownloadProgress80() {
    }

    default void onDownloadStop() {
    }

    default void onAdAppOpened() {
    }

    /**
     * Overloads the parent's no-argument onWakeupReturn with a resume value; the two are separate
     * methods.
     */
    default void onWakeupReturn(long resume) {
    }
}
