/*
 * Fills every material getter of a feed ad with fixed answers. Text getters give empty strings,
 * the image list is empty and download details are null. Video listeners are only added to a list
 * and the mute flag is only stored. play, pause, pauseVideo and resume do nothing, and
 * addAdViewListener ignores its listener. Subclasses get these defaults unless they override them.
 */
package com.lanvivio.base.data.bean.sky;

import android.content.Context;
import android.view.View;

import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.data.constant.ChnLogoType;
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of a draw (full-screen) feed ad that its SDK draws itself from a template: the material
 * getters give nothing of their own and the video is the SDK's.
 */
public abstract class DzFeedSkyExtDraw extends DzFeedSkyExt {

    /**
     * Kept in add order; the same listener added twice appears twice.
     */
    private final List<VideoListener> videoListeners = new ArrayList<>();
    /**
     * Starts muted, so isVideoSilence is true until setVideoSilence(false) is called.
     */
    private boolean videoSilence = true;

    public DzFeedSkyExtDraw(FeedSky skyLoader, StrategyInfo strategyInfo, FeedSkyLoadParam loadParam) {
        super(skyLoader, strategyInfo, loadParam);
    }

    @Override
    public void addAdViewListener(AdViewListener adViewListener) {
    }

    @Override
    public String getIconUrl() {
        // Text getters return "" rather than null. The download getters below return null, so
        // callers must handle the two groups differently.
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public List<String> getImageUrlList() {
        // An immutable empty list, so callers must not add to it.
        return Collections.emptyList();
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getChnLogoUrl() {
        return "";
    }

    @Override
    public ChnLogoType getChnLogoType() {
        // Fixed to ONLY_LOGO even though getChnLogoUrl gives "".
        return ChnLogoType.ONLY_LOGO;
    }

    @Override
    public String getDebugInf() {
        return "";
    }

    @Override
    public DownloadHelper getDownloadHelper() {
        // No download helper, so a caller gets null here, not an empty helper.
        return null;
    }

    @Override
    public String getDLAppName() {
        return null;
    }

    @Override
    public String getDLAppIntroUrl() {
        return null;
    }

    @Override
    public String getDLAppPublisher() {
        return null;
    }

    @Override
    public String getDLAppVersion() {
        return null;
    }

    @Override
    public String getDLAppPermissionUrl() {
        return null;
    }

    @Override
    public String getDLAppPrivacyPolicyUrl() {
        return null;
    }

    @Override
    public View getVideoView(Context context) {
        // Always null; any caller must handle a draw ad with no video view of its own.
        return null;
    }

    @Override
    public void addVideoListener(VideoListener videoListener) {
        videoListeners.add(videoListener);
    }

    @Override
    public void setVideoSilence(boolean silent) {
        // Only stored; nothing here passes the value on to the video.
        videoSilence = silent;
    }

    @Override
    public boolean isVideoSilence() {
        return videoSilence;
    }

    @Override
    public void playVideo() {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
