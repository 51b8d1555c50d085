/*
 * Shows a reward ad sourced from an interstitial and layers coin and feedback views over it. show
 * may launch an InterstitialBgActivity, then registers an activity lifecycle callback that
 * captures that background activity and the first activity isThirdActivity accepts, holding both
 * weakly. Capturing the background activity starts a one-second timer; if no third activity was
 * created by then, the background activity is finished and tracking stops. tryShowBgActivityView,
 * tryInsertFeedbackView and tryInsertForeCoinsView depend on those captured activities and do
 * nothing without them. Rewards reach rewardSky through callbackReward, which is handed to the
 * background activity and the coins view as their action.
 */
package com.lanvivio.base.Sky

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import com.lanvivio.adcommon.utils.DimensionPixelUtil
import com.lanvivio.base.data.bean.InterstitialRewardReason
import com.lanvivio.base.data.constant.SkyStyle
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam
import com.lanvivio.base.listener.ActivityLifecycleCallbackAdapter
import com.lanvivio.base.ui.widget.InterstitialCoinsView
import com.lanvivio.base.util.AdAppNameHelper
import com.lanvivio.base.util.AppUtil
import com.lanvivio.base.util.ApplicationHolder
import com.lanvivio.base.util.FeedbackUtil
import com.lanvivio.base.util.activity.InterstitialBgActivity
import com.lanvivio.base.util.timer.CancelType
import com.lanvivio.base.util.timer.CountDownTimer
import com.lanvivio.common.util.DzLog
import java.lang.ref.WeakReference

open class RewardLoadFromInterstitial(val rewardSky: RewardSky) {

    /**
     * Weak, so this object does not keep the background activity alive; cleared once this class
     * finishes it.
     */
    private var bgActivityRef: WeakReference<InterstitialBgActivity>? = null
    /**
     * Set by the first created activity that isThirdActivity accepts and never replaced while
     * non-null, so later matching activities are ignored.
     */
    private var thirdActivityRef: WeakReference<Activity>? = null
    private var bgActivityDestroyTimer: CountDownTimer? = null
    /**
     * Creation time of the third activity in epoch milliseconds; 0 means none has been created
     * yet, which the background timer checks.
     */
    private var thirdCreateTime = 0L
    private val feedbackUtil: FeedbackUtil = FeedbackUtil()
    /**
     * Set by getForeCoinsView; the lifecycle callback pauses, resumes and cancels it along with
     * the third activity and drops it when that activity is destroyed.
     */
    var coinsView: InterstitialCoinsView? = null
    /**
     * Set before the view is inserted, so the feedback entrance is added at most once per
     * instance.
     */
    private var feedbackViewInserted = false
    /**
     * Same once-only guard for the fore coins view.
     */
    private var foreViewInserted = false
    var isShowCalled = false
    private var lifecycleCallback: ActivityLifecycleCallbackAdapter? = null

    /**
     * Subclasses must call super so the flag, the background activity and the lifecycle tracking
     * are set up.
     */
    @CallSuper
    open fun show(context: Activity) {
        isShowCalled = true
        if (isShowBgActivity()) {
            context.startActivity(Intent(context, InterstitialBgActivity::class.java))
        }

        // Any earlier callback is unregistered before a new one is registered. It is also
        // unregistered when the tracked activity is destroyed, the ad fails to open, or on destroy.
        unregisterLifecycleCallback()
        ApplicationHolder.get().registerActivityLifecycleCallbacks(
            object : ActivityLifecycleCallbackAdapter() {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Each background activity created while registered replaces the reference and
                    // starts a new timer.
                    if (activity is InterstitialBgActivity) {
                        bgActivityRef = WeakReference(activity)
                        startBgTimer()
                    }
                    // Only the first match is kept; recording its creation time stops the
                    // background timer from finishing the background activity.
                    if (isThirdActivity(activity) && thirdActivityRef == null) {
                        thirdActivityRef = WeakReference(activity)
                        thirdCreateTime = System.currentTimeMillis()
                    }
                }

                override fun onActivityStopped(activity: Activity) {
                    // Identity comparison, so only the captured third activity pauses and resumes
                    // the coins countdown.
                    if (activity === getThirdActivity()) {
                        coinsView?.pause()
                    }
                }

                override fun onActivityDestroyed(activity: Activity) {
                    super.onActivityDestroyed(activity)
                    // When the captured third activity goes away, the background activity is
                    // closed if still alive and the coins countdown is cancelled and released.
                    if (activity === getThirdActivity()) {
                        ApplicationHolder.get().unregisterActivityLifecycleCallbacks(this)
                        tryFinishBgActivity("destroy")
                        coinsView?.cancelTimer()
                        coinsView = null
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                    if (activity === getThirdActivity()) {
                        coinsView?.resume()
                    }
                }
            }.also { lifecycleCallback = it }
        )
    }

    private fun unregisterLifecycleCallback() {
        lifecycleCallback?.let { ApplicationHolder.get().unregisterActivityLifecycleCallbacks(it) }
        lifecycleCallback = null
    }

    /**
     * Subclasses decide which activity belongs to the ad source; this base version matches
     * nothing, so no third activity is ever captured.
     */
    open fun isThirdActivity(activity: Activity?): Boolean {
        return false
    }

    open fun getTag(): String = "SkyLoader_RewardLoadFromInterstitial:"

    /**
     * Loads the interstitial ad; the source reports loaded or failed through rewardSky.
     */
    open fun load() {
    }

    open fun isValid(context: Context): Boolean = false

    /**
     * Base cleanup only removes the lifecycle callback; overrides should call super to keep that.
     */
    open fun destroy() {
        unregisterLifecycleCallback()
    }

    /**
     * The shown ad's facts for the host-info report, or null when the source gives none.
     */
    open fun getUpLoadHostBean(): AdAppNameHelper.UploadHostBean? = null

    /**
     * Started from onActivityCreated of the background activity; the finish action checks
     * thirdCreateTime, so a third activity created within the countdown keeps the background open.
     */
    private fun startBgTimer() {
        bgActivityDestroyTimer = CountDownTimer("coinsTimer", 100)
        bgActivityDestroyTimer?.countDownMillis = 1000 // 1秒后如果没拉起三方，则主动销毁
        bgActivityDestroyTimer?.onFinish = {
            if (this.thirdCreateTime == 0L) {
                tryFinishBgActivity("timer")
                // Unregistering here also means a third activity that appears later is never
                // captured.
                unregisterLifecycleCallback()
            }
        }
        bgActivityDestroyTimer?.start()
    }

    /**
     * Finishes the background activity only if it is still alive, and cancels the timer in every
     * case so it cannot fire after a destroy-triggered close; the reason only selects the extra
     * log line.
     */
    private fun tryFinishBgActivity(reason: String) {
        val recycleActivity = getBgActivity()
        if (recycleActivity != null && !recycleActivity.isFinishing && !recycleActivity.isDestroyed
        ) {
            recycleActivity.finish()
            this.bgActivityRef = null
            if (reason == "timer") {
                DzLog.e("SkyLoader", "隔了1秒三方Activity还没起来，说明广告拉起失败，需要隐藏金币Activity")
            }
        }
        bgActivityDestroyTimer?.cancel(CancelType.CANCEL)
    }

    /**
     * Example: a non-full-screen style with isNeedInterstitialBg false and coinsText "abc" still
     * gets the background, while a full-screen style never does, since its coins and feedback
     * views go into the third activity instead.
     */
    private fun isShowBgActivity(): Boolean {
        return !isFullScreenAd()
                && (rewardSky.loaderParam.isNeedInterstitialBg
                || !TextUtils.isEmpty(getCoinsText()))
    }

    fun getCoinsText(): String? {
        return rewardSky.loaderParam.coinsText
    }

    private fun getCountDownSec(): Int {
        return rewardSky.strategyInfo.interstitialCountDownTimeSec
    }

    fun getBgActivity(): InterstitialBgActivity? {
        return bgActivityRef?.get()
    }

    fun getThirdActivity(): Activity? {
        return thirdActivityRef?.get()
    }

    /**
     * Does nothing until the background activity is captured; then it shows the background and
     * coins text with the strategy's countdown and pays the reward through its timer-up close
     * action.
     */
    fun tryShowBgActivityView() {
        if (isShowBgActivity()) {
            val bgActivity = getBgActivity()
            bgActivity?.show(
                rewardSky.loaderParam.isNeedInterstitialBg,
                getCoinsText(),
                getCountDownSec()
            )
            bgActivity?.setTimerUpCloseAction {
                callbackReward()
            }
        }
    }

    /**
     * 全屏广告时在三方Activity中插入反馈入口
     */
    fun tryInsertFeedbackView() {
        // Full-screen styles only; the loader param is cast to RewardSkyLoadParam, so any other
        // param type throws ClassCastException here.
        val thirdActivity = getThirdActivity()
        if (thirdActivity != null && isFullScreenAd()) {

            if (!feedbackUtil.hasFeedbackConfig((rewardSky.loaderParam as RewardSkyLoadParam).bizMap)) {
                return
            }

            if (feedbackViewInserted) {
                return
            }
            feedbackViewInserted = true

            feedbackUtil.agentId = rewardSky.agentId
            feedbackUtil.codeID = rewardSky.slotId
            feedbackUtil.uploadHostBean = rewardSky.uploadHostBean
            // The close action looks the third activity up again when tapped, so it does nothing
            // once that activity has been collected.
            feedbackUtil.setFeedbackCloseAction {
                getThirdActivity()?.let {
                    this@RewardLoadFromInterstitial.feedbackCloseAction(it)
                }
            }
            feedbackUtil.setGetMarginBottomLayoutParams { getMarginBottomLayoutParams() }
            feedbackUtil.showFeedbackEntranceView(thirdActivity)
        }
    }

    /**
     * 反馈按钮的点击关闭动作
     */
    @CallSuper
    fun feedbackCloseAction(thirdActivity: Activity) {
        thirdActivity.finish()
    }

    //region 兼容全屏类型拉起
    /**
     * 是否需要展示前置半屏样式覆盖在全屏广告之上
     */
    fun tryInsertForeCoinsView() {
        // Needs a full-screen style with coins text; without a captured third activity the flag
        // stays unset, so a later call can still insert the view.
        if (this.isShowForeTipsView()) {
            val activity = getThirdActivity()
            if (activity != null && !foreViewInserted) {
                foreViewInserted = true
                AppUtil.injectViewIntoActivity(
                    activity,
                    getForeCoinsView(activity),
                    true
                )
            }
        }
    }

    /**
     * 创建前置半屏样式
     */
    private fun getForeCoinsView(thirdActivity: Activity): View {
        // Uses the same countdown seconds and coins text as the background view, with
        // callbackReward as its reward action.
        coinsView = InterstitialCoinsView.getCoinsView(
            thirdActivity,
            getCountDownSec(),
            getCoinsText(),
            ::callbackReward
        )
        return coinsView!!
    }

    /**
     * 是否需要展示前置半屏样式的View
     */
    private fun isShowForeTipsView(): Boolean {
        return isFullScreenAd() && !TextUtils.isEmpty(getCoinsText())
    }
    //endregion

    private fun callbackReward() {
        // Both the background activity's close action and the fore coins view report through here,
        // always with isCallback true.
        rewardSky.interCallbackReward(
            InterstitialRewardReason(
                isCallback = true
            )
        )
    }

    /**
     * 是否是全屏样式
     */
    private fun isFullScreenAd(): Boolean {
        // Full-screen means exactly the DZ_REWARD_AD_INTERSTITIAL style; it selects the injected
        // coins and feedback views instead of the background activity.
        return rewardSky.strategyInfo.style == SkyStyle.DZ_REWARD_AD_INTERSTITIAL
    }

    /**
     * Places the feedback entrance at bottom-start, 300 dp above the bottom, converted to pixels
     * with the application context.
     */
    private fun getMarginBottomLayoutParams(): FrameLayout.LayoutParams {
        val feedLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.START or Gravity.BOTTOM
            bottomMargin = DimensionPixelUtil.dip2px(ApplicationHolder.get(), 300)
        }
        return feedLayoutParams
    }
}
