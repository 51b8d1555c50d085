/*
 * Shows a bottom banner feed ad under the reader pages and drives its refresh, hiding and daily
 * cap from an OperationBean config. setAdLoadData or setConfigData stores the intervals, start
 * chapter and daily limit, and onPageShow reports which pages are on screen. checkToShowOrHidden
 * then hides the banner, shows it, or starts the first load. A single delayed task, held in mTask,
 * calls loadAd on each refresh. Ad callbacks reschedule that task, and lifecycle pause and resume
 * cancel it or restart it with the remaining time. The daily show count lives in ReaderKv under a
 * server-time date key, so it resets when the date changes.
 */
package com.dz.business.reader.ad

import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.feed.FeedAd
import com.dz.business.base.ad.feed.FeedAdListener
import com.dz.business.base.ad.feed.FeedAdLoadCallback
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.ShareExtrasBuilder
import com.dz.business.base.personal.PersonalME
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.databinding.ReaderBottomAdCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.base.utils.AudioPageDispatcher
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.ui.view.custom.ActionListener2 as BaseActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.base.PageInfo
import reader.xo.base.PageType

class ReaderBottomAdComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderBottomAdCompBinding, OperationBean>(context, attrs, defStyle),
    ActionListenerHolder<ReaderBottomAdComp.ActionListener2> {

    private var isVisibilityAggregated = false


    companion object {
        const val PAGE_TYPE_CONTENT = 0//正文
        const val PAGE_TYPE_COVER = 1 //封面
        const val PAGE_TYPE_PREVIEW = 2//预览
        const val PAGE_TYPE_BOOK_END = 3//书籍结束
        const val PAGE_TYPE_INSERT_PAGE_AD = 4//插页广告
        const val PAGE_TYPE_CHAPTER_END = 5//章节结束
    }

    /**
     * Holds the one pending refresh task; doDelayTask cancels any earlier task before storing a
     * new one, so at most one load is ever queued.
     */
    private var mTask: TaskHandle? = null
    /**
     * Only PAGE_TYPE_COVER is checked by checkToShowOrHidden; a null value means the first visible
     * page was of an unhandled type.
     */
    private var curPageType: Int? = null
    private var currentPagerIndex: Int? = null
    private var shortReader = false
    private var mBookId: String? = null
    private var mCurrentAd: FeedAd? = null
    /**
     * Refresh interval in milliseconds, overwritten by refreshInterval (seconds) in setConfigData;
     * it is also the retry delay after a failed load.
     */
    private var intervalTime = 20000L
    /**
     * -1 means no ad has shown yet, so in restartLoadTask the elapsed period exceeds intervalTime
     * and the delay becomes 0.
     */
    private var lastShowTime = -1L
    private var lastCloseTime = -1L
    /**
     * Minimum wait in milliseconds after the user closes the ad, overwritten by showAgainTime
     * (seconds) in setConfigData.
     */
    private var closeShowAgainIntervalTime = 30000L

    //开始展示底通广告的章节
    private var startChapterNum = 1

    //当前章节
    private var currentChapterNum: Int? = null

    //最大展示次数
    private var dayMaxShowCount = Int.MAX_VALUE

    //业务方回调
    override var mActionListener: ActionListener2? = null


    /**
     * 判断是否已经开始，防止多次执行
     */
    private var hasStarted = false

    /**
     * 是否为关闭状态
     */
    private var isCloseStatus = false

    /**
     * 是否暂停
     */
    private var isOnPause = false

    /**
     * 当前屏幕内可见的页面
     */
    private var pageListInScreen : List<PageInfo> = emptyList()

    override fun initView() {
    }

    override fun initData() {
    }


    override fun initListener() {
    }

    private fun addActivityLifeListener() {
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    private fun removeActivityLifeListener() {
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }

    /**
     * Reads the stored day and count and writes them back. If the stored day matches today's
     * formatted server date, the count is incremented; otherwise the date is replaced and the
     * count restarts at 1.
     */
    private fun addDayShowCount() {
        //增加当天展示次数
        val serverTime = TimeUtil.ServerTimeSync.currentTime()
        val date: String = AudioPageDispatcher.formatDate(serverTime)
        if (TextUtils.equals(
                date,
                ReaderKv.bottomAdDay
            )
        ) {
            var dayShowCount = ReaderKv.bottomAdDayShowCount
            dayShowCount++
            ReaderKv.bottomAdDay = date
            ReaderKv.bottomAdDayShowCount = dayShowCount
        } else {
            ReaderKv.bottomAdDay = date
            ReaderKv.bottomAdDayShowCount = 1
        }
    }

    private fun cancelTask() {
        mTask?.cancel()
        mTask = null
    }

    //显示或者隐藏广告
    private fun checkToShowOrHidden() {
        val exceedMaxShowTime = exceedMaxShowTime()
        val dayShowCount = getDayShowCount()
        val maxShowCount = dayMaxShowCount
        val curPageType = curPageType
        val hasAd = mCurrentAd != null
        val isCloseStatus = isCloseStatus
        LogUtil.d(
            "ReaderBottomAdComp",
            "checkToShowOrHidden exceedMaxShowTime = $exceedMaxShowTime dayShowCount=$dayShowCount maxShowCount=$maxShowCount curPageType=$curPageType mCurrentAd=" +
                    "$hasAd isCloseStatus=$isCloseStatus"
        )
        //如果正在展示关闭状态，不需要在展示
        if (isCloseStatus) {
            return
        }
        // The cap is read again here instead of the logged value; either way a cover page or a
        // null mData removes the banner entirely, not just hides it.
        if (mData == null || exceedMaxShowTime() || curPageType != null && curPageType == PAGE_TYPE_COVER) {
            if (reallyVisible()) {
                dismiss()
            }
            return
        }

        //屏幕内有插页广告时隐藏底通
        if (visiblePageListContainsInsertAdPage()) {
            if (reallyVisible()) {
                invisible()
            }
            // When the chapter condition fails and no insert ad is on screen, the current
            // visibility is left unchanged.
            return
        } else if (nextChapterNumPass()) {
            if (mCurrentAd == null) {
                //如果下个章节是开始展示的章节，则需要加载
                startLoadTask()
            } else {
                if (reallyVisible()) {
                    //已经展示了
                    return
                }
                show()
            }
        }


    }

    /**
     * Loading starts one chapter early. With startChapterNum = 5, a current chapter of 4 gives 4 +
     * 1 >= 5 and passes, while chapter 3 fails. A null chapter never passes.
     */
    private fun nextChapterNumPass(): Boolean {
        return currentChapterNum != null && (currentChapterNum!! + 1) >= startChapterNum
    }

    /**
     * 创建广告请求的参数
     */
    private fun createLoadParam(bean: OperationBean): AdLoadParam? {
        //广告位id
        val adPositionId = bean.advertInfoVo?.advertId
        if (adPositionId.isNullOrEmpty()) {
            return null
        }
        //策略
        val optId = bean.id
        // Copies the operation id into the tactic info as a side effect on the bean, so the same
        // object passed as userTacticsVo carries it.
        bean.userTacticInfo?.optId = optId
        //广告容器宽
        val adContainerWidth = DisplayUtils.screenWidth
        //广告容器高度
        val adContainerHeight = DimenUtils.dp2px(56)
        //图片宽高，dp
        val imageViewWidth = DimenUtils.dp2px(68)
        val imageViewHeight = DimenUtils.dp2px(46)

        val param: AdLoadParam = AdLoadParam(adPositionId)
        param.adPosition = bean.advertInfoVo?.locationId?.toString()
        param.userTacticsVo = bean.userTacticInfo
        param.loadTimeOut = 10000L
        param.width = adContainerWidth
        param.height = adContainerHeight
        param.imageWidth = imageViewWidth
        param.imageHeight = imageViewHeight
        // The night flag is recorded in the param so onSuccess can compare it later and recolor if
        // the mode changed while the ad was loading.
        param.nightMode = isNightMode()
        param.isBottomBannerAd = true
        param.bookId = mBookId
        return param
    }

    /**
     * Each run of the task either dismisses the banner because of the daily cap, does nothing
     * while the app is in the background or paused, or loads a new ad. The skip branch schedules
     * nothing more; the next run comes from onResume through restartLoadTask.
     */
    private fun doDelayTask(delay: Long) {
        cancelTask()
        LogUtil.w(
            "ReaderBottomAdComp",
            "底通广告--执行定时任务-->doDelayTask delay = $delay"

        )
        mTask = TaskManager.delayTask(delay) {
            if (exceedMaxShowTime()) {
                LogUtil.w(
                    "ReaderBottomAdComp",
                    "超过了当天最大展示次数--不请求底部通栏广告数据 如果当前正在显示广告则隐藏"
                )
                if (reallyVisible()) {
                    dismiss()
                }
            } else {
                if (AppStateDispatcher.isInBackground || isOnPause) {
                    LogUtil.w(
                        "ReaderBottomAdComp",
                        "底通广告--执行定时任务-->不请求底部通栏广告数据 前台状态 ${!AppStateDispatcher
                            .isInBackground} isVisibilityAggregated= $isVisibilityAggregated isOnPause= $isOnPause"
                    )
                } else {
                    LogUtil.w(
                        "ReaderBottomAdComp",
                        "底通广告--执行定时任务-->请求底部通栏广告数据"
                    )
                    // The close wait has ended, so the closed flag is cleared before
                    // checkToShowOrHidden, which would otherwise return early, and the old ad can
                    // reappear while the new one loads.
                    if (isCloseStatus) {
                        isCloseStatus = false
                        checkToShowOrHidden()
                    }
                    loadAd()
                }
            }
        }
    }

    /**
     * Because getDayShowCount returns 0 on a new day, the cap lifts automatically at the
     * server-date change.
     */
    private fun exceedMaxShowTime() = getDayShowCount() >= dayMaxShowCount

    private fun getDayShowCount(): Int {
        //当天展示次数
        val serverTime = TimeUtil.ServerTimeSync.currentTime()
        val date: String = AudioPageDispatcher.formatDate(serverTime)
        return if (TextUtils.equals(
                date,
                ReaderKv.bottomAdDay
            )
        ) {
            ReaderKv.bottomAdDayShowCount
        } else {
            0
        }
    }

    /**
     * The short reader decides by its stored night setting, and the normal reader asks
     * ReaderConfigHelper for the current night mode.
     */
    private fun isNightMode(): Boolean {
        return if (shortReader) {
            (ReaderConfigHelper.isNightStored())
        } else {
            ReaderConfigHelper.isNightMode()
        }
    }

    /**
     * Pausing cancels the timer. Resuming restarts it with only the time still owed, and only if a
     * pause was seen first, so the first onResume after attach does not trigger a load.
     */
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (isOnPause) {
                LogUtil.i(
                    "ReaderBottomAdComp",
                    "底通广告--刷新  onResume "
                )
                restartLoadTask()
            }
            isOnPause = false
        }

        override fun onPause(owner: LifecycleOwner) {
            cancelTask()
            isOnPause = true
        }

        override fun onDestroy(owner: LifecycleOwner) {
            cancelTask()
        }
    }

    /**
     * 加载广告
     */
    private fun loadAd() {
        val adPositionId = (mData as? OperationBean)?.advertInfoVo?.advertId ?: return
        val activity = ViewUtils.findActivity(this) ?: return
        val data = mData ?: return
        val adLoadParam = createLoadParam(data) ?: return
        val nativeAdManager = AdService.getService()
            ?.feedAd(adPositionId, getActivityPageId())
            ?: return
        nativeAdManager.requestAd(
            activity, adLoadParam,
            object : FeedAdLoadCallback {
                override fun onLoadStart(adLoadParam: AdLoadParam) {
                }

                override fun onLoadFail(adLoadParam: AdLoadParam, code: Int, msg: String) {
                    //广告获取失败,间隔后重新获取
                    doDelayTask(intervalTime)
                }

                override fun onLoadSuccess(adLoadParam: AdLoadParam, ad: FeedAd) {
                    renderAd(ad)
                }
            }
        )
    }

    /**
     * 刷新配置
     */
    private fun refreshConfig() {
        val bookId = mBookId ?: return
        BCommonService.service?.loadOpera1030(
            ShareExtrasBuilder()
                .withBottomAdvert(bookId)
        ) { operations ->
            setConfigData(operations.bottomAdvertOperate)
        }
    }

    /**
     * 渲染广告视图和控制
     */
    private fun renderAd(ad: FeedAd) {
        this.mCurrentAd = ad
        checkToShowOrHidden()
        val adListener = object : FeedAdListener {
            override fun onShow(ad: FeedAd) {
            }

            override fun onError(ad: FeedAd, code: Int, msg: String) {
            }

            override fun onStart(ad: FeedAd) {
            }

            // The refresh timer, the daily count and exposure reporting all start from the
            // successful render, not from the load, so a failed render neither counts toward the
            // cap nor schedules the next refresh.
            override fun onSuccess(ad: FeedAd) {
                this@ReaderBottomAdComp.lastShowTime = SystemClock.elapsedRealtime()
                //开始定时器
                doDelayTask(this@ReaderBottomAdComp.intervalTime)
                //增加当天展示次数
                addDayShowCount()
                //曝光上报
                trackShow()
                if (ad.getParam().nightMode != isNightMode()) {
                    refreshBackgroundColor()
                }
            }

            // While isCloseStatus is true, checkToShowOrHidden returns early, so page changes
            // cannot bring the banner back before the delayed task clears the flag.
            override fun onClose(ad: FeedAd) {
                isCloseStatus = true
                this@ReaderBottomAdComp.lastCloseTime = SystemClock.elapsedRealtime()
                //隐藏广告
                dismiss()
                //间隔后再次展示
                doDelayTask(closeShowAgainIntervalTime)
            }

        }
        ad.bindContainer(mViewBinding.flAdContent, adListener)

    }

    //曝光上报
    private fun trackShow() {
        mData?.apply {
            MarketingDialogManager
                .reportBaseOperationState(this)
        }
    }

    /**
     * Visibility is set before the slide-up from measuredHeight to 0 so the animation is seen. A
     * refresh timer is started only when none is pending, which keeps an existing schedule.
     */
    private fun show() {
        visibility = View.VISIBLE
        refreshBackgroundColor()
        startViewAnimate(measuredHeight.toFloat(), 0f, View.VISIBLE)
        if (mTask == null) {
            restartLoadTask()
        }
    }

    /**
     * Unlike dismiss, this ends as INVISIBLE, so the view keeps its layout space. Both cancel the
     * refresh timer.
     */
    fun invisible() {
        if (reallyVisible()) {
            startViewAnimate(0F, measuredHeight.toFloat(), View.INVISIBLE)
        }
        cancelTask()
    }

    fun dismiss() {
        if (reallyVisible()) {
            startViewAnimate(0F, measuredHeight.toFloat(), View.GONE)
        }
        cancelTask()
    }

    /**
     * Only the first call triggers an immediate load; later loads come from the timer. hasStarted
     * is never reset, so a config change does not start a second chain.
     */
    private fun startLoadTask() {
        if (hasStarted || mData == null) {
            return
        }
        doDelayTask(0)
        hasStarted = true
    }

    /**
     * Passes the night flag to the ad's setMuted, then paints black at night or the active reader
     * theme's background color otherwise.
     */
    fun refreshBackgroundColor() {
        LogUtil.i(
            "ReaderBottomAdComp",
            "底通广告--refreshBackgroundColor"
        )
        val nigthMode = isNightMode()
        mCurrentAd?.setMuted(nigthMode)
        if (nigthMode) {
            setBackgroundColor(getColor(R.color.reader_color_FF000000))
        } else {
            val readerThemeConfig =
                if (shortReader) (ReaderConfigHelper.getShortColorStyle()) else (ReaderConfigHelper
                    .getColorStyle())
            setBackgroundColor(readerThemeConfig.bgColor)
        }
    }

    /**
     * 重新开启计时器
     */
    private fun restartLoadTask() {
        val currentTime = SystemClock.elapsedRealtime()
        val period = currentTime - lastShowTime
        var delay = if (period > intervalTime) {
            0L
        } else {
            intervalTime - period
        }
        // lastShowTime comes from the same monotonic clock, so the period is not negative; this
        // cap still keeps the delay at no more than one interval.
        delay = delay.coerceAtMost(intervalTime)
        LogUtil.i(
            "ReaderBottomAdComp",
            "底通广告--刷新 restartLoadTask delay= $delay intervalTime = $intervalTime period=$period"
        )
        if (isCloseStatus) {
            //广告关闭
            val currentTime = SystemClock.elapsedRealtime()
            val periodClose = currentTime - lastCloseTime
            delay = if (periodClose < closeShowAgainIntervalTime) {
                delay.coerceAtLeast(closeShowAgainIntervalTime - periodClose)
            } else {
                delay
            }
            LogUtil.i(
                "ReaderBottomAdComp",
                "底通广告--刷新 restartLoadTask isCloseStatus closeShowAgainIntervalTime $closeShowAgainIntervalTime periodClose = $periodClose delay=$delay"
            )
        }
        doDelayTask(delay)
    }

    /**
     * The final visibility is applied by VisibilityAnimatorListener when the animation ends, so
     * hiding only takes effect after the slide finishes.
     */
    private fun startViewAnimate(startY: Float, endY: Float, visibility: Int) {
        mViewBinding.flAdContent.translationY = startY
        mViewBinding.flAdContent.animate()
            .translationY(endY)
            .setListener(VisibilityAnimatorListener(visibility, this))
    }

    override fun bindData(bean: OperationBean?) {
        super.bindData(bean)
    }

    /**
     * Config values arrive in seconds and are stored in milliseconds; for example a showAgainTime
     * of 30 becomes 30000. Fields left null keep their previous values.
     */
    fun setConfigData(bottomAdConfig: OperationBean?) {
        // A null config drops the ad and hides it. After bindData(null), mData is null, so
        // later checks keep it dismissed.
        if (bottomAdConfig == null) {
            mCurrentAd = null
            dismiss()
        } else {
            bottomAdConfig.showAgainTime?.apply {
                closeShowAgainIntervalTime = this.toInt() * 1000L
            }

            bottomAdConfig.refreshInterval?.apply {
                intervalTime = this.toInt() * 1000L
            }

            bottomAdConfig.startChapterId?.apply {
                startChapterNum = this.toInt()
            }

            bottomAdConfig.daysFrequency?.apply {
                dayMaxShowCount = this.toInt()
            }
        }
        bindData(bottomAdConfig)
    }


    /**
     * The shortReader flag must be set before setConfigData so that later color and night-mode
     * checks use the correct reader style.
     */
    fun setAdLoadData(bottomAdConfig: OperationBean, shortReader: Boolean) {
        this.shortReader = shortReader
        setConfigData(bottomAdConfig)
    }


    /**
     * Applies only non-VISIBLE targets at the end; a show already set VISIBLE before animating, so
     * there is nothing to apply.
     */
    class VisibilityAnimatorListener(
        private val visibility: Int,
        private val comp: ReaderBottomAdComp
    ) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            if (visibility != View.VISIBLE) {
                comp.visibility = visibility
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * A playback event only recolors the banner, while a user-info change reloads the whole
     * bottom-ad config for the book.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.instance.playbackEvent.observeWithTag(
            lifecycleOwner,
            lifecycleTag
        ) {
            refreshBackgroundColor()
        }
        //监听用户个人信息变化
        PersonalME.get().userInfoEvent().observeWithTag(
            lifecycleOwner, lifecycleTag
        ) {
            refreshConfig()
        }

    }

    private var lastVisibility = View.GONE


    /**
     * 设置书籍id
     */
    public fun setBookId(bookId: String?) {
        mBookId = bookId
    }


    /**
     * lastVisibility is updated even for changes that come from ancestor views. Only changes to
     * this view are reported, and switches between VISIBLE and INVISIBLE are filtered out. The
     * listener therefore hears only transitions that involve GONE, that is, when layout space
     * appears or disappears.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        LogUtil.d(
            "ReaderActivity",
            "ReaderBottomAdComp lastVisibility=$lastVisibility onVisibilityChange: $visibility"
        )
        val lastVisibility = lastVisibility

        this.lastVisibility = visibility
        if (changedView != this) {
            return
        }

        if (lastVisibility != visibility) {
            if (lastVisibility == View.VISIBLE && visibility == View.INVISIBLE) {
                return
            } else if (lastVisibility == View.INVISIBLE && visibility == View.VISIBLE) {
                return
            }
            mActionListener?.onVisibilityChange(visibility)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addActivityLifeListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeActivityLifeListener()
    }

    interface ActionListener2 : BaseActionListener2 {
        /**
         * 可见性变化
         */
        fun onVisibilityChange(visibility: Int)
    }

    /**
     * Scans every on-screen page, not just the first, for an extension page whose block type is 3,
     * the same type onPageShow maps to PAGE_TYPE_INSERT_PAGE_AD.
     */
    private fun visiblePageListContainsInsertAdPage(): Boolean {
        return pageListInScreen.any { (it.type == PageType.EXT_BEFORE_PAGE || it.type == PageType.EXT_AFTER_PAGE) && it.block?.type == 3 }
    }

    /**
     * 屏幕内展示的页面变化，用于底通广告的展示逻辑
     */
    public fun onPageShow(visibleList: List<PageInfo>) {

        pageListInScreen = visibleList
        val page = visibleList.first()
        LogUtil.d("ReaderBottomAdComp", "onPageShow PageType = ${page.type} ")
        val readerChapterFile = page.file
        var chapterNum: Int? = currentChapterNum
        when (page.type) {
            PageType.CONTENT -> {
                // A content page that is an EmptyBlockInfo of type 1 without LoadOneChapterBean
                // data returns early, leaving the page type and chapter as before and skipping the
                // visibility check.
                if (readerChapterFile.tag is EmptyBlockInfo && (readerChapterFile.tag as EmptyBlockInfo).blockType == 1) {
                    chapterNum =
                        ((readerChapterFile.tag as EmptyBlockInfo).blockData as? LoadOneChapterBean ?: return).chapterInfo?.index
                } else {
                    chapterNum = (readerChapterFile.tag as? ChapterEntity)?.chapter_num
                }
                curPageType = PAGE_TYPE_CONTENT
                currentPagerIndex = page.contentIndex
            }

            PageType.EXT_CONTENT -> {
                when ((readerChapterFile.tag as? EmptyBlockInfo)?.blockType) {
                    1 -> {
                        //预览
                        curPageType = PAGE_TYPE_PREVIEW
                        chapterNum =
                            ((readerChapterFile.tag as? EmptyBlockInfo)?.blockData as? LoadOneChapterBean)?.chapterInfo?.index
                    }

                    2 -> {
                        curPageType = PAGE_TYPE_COVER
                    }

                    0 -> {
                        curPageType = PAGE_TYPE_BOOK_END
                    }


                    else -> {
                    }
                }

            }

            // Block types other than 3 and 2 leave curPageType as it was, while unhandled page
            // types below clear it to null.
            PageType.EXT_BEFORE_PAGE, PageType.EXT_AFTER_PAGE -> {
                when (page.block?.type) {
                    3 -> {
                        curPageType = PAGE_TYPE_INSERT_PAGE_AD
                    }

                    2 -> {
                        curPageType = PAGE_TYPE_CHAPTER_END
                    }

                    else -> {

                    }
                }
            }
            else -> {
                curPageType = null
            }
        }


        currentChapterNum = chapterNum
        checkToShowOrHidden()
    }

    /**
     * Checks only this view's own flag; an ancestor being hidden does not affect the result.
     */
    private fun reallyVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        isVisibilityAggregated = isVisible

        super.onVisibilityAggregated(isVisible)
    }
}
