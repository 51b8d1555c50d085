/*
 * Reads one splash-ad entry: the advertiser name and id, a single ad id, and the click and show
 * limits. parseJSON always returns this instance; for null input it leaves every field unset.
 */
package com.dz.ad.bean;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashConfAD extends PublicBean<SplashConfAD> {

  private String advertiserName;
  private String advertiserId;
  private String adid;
  private int maxClickTime;
  private int maxShowTime;

  public SplashConfAD() {
  }

  @Override public SplashConfAD parseJSON(JSONObject jsonObject) {
    super.parseJSON(jsonObject);
    if (jsonObject != null) {
      advertiserName = jsonObject.optString("advertiserName");
      advertiserId = jsonObject.optString("advertiserId");
      JSONArray array = jsonObject.optJSONArray("adid");
      // Only the first element of "adid" is kept, so ["a1","a2"] gives "a1". An empty or missing
      // array leaves adid unchanged, so a reused instance keeps its earlier id.
      if (array != null && array.length() > 0) {
        adid = array.optString(0);//只取第一个adId
      }
      // Missing limits parse as 0.
      maxClickTime = jsonObject.optInt("maxClickTime");
      maxShowTime = jsonObject.optInt("maxShowTime");
    }
    return this;
  }

  public String getAdid() {
    return adid;
  }

  public void setAdid(String adid) {
    this.adid = adid;
  }

  public String getAdvertiserName() {
    return advertiserName;
  }

  public void setAdvertiserName(String advertiserName) {
    this.advertiserName = advertiserName;
  }

  public String getAdvertiserId() {
    return advertiserId;
  }

  public void setAdvertiserId(String advertiserId) {
    this.advertiserId = advertiserId;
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
}
