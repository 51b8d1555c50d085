/*
 * Coordinates the splash screen: start arms a load timeout and may preload a third-party ad from
 * cached info, while a listener registered on ResultNotifier receives the server decision, updates
 * the cold or hot cache and may start a live load. checkProcessStage then picks one of three
 * outcomes: no ad, the self-operated ad in compSelfAd, or a ready ad from compThirdAd.
 * handleResult delivers that choice to the ActionListener2 once. Lifecycle callbacks hold a result
 * while the screen is stopped and replay it on start, and detaching from the window releases the
 * listener and timer and may restart OCPC polling.
 */
package com.dz.business.splash.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.splash.SplashAd
import com.dz.business.base.api.UserService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.splash.data.AppOperation
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.ResultNotifier
import com.dz.business.splash.databinding.SplashAdCompBinding
import com.dz.business.splash.utils.LaunchUtil
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.google.gson.Gson

/**
 * 开屏广告组件
 */
class SplashAdComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<SplashAdCompBinding, Any>(context, attr, defStyleAttr),
    ActionListenerHolder<SplashAdComp.ActionListener2> {
    companion object {
        /**
         * Default wait before handleResult(RESULT_LOAD_TIMEOUT) when the info passed to start has
         * no loadTimeOut.
         */
        private const val loadAdTimeOutMills = 2000L
        const val showTimeOutMills = 2000L

        /**
         * Passed to onAdShow and onAdClick so the listener can tell which child produced the
         * event.
         */
        const val AD_SOURCE_SELF = 1
        const val AD_SOURCE_THIRD = 2

        /**
         * Result keys stored in loadResult and switched on in handleResult.
         */
        const val RESULT_WITHOUT_AD = "withoutAd"
        const val RESULT_SHOW_SELF_AD = "showSelfAd"
        const val RESULT_SHOW_THIRD_AD = "showThirdAd"
        const val RESULT_LOAD_TIMEOUT = "timeOUt"

    }

    /**
     * Last result given to handleResult, kept even when it was not delivered so onStart can replay
     * it.
     */
    private var loadResult: String? = null

    /**
     * Null until the server result arrives; checkProcessStage does nothing until it is true.
     */
    private var hasSplashResultEnd: Boolean? = null
    private var mOcpcResult: OCPCInfo? = null
    private var mAppOperationResult: AppOperation? = null
    /**
     * Set on the first delivered result; later handleResult calls only update loadResult and
     * mSplashAd.
     */
    private var hasLoadResult = false
    /**
     * Built only from the live server result, because start's parameter shadows this field. Null
     * here and in mAppOperationResult means there is no operation at all.
     */
    private var mSplashAdInfo: SplashAdInfo? = null

    /**
     * 是否在后台
     */
    private var onBackground: Boolean = false
    /**
     * Third-party ad handed to handleResult, replayed together with loadResult from onStart.
     */
    private var mSplashAd: SplashAd? = null
    /**
     * Set in onPause and cleared in onResume, so a resume that follows a pause while an ad is
     * showing closes the splash.
     */
    private var hasPause = false

    /**
     * 超时定时任务
     */
    private var loadAdTimerTask: TaskHandle? = null


    /**
     * The listener removes itself on its first result.
     */
    private fun listenerSplashResult() {
        ResultNotifier.addListener(splashResultListener)
    }


    /**
     * Order matters: the result state and cache are written first, and checkProcessStage runs
     * last, because it needs hasSplashResultEnd to be true.
     */
    private val splashResultListener = object : ResultNotifier.ResultListener {
        override fun onResult(operationResult: ResultNotifier.OperationResult) {
            val adScene = operationResult.resultCode
            val firstBean = operationResult.firstBean
            val webAdOperating = operationResult.secondBean
            val ocpcInfoResult = operationResult.ocpcInfo

            ResultNotifier.removeListener(this)
            hasSplashResultEnd = true
            mOcpcResult = ocpcInfoResult

            // secondBean counts as a self ad only when it is an AppOperation; any other type
            // leaves the field null.
            mAppOperationResult = webAdOperating as? AppOperation

            // Polling is stopped whenever stop is anything but 1, including when ocpcInfo is null;
            // recycleRes restarts it under the same condition.
            if (ocpcInfoResult?.stop != 1) {
                stopOcpcLooping()
            }
            //是否需要处理
            var needOpenOcpcBook =
                ocpcInfoResult?.baseBookVo != null && ocpcInfoResult.bookDealType == 1

            // Example: preloadSeries == 1 gives no live load, clears the scene cache and reports
            // the advertId to onAdError.
            val preLoadSeries = firstBean?.advertInfoVo?.preloadSeries == 1
            val needTriggerPreLoad = firstBean != null && !preLoadSeries && !needOpenOcpcBook
            if (needTriggerPreLoad) {
                val splashAdInfo = SplashAdInfo()
                splashAdInfo.scene = adScene
                splashAdInfo.adOperation = firstBean

                // waitMilliSec only goes into the cached info for the next launch; the timer
                // already armed in start is not rescheduled.
                splashAdInfo.loadTimeOut = splashAdInfo.adOperation?.waitMilliSec?.toLong()

                splashAdInfo.hotSplashBackgroundIntervalMilliSec =
                    ocpcInfoResult?.adIntervalMilliSec?.toLong()
                // The cache is written before loading, so the next call to start can preload from
                // it.
                putCache(splashAdInfo)
                mSplashAdInfo = splashAdInfo

                // Skipped when compThirdAd is already bound, for example by start's cached
                // preload, so the same ad is not loaded twice.
                if (mViewBinding.compThirdAd.mData == null) {
                    LogUtil.d("SplashAdComp", "start  触发实时加载 ${splashAdInfo.toJson()}")
                    //根据下发数据动态加载广告
                    mViewBinding.compThirdAd.bindData(splashAdInfo)
                }
            }
            // With no bean, or with a series preload, the scene cache is cleared so a later launch
            // does not preload stale config.
            if (firstBean == null || preLoadSeries) {//组合广告
                clearCache(adScene)
            }

            if (preLoadSeries && firstBean != null) {
                firstBean.advertInfoVo?.advertId?.let {
                    AdService.getService()?.onAdError(it)
                }
            }

            LogUtil.d("SplashAdComp", "onSplashDataResult checkProcessStage ")
            checkProcessStage()
        }
    }

    /**
     * Called by the server-result listener and by compThirdAd's onLoadAdEnd. Priority: no ad (no
     * operation, an OCPC book to open, or a deep link), then the self ad, then an available
     * third-party ad, then no fill once loading has ended. Otherwise it waits for the next
     * onLoadAdEnd or for the timer.
     */
    private fun checkProcessStage() {
        if (hasSplashResultEnd != true) {
            LogUtil.d("SplashAdComp", "checkProcessStage  no splashResultEnd return")
            return
        }
        //是否需要处理
        val needOpenOcpcBook =
            mOcpcResult?.baseBookVo != null && mOcpcResult?.bookDealType == 1

        // Only logged; it does not affect the choice.
        val hasAppInitOverFlowBoolean = AppDataKv.appInitialized
        val deepLinkOpen = LaunchUtil.getLaunchDeepLink().isNotEmpty()

        val noOperation = mAppOperationResult == null && mSplashAdInfo == null

        LogUtil.d(
            "SplashAdComp",
            "checkProcessStage  needOpenOcpcBook=$needOpenOcpcBook  hasAppInit=$hasAppInitOverFlowBoolean" +
                    " deepLinkOpen=$deepLinkOpen noOperation=$noOperation"
        )

        // Example: a non-empty launch deep link gives no ad even when a self ad was returned.
        if (noOperation || needOpenOcpcBook || deepLinkOpen) {
            this.mViewBinding.compThirdAd.recycleRes()
            handleResult(RESULT_WITHOUT_AD)
            return
        }


        //是否有自营广告或三方广告
        if (mAppOperationResult != null) {
            this.mViewBinding.compThirdAd.recycleRes()
            handleResult(RESULT_SHOW_SELF_AD)
            return
        }

        // Null while the third-party load is still running.
        val mAdapterAd = this.mViewBinding.compThirdAd.getAvailableAd()
        if (mAdapterAd != null) {
            handleResult(RESULT_SHOW_THIRD_AD, mAdapterAd)
            return
        }

        // The empty branch leaves the timeout task running as the fallback.
        if (mViewBinding.compThirdAd.hasLoadEnd()) {
            LogUtil.d("SplashAdComp", "checkProcessStage  无广告填充")
            handleResult(RESULT_WITHOUT_AD)
        } else {
            //等待加载完成
        }
    }


    /**
     * 处理页面结果
     * @param splashAd 广告data
     * @param result 当前阶段
     */
    private fun handleResult(result: String, splashAd: SplashAd? = null) {
        // The result is stored and the timer cancelled before the background check, so a result
        // reached after onStop is neither lost nor followed by a timeout. onStart then calls this
        // again with the stored values and delivers them.
        LogUtil.d("SplashAdComp", "handleResult  result=$result")
        loadResult = result
        mSplashAd = splashAd
        loadAdTimerTask?.cancel()
        if (onBackground) {
            LogUtil.d("SplashAdComp", "handleResult  onBackground=return")
            return
        }
        if (hasLoadResult) {
            LogUtil.d("SplashAdComp", "handleResult  hasLoadResult=return")
            return
        }
        hasLoadResult = true

        when (result) {
            RESULT_WITHOUT_AD -> {
                withoutAd()
            }

            RESULT_SHOW_THIRD_AD -> {
                // A third-party result with a null ad still sets hasLoadResult and shows nothing.
                splashAd?.let {
                    showThirdAd(it)
                }
            }

            RESULT_SHOW_SELF_AD -> {
                mAppOperationResult?.let {
                    showAppOperation(it)
                }
            }

            RESULT_LOAD_TIMEOUT -> {
                mActionListener?.onLoadTimeout()
            }
        }
    }


    /**
     * 释放资源，按需重启ocpc轮询
     */
    private fun recycleRes() {
        // Runs only from onDetachedFromWindow.
        mSplashAd = null
        loadAdTimerTask?.cancel()
        ResultNotifier.removeListener(splashResultListener)

        // Same stop != 1 test as the listener, so polling stopped during the splash is resumed
        // afterwards.
        if (mOcpcResult?.stop != 1) {
            //需要继续轮询
            restartOcpcLooping()
        }
    }

    private fun clearCache(scene: Int) {
        when (scene) {
            // Scene 19 also resets the background time to 60000 ms, replacing any interval
            // putCache stored. Other scenes do nothing.
            19 -> {
                AppDataKv.hotSplashAdConfigCache = ""
                //重置时长
                AppDataKv.hotSplashAdBackgroundTime = 60000L
            }

            18 -> {
                AppDataKv.coldSplashAdConfigCache = ""
            }
        }
    }

    /**
     * 保持缓存
     */
    private fun putCache(splashAdInfo: SplashAdInfo) {

        // Scenes other than 18 and 19 write nothing.
        if (splashAdInfo.adOperation?.advertInfoVo?.preloadSeries == 1) {
            //组合广告不保存缓存
            return
        }
        //冷热启动分别处理
        when (splashAdInfo.scene) {
            18 -> {

                AppDataKv.coldSplashAdConfigCache = splashAdInfo.toJson()
            }

            19 -> {
                AppDataKv.hotSplashAdConfigCache = splashAdInfo.toJson()
                // The stored background time changes only when the server sent an interval.
                splashAdInfo.hotSplashBackgroundIntervalMilliSec?.let {
                    AppDataKv.hotSplashAdBackgroundTime = it
                }
            }
        }
    }

    private fun showAppOperation(operation: AppOperation) {
        LogUtil.d("SplashAdComp", "  showAppOperation  ")
        mViewBinding.compSelfAd.bindData(operation)
    }


    private fun showThirdAd(splashAd: SplashAd) {
        val binding = mViewBinding

        // For scene 19 the ad is constrained from the parent top down to bottomSpace; other scenes
        // keep the constraints set in the layout.
        val layoutParams = binding.compThirdAd.layoutParams as ConstraintLayout.LayoutParams
        mSplashAdInfo?.let {
            if (it.scene == 19) {
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = binding.bottomSpace.id
                binding.compThirdAd.layoutParams = layoutParams
            }
        }
        binding.compThirdAd.toShowAd(splashAd)
    }

    private fun withoutAd() {
        LogUtil.d("SplashAdComp", "  withoutAd ")
        mActionListener?.onWithoutAd()
    }


    /**
     * 停止ocpc轮询
     */
    private fun stopOcpcLooping() {
        OCPCManager.stopCompensateLooping()
    }

    /**
     * 重启ocpc轮询
     */
    private fun restartOcpcLooping() {
        OCPCManager.startCompensateLooping()
    }


    override fun initData() {

    }

    override fun initListener() {
        // Maps child callbacks to this component's listener; onShowTimeout from either child
        // becomes onAdFinish.
        mViewBinding.compThirdAd.setActionListener(object : SplashThirdAdComp.ActionListener2 {

            // A finished third-party load may now settle a decision that was waiting.
            override fun onLoadAdEnd() {
                LogUtil.d("SplashAdComp", "onLoadAdEnd checkProcessStage ")
                checkProcessStage()
            }

            override fun onAdShow() {
                mActionListener?.onAdShow(AD_SOURCE_THIRD)
            }

            override fun onShowTimeout() {
                mActionListener?.onAdFinish()

            }

            override fun onAdClick() {
                mActionListener?.onAdClick(AD_SOURCE_THIRD)
            }

            override fun onAdClose() {
                mActionListener?.onClose()
            }
        })

        // Self-ad events report AD_SOURCE_SELF; only a marketing jump passes the operation
        // through.
        mViewBinding.compSelfAd.setActionListener(object : SplashSelfAdComp.SplashSelfAdListener {


            override fun onAdvertShow(operation: AppOperation) {
                mActionListener?.onAdShow(AD_SOURCE_SELF)
            }

            override fun onShowTimeout() {//广告播放结束

                mActionListener?.onAdFinish()

            }

            override fun onMarketingJump(operation: AppOperation) {

                mActionListener?.onAdClick(AD_SOURCE_SELF, operation)
            }

            override fun onClose() {

                mActionListener?.onClose()

            }

        })
    }


    override fun initView() {

        getUILifecycleOwner()?.lifecycle?.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                }


                // Example: the user leaves during an ad (onPause) and returns (onResume), so
                // onClose is sent instead of resuming the ad.
                override fun onResume(owner: LifecycleOwner) {

                    if (hasPause && hasAdShowing()) {
                        mActionListener?.onClose()
                    }
                    hasPause = false
                }

                // Replays a result that handleResult held back while the screen was stopped.
                override fun onStart(owner: LifecycleOwner) {
                    onBackground = false
                    loadResult?.let {
                        handleResult(it, mSplashAd)
                    }
                }

                override fun onPause(owner: LifecycleOwner) {
                    hasPause = true

                }

                override fun onStop(owner: LifecycleOwner) {
                    onBackground = true
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // Unregisters itself so the owner's lifecycle no longer calls into this
                    // component.
                    owner.lifecycle.removeObserver(this)
                }
            }
        )
    }

    private fun hasAdShowing(): Boolean {
        // True if either child reports an ad on screen.
        return mViewBinding.compThirdAd.isAdShowing() || mViewBinding.compSelfAd.isAdShowing
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycleRes()
    }

    override var mActionListener: ActionListener2? = null

    override fun setActionListener(listener: ActionListener2?) {
        mActionListener = listener
    }

    /**
     * Should be called after the listener is set, since the timeout and child callbacks report
     * through mActionListener. Example: loadTimeOut 3000 arms a 3000 ms timer; a null info arms
     * 2000 ms.
     */
    fun start(mSplashAdInfo: SplashAdInfo?) {
        //监听结果返回
        listenerSplashResult()
        //启动超时定时任务
        loadAdTimerTask = TaskManager.delayTask(mSplashAdInfo?.loadTimeOut ?: loadAdTimeOutMills) {
            // Delivers the timeout only if no other result was delivered first.
            handleResult(RESULT_LOAD_TIMEOUT)
        }

        // Cached info triggers a preload only outside young mode (isYoungMode != 1) and only when
        // this component has no data yet.
        if (mSplashAdInfo != null
            && AppDataKv.isYoungMode != 1
            && mData == null
        ) {

            LogUtil.d("SplashAdComp", "start  有缓存触发预加载 ${mSplashAdInfo.toJson()}")
            //根据下发数据动态加载广告
            mViewBinding.compThirdAd.bindData(mSplashAdInfo)
        }
    }


    /**
     * Callbacks the splash host implements; adSource is AD_SOURCE_SELF or AD_SOURCE_THIRD.
     */
    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2 {


        fun onAdShow(adSource: Int)


        fun onClose()


        fun onAdClick(adSource: Int, operation: AppOperation? = null)


        fun onAdFinish()


        fun onWithoutAd()


        fun onLoadTimeout()
    }


    /**
     * Serialized with toJson into the cold or hot cache, and read back through parse.
     */
    class SplashAdInfo : BaseBean() {
        var adOperation: BaseOperationBean? = null

        /**
         * 18 selects the cold cache in putCache and clearCache; 19 selects the hot cache.
         */
        var scene: Int = 18
        var loadTimeOut: Long? = null

        var hotSplashBackgroundIntervalMilliSec: Long? = null

        companion object {
            /**
             * An empty string gives null; malformed JSON is logged, reported through UserService
             * and also gives null.
             */
            fun parse(jsonStr: String): SplashAdInfo? {
                if (jsonStr.isEmpty()) {
                    return null
                }

                return try {
                    LogUtil.d("Json2ObjUtil", "jsonParam = $jsonStr")
                    Gson().fromJson(jsonStr, SplashAdInfo::class.java)
                } catch (e: Exception) {
                    LogUtil.d("Json2ObjUtil", "toObjException = $e")
                    UserService.get()?.reportError(e, jsonStr)
                    null
                }
            }
        }
    }
}
