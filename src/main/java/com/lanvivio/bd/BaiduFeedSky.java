/*
 * Connects the Baidu mobile ads SDK to the app's feed ad loader. loadAd checks SDK initialization
 * and slot config, then requests native feed ads, and each SDK load result passes a bidding floor
 * check on its first ad before reaching baseHandleAdList. translateData wraps each response in
 * BaiduDZFeedSky (native, self-rendered) or BaiduDrawAd (express, template-rendered). The wrappers
 * build views, forward exposure, click, video and download events to listeners, and report bid win
 * or loss to the SDK. They also write to state on the outer loader: uploadHostBean, mClickViews
 * and the shake listener registration.
 */
package com.lanvivio.bd;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;
import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.api.sky.BdApi;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.bean.sky.DZFeedSky;
import com.lanvivio.base.data.bean.sky.DownloadHelper;
import com.lanvivio.base.data.bean.sky.DzFeedSkyExt;
import com.lanvivio.base.data.bean.sky.DzFeedSkyExtDraw;
import com.lanvivio.base.data.bean.sky.IBiddingResult;
import com.lanvivio.base.data.bean.sky.StrategyInfo;
import com.lanvivio.base.data.bean.sky.VideoInfo;
import com.lanvivio.base.data.constant.ChnLogoType;
import com.lanvivio.base.data.constant.InteractionType;
import com.lanvivio.base.data.constant.SkySource;
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam;
import com.lanvivio.base.util.AdAppNameHelper;
import com.lanvivio.base.util.ApiFactory;
import com.lanvivio.base.util.AppUtil;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.base.util.SharedPreferencesUtil;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.ui.view.DzNativeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class BaiduFeedSky extends FeedSky {
    /**
     * Kept so doLoadFeed can read the platform config and override the SDK app sid with a
     * configured app id.
     */
    private final SkyApi skyApi;

    /**
     * Wraps one ExpressResponse, an ad the SDK renders from a template, and adds bidding hooks
     * through IBiddingResult. Exposure and click events are forwarded from the SDK's interaction
     * listener.
     */
    public class BaiduDrawAd extends DzFeedSkyExtDraw implements IBiddingResult {

        private final ExpressResponse expressResponse;
        VideoInfo videoInfo;

        public BaiduDrawAd(FeedSkyLoadParam loadParam, StrategyInfo strategyInfo, ExpressResponse expressResponse, FeedSky skyLoader) {
            super(skyLoader, strategyInfo, loadParam);
            this.expressResponse = expressResponse;
            // The listener is installed in the constructor, before onViewInflate calls render, so
            // exposure and clicks are caught whenever the SDK reports them. Render success and
            // failure callbacks are ignored; onViewInflate checks getExpressAdView for null
            // instead.
            expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                @Override
                public void onAdClick() {
                    callbackOnClick();
                }

                @Override
                public void onAdRenderSuccess(View view, float width, float height) {

                }

                @Override
                public void onAdRenderFail(View view, String msg, int code) {

                }

                @Override
                public void onAdExposed() {
                    // Exposure stores upload host info on the outer loader, replacing any earlier
                    // value, and only then notifies the show listener with the loader as the
                    // source.
                    BaiduFeedSky.this.uploadHostBean = AdAppNameHelper.BaiDu.baiDuObtainDraw(expressResponse,
                            BaiduApiImpl.getUnionSdkVersion());
                    if (dzFeedInteractionListener != null) {
                        dzFeedInteractionListener.onShow(skyLoader);
                    }
                }

                @Override
                public void onAdUnionClick() {

                }
            });


        }


        /**
         * Supplies the duration for getVideoInfo; since it returns 0, a draw ad's VideoInfo has an
         * empty URL and zero duration.
         */
        private int getVideoDuration() {
            return 0;
        }


        @Override
        public String getSlotId() {
            return strategyInfo.getChn_slot_id();
        }

        @Override
        public String getPreEcpm() {
            return strategyInfo.getPreEcpm();
        }

        @Override
        public String getPreEcpc() {
            return strategyInfo.getPreCpc();
        }

        /**
         * Converts the loss reason with BdBiddingUtil.getWinInfo and sends it to the SDK as a
         * bidding failure, with no result callback.
         */
        @Override
        public void setLoss(@NonNull AdBiddingLossReason loss) {
            if (expressResponse != null) {
                expressResponse.biddingFail(BdBiddingUtil.getWinInfo(loss), null);
            }
        }

        /**
         * Reports a won bid using the response's own ECPM level mapped by BdBiddingUtil.getMap;
         * the callback only logs the SDK's answer.
         */
        @Override
        public void setWin() {
            expressResponse.biddingSuccess(BdBiddingUtil.getMap(expressResponse.getECPMLevel()), (isSuccess, s, map) -> {
                DzLog.d("SkyLoader", isSuccess + " " + s + " " + map);
            });
        }

        @Override
        public String getTag() {
            return "BaiduDrawAd:";
        }

        @Override
        public SkySource getSdkSource() {
            return SkySource.SDK_BAIDU;
        }

        /**
         * Every draw ad is reported as video, whatever its style type.
         */
        @Override
        public boolean isVideo() {
            expressResponse.getStyleType();
            return true;
        }

        @Override
        public VideoInfo getVideoInfo() {
            if (videoInfo == null) {
                videoInfo = new VideoInfo("", getVideoDuration());
            }
            return videoInfo;
        }

        /**
         * Maps the SDK action type: 2 gives DOWNLOAD_APP, 1 gives OPEN_H5_IN_APP, 3 gives
         * DEEP_LINK, and any other value falls back to OPEN_H5_IN_APP. Unlike setInteractionType,
         * which records type 1 on the strategy as OPEN_H5_IN_BROWSER.
         */
        @Override
        public InteractionType getInteractionType() {
            if (expressResponse.getAdActionType() == 2) {
                return InteractionType.DOWNLOAD_APP;
            } else if (expressResponse.getAdActionType() == 1) {
                return InteractionType.OPEN_H5_IN_APP;
            } else if (expressResponse.getAdActionType() == 3) {
                return InteractionType.DEEP_LINK;
            }
            return InteractionType.OPEN_H5_IN_APP;
        }

        @Override
        public String getUnionSdkVersion() {
            return AdSettings.getSDKVersion();
        }

        @Override
        public void destroy() {
            super.destroy();
        }

        /**
         * Only style type 41 is classed as VIDEO_VERTICAL; every other style yields UNKNOWN.
         */
        @Override
        public MaterialType getMaterialType() {
            if (expressResponse.getStyleType() == 41) {
                return MaterialType.VIDEO_VERTICAL;
            }
            return MaterialType.UNKNOWN;
        }

        /**
         * Returns null in two cases, an expired ad or no rendered view, so callers must handle
         * null. Otherwise the rendered view replaces the container's children, centered at
         * wrap-content size.
         */
        @Override
        public FrameLayout onViewInflate(Context context, FrameLayout frameLayout, List<View> list) {

            if (!expressResponse.isAdAvailable()) {
                //广告已超过有效期，不展示
                DzLog.e("SkyLoader." + getTag(), "百度draw超过有效期, 会黑屏");
                return null;
            }
            // The template size array is read as width then height; for example {1080, 1920} asks
            // the SDK for a 1080 by 1920 pixel render.
            int temp_w = loadParam.getTemplateSize()[0];
            int temp_h = loadParam.getTemplateSize()[1];
            expressResponse.setExpectedSizePixel(temp_w, temp_h);
            DzLog.d("SkyLoader", "百度draw模版 width:" + temp_w + " height:" + temp_h);

            expressResponse.render();
            // 广告渲染后需要获取View
            View renderView = expressResponse.getExpressAdView();

            // Returning here leaves frameLayout's current children in place, because clearing
            // happens only after a view exists.
            if (renderView == null) {
                DzLog.e("SkyLoader." + getTag(), "renderView is null, 会黑屏");
                return null;
            }

            // Cleared just before adding, so a failed render never blanks the container.
            frameLayout.removeAllViews();

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            renderView.setLayoutParams(params);
            frameLayout.addView(renderView);
            return frameLayout;
        }


    }

    /**
     * Wraps one NativeResponse that the app lays out itself. onViewInflate moves the caller's
     * views into a DzNativeView, creates the SDK interaction listener and stores the container and
     * click views. The SDK registration then runs when the view becomes visible while not yet
     * exposed. Video playback, download status and exposure are relayed to the registered
     * AdViewListener, VideoListener and dzFeedInteractionListener.
     */
    @NBSInstrumented
    public class BaiduDZFeedSky extends DzFeedSkyExt implements IBiddingResult {
        /**
         * Created anew in each onViewInflate and cleared in destroy; registerViewForInteraction
         * and onViewClick pass whatever value it holds at call time.
         */
        NativeResponse.AdInteractionListener adInteractionListener;
        /**
         * Created lazily by addAdViewListener; it stays null until the first listener is added,
         * and each event loop checks for null.
         */
        protected List<AdViewListener> adViewListenerList;
        /**
         * True until onADExposed sets it false; onADExposureFailed sets it true again, so the next
         * visible change retries registration.
         */
        private boolean adNotExposure = true;
        /**
         * Refilled at the end of each onViewInflate from the click views used there, then handed
         * to the SDK on registration.
         */
        private List<View> clickedViews = new ArrayList();
        private FrameLayout container;
        /**
         * Built only in onViewInflate and only for action type 2; it is null for other ads and
         * before inflation.
         */
        private DownloadHelper downloadHelper;
        private final NativeResponse nativeResponse;
        /**
         * Created lazily by getVideoView for video ads only and dropped in destroy; pause, resume
         * and playVideo do nothing while it is null.
         */
        private XNativeView nativeView;
        VideoInfo videoInfo;
        private List<VideoListener> videoListenerList;

        /**
         * Records this ad's interaction type on the shared strategyInfo, then sets the ad area
         * size, which reads nativeResponse, so the field must be assigned first.
         */
        public BaiduDZFeedSky(FeedSkyLoadParam loadParam, StrategyInfo strategyInfo, NativeResponse nativeResponse, @NonNull FeedSky skyLoader) {
            super(skyLoader, strategyInfo, loadParam);
            this.nativeResponse = nativeResponse;
            BaiduFeedSky.this.setInteractionType(nativeResponse.getAdActionType(), strategyInfo);
            this.setAdAreaSize();
        }

        /**
         * Uses the container and click views stored by onViewInflate, plus an empty creative view
         * list; called before inflation it passes a null container and listener.
         */
        private void registerViewForInteraction() {
            NativeResponse nativeResponse2 = this.nativeResponse;
            FrameLayout frameLayout = this.container;
            List<View> list = this.clickedViews;
            nativeResponse2.registerViewForInteraction(frameLayout, list, new ArrayList(), this.adInteractionListener);
        }

        /**
         * Video ads report a 0 by 0 area; image ads use the main picture size, for example 690 by
         * 388 when the SDK reports those dimensions.
         */
        private void setAdAreaSize() {
            NativeResponse nativeResponse2 = this.nativeResponse;
            if (nativeResponse2 != null) {
                if (isVideo()) {
                    this.setAdAreaWidth(0);
                    this.setAdAreaHeight(0);
                    return;
                }
                this.setAdAreaWidth(nativeResponse2.getMainPicWidth());
                this.setAdAreaHeight(this.nativeResponse.getMainPicHeight());
            }
        }

        /**
         * Listeners accumulate, and adding the same one twice makes it receive each event twice.
         */
        public void addAdViewListener(AdViewListener listener) {
            if (this.adViewListenerList == null) {
                this.adViewListenerList = new ArrayList();
            }
            this.adViewListenerList.add(listener);
        }

        public void addVideoListener(VideoListener listener) {
            if (this.videoListenerList == null) {
                this.videoListenerList = new ArrayList();
            }
            this.videoListenerList.add(listener);
        }

        /**
         * Closing also stops shake detection on the outer loader.
         */
        public void close() {
            super.close();
            BaiduFeedSky.this.unRegisterShakeListener();
        }

        /**
         * Forbids shake both on this ad and on the loader that owns the shake listener.
         */
        @Override
        public void setForbidShake() {
            super.setForbidShake();
            BaiduFeedSky.this.setForbidShake();
        }

        /**
         * Dropping the listener reference means a later registration would pass null to the SDK.
         */
        public void destroy() {
            super.destroy();
            this.nativeView = null;
            this.adInteractionListener = null;
            BaiduFeedSky.this.unRegisterShakeListener();
        }

        public String getBrandName() {
            return this.nativeResponse.getBrandName();
        }

        public ChnLogoType getChnLogoType() {
            return ChnLogoType.ONLY_LOGO;
        }

        public String getChnLogoUrl() {
            return this.nativeResponse.getBaiduLogoUrl();
        }

        /**
         * This and the other download app getters return SDK values only for action type 2 and
         * null otherwise.
         */
        public String getDLAppIntroUrl() {
            if (this.nativeResponse.getAdActionType() == 2) {
                return this.nativeResponse.getAppFunctionLink();
            }
            return null;
        }

        public String getDLAppName() {
            if (this.nativeResponse.getAdActionType() == 2) {
                return this.nativeResponse.getBrandName();
            }
            return null;
        }

        public String getDLAppPermissionUrl() {
            if (this.nativeResponse.getAdActionType() == 2) {
                return this.nativeResponse.getAppPermissionLink();
            }
            return null;
        }

        public String getDLAppPrivacyPolicyUrl() {
            if (this.nativeResponse.getAdActionType() == 2) {
                return this.nativeResponse.getAppPrivacyLink();
            }
            return null;
        }

        public String getDLAppPublisher() {
            if (this.nativeResponse.getAdActionType() == 2) {
                return this.nativeResponse.getPublisher();
            }
            return null;
        }

        public String getDLAppVersion() {
            if (this.nativeResponse.getAdActionType() == 2) {
                return this.nativeResponse.getAppVersion();
            }
            return null;
        }

        public String getDebugInf() {
            return "";
        }

        public String getDescription() {
            return this.nativeResponse.getDesc();
        }

        @Override
        public DownloadHelper getDownloadHelper() {
            return this.downloadHelper;
        }

        public String getIconUrl() {
            return this.nativeResponse.getIconUrl();
        }

        /**
         * Multi-picture URLs are used only when there are more than one. For example, three URLs
         * are all returned, while a single multi-picture URL falls back to getImageUrl. With
         * neither, the list is empty.
         */
        public List<String> getImageUrlList() {
            List<String> urlList = new ArrayList();
            if (this.nativeResponse.getMultiPicUrls() != null && this.nativeResponse.getMultiPicUrls().size() > 1) {
                urlList.addAll(this.nativeResponse.getMultiPicUrls());
                DzLog.d(getTag(), "getMultiPicUrls:" + Arrays.toString(this.nativeResponse.getMultiPicUrls().toArray()));
            } else if (!TextUtils.isEmpty(this.nativeResponse.getImageUrl())) {
                urlList.add(this.nativeResponse.getImageUrl());
            }
            return urlList;
        }

        /**
         * Reads the live download status, so the answer changes as a download progresses. For ads
         * that need a download: 0 to 100 gives DOWNLOAD_APP, 101 INSTALL_APP, 102 and 104
         * DOWNLOAD_APP, 103 DEEP_LINK, and any other value INSTALL_APP. For example, status 45
         * gives DOWNLOAD_APP. Ads without a download give OPEN_H5_IN_APP.
         */
        public InteractionType getInteractionType() {
            if (this.nativeResponse.isNeedDownloadApp()) {
                int downloadStatus = this.nativeResponse.getDownloadStatus();
                if (downloadStatus >= 0 && downloadStatus <= 100) {
                    return InteractionType.DOWNLOAD_APP;
                }
                if (downloadStatus == 101) {
                    return InteractionType.INSTALL_APP;
                }
                if (downloadStatus == 102) {
                    return InteractionType.DOWNLOAD_APP;
                }
                if (downloadStatus == 103) {
                    return InteractionType.DEEP_LINK;
                }
                if (downloadStatus == 104) {
                    return InteractionType.DOWNLOAD_APP;
                }
                return InteractionType.INSTALL_APP;
            }
            return InteractionType.OPEN_H5_IN_APP;
        }

        /**
         * Style 37 counts as VIDEO here even when the SDK material type is not VIDEO, so this can
         * disagree with isVideo, which checks only the material type.
         */
        public MaterialType getMaterialType() {
            if (this.nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO || this.nativeResponse.getStyleType() == 37) {
                return MaterialType.VIDEO;
            }
            switch (this.nativeResponse.getStyleType()) {
                case 28:
                case 29:
                case 30:
                case 33:
                case 34:
                    return MaterialType.BIG_IMAGE;
                case 35:
                case 36:
                    return MaterialType.GROUP_IMAGE;
                default:
                    return MaterialType.UNKNOWN;
            }
        }

        @Override
        public String getPreEcpc() {
            return strategyInfo.getPreCpc();
        }

        @Override
        public String getPreEcpm() {
            return strategyInfo.getPreEcpm();
        }

        public SkySource getSdkSource() {
            return SkySource.SDK_BAIDU;
        }

        public String getSlotId() {
            return this.strategyInfo.getChn_slot_id();
        }

        public String getTag() {
            return "SkyLoader_BAIDU_FEED:";
        }

        public String getTitle() {
            return this.nativeResponse.getTitle();
        }

        public String getUnionSdkVersion() {
            return AdSettings.getSDKVersion();
        }

        /**
         * Built on first call from the SDK URL and duration and cached; later calls return the
         * same object.
         */
        public VideoInfo getVideoInfo() {
            if (this.videoInfo == null) {
                this.videoInfo = new VideoInfo(this.nativeResponse.getVideoUrl(), this.nativeResponse.getDuration());
            }
            return this.videoInfo;
        }

        /**
         * Creates the player once, and only for video ads; non-video ads get null. Each event goes
         * to every registered VideoListener first, then to dzFeedInteractionListener.
         */
        public View getVideoView(Context context) {
            if (isVideo() && this.nativeView == null) {
                this.nativeView = new XNativeView(context);
                this.nativeView.setVideoMute(this.loadParam.isVideoMute());
                this.nativeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                this.nativeView.setNativeItem(this.nativeResponse);
                this.nativeView.setNativeVideoListener(new INativeVideoListener() {
                    // Each listener gets the completion event, then the COMPLETE play state.
                    public void onCompletion() {
                        if (BaiduDZFeedSky.this.videoListenerList != null) {
                            for (VideoListener videoListener : BaiduDZFeedSky.this.videoListenerList) {
                                videoListener.onVideoComplete();
                                videoListener.onVideoPlayStateChange(PlaySate.COMPLETE);
                            }
                        }
                        if (BaiduDZFeedSky.this.dzFeedInteractionListener != null) {
                            BaiduDZFeedSky.this.dzFeedInteractionListener.onVideoComplete();
                            BaiduDZFeedSky.this.dzFeedInteractionListener.onVideoPlayStateChange(PlaySate.COMPLETE);
                        }
                    }

                    public void onResume() {
                    }

                    // Shake detection is stopped while paused; resume registers it again.
                    public void onPause() {
                        BaiduFeedSky.this.unRegisterShakeListener();
                        if (BaiduDZFeedSky.this.dzFeedInteractionListener != null) {
                            BaiduDZFeedSky.this.dzFeedInteractionListener.onVideoPlayStateChange(PlaySate.PAUSE);
                        }
                    }

                    // Listeners get STOP before the error text, which is prefixed with this ad's
                    // tag.
                    public void onError() {
                        if (BaiduDZFeedSky.this.videoListenerList != null) {
                            for (VideoListener videoListener : BaiduDZFeedSky.this.videoListenerList) {
                                videoListener.onVideoPlayStateChange(PlaySate.STOP);
                                videoListener.onVideoError(BaiduDZFeedSky.this.getTag() + "video error");
                            }
                        }
                        if (BaiduDZFeedSky.this.dzFeedInteractionListener != null) {
                            BaiduDZFeedSky.this.dzFeedInteractionListener.onVideoError(BaiduDZFeedSky.this.getTag() + "video error");
                        }
                    }

                    // The start event carries the SDK's reported duration, followed by the PLAYING
                    // state.
                    public void onRenderingStart() {
                        if (BaiduDZFeedSky.this.videoListenerList != null) {
                            for (VideoListener videoListener : BaiduDZFeedSky.this.videoListenerList) {
                                videoListener.onVideoStart(BaiduDZFeedSky.this.nativeResponse.getDuration());
                                videoListener.onVideoPlayStateChange(PlaySate.PLAYING);
                            }
                        }
                        if (BaiduDZFeedSky.this.dzFeedInteractionListener != null) {
                            BaiduDZFeedSky.this.dzFeedInteractionListener.onVideoStart(BaiduDZFeedSky.this.nativeResponse.getDuration());
                            BaiduDZFeedSky.this.dzFeedInteractionListener.onVideoPlayStateChange(PlaySate.PLAYING);
                        }
                    }
                });
            }
            return this.nativeView;
        }

        public boolean isVideo() {
            return this.nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO;
        }

        public boolean isVideoSilence() {
            return true;
        }

        public void onReward() {
        }

        /**
         * Registers the clicked view itself as the container, with the click views stored at the
         * last inflation.
         */
        public void onViewClick(View clickView) {
            this.nativeResponse.registerViewForInteraction(clickView, this.clickedViews, new ArrayList(), this.adInteractionListener);
        }

        /**
         * The order matters here. The outer click views are refreshed for shake, the download
         * helper is built, the caller's children move into a DzNativeView, and the visibility and
         * click listeners are attached. Then the SDK listener is created, and the container and
         * click views are stored last. The visibility callback runs later, after these fields are
         * set.
         */
        public FrameLayout onViewInflate(Context context, FrameLayout parent, List<View> list) {
            // Replaces the outer loader's click views, which registerShakeListener uses on
            // exposure and resume.
            BaiduFeedSky.this.mClickViews.clear();
            if (list != null) {
                BaiduFeedSky.this.mClickViews.addAll(list);
            }
            checkInteractionListener();
            if (this.nativeResponse.getAdActionType() == 2) {
                this.downloadHelper = new DownloadHelper.Builder().setAppName(this.nativeResponse.getBrandName()).setAppVersion(this.nativeResponse.getAppVersion()).setAppSize(this.nativeResponse.getAppSize()).setPublisher(this.nativeResponse.getPublisher()).setPrivacy_link(this.nativeResponse.getAppPrivacyLink()).setPermission_link(this.nativeResponse.getAppPermissionLink()).setPackageName(this.nativeResponse.getAppPackage()).setProductLog(this.nativeResponse.getAdLogoUrl()).build();
                this.downloadHelper.setDownloadConfirmCallBack(new DownloadHelper.DownloadConfirmCallBack() {
                    // Confirming a download registers the views with the SDK so it can handle the
                    // interaction.
                    public void onConfirm() {
                        BaiduDZFeedSky.this.registerViewForInteraction();
                    }

                    // Cancelling pauses the app download rather than stopping it.
                    public void onCancel() {
                        BaiduDZFeedSky.this.nativeResponse.pauseAppDownload();
                    }

                    public void resumeDownload() {
                        BaiduDZFeedSky.this.nativeResponse.resumeAppDownload();
                    }

                    public void pauseDownload() {
                        BaiduDZFeedSky.this.nativeResponse.pauseAppDownload();
                    }

                    // The count is reported as -1; the status read does not change the result.
                    public long getDownloadCount() {
                        BaiduDZFeedSky.this.nativeResponse.getDownloadStatus();
                        return -1;
                    }
                });
            }
            // Reuses the parent's layout params, or MATCH_PARENT for both sizes if it has none.
            // When both measured sizes are positive they replace the params, for example 1080 by
            // 600. An unmeasured parent (0) keeps the existing values.
            ViewGroup.LayoutParams params = parent.getLayoutParams() != null ? parent.getLayoutParams() : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            DzLog.d("SkyLoader：", "baidu 高:" + parent.getMeasuredHeight() + " 宽:" + parent.getMeasuredWidth());
            if (parent.getMeasuredHeight() > 0 && parent.getMeasuredWidth() > 0) {
                params.height = parent.getMeasuredHeight();
                params.width = parent.getMeasuredWidth();
            }
            DzNativeView dzNativeView = new DzNativeView(context);
            View bulletView = this.nativeResponse.renderBulletView(-1, -2);
            // Always takes index 0, so every child moves into the wrapper in its original order,
            // and the caller's layout ends up inside the view that reports visibility.
            while (parent.getChildCount() > 0) {
                View childView = parent.getChildAt(0);
                parent.removeView(childView);
                dzNativeView.addView(childView);
            }
            // The bullet view may be null; when present it spans the full width as an overlay 70dp
            // below the top.
            if (bulletView != null) {
                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.topMargin = (int) AppUtil.INSTANCE.dp2px(70.0f);
                dzNativeView.addView(bulletView, params2);
            }
            parent.setLayoutParams(params);
            parent.addView(dzNativeView);
            // Registers with the SDK on every visible change until exposure succeeds; after that,
            // visibility no longer triggers registration.
            dzNativeView.addVisibleChangeListener(visible -> {
                if (visible) {
                    if (adNotExposure) {
                        registerViewForInteraction();
                    }
                }
            });
            // A null list becomes an empty one. An empty list, or one containing the parent
            // itself, is filled by fillClickViews from the parent.
            List<View> clickedViews = list;
            if (clickedViews == null) {
                clickedViews = new ArrayList();
                DzLog.d(getTag() + "clickedViews is null");
            }
            if (clickedViews.contains(parent) || clickedViews.size() <= 0) {
                fillClickViews(clickedViews, parent);
            }
            Iterator it = clickedViews.iterator();
            while (it.hasNext()) {
                ((View) it.next()).setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (BaiduDZFeedSky.this.loadParam.getAppDownloadPolicy() == FeedSkyLoadParam.AppDownloadPolicy.CUSTOM && BaiduDZFeedSky.this.downloadHelper != null && BaiduDZFeedSky.this.downloadHelper.getDownloadActionListener() != null) {
                        BaiduDZFeedSky.this.downloadHelper.getDownloadActionListener().onClick(v);
                        DzLog.d(BaiduDZFeedSky.this.getTag() + "downloadHelper handle click");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                });
            }
            // The download flags live in this listener, so each inflation starts download tracking
            // afresh.
            this.adInteractionListener = new NativeResponse.AdInteractionListener() {
                private boolean haveDownloadFinished = false;
                private boolean haveDownloadStarted = false;

                // The reason code is turned into log text. Shake is stopped and the exposure flag
                // is reset, so the next visible change retries registration.
                public void onADExposureFailed(int reason) {
                    String reason2 = reason + "";
                    if (reason == 1) {
                        reason2 = "广告View不可见或被回收";
                    } else if (reason != 3) {
                        if (reason == 4) {
                            reason2 = "手机息屏";
                        } else if (reason == 6) {
                            reason2 = "广告View过小（长宽不足15px）";
                        } else if (reason == 0) {
                            reason2 = "默认值";
                        }
                    } else if (reason == 3) {
                        reason2 = "广告View可见区域小于整体大小50%";
                    }


                    BaiduFeedSky.this.unRegisterShakeListener();
                    adNotExposure = true;
                    DzLog.e("SkyLoader", getTag() + " ===============onADExposureFailed============= reason:" + reason2 + " agentId:" + BaiduFeedSky.this.getAgentId());
                    DzLog.e("SkyLoader", getTag() + " ===============onADExposureFailed============= reason:" + reason2 + " agentId:" + BaiduFeedSky.this.getAgentId());
                    DzLog.e("SkyLoader", getTag() + " ===============onADExposureFailed============= reason:" + reason2 + " agentId:" + BaiduFeedSky.this.getAgentId());
                }

                // Stores upload host info, notifies show and registers shake only when the
                // interaction listener exists, records the impression on the parent, notifies
                // AdViewListeners, and only then marks the ad as exposed.
                public void onADExposed() {
                    BaiduFeedSky.this.uploadHostBean = AdAppNameHelper.BaiDu.baiDuObtainFeed(nativeResponse, BaiduApiImpl.getUnionSdkVersion(), loadParam.isDrawScene());
                    if (dzFeedInteractionListener != null) {
                        dzFeedInteractionListener.onShow(skyLoader);
                        BaiduFeedSky.this.registerShakeListener(BaiduFeedSky.this.mClickViews);
                    }
                    nativeResponse.recordImpression(parent);
                    if (adViewListenerList != null) {
                        for (AdViewListener adViewListener : adViewListenerList) {
                            adViewListener.onShow();
                        }
                    }
                    adNotExposure = false;//已经曝光成功了
                }

                // The flags make start and finish fire once per download. For example, statuses
                // 10, 50, 101, 103 give start once, progress 0.1 and 0.5, finish, then installed.
                // A status of 103 without a prior finish sends nothing.
                public void onADStatusChanged() {
                    if (nativeResponse.isNeedDownloadApp()) {
                        int status = nativeResponse.getDownloadStatus();
                        if (status >= 0 && status <= 100) {
                            if (!this.haveDownloadStarted) {
                                if (dzFeedInteractionListener != null) {
                                    dzFeedInteractionListener.onDownloadStart();
                                }
                                this.haveDownloadStarted = true;
                                this.haveDownloadFinished = false;
                            }
                            if (dzFeedInteractionListener != null) {
                                dzFeedInteractionListener.downloadProgress(((float) status) / 100.0f);
                            }


                        } else if (status == 101) {
                            if (!this.haveDownloadFinished) {
                                if (dzFeedInteractionListener != null) {
                                    dzFeedInteractionListener.onDownloadFinish(null);
                                }
                                this.haveDownloadStarted = false;
                                this.haveDownloadFinished = true;
                            }

                        } else if (status == 103 && this.haveDownloadFinished) {
                            if (dzFeedInteractionListener != null) {
                                dzFeedInteractionListener.onInstalled();
                            }
                        }
                    }
                    DzLog.d(getTag() + "onADStatusChanged dzFeedInteractionListener is" + dzFeedInteractionListener);
                }

                // Notifies the base click callback first, then each AdViewListener.
                public void onAdClick() {
                    callbackOnClick();
                    if (adViewListenerList != null) {
                        for (AdViewListener adViewListener : adViewListenerList) {
                            adViewListener.onClick();
                        }
                    }
                }

                // Passes the logo click back to the SDK and only logs it.
                public void onAdUnionClick() {
                    nativeResponse.unionLogoClick();
                    DzLog.d(getTag() + "onAdUnionClick dzFeedInteractionListener is" + dzFeedInteractionListener);
                }
            };

            // The local list named clickedViews is copied into the field, after clearing it, for
            // later registration.
            this.clickedViews.clear();
            this.container = parent;
            this.clickedViews.addAll(clickedViews);


            return parent;

        }

        /**
         * Unlike pauseVideo, this also stops shake detection.
         */
        public void pause() {
            XNativeView xNativeView = this.nativeView;
            if (xNativeView != null) {
                xNativeView.pause();
            }
            BaiduFeedSky.this.unRegisterShakeListener();
        }

        public void pauseVideo() {
            XNativeView xNativeView = this.nativeView;
            if (xNativeView != null) {
                xNativeView.pause();
            }
        }

        /**
         * Starts playback only if getVideoView already created the player.
         */
        public void playVideo() {
            DzLog.d("SkyLoader", "百度信息流广告-视频开始渲染");
            XNativeView xNativeView = this.nativeView;
            if (xNativeView != null) {
                xNativeView.render();
            }
        }

        /**
         * Re-registers shake with the click views from the last inflation, even for non-video ads.
         */
        public void resume() {
            XNativeView xNativeView = this.nativeView;
            if (xNativeView != null) {
                xNativeView.resume();
            }
            BaiduFeedSky.this.registerShakeListener(BaiduFeedSky.this.mClickViews);
        }


        /**
         * Sends the SDK the loss info from BdBiddingUtil.getWinInfo.
         */
        public void setLoss(@NonNull AdBiddingLossReason lossReason) {
            if (this.nativeResponse != null) {
                this.nativeResponse.biddingFail(BdBiddingUtil.getWinInfo(lossReason), null);
            }
        }

        public void setVideoSilence(boolean isSilence) {
        }

        /**
         * Reports the win with this response's own ECPM level and no result callback.
         */
        public void setWin() {
            this.nativeResponse.biddingSuccess(BdBiddingUtil.getMap(this.nativeResponse.getECPMLevel()), null);
        }
    }

    /**
     * The base class receives the same SkyApi.
     */
    public BaiduFeedSky(SkyApi skyApi) {
        super(skyApi);
        this.skyApi = skyApi;
    }

    /**
     * Requests express (template) ads. The first ad must pass the bidding floor check or the whole
     * list is rejected. SDK failure and no-fill both report the message and the code as a string.
     */
    private void doLoadDraw() {
        RequestParameters requestParameters = new RequestParameters.Builder().downloadAppConfirmPolicy(3).build();
        new BaiduNativeManager(getApplication(), getSlotId()).loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                // Only the first ad is checked; when it is under the floor, every ad in the list
                // is dropped.
                if (list != null && !list.isEmpty() && ecpmLowerThanFilterPrice(list.get(0))) {
                    notifyFail(list.get(0));
                    return;
                }
                baseHandleAdList(list);
            }

            @Override
            public void onNativeFail(int code, String msg, ExpressResponse expressResponse) {
                callbackOnFail(feedSky, getTag() + "onNativeFail msg:" + msg, code + "");
            }

            @Override
            public void onNoAd(int code, String msg, ExpressResponse expressResponse) {
                callbackOnFail(feedSky, getTag() + "onNoAd msg:" + msg, code + "");
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        });

    }

    /**
     * Adds the stored winning type and ECPM as custom extras A and B only when the stored ECPM is
     * nonzero. Draw scenes also add the playlet name and tag as DJ1 and DJ2, each only when
     * non-empty.
     */
    private void doLoadFeed() {
        int winType = SharedPreferencesUtil.getInstance().getInt("feed_win_type");
        int winEcpm = SharedPreferencesUtil.getInstance().getInt("feed_win_ecpm");
        RequestParameters.Builder builder = new RequestParameters.Builder().downloadAppConfirmPolicy(3);
        if (winEcpm != 0) {
            builder.addCustExt("A", winType + "");
            builder.addCustExt("B", winEcpm + "");
        }
        //短剧广告位:DJ1-短剧名称 DJ2-短剧标签
        if (getLoaderParam().isDrawScene()) {
            DzLog.d("SkyLoader", "BaiduFeedSky" + "DJ1=" + getLoaderParam().getPlayletName() + "," + "DJ2=" + getLoaderParam().getPlayletTag());
            if (!TextUtils.isEmpty(getLoaderParam().getPlayletName())) {
                builder.addCustExt("DJ1", getLoaderParam().getPlayletName());
            }
            if (!TextUtils.isEmpty(getLoaderParam().getPlayletTag())) {
                builder.addCustExt("DJ2", getLoaderParam().getPlayletTag());
            }
        }
        RequestParameters requestParameters = builder.build();
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(getApplication(), getSlotId(), true);
        // Allows video caching over mobile data as well as WiFi.
        baiduNativeManager.setCacheVideoOnlyWifi(false);
        // 设置配置中的appsid
        if (skyApi.getPlatformConfig() != null && !TextUtils.isEmpty(skyApi.getPlatformConfig().getApp_id())) {
            baiduNativeManager.setAppSid(skyApi.getPlatformConfig().getApp_id());
        }
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // As in doLoadDraw, the first ad decides whether the whole list is kept.
                if (list != null && !list.isEmpty() && ecpmLowerThanFilterPrice(list.get(0))) {
                    notifyFail(list.get(0));
                    return;
                }
                baseHandleAdList(list);
            }

            @Override
            public void onNativeFail(int code, String msg, NativeResponse nativeResponse) {
                callbackOnFail(feedSky, getTag() + "onNativeFail msg:" + msg, code + "");
            }

            @Override
            public void onNoAd(int code, String msg, NativeResponse nativeResponse) {
                callbackOnFail(feedSky, getTag() + "onNoAd msg:" + msg, code + "");
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    /**
     * 百度bidding携带的ecpm是分为单位
     *
     * @return true 过滤价格比blpr小
     */
    private boolean ecpmLowerThanFilterPrice(Object ad) {
        // The SDK's ECPM level is in cents, compared raw against the cent floor and stored divided
        // by 100, never below 0. For example, level "250" against a floor of 300 stores 2.5 and is
        // filtered. Non-bidding strategies skip this and keep their ECPM. Empty or unparsable
        // levels store 0 and are kept. Any object that is not a NativeResponse is cast to
        // ExpressResponse.
        if (!getStrategyInfo().isBiddingType()) {
            //非竞价类型，不过滤
            return false;
        }
        String ecpmLevel;
        if (ad instanceof NativeResponse) {
            ecpmLevel = ((NativeResponse) ad).getECPMLevel();
        } else {
            ecpmLevel = ((ExpressResponse) ad).getECPMLevel();
        }
        if (TextUtils.isEmpty(ecpmLevel)) {
            getStrategyInfo().setEcpm(0d);
            //返回空，不过滤
            return false;
        }
        try {
            double blpr = getFilterPriceCent();
            double ecpm = Double.parseDouble(ecpmLevel);
            getStrategyInfo().setEcpm(Math.max(ecpm / 100, 0d));
            if (ecpm < blpr) {
                DzLog.i("SkyLoader." + getTag(),
                        "bidding广告过滤，低于配置的价格 ecpm:" + ecpm + " < blpr:" + blpr);
                return true;
            }
        } catch (Exception e) {
            SensorLogKt.uploadSentryLog(e);
            getStrategyInfo().setEcpm(0d);
        }
        return false;
    }

    /**
     * 过滤广告
     */
    private void notifyFail(Object ad) {
        // The loader is told of the failure first, then the SDK gets a bidding failure built from
        // the strategy's floor price.
        String msg = getTag() + "开了bidding广告过滤，低于配置的价格";
        callbackOnFail(feedSky, msg, ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());

        if (ad instanceof NativeResponse) {
            ((NativeResponse) ad).biddingFail(BdBiddingUtil.getMap(getStrategyInfo().getBlpr()), null);
        } else if (ad instanceof ExpressResponse) {
            ((ExpressResponse) ad).biddingFail(BdBiddingUtil.getMap(getStrategyInfo().getBlpr()), null);
        }
    }

    /*设置信息流交互类型*/
    private void setInteractionType(int adActionType, StrategyInfo strategyInfo) {
        // Writes to the shared strategy: action type 2 means download, 1 means browser H5, 3 means
        // deep link. Any other value leaves the previous interaction type in place.
        String agentId = strategyInfo.getAgent_id();
        if (adActionType == 2) {
            strategyInfo.setInteraction_type(InteractionType.DOWNLOAD_APP.getValue());
            DzLog.d("SkyLoader_interaction", "baidu interaction type: 下载类型 agentId:" + agentId);
        } else if (adActionType == 1) {
            strategyInfo.setInteraction_type(InteractionType.OPEN_H5_IN_BROWSER.getValue());
            DzLog.d("SkyLoader_interaction", "baidu interaction type: h5 agentId:" + agentId);
        } else if (adActionType == 3) {
            strategyInfo.setInteraction_type(InteractionType.DEEP_LINK.getValue());
            DzLog.d("SkyLoader_interaction", "baidu interaction type: deeplink agentId:" + agentId);
        }
    }

    @Override
    public String getTag() {
        return "BAIDU FEED:";
    }

    @Override
    public void loadAd() {
        // The checks run in order: SDK initialized, slot config valid, then load. Each failure
        // reports its own error code and stops.
        if (!ApiFactory.getApiImpl(BdApi.class).isInitialized()) {
            callbackOnFail(BaiduFeedSky.this, getTag() + " child sdk not init", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
            return;
        }
        if (isSlotConfigError()) {//广告位配置错误
            callbackOnFail(BaiduFeedSky.this, getTag() + " sky config is null", ErrorCode.CHILD_SDK_SLOT_CONFIG_ERROR.getCodeStr());
            return;
        }
        try {
            // Strategies flagged isDraw70001 fail here without a request; all others load native
            // feed ads. Exceptions thrown while building or sending the request are reported and
            // turned into a failure callback.
            if (isDraw70001()) {
                callbackOnFail(feedSky, getTag() + " 暂不支持百度智选模版", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
            } else {
                doLoadFeed();
            }
        } catch (Exception e) {
            SensorLogKt.uploadSentryLog(e);
            callbackOnFail(feedSky, getTag() + " baidu feed load error", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
        }
    }

    @Override
    public void sendLossNotification(AdBiddingLossReason adBiddingLossReason) {
        super.sendLossNotification(adBiddingLossReason);
        List list = getResultList();
        if (list != null && !list.isEmpty() && list.get(0) instanceof IBiddingResult) {
            IBiddingResult result = (IBiddingResult) list.get(0);
            result.setLoss(adBiddingLossReason);
            DzLog.d("SkyLoader", "BaiduFeedSky-" + getSlotId() + "-竞价失败回传完成");
        }
    }

    @Override
    public void sendWinNotification() {
        // The SDK hears of a win only for bidding strategies, and only the first result is
        // notified.
        super.sendWinNotification();
        if (getStrategyInfo().isBiddingType()) {
            List list = getResultList();
            if (list != null && !list.isEmpty() && list.get(0) instanceof IBiddingResult) {
                IBiddingResult result = (IBiddingResult) list.get(0);
                result.setWin();
            }
        }
    }

    @Override
    public List<DZFeedSky> translateData(List<?> list) {
        List<DZFeedSky> adapters = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                if (isDraw70001()) {
                    adapters.add(new BaiduDrawAd(getLoaderParam(), getStrategyInfo(), (ExpressResponse) item, this));
                } else {
                    adapters.add(new BaiduDZFeedSky(getLoaderParam(), getStrategyInfo(), (NativeResponse) item, this));
                }

            }
        }
        return adapters;
    }

}
