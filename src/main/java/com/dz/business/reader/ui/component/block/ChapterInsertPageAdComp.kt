/*
 * Renders an ad page inserted between reader chapters: a feed ad container, a row of operation
 * buttons and a bottom tip, the last two filled from the bound InsertPageAdData. The reader binds
 * a Block through bindViewData, whose tag carries that data, and hands a loaded ad to
 * renderAdView; hasAdView and hasShown then report whether the ad was rendered and seen. When the
 * data marks the page as must-look, a per-second countdown disables the reader's gestures until it
 * reaches zero. A lifecycle observer, added on attach and removed on detach, pauses that countdown
 * in the background and, if the ad was opened meanwhile, deducts the time spent away on return.
 * Styling follows night mode, the page-turn animation and the reader's color or layout index.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.ad.callback.AdEventListenerDefaults
import com.dz.business.base.ad.feed.FeedAd
import com.dz.business.base.ad.feed.FeedAdListener
import com.dz.business.base.bcommon.data.MidDrawAdvertInfoVo
import com.dz.business.base.bcommon.data.NextDrawAdvertConfigVo
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderChapterInsertPageAdCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.describeObject
import com.dz.foundation.ui.utils.ShapeDrawables
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.DzFrameLayout
import com.dz.foundation.ui.widget.DzTextView
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs

class ChapterInsertPageAdComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterInsertPageAdCompBinding, ChapterInsertPageAdComp.InsertPageAdData>(
    context,
    attrs,
    defStyleAttr
), ReaderBlockView {
    /**
     * Hex colors for the top buttons, empty until setColorMode fills them; Color.parseColor throws
     * on an empty string, so updateViewStyle has to run before any button is built.
     */
    var topBtnTextColor = ""
    var topBtnBgColor = ""

    private var countDownTask: TaskHandle? = null
    /**
     * Whole seconds; zero means no countdown is pending and gestures may be unlocked.
     */
    private var countDownRemainTimes: Int = 0 //倒计时剩余时间
    private var isOnPause = false
    /**
     * Elapsed-realtime timestamp of the last onPause, used by restartCountDownTask to measure the
     * time spent away.
     */
    private var onPauseTime: Long = 0
    /**
     * Set when the ad's onStart fires and cleared on success, close or the next resume; only while
     * it is set does time spent in the background count toward the countdown.
     */
    private var hasClickAd = false
    private var hasShown = false //是否已展示过
    private var hasAdView = false //是否已渲染广告
    private var swipeAble: Boolean = true //MustLook控制
    /**
     * Caller's listener from renderAdView; only onSuccess is forwarded to it.
     */
    private var adShowListener: FeedAdListener? = null

    /**
     * Listener handed to the feed ad; it maintains hasClickAd and hasShown and relays success to
     * adShowListener.
     */
    private val showCallback = object : FeedAdListener {

        override fun onStart(ad: FeedAd) {
            hasClickAd = true

        }

        override fun onAdLoaded(ad: FeedAd) {
            super.onAdLoaded(ad)

        }

        override fun onSuccess(ad: FeedAd) {
            adShowListener?.onSuccess(ad)
            hasClickAd = false
            hasShown = true
        }

        override fun onClose(ad: FeedAd) {
            hasClickAd = false
        }

        override fun onShow(ad: FeedAd) {
        }

        override fun onAdClicked(ad: FeedAd) {
            super.onAdClicked(ad)
        }

        override fun onError(ad: FeedAd, errorCode: Int, errMsg: String) {
            // Errors go to the shared default handling, not to adShowListener.
            AdEventListenerDefaults.onError(this, ad, errorCode, errMsg)
        }
    }

    private var lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // A lifecycle observer receives onResume when it is first added to an already resumed
            // owner; isOnPause is still false then, so only a resume that follows a real pause
            // restarts the countdown.
            if (isOnPause) {
                LogUtil.i(TAG, "插页广告  onResume ")
                restartCountDownTask()
            }
            isOnPause = false
        }

        override fun onPause(owner: LifecycleOwner) {

            // The interval task is stopped rather than left ticking; countDownRemainTimes keeps
            // its value, so a resume continues from there.
            cancelCountDownTask()
            isOnPause = true
            onPauseTime = SystemClock.elapsedRealtime()
        }

        override fun onDestroy(owner: LifecycleOwner) {}
    }

    /**
     * Resumes the countdown after a pause. Without an ad click the paused time is not counted, so
     * 10 s left stays 10 s. With a click, whole seconds away are subtracted: 10 s left and 4 s
     * away gives 6 s; 12 s away gives -2, clamped to 0, which ends the countdown and unlocks
     * gestures, after which startCountDown returns at once.
     */
    private fun restartCountDownTask() {
        if (countDownRemainTimes <= 0) {
            return
        }
        if (hasClickAd) {
            val onBackGroundTime = (SystemClock.elapsedRealtime() - onPauseTime) / 1000
            LogUtil.i(
                TAG,
                "restartCountDownTask  onBackGroundTime=$onBackGroundTime countDownRemainTimes=$countDownRemainTimes"
            )
            countDownRemainTimes -= onBackGroundTime.toInt()
            if (countDownRemainTimes <= 0) {
                countDownRemainTimes = 0
                countDownEnd()
            }

        }
        hasClickAd = false
        startCountDown()
    }

    private fun addActivityLifeListener() {
        uiLifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
    }

    private fun cancelCountDownTask() {
        countDownTask?.cancel()
        countDownTask = null
    }

    /**
     * Binding and unbinding around a capture are both delegated to ReaderBlockViewHelper.
     */
    override fun beforeCapture() {
        ReaderBlockViewHelper.bindBlock(this)
    }

    override fun afterCapture() {
        ReaderBlockViewHelper.unbindBlock(this)
    }

    /**
     * This and the following recycler overrides delegate to RecyclerItemUtils with this view as
     * the item.
     */
    override fun getRecyclerView(): DzRecyclerView = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getNestRecyclerView(nestParent: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, nestParent)
    }

    override fun nestExpose(nestParent: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestParent)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this@ChapterInsertPageAdComp) { }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow, so the observer is registered only
        // while the view is attached.
        addActivityLifeListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticking task so it no longer updates a detached view; the remaining seconds
        // are kept.
        cancelCountDownTask()
        removeActivityLifeListener()

    }

    private fun removeActivityLifeListener() {
        uiLifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
    }

    /**
     * Marks the ad as seen, which makes hasNotShownAd return false.
     */
    fun onPageSelected() {
        hasShown = true
    }

    /** 释放滚动锁定  */
    fun releaseScrollLock() {
        // Zeroing the remainder makes later calls to restartCountDownTask and startCountDown
        // return early.
        cancelCountDownTask()
        countDownRemainTimes = 0
        setVideoListPlayerSwipeAble(true)

    }

    /**
     * Converts mustLookTime from milliseconds to whole seconds by integer division, so 5500
     * becomes 5; when mustLookTime is null the previous value is kept.
     */
    fun setCountDownRemainTimes() {
        mData?.mustLookTime?.let {
            countDownRemainTimes = it / 1000
        }
        LogUtil.d(
            TAG,
            "resetCountDownRemainTimes mData?.mustLookTime=${mData?.mustLookTime} countDownRemainTimes=$countDownRemainTimes"
        )
    }


    /**
     * Order matters: the seconds are set first so updateViewStyle hides the arrow, and
     * startCountDown then writes the countdown text over the guide text.
     */
    fun disableScrollAndShowCountDown() {
        setCountDownRemainTimes()
        updateViewStyle()
        startCountDown()
    }

    /**
     * Does nothing unless the data is must-look and seconds remain. Otherwise it locks gestures,
     * shows the full count at once, then ticks every second after a one-second delay.
     */
    private fun startCountDown() {
        LogUtil.d(TAG, "startCountDown ")
        if (mData?.mustLook != true) {
            //非必看时不进行倒计时
            return
        }
        if (countDownRemainTimes <= 0) {
            return
        }
        updateViewStyle()
        setVideoListPlayerSwipeAble(false)
        val countDownTotalTimes = countDownRemainTimes
        // Cancels a task from an earlier start, so a repeated start does not leave an older task
        // ticking.
        countDownTask?.cancel()
        mViewBinding.tvScrollGuide.text =
            countDownRemainTimes.toString() + "s后可继续阅读"
        countDownTask =
            TaskManager.intervalTask(countDownTotalTimes, 1000, 1000) { countTimes: Int ->
                val elapsedSeconds = countTimes
                // remaining = total - (count + 1): with a total of 5, count 0 shows 4 and count 4
                // shows 0, which is the tick that calls countDownEnd.
                countDownRemainTimes = countDownTotalTimes - (elapsedSeconds + 1)
                mViewBinding.tvScrollGuide.text =
                    countDownRemainTimes.toString() + "s后可继续阅读"
                if (elapsedSeconds == countDownTotalTimes - 1) {
                    //倒计时结束
                    countDownEnd()
                }
            }
    }

    /**
     * Runs with countDownRemainTimes at 0, so updateViewStyle restores the swipe guide text and
     * shows its arrow.
     */
    private fun countDownEnd() {
        //倒计时结束
        setVideoListPlayerSwipeAble(true)
        updateViewStyle()
    }

    /**
     * Records the state and toggles the reader's gesture handling; lock and unlock do nothing when
     * the view is not inside a ReaderActivity or that activity returns no reader.
     */
    private fun setVideoListPlayerSwipeAble(swipeAble: Boolean) {
        LogUtil.d(
            TAG,
            "setVideoListPlayerSwipeAble comp=${this.describeObject()} data=${mData?.describeObject()} swipeAble=$swipeAble"
        )
        this@ChapterInsertPageAdComp.swipeAble = swipeAble
        if (swipeAble) {
            unLockScroll()
        } else {
            lockScroll()
        }
    }

    private fun unLockScroll() {
        (this.findActivity() as? ReaderActivity)?.getXoReader()?.disableGestures(false)
    }

    private fun lockScroll() {
        (this.findActivity() as? ReaderActivity)?.getXoReader()?.disableGestures(true)
    }

    /**
     * Re-applies colors, guide text and icons. Wrapped in runCatching, so an exception such as a
     * color parse error silently skips the remaining steps.
     */
    private fun updateViewStyle() {
        runCatching {
            val isNight  = ReaderConfigHelper.isNightMode()

            // Runs first because the button loop below parses topBtnTextColor and topBtnBgColor.
            setColorMode(isNight)
            if (isNight){
                mViewBinding.tvScrollGuide.setTextColor(Color.parseColor("#4DFFFFFF"))
                mViewBinding.tvBottomTips.setTextColor(Color.parseColor("#99FFFFFF"))
                mViewBinding.ivBottomTipsEnd.setBackgroundResource(R.drawable.reader_draw_ad_bottom_arrow_night)
            }else{
                mViewBinding.tvScrollGuide.setTextColor(Color.parseColor("#4D000000"))
                mViewBinding.tvBottomTips.setTextColor(Color.parseColor("#99000000"))
                mViewBinding.ivBottomTipsEnd.setBackgroundResource(R.drawable.reader_draw_ad_bottom_arrow_light)

            }
            // Scroll and story animations get the swipe-up text and up arrow; every other
            // animation type gets the swipe-left text and left arrow, each in a night or day
            // variant.
            var drawable: Drawable?
            if (ReaderConfigs.animType == AnimType.SCROLL || ReaderConfigs.animType == AnimType.STORY) {
                mViewBinding.tvScrollGuide.text = "上滑可继续阅读"
                drawable =
                    ContextCompat.getDrawable(context, if (isNight) R.drawable.reader_cover_arrows_up_night else R.drawable.reader_cover_arrows_up)
            } else {
                mViewBinding.tvScrollGuide.text = "左滑可继续阅读"
                drawable =
                    ContextCompat.getDrawable(context, if (isNight) R.drawable.reader_cover_arrows_left_night else R.drawable.reader_cover_arrows_left)

            }
            // The arrow appears only once no countdown remains; during a countdown the text alone
            // shows the seconds.
            if (countDownRemainTimes == 0) {
                mViewBinding.tvScrollGuide.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                mViewBinding.tvScrollGuide.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // Existing buttons are recolored in place, so a night-mode or color change does not
            // rebuild them.
            mViewBinding.llTopButtons.children.forEach {
                if (it is DzTextView) {
                    it.setTextColor(Color.parseColor(topBtnTextColor))
                    it.setBackground(
                        ShapeDrawables.createGradientDrawable(
                            DimenUtils.dp2pxFloat(4f),
                            solidColor = Color.parseColor(topBtnBgColor)
                        )
                    )
                }
            }
        }
    }

    /**
     * updateViewStyle runs before bindData so the button colors are already set when
     * renderTopButtons parses them. A tag that is not InsertPageAdData binds null, which hides
     * both the button row and the bottom tip.
     */
    override fun bindViewData(fid: String, block: Block) {
        LogUtil.d(TAG, "bindViewData comp=${this.describeObject()} data=${block.describeObject()}")
        updateViewStyle()
        val tag = block.tag
        bindData(tag as? InsertPageAdData)
    }

    /**
     * Per-page settings carried in the Block tag.
     */
    class InsertPageAdData : BaseBean() {
        var adId: String? = null

        var hasLocked: Boolean = false //是否已锁定过

        var mustLook: Boolean = false //是否必看 true 不能滑动 false可以滑动
        /**
         * Milliseconds; setCountDownRemainTimes converts it to seconds.
         */
        var mustLookTime: Int? = null //必看倒计时时间
        var nextDrawAdvertConfigVo: NextDrawAdvertConfigVo? = null
    }

    override fun bindData(data: InsertPageAdData?) {
        super.bindData(data)
        var midDrawAdvertInfoVo = data?.nextDrawAdvertConfigVo?.midDrawAdvertInfoVo
        renderTopButtons(midDrawAdvertInfoVo)
        var bottomWord = data?.nextDrawAdvertConfigVo?.bottomWord
        renderBottomTips(bottomWord)
    }

    /**
     * Rebuilds the row from scratch on every bind; a null or empty list hides it. Each button acts
     * on its type: 1 opens actionUrl through SchemeRouter, passing an empty string when it is
     * null, 2 requests a reward ad, and any other type does nothing.
     */
    private fun renderTopButtons(midDrawAdvertInfoVos: List<MidDrawAdvertInfoVo>?) {
        mViewBinding.llTopButtons.removeAllViews()
        if (midDrawAdvertInfoVos.isNullOrEmpty()) {
            mViewBinding.llTopButtons.visibility = View.GONE
            return
        } else {
            mViewBinding.llTopButtons.visibility = View.VISIBLE
        }
        for (midDrawAdvertInfoVo in midDrawAdvertInfoVos) {
            val btnView = DzTextView(context)
            btnView.text = midDrawAdvertInfoVo.name ?: ""

            btnView.setTextSize(TypedValue.COMPLEX_UNIT_PX,DimenUtils.dp2pxFloat(11f))
            btnView.setTextColor(Color.parseColor(topBtnTextColor))
            btnView.gravity = Gravity.CENTER

            btnView.background = ShapeDrawables.createGradientDrawable(
                DimenUtils.dp2pxFloat(4f),
                solidColor = Color.parseColor(topBtnBgColor)
            )
            btnView.setPadding(
                DimenUtils.dp2px(8),
                DimenUtils.dp2px(2.5f).toInt(),
                DimenUtils.dp2px(8),
                DimenUtils.dp2px(2.5f).toInt()
            )
            registerClickAction(btnView) {
                when (midDrawAdvertInfoVo.type) {
                    1 -> {
                        SchemeRouter.routeUrl(midDrawAdvertInfoVo.actionUrl ?: "")
                    }

                    2 -> {
                        showRewardAd()
                    }

                    else -> {
                    }
                }
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = DimenUtils.dp2px(8)
            }
            mViewBinding.llTopButtons.addView(btnView, params)
        }
    }

    /**
     * Modifies the shared operating info in place, setting reward scene 1 and the current reader
     * page id as tag, then posts it as an operation event; nothing happens when the config or its
     * operating info is missing.
     */
    private fun showRewardAd() {
        mData?.nextDrawAdvertConfigVo?.advertOperatingInfo?.let { advertOperatingInfo ->
            advertOperatingInfo.mRewardAdScene = 1
            advertOperatingInfo.tag = (this@ChapterInsertPageAdComp.findActivity() as? ReaderActivity)?.activityPageId
            AdEventBus.getEvents().operationEvent().postEvent(advertOperatingInfo)
        }
    }

    /**
     * Null or empty text hides the tip; otherwise the whole tip row requests a reward ad when
     * clicked.
     */
    private fun renderBottomTips(text: String?) {
        if (text.isNullOrEmpty()) {
            mViewBinding.llBottomTips.visibility = View.GONE
            return
        } else {
            mViewBinding.llBottomTips.visibility = View.VISIBLE
        }
        mViewBinding.tvBottomTips.text = text
        registerClickAction(mViewBinding.llBottomTips) {
            showRewardAd()
        }
    }

    /**
     * True only between renderAdView and the first onSuccess or onPageSelected that follows it.
     */
    fun hasNotShownAd(): Boolean {
        return hasAdView && !hasShown
    }

    fun hasRendAd(): Boolean {
        return hasAdView
    }

    /**
     * Binds the ad into the container with the internal listener, which forwards onSuccess to
     * bisCallback. Resets hasShown so the new ad counts as unseen.
     */
    fun renderAdView(readerFeedAd: FeedAd, bisCallback: FeedAdListener) {
        this.adShowListener = bisCallback
        val flAdContainer: DzFrameLayout = mViewBinding.flAdContainer
        readerFeedAd.bindContainer(flAdContainer, showCallback)
        hasAdView = true
        hasShown = false
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        ReaderEvents.get().animTypeEvent.observeWithTag(
            lifecycleOwner, lifecycleTag, Observer<AnimType> {
                // Animation changes restyle the page only once data has been bound.
                mData ?: return@Observer
                updateViewStyle()
            }
        )
    }

    override fun setFontSize(sizeInPx: Int) {
        //无需实现
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {}

    /**
     * A color style change re-runs the full restyle, including the button colors.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        updateViewStyle()
    }

    /**
     * Night uses NIGHT_COLORS. Otherwise story style picks from SHORT_DAY_COLORS by layout index
     * and other styles from DAY_COLORS by color index; an index outside the list, such as 4 for
     * the four-entry DAY_COLORS, falls back to DEFAULT_DAY_COLORS.
     */
    private fun setColorMode(isNight: Boolean) {
        val colors = if (isNight) NIGHT_COLORS else {
            if (ReaderConfigHelper.isStoryStyle()){
                SHORT_DAY_COLORS.getOrElse(ReaderConfigHelper.getLayoutIndex()) { DEFAULT_DAY_COLORS }
            }else{
                DAY_COLORS.getOrElse(ReaderConfigHelper.getColorIndex()) { DEFAULT_DAY_COLORS }
            }
        }
        topBtnBgColor = colors.first
        topBtnTextColor = colors.second
    }

    /**
     * Each pair holds the background color first and the text color second, as setColorMode reads
     * them.
     */
    companion object {
        private const val TAG = "ChapterInsertPageAdComp"

        /** 夜间 背景色/字体色 */
        private val NIGHT_COLORS = "#33737373" to "#FF737373"

        /** 默认 背景色/字体色 */
        private val DEFAULT_DAY_COLORS = "#33E59200" to "#FFBC7800"

        /** 背景色/字体色列表 */
        private val SHORT_DAY_COLORS = listOf(
            "#33888888" to "#FF8A8A8A",
            "#33E59200" to "#FFBC7800",
            "#3350951A" to "#FF738268",
            "#336A91C6" to "#FF666C73",
            "#33C96E82" to "#FF826369"
        )

        /** 颜色列表 */
        private val DAY_COLORS = listOf(
            "#33E59200" to "#FFBC7800",
            "#3350951A" to "#FF738268",
            "#336A91C6" to "#FF666C73",
            "#33C96E82" to "#FF826369"
        )
    }

}
