/*
 * Parses the reader ad configuration: an on/off switch, a type code, reward limits, A/B flags, a
 * default ADConf entry, a list of ADConf entries and a list of reward video entries. parseJSON
 * fills the base status fields first and then these fields; the three nested parts are built
 * through ADConf and JsonListParser. isFullAD and isUseB2 turn the integer codes into booleans.
 */
package com.dz.ad.dex.bean;

import com.dz.ad.dex.utils.JsonListParser;

import java.util.List;

import org.json.JSONObject;

/**
 * 广告配置
 *
 */
public class ReaderADInfo extends PublicBean<ReaderADInfo> {

    /**
     * 开关 true：开启 false：关闭
     */
    private boolean adSwitch;
    /**
     * 广告类型，2为全量广告
     */
    private int type;

    /**
     * 看视频的最大次数
     */
    private int maxReward;
    /**
     * 阅读器看视频按钮最大次数
     */
    private int readerVidoButtonMaxCount;
    /**
     * 使用广告A、B标识  == 2 为B
     */
    private int ub;
    /**
     * Read from "uModel", defaulting to -1 when missing, and returned as is by getuModel.
     */
    private int uModel;

    /**
     * defaultAd : {}
     * adList : []
     */
    private ADConf defaultAd;
    private List<ADConf> adList;
    private List<ReWardVideoBean> reWardVideoBeans;

    public int getuModel() {
        return uModel;
    }

    public int getMaxReward() {
        return maxReward;
    }

    public List<ReWardVideoBean> getReWardVideoBeans() {
        return reWardVideoBeans;
    }

    public List<ADConf> getAdList() {
        return adList;
    }

    public void setAdList(List<ADConf> adList) {
        this.adList = adList;
    }

    public ADConf getDefaultAd() {
        return defaultAd;
    }

    public void setDefaultAd(ADConf defaultAd) {
        this.defaultAd = defaultAd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAdSwitch() {
        return adSwitch;
    }

    public void setAdSwitch(boolean adSwitch) {
        this.adSwitch = adSwitch;
    }

    /**
     * @return type为2时返回true
     */
    public boolean isFullAD() {
        // Returns true only for type 2; a missing "type" key reads as 0.
        return 2 == type;
    }

    /**
     * @return true 使用广告模式B
     */
    public boolean isUseB2() {
        return ub == 2;
    }

    public int getReaderVidoButtonMaxCount() {
        return readerVidoButtonMaxCount;
    }

    @Override
    public ReaderADInfo parseJSON(JSONObject jsonObject) {
        super.parseJSON(jsonObject);
        if (jsonObject != null) {
            adSwitch = jsonObject.optBoolean("adSwitch");
            type = jsonObject.optInt("type");
            // Defaults applied when keys are missing: maxReward 10, watchVideoCount 0, ub 1 (so
            // isUseB2 is false) and uModel -1. The button limit comes from the key
            // "watchVideoCount", not from a key matching the field name.
            maxReward = jsonObject.optInt("maxReward",10);
            readerVidoButtonMaxCount = jsonObject.optInt("watchVideoCount",0);
            ub = jsonObject.optInt("ub",1);
            uModel = jsonObject.optInt("uModel",-1);
            // Never null after parsing non-null input, since ADConf.parseJSON returns itself even
            // when "defaultAd" is absent.
            defaultAd = new ADConf().parseJSON(jsonObject.optJSONObject("defaultAd"));
            adList = JsonListParser.parseAdConfList(jsonObject.optJSONArray("adList"));
            // Reward entries come from the "video" array, not from a key named after the field.
            reWardVideoBeans = JsonListParser.parseRewardVideoList(jsonObject.optJSONArray("video"));
        }
        return this;
    }
}
