/*
 * Loads one GDT native ad for a reward slot and turns the result into reward items. loadAd checks
 * that the GDT API is initialized and that the slot config is valid, then asks the native loader
 * for a single ad. On success it may set the strategy's bidding price and hands the list to the
 * reward sky; every failure goes through the reward sky's callbackOnFail. translateData wraps each
 * native ad in GdtDZFeedAd, which binds the ad to a view and forwards exposure, clicks, rewards
 * and bidding results to the same reward sky.
 */
package com.lanvivio.gdt;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.api.sky.GdtApi;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.FeedRewardReason;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.bean.sky.DownloadHelper;
import com.lanvivio.base.data.bean.sky.DzRewardSkyExt;
import com.lanvivio.base.data.bean.sky.DZFeedSky;
import com.lanvivio.base.data.bean.sky.StrategyInfo;
import com.lanvivio.base.data.bean.sky.VideoInfo;
import com.lanvivio.base.data.constant.ChnLogoType;
import com.lanvivio.base.data.constant.InteractionType;
import com.lanvivio.base.data.constant.SkySource;
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam;
import com.lanvivio.base.util.ApiFactory;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.common.util.DzLog;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Loads GDT native ads for a reward slot (a reward drawn as a feed ad) and wraps each as a reward
 * ad item that reports back through the reward sky.
 */
public class GdtRewardLoadFromFeed {
    private static final String TAG = "GdtRewardLoadFromFeed";
    /**
     * Receives every load result and every event of the wrapped ads.
     */
    private final RewardSky rewardSky;
    private final RewardSkyLoadParam loaderParam;

    public GdtRewardLoadFromFeed(RewardSky rewardSky, SkyApi skyApi) {
        this.rewardSky = rewardSky;
        // Read once here; loadAd and translateData both use this copy, for the context and for
        // each wrapped ad.
        this.loaderParam = rewardSky.getLoaderParam();
    }

    public void loadAd() {
        GdtApi api = ApiFactory.getApiImpl(GdtApi.class);
        // requireNonNull makes a missing GDT implementation throw instead of reporting a failure.
        // The init check runs before the slot check, so an uninitialized SDK is reported with the
        // init error code.
        if (!Objects.requireNonNull(api).isInitialized()) {
            rewardSky.callbackOnFail(rewardSky, rewardSky.getTag() + "child sdk not init", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
            return;
        }
        if (rewardSky.isSlotConfigError()) {
            rewardSky.callbackOnFail(rewardSky, rewardSky.getTag() + " sky config is null", ErrorCode.CHILD_SDK_SLOT_CONFIG_ERROR.getCodeStr());
            return;
        }
        try {
            // Uses the loader's context when there is one, else the application.
            Context context = loaderParam.getContext() != null ? loaderParam.getContext() : ApplicationHolder.application;
            // The listener goes straight to the constructor; any exception from building the
            // loader or from loadData is caught below.
            new NativeUnifiedAD(context, rewardSky.getSlotId(), new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> list) {
                    // For bidding the first ad's price (cents) is the strategy's ecpm (yuan).
                    if (rewardSky.getStrategyInfo().isBiddingType() && !list.isEmpty()) {
                        // Example: a getECPM of 1250 gives an ecpm of 12.5, and 0 or a negative
                        // value gives 0. Non-bidding strategies keep their ecpm, and an empty list
                        // skips this step.
                        int ecpm = list.get(0).getECPM();
                        rewardSky.getStrategyInfo().setEcpm(ecpm > 0 ? ecpm / 100.0 : 0);
                    }
                    rewardSky.handleAdList(list);
                }

                @Override
                public void onNoAD(AdError error) {
                    // The GDT error code is passed on as a string.
                    rewardSky.callbackOnFail(rewardSky, rewardSky.getTag() + " onNoAD msg:" + error.getErrorMsg(), error.getErrorCode() + "");
                }
            }).loadData(1);
        } catch (Exception e) {
            // The exception goes to Sentry and the load fails with the generic SDK error code.
            SensorLogKt.uploadSentryLog(e);
            rewardSky.callbackOnFail(rewardSky, rewardSky.getTag() + " load fail", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
        }
    }

    /**
     * A null input gives an empty list.
     */
    public List<DZFeedSky> translateData(List<NativeUnifiedADData> data) {
        List<DZFeedSky> list = new ArrayList<>();
        if (data != null) {
            for (NativeUnifiedADData item : data) {
                // All items share the one loader param and strategy info, and they keep the order
                // of the input.
                list.add(new GdtDZFeedAd(loaderParam, rewardSky.getStrategyInfo(), item, rewardSky));
            }
        }
        return list;
    }

    /**
     * One GDT native ad as a reward item: its exposure is the reward's show, a tap its click.
     */
    public static class GdtDZFeedAd extends DzRewardSkyExt {
        /**
         * Every method reads through this native ad, which is never replaced.
         */
        private final NativeUnifiedADData nativeUnifiedADData;
        private final List<VideoListener> videoListeners = new ArrayList<>();
        private VideoInfo videoInfo;
        /**
         * Starts true and is only stored and read back through the silence setter and getter.
         */
        private boolean videoSilence = true;

        public GdtDZFeedAd(RewardSkyLoadParam loadParam, StrategyInfo strategyInfo, NativeUnifiedADData data, RewardSky rewardSky) {
            super(rewardSky, strategyInfo, loadParam);
            this.nativeUnifiedADData = data;
        }

        public NativeUnifiedADData getNativeUnifiedADData() {
            return nativeUnifiedADData;
        }

        @Override
        public String getTag() {
            return "GDT_REWARD_FEED:";
        }

        @Override
        public void setLoss(AdBiddingLossReason lossReason) {
            // The map holds winPrice, lossReason and adnId taken from the reason; a null reason
            // sends an empty map.
            nativeUnifiedADData.sendLossNotification(GdtBiddingUtil.INSTANCE.getWinInfo(lossReason));
        }

        @Override
        public void setWin() {
            // Reports the ad's own ECPM as the winning price.
            nativeUnifiedADData.sendWinNotification(nativeUnifiedADData.getECPM());
        }

        @Override
        public FrameLayout onViewInflate(Context context, FrameLayout container, List<View> clickViews) {
            // The event listener is set before bindAdToView, so exposure and taps on the bound
            // view reach the reward sky.
            nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADExposed() {
                    rewardSky.callbackShow();
                }

                @Override
                public void onADClicked() {
                    rewardSky.callbackAdClick();
                }
            });
            // clickViews are the views that count as taps; the same container is returned.
            nativeUnifiedADData.bindAdToView(context, container, clickViews);
            return container;
        }

        @Override
        public View getVideoView(Context context) {
            // A plain black view, with no GDT player attached.
            ImageView view = new ImageView(context);
            view.setBackgroundColor(Color.BLACK);
            return view;
        }

        @Override
        public boolean onFail(FeedSky feedSky, String tag, String msg) {
            // Returns false for every failure.
            return false;
        }

        @Override
        public void onFeedReward(FeedRewardReason rewardReason) {
            rewardSky.feedCallbackReward(rewardReason);
        }

        @Override
        public boolean isValid() {
            return nativeUnifiedADData.isValid();
        }

        @Override
        public void destroy() {
            nativeUnifiedADData.destroy();
        }

        @Override
        public String getIconUrl() {
            return nativeUnifiedADData.getIconUrl();
        }

        @Override
        public String getTitle() {
            return nativeUnifiedADData.getTitle();
        }

        @Override
        public String getDescription() {
            return nativeUnifiedADData.getDesc();
        }

        @Override
        public List<String> getImageUrlList() {
            return nativeUnifiedADData.getImgList();
        }

        @Override
        public String getBrandName() {
            // Ads with download-app info use that app's name; all others fall back to the title.
            return nativeUnifiedADData.getAppMiitInfo() != null ? nativeUnifiedADData.getAppMiitInfo().getAppName() : getTitle();
        }

        @Override
        public String getDLAppName() {
            return getBrandName();
        }

        @Override
        public String getDLAppIntroUrl() {
            return null;
        }

        @Override
        public InteractionType getInteractionType() {
            // Uses the same test as getBrandName: download-app info means a download ad, otherwise
            // an in-app web page.
            return nativeUnifiedADData.getAppMiitInfo() != null ? InteractionType.DOWNLOAD_APP : InteractionType.OPEN_H5_IN_APP;
        }

        @Override
        public SkySource getSdkSource() {
            return SkySource.SDK_GDT;
        }

        @Override
        public String getSlotId() {
            // Comes from the strategy's channel slot id, not from the native ad.
            return strategyInfo.getChn_slot_id();
        }

        @Override
        public String getChnLogoUrl() {
            return "";
        }

        @Override
        public ChnLogoType getChnLogoType() {
            return ChnLogoType.ONLY_LOGO;
        }

        @Override
        public String getUnionSdkVersion() {
            return GdtApiImpl.getUnionSdkVersion();
        }

        @Override
        public String getDebugInf() {
            return "";
        }

        @Override
        public DownloadHelper getDownloadHelper() {
            return null;
        }

        @Override
        public String getPreEcpm() {
            return strategyInfo.getPreEcpm();
        }

        @Override
        public String getPreEcpc() {
            return strategyInfo.getPreCpc();
        }

        @Override
        public VideoInfo getVideoInfo() {
            // Built on the first call with an empty URL and the duration known at that moment;
            // later calls return the same object.
            if (videoInfo == null) {
                videoInfo = new VideoInfo("", nativeUnifiedADData.getVideoDuration());
            }
            return videoInfo;
        }

        @Override
        public boolean isVideo() {
            // Any positive video duration marks the ad as a video.
            return nativeUnifiedADData.getVideoDuration() > 0;
        }

        @Override
        public void addVideoListener(VideoListener videoListener) {
            videoListeners.add(videoListener);
        }

        @Override
        public void setVideoSilence(boolean silent) {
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
}
