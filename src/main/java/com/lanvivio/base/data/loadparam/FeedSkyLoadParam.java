package com.lanvivio.base.data.loadparam;

import com.lanvivio.base.data.constant.WelfareAnchorAdType;
import com.lanvivio.base.listener.sky.FeedSkyListener;

public class FeedSkyLoadParam extends LoaderParam<FeedSkyLoadParam, FeedSkyListener> {
    private int wrank;
    private int backgroundColor;
    private boolean nightMode;
    private boolean videoMute;
    private boolean enableGroupAd;
    private WelfareAnchorAdType welfareAnchorAdType;
    private String playletName;
    private String playletTag;
    private AutoPlayMode autoPlayMode = AutoPlayMode.WIFI;
    private int rewardDuration;
    private int rewardGold;

    /**
     * When the ad's video starts by itself.
     */
    public AutoPlayMode getAutoPlayMode() {
        return autoPlayMode;
    }

    public void setAutoPlayMode(AutoPlayMode autoPlayMode) {
        this.autoPlayMode = autoPlayMode;
    }

    /**
     * The reward an e-commerce feed ad offers for watching: seconds of free time and gold; 0 when
     * it offers none.
     */
    public int getRewardDuration() {
        return rewardDuration;
    }

    public void setRewardDuration(int rewardDuration) {
        this.rewardDuration = rewardDuration;
    }

    public int getRewardGold() {
        return rewardGold;
    }

    public void setRewardGold(int rewardGold) {
        this.rewardGold = rewardGold;
    }

    /**
     * Position of the slot in its list.
     */
    public int getWrank() {
        return wrank;
    }

    public void setWrank(int wrank) {
        this.wrank = wrank;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public boolean isVideoMute() {
        return videoMute;
    }

    public void setVideoMute(boolean videoMute) {
        this.videoMute = videoMute;
    }

    /**
     * Whether a cheap winner may be shown together with buffered ads in one template.
     */
    public boolean getEnableGroupAd() {
        return enableGroupAd;
    }

    public void setEnableGroupAd(boolean enableGroupAd) {
        this.enableGroupAd = enableGroupAd;
    }

    public WelfareAnchorAdType getWelfareAnchorAdType() {
        return welfareAnchorAdType;
    }

    public void setWelfareAnchorAdType(WelfareAnchorAdType welfareAnchorAdType) {
        this.welfareAnchorAdType = welfareAnchorAdType;
    }

    /**
     * The name and tag of the short drama the slot shows in, passed on to the ad request.
     */
    public String getPlayletName() {
        return playletName;
    }

    public void setPlayletName(String playletName) {
        this.playletName = playletName;
    }

    public String getPlayletTag() {
        return playletTag;
    }

    public void setPlayletTag(String playletTag) {
        this.playletTag = playletTag;
    }

    /**
     * A feed load needs its slot: a param without one is rejected.
     */
    public void checkNull() {
        if (adPositionId == null || adPositionId.isEmpty()) {
            throw new IllegalArgumentException("FeedSkyLoadParam without adPositionId");
        }
    }

    /**
     * A welfare anchor slot takes only the styles of its anchor type.
     */
    public boolean isWelfareAnchorAdType() {
        return welfareAnchorAdType != null;
    }
}
