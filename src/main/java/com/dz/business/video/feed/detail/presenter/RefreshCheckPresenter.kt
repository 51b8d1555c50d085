/*
 * Watches every activity in the app through application lifecycle callbacks to learn when another
 * page opens over the play page, and when the play page resumes after that, asks the view model to
 * reload the current page item for certain status codes. start() registers the callbacks,
 * onActivityCreated sets the covered flag, and onActivityResumed acts on it and clears it.
 * Destroying the play page unregisters the callbacks. markActionTime and isRapidRepeat share
 * lastActionTime, so a resume within one second of a marked action skips the reload.
 */
package com.dz.business.video.feed.detail.presenter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.splash.SplashService
import com.dz.business.base.ui.BaseActivity
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil

class RefreshCheckPresenter(
    private val playActivity: PlayDetailActivity,
    private val mViewModel: PlayDetailActivityVM,
    private val mViewBinding: VideoFeedPlayDetailActivityBinding
) {

    // Set when another page has been opened on top of the play page
    private var covered = false
    /**
     * Elapsed-realtime milliseconds of the last markActionTime call; 0 means no mark, and
     * isRapidRepeat sets it back to 0, so one mark suppresses at most one refresh.
     */
    private var lastActionTime = 0L

    fun start() {
        registerLifecycleCallbacks()
    }

    fun markActionTime() {
        lastActionTime = SystemClock.elapsedRealtime()
    }

    fun registerLifecycleCallbacks() {
        // Unregistering first keeps repeated start() calls from adding the same callback object
        // twice, which would run each event twice.
        unregisterLifecycleCallbacks()
        AppModule.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * Returns early on a rapid repeat or when there is no current item; only data codes 4 and 5
     * trigger a load, while null data or any other code leaves the item as is.
     */
    private fun refreshPageItem() {
        if (isRapidRepeat()) {
            return
        }
        val currentPageItem = mViewModel.getCurrentPageItem() ?: return
        val code = currentPageItem.data?.code
        if (code == 4 || code == 5){
            mViewModel.loadPageItemIfNeeded(currentPageItem)
        }
    }

    private val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogUtil.log(TAG, "onActivityCreated ${ActivityTracker.getTopActivity()}")
            val activityCount = ActivityTracker.activityCount
            // Needs at least two tracked entries; with a count of 3, the entries at indexes 2 and
            // 1 are compared.
            if (activityCount >= 2) {
                val topActivity = ActivityTracker.getActivityAt(activityCount - 1)
                val nextTopActivity = ActivityTracker.getActivityAt(activityCount - 2)
                val payRoute = RechargeService.holder?.getVipRoute()
                // Counts as covered only when the play page sits directly below the new page, the
                // new page is not the recharge service's VIP route class, and it is a
                // BaseActivity.
                if (
                    nextTopActivity == playActivity
                    && !TextUtils.equals(payRoute, topActivity?.javaClass?.name)
                    && (topActivity is BaseActivity<*, *>)
                ) {
                    val splashActivity = SplashService.get()?.getSplashName()
                    // A splash page opening on top does not mark the play page as covered.
                    if (TextUtils.equals(splashActivity, topActivity.javaClass.name)) {
                        return
                    }
                    covered = true
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogUtil.log(TAG, "onActivityDestroyed activity=$activity")
            // Only the play page's own destruction unregisters; other activities being destroyed
            // are ignored.
            if (activity == playActivity) {
                release()
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity == playActivity) {
                LogUtil.log(TAG, "onResume covered=$covered")
                if (covered) {
                    refreshPageItem()
                }
                // Cleared on every resume of the play page, so a later resume without a new cover
                // does not refresh.
                covered = false
            }
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    fun unregisterLifecycleCallbacks() {
        AppModule.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun release() {
        LogUtil.log(TAG, "clear ")
        unregisterLifecycleCallbacks()
    }

    // True (and resets the mark) when called within one second of markActionTime()
    fun isRapidRepeat(): Boolean {
        // Mark at 5000 ms, check at 5600: 600 < 1000, so it returns true and resets the mark. A
        // check at 6200 gives 1200 and returns false.
        return if (SystemClock.elapsedRealtime() - lastActionTime < 1000) {
            lastActionTime = 0
            true
        } else {
            false
        }
    }

    private companion object {
        private const val TAG: String = "OrderRefreshCheckPresenter"
    }
}
