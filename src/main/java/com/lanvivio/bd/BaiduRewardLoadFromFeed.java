/*
 * Requests native feed ads through the Baidu ad SDK for a reward slot and wraps each returned
 * NativeResponse as a reward-capable feed item. loadAd checks SDK initialisation and slot
 * configuration, builds request parameters (with optional bidding values read from shared
 * preferences), then skyDexFeedManager issues the request. Its listener records a bidding eCPM,
 * passes the response list on to the owning RewardSky, and turns failures into fail callbacks. The
 * inner BaiduDZFeedSky turns one response into view inflation, click and exposure registration,
 * video playback and download-status callbacks, all reported back through the same RewardSky.
 */
package com.lanvivio.bd;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;
import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.api.sky.BdApi;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.FeedRewardReason;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.bean.sky.DZFeedSky;
import com.lanvivio.base.data.bean.sky.DownloadHelper;
import com.lanvivio.base.data.bean.sky.DzRewardSkyExt;
import com.lanvivio.base.data.bean.sky.StrategyInfo;
import com.lanvivio.base.data.bean.sky.VideoInfo;
import com.lanvivio.base.data.constant.ChnLogoType;
import com.lanvivio.base.data.constant.InteractionType;
import com.lanvivio.base.data.constant.SkySource;
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam;
import com.lanvivio.base.util.ApiFactory;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.base.util.SharedPreferencesUtil;
import com.lanvivio.base.util.ToastManager;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.ui.view.DzNativeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Holds the owning RewardSky, its load parameters and the platform SkyApi; every load result,
 * failure and item event is reported back to that one RewardSky.
 */
public class BaiduRewardLoadFromFeed {
    private final String TAG = "BaiduRewardLoadFromFeed";
    /**
     * Read from the RewardSky once in the constructor, so a later change to the loader's
     * parameters is not seen here.
     */
    private RewardSkyLoadParam loaderParam;
    private RewardSky rewardSky;
    private SkyApi skyApi;

    /**
     * The RewardSky passed in is kept both as the target of callbacks and as the source of the
     * slot id and strategy info used in each load.
     */
    public BaiduRewardLoadFromFeed(RewardSky feedAdSkyLoader, SkyApi skyApi) {
        this.rewardSky = feedAdSkyLoader;
        this.skyApi = skyApi;
        loaderParam = feedAdSkyLoader.getLoaderParam();
    }

    /**
     * Builds a new BaiduNativeManager for each call and starts an asynchronous feed request;
     * results arrive only through the listener below.
     */
    private void skyDexFeedManager(RequestParameters requestParameters, Context context) {
        BaiduNativeManager mBaiduNative = new BaiduNativeManager(context, rewardSky.getSlotId(), true);
        // Passing false lets the SDK cache videos on any network, not only on Wi-Fi.
        mBaiduNative.setCacheVideoOnlyWifi(false);
        // The app id is applied only when a platform config exists and its id is non-empty;
        // otherwise the manager keeps its default.
        if (skyApi.getPlatformConfig() != null && !TextUtils.isEmpty(skyApi.getPlatformConfig().getApp_id())) {
            String appsid = skyApi.getPlatformConfig().getApp_id();
            mBaiduNative.setAppSid(appsid);
        }

        BaiduNativeManager.FeedAdListener adListener = new BaiduNativeManager.FeedAdListener() {


            @Override
            public void onLpClosed() {

            }

            /**
             * 广告请求成功
             *
             * @param list
             */
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                DzLog.d(TAG, "有返回了");
                // Only bidding strategies record a price, and only from the first response; any
                // other responses in the list are passed on without one.
                if (rewardSky.getStrategyInfo().isBiddingType()) {
                    if (!list.isEmpty()) {
                        NativeResponse nativeResponse = list.get(0);
                        if (!TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                            try {
                                double ecpm = Double.parseDouble(nativeResponse.getECPMLevel());
                                // ECPMLevel is divided by 100, so "1500" becomes 15.0, while zero
                                // or a negative value gives 0. Text that cannot be parsed is
                                // caught below and also gives 0. A null or empty level leaves the
                                // stored eCPM unchanged.
                                double real_ecpm = ecpm > 0 ? (ecpm / 100) : 0;
                                rewardSky.getStrategyInfo().setEcpm(real_ecpm);
                            } catch (Exception e) {
                                rewardSky.getStrategyInfo().setEcpm(0);
                            }
                        }

                    }
                }
                // The whole list goes to the RewardSky whether or not it is empty, and whether or
                // not the strategy is bidding.
                rewardSky.handleAdList(list);


            }


            @Override
            public void onNativeFail(int errCode, String msg, NativeResponse response) {
                // The integer error code is passed as a string, and the message is prefixed with
                // the loader tag so logs show where the failure came from.
                rewardSky.callbackOnFail(rewardSky, rewardSky.getTag() + "onNativeFail msg:" + msg, errCode + "");

            }


            /**
             * 视频下载完成
             */
            @Override
            public void onVideoDownloadSuccess() {

            }

            /**
             * 视频下载失败
             */
            @Override
            public void onVideoDownloadFailed() {

            }

            /**
             * 无广告返回
             *
             * @param errCode
             * @param msg
             * @param response
             */
            @Override
            public void onNoAd(int errCode, String msg, NativeResponse response) {
                // A no-fill reply is reported through the same fail callback as a request failure;
                // only the "onNoAd" text in the message tells them apart.
                rewardSky.callbackOnFail(rewardSky, rewardSky.getTag() + "onNoAd msg:" + msg, errCode + "");


            }


        };
        // This call returns before any listener method runs, so exceptions thrown later inside the
        // listener are not caught by the try block in loadAd.
        mBaiduNative.loadFeedAd(requestParameters, adListener);
    }

    /**
     * The checks run in order, and each one that fails sends a single fail callback and stops the
     * load: SDK initialisation, then slot configuration, then building the request.
     */
    public void loadAd() {
        DzLog.d(TAG, "信息流激励视频开始加载");
        BdApi api = ApiFactory.getApiImpl(BdApi.class);
        // requireNonNull throws at once if no BdApi implementation is registered, instead of
        // reporting through callbackOnFail.
        if (!Objects.requireNonNull(api).isInitialized()) {
            rewardSky.callbackOnFail(rewardSky, rewardSky.getTag() + "child sdk not init", ErrorCode.CHILD_SDK_INIT_FAIL.getCodeStr());
            DzLog.d(TAG, "初始化失败");
            return;
        }
        if (rewardSky.isSlotConfigError()) {
            rewardSky.callbackOnFail(rewardSky, rewardSky.getTag() + " sky config is null", ErrorCode.CHILD_SDK_SLOT_CONFIG_ERROR.getCodeStr());
            return;
        }

        // Both values come from shared preferences under fixed keys; they decide whether the
        // bidding extras below are sent.
        int winType = SharedPreferencesUtil.getInstance().getInt("reward_win_type");  //比价方式
        int winEcpm = SharedPreferencesUtil.getInstance().getInt("reward_win_ecpm");  //考核价
        // The download-confirmation policy sent to the SDK is 2 for the DEFAULT app-download
        // policy and 3 for any other policy.
        RequestParameters.Builder builder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy((rewardSky.getLoaderParam().getAppDownloadPolicy() ==
                        RewardSkyLoadParam.AppDownloadPolicy.DEFAULT) ? 2 : 3);
        // When the stored assessment price is 0, neither extra is added, and the compare method is
        // dropped even if it has a value.
        if(winEcpm != 0) {
            builder.addCustExt("A", winType+""); //透传广告比价参数
            builder.addCustExt("B", winEcpm+""); //透传考核价
        }
        // Any exception while building the parameters or creating the manager is uploaded to the
        // error log and reported as a generic child-SDK failure.
        try {
            RequestParameters requestParameters = builder.build();
            Context context = loaderParam.getContext();
            skyDexFeedManager(requestParameters, context);
        } catch (Exception e) {
            SensorLogKt.uploadSentryLog(e);
            e.printStackTrace();
            rewardSky.callbackOnFail(rewardSky, rewardSky.getTag() + " load fail", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
        }
    }

    /**
     * A null input gives an empty list, and each response gives exactly one item in the same
     * order. Every item shares the RewardSky's single StrategyInfo instance, so an eCPM set on it
     * is seen by all of them.
     */
    public List<DZFeedSky> translateData(List<NativeResponse> dzFeeds) {
        List<DZFeedSky> skyList = new ArrayList<>();
        if (dzFeeds != null) {
            for (NativeResponse response : dzFeeds) {
                // BaiduDZFeedSky is a non-static inner class, so each item keeps a reference to
                // this loader and reaches rewardSky through it.
                BaiduDZFeedSky feedSky = new BaiduDZFeedSky(loaderParam, rewardSky.getStrategyInfo(), response, rewardSky);
                skyList.add(feedSky);
            }
        }
        return skyList;
    }

    /**
     * Adapts one NativeResponse to the DzRewardSkyExt contract. onViewInflate must run before
     * clicks, the download-confirm path or an exposure retry, because it sets the container, the
     * click views and the interaction listener that those paths re-register.
     */
    public class BaiduDZFeedSky extends DzRewardSkyExt {
        private final NativeResponse navieResponse;
        private FrameLayout container;
        /**
         * Replaced on every onViewInflate; registerViewForInteraction and onViewClick pass along
         * whatever instance was set last.
         */
        NativeResponse.AdInteractionListener adInteractionListener;
        private XNativeView nativeView;
        VideoInfo videoInfo;
        /**
         * Set when the SDK reports an exposure failure; cleared once the native view becomes
         * visible and registration has been retried.
         */
        private boolean adExposureFailed = false;
        /**
         * Mirrors the views from the last onViewInflate so a later re-registration uses the same
         * clickable set.
         */
        private List<View> clickedViews = new ArrayList<>();
        private DownloadHelper downloadHelper;
        /**
         * Created on the first addVideoListener; the video callbacks check for null, so no notices
         * are sent until a listener is added.
         */
        private List<VideoListener> videoListenerList;

        /**
         * The area size is taken from the main picture before anything else. A download helper is
         * built only for app-download ads, so getDownloadHelper returns null for every other ad.
         */
        public BaiduDZFeedSky(RewardSkyLoadParam slotLoaderParam, StrategyInfo strategyInfo, NativeResponse navieResponse, @NonNull RewardSky feedSky) {
            super(feedSky, strategyInfo, slotLoaderParam);
            this.navieResponse = navieResponse;
            setAdAreaSize();
            if (navieResponse.isNeedDownloadApp()) {
                downloadHelper = new DownloadHelper.Builder().setAppName(navieResponse.getBrandName())
                        .setAppVersion(navieResponse.getAppVersion())
                        .setAppSize(navieResponse.getAppSize())
                        .setPublisher(navieResponse.getPublisher())
                        .setPrivacy_link(navieResponse.getAppPrivacyLink())
                        .setPermission_link(navieResponse.getAppPermissionLink())
                        .setPackageName(navieResponse.getAppPackage())
                        .setProductLog(navieResponse.getAdLogoUrl()).build();
                // Confirm, pause, resume and cancel in the helper are mapped straight onto the
                // response's own download controls.
                downloadHelper.setDownloadConfirmCallBack(new DownloadHelper.DownloadConfirmCallBack() {
                    @Override
                    public long getDownloadCount() {
                        // The status is read and discarded; -1 is always returned because, as
                        // noted below, the SDK gives no byte count.
                        navieResponse.getDownloadStatus();
                        //百度没有提供返回当前下载进度的api
                        return -1;
                    }

                    @Override
                    public void pauseDownload() {
                        navieResponse.pauseAppDownload();
                    }

                    @Override
                    public void resumeDownload() {
                        navieResponse.resumeAppDownload();
                    }

                    @Override
                    public void onCancel() {
                        // Cancel is mapped to pausing, so the download can still be resumed later.
                        navieResponse.pauseAppDownload();
                    }

                    @Override
                    public void onConfirm() {
                        ToastManager.showShortToast("开始下载...");
                        // Confirming re-registers the stored container and click views with the
                        // SDK, so it relies on onViewInflate having already run.
                        BaiduDZFeedSky.this.registerViewForInteraction();
                    }
                });
            }

        }

        /**
         * 检查onViewInflate中container是否已包含DzNativeView
         *
         * @param container DzNativeView被包含在container中onViewInflate的参数container
         * @return 若container包含DzNativeView此时应该返回true，否则返回false
         */
        private boolean checkNativeViewInChild(ViewGroup container) {
            //判断container本身是 DzNativeView
            if (container instanceof DzNativeView) {
                return true;
            }
            //container包含的子view（或子view的子view）是否是DzNativeView
            if (container.getChildCount() > 0) {
                // Searches depth-first through nested ViewGroups and stops at the first match.
                // Views that are not ViewGroups are skipped, because a DzNativeView is checked for
                // only as a container.
                for (int i = 0; i < container.getChildCount(); i++) {
                    View view = container.getChildAt(i);
                    if ((view instanceof ViewGroup)) {
                        boolean result = checkNativeViewInChild((ViewGroup) view);
                        if (result) {
                            return true;
                        }
                    }

                }
            }
            return false;
        }

        /**
         * Walks the tree in the same order as checkNativeViewInChild, so when that check returns
         * true, this method returns the same first match rather than null.
         */
        private DzNativeView getNativeViewFromChildren(ViewGroup container) {
            //判断container本身是 DzNativeView
            if (container instanceof DzNativeView) {
                return (DzNativeView) container;
            }
            //container包含的子view（或子view的子view）是否是DzNativeView
            if (container.getChildCount() > 0) {
                for (int i = 0; i < container.getChildCount(); i++) {
                    View view = container.getChildAt(i);
                    if ((view instanceof ViewGroup)) {
                        DzNativeView nativeView = getNativeViewFromChildren((ViewGroup) view);
                        if (nativeView != null) {
                            return nativeView;
                        }
                    }

                }
            }
            return null;
        }


        /**
         * Re-registers with the container, click views and listener stored by the last
         * onViewInflate. A fresh empty list is passed as the third argument on each call.
         */
        private void registerViewForInteraction() {
            navieResponse.registerViewForInteraction(container, clickedViews, new ArrayList<View>(), adInteractionListener);
        }

        /**
         * Uses the main picture size as the ad area, for example 1280 by 720 when the SDK reports
         * those dimensions.
         */
        private void setAdAreaSize() {
            if (navieResponse != null) {
                setAdAreaWidth(navieResponse.getMainPicWidth());
                setAdAreaHeight(navieResponse.getMainPicHeight());
            }
        }

        /**
         * Listeners are kept in the order added and are never removed here, so adding the same one
         * twice means it is notified twice.
         */
        @Override
        public void addVideoListener(VideoListener videoListener) {
            if (videoListenerList == null) {
                videoListenerList = new ArrayList<>();
            }
            videoListenerList.add(videoListener);
        }

        /**
         * Closing is forwarded to the RewardSky with true on every call; nothing is released here.
         */
        @Override
        public void close() {
            rewardSky.callbackOnClose(true);
        }

        /**
         * Only drops the video view reference, which also makes isValid return false afterwards.
         */
        @Override
        public void destroy() {
            nativeView = null;
        }

        @Override
        public String getBrandName() {
            return navieResponse.getBrandName();
        }

        @Override
        public ChnLogoType getChnLogoType() {
            return ChnLogoType.ONLY_LOGO;
        }

        @Override
        public String getChnLogoUrl() {
            return navieResponse.getBaiduLogoUrl();
        }

        @Override
        public String getDLAppIntroUrl() {
            return navieResponse.getAppFunctionLink();
        }

        @Override
        public String getDLAppName() {
            return navieResponse.getBrandName();
        }

        @Override
        public String getDLAppPermissionUrl() {
            return navieResponse.getAppPermissionLink();
        }

        @Override
        public String getDLAppPrivacyPolicyUrl() {
            return navieResponse.getAppPrivacyLink();
        }

        @Override
        public String getDLAppPublisher() {
            return navieResponse.getPublisher();
        }

        @Override
        public String getDLAppVersion() {
            return navieResponse.getAppVersion();
        }

        @Override
        public String getDebugInf() {
            return "";
        }

        @Override
        public String getDescription() {
            return navieResponse.getDesc();
        }

        @Override
        public DownloadHelper getDownloadHelper() {
            return downloadHelper;
        }

        @Override
        public String getIconUrl() {
            return navieResponse.getIconUrl();
        }

        /**
         * 组图列表
         *
         * @return 图片url
         */
        @Override
        public List<String> getImageUrlList() {
            // The main image comes first, followed by all the group pictures, and duplicates are
            // not removed. For example, a main URL plus two group URLs gives three entries, and no
            // main URL with a null group list gives an empty list.
            List<String> imageList = new ArrayList<>();
            if (!TextUtils.isEmpty(navieResponse.getImageUrl())) {
                imageList.add(navieResponse.getImageUrl());
            }
            DzLog.d(getTag(), "getImageUrl:" + navieResponse.getImageUrl());
            // A null group list is logged and skipped, so the result can be empty.
            if (navieResponse.getMultiPicUrls() != null) {
                imageList.addAll(navieResponse.getMultiPicUrls());
                DzLog.d(getTag(), "getMultiPicUrls:" + Arrays.toString(navieResponse.getMultiPicUrls().toArray()));
            } else {
                DzLog.d(getTag(), "getMultiPicUrls:null");
            }

            return imageList;
        }

        @Override
        public InteractionType getInteractionType() {
            // Ads that don't need an app download always open in an in-app page; for download ads
            // the current download status picks the type.
            if (!navieResponse.isNeedDownloadApp()) {
                return InteractionType.OPEN_H5_IN_APP;
            } else {
                // Worked cases: status 55 or 102 or 104 gives DOWNLOAD_APP, 101 gives INSTALL_APP
                // and 103 gives DEEP_LINK.
                int downloadStatus = navieResponse.getDownloadStatus();
                // APP类广告下载及安装操作状态, 共有0-104 几种状态
                if (downloadStatus >= 0 && downloadStatus <= 100) {
                    return InteractionType.DOWNLOAD_APP;
                } else if (downloadStatus == 101) {
                    return InteractionType.INSTALL_APP;
                } else if (downloadStatus == 102) {
                    return InteractionType.DOWNLOAD_APP;
                } else if (downloadStatus == 103) {
                    return InteractionType.DEEP_LINK;
                } else if (downloadStatus == 104) {
                    return InteractionType.DOWNLOAD_APP;
                }
                // A status outside 0 to 104, such as a negative one, falls through to INSTALL_APP.
                return InteractionType.INSTALL_APP;
            }

        }

        /**
         * 获取素材类型
         */

        @Override
        public MaterialType getMaterialType() {
            // This uses the same test as isVideo, so the two methods always agree on which ads are
            // video.
            if (navieResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO || navieResponse.getStyleType() == 37) {
                return MaterialType.VIDEO;
            }
            // Only the listed style codes map to big or group images; any other code gives
            // UNKNOWN.
            switch (navieResponse.getStyleType()) {
                case 28:
                case 30:
                case 29:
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

        public NativeResponse getNavieResponse() {
            return navieResponse;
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
        public SkySource getSdkSource() {
            return SkySource.SDK_BAIDU;
        }

        @Override
        public String getSlotId() {
            return strategyInfo.getChn_slot_id();
        }

        @Override
        public String getTag() {
            return "BAIDU_FEED:";
        }

        @Override
        public String getTitle() {
            return navieResponse.getTitle();
        }

        @Override
        public String getUnionSdkVersion() {
            return "9.241";
        }

        @Override
        public VideoInfo getVideoInfo() {
            // Built once from the first call's URL and duration and then cached for later calls.
            if (videoInfo == null) {
                videoInfo = new VideoInfo(navieResponse.getVideoUrl(), navieResponse.getDuration());
            }
            return videoInfo;
        }

        /**
         * 获取视频view
         *
         * @param context
         * @return
         */
        @Override
        public View getVideoView(Context context) {
            // Creates at most one player per item, and only for video ads; for other ads this
            // returns null until one exists, which never happens.
            if (isVideo() && nativeView == null) {
                nativeView = new XNativeView(context);
                nativeView.setVideoMute(false);//非静音播放
                nativeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                nativeView.setNativeItem(navieResponse); // 设置信息流实例, view会自动加载信息流中的内容
                // Each callback reads the listener list when it fires, so listeners added after
                // the view was made are still notified.
                nativeView.setNativeVideoListener(new INativeVideoListener() {
                    @Override
                    public void onCompletion() {
                        // The RewardSky is told about completion first, then each listener gets
                        // COMPLETE.
                        rewardSky.callbackFeedVideoComplete();
                        if (videoListenerList != null) {
                            for (VideoListener videoListener : videoListenerList) {
                                videoListener.onVideoPlayStateChange(PlaySate.COMPLETE);
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        // Each listener gets STOP before the error text, which is the fixed tag
                        // followed by "video error".
                        if (videoListenerList != null) {
                            for (VideoListener videoListener : videoListenerList) {
                                videoListener.onVideoPlayStateChange(PlaySate.STOP);
                                videoListener.onVideoError(getTag()+"video error");
                            }
                        }
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRenderingStart() {
                        // Each listener gets the ad's total duration through onVideoStart before
                        // the PLAYING state.
                        if (videoListenerList != null) {
                            for (VideoListener videoListener : videoListenerList) {
                                videoListener.onVideoStart(navieResponse.getDuration());
                                videoListener.onVideoPlayStateChange(PlaySate.PLAYING);
                            }
                        }
                    }

                    @Override
                    public void onResume() {

                    }
                });
            }

            // After destroy this creates a new player on the next call, because the cached
            // reference was cleared.
            return nativeView;
        }

        /**
         * Validity depends only on a player existing, so it is true only after getVideoView has
         * run for a video ad and before destroy.
         */
        @Override
        public boolean isValid() {
            return nativeView != null;
        }

        @Override
        public boolean isVideo() {
            return navieResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO
                    || navieResponse.getStyleType() == 37;
        }

        @Override
        public boolean isVideoSilence() {
            return false;
        }

        /**
         * Returns false and does nothing with the failure.
         */
        @Override
        public boolean onFail(FeedSky feedSky, String tag, String msg) {
            return false;
        }

        @Override
        public void onFeedReward(FeedRewardReason rewardReason) {
            rewardSky.feedCallbackReward(rewardReason);
        }

        /**
         * Registers the tapped view as the container, reusing the stored click views and listener
         * from the last onViewInflate.
         */
        @Override
        public void onViewClick(View view) {
            navieResponse.registerViewForInteraction(view, clickedViews, new ArrayList<View>(), adInteractionListener);
        }


        /**
         * 渲染填充广告
         *
         * @param activity
         * @param container 应包含必要的view
         * @param views     需要点击的view
         */
        @Override
        public FrameLayout onViewInflate(Context activity, FrameLayout container, List<View> views) {
            // Reuses the container's own layout params when present, so their height and width may
            // be changed in place below.
            ViewGroup.LayoutParams layoutParams;
            if (container.getLayoutParams() != null) {
                layoutParams = container.getLayoutParams();
            } else {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            DzLog.d("SkyLoader：", "baidu高" + container.getMeasuredHeight() + "宽" + container.getMeasuredWidth());
            // Measured size replaces the params only when both sides are positive. For example, an
            // unmeasured 0 by 0 container keeps its MATCH_PARENT or existing params.
            if (container.getMeasuredHeight() > 0 && container.getMeasuredWidth() > 0) {
                layoutParams.height = container.getMeasuredHeight();
                layoutParams.width = container.getMeasuredWidth();
            }

            DzNativeView dzNativeView = null;
            // A DzNativeView is added only when none exists anywhere in the container tree, so
            // inflating twice into the same container doesn't stack two of them.
            if (!checkNativeViewInChild(container)) {
                dzNativeView = new DzNativeView(activity);
                container.setLayoutParams(layoutParams);
                container.addView(dzNativeView);
                DzLog.d(getTag() + "checkNativeViewInChild");
            } else {
                container.setLayoutParams(layoutParams);
                dzNativeView = getNativeViewFromChildren(container);
                DzLog.d(getTag() + "getNativeViewFromChildren");
            }
            // A visibility listener is added on each inflate. On becoming visible, it retries
            // registration only after a failed exposure, then clears the flag so the retry happens
            // once.
            if (dzNativeView != null) {
                dzNativeView.addVisibleChangeListener(visible -> {
                    if (visible) {
                        if (adExposureFailed) {
                            registerViewForInteraction();
                            adExposureFailed = false;
                            DzLog.d(getTag() + "registerViewForInteraction after adExposureFailed");
                        }
                    }
                    DzLog.d(getTag() + "dzNativeView addVisibleChangeListener");
                });
            }
            // A null click list is replaced with a new empty list so the checks below and the loop
            // never see null.
            if (views == null) {
                views = new ArrayList<>();
                DzLog.d(getTag() + "clickedViews is null");
            }
            // When the caller passed no views, or passed the container itself, the list goes to
            // the inherited fillClickViews together with the container.
            if (views.contains(container) || views.size() <= 0) {
                fillClickViews(views, container);
                DzLog.d(getTag() + "fillClickViews");
            }
            // These handlers act only under the CUSTOM download policy and only when the helper
            // exists and has an action listener; otherwise a click does nothing here.
            for (View view : views) {
                view.setOnClickListener(v -> {
                    if (loadParam.getAppDownloadPolicy() == RewardSkyLoadParam.AppDownloadPolicy.CUSTOM) {
                        if (downloadHelper != null && downloadHelper.getDownloadActionListener() != null) {
                            downloadHelper.getDownloadActionListener().onClick(v);
                            DzLog.d(getTag() + "downloadHelper handle click");
                        }
                    }

                });
                DzLog.d(getTag() + "view:" + view.toString() + " set setOnClickListener");
            }

            // A new listener is made on each inflate, so its download flags start again from false
            // each time.
            adInteractionListener = new NativeResponse.AdInteractionListener() {
                // The two flags make download-start and download-finish fire once per download
                // cycle; reaching a finish clears the start flag, so a later restart reports
                // again.
                private boolean haveDownloadStarted = false;
                private boolean haveDownloadFinished = false;

                /**
                 * 广告曝光
                 */
                @Override
                public void onADExposed() {
                    // Playback starts only if getVideoView already made a player; then the show is
                    // reported and the impression is recorded on this container.
                    playVideo();
                    rewardSky.callbackShow();
                    navieResponse.recordImpression(container);

                }

                /**
                 * 广告曝光失败
                 */
                @Override
                public void onADExposureFailed(int i) {
                    // Only raises the flag; the retry happens later, in the DzNativeView
                    // visibility listener.
                    adExposureFailed = true;
                }

                @Override
                public void onADStatusChanged() {
                    // APP类广告, 下载、安装状态的改变
                    if (navieResponse.isNeedDownloadApp()) {
                        int status = navieResponse.getDownloadStatus();
                        // Statuses 0 to 100 are treated as a percentage, so status 45 reports
                        // progress 0.45.
                        if (status >= 0 && status <= 100) {
                            if (!haveDownloadStarted) {
                                rewardSky.callbackDownloadStart();
                                haveDownloadStarted = true;
                                haveDownloadFinished = false;
                            }
                            // 下载中 更改UI为 x% 显示当前下载进度
                            rewardSky.callbackDownloadProgress(status / 100F);
                        } else if (status == 101) {
                            // 下载完成 更改UI为 安装应用
                            if (!haveDownloadFinished) {
                                // Finish is reported with a null argument, and only the first time
                                // status 101 is seen in a cycle.
                                rewardSky.callbackDownloadFinish(null);
                                haveDownloadStarted = false;
                                haveDownloadFinished = true;
                            }
                        } else if (status == 103) {
                            // 安装完成 更改UI为 打开应用
                            if (haveDownloadFinished) {
                                // Installed is reported only if this listener saw a download
                                // finish first, so an ad whose status jumps straight to 103 sends
                                // no installed callback.
                                rewardSky.callbackInstalled();
                            }
                        }
                    }
                }

                /**
                 * 联盟logo点击事件
                 */
                @Override
                public void onAdUnionClick() {
                    // Forwards the union-logo tap to the SDK so it can handle it.
                    navieResponse.unionLogoClick();
                }

                @Override
                public void onAdClick() {
                    rewardSky.callbackAdClick();
                }

            };
            // The stored views are cleared first and refilled after registering, so a repeated
            // inflate doesn't keep views from an earlier container.
            clickedViews.clear();
            navieResponse.registerViewForInteraction(container, views, new ArrayList<View>(), adInteractionListener);
            // Stored after registration for later re-registration by confirm and the exposure
            // retry.
            this.container = container;
            clickedViews.addAll(views);
            DzLog.d(getTag() + "registerViewForInteraction");
            return container;
        }


        /**
         * Does the same as pauseVideo, and nothing happens when no player exists.
         */
        @Override
        public void pause() {
            if (nativeView != null) {
                nativeView.pause();
            }
        }

        @Override
        public void pauseVideo() {
            if (nativeView != null) {
                nativeView.pause();
            }
        }

        /**
         * Renders only video ads that already have a player; for any other ad this does nothing.
         */
        @Override
        public void playVideo() {
            if (isVideo() && nativeView != null) {
                nativeView.render();
            }
        }

        @Override
        public void resume() {
            if (nativeView != null) {
                nativeView.resume();
            }
        }

        @Override
        public void setForbidShake() {
            super.setForbidShake();
        }


        /**
         * Reports the bidding loss to the SDK with the result of BdBiddingUtil.getWinInfo for the
         * given reason and a null second argument.
         */
        @Override
        public void setLoss(@NonNull AdBiddingLossReason lossReason) {
            if (navieResponse != null) {
                navieResponse.biddingFail(BdBiddingUtil.getWinInfo(lossReason), null);
            }
        }

        @Override
        public void setVideoSilence(boolean b) {

        }

        @Override
        public void setWin() {
        }

    }


}
