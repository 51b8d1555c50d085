/*
 * Watches the activity stack while one reader page shows a chapter preview, and asks that page to
 * reload the chapter when it comes back after being covered. startPreview stores the loaded
 * chapter, its id and the reader page id, then registers the lifecycle callbacks. The callbacks
 * set the covered flag when activities are created above the reader and post a reload when that
 * same reader resumes. Destroying that reader, or calling clearPreview, resets all state and
 * unregisters. checkNeedRefreshOrder compares a new chapter load with the stored one.
 * markResumeTime and consumeRecentResume form a separate one-shot one-second window.
 */
package com.dz.business.reader.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.splash.SplashService
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReloadChapterEventInfo
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.base.ui.PBaseActivity

internal object ChapterPreviewManager {
    /**
     * Set only in onActivityCreated; read and then cleared when the tracked reader resumes.
     */
    private var covered: Boolean = false
    private var loadBean: LoadOneChapterBean? = null
    private var currentFid: String? = null
    private var readerPageId: String? = null
    /**
     * Zero means no pending resume, because consumeRecentResume resets it after a hit.
     */
    private var lastResumeTime: Long = 0

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        // The code treats index size-1 as the newest activity, so it checks which activities sit
        // directly above the reader.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogUtil.d("ChapterPreview", "onActivityCreated ${ActivityTracker.getTopActivity()}")
            val size = ActivityTracker.activityCount
            // With fewer than two activities, nothing can be above a reader.
            if (size < 2) {
                return
            }
            val top = ActivityTracker.getActivityAt(size - 1)
            val next = ActivityTracker.getActivityAt(size - 2)
            // The reader counts as covered when the activity right above it is a PBaseActivity
            // other than the catalog, the VIP route page or the splash page.
            if (next is ReaderActivity && top is PBaseActivity && top !is ReaderCatalogActivity
                && !TextUtils.equals(
                    RechargeService.holder?.getVipRoute(),
                    top.javaClass.name
                )
                && !TextUtils.equals(
                    SplashService.get()?.getSplashName(),
                    top.javaClass.name
                )
            ) {
                covered = true
            }
            // For a stack of [Reader, X, New], the reader counts as covered unless X's class name
            // equals the VIP route; New's type is not checked here.
            if (size >= 3) {
                val top1 = ActivityTracker.getActivityAt(size - 3)
                if (top1 is ReaderActivity) {
                    val info = RechargeService.holder?.getVipRoute()
                    if (!TextUtils.equals(info, next.javaClass.name)) {
                        covered = true
                    }
                }
            }
        }

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) {
            LogUtil.d("ChapterPreview", "onResume activity=$activity")
            // Only the reader whose uiId matches the stored page id is handled, so other reader
            // instances are ignored.
            if (activity is ReaderActivity && TextUtils.equals(readerPageId, activity.uiId)) {
                LogUtil.d("ChapterPreview", "onResume covered=$covered")
                //如果覆盖过ReaderActivity，就刷新阅读页内容
                if (covered) {
                    reloadChapter()
                }
                // Cleared even when no reload ran, so each covering cycle starts fresh.
                covered = false
            }
        }

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle,
        ) = Unit

        override fun onActivityDestroyed(activity: Activity) {
            LogUtil.d("ChapterPreview", "onActivityDestroyed activity=$activity")
            // Ending the tracked reader ends the preview, which stops these callbacks.
            if (activity is ReaderActivity && TextUtils.equals(readerPageId, activity.uiId)) {
                clearPreview()
            }
        }
    }

    private fun reloadChapter() {
        // The event carries the chapter id stored by startPreview, and the reader page acts on it.
        ReaderEvents.instance.reloadChapterEvent.postEvent(ReloadChapterEventInfo().apply {
            this.chapterId = currentFid
        })
    }

    /**
     * Returns true on the first difference found in the gear list, status, total amount or book
     * amount.
     */
    private fun isOrderInfoChanged(newBean: LoadOneChapterBean): Boolean {
        val newList = newBean.orderPageVo?.cgeInfo?.gearList
        val oldList = loadBean?.orderPageVo?.cgeInfo?.gearList
        if (!newList.isNullOrEmpty() && !oldList.isNullOrEmpty()) {
            // zip stops at the shorter list, so for 3 new gears and 2 old ones only the first 2
            // pairs are compared. When either list is null or empty, the gears are skipped
            // entirely.
            newList.zip(oldList).forEach { (new, old) ->
                if (new.id != old.id || new.optimalStuck?.mon != old.optimalStuck?.mon) return true
            }
        }
        if (newBean.status != loadBean?.status
            || newBean.orderPageVo?.totalAmount != loadBean?.orderPageVo?.totalAmount
            || newBean.orderPageVo?.bookAmount != loadBean?.orderPageVo?.bookAmount
        ) {
            return true
        }
        return false
    }

    private fun registerCallbacks() {
        // Unregistering first keeps a repeated startPreview from registering the same callback
        // object twice.
        unregisterCallbacks()
        AppModule.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun unregisterCallbacks() {
        AppModule.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * Returns false only when a refresh is requested for the stored chapter and nothing in the
     * order info changed. A refresh flag that is false or missing, or a different chapter, returns
     * true with no event posted. The stored bean is not replaced here.
     */
    fun checkNeedRefreshOrder(loadBean: LoadOneChapterBean): Boolean {
        val needToRefreshOrderUI = loadBean.orderPageVo?.refreshRequest == true
        LogUtil.d("ChapterOrderRefreshCheckUtil", "needToRefreshOrderUI:${loadBean.orderPageVo?.refreshRequest}")
        if (needToRefreshOrderUI) {
            if (loadBean.orderPageVo?.chapterId == this.loadBean?.orderPageVo?.chapterId
            ) {
                if (!isOrderInfoChanged(loadBean)) {
                    return false
                }
                // The event is posted only when the chapter is the same and its order info
                // changed; it is followed by true.
                ReaderEvents.instance.refreshEvent.postEvent(null)
            }
        }
        return true
    }

    internal fun startPreview(
        loadBean: LoadOneChapterBean,
        currentFid: String,
        readerActivityPageId: String,
    ) {
        // Clears the covered flag left over from an earlier preview before the new one begins.
        resetState()
        this.loadBean = loadBean
        this.currentFid = currentFid
        readerPageId = readerActivityPageId
        registerCallbacks()
    }

    fun markResumeTime() {
        lastResumeTime = SystemClock.elapsedRealtime()
    }

    /**
     * If marked at 10000 ms and checked at 10500 ms, the gap of 500 is under 1000, so it returns
     * true and resets the mark. A later call then compares against 0.
     */
    fun consumeRecentResume(): Boolean {
        val now = SystemClock.elapsedRealtime()
        return (now - lastResumeTime < 1_000L).also {
            if (it) lastResumeTime = 0L // 立即消费
        }
    }

    private fun resetState() {
        loadBean = null
        currentFid = null
        readerPageId = null
        covered = false
    }

    fun clearPreview() {
        LogUtil.d("ChapterPreview", "clear ")
        resetState()
        unregisterCallbacks()
    }
}
