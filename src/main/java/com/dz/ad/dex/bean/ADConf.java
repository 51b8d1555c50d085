/*
 * Reads one ad configuration entry from a JSON object: advertiser, click and show limits, interval
 * and countdown times, a cache flag, a display mode and the list of ad ids. The base class parses
 * the shared status fields first, and then each field is filled from its own key. optInt and
 * optBoolean give 0 and false for missing keys. showType picks the display mode that useModelB
 * reports.
 */
package com.dz.ad.dex.bean;

import com.dz.ad.dex.utils.JsonListParser;

import java.util.List;

import org.json.JSONObject;

/**
 * 广告配置
 *
 */

public class ADConf extends PublicBean<ADConf> {

    //展示类型，2为模式B
    private int showType;
    /**
     * 是否为缓存广告
     */
    private boolean isCache;
    /**
     * 广告主名称
     */
    private String advertiserName;
    /**
     * 广告主Id
     */
    private String advertiserId;
    /**
     * 广告最大点击次数
     */
    private int maxClickTime;
    /**
     * 广告最大展示次数
     */
    private int maxShowTime;
    /**
     * 广告之间的展示间隔时间
     */
    private int intervalTime;
    /**
     * 广告过渡页倒计时
     */
    private int countDownTime;
    /**
     * 广告Id列表
     */
    private List<String> adid;

    public List<String> getAdid() {
        return adid;
    }

    public void setAdid(List<String> adid) {
        this.adid = adid;
    }

    public String getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getMaxClickTime() {
        return maxClickTime;
    }

    public void setMaxClickTime(int maxClickTime) {
        this.maxClickTime = maxClickTime;
    }

    public int getMaxShowTime() {
        return maxShowTime;
    }

    public void setMaxShowTime(int maxShowTime) {
        this.maxShowTime = maxShowTime;
    }

    public boolean isCache() {
        return isCache;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }

    /**
     * 通过解析JSON获取ADConf
     * @return
     */
    @Override
    public ADConf parseJSON(JSONObject jsonObject) {
        super.parseJSON(jsonObject);
        // Fields are set only for non-null input. This method returns this instance either way, so
        // callers always get an object, unlike the base parseJSON, which returns null for null
        // input.
        if (jsonObject != null) {
            advertiserName = jsonObject.optString("advertiserName");
            advertiserId = jsonObject.optString("advertiserId");
            maxClickTime = jsonObject.optInt("maxClickTime");
            maxShowTime = jsonObject.optInt("maxShowTime");
            intervalTime = jsonObject.optInt("intervalTime");
            countDownTime = jsonObject.optInt("countDownTime");
            isCache = jsonObject.optBoolean("isCache");
            showType = jsonObject.optInt("showType");
            // Keeps the whole "adid" array as converted by JsonListParser, whereas SplashConfAD
            // keeps only the first id.
            adid = JsonListParser.parseStringList(jsonObject.optJSONArray("adid"));
        }
        return this;
    }

    /**
     * 设置显示样式
     * @param showType 2为模式B
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Omits showType, countDownTime and isCache, and always prints index as 0.
     */
    @Override
    public String toString() {
        return "ConfAD{" +
                "advertiserName='" + advertiserName + '\'' +
                ", advertiserId='" + advertiserId + '\'' +
                ", maxClickTime=" + maxClickTime +
                ", maxShowTime=" + maxShowTime +
                ", intervalTime=" + intervalTime +
                ", adid=" + adid +
                ", index=" + 0 +
                '}';
    }

    /**
     * True only when showType is exactly 2; the default 0 from a missing key selects the other
     * mode.
     */
    public boolean useModelB(){
        return showType == 2;
    }
}
