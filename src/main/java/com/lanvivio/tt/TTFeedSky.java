/*
 * Loads feed, draw and interactive ads from the TTAdSdk library and wraps them for the app's
 * FeedSky pipeline. loadAd settles the request size and context, then the strategy style picks one
 * of five loader methods; each builds an AdSlot, and its success callback checks the first ad
 * against the bid floor, writes report fields with putExtraMap and passes the list to
 * baseHandleAdList. translateData runs the same style switch to turn raw SDK objects into one of
 * the inner wrapper classes, so loading and translating must agree on style. The wrappers turn SDK
 * show, click, download and video callbacks into calls on the app's listeners, and they share the
 * loader's mClickViews, uploadHostBean and shake-listener registration.
 */
package com.lanvivio.tt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.Sky.SkyExKt;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.DownloadState;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.bean.sky.DZFeedSky;
import com.lanvivio.base.data.bean.sky.DownloadHelper;
import com.lanvivio.base.data.bean.sky.DzFeedSkyExt;
import com.lanvivio.base.data.bean.sky.DzFeedSkyExtDraw;
import com.lanvivio.base.data.bean.sky.StrategyInfo;
import com.lanvivio.base.data.bean.sky.VideoInfo;
import com.lanvivio.base.data.constant.ChnLogoType;
import com.lanvivio.base.data.constant.InteractionType;
import com.lanvivio.base.data.constant.SkySource;
import com.lanvivio.base.data.constant.SkyStyle;
import com.lanvivio.base.data.loadparam.AutoPlayMode;
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam;
import com.lanvivio.base.data.loadparam.LoadContextMask;
import com.lanvivio.base.util.AdAppNameHelper;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.gromore.GroMoreAdApiImpl;
import com.lanvivio.ui.view.InterceptFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one load for one strategy; wrappers created by translateData are inner
 * classes and reach back into this instance for shared state.
 */
public class TTFeedSky extends FeedSky {
  public static int testCnt = 0;

  /**
   * Read once when the loader is constructed; loadAd checks it for null before any load, and every
   * loader method creates its own TTAdNative from it.
   */
  private final TTAdManager ttAdManager = TTAdSdk.getAdManager();

  public TTFeedSky(SkyApi api) {
    super(api);
  }

  /**
   * Delegates with a null user data string, so the builder never calls setUserData for the plain
   * loaders.
   */
  private AdSlot getAdSlot(int width, int height) {
    return getAdSlot(width, height, null);
  }

  private Map<String, Object> getDebugManjianExtraInfo() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("author_nickname", "示例店铺");
      jsonObject.put("avatar_url",
          "https://avatar.example/img"
              + "/avatar_a.jpeg");
      jsonObject.put("follower_count", 545);
      jsonObject.put("watch_count", 35);
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
    JSONObject couponJsonObject = new JSONObject();
    try {
      couponJsonObject.put("has_coupon", true);
      couponJsonObject.put("amount", 1);
      couponJsonObject.put("start_time", "2024-06-14");
      couponJsonObject.put("expire_time", "2024-06-18");
      couponJsonObject.put("threshold", 2);
      couponJsonObject.put("type", 26);
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
    Map<String, Object> mediaExtraInfo = new HashMap<>();
    mediaExtraInfo.put("live_room", jsonObject);
    mediaExtraInfo.put("coupon", couponJsonObject);
    return mediaExtraInfo;
  }

  private Map<String, Object> getDebugZhijianExtraInfo() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("author_nickname", "示例店铺");
      jsonObject.put("avatar_url",
          "https://avatar.example/img/"
              + "avatar_b.jpeg");
      jsonObject.put("follower_count", 545);
      jsonObject.put("watch_count", 35);
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
    JSONObject couponJsonObject = new JSONObject();
    try {
      couponJsonObject.put("has_coupon", true);
      couponJsonObject.put("amount", 1);
      couponJsonObject.put("start_time", "2024-06-14");
      couponJsonObject.put("expire_time", "2024-06-18");
      couponJsonObject.put("type", 22);
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
    Map<String, Object> mediaExtraInfo = new HashMap<>();
    mediaExtraInfo.put("live_room", jsonObject);
    mediaExtraInfo.put("coupon", couponJsonObject);
    return mediaExtraInfo;
  }

  /**
   * Combines the SDK interaction code with the wrapper's tracked download state. For example, code
   * 4 with state READY_INSTALL gives INSTALL_APP, code 4 with READY_DOWNLOAD falls to
   * DOWNLOAD_APP, and code 1 or any unlisted code gives UNKNOW.
   */
  @NonNull
  private static InteractionType getType(int interactionType, DownloadState downloadState) {
    switch (interactionType) {
      case 2:
        return InteractionType.OPEN_H5_IN_BROWSER;
      case 3:
        return InteractionType.OPEN_H5_IN_APP;
      case 4:
        // Only code 4 looks at downloadState, so the button label of a download ad follows the
        // download listener's latest callback.
        switch (downloadState) {
          case DOWNLOADING:
            return InteractionType.DOWNLOADING;
          case READY_INSTALL:
            return InteractionType.INSTALL_APP;
          case INSTALLED:
            return InteractionType.OPEN_H5_IN_APP;
          default:
            return InteractionType.DOWNLOAD_APP;
        }
      case 5:
        return InteractionType.MAKE_CALL;
      case 1:
      default:
        return InteractionType.UNKNOW;
    }
  }

  /**
   * Returns true when a "coupon" entry exists and its toString is non-empty; an empty JSONObject
   * prints as "{}" and still counts as a coupon.
   */
  private boolean isCsjHaveCouponStyle(Map<String, Object> extraInfo) {
    if (extraInfo != null) {
      Object rawData = extraInfo.get("coupon");
      if (rawData != null && !TextUtils.isEmpty(rawData.toString())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Live style needs a "live_room" JSONObject with both author_nickname and avatar_url non-empty;
   * optString yields "" for a missing key, so either missing key makes the result false.
   */
  private boolean isCsjLiveStyle(Map<String, Object> extraInfo) {
    if (extraInfo != null) {
      JSONObject liveRoomJsonObject = (JSONObject) extraInfo.get("live_room");
      String authorNickname = null;
      if (liveRoomJsonObject != null) {
        authorNickname = liveRoomJsonObject.optString("author_nickname");
      }
      String avatarUrl = null;
      if (liveRoomJsonObject != null) {
        avatarUrl = liveRoomJsonObject.optString("avatar_url");
      }
      if (!TextUtils.isEmpty(authorNickname) && !TextUtils.isEmpty(avatarUrl)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Image modes 5, 15 and 166 count as video; TTDZFeedSky.isVideo delegates here, and TTDZDrawSky
   * repeats the same three cases in its own switch.
   */
  public static boolean isVideo(TTFeedAd ttFeedAd) {
    int imageMode = ttFeedAd.getImageMode();
    return imageMode == 5 || imageMode == 15
        || imageMode == 166;
  }

  /**
   * Loads template-rendered draw ads for DZ_DRAW_AD_ONE. Its success path only floor-checks the
   * first ad and stores its live room data; it calls neither setShowStyleForReport nor
   * saveAdInfoData.
   */
  private void loadExpressDraw(int adAreaWidth, int drawAdHeightDp, Context context) {
    DzLog.d("SkyLoader", getTag() + "loadExpressDraw" + getSlotId() + " loadContext:" + context);
    TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
    AdSlot adSlot = getAdSlot(adAreaWidth, drawAdHeightDp);
    try {
      mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {

        @Override
        public void onError(int code, String message) {
          callbackOnFail(TTFeedSky.this,
              getTag() + "errorCode:" + code + " message:" + message + " 代码位id:" + getSlotId(), code + "");
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
          // Only the first ad is checked; if the bid floor filter rejects it the whole batch is
          // failed and baseHandleAdList is not reached.
          if (ads != null && !ads.isEmpty()) {
            Map<String, Object> mediaExtraInfo = ads.get(0).getMediaExtraInfo();
            if (SkyExKt.filterCsjBidFloorAd(TTFeedSky.this, mediaExtraInfo)) {
              callbackOnFail(TTFeedSky.this, "lower than filter price",
                  ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
              return;
            }
            DzLog.d("SkyLoader", "saveAdInfoData-模板渲染，取不到信息");
            saveLiveRoomData(ads.get(0).getMediaExtraInfo());
          }
          // A null or empty list still goes to baseHandleAdList, so that case is settled by the
          // base class rather than by callbackOnFail here.
          baseHandleAdList(ads);
        }
      });
    } catch (Exception e) {
      // Only exceptions thrown while starting the load are caught; errors raised later inside the
      // listener are not covered by this block.
      SensorLogKt.uploadSentryLog(e);
      callbackOnFail(this, getTag() + "load error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
    }
  }

  /**
   * Loads self-rendered draw ads for DZ_DRAW_AD_DRAW; translateData wraps each TTDrawFeedAd as
   * TTDZNativeDrawSky.
   */
  private void loadNativeDraw(int adAreaWidth, int drawAdHeightDp, Context context) {
    DzLog.d("SkyLoader", getTag() + "loadNativeDraw" + getSlotId());
    TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
    AdSlot adSlot = getAdSlot(adAreaWidth, drawAdHeightDp);
    try {
      mTTAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {

        @Override
        public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
          DzLog.d("SkyLoader", getTag() + "onDrawFeedAdLoad");
          if (ads != null && !ads.isEmpty()) {
            TTDrawFeedAd virtualData = ads.get(0);
            Map<String, Object> mediaExtraInfo = virtualData.getMediaExtraInfo();
            int proType = 0;
            try {
              // A missing "pro_type" gives null and the unboxing throws, and a non-Integer value
              // fails the cast; the empty catch leaves proType at 0 in both cases.
              proType = (Integer) ads.get(0).getMediaExtraInfo().get("pro_type");
            } catch (Exception e) {
            }
            int imageMode = virtualData.getImageMode();
            // Style reporting runs before the bid floor check, so IS_CSJ_LIVE_AD and ShowStyles
            // are written even for a batch that is then failed.
            setShowStyleForReport(proType, imageMode, mediaExtraInfo);
            if (SkyExKt.filterCsjBidFloorAd(TTFeedSky.this, mediaExtraInfo)) {
              callbackOnFail(TTFeedSky.this, "lower than filter price",
                  ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
              return;
            }
            // Title and source come from the first ad only; any further ads in the batch add
            // nothing to the extra map.
            saveAdInfoData(virtualData);
            saveLiveRoomData(mediaExtraInfo);
          }

          baseHandleAdList(ads);
        }

        @Override
        public void onError(int code, String message) {
          DzLog.d("SkyLoader", getTag() + "onError");
          callbackOnFail(TTFeedSky.this,
              getTag() + "errorCode:" + code + " message:" + message + " 代码位id:" + getSlotId(), code + "");
        }
      });
    } catch (Exception e) {
      SensorLogKt.uploadSentryLog(e);
      callbackOnFail(this, getTag() + "load error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
    }
  }

  /**
   * The default loader, used for every style that loadAd does not match explicitly; its results
   * are wrapped as TTDZFeedSky.
   */
  private void loadNativeFeed(int adAreaWidth, int drawAdHeightDp, Context context) {
    DzLog.d("SkyLoader", getTag() + "loadNativeFeed" + getSlotId());
    TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
    AdSlot adSlot = getAdSlot(adAreaWidth, drawAdHeightDp);
    try {
      mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
        @Override
        public void onError(int code, String message) {
          callbackOnFail(TTFeedSky.this,
              getTag() + "errorCode:" + code + " message:" + message + " 代码位id:" + getSlotId(), code + "");
        }

        @Override
        public void onFeedAdLoad(List<TTFeedAd> ads) {
          if (ads != null && !ads.isEmpty()) {
            TTFeedAd virtualData = ads.get(0);
            Map<String, Object> mediaExtraInfo = virtualData.getMediaExtraInfo();
            int proType = 0;
            try {
              proType = (Integer) ads.get(0).getMediaExtraInfo().get("pro_type");
            } catch (Exception e) {
            }
            int imageMode = virtualData.getImageMode();
            setShowStyleForReport(proType, imageMode, mediaExtraInfo);
            if (SkyExKt.filterCsjBidFloorAd(TTFeedSky.this, mediaExtraInfo)) {
              callbackOnFail(TTFeedSky.this, "lower than filter price",
                  ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
              return;
            }
            saveAdInfoData(ads.get(0));
            saveLiveRoomData(virtualData.getMediaExtraInfo());
          }
          baseHandleAdList(ads);
        }
      });
    } catch (Exception e) {
      SensorLogKt.uploadSentryLog(e);
      callbackOnFail(this, getTag() + "load error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
    }
  }

  /**
   * Loads shelf-style feed ads and passes reward settings to the SDK as user data. The data is a
   * JSON array of name/value pairs, each added only when its value is above zero; for example
   * duration 30 and gold 0 give [{"name":"ec_reward_duration","value":"30"}], and both zero give
   * "[]", which is still set because it is not null.
   */
  private void loadRewardNativeFeed(int adAreaWidth, int drawAdHeightDp, Context context) {
    DzLog.d("SkyLoader", getTag() + "loadRewardNativeFeed" + getSlotId());
    TTAdNative ttAdNative = ttAdManager.createAdNative(context);
    JSONArray extraData = new JSONArray();
    JSONObject extraData1 = new JSONObject();
    if (getLoaderParam().getRewardDuration() > 0) {
      try {
        extraData1.put("name", "ec_reward_duration");
        extraData1.put("value", String.valueOf(getLoaderParam().getRewardDuration()));
        extraData.put(extraData1);
      } catch (JSONException e) {
        // This sits outside the load try block, so a failure here propagates out of
        // loadRewardNativeFeed before any request starts and no failure callback is sent.
        throw new RuntimeException(e);
      }
    }
    JSONObject extraData2 = new JSONObject();
    if (getLoaderParam().getRewardGold() > 0) {
      try {
        extraData2.put("name", "ec_reward_gold");
        extraData2.put("value", String.valueOf(getLoaderParam().getRewardGold()));
        extraData.put(extraData2);
      } catch (JSONException e) {
        throw new RuntimeException(e);
      }
    }
    DzLog.d("SkyLoader", getTag() + "userData=" + extraData);
    // The array is serialized to a string because AdSlot takes user data as text.
    AdSlot adSlot = getAdSlot(adAreaWidth, drawAdHeightDp, extraData.toString());
    try {
      ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
        @Override
        public void onError(int code, String message) {
          DzLog.d("SkyLoader", getTag() + "loadRewardNativeFeed onError");
          callbackOnFail(TTFeedSky.this,
              getTag() + "errorCode:" + code + " message:" + message + " 代码位id:" + getSlotId(), code + "");
        }

        @Override
        public void onFeedAdLoad(List<TTFeedAd> ads) {
          DzLog.d("SkyLoader", getTag() + "loadRewardNativeFeed onSuccess");
          if (ads != null && !ads.isEmpty()) {
            Map<String, Object> mediaExtraInfo = ads.get(0).getMediaExtraInfo();
            int proType = 0;
            try {
              proType = (Integer) ads.get(0).getMediaExtraInfo().get("pro_type");
            } catch (Exception e) {
            }
            int imageMode = ads.get(0).getImageMode();
            setShowStyleForReport(proType, imageMode, mediaExtraInfo);
            if (SkyExKt.filterCsjBidFloorAd(TTFeedSky.this, mediaExtraInfo)) {
              callbackOnFail(TTFeedSky.this, "lower than filter price",
                  ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
              return;
            }
            saveAdInfoData(ads.get(0));
            saveLiveRoomData(mediaExtraInfo);
          }
          baseHandleAdList(ads);
        }
      });
    } catch (Exception e) {
      SensorLogKt.uploadSentryLog(e);
      callbackOnFail(this, getTag() + "load error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
    }
  }

  /**
   * Loads interactive-widget feed ads for DZ_FEED_AD_WELFARE_ANCHOR_POINT_CSJ; results are wrapped
   * as TTDZWelfareFeedSky.
   */
  private void loadWelfareAnchorPointDraw(int adAreaWidth, int drawAdHeightDp, Context context) {
    TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
    AdSlot adSlot = getAdSlot(adAreaWidth, drawAdHeightDp);
    try {
      mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
        @Override
        public void onError(int code, String message) {
          DzLog.d("SkyLoader", getTag() + "onError");
          callbackOnFail(TTFeedSky.this,
              getTag() + "errorCode:" + code + " message:" + message + " 代码位id:" + getSlotId(), code + "");
        }

        @Override
        public void onFeedAdLoad(List<TTFeedAd> ads) {
          DzLog.d("SkyLoader", getTag() + "onDrawFeedAdLoad");
          if (ads != null && !ads.isEmpty()) {
            TTFeedAd virtualData = ads.get(0);
            Map<String, Object> mediaExtraInfo = virtualData.getMediaExtraInfo();
            Object styleCategory = mediaExtraInfo.get("style_category");
            DzLog.d("SkyLoader", getTag() + "是否是轻互动广告 style_category=" + styleCategory);
            // A first ad without "style_category" fails the load with "ad type error" before any
            // style report, floor check or extra-map write.
            if (styleCategory == null) {
              callbackOnFail(TTFeedSky.this,
                  "ad type error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
              return;
            }
            int proType = 0;
            try {
              proType = (Integer) mediaExtraInfo.get("pro_type");
            } catch (Exception e) {
            }
            int imageMode = virtualData.getImageMode();
            setShowStyleForReport(proType, imageMode, mediaExtraInfo);
            if (SkyExKt.filterCsjBidFloorAd(TTFeedSky.this, mediaExtraInfo)) {
              callbackOnFail(TTFeedSky.this, "lower than filter price",
                  ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
              return;
            }
            saveAdInfoData(virtualData);
            saveLiveRoomData(mediaExtraInfo);
          }
          baseHandleAdList(ads);
        }
      });
    } catch (Exception e) {
      SensorLogKt.uploadSentryLog(e);
      callbackOnFail(this, getTag() + "load error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
    }
  }

  /**
   * Stores the ad's source and title under CSJ_INFO_FEED_AD_NAME and CSJ_INFO_FEED_AD_TITLE for
   * reporting; a null ad leaves the map unchanged.
   */
  private void saveAdInfoData(TTNativeAd ttFeedAd) {
    if (ttFeedAd == null) {
      return;
    }
    DzLog.d("SkyLoader", "saveAdInfoData() FEED_AD_INFO_NAME:" + ttFeedAd.getSource()
        + " FEED_AD_INFO_TITLE:" + ttFeedAd.getTitle());
    putExtraMap("CSJ_INFO_FEED_AD_NAME", ttFeedAd.getSource());
    putExtraMap("CSJ_INFO_FEED_AD_TITLE", ttFeedAd.getTitle());
  }

  /**
   * Flattens live room, product and coupon fields into one string joined by "&&&", ten fields in a
   * fixed order, with "-9999" for every missing one. For example, nickname "A", follower_count
   * 545, no watch_count, no product, coupon type 22 and amount 1 give
   * A&&&545&&&-9999&&&-9999&&&-9999&&&-9999&&&-9999&&&-9999&&&22&&&1.
   */
  private void saveLiveRoomData(Map<String, Object> extraInfo) {
    // A value of the wrong type under live_room, coupon or product throws a ClassCastException
    // here; it is caught and logged, and the two live room keys are not written.
    try {
      if (extraInfo == null) {
        DzLog.d("SkyLoader", "liveRoomDataToString() extraInfo is null");
        return;
      }
      DzLog.d("SkyLoader", "liveRoomDataToString() AgentId:" + getAgentId() +
          " SlotId:" + getSlotId());
      JSONObject liveRoom = ((JSONObject) extraInfo.get("live_room"));
      // Without a live_room object nothing is stored, even if product or coupon data is present.
      if (liveRoom == null) {
        DzLog.d("SkyLoader", "liveRoomDataToString() liveRoom is null");
        return;
      }
      JSONObject coupon;
      // Missing coupon or product objects are replaced by empty ones so the optString calls below
      // fall back to "-9999" instead of failing on null.
      if (extraInfo.containsKey("coupon")) {
        coupon = ((JSONObject) extraInfo.get("coupon"));
      } else {
        coupon = new JSONObject();
      }
      JSONObject product;
      if (extraInfo.containsKey("product")) {
        product = ((JSONObject) extraInfo.get("product"));
      } else {
        product = new JSONObject();
      }

      String data = String.join("&&&",
          liveRoom.optString("author_nickname", "-9999"),
          liveRoom.has("follower_count") ? String.valueOf(liveRoom.optInt("follower_count")) :
              "-9999",
          liveRoom.has("watch_count") ? String.valueOf(liveRoom.optInt("watch_count")) : "-9999",
          product.optString("name", "-9999"),
          product.optString("effective_price", "-9999"),
          product.optString("regular_price", "-9999"),
          product.optString("category", "-9999"),
          product.optString("sell_name", "-9999"),
          coupon.optString("type", "-9999"),
          coupon.optString("amount", "-9999")
      );
      DzLog.d("SkyLoader", "liveRoomDataToString() data" + data);

      putExtraMap("CSJ_INFO_LIVE_ROOM", data);
      // %26 is the percent-encoding of &, so in the escaped copy the separators cannot be read as
      // query-string delimiters.
      putExtraMap("CSJ_INFO_LIVE_ROOM_ESCAPE", data.replace("&&&", "%26%26%26"));
    } catch (Exception e) {
      DzLog.d("SkyLoader", "getLiveRoomData error" + e);
    }
  }

  /**
   * The same width and height feed both the image size and the express view size. Auto-play is
   * enabled only for AutoPlayMode.ALWAYS, every request uses PRELOAD, and the ad count comes from
   * the load param.
   */
  private AdSlot getAdSlot(int adAreaWidth, int drawAdHeightDp, String userData) {
    AdSlot.Builder builder = new AdSlot.Builder()
        .setCodeId(getSlotId())
        .setSupportDeepLink(true)
        .setImageAcceptedSize(adAreaWidth, drawAdHeightDp)
        .setAdCount(getLoaderParam().getAdCount())
        .setIsAutoPlay(getLoaderParam().getAutoPlayMode() == AutoPlayMode.ALWAYS)
        .setExpressViewAcceptedSize(adAreaWidth, drawAdHeightDp)
        .setAdLoadType(TTAdLoadType.PRELOAD);
    if (userData != null) {
      builder.setUserData(userData);
    }
    return builder.build();
  }

  /**
   * Writes the SDK interaction code into the shared StrategyInfo as the app's value: 2 becomes
   * DEEP_LINK, 3 OPEN_H5_IN_BROWSER and 4 DOWNLOAD_APP. Any other code is only logged and leaves
   * the field as it was. This table is separate from getType.
   */
  private void setInteractionType(int interactionType, StrategyInfo strategyInfo) {
    String agentId = strategyInfo.getAgent_id();
    switch (interactionType) {
      case 2:
        DzLog.d("SkyLoader_interaction", "csj interaction type: deeplink agentId:" + agentId);
        strategyInfo.setInteraction_type(InteractionType.DEEP_LINK.getValue());
        break;
      case 3:
        DzLog.d("SkyLoader_interaction", "csj interaction type: h5 agentId:" + agentId);
        strategyInfo.setInteraction_type(InteractionType.OPEN_H5_IN_BROWSER.getValue());
        break;
      case 4:
        DzLog.d("SkyLoader_interaction", "csj interaction type: 下载类型 agentId:" + agentId);
        strategyInfo.setInteraction_type(InteractionType.DOWNLOAD_APP.getValue());
        break;
      default:
        DzLog.e("SkyLoader_interaction",
            "csj interaction type:未知：" + interactionType + " agentId:" + agentId);
        break;
    }
  }

  /**
   * Logging sits in its own try so a failing toString on the extra info cannot stop the report
   * fields below from being written.
   */
  private void setShowStyleForReport(int proType, int imageMode, Map<String, Object> extraInfo) {
    try {
      if (extraInfo != null) {
        DzLog.d("SkyLoader", "extraInfo:" + extraInfo.toString());
      }
      DzLog.d("SkyLoader", "proType:" + proType);
      DzLog.d("SkyLoader", "imageMode:" + imageMode);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // For live ads the label depends on style, coupon, proType and imageMode. The plain
    // banner-expansion style always gets the banner coupon label. The V2 style without a coupon
    // gets the pull-stream label when proType is 2 and imageMode is 166, the plain live label when
    // proType is 2 with any other mode, and "" otherwise. Every other case, V2 with a coupon
    // included, gets the coupon style label.
    if (isCsjLiveStyle(extraInfo)) {
      putExtraMap("IS_CSJ_LIVE_AD", "1");
      // 底通：穿山甲直播广告优惠券样式
      putExtraMap("ShowStyles", getStrategyInfo().getStyle() ==
          SkyStyle.DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION ?
          "底通-穿山甲直播广告优惠券样式" :
          getStrategyInfo().getStyle() ==
              SkyStyle.DZ_BANNER_MINE_PAPER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2 &&
              !isCsjHaveCouponStyle(extraInfo) ?
              proType == 2 ? imageMode == 166 ? "穿山甲直播拉流广告" : "穿山甲直播广告" : "" :
              "穿山甲直播广告优惠券样式");
      return;
    }

    // Non-live ads are marked "0", and ShowStyles is not written for them.
    putExtraMap("IS_CSJ_LIVE_AD", "0");
  }

  @Override
  public String getTag() {
    return "TT_FEED:";
  }

  /**
   * The checks run in order: SDK manager, then slot config; either failure ends the load through
   * callbackOnFail with its own error code before any size or context work.
   */
  @Override
  public void loadAd() {
    if (ttAdManager == null) {
      callbackOnFail(this, getTag() + " SDK not init",
          ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
      return;
    }

    if (isSlotConfigError()) {
      callbackOnFail(this, getTag() + "sky config data is null",
          ErrorCode.CHILD_SDK_SLOT_CONFIG_ERROR.getCodeStr());
      return;
    }
    // getSkySize holds width at index 0 and height at index 1; the loaders pass both on to AdSlot.
    int adAreaWidth = getLoaderParam().getSkySize()[0];
    int drawAdHeightDp = getLoaderParam().getSkySize()[1];
    // The full-screen size replaces the sky size only when isDrawFullScreen is "1" and both values
    // are positive. For example, a sky of 360x200 with a full-screen size of 0x640 keeps 360x200.
    if ("1".equals(getStrategyInfo().isDrawFullScreen())) {
      int fullScreenWidth = getLoaderParam().getDrawFullScreenSizeDp()[0];
      int fullScreenHeight = getLoaderParam().getDrawFullScreenSizeDp()[1];
      if (fullScreenWidth > 0 && fullScreenHeight > 0) {
        adAreaWidth = fullScreenWidth;
        drawAdHeightDp = fullScreenHeight;
      }
    }

    Context loadContext;
    // The mask chooses between the load param's own context and the application context.
    if (LoadContextMask.INSTANCE.isCsjFeedUseAct()) {
      loadContext = getLoaderParam().getContext();
    } else {
      loadContext = ApplicationHolder.Companion.get();
    }
    // Each branch asks the SDK for a different ad type, and translateData filters results by
    // instanceof under the same style, so a style added here also needs its own case there.
    switch (getStrategyInfo().getStyle()) {
      case DZ_DRAW_AD_ONE:
        //穿山甲模板渲染类型特殊处理
        loadExpressDraw(adAreaWidth, drawAdHeightDp, loadContext);
        break;
      case DZ_DRAW_AD_DRAW:
        //穿山甲原生渲染类型特殊处理
        loadNativeDraw(adAreaWidth, drawAdHeightDp, loadContext);
        break;
      case DZ_FEED_AD_WELFARE_ANCHOR_POINT_CSJ:
        //穿山甲轻互动广告
        loadWelfareAnchorPointDraw(adAreaWidth, drawAdHeightDp, loadContext);
        break;
      case DZ_FEED_AD_CSJ_EC_MALL:
        //底通-穿山甲信息流电商货架广告
        loadRewardNativeFeed(adAreaWidth, drawAdHeightDp, loadContext);
        break;
      default:
        loadNativeFeed(adAreaWidth, drawAdHeightDp, loadContext);
    }
  }

  @Override
  public List<DZFeedSky> translateData(List<?> list) {
    List<DZFeedSky> returnList = new ArrayList<>();
    if (list != null) {
      for (Object obj : list) {
        switch (getStrategyInfo().getStyle()) {
          case DZ_DRAW_AD_ONE:
            if (obj instanceof TTNativeExpressAd) {
              TTNativeExpressAd rawObj = (TTNativeExpressAd) obj;
              DzLog.d("SkyLoader", "imageMode = " + rawObj.getImageMode());
              // The express ad is rendered inside the TTDZDrawSky constructor, so translating
              // starts rendering right away.
              returnList.add(new TTDZDrawSky(getLoaderParam(), getStrategyInfo(), rawObj, this));
            }
            break;
          case DZ_DRAW_AD_DRAW:
            if (obj instanceof TTDrawFeedAd) {
              TTDrawFeedAd rawObj = (TTDrawFeedAd) obj;
              DzLog.d("SkyLoader", "imageMode = " + rawObj.getImageMode());
              // TTDZNativeDrawSky casts its ad to TTDrawFeedAd, which is safe here because of the
              // instanceof check just above.
              returnList.add(new TTDZNativeDrawSky(getLoaderParam(), getStrategyInfo(),
                  rawObj, this));
            }
            break;
          case DZ_FEED_AD_WELFARE_ANCHOR_POINT_CSJ:
            if (obj instanceof TTFeedAd) {
              TTFeedAd rawObj = (TTFeedAd) obj;
              DzLog.d("SkyLoader", "imageMode = " + rawObj.getImageMode());
              returnList.add(new TTDZWelfareFeedSky(getLoaderParam(), getStrategyInfo(),
                  rawObj, this));
            }
            break;
          case DZ_FEED_AD_CSJ_EC_MALL:
            if (obj instanceof TTFeedAd) {
              TTFeedAd rawObj = (TTFeedAd) obj;
              DzLog.d("SkyLoader", "imageMode = " + rawObj.getImageMode());
              returnList.add(new TTDZSelfRenderFeedSky(getLoaderParam(), getStrategyInfo(),
                  rawObj, this));
            }
            break;
          default:
            if (obj instanceof TTFeedAd) {
              TTFeedAd rawObj = (TTFeedAd) obj;
              DzLog.d("SkyLoader", "imageMode = " + rawObj.getImageMode());
              returnList.add(new TTDZFeedSky(getLoaderParam(), getStrategyInfo(), rawObj, this));
            }
            break;
        }
      }
    }
    return returnList;
  }

  /**
   * Wraps one TTFeedAd for the default and native draw styles. The constructor copies the
   * interaction type into the strategy, sizes the ad area and attaches download and video
   * listeners. onViewInflate then registers the views and the show and click callbacks that drive
   * the app's listeners.
   */
  public class TTDZFeedSky extends DzFeedSkyExt {

    /**
     * Starts as READY_DOWNLOAD and is moved by the download listener; getInteractionType reads it
     * to pick the label for download ads.
     */
    private DownloadState downloadState = DownloadState.READY_DOWNLOAD;

    /**
     * Keeps onInstalled from being forwarded more than once when the SDK reports the installation
     * repeatedly.
     */
    private boolean haveInstalled = false;

    private DownloadHelper downloadHelper;

    private final TTFeedAd ttFeedAd;
    /**
     * Created on the first addAdViewListener; stays null until then, which is why every loop over
     * it is null-guarded.
     */
    protected List<AdViewListener> adViewListenerList;
    private List<VideoListener> videoListenerList;
    private FeedSky skyLoader;
    private TTNativeAd.AdInteractionListener adInteractionListener;
    /**
     * Keys of ads that have already reported a show, capped at 50 by addShowAdUnId; the Vector
     * gives synchronized single calls.
     */
    private final Vector<String> shownAdUnIdList = new Vector<>();

    final TTFeedSky getOuterSky() {
      return TTFeedSky.this;
    }

    @Override
    public void pauseVideo() {
    }

    public TTDZFeedSky(FeedSkyLoadParam rawParam,
        StrategyInfo strategyInfo, TTFeedAd ttFeedAd, FeedSky feedSky) {
      super(feedSky, strategyInfo, rawParam);
      this.skyLoader = feedSky;
      this.ttFeedAd = ttFeedAd;
      //当前互动类型
      int interactionType = ttFeedAd.getInteractionType();
      // Runs at construction, so the strategy's interaction type is set before the ad is shown;
      // later wrappers built on the same StrategyInfo overwrite it.
      TTFeedSky.this.setInteractionType(interactionType, strategyInfo);
      SkyExKt.setCsjBiddingEcpm(feedSky, ttFeedAd.getMediaExtraInfo());

      // Non-video ads take the first image's pixel size as the ad area, or 0x0 when there are no
      // images; video ads are sized later in getVideoView from the ad view.
      if (!isVideo()) {
        if (ttFeedAd.getImageList() != null && !ttFeedAd.getImageList().isEmpty()) {
          int imageWidth = ttFeedAd.getImageList().get(0).getWidth();
          int imageHeight = ttFeedAd.getImageList().get(0).getHeight();
          setAdAreaWidth(imageWidth);
          setAdAreaHeight(imageHeight);
        } else {
          setAdAreaWidth(0);
          setAdAreaHeight(0);
        }
      }

      ttFeedAd.setDownloadListener(new TTAppDownloadListener() {
        @Override
        public void onIdle() {
          DzLog.d(getTag() + "onIdle");
          // Each SDK download callback only moves downloadState and forwards to
          // dzFeedInteractionListener when one is set; no callback here throws on a missing
          // listener.
          downloadState = DownloadState.READY_DOWNLOAD;
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName,
            String appName) {
          DzLog.d(getTag() + "onDownloadActive");
          downloadState = DownloadState.DOWNLOADING;
          // onDownloadStart is forwarded on every progress callback, not only the first, so the
          // listener must tolerate repeats.
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.onDownloadStart();
          }
          // Progress is clamped to 0..1, and a zero total gives 0 instead of dividing by zero; for
          // example 512 of 2048 bytes gives 0.25.
          float downloadProgress =
              Math.min(Math.max(totalBytes == 0 ? 0 : (currBytes / (float) totalBytes), 0f), 1f);
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.downloadProgress(downloadProgress);
          }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
            String appName) {
          DzLog.d(getTag() + "onDownloadPaused");
          // Paused and failed downloads both return to READY_DOWNLOAD, so the label offers
          // downloading again.
          downloadState = DownloadState.READY_DOWNLOAD;
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
            String appName) {
          DzLog.d(getTag() + "onDownloadFailed策略id" + feedSky.getSlotId());
          downloadState = DownloadState.READY_DOWNLOAD;
        }

        @Override
        public void onInstalled(String fileName, String appName) {
          DzLog.d(getTag() + "onInstalled");
          downloadState = DownloadState.INSTALLED;
          if (!haveInstalled) {
            if (dzFeedInteractionListener != null) {
              dzFeedInteractionListener.onInstalled();
            }
            haveInstalled = true;
          }
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
          DzLog.d(getTag() + "onDownloadFinished");
          // After the download finishes the state is READY_INSTALL, which getType turns into
          // INSTALL_APP until onInstalled moves it to INSTALLED.
          downloadState = DownloadState.READY_INSTALL;
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.onDownloadFinish(fileName);
          }
        }
      });
      ttFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
        @Override
        public void onVideoLoad(TTFeedAd ad) {
          DzLog.d(getTag(), "onVideoLoad");
        }

        @Override
        public void onVideoError(int errorCode, int extraCode) {
          DzLog.d(getTag(), "onVideoError errCode1:" + errorCode + " errCode2:" + extraCode);
          // On a video error each video listener first gets STOP and then the error text carrying
          // both SDK codes.
          if (videoListenerList != null) {
            for (VideoListener listener : videoListenerList) {
              listener.onVideoPlayStateChange(PlaySate.STOP);
              listener.onVideoError(getTag() + " errCode1:" + errorCode + " errcode2:" + extraCode);
            }
          }
        }

        @Override
        public void onVideoAdStartPlay(TTFeedAd ad) {
          DzLog.d(getTag(), "onVideoAdStartPlay");
          if (videoListenerList != null) {
            for (VideoListener listener : videoListenerList) {
              // The cast binds before the division, so the duration is truncated and then
              // integer-divided by 1000; for example 15999.9 becomes 15999 and then 15.
              listener.onVideoStart((long) ttFeedAd.getVideoDuration() / 1000);
              listener.onVideoPlayStateChange(PlaySate.PLAYING);
            }
          }
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener
                .onVideoStart((long) ttFeedAd.getVideoDuration() / 1000);
          }
        }

        @Override
        public void onVideoAdContinuePlay(TTFeedAd ad) {
          if (videoListenerList != null) {
            for (VideoListener listener : videoListenerList) {
              listener.onVideoPlayStateChange(PlaySate.PLAYING);
            }
          }
        }

        @Override
        public void onVideoAdPaused(TTFeedAd ad) {
          if (videoListenerList != null) {
            for (VideoListener listener : videoListenerList) {
              listener.onVideoPlayStateChange(PlaySate.PAUSE);
            }
          }
        }

        @Override
        public void onVideoAdComplete(TTFeedAd ad) {
          if (videoListenerList != null) {
            for (VideoListener listener : videoListenerList) {
              listener.onVideoComplete();
            }
          }
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.onVideoComplete();
          }
        }

        @Override
        public void onProgressUpdate(long now, long duration) {
          if (videoListenerList != null) {
            for (VideoListener listener : videoListenerList) {
              // Both values go through integer division by 1000, so 2500 and 2999 each report as
              // 2.
              listener.onVideoProgress(now / 1000, duration / 1000);
            }
          }
        }
      });
    }

    /**
     * Each compliance getter returns "" when the ad has no ComplianceInfo, so callers never get
     * null from a missing compliance block.
     */
    @Override
    public String getDLAppVersion() {
      if (getComplianceInfo() == null) {
        return "";
      }
      return getComplianceInfo().getAppVersion();
    }

    @Override
    public String getDLAppIntroUrl() {
      if (getComplianceInfo() == null) {
        return "";
      }
      return getComplianceInfo().getFunctionDescUrl();
    }

    @Override
    public String getDLAppPublisher() {
      if (getComplianceInfo() == null) {
        return "";
      }
      return getComplianceInfo().getDeveloperName();
    }

    @Override
    public String getDLAppPrivacyPolicyUrl() {
      if (getComplianceInfo() == null) {
        return "";
      }
      return getComplianceInfo().getPrivacyUrl();
    }

    @Override
    public String getDLAppPermissionUrl() {
      if (getComplianceInfo() == null) {
        return "";
      }
      return getComplianceInfo().getPermissionUrl();
    }

    @Override
    public String getDLAppName() {
      if (getComplianceInfo() == null) {
        return "";
      }
      return getComplianceInfo().getAppName();
    }

    private ComplianceInfo getComplianceInfo() {
      return ttFeedAd.getComplianceInfo();
    }

    /**
     * Listeners are kept in insertion order, duplicates included, and there is no way to remove
     * one.
     */
    @Override
    public void addAdViewListener(AdViewListener listener) {
      if (adViewListenerList == null) {
        adViewListenerList = new ArrayList<>();
      }
      adViewListenerList.add(listener);
    }

    @Override
    public DownloadHelper getDownloadHelper() {
      return downloadHelper;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
      return ttFeedAd.getMediaExtraInfo();
    }

    @Override
    public ChnLogoType getChnLogoType() {
      return ChnLogoType.ONLY_LOGO;
    }

    @Override
    public String getChnLogoUrl() {
      return "https://cdn.example/pic/csj-logo.png";
    }

    @Override
    public void playVideo() {
    }

    @Override
    public void onReward() {
    }

    @Override
    public boolean isVideoSilence() {
      return true;
    }

    @Override
    public boolean isVideo() {
      return TTFeedSky.isVideo(ttFeedAd);
    }

    @Override
    public void setVideoSilence(boolean silence) {
    }

    @Override
    public SkySource getSdkSource() {
      return SkySource.SDK_TT;
    }

    @Override
    public String getTag() {
      return "TT_FEED:";
    }

    @Override
    public String getTitle() {
      return ttFeedAd.getTitle();
    }

    @Override
    public String getDescription() {
      return ttFeedAd.getDescription();
    }

    @Override
    public String getBrandName() {
      return "";
    }

    /**
     * Only modes 5 and 15 are mapped; every other mode, 166 included, gives null.
     */
    @Override
    public MaterialType getMaterialType() {
      if (ttFeedAd.getImageMode() == 5) {
        return MaterialType.VIDEO;
      } else if (ttFeedAd.getImageMode() == 15) {
        return MaterialType.VIDEO_VERTICAL;
      } else {
        return null;
      }
    }

    /**
     * A video with a cover gives just the cover URL, and a video without one falls through to the
     * image list; an ad with neither gives an empty list, never null.
     */
    @Override
    public List<String> getImageUrlList() {
      List<String> imageUrlList = new ArrayList<>();
      if (isVideo() && ttFeedAd.getVideoCoverImage() != null) {
        imageUrlList.add(ttFeedAd.getVideoCoverImage().getImageUrl());
      } else if (ttFeedAd.getImageList() != null && !ttFeedAd.getImageList().isEmpty()) {
        for (TTImage ttImage : ttFeedAd.getImageList()) {
          String imageUrl = ttImage.getImageUrl();
          imageUrlList.add(imageUrl);
        }
      }
      return imageUrlList;
    }

    @Override
    public String getIconUrl() {
      if (ttFeedAd.getIcon() != null) {
        return ttFeedAd.getIcon().getImageUrl();
      }
      return null;
    }

    /**
     * Built once with an empty URL and the duration cast to int, then cached, so later calls
     * return the first value.
     */
    @Override
    public VideoInfo getVideoInfo() {
      if (videoInfo == null) {
        videoInfo = new VideoInfo("", (int) ttFeedAd.getVideoDuration());
      }
      return videoInfo;
    }

    @Override
    public InteractionType getInteractionType() {
      // Follows downloadState, so the same ad can report DOWNLOAD_APP, DOWNLOADING, INSTALL_APP or
      // OPEN_H5_IN_APP over time.
      return TTFeedSky.getType(ttFeedAd.getInteractionType(), downloadState);
    }

    @Override
    public String getPreEcpc() {
      return strategyInfo.getPreCpc();
    }

    @Override
    public String getPreEcpm() {
      return strategyInfo.getPreEcpm();
    }

    @Override
    public void setLoss(@NonNull AdBiddingLossReason lossReason) {

    }

    @Override
    public void setWin() {

    }

    VideoInfo videoInfo;

    @Override
    public boolean isLiveStyle() {
      Map<String, Object> extraInfo = getExtraInfo();
      return TTFeedSky.this.isCsjLiveStyle(extraInfo);
    }

    @Override
    public String getUnionSdkVersion() {
      return GroMoreAdApiImpl.getFullVersion();
    }

    /**
     * Registers the ad for interaction. checkInteractionListener runs first; the outer mClickViews
     * is replaced with this call's click views so shake registration can use them later. When the
     * list is empty or contains the container, fillClickViews expands it from the container, and
     * the same list serves as both click and creative-click views.
     */
    @Override
    public FrameLayout onViewInflate(@NonNull Context context, @NonNull FrameLayout container,
        List<View> clickViews) {
      checkInteractionListener();
      // mClickViews belongs to the outer loader, so inflating another wrapper of the same loader
      // replaces these views.
      TTFeedSky.this.mClickViews.clear();
      if (clickViews != null) {
        TTFeedSky.this.mClickViews.addAll(clickViews);
      }
      if (container != null) {
        if (clickViews == null) {
          // A null list becomes an empty one, which the next check treats as a request to fill it
          // from the container.
          clickViews = new ArrayList<>();
        }
        if (clickViews.contains(container) || clickViews.isEmpty()) {
          fillClickViews(clickViews, container);
        }
        adInteractionListener = new TTNativeAd.AdInteractionListener() {
          @Override
          public void onAdClicked(View view, TTNativeAd ad) {
            // Plain and creative clicks are handled alike: the loader's click callback first, then
            // each AdViewListener.
            callbackOnClick();

            if (adViewListenerList != null) {
              for (AdViewListener listener : adViewListenerList) {
                listener.onClick();
              }
            }
          }

          @Override
          public void onAdCreativeClick(View view, TTNativeAd ad) {
            callbackOnClick();

            if (adViewListenerList != null) {
              for (AdViewListener listener : adViewListenerList) {
                listener.onClick();
              }
            }
          }

          @Override
          public void onAdShow(TTNativeAd ad) {
            DzLog.d("SkyLoader", getTag() + "AdInteractionListener onAdShow");
            // The host bean is built on each show callback and stored on the outer loader,
            // overwriting the value from any earlier show.
            getOuterSky().uploadHostBean =
                AdAppNameHelper.TT.ttObtainFeed(ttFeedAd, ttFeedAd.getMediaExtraInfo(),
                    getUnionSdkVersion(), loadParam.isDrawScene());
            if (dzFeedInteractionListener != null) {
              DzLog.d("Ad.doLogIntercept tt feed show");
              dzFeedInteractionListener.onShow(skyLoader);
              // The shake listener is registered only when an interaction listener exists, using
              // the click views saved at inflate time.
              TTFeedSky.this.registerShakeListener(TTFeedSky.this.mClickViews);
            }

            // A repeat show of the same ad is only logged; listeners below are still notified
            // every time. The key is the ad object's toString.
            if (hasAdShown(ttFeedAd.toString())) {
              DzLog.d(getTag(),
                  ttFeedAd.toString() + "重复了曝光了");
            } else {
              addShowAdUnId(ttFeedAd.toString());
            }
            if (adViewListenerList != null) {
              for (AdViewListener listener : adViewListenerList) {
                listener.onShow();
              }
            }
            DzLog.d(getTag(), "曝光：" + getDebugInf());
          }
        };
        ttFeedAd.registerViewForInteraction(container, clickViews, clickViews, adInteractionListener);
        if (context instanceof Activity) {
          // The Activity is handed to the SDK for download flows only when the inflating context
          // is one; otherwise nothing is set.
          ttFeedAd.setActivityForDownloadApp((Activity) context);
        }
      }
      return container;
    }

    /**
     * pauseVideo is empty in this class, so pausing here only removes the shake listener; resume
     * adds it back with the saved click views.
     */
    @Override
    public void pause() {
      pauseVideo();
      TTFeedSky.this.unRegisterShakeListener();
    }

    @Override
    public void resume() {
      playVideo();
      TTFeedSky.this.registerShakeListener(TTFeedSky.this.mClickViews);
    }

    /**
     * Routes a click from outside the SDK through the listener built in onViewInflate; before
     * inflation it is null and the click is ignored.
     */
    @Override
    public void onViewClick(View view) {
      if (adInteractionListener != null) {
        adInteractionListener.onAdClicked(view, ttFeedAd);
      }
    }

    @Override
    public void destroy() {
      super.destroy();
      TTFeedSky.this.unRegisterShakeListener();
      // The cached ad view is dropped before the SDK ad is destroyed, so a later getVideoView
      // would ask the SDK ad again.
      videoView = null;
      ttFeedAd.destroy();
    }

    @Override
    public String getDebugInf() {
      if (skyLoader == null || ttFeedAd == null) {
        return "";
      }

      return "-----广告id" + skyLoader.getSlotId() + " 三方点击类型：" + ttFeedAd.getInteractionType()
          + "---广告高度：" + ttFeedAd.getAdViewHeight() + " 宽度：" + ttFeedAd.getAdViewWidth()
          + " 广告来源：" + ttFeedAd.getSource() + " imageMode:" + ttFeedAd.getImageMode()
          + " skyLoader的点击类型：" + skyLoader.getInteractionType() + " 广告标题："
          + ttFeedAd.getTitle() + " 真实广告对象地址: " + ttFeedAd.toString();
    }

    @Override
    public String getSlotId() {
      return strategyInfo.getChn_slot_id();
    }

    private View videoView;

    /**
     * The first call caches the SDK ad view and resets the ad area to the view's reported size;
     * later calls return the cached view whatever context they pass.
     */
    @Override
    public View getVideoView(Context context) {
      if (videoView == null) {
        videoView = ttFeedAd.getAdView();
        setAdAreaWidth(ttFeedAd.getAdViewWidth());
        setAdAreaHeight(ttFeedAd.getAdViewHeight());
        DzLog.d("SkyLoader",
            "adaptCsj getVideoView adViewWidth:" + ttFeedAd.getAdViewWidth() +
                " adViewHeight:" + ttFeedAd.getAdViewHeight() +
                " imageMode:" + ttFeedAd.getImageMode());
      }
      return videoView;
    }

    @Override
    public void addVideoListener(VideoListener listener) {
      if (videoListenerList == null) {
        videoListenerList = new ArrayList<>();
      }
      videoListenerList.add(listener);
    }

    @Override
    public void setForbidShake() {
      super.setForbidShake();
      TTFeedSky.this.setForbidShake();
    }

    public boolean hasAdShown(String adUnId) {
      return shownAdUnIdList.contains(adUnId);
    }

    /**
     * Appends, then drops the oldest entry once the size passes 50, so the list holds at most 50
     * keys; the 51st add removes index 0.
     */
    public synchronized void addShowAdUnId(String adUnId) {
      if (shownAdUnIdList != null) {
        shownAdUnIdList.add(adUnId);
        if (shownAdUnIdList.size() > 50) {
          shownAdUnIdList.remove(0);
        }
      }
    }
  }


  /**
   * Wraps one template-rendered express ad. The constructor starts rendering, and the rendered
   * view arrives later through onRenderSuccess; onViewInflate can attach it only after that.
   */
  public class TTDZDrawSky extends DzFeedSkyExtDraw {

    private final TTNativeExpressAd ttFeedAd;
    private DownloadState downloadState = DownloadState.READY_DOWNLOAD;

    private boolean haveInstalled = false;
    private FeedSky skyLoader;
    private List<VideoListener> videoListenerList;
    private View adView;

    public TTDZDrawSky(FeedSkyLoadParam rawParam, StrategyInfo strategyInfo,
        TTNativeExpressAd ttFeedAd, FeedSky feedSky) {
      super(feedSky, strategyInfo, rawParam);
      this.skyLoader = feedSky;
      this.ttFeedAd = ttFeedAd;
      SkyExKt.setCsjBiddingEcpm(skyLoader, ttFeedAd.getMediaExtraInfo());
      ttFeedAd.render();
      ttFeedAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

        @Override
        public void onAdClicked(View view, int code) {
          DzLog.d(getTag(), "onClickView is " + view.getClass().getSimpleName());
          callbackOnClick();
        }

        @Override
        public void onAdShow(View view, int code) {
          DzLog.d("SkyLoader", "csj70001 onAdShow");
          // As in the feed wrapper, the show callback replaces the outer loader's host bean, here
          // built with the draw variant of the helper.
          TTFeedSky.this.uploadHostBean =
              AdAppNameHelper.TT.ttObtainDraw(ttFeedAd, ttFeedAd.getMediaExtraInfo(),
                  getUnionSdkVersion());
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.onShow(skyLoader);
            TTFeedSky.this.registerShakeListener(TTFeedSky.this.mClickViews);
          }
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
          // A render failure is reported as a show error on the loader, because the load itself
          // has already succeeded by now.
          TTFeedSky.this.reportShowError(skyLoader,
              getTag() + "errorCode:" + code + " message:" + msg, code + "");
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
          // The only place adView is set; until this callback runs, onViewInflate returns null.
          adView = view;
        }
      });
      ttFeedAd.setDownloadListener(new TTAppDownloadListener() {
        @Override
        public void onIdle() {
          DzLog.d(getTag() + "onIdle");
          downloadState = DownloadState.READY_DOWNLOAD;
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName,
            String appName) {
          DzLog.d("AdTracker", "csj: onDownloadActive sky.hash:" + TTFeedSky.this.hashCode()
              + " agentId:" + getStrategyInfo().getAgent_id());
          downloadState = DownloadState.DOWNLOADING;
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.onDownloadStart();
          }
          // Same clamp as the feed wrapper: a zero total gives 0, and the ratio always stays
          // within 0..1.
          float downloadProgress =
              Math.min(Math.max(totalBytes == 0 ? 0
                  : (currBytes / (float) totalBytes), 0f), 1f);
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.downloadProgress(downloadProgress);
          }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
            String appName) {
          DzLog.d(getTag() + "onDownloadPaused");
          downloadState = DownloadState.READY_DOWNLOAD;
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
            String appName) {
          DzLog.d(getTag() + "onDownloadFailed策略id" + skyLoader.getSlotId());
          downloadState = DownloadState.READY_DOWNLOAD;
        }

        @Override
        public void onInstalled(String fileName, String appName) {
          DzLog.d("AdTracker", "csj: onInstalled sky.hash:" + TTFeedSky.this.hashCode()
              + " agentId:" + getStrategyInfo().getAgent_id());
          downloadState = DownloadState.INSTALLED;
          if (!haveInstalled) {
            if (dzFeedInteractionListener != null) {
              dzFeedInteractionListener.onInstalled();
            }
            haveInstalled = true;
          }
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
          DzLog.d("AdTracker", "csj: onDownloadFinished sky.hash:" + TTFeedSky.this.hashCode()
              + " agentId:" + getStrategyInfo().getAgent_id());
          downloadState = DownloadState.READY_INSTALL;
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.onDownloadFinish(fileName);
          }
        }
      });

      ttFeedAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {

        @Override
        public void onVideoLoad() {
        }

        @Override
        public void onVideoError(int errorCode, int extraCode) {
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.onVideoError(errorCode + "," + extraCode);
          }
        }

        @Override
        public void onVideoAdStartPlay() {
          if (dzFeedInteractionListener != null) {
            // Start is reported with duration 0 because the express listener gives no duration
            // here.
            dzFeedInteractionListener.onVideoStart(0);
          }
        }

        @Override
        public void onVideoAdContinuePlay() {
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.onVideoPlayStateChange(PlaySate.PLAYING);
          }
        }

        @Override
        public void onVideoAdPaused() {
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.onVideoPlayStateChange(PlaySate.PAUSE);
          }
        }

        @Override
        public void onVideoAdComplete() {
          if (dzFeedInteractionListener != null) {
            dzFeedInteractionListener.onVideoComplete();
          }
        }

        @Override
        public void onClickRetry() {
        }

        @Override
        public void onProgressUpdate(long current, long duration) {
        }
      });
    }

    @Override
    public void addAdViewListener(AdViewListener listener) {
    }

    @Override
    public String getUnionSdkVersion() {
      return GroMoreAdApiImpl.getFullVersion();
    }

    @Override
    public SkySource getSdkSource() {
      return SkySource.SDK_TT;
    }

    @Override
    public String getSlotId() {
      return strategyInfo.getChn_slot_id();
    }

    @Override
    public String getTag() {
      return "TT_FEED:";
    }

    /**
     * Matches the static isVideo: modes 5, 15 and 166.
     */
    @Override
    public boolean isVideo() {
      switch (ttFeedAd.getImageMode()) {
        case 5:
        case 15:
        case 166:
          return true;
      }
      return false;
    }

    @Override
    public MaterialType getMaterialType() {
      if (ttFeedAd.getImageMode() == 5) {
        return MaterialType.VIDEO;
      } else if (ttFeedAd.getImageMode() == 15) {
        return MaterialType.VIDEO_VERTICAL;
      } else {
        return null;
      }
    }

    VideoInfo videoInfo;

    /**
     * Cached with an empty URL and duration 0; express ads supply no duration to this wrapper.
     */
    @Override
    public VideoInfo getVideoInfo() {
      if (videoInfo == null) {
        videoInfo = new VideoInfo("", 0);
      }
      return videoInfo;
    }

    @Override
    public InteractionType getInteractionType() {
      return TTFeedSky.getType(ttFeedAd.getInteractionType(), downloadState);
    }

    @Override
    public String getPreEcpc() {
      return strategyInfo.getPreCpc();
    }

    @Override
    public String getPreEcpm() {
      return strategyInfo.getPreEcpm();
    }

    @Override
    public void setLoss(@NonNull AdBiddingLossReason lossReason) {

    }

    @Override
    public void setWin() {

    }

    /**
     * Returns null when rendering has not finished, and the caller must handle that case.
     * Otherwise the container is cleared and the rendered view fills it, centered; clickViews
     * plays no part.
     */
    @Override
    public FrameLayout onViewInflate(@NonNull Context context, @NonNull FrameLayout container,
        List<View> clickViews) {
      if (adView == null) {
        DzLog.e("SkyLoader", "穿山甲adView还没渲染好，业务方需要跳过，否则黑屏");
        return null;
      }
      container.removeAllViews();
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT);
      layoutParams.gravity = Gravity.CENTER;
      // Layout params are replaced on every inflate, so the same rendered view can be moved into
      // another container.
      adView.setLayoutParams(layoutParams);
      container.addView(adView);
      return container;
    }

    @Override
    public void pause() {
      pauseVideo();
      TTFeedSky.this.unRegisterShakeListener();
    }

    @Override
    public void resume() {
      playVideo();
      TTFeedSky.this.registerShakeListener(TTFeedSky.this.mClickViews);
    }

    @Override
    public void addVideoListener(VideoListener listener) {
      if (videoListenerList == null) {
        videoListenerList = new ArrayList<>();
      }
      videoListenerList.add(listener);
    }

    @Override
    public void destroy() {
      super.destroy();
      // Tears down the base state, then the SDK ad, then the shake listener.
      if (ttFeedAd != null) {
        ttFeedAd.destroy();
      }
      TTFeedSky.this.unRegisterShakeListener();
    }

    @Override
    public void setForbidShake() {
      super.setForbidShake();
      TTFeedSky.this.setForbidShake();
    }
  }

  /**
   * Reuses all of TTDZFeedSky's behaviour for native draw ads and adds the SDK's draw-video click
   * callback. The constructor casts its ad to TTDrawFeedAd, so only such instances may be passed,
   * as translateData does.
   */
  public class TTDZNativeDrawSky extends TTDZFeedSky {

    public TTDZNativeDrawSky(FeedSkyLoadParam rawParam,
        StrategyInfo strategyInfo, TTFeedAd ttFeedAd, FeedSky feedSky) {
      super(rawParam, strategyInfo, ttFeedAd, feedSky);
      ((TTDrawFeedAd) ttFeedAd).setDrawVideoListener(new TTDrawFeedAd.DrawVideoListener() {
        @Override
        public void onClickRetry() {
          DzLog.d("SkyLoader", getTag() + "DrawVideoListener onClickRetry");
        }

        @Override
        public void onClick() {
          DzLog.d("SkyLoader", getTag() + "DrawVideoListener onClick");
          // A draw-video click follows the same path as a normal click: the loader's callback
          // first, then each AdViewListener.
          callbackOnClick();
          if (adViewListenerList != null) {
            for (AdViewListener listener : adViewListenerList) {
              listener.onClick();
            }
          }
        }
      });
    }
  }

  /**
   * Wraps one interactive-widget feed ad. The container is kept after inflation so the widget's
   * render-success callback can stop an InterceptFrameLayout from intercepting touches, and the
   * close callback is forwarded to the interaction listener with the loader.
   */
  public class TTDZWelfareFeedSky extends DzFeedSkyExtDraw {

    private final TTFeedAd ttFeedAd;
    private FeedSky feedSky;
    protected List<AdViewListener> adViewListenerList;
    private FrameLayout container;

    final TTFeedSky getOuterSky() {
      return TTFeedSky.this;
    }

    public TTDZWelfareFeedSky(FeedSkyLoadParam rawParam, StrategyInfo strategyInfo,
        TTFeedAd ttFeedAd, FeedSky feedSky) {
      super(feedSky, strategyInfo, rawParam);
      this.feedSky = feedSky;
      this.ttFeedAd = ttFeedAd;
      //当前互动类型
      int interactionType = ttFeedAd.getInteractionType();
      TTFeedSky.this.setInteractionType(interactionType, strategyInfo);
      SkyExKt.setCsjBiddingEcpm(feedSky, ttFeedAd.getMediaExtraInfo());

      ttFeedAd.setEasyPlayWidgetListener(new TTNativeAd.EasyPlayWidgetListener() {
        @Override
        public void onCanRenderSuccess(JSONObject jsonObject) {
          // Before onViewInflate, or after destroy, container is null, instanceof is false and
          // nothing changes.
          if (container instanceof InterceptFrameLayout) {
            ((InterceptFrameLayout) container).setInterceptTouchEvent(false);
          }
          DzLog.d(getTag(), "onCanRenderSuccess");
        }

        @Override
        public void onCanRenderFail(JSONObject jsonObject) {
          DzLog.d(getTag(), "onCanRenderFail");
        }

        @Override
        public JSONObject getEstimatedInteractionArea() {
          // Returning null means no estimated interaction area is given to the SDK.
          return null;
        }

        @Override
        public void onInfo(JSONObject jsonObject) {
          DzLog.d(getTag(), "onInfo");
        }

        @Override
        public void onClose() {
          DzLog.d(getTag(), "onClose");
          if (dzFeedInteractionListener != null) {
            DzLog.d("Ad.doLogIntercept tt feed close");
            // Close is forwarded with the loader, matching onShow, which also passes feedSky.
            dzFeedInteractionListener.onClose(feedSky);
          }
        }
      });
    }

    @Override
    public String getDebugInf() {
      if (feedSky == null || ttFeedAd == null) {
        return "";
      }

      return "-----广告id" + feedSky.getSlotId() + " 三方点击类型：" + ttFeedAd.getInteractionType()
          + "---广告高度：" + ttFeedAd.getAdViewHeight() + " 宽度：" + ttFeedAd.getAdViewWidth()
          + " 广告来源：" + ttFeedAd.getSource() + " imageMode:" + ttFeedAd.getImageMode()
          + " skyLoader的点击类型：" + feedSky.getInteractionType() + " 广告标题："
          + ttFeedAd.getTitle() + " 真实广告对象地址: " + ttFeedAd.toString();
    }

    @Override
    public Map<String, Object> getExtraInfo() {
      return ttFeedAd.getMediaExtraInfo();
    }

    @Override
    public String getUnionSdkVersion() {
      return GroMoreAdApiImpl.getFullVersion();
    }

    @Override
    public SkySource getSdkSource() {
      return SkySource.SDK_TT;
    }

    @Override
    public String getSlotId() {
      return strategyInfo.getChn_slot_id();
    }

    @Override
    public String getTag() {
      return "SkyLoader_TT_Welfare_FEED:";
    }

    @Override
    public boolean isVideo() {
      return false;
    }

    @Override
    public MaterialType getMaterialType() {
      if (ttFeedAd.getImageMode() == 5) {
        return MaterialType.VIDEO;
      } else if (ttFeedAd.getImageMode() == 15) {
        return MaterialType.VIDEO_VERTICAL;
      } else {
        return null;
      }
    }

    @Override
    public boolean isLiveStyle() {
      Map<String, Object> extraInfo = getExtraInfo();
      return TTFeedSky.this.isCsjLiveStyle(extraInfo);
    }

    @Override
    public VideoInfo getVideoInfo() {
      return null;
    }

    /**
     * Only code 3 is mapped, to OPEN_H5_IN_APP; everything else is UNKNOW, and download state
     * plays no part for this ad type.
     */
    @Override
    public InteractionType getInteractionType() {
      if (ttFeedAd.getInteractionType() == 3) {
        return InteractionType.OPEN_H5_IN_APP;
      }
      return InteractionType.UNKNOW;
    }

    @Override
    public String getPreEcpc() {
      return strategyInfo.getPreCpc();
    }

    @Override
    public String getPreEcpm() {
      return strategyInfo.getPreEcpm();
    }

    @Override
    public void setLoss(@NonNull AdBiddingLossReason lossReason) {

    }

    @Override
    public void setWin() {

    }

    @Override
    public void setVideoSilence(boolean silence) {
    }

    /**
     * Clears the container and registers it as both the ad view and its own click view; the passed
     * clickViews are ignored. The container is stored only after registration, for the
     * render-success callback.
     */
    @Override
    public FrameLayout onViewInflate(@NonNull Context context, @NonNull FrameLayout container,
        List<View> clickViews) {
      container.removeAllViews();
      TTNativeAd.AdInteractionListener adInteractionListener = new TTNativeAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, TTNativeAd ad) {
          DzLog.d(getTag(), "onClickView is " + view.getClass().getSimpleName());
          callbackOnClick();
          if (adViewListenerList != null) {
            for (AdViewListener listener : adViewListenerList) {
              listener.onClick();
            }
          }
        }

        @Override
        public void onAdCreativeClick(View view, TTNativeAd ad) {
          callbackOnClick();
          if (adViewListenerList != null) {
            for (AdViewListener listener : adViewListenerList) {
              listener.onClick();
            }
          }
        }

        @Override
        public void onAdShow(TTNativeAd ad) {
          DzLog.d("SkyLoader", getTag() + "AdInteractionListener onAdShow");
          // Replaces the outer loader's host bean on every show callback, as the other feed
          // wrappers do.
          getOuterSky().uploadHostBean =
              AdAppNameHelper.TT.ttObtainFeed(ttFeedAd, ttFeedAd.getMediaExtraInfo(),
                  getUnionSdkVersion(), loadParam.isDrawScene());
          if (dzFeedInteractionListener != null) {
            DzLog.d("Ad.doLogIntercept tt feed show");
            dzFeedInteractionListener.onShow(feedSky);
          }
          if (adViewListenerList != null) {
            for (AdViewListener listener : adViewListenerList) {
              listener.onShow();
            }
          }
          DzLog.d(getTag(), "曝光：" + getDebugInf());
        }
      };
      ttFeedAd.registerViewForInteraction(container, container, adInteractionListener);
      this.container = container;
      return container;
    }

    @Override
    public void destroy() {
      super.destroy();
      TTFeedSky.this.unRegisterShakeListener();
      // Dropping the container keeps widget callbacks arriving after destroy from touching the
      // released view.
      container = null;
      ttFeedAd.destroy();
    }
  }

  /**
   * Wraps one shelf-style feed ad whose view comes from the SDK, with a backup view used when the
   * SDK has none. Reward events from the SDK are forwarded to the interaction listener; pause and
   * resume only hide and show the view.
   */
  public class TTDZSelfRenderFeedSky extends DzFeedSkyExtDraw {

    private final TTFeedAd ttFeedAd;
    private FeedSky feedSky;

    public TTDZSelfRenderFeedSky(FeedSkyLoadParam rawParam, StrategyInfo strategyInfo,
        TTFeedAd ttFeedAd, FeedSky feedSky) {
      super(feedSky, strategyInfo, rawParam);
      this.feedSky = feedSky;
      this.ttFeedAd = ttFeedAd;
      //当前互动类型
      int interactionType = ttFeedAd.getInteractionType();
      TTFeedSky.this.setInteractionType(interactionType, strategyInfo);
      SkyExKt.setCsjBiddingEcpm(feedSky, ttFeedAd.getMediaExtraInfo());
    }

    @Override
    public Map<String, Object> getExtraInfo() {
      return ttFeedAd.getMediaExtraInfo();
    }

    @Override
    public String getUnionSdkVersion() {
      return GroMoreAdApiImpl.getFullVersion();
    }

    @Override
    public SkySource getSdkSource() {
      return SkySource.SDK_TT;
    }

    @Override
    public String getSlotId() {
      return strategyInfo.getChn_slot_id();
    }

    @Override
    public String getTag() {
      return "SkyLoader_TT_11503_FEED:";
    }

    @Override
    public boolean isVideo() {
      return false;
    }

    @Override
    public MaterialType getMaterialType() {
      if (ttFeedAd.getImageMode() == 5) {
        return MaterialType.VIDEO;
      } else if (ttFeedAd.getImageMode() == 15) {
        return MaterialType.VIDEO_VERTICAL;
      } else {
        return null;
      }
    }

    @Override
    public boolean isLiveStyle() {
      Map<String, Object> extraInfo = getExtraInfo();
      return TTFeedSky.this.isCsjLiveStyle(extraInfo);
    }

    @Override
    public void setVideoSilence(boolean silence) {
    }

    @Override
    public VideoInfo getVideoInfo() {
      return null;
    }

    /**
     * Like the welfare wrapper, only code 3 maps to OPEN_H5_IN_APP, and every other code is
     * UNKNOW.
     */
    @Override
    public InteractionType getInteractionType() {
      if (ttFeedAd.getInteractionType() == 3) {
        return InteractionType.OPEN_H5_IN_APP;
      }
      return InteractionType.UNKNOW;
    }

    @Override
    public String getPreEcpc() {
      return strategyInfo.getPreCpc();
    }

    @Override
    public String getPreEcpm() {
      return strategyInfo.getPreEcpm();
    }

    @Override
    public void setLoss(@NonNull AdBiddingLossReason lossReason) {

    }

    @Override
    public void setWin() {

    }

    private View adView;

    @Override
    public FrameLayout onViewInflate(@NonNull Context context, @NonNull FrameLayout container,
        List<View> clickViews) {
      container.removeAllViews();
      // When the SDK gives no view, the backup view is shown but adView stays null, so pause and
      // resume do nothing for it.
      adView = ttFeedAd.getAdView();
      if (adView != null) {
        container.addView(ttFeedAd.getAdView());
      } else {
        container.addView(TTAdSdk.getEcMallBackUpView());
      }
      ttFeedAd.setAdInteractionListener(new TTAdInteractionListener() {
        @Override
        public void onAdEvent(int code, Map map) {
          DzLog.d(getTag(), "onAdEvent code=" + code);
          // Only event code 2 is forwarded, as onReward with the loader; every other code is just
          // logged.
          if (code == 2) {
            if (dzFeedInteractionListener != null) {
              DzLog.d(getTag(), "onReward");
              dzFeedInteractionListener.onReward(feedSky);
            }
          }
        }
      });

      // Clicks here only call the loader's click callback; this wrapper keeps no AdViewListener
      // list to notify.
      TTNativeAd.AdInteractionListener adInteractionListener = new TTNativeAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, TTNativeAd ad) {
          DzLog.d(getTag(), "onClickView is " + view.getClass().getSimpleName());
          callbackOnClick();
        }

        @Override
        public void onAdCreativeClick(View view, TTNativeAd ad) {
          callbackOnClick();
        }

        @Override
        public void onAdShow(TTNativeAd ad) {
          DzLog.d(getTag(), "AdInteractionListener onAdShow");
          TTFeedSky.this.uploadHostBean =
              AdAppNameHelper.TT.ttObtainFeed(ttFeedAd, ttFeedAd.getMediaExtraInfo(),
                  getUnionSdkVersion(), loadParam.isDrawScene());
          if (dzFeedInteractionListener != null) {
            DzLog.d(getTag(), "Ad.doLogIntercept tt feed show");
            dzFeedInteractionListener.onShow(feedSky);
          }
          DzLog.d(getTag(), "曝光：" + getDebugInf());
        }
      };
      // The container is both the registered view and its click view, so a tap anywhere in it
      // counts as an ad click.
      ttFeedAd.registerViewForInteraction(container, container, adInteractionListener);
      return container;
    }

    /**
     * Pause hides the SDK view rather than pausing video or shake, and resume makes it visible
     * again.
     */
    @Override
    public void pause() {
      if (adView != null) {
        DzLog.d(getTag(), "pause");
        adView.setVisibility(View.GONE);
      }
    }

    @Override
    public void resume() {
      if (adView != null) {
        DzLog.d(getTag(), "resume");
        adView.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void destroy() {
      // adView is cleared before the SDK ad is destroyed, so pause and resume become no-ops
      // afterwards.
      super.destroy();
      adView = null;
      ttFeedAd.destroy();
    }

    /**
     * Returns "" when the loader or ad is missing; otherwise builds a one-line log summary of the
     * SDK ad's fields for the exposure log.
     */
    @Override
    public String getDebugInf() {
      if (feedSky == null || ttFeedAd == null) {
        return "";
      }

      return "-----广告id" + feedSky.getSlotId() + " 三方点击类型：" + ttFeedAd.getInteractionType()
          + "---广告高度：" + ttFeedAd.getAdViewHeight() + " 宽度：" + ttFeedAd.getAdViewWidth()
          + " 广告来源：" + ttFeedAd.getSource() + " imageMode:" + ttFeedAd.getImageMode()
          + " skyLoader的点击类型：" + feedSky.getInteractionType() + " 广告标题："
          + ttFeedAd.getTitle() + " 真实广告对象地址: " + ttFeedAd.toString();
    }
  }
}
