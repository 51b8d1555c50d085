/*
 * A process-wide ad SDK entry point. The host first hands it the Application, key, host getters
 * and device identifiers, then calls init() and then start(). init() wires the shared utility
 * singletons. start() initializes the cached ad sources, installs a Glide-backed image loader,
 * fetches the remote ad config on a background thread, boots the sls client and can hook quick-app
 * launches. The hasInit and hasStart flags enforce that order: splash limit queries, start() and
 * log upload reject calls made too early. Identifier setters write into the shared CommonParamUtil
 * bean that network requests draw on.
 */
package com.lanvivio.core.manager;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivilix.foundation.base.utils.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanvivio.HostBridgeKt;
import com.lanvivio.HostConfigGetter;
import com.lanvivio.HostInfoGetter;
import com.lanvivio.base.api.CoreApi;
import com.lanvivio.base.api.sky.PaiApi;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdBaseModel;
import com.lanvivio.base.data.bean.AdConfigHolderKt;
import com.lanvivio.base.data.bean.AdStrategyMatrixBean;
import com.lanvivio.base.data.bean.UserInfo;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.bean.sky.AdConfig;
import com.lanvivio.base.data.bean.sky.PlatformConfig;
import com.lanvivio.base.data.cache.SeriesCacheManagerKt;
import com.lanvivio.base.data.constant.SkySource;
import com.lanvivio.base.data.loadparam.LoaderParam;
import com.lanvivio.base.data.network.AppException;
import com.lanvivio.base.data.network.ErrorReporter;
import com.lanvivio.base.data.network.UrlConfig;
import com.lanvivio.base.sensor.SensorReporterKt;
import com.lanvivio.base.util.AdAgent;
import com.lanvivio.base.util.ApiFactory;
import com.lanvivio.base.util.AppConstant;
import com.lanvivio.base.util.AppUtil;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.Frequency;
import com.lanvivio.base.util.LoadImageCallBack;
import com.lanvivio.base.util.LoadImageListener;
import com.lanvivio.base.util.LoadImageManager;
import com.lanvivio.base.util.SensorLog;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.base.util.SentryLogger;
import com.lanvivio.base.util.SharedPreferencesUtil;
import com.lanvivio.base.util.SlsLog;
import com.lanvivio.base.util.SpDataUtil;
import com.lanvivio.base.util.db.AnalyticsDbManager;
import com.lanvivio.base.util.h5.WebViewHelper;
import com.lanvivio.base.util.hook.AMSHookHelper;
import com.lanvivio.base.util.sp.KVWrapper;
import com.lanvivio.common.data.enm.ObserveStrategy;
import com.lanvivio.common.listener.ShareListener;
import com.lanvivio.common.util.ActivityStackTopHolder;
import com.lanvivio.common.util.CommonUtil;
import com.lanvivio.common.util.DeviceUtils;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.common.util.Md5Util;
import com.lanvivio.core.R;
import com.lanvivio.core.data.SeriesDataProviderKt;
import com.lanvivio.core.manager.api.CoreApiImpl;
import com.lanvivio.core.manager.loader.FeedLoader;
import com.lanvivio.core.manager.loader.InterstitialLoader;
import com.lanvivio.core.manager.loader.RewardVideoLoader;
import com.lanvivio.core.manager.loader.SkyLoader;
import com.lanvivio.core.manager.loader.SplashLoader;
import com.lanvivio.core.manager.network.callback.CoreDataCallback;
import com.lanvivio.core.manager.network.engine.CommonParamUtil;
import com.lanvivio.core.manager.network.request.AdConfigRequest;
import com.lanvivio.core.manager.network.request.AdTrackPostRequest;
import com.lanvivio.core.report.SlsReporterKt;
import com.dz.support.AppSupport;
import com.dz.support.sls.SlsClient;
import com.dz.support.sls.bean.Evn;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Also serves as the SlsLog sink: init() registers this instance with SensorLogKt, so sensor
 * events reach uploadLog, which drops them until start() has finished.
 */
public class SkyManager implements SlsLog {

    /**
     * Volatile so that the double-checked locking in getInstance never publishes a partly
     * constructed object to another thread.
     */
    private static volatile SkyManager instance;
    /**
     * Becomes true only as the last step of init(), after every helper has initialized. If any
     * helper throws, it stays false and init() can be called again.
     */
    public volatile boolean hasInit = false;
    /**
     * Becomes true near the end of start(). uploadLog rejects every event while it is false.
     */
    public volatile boolean hasStart = false;
    /**
     * The data of the last non-null config response. It is also published through AdConfigHolderKt
     * and stays null until the background fetch started in start() succeeds.
     */
    private AdConfig adConfig;
    private String appKey;
    /**
     * Must be set through setApplication before init(), because init() and start() pass it to
     * every helper and to Glide.
     */
    private Application application;
    private float density;
    private UserInfo userInfo;

    /**
     * Init durations in milliseconds, keyed by ad source name or "SDK_SLS". start() fills it and
     * then sends it with reportAdSdkStart.
     */
    private final Map<String,Long> sdkInitCost = new HashMap<>();

    private boolean testMode;


    private SkyManager() {
    }

    /**
     * Fire-and-forget config fetch. The result is stored inside getSkyConfig, so this callback
     * only logs. start() runs it on a new thread.
     */
    private static void getInitConfig() {
        SkyManager.getInstance().getSkyConfig(new InitAdConfigCallBack() {
            @Override
            public void onFail(String errorMsg, String errorCode) {
                DzLog.e(SkyLoader.tag,"init 接口失败:" +errorMsg + " " + errorCode);
            }

            @Override
            public void onSuccess(AdConfig adConfig) {
                DzLog.i(SkyLoader.tag,"init 接口成功返回");
            }
        });
    }


    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from creating two instances.
     */
    public static SkyManager getInstance() {
        if (instance == null) {
            synchronized (SkyManager.class) {
                if (instance == null) {
                    instance = new SkyManager();
                }
            }
        }

        return instance;
    }

    public String getAppKey() {
        return appKey;
    }
    public Application getApplication() {
        return this.application;
    }

    public float getDensity() {
        return this.density;
    }

    public String getOaId() {
        return CommonParamUtil.getInstance().getCommonParamBean().getOaid();
    }

    public String getSdkVersion() {
        return "3.2.13.0";
    }

    /**
     * Posts an AdConfigRequest and reports through the optional callback. On a non-null response
     * the data is stored in the field and in AdConfigHolderKt before the callback fires, so a
     * callback can already read the new config. A null response reports failure to the callback
     * and also drives the request's own error path.
     */
    public void getSkyConfig(final InitAdConfigCallBack initAdConfigCallBack) {
        final AdConfigRequest request = new AdConfigRequest();
        request.setObserveStrategy(ObserveStrategy.ObserveOnSubscribe);
        request.setCallBack(new CoreDataCallback<AdConfig>() {

            @Override
            public void onError(Throwable throwable) {
                // The throwable's message is passed as both the message and the code argument of
                // onFail.
                DzLog.d("request error:" + throwable.getMessage());

                if (initAdConfigCallBack != null) {

                    initAdConfigCallBack.onFail(throwable.getMessage(), throwable.getMessage());
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(AdBaseModel<AdConfig> adBaseModel) {
                if (adBaseModel != null) {
                    // The data is stored as is, even when the model carries null data.
                    adConfig = adBaseModel.getData();
                    AdConfigHolderKt.setAdConfig(adConfig);

                    if (initAdConfigCallBack != null) {

                        initAdConfigCallBack.onSuccess(adConfig);
                    }
                } else {
                    String errorMsg = "Configuration interface data error," + "AdConfig is null";

                    String errorCodeStr = ErrorCode.CONFIG_NO_AVAILABLE_ERROR.getCodeStr();

                    if (initAdConfigCallBack != null) {

                        initAdConfigCallBack.onFail(errorMsg, errorCodeStr);
                    }
                    // Hands the request an AppException tagged with CONFIG_OTHER_ERROR, so its
                    // error handling runs even though the transport call succeeded.
                    request.onResponseError(new AppException(new Exception(errorMsg))
                            .setErrorCode("" + ErrorCode.CONFIG_OTHER_ERROR.getCodeStr())
                            .setErrorMessage(errorMsg));
                }
            }
        });

        request.doPost();
    }

    public ArrayList<String> getSupportChns() {
        return AdAgent.getInstance().getSupportChns();
    }

    public boolean getTestMode() {
        return testMode;
    }

    /**
     * Reads the persisted value and falls back to 2000 when the key has never been written.
     */
    public int getUserDrawEcpmCent() {
        return KVWrapper.INSTANCE.get("lanvivio_ad_sdk_USER_DRAW_ECPM", 2000);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Idempotent: a second call only logs. The order matters because later helpers may rely on
     * earlier ones, for example SharedPreferencesUtil before anything that reads preferences. The
     * application field must already be set.
     */
    public SkyManager init() {

        if (hasInit) {

            DzLog.d("SkyLoader", "already init()");
            return this;
        }

        long start = System.currentTimeMillis();
        // Registered first so that the top Activity can be tracked from this point on.
        ActivityStackTopHolder.getInstance().register(application);//注册栈顶 Activity获取器

        CommonUtil.init(application);

        AdAgent.getInstance().init(application);
        SharedPreferencesUtil.init(application);
        AnalyticsDbManager.getInstance().init(application);
        initFileDownloader(application);
        AppSupport.init(application);
        SpDataUtil.getInstance().init(application);
        DeviceUtils.init(application);
        // From here on, sensor logs are routed to uploadLog, which still drops them until start()
        // completes.
        SensorLogKt.setSlsLog(this);

        DzLog.d("SkyLoader", "ad sdk init() total cost: " + (System.currentTimeMillis() - start) + "ms");
        hasInit = true;
        return this;
    }

    /**
     *
     * @param positionId 广告位id
     * @param isHotSplash 是否是热启动
     *    方法作用: 查询当前位序是否达到广告展示限制次数
     */
    public boolean limitSplashAdShow(String positionId, boolean isHotSplash) {
        // Returns true when the daily counter for this position has not reached its limit, that
        // is, the negation of adReachLimit. Before init() it returns false. A hot splash queries
        // the counter with coldSplash=false, and a cold splash with true.
        if (!hasInit) {
            SensorLogKt.uploadSentryLog("limitSplashAdShow, 未初始化");
            return false;
        }
        boolean res = !SeriesCacheManagerKt.limitNoAdCntPerDay(positionId)
                .adReachLimit(positionId, !isHotSplash);
        DzLog.i("SkyLoader", "来自业务侧查询 adPosId:" + positionId + " limitSplashAdShow:" + res +" isHotSplash:" + isHotSplash);
        return res;
    }

    /**
     * Each obtain method returns a fresh loader. Nothing is cached or shared between calls.
     */
    public FeedLoader obtainFeedLoader() {
        return new FeedLoader();
    }

    public InterstitialLoader obtainInterstitialLoader() {
        return new InterstitialLoader();
    }

    public RewardVideoLoader obtainRewardVideoLoader() {
        return new RewardVideoLoader();
    }

    public SplashLoader obtainSplashLoader() {
        return new SplashLoader();
    }

    /**
     * Only warms the strategy-matrix request for this slot. The response is not used here, and
     * errors and completion are ignored.
     */
    public <LP extends LoaderParam<?, ?>> void preloadSeries(LP adLoadParam) {//在只是为了预加载, 不处理data
        SeriesDataProviderKt.requestSeriesNetData(adLoadParam, new CoreDataCallback<HashMap<String, AdStrategyMatrixBean>>() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(AdBaseModel<HashMap<String, AdStrategyMatrixBean>> baseModel) {
                DzLog.d("SkyLoader", "预加载位序成功 " + adLoadParam.getSub_slot_id());
            }
        });
    }

    /**
     *
     * @param positionId 广告位id
     * @param isHotSplash 是否是热启动
     *      方法作用:开屏广告展示被限制次数+1
     */
    public void recordSplashAdLimitCnt(String positionId, boolean isHotSplash) {
        // Does nothing but report when init() has not run, so counts recorded earlier are lost.
        if (!hasInit) {
            SensorLogKt.uploadSentryLog("recordSplashAdLimitCnt, 未初始化");
            return;
        }
        // Inverted the same way as in limitSplashAdShow, so recording and querying use the same
        // cold/hot counter.
        boolean isColdSplash = !isHotSplash;
        Frequency.AdPerDayLimit limitCntMgr = SeriesCacheManagerKt.limitNoAdCntPerDay(positionId);
        limitCntMgr.adRecord(positionId, isColdSplash);
        // Reads the counter back after adRecord to log the updated value.
        DzLog.i("SkyLoader", "来自业务侧调用 开屏广告展示被限制次数+1, 更新为:" + limitCntMgr.adGetRecordedCnt(positionId, isColdSplash) + " isHotSplash:" + isHotSplash);
    }

    public SkyManager setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    /**
     * Also stored in the static ApplicationHolder, for code that cannot reach this singleton.
     */
    public SkyManager setApplication(Application application) {
        this.application = application;
        ApplicationHolder.application = application;
        return this;
    }

    public void setChannelCode(String channelCode) {
        // Keeps the current value when the bean is missing or the code is null or empty.
        if (CommonParamUtil.getInstance().getCommonParamBean() != null && !TextUtils.isEmpty(channelCode)) {
            CommonParamUtil.getInstance().getCommonParamBean().setChannelCode(channelCode);
        }
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public SkyManager setHostConfigGetter(HostConfigGetter configGetter) {
        HostBridgeKt.setHostConfigGetter(configGetter);
        return this;
    }

    public SkyManager setHostInfoGetter(HostInfoGetter hostInfoGetter) {
        HostBridgeKt.hostInfoGetter = hostInfoGetter;
        return this;
    }

    public void setOaId(String oaId) {
        DzLog.d("SkyLoader", "setOaId:" + oaId);
        // A null or empty id is ignored. Otherwise the raw id and its MD5 are stored together, and
        // the id is forwarded to the PaiApi implementation when one is registered.
        if (CommonParamUtil.getInstance().getCommonParamBean() != null && !TextUtils.isEmpty(oaId)) {
            CommonParamUtil.getInstance().getCommonParamBean().setOaid(oaId);
            CommonParamUtil.getInstance().getCommonParamBean().setOaid_md5(Md5Util.getMD5Str(oaId));
            PaiApi api = ApiFactory.getApiImpl(PaiApi.class);
            if (api != null) {
                api.setOaId(oaId);
            }
        }
    }

    public void setAndroidIdAndMd5(String paramString) {
        // Unlike setOaId there is no bean or empty check, so an empty string is stored and hashed
        // as given.
        CommonParamUtil.getInstance().getCommonParamBean().setAndroid_id(paramString);
        CommonParamUtil.getInstance().getCommonParamBean().setAndroidid_md5(Md5Util.getMD5Str(paramString));
    }

    public void setImeiAndMd5(String paramString) {
        CommonParamUtil.getInstance().getCommonParamBean().setImei(paramString);
        CommonParamUtil.getInstance().getCommonParamBean().setImei_md5(Md5Util.getMD5Str(paramString));
    }

    private void setEnvironment(String paramString1, String paramString2) {
        // The environment is set first so that updateState works from the new values.
        UrlConfig.setEnv(paramString1, paramString2);
        UrlConfig.updateState();
    }

    public void setRealtimeChannelCode(String channelCode) {
        if (CommonParamUtil.getInstance().getCommonParamBean() != null && !TextUtils.isEmpty(channelCode)) {
            CommonParamUtil.getInstance().getCommonParamBean().setRealtime_channel_source(channelCode);
        }
    }

    public SkyManager setSentryLogger(SentryLogger sentryLog) {
        SensorLogKt.setSentryLogger(sentryLog);
        return this;
    }

    public void setShareListener(ShareListener shareListener) {
        // Installs a wrapper, so passing null does not clear the hook: every share then reports
        // false (not handled).
        WebViewHelper.setShareListener((title, describe, bitMap, url, platform) -> {
            if (shareListener != null) {
                return shareListener.onShare(title, describe, bitMap, url, platform);
            }
            return false;
        });
    }

    public SkyManager setTestMode(boolean debug) {
        Log.d("SkyLoader", "setTestMode:" + debug);
        this.testMode = debug;
        // Switches DzLog and Logger together, so one flag controls both log channels.
        DzLog.setDebugMode(testMode);

        Logger.setLoggingEnabled(debug);

        return this;
    }

    public SkyManager setUploadLog(SensorLog uploadLog) {
        SensorLogKt.setSensorLogger(uploadLog);
        return this;
    }

    public void setUserInfo(UserInfo userInfo) {
        // Stored before updateUserInfo is called. A null user keeps the previously set USER_ID in
        // AppConstant.
        this.userInfo = userInfo;
        CommonParamUtil.getInstance().updateUserInfo();
        if (this.userInfo != null) {
            AppConstant.INSTANCE.setUSER_ID(userInfo.user_id);
        }
    }

    /**
     * 三方初始化
     * 初始化 sls sdk
     * 开启hook二跳(快应用)
     */
    public void start() {

        // Requires init() first and is idempotent. Everything below runs on the caller's thread
        // except the config fetch.
        if (!hasInit) {

            DzLog.e("SkyLoader", "init must be called before start()");
            return;
        }

        if (hasStart) {

            DzLog.d("SkyLoader", "already start()");
            return;
        }

        long startTime = System.currentTimeMillis();

        // From Android P on, WebView data cannot be shared between processes. A non-main process
        // therefore gets its own data-directory suffix, which must be set before any WebView is
        // created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //获取当前进程的名字
            String processName = Application.getProcessName();
            //获取主进程的包名
            String packName = application.getPackageName();
            //判断是否是主进程，非主进程需要单独设置WebView数据目录
            if (!packName.equals(processName)) {
                //以当前进程名作为WebView数据目录后缀
                WebView.setDataDirectorySuffix(processName);
            }
        }


        // 初始化内部接口
        ApiFactory.setApiImplClass(CoreApi.class, CoreApiImpl.class);

        // 初始化三方sdk 接口
        long sdkInit = System.currentTimeMillis();
        // Runs synchronously, so every cached ad source's initialization time is added to start().
        initAdApi();
        DzLog.d("SkyLoader", "三方sdk初始化耗时:" + (System.currentTimeMillis() - sdkInit) + " isUiThread:" + AppUtil.isUIThread());
        // Both error reports and AppUtil carry the same SDK version string.
        AppException.sdkVersion = getSdkVersion();
        AppUtil.SDK_VERSION = getSdkVersion();

        // 加载图片set listener
        LoadImageManager.setLoadImageListener(new LoadImageListener() {
            /**
             * 加载图片真实流程
             */
            @Override
            public void loadImage(String url, ImageView dzImageView, int width, int height) {
                // Posted to the view so that Glide's into() runs on the main thread. The request
                // is bound to the application context, so it is not cancelled with an Activity. It
                // skips the memory and disk caches and decodes at width by height.
                DzLog.d("SkyLoader", "loadImage 1  url=" + url);
                dzImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(application)
                                .setDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(width, height))
                                .load(url).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        DzLog.d("SkyLoader", "loadImage onLoadFailed " + getGlideException(e));
                                        // Returning false lets Glide still apply its error
                                        // handling to the target. The listener only logs.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        DzLog.d("SkyLoader", "loadImage onResourceReady ");
                                        // False lets Glide set the drawable on the view itself.
                                        return false;
                                    }
                                }).into(dzImageView);
                    }
                });
            }

            @Override
            public void loadImage(String url, ImageView dzImageView) {
                // Same uncached load without a size override. The bundled placeholder shows while
                // loading and stays on error.
                DzLog.d("SkyLoader", "loadImage 2  url=" + url);
                dzImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(application)
                                .setDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                                .load(url)
                                .placeholder(R.drawable.dz_icon_placeholder)
                                .error(R.drawable.dz_icon_placeholder)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        DzLog.d("SkyLoader", "loadImage onLoadFailed " + getGlideException(e));
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        DzLog.d("SkyLoader", "loadImage onResourceReady ");
                                        return false;
                                    }
                                }).into(dzImageView);
                    }
                });
            }

            @Override
            public void loadImageUseCache(String image, ImageView imageView) {
                // Runs inside post, by which point the view has normally been laid out, so its
                // measured size is known. It uses Glide's default caching. AT_MOST downsampling
                // keeps the decoded image no larger than the view bounds.
                DzLog.d("SkyLoader", "loadImageUseCache  url=" + image);
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        DzLog.d("SkyLoader", "loadImageUseCache  width=" + imageView.getWidth() + " height=" + imageView.getHeight());
                        Glide.with(application)
                                .load(image)
                                .override(imageView.getWidth(), imageView.getHeight())
                                .downsample(DownsampleStrategy.AT_MOST)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        DzLog.d("SkyLoader", "loadImageUseCache onLoadFailed " + getGlideException(e));
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        DzLog.d("SkyLoader", "loadImageUseCache onResourceReady ");
                                        return false;
                                    }
                                })
                                .into(imageView);
                    }
                });
            }

            @Override
            public void loadImage(File file, ImageView dzImageView) {
                // Plain file load with no listener and no cache overrides.
                DzLog.d("SkyLoader", "loadImage  file 1");
                dzImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(application)
                                .load(file)
                                .into(dzImageView);
                    }
                });
            }

            @Override
            public void loadImage(File file, ImageView dzImageView, LoadImageCallBack loadImageCallBack) {
                // loadImageCallBack must be non-null: both listener paths call it, before Glide
                // updates the view.
                DzLog.d("SkyLoader", "loadImage  file 2");
                dzImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(application)
                                .load(file)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        DzLog.d("SkyLoader", "loadImage onLoadFailed " + getGlideException(e));
                                        loadImageCallBack.onLoadFailed();
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        DzLog.d("SkyLoader", "loadImage onResourceReady ");
                                        loadImageCallBack.onResourceReady(dataSource);
                                        return false;
                                    }
                                }).into(dzImageView);
                    }
                });
            }

            @Override
            public void loadImage(File file, ImageView imageView, RequestOptions options, LoadImageCallBack loadImageCallBack) {
                // Not posted, so the caller must already be on the main thread, because Glide's
                // into() requires it. The supplied options decide the caching and transformations.
                DzLog.d("SkyLoader", "loadImage file 3");
                Glide.with(application)
                        .load(file)
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                DzLog.d("SkyLoader", "loadImage onLoadFailed 3" + getGlideException(e));
                                loadImageCallBack.onLoadFailed();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                DzLog.d("SkyLoader", "loadImage onResourceReady 3");
                                loadImageCallBack.onResourceReady(dataSource);
                                return false;
                            }
                        }).into(imageView);
            }

            @NonNull
            private String getGlideException(@Nullable GlideException exception) {
                if (exception == null) {
                    return "";
                }
                return exception.getMessage();
            }

            @Override
            public void loadRoundImage(String url, ImageView dzImageView, float corners) {
                // corners is in dp. CommonUtil.dip2px converts it to the pixel radius
                // RoundedCorners expects. Caching is skipped, as in the other URL loads.
                DzLog.d("SkyLoader", "loadRoundImage  url " + url);
                dzImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(application)
                                .setDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                                .load(url)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(CommonUtil.dip2px(corners))))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        DzLog.d("SkyLoader", "loadRoundImage onLoadFailed " + getGlideException(e));
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Success is deliberately silent here. False still lets
                                        // Glide display the image.
                                        return false;
                                    }
                                })
                                .into(dzImageView);
                    }
                });
            }

            @Override
            public void loadImageByPlaceHolder(String url, ImageView imageView, int width, int height, int placeholder) {
                // One placeholder serves three cases: while loading, when the URL is null
                // (fallback) and on failure. Not posted, so it must be called on the main thread.
                DzLog.d("SkyLoader", "loadImageByPlaceHolder  url " + url);
                RequestOptions options = new RequestOptions()
                        .placeholder(placeholder)// loading图片
                        .fallback(placeholder)//当请求空或空url时，将显示此Drawable
                        .error(placeholder)//Drawable 未找到或加载失败
                        .override(width,height);//自定义尺寸

                Glide.with(application)
                        .setDefaultRequestOptions(options)
                        .load(url)
                        .placeholder(placeholder)
                        .into(imageView);
            }

            //异步加载的方式
            @Override
            public void asyncLoadImage(String url, ImageView dzImageView, LoadImageCallBack loadImageCallBack) {
                // HIGH priority moves this request ahead of normal-priority loads in Glide's
                // queue. Both outcomes are forwarded to the callback, which must be non-null.
                DzLog.d("SkyLoader", "asyncLoadImage  url=" + url);
                dzImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(application)
                                .load(url)
                                .priority(Priority.HIGH)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        DzLog.d("SkyLoader", "asyncLoadImage onLoadFailed " + getGlideException(e));
                                        loadImageCallBack.onLoadFailed();
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        DzLog.d("SkyLoader", "asyncLoadImage onResourceReady ");
                                        loadImageCallBack.onResourceReady(dataSource);
                                        return false;
                                    }
                                }).into(dzImageView);
                    }
                });
            }
        });

        // 获取sdk配置
        new Thread(){
            @Override
            public void run() {
                // start() does not wait for this thread, so adConfig can still be null when
                // start() returns.
                getInitConfig();
            }
        }.start();

        // sls 获取环境
        Evn env = Evn.PROD;
        // Maps the SDK environment to an sls environment. DEV, TEST_1 and TEST_2 go to DEV,
        // PRE_RELEASE goes to PRE, and any other name, such as SAND_BOX or HOST, stays PROD. A
        // String switch needs a non-null value.
        switch (UrlConfig.getEvn()) {

            case "DEV":
            case "TEST_1":
            case "TEST_2":
                env = Evn.DEV;
                break;
            case "PRE_RELEASE":
                env = Evn.PRE;
                break;
            default:
                break;
        }

        // 初始化 sls sdk
        long slsInitTime = System.currentTimeMillis();
        DzLog.i("sls", "sdk环境:" + UrlConfig.getEvn() + " sls环境:" + env);
        // The sls client gets the environment before its init runs inside initSlsSdk.
        initSlsSdk(env);
        long slsCost = System.currentTimeMillis() - slsInitTime;
        // Stored next to the per-source entries from initAdApi under its own key.
        sdkInitCost.put("SDK_SLS",slsCost);
        DzLog.d("SkyLoader", "sls初始化耗时:" + slsCost);

        // Hook AMS，拦截快应用
        if (HostBridgeKt.getHostConfigGetter().isInterceptQuickApp()) {
            long hookTime = System.currentTimeMillis();
            AMSHookHelper.INSTANCE.hookAms();
            DzLog.d("AMSHookHelper", "hookAms cost:" + (System.currentTimeMillis() - hookTime) + "ms");
        }
        // Set before the report below, so logs sent through uploadLog from this point are
        // accepted.
        hasStart = true;
        long startCost = System.currentTimeMillis() - startTime;
        DzLog.d("SkyLoader", "ad sdk start() cost:" + startCost);
        // Sends the total start() duration together with every per-SDK cost gathered above.
        SensorReporterKt.reportAdSdkStart("", "Stage22", startCost,sdkInitCost);
    }

    /**
     * Same path as uploadSlsLog, but it selects the reporter with isHttp set to true.
     */
    public void uploadHttpLog(String event, Map<String, Object> params) {
        uploadLog(event, params, true);
    }

    @Override
    public void uploadLog(String event, Map<String, Object> params, boolean isHttp) {

        // Calls made before start() are dropped. The error is reported with a sampling value read
        // from KV, which defaults to 1.0 when unset.
        if (!hasStart) {
            DzLog.e("uploadSlsLog, sdk未初始化");
            ErrorReporter.INSTANCE.reportErrorWithP("CODE_TRAFFIC_REACH_FAIL", "sdk未初始化",
                    KVWrapper.INSTANCE.get("CODE_TRAFFIC_REACH_FAIL", 1.0F));
            return;
        }

        // Null input is also dropped and reported. The event name is included to show which event
        // failed.
        if (event == null || params == null) {
            DzLog.e("uploadSlsLog, 参数为空");
            ErrorReporter.INSTANCE.reportErrorWithP("CODE_TRAFFIC_REACH_FAIL", "参数为空:" + event,
                    KVWrapper.INSTANCE.get("CODE_TRAFFIC_REACH_FAIL", 1.0F));
            return;
        }
        // The event name is added first, then every entry of params, and everything is posted in
        // one request.
        AdTrackPostRequest request = SlsReporterKt.getSlsReporter(isHttp);
        request.addParam("event", event);

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            request.addParam(entry.getKey(), entry.getValue());
        }
        request.doPost();
    }

    public void uploadSlsLog(String event, Map<String, Object> params) {
        uploadLog(event, params, false);
    }

    /**
     * 获取环境列表
     */
    private ArrayList<String> getEnvironments(String str) {
        // Parses a fixed JSON array into six environment names. Any parse failure yields null.
        ArrayList<String> listResp;
        try {
            listResp = new Gson().fromJson("[\"DEV\",\"TEST_1\",\"TEST_2\",\"SAND_BOX\",\"PRE_RELEASE\",\"HOST\"]", new TypeToken<ArrayList<String>>() {
            }.getType());

        } catch (Exception ex) {
            DzLog.e(ex.getMessage(), ex);
            listResp = null;
        }
        return listResp;
    }

    /**
     * Callback for getSkyConfig. Exactly one of its methods is called per request.
     */
    public interface InitAdConfigCallBack {

        void onFail(String errorMsg, String errorCode);

        void onSuccess(AdConfig adConfig);
    }

    /**
     * Reads the cached source map "chnData". Each entry maps a source key to "part0###part1". For
     * example, "a###b" gives a and b, while "a" gives a and "". API-type sources all initialize
     * through the SDK_DZ adapter. A cost is recorded under the adapter name, so several API
     * sources overwrite one entry. A missing map skips everything.
     */
    private void initAdApi() {
        try {
            HashMap map = SharedPreferencesUtil.getInstance().getObject("chnData", HashMap.class);
            if (map == null) {
                DzLog.e("SkyLoader", "暂无需要提前初始化的广告源");
                return;
            }
            DzLog.d("SkyLoader", "从缓存获取广告源数据 start " + map);
            // Map.forEach exists only from API 24, so on older devices no source is initialized
            // early.
            if (Build.VERSION.SDK_INT >= 24) {
                // The cast assumes String values. Any exception ends the loop, and the outer catch
                // only logs it, so the remaining sources are skipped.
                map.forEach((BiConsumer<String, String>) (key, value) -> {
                    // "###" has no regex meaning, so split treats it literally. A value without it
                    // yields one part.
                    String[] split = value.split("###");
                    String part0 = split.length > 0 ? split[0] : "";
                    String part1 = split.length > 1 ? split[1] : "";
                    SkySource skySource = SkySource.getEnum(key);
                    String strName = skySource.isApi() ? SkySource.SDK_DZ.getStrName() : skySource.getStrName();
                    if (!TextUtils.isEmpty(strName)) {
                        SkyApi adApi = AdAgent.getInstance().getAdApi(strName);
                        AdAgent.InitResult result = AdAgent.getInstance().initAdApi(adApi, new PlatformConfig(key, part0, part1), CommonParamUtil.getInstance().getCommonParamBean().getOaid(), CommonParamUtil.getInstance().getCommonParamBean().getImei());
                        sdkInitCost.put(strName,result.costMs);
                    }
                });
            }
        } catch (Exception ex) {
            DzLog.e("SkyLoader", "initAdApi error:" + ex.getMessage());
            ex.printStackTrace();
        }

        DzLog.d("SkyLoader", "从缓存获取广告源数据 end");
    }

    /**
     * Sets up FileDownloader with 15-second connect and read timeouts. It must run during
     * application setup, which is why init() calls it.
     */
    private void initFileDownloader(Application application) {
        FileDownloader.setupOnApplicationOnCreate(application)
                .connectionCreator(
                        new FileDownloadUrlConnection.Creator(
                                new FileDownloadUrlConnection.Configuration()
                                        .connectTimeout(15000)// set connection timeout.
                                        .readTimeout(15_000) // set read timeout.
                        )
                ).commit();
    }


    /**
     * Sets the environment and the result callback before init. Failed or successful upload
     * results are forwarded to reportSlsError.
     */
    private void initSlsSdk(Evn slsEvn) {
        try {

            SlsClient slsClient = SlsClient.INSTANCE;
            slsClient.setEnv(slsEvn);

            // 回调
            slsClient.setOnUploadResult((code, msg) -> {
                SensorReporterKt.reportSlsError(code, msg);
                // Returning null satisfies the callback's return type. The value is not used here.
                return null;
            });
            slsClient.init(application, Arrays.asList("commercial"));

        } catch (Error e) {

            DzLog.e("SkyLoader", "=====initSlsSdk error====");
            DzLog.e("SkyLoader", "=====initSlsSdk error====");
            DzLog.e("SkyLoader", e.getMessage());
            DzLog.e("SkyLoader", "=====initSlsSdk error====");
            DzLog.e("SkyLoader", "=====initSlsSdk error====");
        }

    }

}
