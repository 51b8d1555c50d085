/*
 * Shows the end-of-series panel in the player feed. bindData shows either the recommended book
 * card, which opens that book's play detail page when tapped, or a fallback image. Selecting the
 * page builds a tracking node, sends an exposure event and starts a one-second countdown that
 * opens the book on its last tick. countDownRemainTimes and countDownTask are shared by the page
 * callbacks, the lifecycle observer and the video feed flag event, which pause and resume the
 * countdown. onPageUnSelected must follow onPageSelected to cancel the task and detach the
 * observer.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.video_feed.VideoFeedEvents
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.base.view.VideoCoverData
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.ReadEndResponse
import com.dz.business.video.data.RecommendBookInfo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoCompFinalRecommendBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.custom.ActionListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * MARK 播放器剧末推荐
 */
class FinalRecommendComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<VideoCompFinalRecommendBinding, ReadEndResponse?>(
        context, attrs, defStyleAttr
    ),
    ActionListenerHolder<FinalRecommendComp.ActionListener2> {

    /**
     * True only between onPageSelected and onPageUnSelected; the feed flag event is ignored while
     * it is false, so an unselected page never starts a countdown.
     */
    private var isSelectPage = false
    private var countDownTask: TaskHandle? = null
    /**
     * Seconds left before the book opens by itself; set back to 4 on each selection and kept
     * across pauses, so a resume continues from where the countdown stopped.
     */
    private var countDownRemainTimes = 4

    /**
     * Built on selection and reused for the click event in goToRecommendBook; stays null until a
     * page with a recommended book is selected.
     */
    private var sourceNode: SourceNode? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {

        // Restarts from the remaining seconds; once they reach 0, showCountDown returns and
        // nothing restarts.
        override fun onResume(owner: LifecycleOwner) {
            LogUtil.d(
                "FinalRecommend", "onResume " +
                        "showCountDown countDownRemainTimes=${countDownRemainTimes}"
            )
            showCountDown()
        }

        override fun onPause(owner: LifecycleOwner) {
            // Cancels without resetting countDownRemainTimes, which keeps the last value written
            // by the tick callback.
            countDownTask?.cancel()
        }
    }

    override fun bindData(data: ReadEndResponse?) {
        super.bindData(data)
        // A null response also falls to the fallback panel with a null image path, so no image is
        // loaded there.
        data?.recommendBookInfo?.let {
            showRecommendBook(it)
        } ?: showDefaultAlert(data?.defaultPng)
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvMore) {
            // 直接跳转书库子页面
            if (AppDataKv.isYoungMode == 1) {
                TeenagerMR.get().teenagerMode().start()
            } else {
                val intent = MainMR.get().main()
                intent.selectedTab = "store"
                intent.start()
            }
        }
        registerClickAction(mViewBinding.clVideoInfo) {
            // Cancelling first keeps a pending last tick from opening the book a second time after
            // this click.
            countDownTask?.cancel()
            goToRecommendBook()
        }
    }

    private fun goToRecommendBook() {
        val bookId = mData?.recommendBookInfo?.bookId
        // A missing or empty id returns here, before any click event is sent.
        if (TextUtils.isEmpty(bookId)) {
            return
        }
        // hive埋点 start

        sourceNode?.let {
            TrackEvents.get().hiveExposureEvent().asClick(it).send()
        }
        // hive埋点end
        val intent = VideoFeedMR.get().playDetail()
        intent.bookId = bookId
        intent.start()
    }

    private fun showRecommendBook(data: RecommendBookInfo) {
        mViewBinding.clNoNext.visibility = View.GONE
        mViewBinding.clVideoInfo.visibility = View.VISIBLE
        mViewBinding.tvBookName.text = data.bookName
        mViewBinding.tvCompletionStatus.text = getStatus()
        // The cover is bound only when coverWap is non-empty; otherwise the image view keeps
        // whatever it showed before.
        data.coverWap?.let {
            if (it.isNotEmpty()) {
                mViewBinding.ivFinalChapter.bindData(
                    VideoCoverData(
                        data.coverWap,
                        ImageRule.Thumbnail,
                        data.corner
                    )
                )
            }
        }
    }

    private fun getStatus(): String {
        return "全剧终"
    }

    private fun showDefaultAlert(defaultPng: String?) {
        mViewBinding.clNoNext.visibility = View.VISIBLE
        mViewBinding.clVideoInfo.visibility = View.GONE
        if (!defaultPng.isNullOrEmpty()) {
            mViewBinding.ivNoChapter.load(
                defaultPng,
                placeholderRes = R.drawable.video_recommend_placeholder
            )
        }
    }

    override var mActionListener: ActionListener2? = null

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * 切换到本页
     */
    fun onPageSelected() {
        isSelectPage = true
        countDownRemainTimes = 4
        // Tracking and the countdown run only when a recommended book exists; the fallback panel
        // gets neither.
        mData?.recommendBookInfo?.let {
            LogUtil.d("hive曝光", "播放器剧末推荐：${it.bookName}")
            val node = SourceNode()
            node.origin = "bfq"
            node.channelId = "jmtj"
            node.channelName = "剧末推荐"
            node.contentId = it.bookId.orEmpty()
            node.contentName = it.bookName.orEmpty()
            node.logId = it.bigDataDotInfoVo?.logId.orEmpty()
            node.expId = it.bigDataDotInfoVo?.expId.orEmpty()
            node.strategyId = it.bigDataDotInfoVo?.strategyId.orEmpty()
            node.strategyName = it.bigDataDotInfoVo?.strategyName.orEmpty()
            node.contentType = "play_detail"
            node.columnId = mData?.originBookId.orEmpty()
            node.columnName = mData?.originBookName.orEmpty()
            sourceNode = node
            TrackEvents.get().hiveExposureEvent().asExposure(node).send()
            showCountDown()
        }

        // Adding the observer to a lifecycle that is already resumed delivers onResume at once, so
        // showCountDown runs a second time.
        uiLifecycleOwner?.let {
            it.lifecycle.addObserver(lifecycleObserver)
        }
    }

    /**
     * 切离页面
     */
    fun onPageUnSelected() {
        isSelectPage = false
        // Cancels but keeps countDownRemainTimes; the next onPageSelected sets it back to 4.
        countDownTask?.cancel()
        uiLifecycleOwner?.let {
            it.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2


    private fun showCountDown() {
        LogUtil.d("FinalRecommend", "showCountDown countDownRemainTimes=${countDownRemainTimes}")
        mData?.recommendBookInfo?.let {
            // 播放剧末4秒后自动播放新剧
            if (countDownRemainTimes <= 0) {
                return
            }
            val remainTimes = countDownRemainTimes.coerceAtLeast(1)
            countDownRemainTimes = remainTimes

            // Cancelling the previous task means repeated calls from selection, onResume and the
            // feed event never leave two countdowns running.
            countDownTask?.cancel()
            // With remainTimes 4, the ticks at index 0 to 3 set the label to 3, 2, 1 and 0, and
            // the tick at index 3 opens the book. After a pause at 2, a restart uses remainTimes 2
            // and shows 1, then 0.
            countDownTask = TaskManager.intervalTask(
                times = remainTimes,
                delayMills = 0L,
                intervalPeriod = 1000L
            ) { index ->
                countDownRemainTimes = remainTimes - (index + 1)
                mViewBinding.tvSecond.text = countDownRemainTimes.toString()
                if (index == remainTimes - 1) {
                    goToRecommendBook()
                }
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        VideoFeedEvents.events
            .observeFlag()
            .observeWithTag(lifecycleOwner, lifecycleTag) {
                // A true flag pauses the countdown and false resumes it, but only for the selected
                // page.
                if (isSelectPage) {
                    if (it) {
                        countDownTask?.cancel()
                    } else {
                        // 恢复时开启倒计时
                        showCountDown()
                    }
                }
            }
    }
}
