/*
 * Holds the state of one ad request: strategy config, loader params, listener, request timing,
 * click coordinates and motion, material origin and bidding win or loss. load() registers an
 * activity lifecycle callback that calls releaseRefs once the loader's context activity is
 * destroyed. The final setWin and setLoss route to the overridable sendWinNotification and
 * sendLossNotification, and a flag set by the loss path stops repeat reports for some SDK names.
 * Many getters read strategyInfo or adLoaderParam without a null check, so setStrategyInfo and
 * setLoaderParam must run before them.
 */
package com.lanvivio.base.Sky;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdBiddingLossReason;
import com.lanvivio.base.data.bean.MaterialFrom;
import com.lanvivio.base.data.bean.StrategyBean;
import com.lanvivio.base.data.bean.sky.TrackHolder;
import com.lanvivio.base.data.cache.AdBufferManager;
import com.lanvivio.base.data.constant.AdClickType;
import com.lanvivio.base.data.constant.SkySource;
import com.lanvivio.base.data.loadparam.LoadContextMask;
import com.lanvivio.base.data.loadparam.LoaderParam;
import com.lanvivio.base.data.network.ErrorReporter;
import com.lanvivio.base.listener.ActivityLifecycleCallbackAdapter;
import com.lanvivio.base.listener.sky.BaseSkyListener;
import com.lanvivio.base.util.AdAppNameHelper;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.sp.KVWrapper;
import com.lanvivio.common.util.DzLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Sky是SDK广告的父类
 *
 * LS：该sky对应的listener类
 * LP：该sky对应的Loader参数类
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Sky<LS extends BaseSkyListener<?>, LP extends LoaderParam<?, ?>> implements IAd {

    private static final String TAG = "SkyLoader";

    protected ISkyLoader<?, LS, LP> skyLoader;
    private final SkyApi skyApi;

    public Sky(SkyApi skyApi) {
        this.skyApi = skyApi;
    }

    // Set only through setLoadReplenish and read back by isLoadReplenish.
    private boolean isLoadReplenish;

    private StrategyBean strategyInfo;
    // AdInfoImpl is an inner class, so each getter reads whatever strategyInfo holds at call time,
    // not a snapshot taken here.
    public AdInfo adInfo = new AdInfoImpl();
    private LS adListener;
    private Application application;

    private TrackHolder trackHolder;
    protected AdAppNameHelper.UploadHostBean uploadHostBean;

    private long startRequestTime;
    private long endRequestTime;

    private LP adLoaderParam;
    private String sid;
    private String subSsid;
    private String winList;
    private String sSid;
    private String beaten;
    private int beatenNum;
    private int replenishNum;
    private SkySource skySource;
    private String realAdSourceName;
    private boolean isInterceptCallback = false;

    protected int interactionType = 0;
    private boolean isFail = false;
    private boolean isLoaded = false;
    private final Map<String, Object> extraMap = new HashMap<>();

    // Kept zero-based; getCurrentLayerWhenWin adds one when it is read.
    private int currentLayerWhenWin = 0;
    // Starts as EXPIRED. isValid sets it to EXPIRED again on timeout, and any other reason comes
    // only from setInvalidReason.
    private String invalidReason = AdInvalidReason.EXPIRED;

    // Becomes true the first time base sendLossNotification runs and is never reset; setWin and
    // setLoss check it to suppress repeat reports for some SDKs.
    private boolean sendBiddingLossNotified = false;

    // -1 marks a coordinate as unset. The down, up and relative getters fall back to rawX or rawY
    // when their own field is -1, so a lone setLocation(10, 20) makes getDownX and getReUpX both
    // return 10.
    private float rawX = -1;
    private float rawY = -1;
    private float rawDownX = -1;
    private float rawDownY = -1;
    private float rawUpX = -1;
    private float rawUpY = -1;
    private float reDownX = -1;
    private float reDownY = -1;
    private float reUpX = -1;
    private float reUpY = -1;
    // getOpSld and getSld map this to numeric codes, and any type other than click or shake yields
    // -1.
    private AdClickType clickType = AdClickType.TYPE_CLICK;
    // Stored as the float passed to setSpeed times 100, truncated to int; -1 means setSpeed was
    // never called.
    private int speedX = -1;
    private int speedY = -1;
    private int speedZ = -1;
    private boolean isWinner = false;

    // Maps a platform name to a priority, and getSdkPriority reads it.
    private Map<String, Integer> sdkPriorityMap;

    // Holds a MaterialFrom enum name (ONLINE, CACHE or REPLENISH) as a string and is always
    // compared by name.
    private String materialFrom = MaterialFrom.ONLINE.name();
    private void setMaterialFrom(String materialFrom) {
        this.materialFrom = materialFrom;
    }

    public String getMaterialFrom() {
        return materialFrom;
    }

    // Stays -1 until setPutTime runs. isTimeValid adds cache_alive_ms to it, so an unset value
    // reads as expired for any realistic clock.
    private Long putTime = -1L;

    public Long getPutTime() {
        return putTime;
    }

    public void setPutTime(Long putTime) {
        this.putTime = putTime;
    }

    // Counts only onLoaded and onFail labels per position key plus layer; any other label returns
    // an empty string without counting. For key "p_2", a first onLoaded returns "1" and a
    // following onFail returns "2". Requires a loader param and a strategy.
    public String addDebugSequence(String logLabel){
        if (!"onLoaded".equals(logLabel) && !"onFail".equals(logLabel)) {
            return "";
        }
        String key = getLoaderParam().getPositionKeyForDebug() + "_" + getLayerNum();
        Integer index = returnSequenceForDebug.get(key);
        if (index == null) {
            index = 0;
        }
        index = index + 1;
        returnSequenceForDebug.put(key, index);
        return index.toString();
    }

    // Drops the counter so the next onLoaded or onFail for this key starts again at 1.
    public void clearDebugSequence() {
        String key = getLoaderParam().getPositionKeyForDebug() + "_" + getLayerNum();
        returnSequenceForDebug.remove(key);
    }

    // Static, so every Sky instance with the same position and layer key adds to the same counter.
    private static final HashMap<String, Integer> returnSequenceForDebug = new HashMap<>();

    // The one callback currently registered for this Sky; load replaces it.
    private LifeCallback lifeCallback;

    // Each call registers a new callback in place of the previous one. The callback holds this Sky
    // weakly, so registering it does not keep the ad alive.
    @CallSuper
    public void load() {
        // getApplication falls back to ApplicationHolder when setApplication was never called, so
        // unregistering and re-registering use the same Application.
        if (lifeCallback != null) {
            getApplication().unregisterActivityLifecycleCallbacks(lifeCallback);
        }
        lifeCallback = new LifeCallback(this);
        getApplication().registerActivityLifecycleCallbacks(lifeCallback);
    }

    // Static nested class with only a weak reference, so the application's callback list never
    // keeps the Sky reachable.
    public static class LifeCallback extends ActivityLifecycleCallbackAdapter {

        private final WeakReference<Sky> sky;

        public LifeCallback(Sky sky) {
            this.sky = new WeakReference<>(sky);
        }

        private Sky getSky() {
            return sky.get();
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            Sky sky = getSky();

            // The check compares identity with the loader's context. While the Sky is alive, the
            // callback is removed only when that exact activity is destroyed; once the Sky has been
            // collected, it is removed on the next activity destroy.
            if (sky == null) {
                // The Sky is gone, so the activity's own Application is used for unregistering.
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                return;
            }
            if (sky.getLoaderParam().getContext() == activity) {
                sky.getApplication().unregisterActivityLifecycleCallbacks(this);
                // releaseRefs clears the listener only when LoadContextMask enables it.
                sky.releaseRefs();
            }
        }
    }

    public String getSid() {
        return sid;
    }

    public String getSubSsid() {
        return subSsid;
    }

    public String getWinList() {
        return winList;
    }

    public String getSSid() {
        return sSid;
    }

    @Nullable
    public LS getListener() {
        return adListener;
    }

    // Returns the injected Application if any, otherwise the process-wide one from
    // ApplicationHolder.
    public Application getApplication() {
        return application == null ? ApplicationHolder.Companion.get() : application;
    }

    public SkyApi getSkyApi() {
        return skyApi;
    }

    public TrackHolder getTrackHolder() {
        return trackHolder;
    }


    public LP getLoaderParam() {
        return adLoaderParam;
    }

    public StrategyBean getStrategyInfo() {
        return strategyInfo;
    }

    public void setStrategyInfo(StrategyBean strategyInfo) {
        this.strategyInfo = strategyInfo;
    }

    public SkySource getSkySource() {
        return skySource;
    }

    public void setLoaderParam(LP adLoaderParam) {
        this.adLoaderParam = adLoaderParam;
    }

    public void setListener(LS adListener) {
        this.adListener = adListener;
    }

    public void setSkySource(SkySource skySource) {
        this.skySource = skySource;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setTrackHolder(TrackHolder trackHolder) {
        this.trackHolder = trackHolder;
    }

    public long getStartRequestTime() {
        return startRequestTime;
    }

    // setEndRequestTime measures duration from this stamp; without this call the start stays 0 and
    // the duration becomes the whole epoch time.
    public void setStartRequestTime() {
        this.startRequestTime = System.currentTimeMillis();
    }

    public float getX() {
        return rawX;
    }

    public float getY() {
        return rawY;
    }

    public float getDownX() {
        return rawDownX == -1 ? rawX : rawDownX;
    }

    public float getDownY() {
        return rawDownY == -1 ? rawY : rawDownY;
    }

    public float getUpX() {
        return rawUpX == -1 ? rawX : rawUpX;
    }

    public float getUpY() {
        return rawUpY == -1 ? rawY : rawUpY;
    }

    // Relative coordinates fall back to rawX and rawY, not to the absolute down values.
    public float getReDownX() {
        return reDownX == -1 ? rawX : reDownX;
    }

    public float getReDownY() {
        return reDownY == -1 ? rawY : reDownY;
    }

    public float getReUpX() {
        return reUpX == -1 ? rawX : reUpX;
    }

    public float getReUpY() {
        return reUpY == -1 ? rawY : reUpY;
    }

    // Click maps to 1 and shake to 2, otherwise -1; getSld below differs only in mapping click to
    // 0.
    public int getOpSld() {
        if (clickType == AdClickType.TYPE_CLICK) {
            return 1;
        } else if (clickType == AdClickType.TYPE_SHAKE) {
            return 2;
        }
        return -1;
    }

    public int getSld() {
        if (clickType == AdClickType.TYPE_CLICK) {
            return 0;
        } else if (clickType == AdClickType.TYPE_SHAKE) {
            return 2;
        }
        return -1;
    }

    public int getSpeedX() {
        return speedX;
    }

    public int getSpeedY() {
        return speedY;
    }

    public int getSpeedZ() {
        return speedZ;
    }

    public void setAdClickType(AdClickType adClickType) {
        this.clickType = adClickType;
    }

    public void setLocation(float x, float y) {
        this.rawX = x;
        this.rawY = y;
    }

    public void setDownLocation(float x, float y, float reX, float reY) {
        this.rawDownX = x;
        this.rawDownY = y;
        this.reDownX = reX;
        this.reDownY = reY;
    }

    public void setUpLocation(float x, float y, float reX, float reY) {
        this.rawUpX = x;
        this.rawUpY = y;
        this.reUpX = reX;
        this.reUpY = reY;
    }

    // Scales by 100 and truncates toward zero: x = 0.123f gives 12, and x = -0.005f gives 0.
    public void setSpeed(float x, float y, float z) {
        this.speedX = (int) (x * 100);
        this.speedY = (int) (y * 100);
        this.speedZ = (int) (z * 100);
        DzLog.d(TAG, "setSpeed：speedX:" + speedX + " speedY:" + speedY + " speedZ:" + speedZ);
    }

    public int getInteractionType() {
        return interactionType;
    }

    public abstract String getTag();

    public void setSid(String sId) {
        this.sid = sId;
    }

    public void setSSid(String sSId) {
        this.sSid = sSId;
    }

    public void setSubSsid(String subSsid) {
        this.subSsid = subSsid;
    }

    public void setWinList(String winList) {
        this.winList = winList;
    }

    public AdAppNameHelper.UploadHostBean getUploadHostBean() {
        return uploadHostBean;
    }

    // The && binds tighter than ||, so the draw-scene check applies only to SDK_MH. skySource must
    // be set, because isApi and isGM are called on it directly.
    public boolean isUploadAdHostInfo() {
        return isFourAlliance()
                || skySource.isApi()
                || skySource == SkySource.SDK_MH && adLoaderParam.isDrawScene()
                || skySource.isGM();
    }

    // The slot id check also catches a null strategy, since getSlotId returns an empty string
    // then.
    public boolean isSlotConfigError() {
        return strategyInfo == null
                || TextUtils.isEmpty(getSlotId())
                || getLoaderParam() == null
                || getLoaderParam().getContext() == null
                || getListener() == null;
    }

    public long getEndRequestTime() {
        return endRequestTime;
    }

    @Override
    public boolean isFail() {
        return isFail;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    @Override
    public double getEcpm() {
        // Delegates to the SkyExKt helper, which turns this Sky into a double ECPM.
        return SkyExKt.getEcpmDouble(this);
    }

    public String getBeaten() {
        return beaten;
    }

    // Ignored for non-bidding ads, so beaten stays null for them; cancelBeat follows the same
    // rule.
    public void setBeaten(String beaten) {
        if(isBiddingType()){
            this.beaten = beaten;
        }
    }

    public void cancelBeat(){
        if(isBiddingType()){
            this.beaten = null;
        }
    }

    public int getBeatenNum() {
        return beatenNum;
    }

    public void setBeatenNum(int beatenNum) {
        this.beatenNum = beatenNum;
    }

    public boolean isLoadReplenish() {
        return isLoadReplenish;
    }

    public void setLoadReplenish(boolean loadReplenish) {
        isLoadReplenish = loadReplenish;
    }

    // Returns "none" without a source, while getRealAdSourceName returns an empty string in the
    // same case.
    public String getAdSourceName() {
        if (skySource != null) {
            return skySource.getStrName();
        }
        return "none";
    }

    public String getAdPositionId() {
        if (getLoaderParam() != null) {
            return getLoaderParam().getAdPositionId();
        }
        return null;
    }

    public String getAdReqSequence() {
        // Needs a loader param, since this dereferences it without a check.
        return getLoaderParam().getAdReqSeq();
    }

    private static final int TIME_OUT_DEFAULT = 3500;
    private static final int TIME_OUT_MAX = 5000;

    /**
     * @return 请求的实际总时长
     */
    public long getTimeOut() {
        // Clamped into [3500, 5000] ms: no loader param or 2000 gives 3500, 4200 stays 4200, and
        // 8000 gives 5000.
        long totalTimeOut = 0;
        if (getLoaderParam() != null) {
            totalTimeOut = getLoaderParam().getBizTotalTimeOut();
        }

        // 兜底超时定值，如果聚合层没有计算出来超时时间或者计算的结果小于TIME_OUT默认值，超时定值为TIME_OUT默认值
        if (totalTimeOut < TIME_OUT_DEFAULT) {
            totalTimeOut = TIME_OUT_DEFAULT;
        }

        // 限制最长设置超时时间
        if (totalTimeOut > TIME_OUT_MAX) {
            totalTimeOut = TIME_OUT_MAX;
        }
        return totalTimeOut;
    }

    public void setSkyLoader(ISkyLoader<?, LS, LP> skyLoader) {
        this.skyLoader = skyLoader;
    }

    // Base value -1 means no video duration; subclasses can override it.
    public int getVideoTime() {
        return -1;
    }

    /**
     * 更改加载状态
     */
    public void resetLoadState() {
        // Clears both flags, so isRespond returns false until the next load or fail.
        isLoaded = false;
        isFail = false;
    }

    // True only for the four listed SDK sources; null gives false.
    public boolean isFourAlliance() {
        return skySource == SkySource.SDK_BAIDU || skySource == SkySource.SDK_GDT
                || skySource == SkySource.SDK_KUAISHOU || skySource == SkySource.SDK_TT;
    }

    public boolean isFeedWall() {
        // Needs adLoaderParam set.
        return adLoaderParam.isFeedWall();
    }

    /**
     * @return 无论联盟还是四联，都不支持，只有自个儿的api支持
     */
    public boolean feedWallFilter() {
        return isApiAd();
    }

    //判断是否是API广告
    public boolean isApiAd() {
        return skySource.isApi();
    }

    /**
     * 缓存广告时间未到期，即有效
     */
    public boolean isValid(Context activityContext) {
        // The context is not used; validity here is purely time-based. A valid result leaves any
        // earlier invalidReason untouched.
        boolean timeValid = isTimeValid();
        if (!timeValid) {
            invalidReason = AdInvalidReason.EXPIRED;
        }
        return timeValid;
    }

    /**
     * @param scene 调用时机
     * @return true 有效
     */
    public boolean isValid(Context activityContext, String scene) {
        // The scene argument is ignored here; subclasses can override this overload.
        return isValid(activityContext);
    }

    public boolean isTimeValid() {
        DzLog.d(TAG, getAgentId() + ":" + (getPutTime() + getStrategyInfo().getCache_alive_ms() > System.currentTimeMillis() ? "广告时间未过期" : "广告时间已过期"));
        // With putTime 1000 and cache_alive_ms 30000, the ad is valid while the current time is
        // below 31000. Needs strategyInfo.
        return getPutTime() + getStrategyInfo().getCache_alive_ms() > System.currentTimeMillis();
    }

    public void setEndRequestTime(boolean isLoaded) {
        // Needs a loader param. The report is sampled at the rate read from KVWrapper (default
        // 0.00001) and carries the duration, a cache flag (1 or 0) and a loaded flag (1 or 0).
        this.endRequestTime = System.currentTimeMillis();
        long duration = this.endRequestTime - this.startRequestTime;
        boolean isFromCache = isMaterialFromCache();

        float rateCode = KVWrapper.INSTANCE.get("CODE_THIRD_ON_LOADED_OR_FAIL",  0.00001F);
        ErrorReporter.INSTANCE.reportErrorWithP(
                "CODE_THIRD_ON_LOADED_OR_FAIL",
                isLoaded ? "onLoaded" : "onFail",
                rateCode,
                getAdSourceName(),
                getLoaderParam().getAdPositionId(),
                getSlotId(),
                null,
                duration,
                isFromCache ? 1L : 0L,
                isLoaded ? 1L : 0L,
                null,
                null
                );

        DzLog.d(TAG, "广告请求耗时: " + duration + "ms loaded:" + isLoaded + " fromCache:" + isFromCache + " sdk:" + getAdSourceName());
    }

    public void setMaterialFromCache() {
        // A REPLENISH origin is kept instead of being downgraded to CACHE; isMaterialFromCache
        // treats both alike.
        if (!MaterialFrom.REPLENISH.name().equals(materialFrom)) {
            setMaterialFrom(MaterialFrom.CACHE.name());
        }
        // Caching is expected only after material has loaded, so other cases are logged as errors
        // but still marked.
        if (!isLoaded) {
            DzLog.e(TAG, " 缓存了未加载过物料的广告 !!!!!!!!!!!!");
        }
    }

    public void setMaterialFromReplenish() {
        setMaterialFrom(MaterialFrom.REPLENISH.name());
    }

    public void resetMaterialFrom() {
        setMaterialFrom(MaterialFrom.ONLINE.name());
    }

    public boolean isMaterialFromCache() {
        return MaterialFrom.CACHE.name().equals(materialFrom) ||
                MaterialFrom.REPLENISH.name().equals(materialFrom);
    }

    public boolean isInterceptCallback() {
        return isInterceptCallback;
    }

    public void setInterceptCallback(boolean interceptCallback) {
        isInterceptCallback = interceptCallback;
    }

    public boolean isBiddingType() {
        // Null-safe, unlike getLayerNum or getCostModel, which need strategyInfo.
        return strategyInfo != null && strategyInfo.isBiddingType();
    }

    //不是已加载，就是已失败
    public boolean isRespond() {
        // True once either setLoaded(true) or setFail(true) has happened.
        return isLoaded || isFail;
    }

    public String getRealAdSourceName() {
        // An explicitly set name wins; otherwise the source name is used, or an empty string when
        // there is no source.
        if (!TextUtils.isEmpty(realAdSourceName)) {
            return realAdSourceName;
        }

        if (skySource == null) {
            return "";
        }

        return skySource.getStrName();
    }

    public void setRealAdSourceName(String sdkName) {
        realAdSourceName = sdkName;
    }

    /**
     * 获取SDK优先级
     */
    public double getSdkPriority() {
        // Uses the source name, or the channel type for api-union strategies that carry MSkyInfo.
        // If the map gives that platform 3, the result is 3.0; no map, no entry or a null value
        // gives 0. Needs strategyInfo.
        String platform = getAdSourceName();

        if (strategyInfo.isApiUnion() && strategyInfo.getMSkyInfo() != null) {
            platform = strategyInfo.getMSkyInfo().getChn_type();
        }
        if (sdkPriorityMap != null && platform != null) {
            if (sdkPriorityMap.containsKey(platform)) {
                Integer priority = sdkPriorityMap.get(platform);
                if (priority != null) {
                    return priority;
                }
            }
        }

        return 0L;
    }

    public void setSdkPriorityMap(Map<String, Integer> sdkPriorityMap) {
        this.sdkPriorityMap = sdkPriorityMap;
    }

    /**
     * 当前sky中的一些具体参数
     */
    public Map<String, Object> getExtraMap() {
        // Returns the instance's own map, so changes made by callers are seen by every later
        // reader.
        return extraMap;
    }

    public void putExtraMap(String key, Object value) {
        extraMap.put(key, value);
    }

    /**
     * 避免持有对象造成内存泄漏
     */
    @CallSuper
    public void releaseRefs() {
        // Needs adLoaderParam for the cache key. The listener is also dropped from AdBufferManager
        // so the buffered ad does not keep it alive.
        if (LoadContextMask.INSTANCE.isEnableReleaseRef()) {
            adListener = null;
            AdBufferManager.INSTANCE.removeAdListener(adLoaderParam.getAdCacheKey());
        }
    }

    // Human-readable reasons stored through setInvalidReason, and EXPIRED through isValid.
    public static class AdInvalidReason {
        public static final String PAGE_NOT_REUSE = "页面不可复用";
        public static final String EXPIRED = "广告过期";
        public static final String REWARD_FILE_NOT_EXIT = "激励视频文件不存在";
        public static final String THIRD_AD_INVALID = "三方广告无效";
        public static final String THIRD_AD_EXPIRED = "三方广告过期";
    }

    public void setFail(boolean fail) {
        isFail = fail;
    }

    @Override
    public String getAgentId() {
        // Needs strategyInfo; unlike getSlotId there is no fallback.
        return strategyInfo.getAgent_id();
    }

    public String getSlotId() {
        // An empty string when no strategy is set.
        return strategyInfo == null ? "" : strategyInfo.getChn_slot_id();
    }

    public String getFullSlotIds() {
        return strategyInfo == null ? "" : strategyInfo.getFullSlotIds();
    }

    public int getCurrentLayerWhenWin() {
        // A stored layer of 0 is reported as 1.
        return currentLayerWhenWin + 1;
    }

    public void setCurrentLayerWhenWin(int layer) {
        currentLayerWhenWin = layer;
    }

    @Override
    public int getLayerNum() {
        return strategyInfo.getLayer();
    }

    public String getPreEcpm() {
        return getStrategyInfo().getPreEcpm();
    }

    public String getPreEcpc() {
        return getStrategyInfo().getPreCpc();
    }

    public Long getCpxTime() {
        return getStrategyInfo().getCpxTime();
    }

    public double getFilterPriceCent() {
        try {
            // A null or non-numeric blpr throws into the catch, which logs it and yields 0.
            return Double.parseDouble(getStrategyInfo().getBlpr());
        } catch (Exception e) {
            DzLog.e(TAG, e);
        }
        return 0f;
    }

    public void setInvalidReason(String value) {
        invalidReason = value;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    // Only bidding ads are filtered. The strategy's ecpm is set to biddingEcpm / 100, floored at
    // 0, before the comparison, while the comparison itself uses the unscaled value. For
    // biddingEcpm 150 and blpr 200, ecpm becomes 1.5 and the result is true.
    public boolean ecpmLowerThanFilterPrice(double biddingEcpm) {
        if (getStrategyInfo().isBiddingType()) {
            double blpr = getFilterPriceCent();

            getStrategyInfo().setEcpm(Math.max(biddingEcpm / 100, 0));

            if (biddingEcpm < blpr) {
                DzLog.i(TAG + "." + getTag(), "bidding广告过滤，低于配置的价格 ecpm:" + biddingEcpm
                        + " < blpr:" + blpr + " agentId:" + getAgentId() + " sdk:" + getAdSourceName());
                return true;
            }
        }
        return false;
    }

    public int getReplenishNum() {
        return replenishNum;
    }

    public void setReplenishNum(int value) {
        replenishNum = value;
    }

    public final void setWin() {
        // Marked as winner in every case; only the notification depends on the earlier loss.
        isWinner = true;

        if (sendBiddingLossNotified) {
            // 之前上报过竞价失败的 sdk_gdt、sdk_baidu、sdk_qm 不再上报 setwin
            if ("SDK_GDT".equals(skyApi.getSdkName()) || "SDK_BAIDU".equals(skyApi.getSdkName()) ||
                    "SDK_QM".equals(skyApi.getSdkName())) {
                DzLog.i(TAG, "setWin，本次竞价成功了，但是之前竞价失败过，不再上报" + skyApi.getSdkName() + ",SlotId=" + getSlotId());
            } else {
                sendWinNotification();
            }
        } else {
            sendWinNotification();
        }
    }

    public final void setLoss(int reason, String adnAlias, boolean doLoss, Map<String, String> logMap) {
        // A null result means skyApi found nothing to report, so no loss is sent.
        AdBiddingLossReason lossReason = skyApi.getBiddingLossReason(reason, adnAlias, doLoss, logMap);

        if (lossReason == null) {
            return;
        }

        if (sendBiddingLossNotified) {
            // 不重复处理 sdk_gdt && sdk_kuaishou && sdk_qm && sdk_fenglan 的 setloss 上报
            if ("SDK_GDT".equals(skyApi.getSdkName()) || "SDK_KUAISHOU".equals(skyApi.getSdkName())
                    || "SDK_QM".equals(skyApi.getSdkName()) || "SDK_FENGLAN".equals(skyApi.getSdkName())) {
                return;
            } else {
                sendLossNotification(lossReason);
            }
        } else {
            sendLossNotification(lossReason);
        }
    }

    /**
     * sky 上报了客户端的胜出事件
     */
    public void sendWinNotification() {
        // The base version only logs; subclasses override it to notify their SDK.
        DzLog.d(TAG, "sendWinNotification");
    }

    /**
     * sky 上报了客户端的失败事件
     */
    public void sendLossNotification(AdBiddingLossReason reason) {
        // The only place the flag is set, so an override that skips super turns off the repeat
        // checks in setWin and setLoss.
        sendBiddingLossNotified = true;
    }

    public boolean isWinner() {
        return isWinner;
    }

    public int getCostModel() {
        return strategyInfo.getCostModel();
    }


    public boolean isMADN() {
        // True only for csjmp 1 or 2; a null strategy gives false.
        return strategyInfo != null && (strategyInfo.getCsjmp() == 1 || strategyInfo.getCsjmp() == 2);
    }

    public class AdInfoImpl implements AdInfo {

        @Override
        public int getDrawCacheNum() {
            // Needs strategyInfo and its matrix bean; a configured count of 0 or less becomes 1.
            return Math.max(strategyInfo.mMatrixBean.getAd_cache_num(), 1);
        }

        @Override
        public int getDrawStartIndex() {
            return strategyInfo.mMatrixBean.getSidx();
        }

        @Override
        public int getDrawEndIndex() {
            return strategyInfo.mMatrixBean.getEidx();
        }

        @Override
        public int getDrawInsertType() {
            return strategyInfo.mMatrixBean.getInstty();
        }
    }
}
