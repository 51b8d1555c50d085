/*
 * Shows a tappable operation hint on a video feed page, driven by the recHintOpera bean held in
 * the shared VideoListShareInfo. When a page is selected, onPageSelected shows the hint and
 * reports its first exposure. It wires a click that traces the source, reports dismissal and
 * routes the action. If countDown is positive, it fills the icon and text and starts a countdown
 * that ticks only while the lifecycle owner is resumed. Both the click and the expiry clear
 * recHintOpera, so later selections skip the hint, while hide() only cancels the running
 * countdown.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video_feed.intent.PlayDetailIntent
import com.dz.business.track.trace.SourceTrace
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.R
import com.dz.business.video.feed.FeedEvents
import com.dz.business.video.feed.databinding.VideoFeedCompOperaHintBinding
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.business.video.utils.VideoSourceNodeFactory
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.router.Router
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class VideoFeedOperaHintComp : UIConstraintComponent<VideoFeedCompOperaHintBinding,
        VideoListShareInfo> {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    /**
     * Holds the running countdown coroutine so hide() can cancel it.
     */
    private var timeDownJob: Job? = null

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {

    }

    /**
     * Nulling recHintOpera makes every later onPageSelected return at once, so a clicked or
     * expired hint never comes back for this shared info.
     */
    private fun hintPeriodFinish(videoListShareData: VideoListShareInfo) {
        videoListShareData.recHintOpera = null
        hide()
    }

    fun onPageSelected(
        videoListShareData: VideoListShareInfo,
        pageItem: PageItem
    ) {
        if (videoListShareData.recHintOpera == null) {
            return
        }
        videoListShareData.recHintOpera?.let { operationBean ->
            mViewBinding.llGroupHint.visibility = View.VISIBLE
            // The flag lives on the bean itself, so exposure is reported once per bean even when
            // the page is selected again.
            if (!operationBean.isLocalIntactExposure) {
                operationBean.isLocalIntactExposure = true
                MarketingDialogManager.reportExposure(operationBean)
            }
            registerClickAction(mViewBinding.llGroupHint) {
                SourceTrace.record(
                    VideoSourceNodeFactory.buildSourceNode(
                        pageItem,
                        "播放器运营位hint",
                        "",
                        operationBean.action ?: ""
                    )
                )
                MarketingDialogManager.reportDismissed(operationBean)
                hintPeriodFinish(videoListShareData)
                val action = SchemeRouter.parseUri(Uri.parse(operationBean.action ?: ""))
                // Only "play_detail" actions get special handling; any other action, or a
                // play-detail intent whose playDetailHint is null or empty, falls through to
                // routeUrl below.
                val handDeepLink = (action.action == "play_detail")
                if (handDeepLink) {
                    val intent = Router.getInstance()
                        .createIntent(action.action).withJsonParams(action.jsonParam)
                    if (intent is PlayDetailIntent) {
                        val isHintEmpty = intent.playDetailHint.isNullOrEmpty()
                        if (!isHintEmpty) {
                            // Already inside the detail screen, no new screen opens. The current
                            // videoLoadInfo is stamped with the latest source trace and posted to
                            // chapterLoadEvent, and nothing is posted unless it is a
                            // VideoLoadInfo.
                            if (context is PlayDetailActivity) {
                                (videoListShareData.videoLoadInfo as? VideoLoadInfo)?.apply {
                                    this.source = SourceTrace.lastJson()
                                }?.let {
                                    FeedEvents.getEvents().chapterLoadEvent()?.postEvent(it)
                                }
                            } else {
                                // From other screens, play detail opens for this page's book and
                                // chapter, with empty strings when the chapter info is missing.
                                intent.bookId = NullSafeUtil.nullToEmpty(pageItem.data?.chapterInfo?.bookId)
                                intent.chapterId = NullSafeUtil.nullToEmpty(pageItem.data?.chapterInfo?.chapterId)
                                intent.start()
                            }
                            // Returning here keeps the same action from also going through
                            // routeUrl.
                            return@registerClickAction
                        }
                    }
                }
                SchemeRouter.routeUrl(operationBean.action)
            }

            // A null countDown counts as 0; then no icon, text or countdown is set, yet the group
            // stays visible and clickable.
            val duration = NullSafeUtil.intOrZero(operationBean.countDown)
            if (duration > 0) {
                mViewBinding.ivIcon.loadImage(
                    operationBean.image,
                    R.drawable.bbase_app_default_pendant, R.drawable.bbase_app_default_pendant,
                    ImageRule.Circle
                )

                // Swaps the placeholder for the day count; for example, with vipRemainStr "X" and
                // vipRemainDays 3, "X days left" becomes "3 days left". The result is written back
                // into showText, so a later selection finds the placeholder already gone.
                operationBean.vipRemainStr?.let { vipRemainStr ->
                    operationBean.showText = operationBean.showText?.replace(
                        vipRemainStr, operationBean.vipRemainDays.toString()
                    )
                }
                operationBean.vipExpiredStr?.let { vipExpiredStr ->
                    operationBean.showText = operationBean.showText?.replace(
                        vipExpiredStr, operationBean.vipExpiredDays.toString()
                    )
                }
                mViewBinding.tvHint.text = operationBean.showText ?: ""
                // If there is no lifecycle owner, no job starts and the hint stays until it is
                // clicked or hidden.
                timeDownJob = getUILifecycleOwner()?.lifecycleScope?.launch {
                    withContext(Dispatchers.IO) {
                        // The first tick comes one second after the hint is shown.
                        delay(1000)
                        while (true) {
                            //倒计时
                            if (getUILifecycleOwner()?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                                // Time passes only while RESUMED, and the remaining count is kept
                                // on the bean, so a page selected again carries on from where it
                                // stopped. For example, countDown 3 reaches 0 after three resumed
                                // seconds and the loop ends.
                                operationBean.countDown = NullSafeUtil.intOrZero(operationBean.countDown) - 1
                            }
                            if (NullSafeUtil.intOrZero(operationBean.countDown) <= 0) {
                                break
                            }
                            delay(1000)
                        }
                    }
                    // This runs back on lifecycleScope's main dispatcher after the IO block
                    // returns, so the view can be hidden here.
                    if (NullSafeUtil.intOrZero(operationBean.countDown) <= 0) {
                        hintPeriodFinish(videoListShareData)
                    }
                }
            }
        }
    }

    /**
     * Leaving the page stops the countdown but keeps recHintOpera and its remaining countDown.
     */
    fun onPageUnSelected() {
        hide()
    }

    /**
     * Cancelling the job ends the countdown before hintPeriodFinish runs, so the bean stays set.
     */
    fun hide() {
        mViewBinding.llGroupHint.visibility = View.GONE
        timeDownJob?.cancel()
    }

    /**
     * This and the overrides below pass this component to RecyclerItemUtils for layout params,
     * cell, position, nested lookup and exposure handling.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerView(): DzRecyclerView = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getNestRecyclerView(itemView: View): DzRecyclerView =
        RecyclerItemUtils.findNestedRecyclerView(this, itemView)

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }
}
