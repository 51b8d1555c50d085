/*
 * Drives an ad-unlock card shown over a feed page: a countdown on the ad button either finishes or
 * is tapped, and then the card reports its operation slot as dismissed and posts it on the ad
 * event bus. The VIP button instead records a source trace and routes to the configured action.
 * The countdown runs only while the page is selected, the video is not paused, the screen is
 * resumed and the detail status is PageStatusFirst. Page selection, video pause and play, load
 * status and detail-status events all start or stop it. bindData fills the texts and reports the
 * slot's exposure once per bean.
 */
package com.dz.business.video.feed.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.detail.DetailEvents
import com.dz.business.base.detail.PageStatus
import com.dz.business.base.detail.PageStatusChangedParam
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.video.VideoScene
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceTrace
import com.dz.business.video.data.IaaPageShowInfoVo
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.databinding.VideoFeedIaaUnlockCompBinding
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.business.video.feed.utils.AdCountdownTimer
import com.dz.business.video.utils.VideoSourceNodeFactory
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil

/**
 * 插播广告解锁
 */
class IAAUnlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedIaaUnlockCompBinding, PageItem>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<IAAUnlockComp.ActionListener> {
    /**
     * Each start builds a new timer; it is nulled only on page unselect, so while it exists its
     * remaining seconds seed the next start.
     */
    private var iaaCountdownUtil: AdCountdownTimer? = null
    /**
     * Set from pauseAd == 1 in bindData and copied into the timer's paused flag after a reward ad,
     * after which startCountdown only restores text3.
     */
    private var pauseAdFlag = false
    /**
     * Uses elapsedRealtime, so wall-clock changes do not affect the 1 second throttle.
     */
    private var adUnlockOperateTime: Long = 0 //上次上报广告解锁运营位的时间

    //pageShow = false 时，ui不可见
    private var pageShow = false
    private var isVideoPaused = false
    /**
     * Updated only by detail-scene status events inside PlayDetailActivity; any value other than
     * PageStatusFirst blocks starting the countdown.
     */
    private var videoDetailPageStatus: PageStatus = PageStatus.PageStatusFirst

    override var mActionListener: ActionListener? = null

    override fun initListener() {
        registerClickAction(mViewBinding.tvAdAction) {
            val item = mData ?: return@registerClickAction
            // loadStatus 0 is the loading state that also stops the countdown in setLoadStatus, so
            // a tap then only shows a toast.
            if (item.data?.loadStatus == 0) {
                ToastUtil.showIfNotEmpty("解锁中，请稍后")
                return@registerClickAction
            }
            toShowRewardAd(item)
        }

        registerClickAction(mViewBinding.tvVipAction) {
            // Pause and reset so the finishing countdown cannot request the reward ad while the
            // user follows the VIP route.
            iaaCountdownUtil?.pause()
            iaaCountdownUtil?.reset()
            val item = mData ?: return@registerClickAction
            item.data?.orderPageVo?.iaaPageShowInfoVo?.action?.let {
                SourceTrace.record(
                    VideoSourceNodeFactory.buildSourceNode(
                        item, channelId = "bfqiaa", channelName = "播放器IAA", action = it
                    )
                )
                SchemeRouter.routeUrl(it)
            }
        }
    }

    override fun initView() = Unit

    override fun initData() = Unit

    /**
     * Any status other than PageStatusFirst counts as a dialog covering the page.
     */
    private fun isDetailDialogShowing(): Boolean {
        return videoDetailPageStatus != PageStatus.PageStatusFirst
    }

    fun onPageSelected() {
        pageShow = true
        startCountdown()
        checkToShowAdUnlockOperation()
    }

    fun onPageUnSelected() {
        pageShow = false
        iaaCountdownUtil?.stop()
        // Dropping the timer discards its remaining time, so the next selection restarts from
        // tryPlayInfoVo.seconds.
        iaaCountdownUtil = null
        mViewBinding.tvAdAction.animate().cancel()
        // Dimmed here; bindData fades it back to full opacity over 1500 ms.
        mViewBinding.tvAdAction.alpha = 0.2f
    }

    fun onVideoPause() {
        isVideoPaused = true
        stopCountDown()
    }

    fun onVideoPlay() {
        // Restarts only after this component saw a pause, so a play callback without a prior pause
        // cannot start a second countdown.
        if (isVideoPaused) {
            isVideoPaused = false
            startCountdown()
        }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
        // The timer is stopped but kept, so its remaining seconds survive until the next start.
        iaaCountdownUtil?.stop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        iaaCountdownUtil?.stop()
    }

    /**
     * 页面可见时上报广告解锁运营位曝光，1秒内不重复上报
     */
    private fun checkToShowAdUnlockOperation() {
        if (!pageShow) return
        val timeStamp = SystemClock.elapsedRealtime()
        // Example: last report at 10000 ms and a call at 10800 ms gives 800 < 1000, so it is
        // skipped.
        if (timeStamp - adUnlockOperateTime < 1000) return
        val item = mData ?: return
        item.data?.orderPageVo?.iaaPageShowInfoVo?.iaaOperateInfo?.apply {
            // hasUsed is written on the bean itself, so rebinding the same data never reports its
            // exposure again.
            if (!hasUsed) {
                adUnlockOperateTime = timeStamp
                //更新 hasUsed 数据
                hasUsed = true
                MarketingDialogManager.reportExposure(this)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun bindData(item: PageItem?) {
        super.bindData(item)
        item ?: return
        val data = item.data ?: return
        val iaaPageShowInfoVo = data.orderPageVo?.iaaPageShowInfoVo
        pauseAdFlag = iaaPageShowInfoVo?.pauseAd == 1
        mViewBinding.tvName.text = data.bookName
        mViewBinding.tvVipAction.text = iaaPageShowInfoVo?.text1

        mViewBinding.tvAdAction.text = iaaPageShowInfoVo?.text3
        // Fades in only after onPageUnSelected dimmed the button.
        if (mViewBinding.tvAdAction.alpha < 1f) {
            mViewBinding.tvAdAction.animate()
                .alpha(1f)
                .setDuration(1500)
                .start()
        }

        if (item.videoListShareData.showContentAreaChapterSelector) {
            mViewBinding.compChapterSelector.visibility = VISIBLE
            mViewBinding.compChapterSelector.bindData(item)
        } else {
            mViewBinding.compChapterSelector.visibility = GONE
        }
        setAdUnlock(iaaPageShowInfoVo?.iaaOperateInfo)
        // A null status falls into the else branch of setLoadStatus and starts the countdown.
        data.loadStatus.let { setLoadStatus(it) }
    }

    /**
     * 设置广告插播状态
     * @param operation OperationBean?
     */
    private fun setAdUnlock(operation: OperationBean?) {
        operation ?: return
        if (operation.tag.isNullOrEmpty()) {
            // A missing tag is filled with the page id of the hosting activity when it is a
            // PBaseActivity; otherwise it stays null.
            operation.tag = this@IAAUnlockComp.findActivity()?.let {
                (it as? PBaseActivity)?.getActivityPageId()
            }
        }
        checkToShowAdUnlockOperation()
    }

    /**
     * 状态变更
     */
    private fun setLoadStatus(loadStatus: Int?) {
        when (loadStatus) {
            // Status 2 leaves the countdown in its current state.
            2 -> {
            }

            0 -> {
                showLoadingStatus()
            }

            else -> {
                showNormalStatus()
            }
        }
    }

    private fun showLoadingStatus() {
        stopCountDown()
    }

    private fun showNormalStatus() {
        startCountdown()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        if (isVideoPaused) return
        if (isDetailDialogShowing()) return
        val uiLifecycleOwner = uiLifecycleOwner ?: return
        // Counting only proceeds while the screen is at least resumed.
        if (!uiLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        // After a reward ad with pauseAd set, the paused timer blocks restarts and only the static
        // text is shown until the timer is replaced.
        if (iaaCountdownUtil?.paused == true) {
            mViewBinding.tvAdAction.text = mData?.data?.orderPageVo?.iaaPageShowInfoVo?.text3
            return
        }
        if (!pageShow) return
        val item = mData ?: return
        item.data ?: return
        // Example: an old timer with 7 seconds left restarts at 7000 ms; with no timer and seconds
        // 15 it starts at 15000 ms; if both are null it starts at 0.
        val remainingSeconds = iaaCountdownUtil?.getRemainingSeconds()
            ?: item.data?.tryPlayInfoVo?.seconds
        val iaaPageShowInfoVo: IaaPageShowInfoVo? = item.data?.orderPageVo?.iaaPageShowInfoVo
        // The old timer is stopped first so two timers never write the button text.
        iaaCountdownUtil?.stop()
        iaaCountdownUtil = AdCountdownTimer(
            tickBlock = { millis ->
                mViewBinding.tvAdAction.text =
                    "$millis${iaaPageShowInfoVo?.text2}"
            },
            finishBlock = {
                toShowRewardAd(item)
            }).apply {
            startCountdown((remainingSeconds ?: 0) * 1000L)
        }
    }

    private fun stopCountDown() {
        iaaCountdownUtil?.stop()
        mViewBinding.tvAdAction.text = mData?.data?.orderPageVo?.iaaPageShowInfoVo?.text3
    }

    private fun toShowRewardAd(item: PageItem) {
        val data = item.data ?: return
        // Pause and reset end the current run, then the paused flag decides whether later starts
        // are blocked.
        iaaCountdownUtil?.pause()
        iaaCountdownUtil?.reset()
        iaaCountdownUtil?.paused = pauseAdFlag
        mViewBinding.tvAdAction.text = item.data?.orderPageVo?.iaaPageShowInfoVo?.text3
        data.orderPageVo?.iaaPageShowInfoVo?.iaaOperateInfo?.let {
            MarketingDialogManager.reportDismissed(it)
            AdEventBus.getEvents().operationEvent().postEvent(it)
        }
    }

    private fun trackClick() {
        TrackEvents.get().pageClickEvent().title("付费卡点页")
            .bookId(mData?.data?.bookId).eleContent("付费卡点充值按钮")
            .eleParamValue(mData?.data?.orderPageVo?.buttonTips).send()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        DetailEvents.event.paramEvent.observeForeverWithTag(lifecycleTag,
            Observer<PageStatusChangedParam> {
                // Status events from other scenes are ignored.
                if (it.scene != VideoScene.DETAIL) {
                    return@Observer
                }
                // Reacts only when hosted by PlayDetailActivity.
                if (this@IAAUnlockComp.findActivity() is PlayDetailActivity) {
                    videoDetailPageStatus = it.status
                    // PageStatusFirst resumes and PageStatusThird stops; any other status is only
                    // stored, which blocks future starts.
                    if (videoDetailPageStatus == PageStatus.PageStatusFirst) {
                        startCountdown()
                    } else if (videoDetailPageStatus == PageStatus.PageStatusThird) {
                        stopCountDown()
                    }
                }
            })
    }

    interface ActionListener : com.dz.foundation.ui.view.custom.ActionListener2
}
