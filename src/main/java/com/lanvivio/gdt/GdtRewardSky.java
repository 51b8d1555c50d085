/*
 * Adapts the GDT SDK to the RewardSky contract in three modes chosen by the base class: reward
 * feed, delegated to GdtRewardLoadFromFeed; interstitial, delegated to
 * GdtRewardLoadFromInterstitial; and a reward video that this class loads itself. loadFeedAd,
 * loadInterstitial or loadRewardAd builds the matching loader. isValid, show and the bidding win
 * and loss notices then branch on the same mode checks to reach the object that load created. SDK
 * events are forwarded to the inherited callback methods, and bidding results record ECPM on the
 * strategy info.
 */
package com.lanvivio.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.api.sky.GdtApi;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.bean.sky.DZFeedSky;
import com.lanvivio.base.data.loadparam.LoadContextMask;
import com.lanvivio.base.util.AdAppNameHelper;
import com.lanvivio.base.util.ApiFactory;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.DigitUtilKt;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.common.util.DzLog;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GdtRewardSky extends RewardSky {

    /**
     * Kept so it can be handed to the feed loader alongside this sky.
     */
    private SkyApi skyApi;
    /**
     * Built by startLoadReward; null until loadRewardAd runs.
     */
    private RewardVideoAD rewardVideoAD;
    /**
     * Set by loadInterstitial and null otherwise, which isValid treats as invalid and show skips.
     */
    private GdtRewardLoadFromInterstitial fromInterstitial;

    public GdtRewardSky(SkyApi skyApi) {
        super(skyApi);
        this.skyApi = skyApi;
    }


    /**
     * Builds upload info from the first ad of the first reward-feed list, copying its images, the
     * app name when present, the title and the video URL. Any failure along the way, such as an
     * empty list, a result of another type or a null field, is logged and yields null.
     */
    private AdAppNameHelper.UploadHostBean getAdInfo() {
        try {
            GdtRewardLoadFromFeed.GdtDZFeedAd gdtDZFeedAd = (GdtRewardLoadFromFeed.GdtDZFeedAd) getFeedAdHolder().getDzRewardSkyList().get(0).getResultList().get(0);
            NativeUnifiedADData nativeUnifiedADData = gdtDZFeedAd.getNativeUnifiedADData();
            AdAppNameHelper.UploadHostBean adHostBean = new AdAppNameHelper.UploadHostBean();
            adHostBean.images.addAll(nativeUnifiedADData.getImgList());
            if (nativeUnifiedADData.getAppMiitInfo() != null) {
                adHostBean.appName = nativeUnifiedADData.getAppMiitInfo().getAppName();
            }
            adHostBean.title = nativeUnifiedADData.getTitle();
            adHostBean.videoUrl = gdtDZFeedAd.getVideoInfo().getVideoUrl();
            return adHostBean;
        } catch (Exception e) {
            DzLog.e("SkyLoader", "getAdHostInfo fail :" + e.getMessage());
        }
        return null;
    }

    /**
     * Uses the same guard order as the interstitial loader, SDK initialisation and then slot
     * config, and each guard fails through callbackOnFail before the SDK ad is created.
     */
    private void startLoadReward() {
        GdtApi gdtApi = ApiFactory.getApiImpl(GdtApi.class);
        if (Objects.requireNonNull(gdtApi).isInitialized()) {
        } else {
            callbackOnFail(this, getTag() + "child sdk init fail", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
            return;
        }

        if (isSlotConfigError()) {
            callbackOnFail(this, getTag() + " errorMessage: sky config data is null", ErrorCode.CHILD_SDK_SLOT_CONFIG_ERROR.getCodeStr());
            return;
        }

        // The LoadContextMask switch decides whether the SDK gets the loader's activity or the
        // application context.
        Context context = LoadContextMask.INSTANCE.isGdtRewardUseAct() ? getLoaderParam().getContext() : ApplicationHolder.application;
        rewardVideoAD = new RewardVideoAD(context,
                getSlotId(),
                new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        // For bidding, ECPM/100 is recorded, then the raw ECPM is checked against
                        // blpr, and an empty blpr accepts any price. Example: ECPM 1500 stores
                        // 15.0 and loads with blpr 1200; with blpr 2000 it sends a loss notice
                        // carrying brpr as winPrice and reason code 1, then fails.
                        if (isBiddingType()) {
                            getStrategyInfo().setEcpm(rewardVideoAD.getECPM() > 0 ? rewardVideoAD.getECPM() / 100.0 : 0);
                            if (TextUtils.isEmpty(getStrategyInfo().getBlpr()) || rewardVideoAD.getECPM() >= Double.parseDouble(getStrategyInfo().getBlpr())) {
                                callbackOnLoaded();
                            } else {
                                DzLog.d("SkyLoader", "广点通激励视频时时价格" + rewardVideoAD.getECPM() / 100.0 + " 过滤价格:" + Double.parseDouble(getStrategyInfo().getBlpr()) / 100.0 + " 策略id:" + getStrategyInfo().getAgent_id());
                                Map<String, Object> m = new HashMap<>();
                                m.put("winPrice", getStrategyInfo().getBrpr());
                                m.put("lossReason", 1);
                                rewardVideoAD.sendLossNotification(m);
                                callbackOnFail(GdtRewardSky.this, getTag() + "开了bidding广告过滤，低于配置的价格", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
                            }
                        } else {
                            callbackOnLoaded();
                        }
                    }


                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onADShow() {
                    }

                    @Override
                    public void onADExpose() {
                        // Exposure is reported both as the show and as the video start; onADShow
                        // itself forwards nothing.
                        callbackShow();
                        callbackVideoStart();
                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                        DzLog.d(getTag(), "onReward()");
                        callbackReward();
                    }

                    @Override
                    public void onADClick() {
                        callbackAdClick();
                    }

                    @Override
                    public void onVideoComplete() {
                        callbackVideoComplete();
                    }

                    @Override
                    public void onADClose() {
                        callbackAdClose();
                    }

                    @Override
                    public void onError(AdError error) {
                        // Codes 5002 and 5003 raise callbackVideoError instead of a load failure.
                        // Other codes build the error string as the interstitial loader does, with
                        // digits from the message appended for code 6000.
                        if (error.getErrorCode() == 5002 || error.getErrorCode() == 5003) {
                            callbackVideoError();
                        } else {

                            String errorStr = error.getErrorCode() + "";
                            if (error.getErrorCode() == 6000) {
                                if (DigitUtilKt.isStrContainDigit(error.getErrorMsg())) {
                                    errorStr = error.getErrorCode() + "-" + DigitUtilKt.getDigitFromStr(error.getErrorMsg());
                                }
                            }

                            callbackOnFail(GdtRewardSky.this, getTag() + " code:" + error.getErrorCode() + " message:" + error.getErrorMsg(), errorStr);
                        }
                    }
                });
        // An exception thrown by loadAD is sent to Sentry and reported as a load failure with the
        // generic other-error code.
        try {
            rewardVideoAD.loadAD();
        } catch (Exception e) {
            SensorLogKt.uploadSentryLog(e);
            callbackOnFail(this, getTag() + " load error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
        }
    }

    @Override
    public void feedbackCloseAction(Activity activity) {
        // After the base close handling, the close callback is also fired so owners hear of the
        // close.
        super.feedbackCloseAction(activity);
        callbackAdClose();
    }

    @Override
    public String getTag() {
        return "SkyLoader_GDT_REWARD:";
    }

    @Override
    public boolean isValid(Context context) {
        // Feed mode needs both the base check and the feed-ad check, and interstitial mode defers
        // to its loader. The reward video must exist, must not have been shown, and must still be
        // valid according to the SDK.
        if (isRewardFeed()) {
            return super.isValid(context) && isFeedAdValid();
        } else if (isRewardInterstitial()) {
            return fromInterstitial != null && fromInterstitial.isValid(context);
        } else {
            return rewardVideoAD != null && !rewardVideoAD.hasShown() && rewardVideoAD.isValid();
        }
    }

    private GdtRewardLoadFromFeed fromFeed;

    @Override
    public void loadFeedAd() {
        // Each load creates a fresh feed loader that replaces any earlier one; translateData
        // relies on it, so translateData must not run before loadFeedAd.
        fromFeed = new GdtRewardLoadFromFeed(this, skyApi);
        fromFeed.loadAd();
    }

    @Override
    public void loadRewardAd() {
        startLoadReward();
    }

    @Override
    public void loadInterstitial() {
        // Each call replaces the interstitial loader, so isValid and show act on the most recent
        // load.
        fromInterstitial = new GdtRewardLoadFromInterstitial(this);
        fromInterstitial.load();
    }

    @Override
    public void sendLossNotification(AdBiddingLossReason lossReason) {
        // The base notice is sent first, and a null reason stops only the GDT-specific part. Feed
        // mode records the reason on the first result only if it is a GdtDZFeedAd. Other modes,
        // interstitial included, send it through rewardVideoAD, which is null unless loadRewardAd
        // has run; GdtBiddingUtil converts the reason into the SDK's map.
        super.sendLossNotification(lossReason);
        if (lossReason == null) {
            return;
        }

        if (isRewardFeed()) {
            List<DZFeedSky> dzFeedSkys = getResultList();
            if (dzFeedSkys == null || dzFeedSkys.isEmpty()) {
                return;
            }

            if (!(dzFeedSkys.get(0) instanceof GdtRewardLoadFromFeed.GdtDZFeedAd)) {
                return;
            }

            GdtRewardLoadFromFeed.GdtDZFeedAd gdtDZFeedAd = (GdtRewardLoadFromFeed.GdtDZFeedAd) dzFeedSkys.get(0);
            gdtDZFeedAd.setLoss(lossReason);

        } else {
            if (rewardVideoAD != null) {
                rewardVideoAD.sendLossNotification(GdtBiddingUtil.INSTANCE.getWinInfo(lossReason));
            }
        }
    }

    @Override
    public void sendWinNotification() {
        super.sendWinNotification();
        // Only bidding strategies notify GDT of a win, and the price reported is the ad's own
        // ECPM. In feed mode only the first result is notified, and nothing is sent for a null or
        // empty list.
        if (getStrategyInfo().isBiddingType()) {
            if (isRewardFeed()) {
                List<DZFeedSky> dzFeedSkys = getResultList();
                if (dzFeedSkys == null) {
                    return;
                }
                if (dzFeedSkys.size() > 0) {
                    GdtRewardLoadFromFeed.GdtDZFeedAd gdtDZFeedAd = (GdtRewardLoadFromFeed.GdtDZFeedAd) dzFeedSkys.get(0);
                    NativeUnifiedADData nativeUnifiedADData = gdtDZFeedAd.getNativeUnifiedADData();
                    if (nativeUnifiedADData != null) {
                        nativeUnifiedADData.sendWinNotification(nativeUnifiedADData.getECPM());
                    }
                }
            } else {
                if (rewardVideoAD != null) {
                    rewardVideoAD.sendWinNotification(rewardVideoAD.getECPM());
                }
            }
        }
    }

    @Override
    public void show(Activity activity) {
        // Feed mode captures upload info and then starts the reward feed activity. The reward
        // video path repeats the isValid conditions, gathers upload info from the SDK ad before
        // showAD, and does nothing if those conditions fail.
        super.show(activity);
        if (isRewardFeed() && getFeedAdHolder() != null) {
            uploadHostBean = getAdInfo();
            startRewardFeedActivity(activity);
        } else if (isRewardInterstitial()) {
            if (fromInterstitial != null) {
                fromInterstitial.show(activity);
            }
        } else if (rewardVideoAD != null && !rewardVideoAD.hasShown() && rewardVideoAD.isValid()) {
            uploadHostBean = AdAppNameHelper.GDT.gdtObtainReward(rewardVideoAD, rewardVideoAD.getExtraInfo(), GdtApiImpl.getUnionSdkVersion());
            rewardVideoAD.showAD();
        }
    }

    @Override
    public List<DZFeedSky> translateData(List<?> data) {
        // Casts the raw list to NativeUnifiedADData and hands it to the feed loader created by
        // loadFeedAd.
        return fromFeed.translateData((List<NativeUnifiedADData>) data);
    }

}
