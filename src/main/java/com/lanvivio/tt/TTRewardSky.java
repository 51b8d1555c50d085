/*
 * Loads and shows CSJ reward ads for a reward sky. A plain reward slot loads a vertical reward
 * video and keeps it once it is cached and priced above the bidding floor. Its show, click, close,
 * video, reward and skip events go to the base callbacks. The interstitial reward styles are
 * handed to a TTRewardLoadFromInterstitial helper, which isValid and show then consult.
 * Feed-rendered loads always fail, and win and loss notices reach CSJ only for the reward video.
 */
package com.lanvivio.tt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.Sky.SkyExKt;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.bean.sky.DZFeedSky;
import com.lanvivio.base.util.AdAppNameHelper;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.gromore.GroMoreAdApiImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * CSJ (TT) reward ads: a reward video, or, for the interstitial reward styles, a full-screen video
 * through TTRewardLoadFromInterstitial. Feed-rendered rewards have no CSJ loader in this layer.
 */
public class TTRewardSky extends RewardSky {

    /**
     * Set only after caching and the floor check and not cleared here, so isValid relies on
     * hasShown and the expiry time.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Created anew by each loadInterstitial call, replacing any earlier helper.
     */
    private TTRewardLoadFromInterstitial fromInterstitial;

    public TTRewardSky(SkyApi skyApi) {
        super(skyApi);
    }

    @Override
    public String getTag() {
        return "SkyLoader_TT_REWARD:";
    }

    @Override
    public void loadRewardAd() {
        // The checks run in order: SDK initialized, then slot config, then the CSJ ad manager; the
        // first failure stops the load.
        if (!getSkyApi().isInitialized()) {
            callbackOnFail(this, getTag() + "child sdk init fail", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
            return;
        }
        if (isSlotConfigError()) {
            callbackOnFail(this, getTag() + " errorMessage: sky config data is null", ErrorCode.CHILD_SDK_SLOT_CONFIG_ERROR.getCodeStr());
            return;
        }
        TTAdManager manager = TTAdSdk.getAdManager();
        if (manager == null) {
            callbackOnFail(this, getTag() + " SDK not init", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSlotId())
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // Always the application context, whatever the loader param holds.
        Context context = ApplicationHolder.Companion.get();
        try {
            manager.createAdNative(context).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    callbackOnFail(TTRewardSky.this, getTag() + " code:" + code + " message:" + message, code + "");
                }

                // Nothing happens on load; the ad is taken in the cached callback below.
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                }

                @Override
                public void onRewardVideoCached() {
                }

                // As for the other CSJ ads, the ad counts as loaded once its video is cached; an
                // ad under the bidding floor is dropped.
                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    // A null ad is ignored and reports nothing.
                    if (ad == null) {
                        return;
                    }
                    SkyExKt.setCsjBiddingEcpm(TTRewardSky.this, ad.getMediaExtraInfo());
                    if (SkyExKt.filterCsjBidFloorAd(TTRewardSky.this, ad.getMediaExtraInfo())) {
                        callbackOnFail(TTRewardSky.this, "lower than filter price", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
                        return;
                    }
                    rewardVideoAd = ad;
                    // The interaction listener is attached before callbackOnLoaded, so events
                    // during any later show are forwarded.
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            // A show is reported as both a show and a video start.
                            callbackShow();
                            callbackVideoStart();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            callbackAdClick();
                        }

                        @Override
                        public void onAdClose() {
                            callbackAdClose();
                        }

                        @Override
                        public void onVideoComplete() {
                            callbackVideoComplete();
                        }

                        @Override
                        public void onVideoError() {
                            callbackVideoError();
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                            DzLog.d(getTag(), "onRewardArrived " + isRewardValid);
                            // Only a valid reward is passed on; an invalid one is just logged.
                            if (isRewardValid) {
                                callbackReward();
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            callbackSkip();
                        }
                    });
                    // Loaded is reported last, after the ad is stored and wired.
                    callbackOnLoaded();
                }
            });
        } catch (Exception e) {
            // Any exception from createAdNative or from the load call goes to Sentry and is
            // reported with the generic error code.
            SensorLogKt.uploadSentryLog(e);
            callbackOnFail(this, getTag() + " load error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
        }
    }

    @Override
    public void loadFeedAd() {
        // Every feed-rendered load fails with the load error code, and the message carries the
        // strategy's channel type.
        callbackOnFail(this, getTag() + "暂不支持信息流渲染激励视频 渠道" + getStrategyInfo().getChn_type(), ErrorCode.LOAD_SKY_ERROR.getCodeStr());
    }

    @Override
    public void loadInterstitial() {
        fromInterstitial = new TTRewardLoadFromInterstitial(this);
        fromInterstitial.load();
    }

    @Override
    public boolean isValid(Context context) {
        // For the interstitial styles the helper decides validity, and it is false before
        // loadInterstitial has run.
        if (isRewardInterstitial()) {
            return fromInterstitial != null && fromInterstitial.isValid(context);
        }
        // Otherwise the ad must exist, be unshown, and the current time in milliseconds must be
        // before its expiration timestamp.
        return rewardVideoAd != null && !rewardVideoAd.hasShown()
                && System.currentTimeMillis() < rewardVideoAd.getExpirationTimestamp();
    }

    @Override
    public void show(Activity activity) {
        // The base show runs even when there is nothing to show.
        super.show(activity);
        if (isRewardInterstitial()) {
            if (fromInterstitial != null) {
                // uploadHostBean is filled from the helper, or from the reward ad in the branch
                // below, before the ad is shown.
                uploadHostBean = fromInterstitial.getUpLoadHostBean();
                fromInterstitial.show(activity);
            }
        } else if (rewardVideoAd != null && !rewardVideoAd.hasShown()) {
            uploadHostBean = AdAppNameHelper.TT.ttObtainReward(rewardVideoAd, rewardVideoAd.getMediaExtraInfo(), GroMoreAdApiImpl.getFullVersion(), false);
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public void feedbackCloseAction(Activity activity) {
        super.feedbackCloseAction(activity);
        // After the base handling, the close is reported as if the ad itself had closed.
        callbackAdClose();
    }

    @Override
    public void sendWinNotification() {
        super.sendWinNotification();
        // Only bidding strategies send a win, priced at the yuan ecpm times 100, so 12.5 yuan is
        // sent as 1250.0.
        if (getStrategyInfo().isBiddingType() && rewardVideoAd != null) {
            rewardVideoAd.win(getStrategyInfo().getEcpmYuanDouble() * 100);
        }
    }

    @Override
    public void sendLossNotification(AdBiddingLossReason lossReason) {
        super.sendLossNotification(lossReason);
        // The base loss always runs. CSJ gets it only with a reason and a loaded reward video: the
        // winner's ecpm as a double, and the reason code and the winning ad network id as strings.
        if (lossReason != null && rewardVideoAd != null) {
            rewardVideoAd.loss((double) lossReason.getWinEcpm(), String.valueOf(lossReason.getReasonCode()), String.valueOf(lossReason.getWinAdnId()));
        }
    }

    @Override
    public List<DZFeedSky> translateData(List<?> list) {
        // Always returns an empty list, since this sky wraps no feed items.
        return new ArrayList<>();
    }
}
