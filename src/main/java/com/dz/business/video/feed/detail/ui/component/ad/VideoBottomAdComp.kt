/*
 * Shows one rotating bottom banner ad on the video detail page and hides it when the page, the
 * chapter, the daily cap or a user close rules it out. The host passes config through
 * setConfigData and page changes through onPageShow or onCurrentPageItemUpdate, and both end in
 * checkToShowOrHidden. That check either shows the current ad or schedules the first load through
 * doDelayTask. From then on loadAd, renderAd and the ad's onSuccess or onClose callbacks
 * reschedule the next delayed task, and at most one is held in mTask. Attach and resume restart
 * this rotation; pause, detach and destroy cancel it.
 */
package com.dz.business.video.feed.detail.ui.component.ad

import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.feed.FeedAd
import com.dz.business.base.ad.feed.FeedAdListener
import com.dz.business.base.ad.feed.FeedAdLoadCallback
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoBottomAdCompBinding
import com.dz.business.video.feed.detail.data.DayShowCount
import com.dz.business.video.feed.detail.network.DetailApi
import com.dz.business.video.feed.detail.network.FeedDetailPageRequest
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.base.utils.AudioPageDispatcher
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.network.onResult
import com.dz.foundation.ui.view.custom.ActionListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Hosts the ad in flAdContent and reports visibility changes to the registered mActionListener;
 * setBookId should be called before config refreshes or loads, because both read mBookId.
 */
class VideoBottomAdComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : UIConstraintComponent<VideoBottomAdCompBinding, OperationBean>(context, attrs, defStyleAttr),
    ActionListenerHolder<VideoBottomAdComp.ActionListener2> {
    /**
     * Adds onVisibilityChange to the base listener; it is fired from onVisibilityChanged, so it
     * follows the real visibility change rather than the calls to show or dismiss.
     */
    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2 {
        /**
         * 可见状态改变时回调给业务层
         *
         * @param visibility: 新的可见状态
         */
        fun onVisibilityChange(visibility: Int)
    }

    /**
     * Page type codes returned by getType. checkToShowOrHidden hides the ad on INSERT_PAGE_AD, IAA
     * and BOOK_END, leaves it untouched on UNKNOWN, and sends CONTENT and PREVIEW on to the
     * chapter check.
     */
    companion object {
        private const val TAG = "VideoBottomAdComp"

        // 内容页
        const val PAGE_TYPE_CONTENT = 0

        // 预览页
        const val PAGE_TYPE_PREVIEW: Int = 1

        // 插页广告
        const val PAGE_TYPE_INSERT_PAGE_AD: Int = 2

        // 章尾页
        const val PAGE_TYPE_BOOK_END: Int = 3

        // IAA广告页
        const val PAGE_TYPE_IAA = 4

        // 新页面类型，约定：UI和逻辑不做处理，不影响业务
        const val PAGE_TYPE_UNKNOWN = 5
    }

    /**
     * Added on attach and removed on detach. onResume restarts rotation only when a pause came
     * before it, so registering the observer alone never schedules a load.
     */
    private var lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (isOnPause) {
                LogUtil.i(TAG, "底通广告--刷新  onResume ")
                restartLoadTask()
            }
            isOnPause = false
        }

        override fun onPause(owner: LifecycleOwner) {
            // Cancelling here stops rotation in the background; setting isOnPause also makes a
            // task that is already firing return without loading.
            cancelTask()
            isOnPause = true
        }

        override fun onDestroy(owner: LifecycleOwner) {
            cancelTask()
        }
    }

    // 默认有广告
    private var isCloseStatus = false
    /**
     * Set only by getType for VIDEO pages; while it is null the ad is never shown or loaded.
     */
    private var currentChapterNum: Int? = null
    /**
     * Makes startLoadTask schedule the first load only once; setConfigData(null) resets it.
     */
    private var hasStarted = false
    private var isOnPause = false
    private var intervalTime = 20 * 1000L // 轮播间隔时间ms
    /**
     * With -1 the period seen by restartLoadTask is the whole uptime, which in practice exceeds
     * intervalTime, so the first restart loads at once.
     */
    private var lastShowTime: Long = -1L
    private var lastCloseTime: Long = -1L
    /**
     * Wait after a user close before another request; showAgainTime, given in seconds, overrides
     * it.
     */
    private var closeShowAgainIntervalTime = 30 * 1000L
    /**
     * Compared against currentChapterNum + 1: with startChapterNum 3, chapters with index 2 and up
     * qualify.
     */
    private var startChapterNum = 1 // 开始展示的章节
    /**
     * Compared with today's count from DayShowCount; the daysFrequency config field overrides it.
     */
    private var dayMaxShowCount = Int.MAX_VALUE // 一天展示次数

    private var curPageType = PAGE_TYPE_UNKNOWN // 当前页面类型
    private var mTask: TaskHandle? = null
    /**
     * The last rendered ad; when it is non-null, checkToShowOrHidden shows it directly instead of
     * starting a load.
     */
    private var mCurrentAd: FeedAd? = null
    private var mBookId: String? = null

    override fun onVisibilityAggregated(isVisibility: Boolean) {
        isVisibilityAggregated = isVisibility
        super.onVisibilityAggregated(isVisibility)
    }

    private var isVisibilityAggregated = false // false 为页面不可见
    /**
     * Re-registers the lifecycle observer and, if loading had already begun, resumes rotation with
     * the time since the last show taken into account.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addActivityLifeListener()
        if (hasStarted) {
            restartLoadTask()
        }
    }

    private fun addActivityLifeListener() {
        uiLifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)

    }

    /**
     * Cancels the pending task before dropping the observer, so nothing fires after the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTask()
        removeActivityLifeListener()
    }

    private fun removeActivityLifeListener() {
        uiLifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
    }

    private var lastVisibility: Int = GONE
    /**
     * lastVisibility starts as GONE, so the first change to VISIBLE is reported. Transitions
     * involving GONE are reported and VISIBLE↔INVISIBLE ones are not: GONE→VISIBLE and
     * INVISIBLE→GONE fire, VISIBLE→INVISIBLE does not. lastVisibility is also updated when an
     * ancestor changes.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        LogUtil.v("ReaderActivity", "VideoBottomAdComp lastVisibility=${lastVisibility} onVisibilityChange: $visibility")
        val preVisibility = lastVisibility
        lastVisibility = visibility
        if (changedView == this && preVisibility != visibility) {
            // VISIBLE 与 INVISIBLE 之间的切换不回调
            if ((preVisibility != View.VISIBLE || visibility != View.INVISIBLE)
                && (preVisibility != View.INVISIBLE || visibility != View.VISIBLE)
            ) {
                mActionListener?.onVisibilityChange(visibility)
            }
        }

    }

    /**
     * 构造加载底通广告参数
     */
    private fun createLoadParam(data: OperationBean): AdLoadParam? {
        val advertInfoVo = data.advertInfoVo
        val bannerId = advertInfoVo?.advertId
        if (bannerId.isNullOrEmpty()) {
            return null
        }

        // Writes the operation id into the config's userTacticInfo so the ad request sent with
        // userTacticsVo carries it; this changes the bound config object itself.
        data.userTacticInfo?.optId = data.id

        // 广告位宽为屏幕宽
        val bannerWidth: Int = DisplayUtils.screenWidth
        // The slot is 60dp tall with a 68x46dp image, and the width comes from the line above.
        val bannerHeight: Int = DimenUtils.dpToPx(60)
        val imageHeight: Int = DimenUtils.dpToPx(46)
        val imageWidth: Int = DimenUtils.dpToPx(68)
        return AdLoadParam(bannerId).apply {
            adPosition = data.advertInfoVo?.locationId?.toString()
            userTacticsVo = data.userTacticInfo
            loadTimeOut = 10_000L
            width = bannerWidth
            height = bannerHeight
            this.imageWidth = imageWidth
            this.imageHeight = imageHeight
            nightMode = isNightMode()
            isBottomBannerAd = true
            bookId = mBookId
        }
    }

    /**
     * 是否为夜间模式
     */
    private fun isNightMode(): Boolean {
        return true
    }

    /**
     * Replaces any pending task. When the task fires over the daily cap, it hides the ad. In the
     * background or while paused it returns without rescheduling, so only onResume or attach
     * restarts rotation. Otherwise it loads a new ad.
     */
    private fun doDelayTask(delay: Long) {
        cancelTask()
        LogUtil.d(TAG, "底通广告--执行定时任务-->doDelayTask delay = $delay")
        mTask = TaskManager.delayTask(delay) {
            if (exceedMaxShowTime()) {
                LogUtil.d(TAG, "超过了当天最大展示次数--不请求底部通栏广告数据 如果当前正在显示广告则隐藏")
                if (visibility == VISIBLE) {
                    dismiss()
                }
            } else {
                val anchor = AppStateDispatcher.isInBackground
                if (anchor || isOnPause) {
                    LogUtil.d(
                        TAG,
                        "底通广告--执行定时任务-->不请求底部通栏广告数据 前台状态 ${!anchor} isVisibilityAggregated= $isVisibilityAggregated isOnPause= $isOnPause"
                    )
                    return@delayTask
                }
                LogUtil.d(TAG, "底通广告--执行定时任务-->请求底部通栏广告数据")
                // The close flag is cleared first so checkToShowOrHidden does not return early;
                // this can show the previous mCurrentAd again before the new load finishes.
                if (isCloseStatus) {
                    isCloseStatus = false
                    checkToShowOrHidden()
                }
                loadAd()
            }
        }

    }

    private fun exceedMaxShowTime(): Boolean {
        val count = getDayShowCount()
        return count >= dayMaxShowCount
    }

    /**
     * Only one date is stored, so a different formatted server day yields 0 and the cap resets
     * each day.
     */
    private fun getDayShowCount(): Int {
        val formatDay = AudioPageDispatcher.formatDay(TimeUtil.ServerTimeSync.currentTime())
        val savedDate = DayShowCount.date
        if (TextUtils.equals(formatDay, savedDate)) {
            return DayShowCount.count
        }
        return 0
    }

    private fun cancelTask() {
        mTask?.cancel()
        mTask = null
    }

    /**
     * Returns without rescheduling when the data, advertId, activity, ad service or manager is
     * missing. A load success renders the ad, and a failure retries after intervalTime.
     */
    private fun loadAd() {
        val data = mData ?: return
        val bannerId = data.advertInfoVo?.advertId ?: return

        val activity = ViewUtils.findActivity(this) ?: return
        val loadParam = createLoadParam(mData ?: return) ?: return
        val feedAdManager = AdService.getService()?.feedAd(activityPageId, bannerId) ?: return
        feedAdManager.requestAd(activity, loadParam, object : FeedAdLoadCallback {
            override fun onLoadStart(adLoadParam: AdLoadParam) {}

            override fun onLoadSuccess(param: AdLoadParam, ad: FeedAd) {
                renderAd(ad)
            }

            override fun onLoadFail(param: AdLoadParam, code: Int, msg: String) {
                doDelayTask(intervalTime)
            }
        })
    }

    /**
     * The ad is stored and the show check runs before binding, so the slide-in can start while the
     * container is filled. onSuccess drives rotation: it records the show time, schedules the next
     * load, increments the daily count and reports the show.
     */
    private fun renderAd(feedAd: FeedAd) {
        mCurrentAd = feedAd
        checkToShowOrHidden()
        feedAd.bindContainer(
            mViewBinding.flAdContent,
            object : FeedAdListener {
                override fun onStart(ad: FeedAd) {
                }

                override fun onShow(value: FeedAd) {}

                override fun onError(value: FeedAd, code: Int, msg: String) {}

                override fun onSuccess(ad: FeedAd) {
                    lastShowTime = SystemClock.elapsedRealtime()
                    doDelayTask(intervalTime)
                    addDayShowCount()
                    trackShow()
                    val nightMode = ad.getParam().nightMode
                    if (nightMode != isNightMode()) {
                        refreshBackgroundColor()
                    }
                }

                // A user close marks the closed state that checkToShowOrHidden respects, hides the
                // slot and schedules a reload after closeShowAgainIntervalTime.
                override fun onClose(ad: FeedAd) {
                    isCloseStatus = true
                    lastCloseTime = SystemClock.elapsedRealtime()
                    dismiss()
                    doDelayTask(closeShowAgainIntervalTime)
                }
            }
        )
    }

    /**
     * With intervalTime 20000 and the last show 5000 ms ago, delay is 15000; at 25000 ms ago it is
     * 0. If the ad was closed 10000 ms ago with a 30000 ms close interval, delay rises to at least
     * 20000.
     */
    private fun restartLoadTask() {
        val currentTime = SystemClock.elapsedRealtime()
        val period = currentTime - lastShowTime
        var delay = if (period > intervalTime) 0L else intervalTime - period
        delay = delay.coerceAtMost(intervalTime)
        LogUtil.i(TAG, "底通广告--刷新 restartLoadTask delay= $delay intervalTime = $intervalTime period=$period")
        if (isCloseStatus) {
            val periodClose = SystemClock.elapsedRealtime() - lastCloseTime
            if (periodClose < closeShowAgainIntervalTime) {
                delay = delay.coerceAtLeast(closeShowAgainIntervalTime - periodClose)
            }
            LogUtil.i(
                TAG,
                "底通广告--刷新 restartLoadTask isCloseStatus closeShowAgainIntervalTime ${closeShowAgainIntervalTime} periodClose = $periodClose delay=$delay"
            )
        }
        doDelayTask(delay)
    }

    /**
     * 刷新配置
     */
    private fun refreshConfig() {
        // Requests the detail page with adType "bottom" and passes bottomAdvertOperate to
        // setConfigData; a null result clears and hides the ad.
        val bookId = mBookId ?: return
        DetailApi.get().loadDetailPage().withPageParams(bookId = bookId, adType = "bottom").onResult { data->
            setConfigData(data.data?.bottomAdvertOperate)
        }.execute()

    }

    fun setBookId(bookdId: String?) {
        this.mBookId = bookdId
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * 验证当前广告是不是要展示出来
     */
    private fun checkToShowOrHidden() {
        // The order matters: a closed ad stays as it is, missing data, the cap or an excluded page
        // hides it, and an unknown page or a chapter before the start chapter returns without
        // hiding. With no ad yet it starts loading, and otherwise it shows the ad if it is not
        // already visible.
        LogUtil.v(
            TAG,
            "checkToShowOrHidden exceedMaxShowTime = ${exceedMaxShowTime()} dayShowCount=${getDayShowCount()} maxShowCount=$dayMaxShowCount curPageType=$curPageType mCurrentAd=${mCurrentAd != null} isCloseStatus=$isCloseStatus"
        )
        if (isCloseStatus
        ) {
            return
        }
        if (mData == null || exceedMaxShowTime() ||
            curPageType == PAGE_TYPE_INSERT_PAGE_AD ||
            curPageType == PAGE_TYPE_IAA ||
            curPageType == PAGE_TYPE_BOOK_END
        ) {
            // 不满足展示条件时隐藏
            if (visibility == VISIBLE) {
                dismiss()
            }
            return
        }

        when (curPageType) {
            PAGE_TYPE_UNKNOWN -> {
                return
            }
        }
        if (currentChapterNum == null || currentChapterNum!! + 1 < startChapterNum) {
            return
        }

        if (mCurrentAd == null) {
            startLoadTask()
            return
        }

        if (visibility == VISIBLE) {
            return
        }
        show()
    }

    private fun addDayShowCount() {
        val formatDay = AudioPageDispatcher.formatDay(TimeUtil.ServerTimeSync.currentTime())
        val savedDate = DayShowCount.date
        val count = if (TextUtils.equals(formatDay, savedDate)) DayShowCount.count else 0
        // The non-null assertion throws if formatDay returns null.
        DayShowCount.date = formatDay!!
        DayShowCount.count = count + 1
    }

    /**
     * Schedules an immediate first load only once per config cycle; later loads come from the
     * rotation callbacks.
     */
    private fun startLoadTask() {
        if (hasStarted) {
            return
        }
        if (mData == null) {
            return
        }
        doDelayTask(0)
        hasStarted = true
    }

    /**
     * Sets VISIBLE before the slide-up from measuredHeight to 0. Rotation restarts only when no
     * task is pending, for example after a dismiss cancelled it.
     */
    private fun show() {
        visibility = VISIBLE
        refreshBackgroundColor()
        startViewAnimate(measuredHeight.toFloat(), 0F, View.VISIBLE)
        if (mTask == null) {
            restartLoadTask()
        }
    }

    /**
     * Slides the content down; the animator listener applies GONE when the animation ends. The
     * pending task is cancelled even when the view was not visible.
     */
    fun dismiss() {
        if (visibility == VISIBLE) {
            startViewAnimate(0F, measuredHeight.toFloat(), GONE)
        }
        cancelTask()
    }

    fun invisible() {
        if (visibility == VISIBLE) {
            startViewAnimate(0F, measuredHeight.toFloat(), View.INVISIBLE)
        }
        cancelTask()
    }

    /**
     * Mutes the current ad using the result of isNightMode, which returns true, and sets a fixed
     * background colour.
     */
    fun refreshBackgroundColor() {
        LogUtil.i(TAG, "底通广告--refreshBackgroundColor")
        val isNightMode = isNightMode()
        mCurrentAd?.let {
            it.setMuted(isNightMode)
        }
        setBackgroundColor(getColor(R.color.video_feed_FF000000))
    }

    /**
     * The listener applies the final visibility only for hiding targets, because show already set
     * VISIBLE before animating.
     */
    private fun startViewAnimate(startY: Float, endY: Float, midVisibility: Int) {
        mViewBinding.flAdContent.translationY = startY
        mViewBinding.flAdContent.animate().translationY(endY)
            .setListener(VisibilityAnimatorListener(midVisibility, this))
    }

    /**
     * Reports the operation state once per successful ad show, alongside the daily count.
     */
    private fun trackShow() {
        val curOperation = mData ?: return
        MarketingDialogManager.reportBaseOperationState(curOperation)
    }

    private class VisibilityAnimatorListener(
        private val midVisibility: Int,
        private val comp: VideoBottomAdComp
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            if (midVisibility != View.VISIBLE) {
                comp.visibility = midVisibility
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    override var mActionListener: ActionListener2? = null

    fun setAdLoadData(bottomAdConfig: OperationBean) {
        setConfigData(bottomAdConfig)
    }

    /**
     * A null config drops the ad, resets hasStarted and hides the slot. Otherwise each present
     * field replaces its setting, converting seconds to ms (refreshInterval 30 gives 30000), and
     * absent fields keep their previous values. Showing waits for the next page event, because
     * this method does not run the show check.
     */
    fun setConfigData(config: OperationBean?) {
        if (config == null) {
            mCurrentAd = null
            hasStarted = false
            dismiss()
        } else {
            config.showAgainTime?.let {
                closeShowAgainIntervalTime = it.toInt() * 1000L
            }
            config.refreshInterval?.let {
                intervalTime = it.toInt() * 1000L
            }
            config.startChapterId?.let {
                startChapterNum = it.toInt()
            }
            config.daysFrequency?.let {
                dayMaxShowCount = it.toInt()
            }
        }
        bindData(config)
    }

    /**
     * 页面展示时刷新页面类型
     */
    fun onPageShow(
        pageInfo: PageItem
    ) {
        // The page type is recomputed and the show check runs on every page shown.
        onPageTypeRefresh(getType(pageInfo))
    }

    private fun onPageTypeRefresh(pageType: Int) {
        LogUtil.v(TAG, "onPageTypeRefresh PageType = $pageType ")
        curPageType = pageType
        checkToShowOrHidden()
    }

    /**
     * 根据页面条目确定页面类型
     */
    private fun getType(pageInfo: PageItem): Int {
        // Only VIDEO pages update currentChapterNum; other pages keep the chapter of the last
        // video page. A video page in IAA mode maps to PAGE_TYPE_IAA.
        val pageType = when (pageInfo.type) {
            PageItem.PageType.VIDEO -> {
                currentChapterNum = pageInfo.data?.chapterInfo?.index
                if (pageInfo.data?.isIAAMode == true) {
                    PAGE_TYPE_IAA
                } else PAGE_TYPE_CONTENT
            }
            PageItem.PageType.UNLOCK -> PAGE_TYPE_PREVIEW
            PageItem.PageType.AD -> PAGE_TYPE_INSERT_PAGE_AD
            PageItem.PageType.END -> PAGE_TYPE_BOOK_END
            else -> PAGE_TYPE_UNKNOWN
        }
        return pageType
    }

    fun onCurrentPageItemUpdate(item: PageItem) {
        // Same path as onPageShow, used when the current item's data changes.
        onPageTypeRefresh(getType(item))
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
    }

    override fun initView() {
    }

    /**
     * 订阅用户信息变化，刷新底通广告配置
     */
    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        // Each user info change refetches the bottom ad config, which does nothing until setBookId
        // has been called.
        PersonalME.get().changeCauseEvent()
            .observeWithTag(owner, tag) {
                refreshConfig()
        }
    }
}
