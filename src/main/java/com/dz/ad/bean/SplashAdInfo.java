/*
 * Parses a splash-ad configuration into one default entry and a list of entries, each built as a
 * SplashConfAD. getSplashList and jsonArrayIsAvailable are static helpers that can also be used on
 * their own.
 */
package com.dz.ad.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashAdInfo extends PublicBean<SplashAdInfo> {

  private SplashConfAD defaultAd;
  private List<SplashConfAD> adList;

  public SplashAdInfo() {
  }

  @Override public SplashAdInfo parseJSON(JSONObject jsonObject) {
    super.parseJSON(jsonObject);
    if (jsonObject != null) {
      // A missing "defaultAd" key still yields an entry with unset fields, because
      // SplashConfAD.parseJSON returns itself even for null input.
      defaultAd = new SplashConfAD().parseJSON(jsonObject.optJSONObject("defaultAd"));
      adList = getSplashList(jsonObject.optJSONArray("adList"));
    }
    return this;
  }

  public SplashConfAD getDefaultAd() {
    return defaultAd;
  }

  public void setDefaultAd(SplashConfAD defaultAd) {
    this.defaultAd = defaultAd;
  }

  public List<SplashConfAD> getAdList() {
    return adList;
  }

  public void setAdList(List<SplashConfAD> adList) {
    this.adList = adList;
  }

  /**
   * Returns null for a null or empty array, otherwise a new list. An element that is not an object
   * throws JSONException and ends the loop, and the entries parsed before it are kept: for
   * example, [obj, obj, 5, obj] gives two entries.
   */
  public static ArrayList<SplashConfAD> getSplashList(JSONArray jsonArray) {
    //json数组不可用时直接返回null
    if (!jsonArrayIsAvailable(jsonArray)) {
      return null;
    }
    ArrayList<SplashConfAD> configADList = new ArrayList<>();
    try {
      //轮询解析json数组至configADList对象
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject jsonObject = jsonArray.getJSONObject(i);
        if (jsonObject != null) {
          SplashConfAD configAD = new SplashConfAD();
          configAD.parseJSON(jsonObject);
          configADList.add(configAD);
        }
      }
    } catch (JSONException e) {
      //解析出错时返回已解析的部分
    }
    return configADList;
  }

  public static boolean jsonArrayIsAvailable(JSONArray jsonArray) {
    return jsonArray != null && jsonArray.length() > 0;
  }
}
