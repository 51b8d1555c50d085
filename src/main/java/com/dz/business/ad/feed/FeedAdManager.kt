/*
 * Loads, caches and renders feed, draw and bottom-banner ads through the SDK's FeedLoader,
 * wrapping each result in a FeedAdController. loadAd preloads into a per-ad-id cache, and
 * requestAd hands out a valid cached entry or falls back to loadFromSdk. loadFromSdk runs one SDK
 * load at a time, guarded by isLoading, the shared adCallback registry and an optional timeout
 * task. renderAd swaps the displayed controller into a container and routes SDK interaction events
 * to a listener proxy. singleLoadRecycle ends each load by clearing the lock, timeout and current
 * callback, while recycle tears down loading, displayed and cached ads together.
 */
package com.dz.business.ad.feed

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanvivio.base.Sky.FeedSky
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.loadparam.DrawOrFeed
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.data.loadparam.LoaderParam
import com.lanvivio.base.listener.sky.DzFeedInteractionListener
import com.lanvivio.base.listener.sky.FeedSkyListener
import com.lanvivio.core.manager.SkyManager
import com.lanvivio.core.manager.loader.FeedLoader
import com.dz.business.ad.AdManager
import com.dz.business.ad.callback.AdCallbacks
import com.dz.business.ad.callback.CallbackRegistry
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.feed.FeedAd
import com.dz.business.base.ad.feed.FeedAdListener
import com.dz.business.base.ad.feed.FeedAdLoadCallback
import com.dz.business.base.ad.feed.FeedAdManager as IFeedAdManager
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.autosize.AutoSizeHelper
import org.json.JSONObject

class FeedAdManager : IFeedAdManager {

    /**
     * Loader of the load in flight; it is set after load() starts and cleared by
     * singleLoadRecycle.
     */
    private var sdkLoader: FeedLoader? = null
    /**
     * Controller whose view is on screen; it is released whenever another ad is rendered or the
     * manager is recycled.
     */
    private var currentAd: FeedAdController? = null
    /**
     * Pending timeout for the current SDK load; it is cancelled on success, failure or recycle so
     * it cannot fire for a finished load.
     */
    private var loadTimeoutTask: TaskHandle? = null
    private var isLoading: Boolean = false //单次加载状态锁
    /**
     * Preloaded controllers keyed by ad id, created lazily by the first cacheAd; each entry is
     * handed out once because getCachedAd removes it.
     */
    private var adCache: MutableMap<String, FeedAdController>? = null

    /**
     * Checks validity without removing the entry, so a ready ad stays cached for the next
     * requestAd; returns false when the cache was never created or the id is absent.
     */
    override fun isAdReady(adId: String): Boolean {
        return adCache?.get(adId)?.isSkyValid(AppModule.application) == true
    }

    override fun loadAd(
        activity: Activity,
        adLoadParam: AdLoadParam,
        callback: (Boolean) -> Unit
    ) {
        LogUtil.d("AdManager", "FeedAdManager preLoadAd ")
        // A valid cached ad reports success at once and is not consumed here.
        if (isAdReady(adLoadParam.adId)){
            LogUtil.d("AdManager", "FeedAdManager preLoadAd $this 已有缓存")
            callback?.invoke(true)
            return
        }
        // requestAd removes any cached entry for this id first, so an invalid cached ad is dropped
        // before the SDK load starts.
        requestAd(activity, adLoadParam, object : FeedAdLoadCallback {
            override fun onLoadStart(adLoadParam: AdLoadParam) {}

            override fun onLoadSuccess(adLoadParam: AdLoadParam, ad: FeedAd) {
                // The loaded controller is parked in the cache for a later requestAd instead of
                // being shown now.
                cacheAd(adLoadParam.adId, ad as FeedAdController)
                callback?.invoke(true)
            }

            override fun onLoadFail(
                adLoadParam: AdLoadParam,
                errorCode: Int,
                errorMsg: String
            ) {
                callback?.invoke(false)
            }

        })
    }

    override fun requestAd(
        activity: Activity,
        adLoadParam: AdLoadParam,
        loadCallback: FeedAdLoadCallback
    ) {
        // The draw flag wins over the bottom-banner flag when both are set; otherwise the feed
        // label is used.
        adLoadParam.adType = if (adLoadParam.isDrawAd) "插屏广告" else if (adLoadParam.isBottomBannerAd) "底通广告" else "信息流"
        val adId = adLoadParam.adId
        // 在开始时就取出并消耗掉缓存中的广告
        val cachedAd = getCachedAd(adId)
        // onLoadStart is fired before onLoadSuccess, so callers see the same start-then-success
        // order as with an SDK load.
        if (cachedAd != null && cachedAd.isSkyValid(AppModule.application)) {
            LogUtil.d("AdManager", "FeedAdManager loadAd 使用缓存 $this")
            loadCallback.onLoadStart(adLoadParam)
            // 直接将已获取到的 ad 作为结果返回
            loadCallback.onLoadSuccess(adLoadParam, cachedAd)
            return
        }
        loadFromSdk(activity, adLoadParam, loadCallback)
    }

    /**
     * Removal makes entries single-use: a second call for the same id returns null until cacheAd
     * stores a new one.
     */
    override fun getCachedAd(adId: String): FeedAdController? = adCache?.remove(adId)

    private fun cacheAd(adId: String, ad: FeedAdController) {
        if (adCache == null) {
            adCache = mutableMapOf()
        }
        adCache?.put(adId, ad)
    }

    private fun clearCache() {
        adCache?.clear()
    }

    override fun renderAd(
        adContainer: ViewGroup,
        ad: FeedAd,
        p: FeedAdListener,
    ) {
        val controller = ad as FeedAdController
        val context = adContainer.context

        // 0. 获取视图
        val view = controller.getTemplateView(context)

        //视图构建失败，需要回收广告位
        if (view == null) {
            // Returning before releaseDisplayedAd leaves the ad already on screen untouched when
            // the new one cannot build a view.
            controller.release()
            return
        }
        // 1. 释放当前广告
        releaseDisplayedAd()

        // 2. 写入新广告
        val listenerRegistry = CallbackRegistry(FeedAdListener::class.java)
        //设置接收的回调
       p?.let { listenerRegistry.setCurrent(it) }
        //默认添加通用监听
        listenerRegistry.addObserver(AdCallbacks().feedCallback)
        //设置效果监听，将回调注册为多个的，有效果监听
        val listener: FeedAdListener = listenerRegistry.getProxy()

        //设置广告的回调
        controller.setCallback(listenerRegistry)
        currentAd = controller
        showFeedAd(adContainer, controller, view, listener)
    }

    private fun bindInteractionListener(
        controller: FeedAdController,
        sky: DZFeedSky,
        listener: FeedAdListener,
    ) {
        // The adapter ties SDK show, click, close and video events to this controller and to the
        // proxy listener built in renderAd.
        sky.setInteractionListener(FeedInteractionAdapter(controller, listener))
    }

    private fun showFeedAd(
        adContainer: ViewGroup,
        controller: FeedAdController,
        view: View,
        listener: FeedAdListener,
    ) {
        LogUtil.d("AdManager", "showFeedAd")
        //设置广告的交互监听器，包含点击和展示
        controller.getResultSky()?.let { bindInteractionListener(controller, it, listener) }

        // Clearing first keeps only one ad view in the container.
        adContainer.removeAllViews()

        // The template view fills the container and is centred in it.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
        adContainer.addView(view, layoutParams)
    }

    override fun recycle() {
        // Captured before singleLoadRecycle nulls sdkLoader, so the in-flight load can still be
        // cancelled.
        val loadingLoader = sdkLoader
        singleLoadRecycle()
        //取消加载中的广告
        loadingLoader?.cancelAdsLoading()
        //释放已经显示的
        releaseDisplayedAd()
        clearCache()
    }

    /**
     * Public so callers can drop the shown ad without clearing the cache or stopping a load.
     */
    fun releaseDisplayedAd() {
        currentAd?.release()
        currentAd = null
    }

    private fun loadFromSdk(
        activity: Activity,
        adLoadParam: AdLoadParam,
        loadCallback: FeedAdLoadCallback,
    ) {
        LogUtil.d("AdManager"," loadAdFromSdk enter ${"isLoading=" + isLoading}")
        AdManager.checkAdSdkInit("loadFeedAd")
        val adId = adLoadParam.adId

        // The caller's callback becomes the registry's current receiver before the isLoading
        // check, so a request made during a load replaces the receiver instead of starting a
        // second load.
        val observer = adCallback
        observer.clearCurrent()
        loadCallback?.let { observer.setCurrent(it) }
        // 正在加载时不再重复加载
        if (isLoading) {
            LogUtil.d("AdManager", "loadAdFromSdk 信息流广告 ${adLoadParam.adId}正在加载中...")
            return
        }

        // 获取分发回调的代理
        val listener = observer.getProxy()

        // Null image sizes become 0 before conversion. For example, at density 3 an imageWidth of
        // 1080 gives 360 dp for skySize, while a width of 1080 stays in px for templateSize and
        // becomes 360 dp for the draw full-screen size.
        val adWidthDp = pxToDip(adLoadParam.imageWidth ?: 0)     // SDK使用DP
        val adHeightDp = pxToDip(adLoadParam.imageHeight ?: 0)   // SDK使用DP
        val adWidthPx = adLoadParam.width                        // 后续设置size使用px
        val adHeightPx = adLoadParam.height                      // 后续设置size使用px
        val adWidthDpForDraw = pxToDip(adLoadParam.width)        // 插屏SDK使用DP
        val adHeightDpForDraw = pxToDip(adLoadParam.height)      // 插屏SDK使用DP
        try {
            // The lock is set inside the try, so the catch path's singleLoadRecycle resets it if
            // building or starting the loader throws.
            isLoading = true
            val loader = SkyManager.getInstance().obtainFeedLoader()
            val feedLoadParam = FeedSkyLoadParam().apply {
                setContext(activity)
                setAdPositionId(adId)
                setOrientation(LoaderParam.Oritentation.HORIZONTAL)
                setResultType(LoaderParam.ResultType.TEMPLATE)
                setLoadType(if (adLoadParam.isDrawAd) DrawOrFeed.DRAW else DrawOrFeed.FEED)
                setBackgroundColor(adLoadParam.adBackgroundColor)
                setNightMode(adLoadParam.nightMode)
                setVideoMute(true)

                // 信息流与插屏尺寸均使用DP单位
                skySize(adWidthDp, adHeightDp)
                drawFullScreenSkySizeDp(adWidthDpForDraw, adHeightDpForDraw)
                templateSize(adWidthPx, adHeightPx)
                setBook_id(adLoadParam.bookId)
                val json = JSONObject()
                // The request sequence number is passed to the SDK as business context under
                // ad_request_count.
                json.put("ad_request_count", adLoadParam.adReqSeq)
                busContext(json)
            }
            loader.setAdLoaderParam(feedLoadParam)
            loader.setAdLoadListener(FeedLoadListener(adLoadParam, listener, this, adId, loader))

            // Without loadTimeOut no timer is set, and the load ends only through the listener or
            // recycle. When the timer fires, the load is cancelled and reported as failure -2
            // before the state is reset.
            adLoadParam.loadTimeOut?.let { timeout ->
                loadTimeoutTask = TaskManager.delayTask(timeout.toLong()) {
                    LogUtil.d("AdManager","loadAd timeOut ")
                    sdkLoader?.cancelAdsLoading()
                    isLoading = false
                    listener.onLoadFail(adLoadParam, -2, "timeOutCancel")
                    singleLoadRecycle()
                }
            }
            adLoadParam.onLoadStart()
            loader.load()
            sdkLoader = loader

        } catch (e: Exception) {
            LogUtil.d("AdManager","loadRewardAd Exception：${e.message}")
            LogUtil.e(e)
            // Failure -1 carries the exception message, or a fixed fallback text when the
            // exception has none.
            listener.onLoadFail(adLoadParam, -1, e.message ?: "加载出现异常")
            singleLoadRecycle()
        }
    }
    /**
     * Converts px to dp with the density from AutoSizeHelper, rounding half up: 300 px at density
     * 2.75 gives 109.09 + 0.5, which truncates to 109.
     */
    fun pxToDip(pxValue: Int): Int {
        val density = AutoSizeHelper.getInitDensity()
        //计算结果可能为 0，加算入可能截断的小数 0.5，后续截取正整数
        if (density == 0.0f) {
            LogUtil.w("px2dipByDensity", "px2dipByDensity error:density")
            // 密度无效时使用系统换算
            return DisplayUtils.pxToDp(AppModule.application,pxValue)
        }
        return (pxValue / density + 0.5).toInt()
    }
    //单次加载回收
    private fun singleLoadRecycle(){
        // Runs after each success, failure, timeout or exception so the next loadFromSdk can
        // start; it never touches the cache or the displayed ad.
        LogUtil.d("AdManager","singleLoadRecycle")
        isLoading = false
        loadTimeoutTask?.cancel()
        loadTimeoutTask = null
        //清理回调
        adCallback.clearCurrent()
        sdkLoader = null
    }
    /**
     * Shared by every load of this manager: the general feed load observer is always attached,
     * while the current receiver changes with each request. It is declared after its uses, but as
     * a property it is initialised at construction, before any method can run.
     */
    private var adCallback: CallbackRegistry<FeedAdLoadCallback> = CallbackRegistry(
        FeedAdLoadCallback::class.java).apply { addObserver(AdCallbacks().feedLoadCallback) }


    class FeedLoadListener(
        private val adLoadParam: AdLoadParam,
        private val callback: FeedAdLoadCallback,
        private val manager: FeedAdManager,
        private val adId: String,
        private val loader: FeedLoader
    ) : FeedSkyListener {
        /**
         * One controller is made per listener, and so per SDK load; it is filled in only by
         * onFeedSkyLoaded and then returned on success.
         */
        private val controller = FeedAdController(adLoadParam)

        override fun onStartLoad(dzFeedSky: FeedSky?) {
           LogUtil.d("AdManager", "onStartLoad 广告位--$adId")
            callback.onLoadStart(adLoadParam)
        }

        override fun onLoaded(dzFeedSky: FeedSky?) {

        }

        override fun onFail(dzFeedSky: FeedSky?, msg: String?, errorCode: String?) {
            LogUtil.w("AdManager", "onFail 获取广告失败，code: $errorCode, msg: $msg")
            callback.onLoadFail(adLoadParam, -1, "code: $errorCode, msg: $msg")
            manager.singleLoadRecycle()
        }

        override fun onFeedSkyLoaded(dzFeedSkyHolder: FeedAdHolder?, ads: MutableList<DZFeedSky>?) {
            // Only the first ad in the holder is used; a null holder yields a null sky.
            val sky = dzFeedSkyHolder?.dzFeedSkyList?.get(0)
            LogUtil.d("AdManager", "onLoaded 广告位--$adId 代码位--${sky?.slotId} dzFeedSkyList size=${dzFeedSkyHolder?.dzFeedSkyList?.size}")
            controller.setAdHolder(dzFeedSkyHolder)
            controller.setSky(sky)
            controller.setFeedLoader(loader)
            callback.onLoadSuccess(adLoadParam, controller)
            // Recycle runs after the success callback, so isLoading is still true while that
            // callback runs.
            manager.singleLoadRecycle()
        }

    }

    class FeedInteractionAdapter(private val controller: FeedAdController, private val listener: FeedAdListener) : DzFeedInteractionListener {
        override fun onVideoStart(playDuration: Long) {
            listener.onAdClicked(controller)
        }

        override fun onVideoProgress(current: Long, total: Long) {
        }

        override fun onVideoClick() {
        }

        override fun onVideoComplete() {
            listener.onAdLoaded(controller)
        }

        override fun onVideoSilence(isSilence: Boolean) {
        }

        override fun onShow(dzFeedSky: FeedSky?) {
            // Visibility and ad info are set before onSuccess, so listeners receive a fully built
            // controller.
            controller.setVisible(true)
            //构建广告信息
            controller.buildAdInfo()
            listener.onSuccess(controller)
        }

        override fun onVideoPlayStateChange(state: DZFeedSky.PlaySate?) {
        }

        override fun onVideoError(errorMsg: String?) {
        }

        override fun onClose(dzFeedSky: FeedSky?) {
            listener.onClose(controller)
        }

        override fun onFail(dzFeedSky: FeedSky?, errorMsg: String?, errorCode: String?) {
        }

        override fun onShowFail(dzFeedSky: FeedSky?, errorMsg: String?) {
            listener.onError(controller, -100000, errorMsg ?: "")
        }

        override fun onDownloadStart() {
        }

        override fun onDownloadFinish(appName: String?) {
        }

        override fun onInstallStart() {
        }

        override fun onInstalled() {
        }

        override fun onInstallFail() {
        }

        override fun downloadProgress(progress: Float) {
        }

        override fun isTimingInVideoView(view: Boolean) {
        }

        override fun onClick(dzFeedSky: FeedSky?) {
            LogUtil.d("AdManager", "FeedInteraction click")
            listener.onStart(controller)
        }
    }


}
