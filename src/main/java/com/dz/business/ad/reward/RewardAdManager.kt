/*
 * Loads and shows rewarded video ads through the SkyManager reward loader, keeps preloaded ads in
 * a cache keyed by ad id, and lays a loading overlay over the activity window while a
 * load-and-show request is pending. load() shows the overlay and wraps the caller's listeners,
 * then goes through loadAd. loadAd serves a valid cached ad or falls back to loadAdFromSdk. A
 * successful load flows into showAd and showSkyAd, which hook the sky's action listener and
 * forward its events as RewardAdListener calls. Only one SDK load runs at a time: isLoading,
 * timeoutTask, videoLoader and the registry's current load callback are shared state, and reset()
 * clears them after success, failure, timeout or exception.
 */
package com.dz.business.ad.reward

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.lanvivio.base.Sky.RewardSky
import com.lanvivio.base.data.bean.sky.RewardCloseParams
import com.lanvivio.base.data.loadparam.LoaderParam
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam
import com.lanvivio.base.data.showparam.RewardSkyShowParam
import com.lanvivio.base.listener.sky.RewardActionListener
import com.lanvivio.base.listener.sky.RewardSkyLoadListener
import com.lanvivio.core.manager.SkyManager
import com.lanvivio.core.manager.loader.RewardVideoLoader
import com.dz.business.ad.AdManager
import com.dz.business.ad.R
import com.dz.business.ad.callback.AdCallbacks
import com.dz.business.ad.callback.CallbackRegistry
import com.dz.business.ad.ui.component.AdLoadingComponent
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.reward.RewardAd
import com.dz.business.base.ad.reward.RewardAdListener
import com.dz.business.base.ad.reward.RewardAdLoadCallback
import com.dz.business.base.ad.reward.RewardAdLoader
import com.dz.business.base.main.MainService
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.MainThreadUtils
import java.util.LinkedHashMap

private const val TAG = "AdManager"

class RewardAdManager : RewardAdLoader {

    /**
     * Set only after the SDK load has been started and cleared by reset(); recycle() and the
     * timeout task use it to cancel a request in flight.
     */
    private var videoLoader: RewardVideoLoader? = null
    /**
     * While true, loadAdFromSdk still swaps in the newest result callback but starts no second SDK
     * request, so only the latest caller hears the pending outcome.
     */
    private var isLoading = false
    /**
     * Pending timeout for the running load; reset() cancels it so it cannot fire after the SDK has
     * already answered.
     */
    private var timeoutTask: TaskHandle? = null

    /**
     * 内部的广告回调，加工后再回调给业务层
     */
    private val loadCallback = CallbackRegistry(RewardAdLoadCallback::class.java).apply {
        // The AdCallbacks observer stays registered for the manager's lifetime, while the current
        // callback is replaced per request in loadAdFromSdk and cleared in reset().
        addObserver(AdCallbacks().rewardLoadCallback)
    }

    /**
     * 缓存的广告
     */
    private var adCache: MutableMap<String, RewardAdWrapper>? = null

    /**
     * 当前广告，当前正常展示
     */
    private var currentAd: RewardAdWrapper? = null


    /**
     * Load-then-show entry point: the overlay goes up first, and it comes down on a load failure,
     * on show success or close, or just before the ad is shown.
     */
    override fun load(
        activity: Activity,
        adLoadParam: AdLoadParam,
        bisLoadCallback: RewardAdLoadCallback,
        bisShowCallback: RewardAdListener,
    ) {
        showLoading(activity)

        val showCallback = object : RewardAdListener {
            // Besides notifying the caller, a successful show removes the overlay and posts an
            // empty splash event on the ad event bus.
            override fun onSuccess(ad: RewardAd) {
                this@RewardAdManager.dismissLoading(activity)
                bisShowCallback.onSuccess(ad)
                AdEventBus.getEvents().splashEvent().postEvent(null)
            }

            // Closing also posts an empty reward event so other listeners on the bus learn the
            // reward ad finished.
            override fun onClose(ad: RewardAd) {
                this@RewardAdManager.dismissLoading(activity)
                bisShowCallback.onClose(ad)
                AdEventBus.getEvents().rewardEvent().postEvent(null)
            }

            override fun onAdClosed(ad: RewardAd) {
                bisShowCallback.onAdClosed(ad)
            }

            override fun onShow(ad: RewardAd) {
                bisShowCallback.onShow(ad)
            }

            override fun onAdShown(ad: RewardAd) {
                bisShowCallback.onAdShown(ad)
            }

            override fun onError(ad: RewardAd, code: Int, msg: String) {
                bisShowCallback.onError(ad, code, msg)
            }

            override fun onStart(ad: RewardAd) {
                bisShowCallback.onStart(ad)
            }
        }

        // This local shadows the loadCallback field; it is what loadAd passes on, and it becomes
        // the registry's current callback when the SDK is used.
        val loadCallback = object : RewardAdLoadCallback {

            override fun onLoadSuccess(adLoadParam: AdLoadParam, ad: RewardAd) {
                bisLoadCallback.onLoadSuccess(adLoadParam, ad)
                // The show position is copied from the load parameters onto the ad before showing,
                // so the shown ad carries where it was requested.
                ad.getParam().adShowPosition = adLoadParam.adPosition
                this@RewardAdManager.showAd(activity, ad, showCallback)
            }

            override fun onLoadStart(adLoadParam: AdLoadParam) {
                bisLoadCallback.onLoadStart(adLoadParam)
            }

            override fun onLoadFail(adLoadParam: AdLoadParam, code: Int, msg: String) {
                bisLoadCallback.onLoadFail(adLoadParam, code, msg)
                this@RewardAdManager.dismissLoading(activity)
            }
        }
        loadAd(activity, adLoadParam, loadCallback)
    }


    /**
     * @param activity
     * @param ad 加载好的广告
     * @param callback 显示回调（广告次数、关闭等。
     */
    private fun showAd(activity: Activity, ad: RewardAd, callback: RewardAdListener) {
        // The previous ad's callback is released first so events from an earlier ad no longer
        // reach listeners once a new one is shown.
        dismissLoading(activity)
        releaseCurrentAd()
        //---------builder
        val builder = CallbackRegistry(RewardAdListener::class.java).apply {
            addObserver(AdCallbacks().rewardCallback)
            setCurrent(callback)
        }
        // showSkyAd calls this proxy; the registry holds the AdCallbacks reward observer plus the
        // caller's callback as current.
        val managerCallback = builder.getProxy()
        // Ads reaching here come from loadAd, which only yields RewardAdWrapper instances (from
        // the cache or built in onLoaded), so the cast holds for this path.
        ad as RewardAdWrapper
        ad.setCallback(builder)

        currentAd = ad

        //---------show
        showSkyAd(activity, ad, managerCallback)
    }

    /**
     * Preloading shares loadAdFromSdk's single-load rule, so if a load is running its silent
     * callback takes over that request's result; a failed preload is simply dropped.
     */
    override fun preload(activity: Activity, adLoadParam: AdLoadParam) {
        LogUtil.debug(TAG, "RewardAdManager preLoadAd ")
        //防止重复创建 广告
        if (hasCachedAd(adLoadParam.adId)) {
            LogUtil.debug(TAG, "RewardAdManager preLoadAd 已有缓存")
            return
        }
        val cacheCallback = object : RewardAdLoadCallback {
            override fun onLoadStart(adLoadParam: AdLoadParam) {}

            override fun onLoadFail(adLoadParam: AdLoadParam, errorCode: Int, msg: String) {}

            override fun onLoadSuccess(adLoadParam: AdLoadParam, ad: RewardAd) {
                putCachedAd(adLoadParam.adId, ad as RewardAdWrapper)
            }
        }
        loadAd(activity, adLoadParam, cacheCallback)
    }

    /**
     * The SDK request is cancelled before reset() nulls videoLoader, because afterwards nothing
     * would be left to cancel.
     */
    override fun recycle() {
        videoLoader?.cancelAdsLoading()
        reset()
        releaseCurrentAd()
        clearCache()
    }

    /**
     * Idempotent: the overlay is found by its fixed view id, so repeated calls add at most one
     * view. The decor view is assumed to be a FrameLayout.
     */
    private fun showLoading(activity: Activity) {
        LogUtil.debug(TAG, "loadAd showLoading isMainThread:${MainThreadUtils.isMainThread()}")
        val decorView = activity.window.decorView as FrameLayout
        val loadingView = decorView.findViewById<View>(R.id.ad_loading_comp_id)
        if (loadingView == null) {
            val adLoadingComponent = AdLoadingComponent(activity)
            adLoadingComponent.isEnabled = false
            adLoadingComponent.id = R.id.ad_loading_comp_id
            // MATCH_PARENT both ways, so the overlay covers the whole window.
            decorView.addView(adLoadingComponent, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Removes the overlay if present and does nothing otherwise, so the several paths that call it
     * can overlap harmlessly.
     */
    private fun dismissLoading(activity: Activity) {
        LogUtil.debug(TAG, "loadAd dismissLoading isMainThread:${MainThreadUtils.isMainThread()}")
        val decorView = activity.window.decorView as FrameLayout
        val loadingView = decorView.findViewById<View>(R.id.ad_loading_comp_id)
        if (loadingView != null) {
            decorView.removeView(loadingView)
        }
    }

    /**
     * Every load path tags the parameters with the reward-video type string before deciding
     * between cache and SDK.
     */
    private fun loadAd(activity: Activity, param: AdLoadParam, resultCallback: RewardAdLoadCallback) {
        param.adType = "激励视频"
        // The entry is removed before it is checked, so a cached ad is used at most once and a
        // stale one is discarded; for example, an expired ad for id A is dropped and A is fetched
        // again from the SDK.
        val ad = removeCachedAd(param.adId)
        //如果有缓存，则直接回调成功
        if (ad != null && ad.isSkyValid(AppModule.getApplication())) {
            LogUtil.debug(TAG, "RewardAdManager loadAd 使用缓存 ")
            // The start and success calls are made synchronously in the same order an SDK load
            // would give them, so callers see one sequence either way.
            resultCallback.onLoadStart(param)
            resultCallback.onLoadSuccess(param, ad)
            return
        }
        LogUtil.debug(TAG, "RewardAdManager loadAd 触发加载 ")
        loadAdFromSdk(activity, param, resultCallback)
    }

    /**
     * Unlike loadAd, this only peeks: the cached ad stays in place whether or not it is still
     * valid.
     */
    private fun hasCachedAd(adId: String): Boolean {
        val cachedAd = adCache?.get(adId)
        return cachedAd != null && cachedAd.isSkyValid(AppModule.getApplication())
    }

    private fun loadAdFromSdk(activity: Activity, param: AdLoadParam, resultCallback: RewardAdLoadCallback) {
        LogUtil.debug(TAG, " loadAdFromSdk enter isLoading=$isLoading")
        val adId = param.adId
        AdManager.checkAdSdkInit("loadRewardAd")
        // The new result callback replaces the old one before the busy check, which is how a later
        // caller takes over a load already in flight.
        loadCallback.clearCurrent()
        loadCallback.setCurrent(resultCallback)

        if (isLoading) {
            LogUtil.debug(TAG, "loadAdFromSdk 激励视频正在加载中...")
            return
        }
        // The proxy is taken once here so the SDK listener, the timeout and the exception path all
        // report through the same registry.
        val callback = loadCallback.getProxy()

        try {
            isLoading = true
            val adLoader = SkyManager.getInstance().obtainRewardVideoLoader()
            val skyLoadParam = RewardSkyLoadParam()
            skyLoadParam.adPositionId = adId
            skyLoadParam.context = resolveTopActivity(activity)
            skyLoadParam.orientation = LoaderParam.Oritentation.VERTICAL
            skyLoadParam.book_id = param.bookId
            //在加载开始进行宽高适配
            val topActivity = ActivityTracker.getTopActivity()
            // The ad size follows the top activity's window bounds; if skySize rejects them
            // (returns null), or there is no top activity, the full screen size is used. A 1080 by
            // 2200 window gives skySize(1080, 2200).
            if (topActivity != null) {
                val windowBounds = DisplayUtils.getWindowBounds(topActivity)
                if (skyLoadParam.skySize(
                        windowBounds.right - windowBounds.left, windowBounds.bottom - windowBounds.top
                    ) == null
                ) {
                    skyLoadParam.skySize(DisplayUtils.screenWidth, DisplayUtils.screenHeight)
                }
            } else {
                skyLoadParam.skySize(DisplayUtils.screenWidth, DisplayUtils.screenHeight)
            }
            adLoader.setAdLoaderParam(skyLoadParam)
            adLoader.setAdLoadListener(object : RewardSkyLoadListener {
                override fun onStartLoad(rewardSky: RewardSky?) {
                    LogUtil.debug(TAG, "onStartLoad 广告位--$adId")
                    callback.onLoadStart(param)
                }

                // A fresh wrapper is bound to the returned sky before success is reported, and
                // reset() runs only after the callback, which may already have started showing the
                // ad.
                override fun onLoaded(rewardSky: RewardSky?) {
                    val ad = RewardAdWrapper(param)
                    LogUtil.debug(
                        TAG, "onLoaded 广告位--$adId 代码位--" + rewardSky?.slotId
                    )
                    ad.bindSky(rewardSky)
                    callback.onLoadSuccess(param, ad)
                    reset()
                }

                override fun onFail(rewardSky: RewardSky?, msg: String?, errno: String?) {
                    LogUtil.warn(TAG, "onFail 获取广告失败，code: $errno, msg: $msg")
                    callback.onLoadFail(param, -1, "code: $errno, msg: $msg")
                    reset()
                }
            })
            //开启超时任务
            val timeOut = param.loadTimeOut
            timeOut?.let {
                // On timeout the request is cancelled and the caller gets code -2, as opposed to
                // -1 for SDK or exception failures.
                timeoutTask = TaskManager.delayTask(it.toLong()) {
                    LogUtil.debug(TAG, "loadAd timeOut ")
                    // 超时时尝试取消请求
                    videoLoader?.cancelAdsLoading()
                    isLoading = false
                    callback.onLoadFail(param, -2, "timeOutCancel")
                    reset()
                }
            }
            param.onLoadStart()
            adLoader.load()
            videoLoader = adLoader
        } catch (e: Exception) {
            LogUtil.debug(TAG, "loadRewardAd Exception：${e.message}")
            LogUtil.logException(e)
            callback.onLoadFail(param, -1, e.message ?: "加载出现异常")
            reset()
        }
    }

    /**
     * Prefers the activity whose class name matches MainService's token and falls back to the
     * passed activity when none is found or the service is absent.
     */
    private fun resolveTopActivity(activity: Activity?): Activity? {
        val resultActivity =
            ActivityTracker.findActivityByClassName(MainService.get()?.token)
        if (resultActivity != null) {
            return resultActivity
        }
        return activity
    }

    /**
     * Returns the manager to idle so the next loadAdFromSdk starts a new SDK request.
     */
    private fun reset() {
        isLoading = false
        timeoutTask?.cancel()
        timeoutTask = null
        loadCallback.clearCurrent()
        videoLoader = null
    }

    private fun removeCachedAd(adId: String): RewardAdWrapper? {
        return adCache?.remove(adId)
    }

    /**
     * The map is created lazily and keeps one ad per id; storing again under the same id replaces
     * the earlier ad.
     */
    private fun putCachedAd(adId: String, ad: RewardAdWrapper) {
        if (adCache == null) {
            adCache = LinkedHashMap()
        }
        adCache?.put(adId, ad)
    }

    private fun clearCache() {
        adCache?.clear()
    }

    private fun releaseCurrentAd() {
        currentAd?.releaseCallback()
        currentAd = null
    }

    /**
     * Maps SDK events onto the listener: show becomes onSuccess after fillInfo, bar click onStart,
     * video start onAdClosed, completion onAdShown, reward onShow, close onClose, and video or
     * show failures onError. Skip, no-reward, download and install events are ignored.
     */
    private fun showSkyAd(activity: Activity, ad: RewardAdWrapper, callback: RewardAdListener) {
        ad.rewardSky?.setRewardActionListener(object : RewardActionListener {
            override fun onShow(rewardSky: RewardSky?) {
                LogUtil.debug(TAG, "激励视频 onShow 代码位--" + rewardSky?.slotId)
                ad.fillInfo()
                callback.onSuccess(ad)
            }

            override fun onVideoBarClick(rewardSky: RewardSky?) {
                LogUtil.debug(TAG, "激励视频 onClick 代码位--" + rewardSky?.slotId)
                callback.onStart(ad)
            }

            override fun onVideoStart(rewardSky: RewardSky?) {
                LogUtil.debug(TAG, "激励视频 onVideoStart 代码位--" + rewardSky?.slotId)
                callback.onAdClosed(ad)
            }

            override fun onVideoComplete(rewardSky: RewardSky?) {
                LogUtil.debug(TAG, "激励视频 onVideoComplete 代码位--" + rewardSky?.slotId)
                callback.onAdShown(ad)
            }

            override fun onVideoError(rewardSky: RewardSky?) {
                LogUtil.warn(TAG, "激励视频 onVideoError")
                callback.onError(ad, -1, "video error")
            }

            override fun onSkip(rewardSky: RewardSky?) {

            }

            override fun onReward(rewardSky: RewardSky?) {
                LogUtil.debug(TAG, "激励视频 onReward 代码位--" + rewardSky?.slotId)
                callback.onShow(ad)
            }

            override fun onNoReward(rewardSky: RewardSky?) {

            }

            override fun onClose(rewardSky: RewardSky?, rewardCloseParams: RewardCloseParams?) {
                LogUtil.debug(TAG, "激励视频 onClose 代码位--" + rewardSky?.slotId)
                callback.onClose(ad)
            }

            override fun downloadProgress(percentage: Float) {

            }

            override fun onDownloadStart() {
            }

            override fun onDownloadFinish(fileName: String?) {

            }

            override fun onInstallStart() {
            }

            override fun onInstalled() {
            }

            override fun onInstallFail() {
            }

            override fun onFail(rewardSky: RewardSky?, msg: String?, code: String?) {
                LogUtil.warn(TAG, "激励视频 onFail 获取广告失败，code: $code, msg: $msg")
                // The error text is the message and the code joined with no separator.
                callback.onError(ad, -1, msg + code)
            }
        })

        // showParam stays null when the load parameters carry no show parameter, and the sky is
        // then shown with null.
        val showParam = ad.getParam().adShowParam?.let {
            val rewardSkyShowParam = RewardSkyShowParam()
            rewardSkyShowParam.showNoRewardReasonToast = it.visible
            rewardSkyShowParam
        }
        // Loading may have used a different activity (see resolveTopActivity), so the loader
        // context is pointed at the activity that actually shows the ad.
        ad.rewardSky?.loaderParam?.context = activity
        val sky = ad.rewardSky
        if (sky != null) {
            sky.show(activity, showParam)
            // The wrapper is marked as loading only after show() has been called on an existing
            // sky.
            ad.setLoading(true)
        } else {
            // If no sky is bound, the show fails straight away through onError and nothing is
            // displayed.
            callback.onError(ad, -1, "sky 广告为空")
        }
    }

}
