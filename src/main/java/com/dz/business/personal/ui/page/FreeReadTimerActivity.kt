/*
 * Shows a free-reading-time page: the view model loads the page data, and its observer passes it
 * to bindData, which fills the texts, builds one tab per recommended book group and shows the
 * first group's books. The stored response (freeReadInfo) is what the two action buttons and the
 * message event read, so they do nothing until data has arrived. A countdown shows the time left
 * until an end timestamp, which comes first from the page helper and later from countdown events.
 * refreshCountdown either zeroes the text or starts a one-second task that recomputes the
 * remaining time on every tick. onDestroy releases the helper and stops the task.
 */
package com.dz.business.personal.ui.page

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.OperationHost
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.personal.data.PersonalRecommendBookVo
import com.dz.business.personal.data.PersonalSearchBookInfo
import com.dz.business.personal.databinding.PersonalActivityFreeReadTimerBinding
import com.dz.business.personal.network.FreeReadRep1704
import com.dz.business.personal.ui.component.FreeReadTimerBookComp
import com.dz.business.personal.view.FreeReadTimerTabView
import com.dz.business.personal.vm.FreeReadTimerVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.dp
import com.dz.foundation.base.utils.dpF
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView2
import com.dz.platform.common.router.SchemeRouter

class FreeReadTimerActivity :
    BaseActivity<PersonalActivityFreeReadTimerBinding, FreeReadTimerVM>() {

    /**
     * Holds the running countdown task; it is null when no countdown is active, and cancelTimer is
     * the only place that clears it.
     */
    private var timerTask: TaskHandle? = null
    /**
     * Set by bindData and read by the click handlers and the message event, which are no-ops while
     * it is still null.
     */
    private var freeReadInfo: FreeReadRep1704? = null

    /**
     * Resolved on first use; if the service is absent this stays null, the countdown starts at
     * 00:00:00 and the ad button does nothing.
     */
    val cacheManager: OperationHost? by lazy {
        BCommonService.service?.getPageHelper()
    }

    override fun initImmersionBar() {
        // 设置状态栏为透明色
        immersionBar.transparentBar()
            // 状态栏字体颜色，true 为黑色，false 为白色
            .statusBarDarkFont(!DeviceCompat.isDarkMode(this))
            .init()
    }

    override fun initData() {
        setTitle("免费时长")
        mViewModel.loadFreeRead()
    }

    override fun initView() {
        mViewBinding.rv.setItemAnimator(null)
        val countdownHost = cacheManager
        // Seeds the countdown with the end time the helper already holds; later end times arrive
        // through countDownEvent.
        refreshCountdown(countdownHost?.getCountDown())
    }

    override fun initListener() {
        mViewBinding.run {
            registerClickAction(tvOpenVip) { view ->
                view.applyPropertiesWithDefaults(content = "开通会员")
                // Does nothing without a recharge action; the source node is recorded before
                // routing so it is in place when the target page opens.
                freeReadInfo?.rechargeButtonAction?.let {
                    val sourceNode = SourceNode().apply {
                        origin = "mfhy"
                        channelId = "free_read_time"
                        channelName = "免费会员"
                        contentType = SchemeRouter.getActionFromDeepLink(it)
                    }
                    SourceTrace.record(sourceNode)
                    SchemeRouter.goScheme(it)
                }
            }
            registerClickAction(tvWatchAd) { view ->
                view.applyPropertiesWithDefaults(content = "看视频续时长")
                val position = getActivityPageId()
                // Returns early until data carrying an overlay has been bound.
                val overlay = freeReadInfo?.homePageOverlay ?: return@registerClickAction
                cacheManager?.showOperation(position, overlay, null, 0, 1)
            }
            registerClickAction(ivBack) { finish() }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.freeReadLiveData.observe(lifecycleOwner) {
            bindData(it)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Each event carries a new end time, which restarts the timer or, if already past, resets
        // it to zeros.
        MarketingEvents.get().countDownEvent().observeForeverWithTag(lifecycleTag) {
            refreshCountdown(it)
        }
        MarketingEvents.get().messageEvent().observeForeverWithTag(lifecycleTag) {
            // Changes the key on the stored overlay in place, so the next ad-button click passes
            // the new key; ignored before data arrives.
            freeReadInfo?.homePageOverlay?.key = it
        }
    }

    override fun initStatusComponent(): StatusComponent = mViewBinding.compStatus

    private fun bindData(data: FreeReadRep1704) {
        freeReadInfo = data

        data.title?.let {
            mViewBinding.tvFreeReadTitle.text = it
        }
        data.subTitle?.let {
            mViewBinding.tvFreeReadDesc.text = it
        }
        data.rechargeButtonText?.let {
            mViewBinding.tvOpenVip.text = it
        }
        data.advertButtonText?.let {
            mViewBinding.tvWatchAd.text = it
        }

        // Tabs are rebuilt on every bind and the first group is shown; with an empty group list
        // the tabs are emptied but the book list keeps its old cells.
        data.recommendBookVoList?.let {
            initTabs(it)
            val firstTab = it.firstOrNull() ?: return
            bindBookList(0, firstTab)
        }
    }

    // 初始化 Tab 切换
    fun initTabs(tabs: List<PersonalRecommendBookVo>) {
        val navigator = CommonNavigator(this).apply {
            setFollowTouch(false)
            setEnablePivotScroll(true)
            tabLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                24.dp
            ).apply {
                gravity = Gravity.CENTER
                rightMargin = 8.dp
            }
            // Tab 适配器
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int = tabs.size

                override fun getTitleView(context: Context, index: Int): FreeReadTimerTabView =
                    FreeReadTimerTabView(context).apply {
                        applyPropertiesWithDefaults(ignoreAutoTrack = true)
                        // getOrNull gives a blank title instead of throwing for an index outside
                        // the captured list.
                        val tab = tabs.getOrNull(index)
                        text = tab?.title ?: ""
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 13.dpF)
                        this@FreeReadTimerActivity.registerClickAction(this) { view ->
                            onTabClick(this@FreeReadTimerActivity, index, tabs, view)
                        }
                    }

                override fun getIndicator(context: Context?): PagerIndicator? = null

                private fun onTabClick(
                    activity: FreeReadTimerActivity,
                    index: Int,
                    tabs: List<PersonalRecommendBookVo>,
                    view: View
                ) {
                    activity.run {
                        // Moves the tab bar's selection to the clicked tab before the list is
                        // swapped.
                        mViewBinding.tabBar.onPageSelected(index)
                        tabs.getOrNull(index)?.let {
                            bindBookList(index, it)
                        }
                    }
                }
            }
        }
        mViewBinding.tabBar.navigator = navigator
    }

    fun bindBookList(index: Int, tab: PersonalRecommendBookVo) {
        // The old cells are cleared and the list scrolled to the top first, so a group with a null
        // bookList leaves an empty list.
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.scrollToPosition(0)
        val bookList = tab.bookList ?: return
        // Each created item is passed to fillBookInfo, which stamps it with the tab's rankId,
        // title and tab index.
        mViewBinding.rv.addCells(
            RecyclerItemFactory.createItems(
                FreeReadTimerBookComp::class.java,
                bookList
            ) { _, data ->
                fillBookInfo(tab, index, data)
            }
        )
    }

    private fun fillBookInfo(
        tab: PersonalRecommendBookVo,
        rankIndex: Int,
        data: PersonalSearchBookInfo
    ) {
        data.sourceColumnId = NullSafeUtil.toStringSafe(tab.rankId)
        data.sourceColumnName = tab.title
        data.sourceColumnPos = rankIndex.toString()
    }

    fun refreshCountdown(endTime: Long?) {
        val diff = endTime?.let { it - System.currentTimeMillis() }
        // Less than a second left counts as expired: an end time 500 ms ahead resets the text to
        // 00:00:00 and stops any running task.
        if (endTime == null || diff == null || diff < 1000L) {
            cancelTimer()
            resetTimerText()
        } else {
            startTimer(diff, endTime)
        }
    }

    fun startTimer(diff: Long, endTime: Long) {
        cancelTimer()
        // Requests one tick per whole second left plus one, so the last tick falls at or after the
        // end: 5,500 ms gives 5 + 1 = 6; the clamp keeps a far-off end time from overflowing Int.
        val seconds = (diff / 1000L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt() + 1
        timerTask = TaskManager.intervalTask(seconds, 0L, 1000L) { _ ->
            val currentDiff = endTime - System.currentTimeMillis()
            updateTimerText(currentDiff)
        }
    }

    fun updateTimerText(diff: Long) {
        // This also covers the final tick, which lands after the end time.
        if (diff < 1000L) {
            resetTimerText()
            return
        }
        val totalMillis = diff
        // Example: 3,725,000 ms gives 1 hour, 125,000 / 60,000 = 2 minutes and 5,000 / 1,000 = 5
        // seconds, shown as 01:02:05; hours are not capped, so 100 hours prints as 100:00:00.
        val hours = totalMillis / 3600_000L
        val minutes = (totalMillis % 3600_000L) / 60_000L
        val seconds = (totalMillis % 60_000L) / 1000L
        mViewBinding.tvFreeReadTimer.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun resetTimerText() {
        mViewBinding.tvFreeReadTimer.text = "00:00:00"
    }

    fun cancelTimer() {
        // This is a no-op when no task is held.
        timerTask?.cancel()
        timerTask = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the helper and stopping the ticks means no text updates reach the views after
        // destruction.
        cacheManager?.recycle()
        cancelTimer()
    }
}
