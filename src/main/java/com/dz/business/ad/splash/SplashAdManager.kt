/*
 * Loads, caches and shows splash ads for the business layer on top of the SDK's SplashLoader. A
 * load first checks a cache keyed by ad position. On a miss, loadAdFromSdk builds the SDK
 * parameters and starts a single SDK load, guarded by the loading flag, and arms an optional
 * timeout. SplashLoadListener wraps the SDK result in a SplashAdWrapper, caches it and reports
 * through the load registry's proxy, and resetState then ends the load. show gives a wrapper the
 * show registry and draws it into a container.
 */
package com.dz.business.ad.splash

import android.app.Activity
import android.widget.FrameLayout
import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.Sky.SplashSky
import com.lanvivio.base.data.loadparam.LoaderParam
import com.lanvivio.base.data.loadparam.SplashSkyLoadParam
import com.lanvivio.base.listener.sky.BaseSkyListener
import com.lanvivio.base.listener.sky.SplashSkyListener
import com.lanvivio.core.manager.SkyManager
import com.lanvivio.core.manager.loader.SkyLoader
import com.lanvivio.core.manager.loader.SplashLoader
import com.dz.business.ad.AdManager
import com.dz.business.ad.callback.AdCallbacks
import com.dz.business.ad.callback.CallbackRegistry
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.splash.SplashAd
import com.dz.business.base.ad.splash.SplashAdLoadCallback
import com.dz.business.base.ad.splash.SplashAdLoader
import com.dz.business.base.ad.splash.SplashAdShowListener
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil

/**
 * 开屏广告实现类
 */
class SplashAdManager : SplashAdLoader {
    // 当前正在展示的开屏广告
    private var showingAd: SplashAdWrapper? = null

    // 开屏广告缓存，key 为广告位 ID
    private var adCache: MutableMap<String, SplashAdWrapper>? = null

    // 当前是否处于加载中
    private var loading: Boolean = false
    // 开屏广告加载回调注册器
    private val adCallback = CallbackRegistry(SplashAdLoadCallback::class.java)
    // 开屏广告显示回调注册器
    private val showCallback = CallbackRegistry(SplashAdShowListener::class.java)
    // 开屏广告加载超时任务
    private var timeoutTask: TaskHandle? = null
    // 底层 SDK 开屏广告加载器
    private var loader: SplashLoader? = null

    /**
     * Each registry gets an observer from AdCallbacks when the manager is created, separate from
     * the current listener that loads and shows set later.
     */
    init {
        adCallback.addObserver(AdCallbacks().splashLoadCallback)
        showCallback.addObserver(AdCallbacks().splashCallback)
    }

    /**
     * 获取当前可用的开屏广告（取出时移除缓存）
     * @param adId 广告位 ID
     * @return 开屏广告
     */
    override fun getAd(adId: String): SplashAd? {
        LogUtil.i(TAG, "SplashAdManager  getAvailableAd ")
        // The entry is removed before the validity check. An expired ad is therefore dropped and
        // null is returned. A valid ad is handed out once, and a second getAd for the same ID
        // returns null until a new load caches one.
        val wrapper = removeCachedAd(adId)
        if (wrapper != null && wrapper.isSkyValid(AppModule.getApplication())) {
            LogUtil.i(TAG, "SplashAdManager  getAvailableAd 使用缓存")
            return wrapper
        }
        return null
    }

    /**
     * 加载开屏广告
     * @param activity  启动 SDK 所需的 Activity
     * @param adLoadParam  开屏广告加载参数
     * @param loadListener 开屏广告加载回调
     */
    fun loadAd(activity: Activity, adLoadParam: AdLoadParam, loadListener: SplashAdLoadCallback?) {
        LogUtil.i(TAG, "SplashAdManager  loadAd")
        // adType is stamped on the caller's param before the cache check, so both the cached path
        // and the SDK path carry it.
        adLoadParam.adType = "开屏广告"
        // Unlike getAd, this reads without removing. A cache hit stays cached and is reported by
        // calling onLoadStart and onLoadSuccess directly on loadListener, not through the
        // registry.
        val wrapper = getCachedAd(adLoadParam.adId)
        if (wrapper != null && wrapper.isSkyValid(AppModule.getApplication())) {
            LogUtil.i(TAG, "SplashAdManager  loadAd 使用缓存")
            loadListener?.onLoadStart(adLoadParam)
            loadListener?.onLoadSuccess(adLoadParam, wrapper)
            return
        }
        loadAdFromSdk(activity, adLoadParam, loadListener)
    }

    /**
     * 加载开屏广告
     */
    override fun load(
        activity: Activity,
        adLoadParam: AdLoadParam,
        loadListener: SplashAdLoadCallback
    ) {
        loadAd(activity, adLoadParam, loadListener)
    }

    /**
     * 根据广告位 ID 获取缓存广告（不移除缓存）
     * @param adPositionId  广告位 ID
     * @return SplashAdWrapper
     */
    fun getCachedAd(adPositionId: String): SplashAdWrapper? {
        return adCache?.get(adPositionId)
    }

    /**
     * 根据广告位 ID 取出缓存广告（同时移除缓存）
     * @param adPositionId  广告位 ID
     * @return SplashAdWrapper
     */
    fun removeCachedAd(adPositionId: String): SplashAdWrapper? {
        return adCache?.remove(adPositionId)
    }

    /**
     * 判断指定广告位是否存在有效缓存
     * @param adPositionId  广告位 ID
     * @return true-存在有效缓存，false-不存在或已失效
     */
    fun hasValidCache(adPositionId: String): Boolean {
        // A missing entry yields null, which the == true comparison turns into false.
        return getCachedAd(adPositionId)?.isSkyValid(AppModule.getApplication()) == true
    }

    /**
     * 释放当前开屏广告加载过程中的状态（不释放缓存广告）
     */
    fun resetState() {
        // Ends the current load: it clears the flag so a new load can start, cancels the pending
        // timeout, drops the current load listener and forgets the loader. showCallback and the
        // cache are left as they are.
        loading = false
        timeoutTask?.cancel()
        timeoutTask = null
        adCallback.clearCurrent()
        loader = null
    }

    /**
     * 创建底层开屏 SDK 加载器并执行加载
     * @param activity  启动 SDK 所需的 Activity
     * @param adLoadParam  开屏广告加载参数
     * @param loadListener 开屏广告加载回调
     */
    fun loadAdFromSdk(
        activity: Activity,
        adLoadParam: AdLoadParam,
        loadListener: SplashAdLoadCallback?
    ) {
        AdManager.checkAdSdkInit("loadSplashAd")
        LogUtil.i(TAG, " loadAdFromSdk enter isLoading=$loading")
        val adPositionId = adLoadParam.adId
        // When a valid ad is already cached for this position, nothing is loaded and loadListener
        // is not called.
        val hasValidCacheBeforeBind = hasValidCache(adPositionId)
        if (hasValidCacheBeforeBind) {
            LogUtil.i(TAG, "loadAdFromSdk 已有缓存...")
            return
        }
        // The listener becomes the registry's current one before the loading check. A call made
        // while another load runs therefore still replaces the current listener, then returns
        // without starting a second SDK load.
        adCallback.clearCurrent()
        loadListener?.let { adCallback.setCurrent(it) }

        if (loading) {
            LogUtil.i(TAG, "loadAdFromSdk 开屏广告正在加载中...")
            return
        }
        // Both proxies come from the registries, not from loadListener. The SDK listener and the
        // timeout task report through them.
        val loadProxy:SplashAdLoadCallback = adCallback.getProxy()
        val showProxy = showCallback.getProxy()
        try {
            // The flag is set inside the try, so the catch's resetState clears it again if any
            // later step throws.
            loading = true
            LogUtil.i(TAG, "onStartLoad 广告位--$adPositionId")
            adLoadParam.onLoadStart()
            loadProxy.onLoadStart(adLoadParam)
            val adLoader = SkyManager.getInstance().obtainSplashLoader()
            val skyLoadParam = SplashSkyLoadParam()
                .context(activity)
                //设置开屏广告Sky的尺寸
                .skySize(adLoadParam.width, adLoadParam.height)
                .adPositionId(adPositionId) //广告位Id
            // toInt throws on a non-numeric scene; the catch below reports it and no SDK load starts.
            adLoadParam.splashAdScene?.let { skyLoadParam.physicalPosId(it.toInt()) }  //物理开屏位置
            val loaderParam = skyLoadParam
                    .startTimer(System.currentTimeMillis())
                    .setAdCount(1)
            adLoader.adLoaderParam = loaderParam
            adLoadParam.bookId?.let { adLoader.getAdLoaderParam().book_id = it }

            adLoader.setAdLoadListener(
                SplashLoadListener(
                    adLoadParam, loadProxy, this, adPositionId, showProxy
                )
            )
            adLoader.setMaterialsLoadLS(SplashMaterialsListener())
            //定时取消广告加载
            adLoadParam.loadTimeOut?.let { timeOut ->
                timeoutTask = TaskManager.delayTask(timeOut.toLong()) {
                    onLoadTimeout(
                        this@SplashAdManager, loadProxy, adLoadParam
                    )
                }
            }
            // loader is assigned only after load() returns, so an exception thrown by load leaves
            // it null.
            adLoader.load()
            loader = adLoader
        } catch (e: Exception) {
            LogUtil.e(e)
            // Any failure during setup is reported as code -1 with "msg: " plus the exception
            // message. resetState then frees the flag for the next load.
            loadProxy.onLoadFail(adLoadParam, -1, "msg: ${e.message}")
            resetState()
        }
    }

    /**
     * 缓存开屏广告
     * @param adPositionId  广告位 ID
     * @param wrapper     广告包装类
     */
    fun putCachedAd(adPositionId: String, wrapper: SplashAdWrapper) {
        // The map is created on the first put. A second ad for the same position replaces the
        // first.
        if (adCache == null) {
            adCache = mutableMapOf()
        }
        adCache?.put(adPositionId, wrapper)
    }

    /**
     * 展示开屏广告
     * @param ad             开屏广告
     * @param containerView 展示开屏广告的容器
     * @param listener    开屏广告展示监听回调
     */
    override fun show(ad: SplashAd, containerView: FrameLayout, listener: SplashAdShowListener) {
        LogUtil.i(TAG, "SplashAdManager  show ")
        // The order matters. The previous wrapper's releaseCallback clears the current listener of
        // this same showCallback registry, so running it after setCurrent would wipe the new
        // listener.
        clearShowingAd()
        showCallback.setCurrent(listener)
        // ad must be a SplashAdWrapper. Any other SplashAd makes this cast throw
        // ClassCastException before the ad is shown.
        val wrapper = ad as SplashAdWrapper
        wrapper.setCallback(showCallback)
        showingAd = wrapper
        wrapper.showIn(containerView)
    }

    /**
     * 释放当前开屏广告显示回调，并清空正在展示广告的引用
     */
    fun clearShowingAd() {
        showingAd?.releaseCallback()
        showingAd = null
    }

    /**
     * 清空开屏广告缓存（不释放正在展示广告的回调）
     */
    fun clearCache() {
        // Cached wrappers are dropped without releaseCallback. Only the showing ad's callback is
        // released, by clearShowingAd.
        adCache?.clear()
    }

    /**
     * 释放当前开屏广告实例资源（包含正在展示广告和缓存广告）
     */
    override fun recycle() {
        // 先取消加载，resetState 会清空加载器引用
        loader?.cancelAdsLoading()
        resetState()
        clearShowingAd()
        clearCache()
    }

    /**
     * 自定义开屏广告加载监听类
     * @param loadParam    广告加载参数
     * @param loadCallback 开屏广告加载监听回调
     * @param manager    开屏广告实现类
     * @param adId       广告位 ID
     * @param showListener             开屏广告展示监听
     */
    class SplashLoadListener(
        private val loadParam: AdLoadParam,
        private val loadCallback: SplashAdLoadCallback,
        private val manager: SplashAdManager,
        private val adId: String,
        private val showListener: SplashAdShowListener
    ) : SplashSkyListener {

        /**
         * One wrapper is created per load, before the SDK answers. That same instance is cached,
         * returned on success and passed to every show callback.
         */
        private val adWrapper: SplashAdWrapper = SplashAdWrapper(loadParam)

        /**
         * 开始加载
         * @param sky 开屏广告 sky
         */
        override fun onStartLoad(sky: SplashSky?) {
        }

        /**
         * 加载成功
         * @param sky 开屏广告 sky
         */
        override fun onLoaded(sky: SplashSky?) {
            // bindSky runs before caching and onLoadSuccess, so listeners receive a wrapper whose
            // info is already filled.
            adWrapper.bindSky(sky)
            LogUtil.i(TAG, "onLoaded 广告位--$adId 代码位--${sky?.getSlotId()}")
            // The wrapper is cached under loadParam.adId, the same ID passed in as adId, and
            // replaces any older ad for that position.
            cacheAdFromCallback(manager, loadParam.adId, adWrapper)
            loadCallback.onLoadSuccess(loadParam, adWrapper)
            onSplashLoadFinished(manager)
        }

        /**
         * 加载失败
         * @param sky 开屏广告 sky
         * @param msg 错误信息
         * @param code 错误码
         */
        override fun onFail(sky: SplashSky?, msg: String?, code: String?) {
            LogUtil.e(TAG, "onFail 获取广告失败，code: ${code}, msg: ${msg}")
            // SDK failures are reported as code -1 with the SDK's code and message in text. For
            // example, code "10" with msg "x" becomes "code: 10, msg: x".
            loadCallback.onLoadFail(loadParam, -1, "code: ${code}, msg: ${msg}")
            onSplashLoadFinished(manager)
        }

        /**
         * 广告展示
         * @param sky 开屏广告 sky
         */
        override fun onShow(sky: SplashSky?) {
            // Info is rebuilt at show time, so it reflects the sky's state at that moment, such as
            // whether the material came from cache.
            adWrapper.fillInfo()
            showListener.onSuccess(adWrapper)
        }


        /**
         * 广告被点击
         * @param sky 开屏广告 sky
         */
        override fun onClick(sky: SplashSky?) {
            // A click is reported to the show listener as onStart.
            showListener.onStart(adWrapper)
        }

        /**
         * 广告被关闭
         * @param sky 开屏广告 sky
         */
        override fun onClose(sky: SplashSky?) {
            showListener.onClose(adWrapper)
        }

        /**
         * The remaining SDK events are ignored. onWakeupReturn only forwards to the interface's
         * default.
         */
        override fun onSeriesStartLoad() {
        }

        override fun onInstallStart() {
        }

        override fun onDownloadStart() {
        }

        override fun onDownloadFinish(path: String) {
        }

        override fun onInstalled() {
        }

        override fun onInstallFail() {
        }

        override fun onSeriesEndLoad() {
        }

        override fun onWakeupReturn() {
            super<SplashSkyListener>.onWakeupReturn()
        }
    }

    /**
     * 开屏广告素材加载监听类
     */
    class SplashMaterialsListener : SkyLoader.MaterialsLoadLS {
        /**
         * 素材开始加载
         */
        override fun loadStart(
            sky: Sky<out BaseSkyListener<*>, out LoaderParam<*, *>>?,
            imgTotal: Int,
            videoTotal: Int
        ) {
        }

        /**
         * 素材加载结果
         */
        override fun loadStatus(
            isSuccess: Boolean,
            sky: Sky<out BaseSkyListener<*>, out LoaderParam<*, *>>?
        ) {
        }
    }

    companion object {
        private const val TAG = "AdManager"

        /**
         * 缓存加载成功的开屏广告
         */
        fun cacheAdFromCallback(
            manager: SplashAdManager, adPositionId: String, wrapper: SplashAdWrapper
        ) {
            manager.putCachedAd(adPositionId, wrapper)
        }

        /**
         * 开屏广告加载超时处理
         */
        fun onLoadTimeout(
            splashAdManager: SplashAdManager, loadCallback: SplashAdLoadCallback,
            adLoadParam: AdLoadParam
        ) {
            LogUtil.i(TAG, "loadAd timeOut ")
            // The SDK load is cancelled and the listener gets code -2 with "timeOutCancel".
            // resetState then drops the registry listener and the loader.
            splashAdManager.loader?.cancelAdsLoading()
            splashAdManager.loading = false
            loadCallback.onLoadFail(adLoadParam, -2, "timeOutCancel")
            splashAdManager.resetState()
        }

        /**
         * 开屏广告加载结束收尾
         */
        fun onSplashLoadFinished(splashAdManager: SplashAdManager) {
            // Both success and failure end here, so every finished SDK load clears state the same
            // way.
            splashAdManager.resetState()
        }
    }
}
