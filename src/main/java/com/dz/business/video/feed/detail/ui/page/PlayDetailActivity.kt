/*
 * Runs the second-level video player screen for one book, wiring a PlayDetailActivityVM, the
 * VideoPlayerComp in the binding and three lazily built presenters. initData syncs pay state and
 * configures the behaviour tracker. It then binds the view-model callbacks and requests the entry
 * data. When the view model delivers page items, showPageItems builds the player once and binds
 * the list. Numeric player events, sent through the dispatcher observer in setupVideoPlayer, drive
 * current-item tracking, the HD badge, try-play ending and taps. Events from other modules,
 * subscribed in subscribeEvent, mostly forward to the view model or presenters or redraw nearby
 * pages. State shared across these paths is mViewModel.pageItems and the view model's current
 * item. That current item is set only from player event 4001.
 */
package com.dz.business.video.feed.detail.ui.page

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.ad.AdService
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.detail.DetailEvents
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.PageStatus
import com.dz.business.base.detail.PageStatusChangedParam
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.ReaderService
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.RechargeStatus
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.video.ResumePlayEvent
import com.dz.business.base.video.VideoScene
import com.dz.business.base.video.VideoService
import com.dz.business.base.video.data.TryOut1080pInfo
import com.dz.business.base.video_feed.VideoFeedEvents
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.base.video_feed.PlaySpeedHolder
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.bridge.util.PayStatusUpdater
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.business.video.PlayerEventObserver
import com.dz.business.video.VideoEvent
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.PullOrderScene
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.data.VideoPlayerInfo
import com.dz.business.video.feed.FeedEvents
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.adapter.DetailLayerFactory
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.business.video.feed.detail.presenter.AdUnlockPresenter
import com.dz.business.video.feed.detail.presenter.LoadResultPresenter
import com.dz.business.video.feed.detail.presenter.RefreshCheckPresenter
import com.dz.business.video.feed.detail.ui.component.BisLayerComp
import com.dz.business.video.feed.detail.ui.component.DefinitionOption
import com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM
import com.dz.business.video.feed.utils.DrawAdItemManager
import com.dz.business.video.feed.utils.PlayBehaviorTracker
import com.dz.business.video.ui.component.layer.LayerCompAdapter
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.Metrics
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.dialog.DialogManagerHelper
import com.gyf.immersionbar.BarHide
import unnamed.VideoPlayChecker

class PlayDetailActivity : BaseActivity<VideoFeedPlayDetailActivityBinding, PlayDetailActivityVM>() {

    /**
     * Also added as a dispatcher observer in setupVideoPlayer, and it receives loading and failure
     * callbacks from the view model.
     */
    private val playBehavior = PlayBehaviorTracker()
    /**
     * SystemClock.elapsedRealtime of the last refresh triggered by onPlayTimeout; used to allow at
     * most one such refresh per 60 seconds.
     */
    var lastRefreshTime: Long = 0
    /**
     * Cleared by the first handleBackIntercept call, so the launch-count bookkeeping there runs at
     * most once per activity.
     */
    private var firstEntry = true
    /**
     * Guards setupVideoPlayer so layers and dispatcher observers are added once, even though
     * showPageItems may be called several times.
     */
    private var viewsInitialized = false
    /**
     * Makes speedGuideComp.bindLifecycle run at most once, while the guide's bookId is still
     * refreshed on every event 1003.
     */
    private var speedGuideShown = false
    /**
     * Pending delayed 1080p switch; a new schedule or recycleRes cancels it so only the latest
     * request fires.
     */
    private var taskHandle: TaskHandle? = null

    /**
     * These holders are created on first access and read mViewModel and mViewBinding then, so
     * nothing may touch them before the base class has set those up.
     */
    private val loadResultPresenterHolder by lazy { createLoadResultPresenter(this) }
    private val tdPresenterHolder by lazy { createTdPresenter(this) }
    private val bPresenterHolder by lazy { createBPresenter(this) }
    private val drawAdManagerHolder by lazy {
        createDrawAdItemManager(this)
    }

    /**
     * Passed to the VIP purchase page from onDefinitionChosen; any payment result, unlocked or
     * not, schedules the 1080p switch, which then checks auto-pay itself.
     */
    private val rechargeCallback = object : RechargeVipIntent.VipCallback {
        override fun onBuy() {
        }

        override fun onPayResult(unlock: Boolean) {
            scheduleDelayed1080p()
        }
    }

    /**
     * The book id and share info are read once, when drawAdItemManager is first accessed, and
     * handed to the manager's constructor.
     */
    private fun createDrawAdItemManager(playDetailActivity: PlayDetailActivity) =
        DrawAdItemManager(
            1,
            playDetailActivity.uiId,
            playDetailActivity.mViewModel.shareInfo,
            playDetailActivity.mViewBinding.videoPlayerComp,
            playDetailActivity.mViewModel.getBookId()
        )

    private fun createLoadResultPresenter(playDetailActivity: PlayDetailActivity): LoadResultPresenter {
        return LoadResultPresenter(
            playDetailActivity,
            playDetailActivity.mViewModel,
            playDetailActivity.mViewBinding
        )
    }

    private fun createTdPresenter(playDetailActivity: PlayDetailActivity): RefreshCheckPresenter {
        return RefreshCheckPresenter(
            playDetailActivity,
            playDetailActivity.mViewModel,
            playDetailActivity.mViewBinding
        )
    }

    private fun createBPresenter(playDetailActivity: PlayDetailActivity): AdUnlockPresenter {
        return AdUnlockPresenter(
            playDetailActivity.mViewModel,
            playDetailActivity.mViewBinding
        )
    }

    // --- Public API ---

    fun showCatalogDialog(loadInfo: VideoLoadInfo) {
        // The non-null assertion throws if the router returns no dialog intent.
        val videoIntent = DetailMR.getRouter().videoDetailDialog()!!
        videoIntent.sourceScene = VideoDetailSceneEnum.VIDEO_CATALOG
        videoIntent.bookId = loadInfo.bookId
        // Chapter id and index stay null when loadInfo carries no chapterInfo.
        videoIntent.currentChapterId = loadInfo.chapterInfo?.chapterId
        videoIntent.currentChapterIndex = loadInfo.chapterInfo?.index
        videoIntent.routeSource = loadInfo.source
        videoIntent.start()
    }

    fun loadChapters() {
        // Called from initListener; releasePresenter undoes this from recycleRes.
        loadResultPresenterHolder.registerPageCallback()
    }

    /**
     * Every page that is not END, UNKNOWN or AD is demoted to UNKNOWN. Then the current page and
     * up to two neighbours on each side are redrawn, and the view model reloads the current item.
     * Example: current index 5 in a list of 10 redraws indexes 3 to 7.
     */
    fun refreshCurrentPage() {
        val currentPageItem = mViewModel.getCurrentPageItem()
        if (currentPageItem != null) {
            val itemIndex = mViewBinding.videoPlayerComp.findItemIndex(currentPageItem)
            mViewModel.pageItems.forEach {
                if (it.type != PageItem.PageType.END && it.type != PageItem.PageType.UNKNOWN &&
                    it.type != PageItem.PageType.AD
                ) {
                    it.type = PageItem.PageType.UNKNOWN
                }
            }
            // ignoreCenter is false here, so the current page is redrawn as well.
            refreshPageItems(itemIndex, 2, false)
        }
        // Runs even when there is no current item, in which case nothing is redrawn first.
        mViewModel.loadCurrentPageItem()
    }

    fun preloadRewardAd(operationBean: OperationBean) {
        bPresenterHolder.showAd(operationBean)
    }

    fun updateHdTitle(item: PageItem) {
        // Only hides the badge; showing it is left to showHdTitle, called on player event 3013.
        if (item.type != PageItem.PageType.VIDEO || item.data?.isIAAMode == true) {
            mViewBinding.titleBar.hideHD()
        }
    }

    fun showHdTitle(item: PageItem) {
        // The badge appears only when the book supports HD (supportHD == 1) and the item has data
        // that is not in IAA mode.
        if (mViewModel.shareInfo.supportHD == 1) {
            val data = item.data
            if (data != null && !data.isIAAMode) {
                mViewBinding.titleBar.showHD()
            }
        }
    }

    fun updateShelfStatus(bookId: String?, isAdd: Boolean) {
        // Ignored for empty ids or other books. Every page item gets the new shelf flag, but only
        // the neighbours within two of the current page are redrawn; ignoreCenter is true, so the
        // current page is skipped.
        if (!bookId.isNullOrEmpty() && getBookId() == bookId) {
            mViewModel.getCurrentPageItem()?.let {
                val itemIndex = mViewBinding.videoPlayerComp.findItemIndex(it)
                mViewModel.pageItems.forEach { item ->
                    item.data?.onTheShelf = if (isAdd) 1 else 0
                }
                refreshPageItems(itemIndex, 2, true)
            }
        }
    }

    fun updateAdPendant() {
        // In young mode, or when the page helper is not ready, the pendant container is emptied
        // and hidden. Otherwise its view is rebuilt from scratch. removeAllViews comes first, so
        // the calls from onResume and every timer tick do not stack views.
        mViewBinding.run {
            if (AppDataKv.isYoungMode == 1 || BCommonService.service?.getPageHelper()
                    ?.isReady() != true
            ) {
                flAdPendant.run {
                    removeAllViews()
                    visibility = View.GONE
                }
                return@run
            }
            flAdPendant.run {
                visibility = View.VISIBLE
                removeAllViews()
                addView(BCommonService.service?.createView(context, ""))
            }
        }
    }

    /**
     * For enterMode 1, the first back press within 5 seconds of entering bumps the day launch
     * count. Example: enterTime 1000 and now 1003 gives diffSecond 3, so the count goes up by one.
     * Both return paths give false, so callers go on to close the page.
     */
    fun handleBackIntercept(): Boolean {
        val routeIntent = mViewModel.routeIntent
        if (routeIntent?.enterMode == 1 && firstEntry) {
            // Both sides are in seconds; enterTime is set in initData by dividing milliseconds by
            // 1000.
            val diffSecond = System.currentTimeMillis() / 1000 - mViewModel.enterTime
            if (diffSecond < 5) {
                val configAccessor = BaseConfigUtils.Companion
                configAccessor.saveLaunchInfo(configAccessor.getDayLaunchCount() + 1)
            }
        }
        // Cleared after the first call whatever the enterMode, so later back presses skip the
        // launch-count check.
        firstEntry = false
        if (mViewModel.getCurrentPageItem()?.type == PageItem.PageType.VIDEO) {
            return false
        }
        return false
    }

    // --- Action Listeners ---

    fun onChapterSelected(chapterInfo: BaseChapterInfo) {
        // Chapters without an id are ignored.
        chapterInfo.chapterId?.let { onCatalogItemClicked(it) }
    }

    /**
     * Reached from player event 2008. A playable video toggles pause as a user action. Otherwise,
     * when autoLoadEnabled is set (scroll offset at or below zero), it moves to the next item; in
     * every other case the current video is replayed.
     */
    fun onVideoTapped() {
        mViewModel.getCurrentPageItem()?.let { currentItem ->
            when {
                VideoPlayChecker.hasPlayableVideo(currentItem) -> {
                    mViewBinding.videoPlayerComp.asUserClickPause()
                }

                mViewModel.autoLoadEnabled -> {
                    advanceToNextItem(currentItem)
                }

                else -> {
                    mViewBinding.videoPlayerComp.replayCurrentVideo()
                }
            }
        }
    }

    /**
     * Does nothing when the current item has no videoUrlVo.
     */
    fun showDefinitionDialog() {
        val currentPageItem = mViewModel.getCurrentPageItem()
        val videoUrlVo = currentPageItem?.data?.chapterInfo?.videoUrlVo
        if (videoUrlVo != null) {
            VideoFeedMR.get().definitionDialog().run {
                this.videoUrlVo = videoUrlVo
                start()
            }
        }
    }

    /**
     * Only fatal errors count, throttled to one refresh per 60 s. Example: a refresh at 100000 ms
     * skips a fatal error at 130000 ms (gap 30000) but refreshes again at 165000 ms.
     */
    fun onPlayTimeout(event: VideoEvent) {
        val now = SystemClock.elapsedRealtime()
        val error = event.error
        if (error?.isFatal == true && now - lastRefreshTime >= 60000L) {
            lastRefreshTime = now
            refreshCurrentPage()
        }
    }

    /**
     * Reached from player event 3012. It stops unless the item has a positive try-play length and
     * the checker reports the position as past it. IAA-mode items are also left alone.
     */
    fun onTryPlayEnd(event: VideoEvent) {
        val playPageItem = event.pageItem ?: return
        val checker = VideoPlayChecker
        val tryPlayMillis = checker.getTryPlayMillis(event.pageItem)
        if (tryPlayMillis <= 0 || !checker.isGreater(
                event.position,
                tryPlayMillis
            )
        ) return
        if (playPageItem.data?.isIAAMode == true) return
        val endType = playPageItem.data?.tryPlayInfoVo?.endType
        // End types 2 and 3 keep the page on Android 12+ and only mark the preview as ended
        if ((endType == 2 || endType == 3) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The previewEnd check avoids pushing the same extra-data update again when the event
            // repeats.
            if (playPageItem.data?.tryPlayInfoVo?.previewEnd != true) {
                playPageItem.data?.tryPlayInfoVo?.previewEnd = true
                mViewBinding.videoPlayerComp.updatePageItemOnlyExtraData(playPageItem)
            }
        } else {
            // This branch turns the page into an UNLOCK page. Dropping videoUrlVo keeps the
            // preview from playing on, and a full updatePageItem redraws it, unlike the
            // extra-data-only update above.
            playPageItem.type = PageItem.PageType.UNLOCK
            playPageItem.data?.chapterInfo?.videoUrlVo = null
            playPageItem.data?.loadStatus = 1
            playPageItem.data?.tryPlayInfoVo?.previewEnd = true
            mViewBinding.videoPlayerComp.updatePageItem(playPageItem)
        }
        // In both branches the speed tip is hidden and the order dialog is checked for the
        // PREVIEW_AFTER scene.
        mViewBinding.llSpeedTip.visibility = View.GONE
        playPageItem.data?.let { loadInfo ->
            loadResultPresenterHolder.checkToShowOrderDialog(
                loadInfo,
                PullOrderScene.PREVIEW_AFTER
            )
        }
    }

    // --- BaseActivity overrides ---

    override fun initData() {
        // Pay state is synced before anything else. Enter time is stored in seconds for
        // handleBackIntercept. Callbacks are bound before loadEnterData, so the responses to that
        // request reach showPageItems and the other handlers.
        PayStatusUpdater.syncPayState()
        val shareInfo = mViewModel.shareInfo
        shareInfo.bookAlias = mViewModel.routeIntent?.bookAlias
        mViewModel.enterTime = System.currentTimeMillis() / 1000
        setTitle("二级播放器")
        mViewModel.handleRouteSource()
        playBehavior.setSceneType(1)
        playBehavior.playerType = mViewModel.routeIntent?.enterMode
        // Source changes seen by the tracker are written back into the view model.
        playBehavior.setSourceChangeListener(
            mViewModel.routeIntent?.routeSource,
            object : PlayBehaviorTracker.SourceChangeListener {
                override fun onSourceChanged(source: String) {
                    mViewModel.setSource(source)
                }
            })
        playBehavior.bookId = mViewModel.routeIntent?.bookId
        // First access here creates the refresh-check presenter, which reads mViewModel and
        // mViewBinding.
        tdPresenterHolder.start()
        bindViewModelCallbacks()
        mViewModel.loadEnterData()
    }

    override fun initImmersionBar() {
        // The status bar is transparent, so initView pushes the title bar and top line down by its
        // height.
        immersionBar.transparentStatusBar()
            .navigationBarColor(R.color.video_feed_FF0F0F0F)
            .navigationBarDarkIcon(false)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun initListener() {
        mViewBinding.titleBar.setActionListener(object : VideoTitleBarComp.ActionListener2 {
            override fun onBackClick() {
                // handleBackIntercept returns false on every path in this class, so this always
                // reaches finish.
                if (handleBackIntercept()) {
                    return
                }
                finish()
            }

            override fun onHdClick() {
                showDefinitionDialog()
            }
        })
        // Page-callback registration happens here, after the title bar listener is set.
        loadChapters()
    }

    override fun initStatusComponent(): StatusComponent {
        // Keeps loading and error states below the title bar rather than covering it.
        return super.initStatusComponent().bellow(mViewBinding.titleBar)
    }

    override fun initView() {
        val statusBarHeight = Metrics.getStatusBarHeight(this)
        mViewBinding.titleBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = statusBarHeight
        }
        mViewBinding.vTopLine.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = statusBarHeight
        }
    }

    override fun onBackPressAction() {
        // When the player consumes back, the page stays open but handleBackIntercept still runs
        // for its launch-count bookkeeping. Otherwise the default action runs unless it is
        // intercepted.
        if (mViewBinding.videoPlayerComp.onBackPress()) {
            handleBackIntercept()
        } else {
            if (!handleBackIntercept()) {
                super.onBackPressAction()
            }
        }
    }

    override fun onDestroy() {
        // The reward ad is released before the base class tears the activity down.
        bPresenterHolder.releaseRewardAd()
        AdService.getService()?.bindActivity(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        updateAdPendant()
        ReaderService.service?.pauseAudio()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the current play position into the view model before the state is saved.
        mViewModel.syncPlayPosition()
        super.onSaveInstanceState(outState)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Draw-ad config reaches the manager, creating it on first use. A bottom advert makes
        // ivBottomSlogan visible, and that visibility is what events 4008 and 4001 check before
        // forwarding to bottomAdComp.
        mViewModel.enterLiveData.observe(lifecycleOwner, Observer { bean ->
            bean.drawAdvertConf?.let { drawAdItemManager.setConfig(it) }
            bean.bottomAdvertOperate?.run {
                mViewBinding.ivBottomSlogan.visibility = View.VISIBLE
                mViewBinding.bottomAdComp.setBookId(mViewModel.getBookId())
                mViewBinding.bottomAdComp.setAdLoadData(this)
            }
        })
    }

    /**
     * Pauses playback and clears the static lastDialogChapterIds set, which is shared by all
     * instances. It then unregisters the page callback and cancels any pending 1080p task before
     * the base cleanup.
     */
    override fun recycleRes() {
        mViewBinding.videoPlayerComp.pausePlay()
        LoadResultPresenter.lastDialogChapterIds.clear()
        releasePresenter()
        taskHandle?.cancel()
        super.recycleRes()
    }

    /**
     * Most subscriptions are tied to lifecycleOwner or the tag. chapterLoadEvent and
     * definitionEvent may be null, in which case those subscriptions are skipped.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        FeedEvents.getEvents().run {
            loadInfoEvent().observeWithTag(lifecycleOwner, lifecycleTag) { onVideoCatalogRequested(it) }
            progressEvent().observeWithTag(lifecycleOwner, lifecycleTag) { onSpeedRequested(it) }
            unlockEvent().observeWithTag(lifecycleOwner, lifecycleTag) { onUnlockInfoReceived(it) }
            chapterLoadEvent()?.observeWithTag(lifecycleOwner, lifecycleTag) { onPreloadRequested(it) }
            pageItemEvent().observeWithTag(lifecycleOwner, lifecycleTag) { onPageItemSelected(it) }
            definitionEvent()?.observeWithTag(lifecycleOwner, lifecycleTag) { onDefinitionSelected(it) }
        }
        AdEventBus.getEvents().operationEvent().observe(lifecycleOwner) {
            onActivityOperation(it)
        }
        ShelfEvent.getEventRouter()
            .run {
                getRefreshEvent().observe(lifecycleOwner) {
                    onBookShelfAdded(it)
                }
                getSelectEvent().observe(lifecycleOwner) {
                    onBookShelfRemoved(it)
                }
            }

        VideoService.getInstance()
            ?.run {
                // Registered with observeForeverWithTag, so it is bound only to lifecycleTag and
                // not to lifecycleOwner.
                paramEvent().observeForeverWithTag(lifecycleTag) {
                    onTitleBarVisibilityChanged(it)
                }
                // The event's content is ignored; any ResumePlayEvent resumes the player.
                currentPageItem2().observeWithTag(lifecycleOwner, lifecycleTag) { event ->
                    onPlayResumeRequested(event)
                }
            }

        // Any change of user info reloads the current page through refreshCurrentPage.
        PersonalME.get().userInfoEvent().observe(lifecycleOwner) {
            onUserInfoChanged(it)
        }
        RechargeEvent.holder.eventBus.observe(lifecycleOwner) {
            onRechargeResult(it)
        }
        PersonalME.get().changeCauseEvent().observe(lifecycleOwner) { cause ->
            onPersonalChanged(cause)
        }

        VideoFeedEvents.events.run {
            observeCatalogChapter().observeWithTag(lifecycleOwner, lifecycleTag) { event ->
                onCatalogChapterClicked(event)
            }
            observeBookId().observeWithTag(lifecycleOwner, lifecycleTag) { bookId ->
                onChapterIdRequested(bookId)
            }
            observeFavourite().observeWithTag(lifecycleOwner, lifecycleTag) { isCollected ->
                onSpeedTipVisibilityChanged(isCollected)
            }
        }

        DetailEvents.event.run {
            intEvent.observe(lifecycleOwner) {
                onScrollOffsetChanged(it)
            }
            paramEvent.observe(lifecycleOwner) {
                onStatusBarStyleChanged(it)
            }
        }

        // Each duration tick runs onTimerTick, which rebuilds the pendant and retries loading.
        MarketingEvents.get()
            .durationEvent()
            .observeWithTag(lifecycleOwner, lifecycleTag) {
                onTimerTick(it)
            }
    }

    // --- Event handlers ---

    private fun onVideoCatalogRequested(loadInfo: VideoLoadInfo) {
        showCatalogDialog(loadInfo)
    }

    private fun onSpeedRequested(progress: Float) {
        applySpeed(progress)
    }

    private fun onUnlockInfoReceived(unlockInfo: UnlockInfo) {
        mViewModel.onUnlockConfirmed(unlockInfo)
    }

    private fun onPreloadRequested(loadInfo: VideoLoadInfo) {
        loadResultPresenterHolder.showOrderDialog(loadInfo)
    }

    private fun onPageItemSelected(item: PageItem) {
        playBehavior.reportPlayBehaviorOf(item)
        mViewModel.loadPageItemIfNeeded(item)
    }

    private fun onDefinitionSelected(option: DefinitionOption) {
        onDefinitionChosen(option)
    }

    /**
     * Only operations whose tag equals this page's activityPageId load a reward ad.
     */
    private fun onActivityOperation(operationBean: OperationBean) {
        if (TextUtils.equals(operationBean.tag, activityPageId)) {
            bPresenterHolder.loadRewardAd(operationBean)
        }
    }

    private fun onBookShelfAdded(bookId: String?) {
        updateShelfStatus(bookId, true)
    }

    private fun onBookShelfRemoved(bookId: String?) {
        updateShelfStatus(bookId, false)
    }

    private fun onTitleBarVisibilityChanged(isHide: Boolean) {
        if (isHide) {
            mViewBinding.titleBar.hide()
        } else {
            mViewBinding.titleBar.show()
        }
    }

    private fun onPlayResumeRequested(resumeEvent: ResumePlayEvent) {
        mViewBinding.videoPlayerComp.resumePlay()
    }

    private fun onUserInfoChanged(userInfo: UserInfo?) {
        refreshCurrentPage()
    }

    /**
     * Every status sets autoPlay. A pending 1080p trial is cleared and the switch scheduled. When
     * the current chapter's video URL has not loaded, an unlock is requested with the auto-pay
     * flag from the status, after marking the action time on the refresh-check presenter.
     */
    private fun onRechargeResult(status: RechargeStatus) {
        mViewModel.autoPlay = true
        val currentPageItem = mViewModel.getCurrentPageItem()
        val tryOut1080pInfo: TryOut1080pInfo? =
            currentPageItem?.videoListShareData?.tryOut1080Info
        if (tryOut1080pInfo != null) {
            // Cleared before scheduling so a later recharge event does not schedule the switch
            // again.
            mViewModel.getCurrentPageItem()?.videoListShareData?.tryOut1080Info = null
            scheduleDelayed1080p()
        }
        val data = mViewModel.getCurrentPageItem()?.data
        if (data != null && !data.loadVideoUrlSuccess()) {
            val unlockInfo = UnlockInfo()
            unlockInfo.chapterInfo = data.chapterInfo
            unlockInfo.autoPayChecked = status.flag
            tdPresenterHolder.markActionTime()
            mViewModel.onUnlockConfirmed(unlockInfo)
        }
    }

    private fun onPersonalChanged(cause: PersonalME.ChangeCause) {
        // The cause is not used; draw ads are reset only when there are page items.
        if (mViewModel.pageItems.size > 0) {
            drawAdItemManager.onPageReset()
        }
    }

    private fun onCatalogChapterClicked(event: CatalogChapterInfo) {
        // Events from other scenes are ignored.
        if (event.scene == VideoScene.DETAIL) {
            onChapterSelected(event)
        }
    }

    private fun onChapterIdRequested(chapterId: String) {
        onCatalogItemClicked(chapterId)
    }

    private fun onSpeedTipVisibilityChanged(isCollected: Boolean) {
        // True shows the speed tip, false hides it.
        mViewBinding.llSpeedTip.visibility = if (isCollected) View.VISIBLE else View.GONE
    }

    /**
     * Zero and negative offsets always rescale. A positive offset rescales only when the current
     * item is a video.
     */
    private fun onScrollOffsetChanged(offset: Int) {
        val currentType = mViewModel.getCurrentPageItem()?.type
        if (currentType != PageItem.PageType.VIDEO) {
            if (offset > 0) {
                return
            }
        }
        scaleVideoByOffset(offset)
    }

    private fun onStatusBarStyleChanged(param: PageStatusChangedParam) {
        // Dark status-bar text only for PageStatusSecond; every other status restores light text.
        if (param.status == PageStatus.PageStatusSecond) {
            immersionBar.statusBarDarkFont(true).init()
        } else {
            immersionBar.statusBarDarkFont(false).init()
        }
    }

    /**
     * On every tick the pendant is rebuilt, and the current item is reloaded if its video URL has
     * not loaded yet.
     */
    private fun onTimerTick(second: Long) {
        updateAdPendant()
        mViewModel.getCurrentPageItem()?.let { item ->
            item.data?.run {
                if (!loadVideoUrlSuccess()) {
                    mViewModel.loadCurrentPageItem()
                }
            }
        }
    }

    // --- ViewModel callbacks ---

    private fun bindViewModelCallbacks() {
        // The view model calls back through this object. Failures and load starts go to the
        // tracker, and chapter load results go to loadResultPresenter.
        mViewModel.observeEvents(this, object : PlayDetailActivityVM.PlayDetailView {
            override fun showLoading() {
                playBehavior.initPlaySession()
            }

            override fun showError(error: RequestException) {
                playBehavior.onRequestFailed(error)
            }

            override fun showToast(message: String) {
                mViewBinding.enterAlertComp.show(message)
            }

            override fun showPageItems(items: MutableList<PageItem>, selectedIndex: Int) {
                // Player setup runs only on the first call; later calls just rebind the list.
                setupVideoPlayer()
                mViewBinding.videoPlayerComp.bindData(VideoPlayerInfo().apply { pageItemList = items })
                // Index 0 is left to the player's default, so only a non-zero index is selected
                // explicitly.
                if (selectedIndex != 0) {
                    selectItemAtDefault(selectedIndex)
                }
            }

            override fun onChapterLoadStart(isHasShowRotate: Boolean, bookId: String, chapterId: String) {
                loadResultPresenterHolder.updateChapterLoadStatus(isHasShowRotate, bookId, chapterId)
            }

            override fun showChapterResult(success: Boolean, result: LoadChapterResult, isAutoChecked: Boolean) {
                loadResultPresenterHolder.handleLoadResult(success, result, isAutoChecked)
            }
        })
    }

    // --- Video player setup ---

    private fun setupVideoPlayer() {
        // Repeated calls return here; see viewsInitialized.
        if (viewsInitialized) return
        viewsInitialized = true

        val layerAdapter: LayerCompAdapter = DetailLayerFactory()
        layerAdapter.addLayerItem(LayerCompAdapter.LayerItem(BisLayerComp::class.java))

        // Trace: in young mode both flags are false. With a bottom advert and no young mode, the
        // advert flag is false and the content-area chapter selector is true. With neither, the
        // advert flag is true and the selector is false. The flags use enterLiveData as it is at
        // first setup.
        val isVisibleBottomAdvert = mViewModel.enterLiveData.value?.bottomAdvertOperate == null &&
                AppDataKv.isYoungMode != 1
        val shareInfo = mViewModel.shareInfo
        shareInfo.showContentAreaChapterSelector =
            !isVisibleBottomAdvert && AppDataKv.isYoungMode != 1

        mViewBinding.videoPlayerComp.run {
            setLifecycleOwner(this@PlayDetailActivity)
            initVideoSceneView(layerAdapter, true, isVisibleBottomAdvert)
            setRefreshEnable(true)
            setRefreshDragVisibility(false)
            setLoadMoreEnable(false)
            // A pull at the top only shows a toast, and load-more is off.
            setActionListener(PlayDetailRefreshListener(this))

            // When the manager or dispatcher is null, no observers are added, including
            // playBehavior.
            videoPlayerManager?.dispatcher?.run {
                addObserver(object : PlayerEventObserver() {
                    override fun onEvent(event: VideoEvent) {
                        when (event.code) {
                            1003 -> {
                                // The guide is handled only until AppDataKv.speedGuideShowed is
                                // set; its bookId is updated on each such event.
                                if (!AppDataKv.speedGuideShowed) {
                                    mViewBinding.speedGuideComp.bookId = event.pageItem?.let { pageItem ->
                                        pageItem.data?.run { bookId }
                                    }
                                    if (!speedGuideShown) {
                                        speedGuideShown = true
                                        mViewBinding.speedGuideComp.bindLifecycle()
                                    }
                                }
                            }

                            4008 ->
                                event.pageItem?.let {
                                    if (mViewBinding.ivBottomSlogan.visibility == View.VISIBLE) {
                                        mViewBinding.bottomAdComp.onCurrentPageItemUpdate(it)
                                    }
                                }

                            4001 -> {
                                event.pageItem?.let { item ->
                                    if (mViewBinding.ivBottomSlogan.visibility == View.VISIBLE) {
                                        mViewBinding.bottomAdComp.onPageShow(item)
                                    }
                                    // This is the only place here that sets the view model's
                                    // current item. getCurrentPageItem elsewhere returns what was
                                    // last set here.
                                    mViewModel.setCurrentPageItem(item)
                                    updateHdTitle(item)
                                }
                            }

                            4003 -> {
                                event.pageItem?.let { nextItem ->
                                    if (!VideoPlayChecker.hasPlayableVideo(nextItem)) {
                                        mViewModel.preloadNextChapter(nextItem)
                                    }
                                    val dialogManager =
                                        DialogManagerHelper.getDialogManager(this@PlayDetailActivity)
                                    // Playback is paused whenever a dialog is showing on this
                                    // activity.
                                    if (dialogManager?.hasDialogs() == true) {
                                        mViewBinding.videoPlayerComp.pausePlay()
                                    }
                                }
                            }

                            3013 -> {
                                event.pageItem?.let { item ->
                                    showHdTitle(item)
                                }
                            }

                            2009 -> onPlayTimeout(event)
                            3012 -> onTryPlayEnd(event)
                            2008 -> onVideoTapped()
                        }
                    }
                })
                // The tracker is added after the event observer, so it sees the same dispatcher
                // events.
                addObserver(playBehavior)
            }
        }
    }

    fun releasePresenter() {
        // Undoes the registration made by loadChapters.
        loadResultPresenterHolder.unregisterPageCallback()
    }

    /**
     * Nothing happens when the item is not found (index -1) or is the last one. Example: with 5
     * items, index 4 stays put and index 3 smooth-scrolls to 4.
     */
    fun advanceToNextItem(currentItem: PageItem) {
        val pageCount = mViewModel.getPageItemCount()
        val index = mViewBinding.videoPlayerComp.findItemIndex(currentItem)
        if (index >= 0) {
            mViewBinding.videoPlayerComp.checkToResetDisplayViewHeight()
            if (index + 1 < pageCount) {
                selectItemAt(index + 1, true)
            }
        }
    }

    /**
     * The window is clamped to the list bounds and AD items are never redrawn. Example: center 1,
     * radius 2, size 3 gives indexes 0 to 2. An empty list gives endIndex -1, so the loop does not
     * run.
     */
    fun refreshPageItems(centerIndex: Int, radius: Int, ignoreCenter: Boolean) {
        var startIndex = if (centerIndex - radius >= 0) centerIndex - radius else 0
        var endIndex = if (centerIndex + radius <= mViewModel.pageItems.size - 1)
            centerIndex + radius
        else mViewModel.pageItems.size - 1
        while (startIndex <= endIndex) {
            if (!ignoreCenter || startIndex != centerIndex) {
                val item = mViewModel.pageItems[startIndex]
                if (item.type != PageItem.PageType.AD) {
                    mViewBinding.videoPlayerComp.updatePageItem(item)
                }
            }
            startIndex++
        }
    }

    fun onDefinitionChosen(option: DefinitionOption) {
        // Choosing 1080p while not logged in opens the VIP page and records its source instead of
        // switching. Otherwise the choice is stored globally, an active trial (localStatus 1 or 2)
        // is marked as switched by the user, and the track is selected.
        if (option.definition == "1080p" && !BaseConfigUtils.isLogin()) {
            val sourceNode = SourceNode().apply {
                origin = "qxdqhtc"
                contentType = "open_vip"
            }
            SourceTrace.record(sourceNode)
            val vipIntent = RechargeMR.get().openVip()
            vipIntent.sourceType = 15
            vipIntent.setCallback(uiId, rechargeCallback)
            vipIntent.start()
        } else {
            AppDataKv.userSelectedDefinition = option.definition
            val currentPageItem = mViewModel.getCurrentPageItem()
            currentPageItem?.videoListShareData?.run {
                tryOut1080Info?.let {
                    if (it.localStatus == 1 || it.localStatus == 2) {
                        it.localUserHasSwitchedDefinition = true
                    }
                }
            }
            mViewBinding.videoPlayerComp.selectTrack(option.definition)
        }
    }

    fun selectItemAt(index: Int, isSmooth: Boolean = false) {
        mViewBinding.videoPlayerComp.selectItem(index, isSmooth)
        // The chosen index is posted only after the player has selected it.
        VideoFeedEvents.events.observeIndex().postEvent(index)
    }

    fun onCatalogItemClicked(chapterId: String) {
        val item = mViewModel.findPageItemByChapterId(chapterId)
        // When no item matches, findItemIndex is expected to give a negative index, and the guard
        // below skips the selection.
        val index = mViewBinding.videoPlayerComp.findItemIndex(item)
        LogUtil.d("PlayDetailActivity", "onCatalogItemClicked index=$index")
        if (index >= 0) {
            selectItemAtDefault(index)
        }
    }

    fun applySpeed(speed: Float) {
        // Speed is kept in three places: the global holder, the shared info and the player itself.
        PlaySpeedHolder.speed = speed
        mViewModel.shareInfo.playSpeed = speed
        mViewBinding.videoPlayerComp.setSpeed(speed)
    }

    private fun scheduleDelayed1080p() {
        // Cancelling first means rapid calls collapse into one switch, 500 ms after the last call.
        taskHandle?.cancel()
        taskHandle = TaskManager.delayTask(500L) {
            applyDelayed1080p()
        }
    }

    private fun applyDelayed1080p() {
        BaseConfigUtils.run {
            // Does nothing unless auto-pay is enabled; otherwise it persists 1080p as the choice,
            // sets flag 1 and switches the track.
            if (!isAutoPayEnabled()) return@run
            AppDataKv.userSelectedDefinition = "1080p"
            setCurrentFlagValue(1)
            mViewBinding.videoPlayerComp.selectTrack("1080p")
        }
    }

    private fun scaleVideoByOffset(rvOffset: Int) {
        // Auto-advance on tap is allowed only while the offset is zero or negative.
        mViewModel.autoLoadEnabled = rvOffset <= 0
        val videoContainerHeight = DimenUtils.dpToPx(406)
        val videoBottomViewHeight = mViewBinding.videoPlayerComp.videoBottomViewHeight
        val videoContainerHeightFloat = videoContainerHeight - videoBottomViewHeight
        val consumedHeight = rvOffset - videoBottomViewHeight
        // Example: with a 1218 px container and a 100 px bottom view, the scalable height is 1118.
        // Offset 300 gives 200 consumed, ratio about 0.18 and title alpha about 0.82. Offset 50
        // gives a negative value that is clamped to 0, so alpha stays 1.
        val offsetVal = if (consumedHeight >= 0) consumedHeight else 0f
        val ratio = offsetVal / videoContainerHeightFloat
        mViewBinding.videoPlayerComp.scaleVideoPlayerView(
            videoContainerHeight,
            offsetVal,
            videoContainerHeightFloat
        )
        mViewBinding.titleBar.alpha = (1 - ratio)
    }

    private fun selectItemAtDefault(index: Int) {
        selectItemAt(index, isSmooth = false)
    }

    // --- Internal presenter accessors ---

    val bPresenter get() = bPresenterHolder

    /**
     * Reading any of these accessors creates its presenter or manager if it does not exist yet.
     */
    val loadResultPresenter get() = loadResultPresenterHolder

    val drawAdItemManager get() = drawAdManagerHolder

    val tdPresenter get() = tdPresenterHolder

    /**
     * Delegates to the view model, so it reflects its current book.
     */
    fun getBookId(): String {
        return mViewModel.getBookId()
    }

    fun getBookName(): String {
        return mViewModel.getBookName2()
    }

    fun getPlayBehavior(): PlayBehaviorTracker {
        return playBehavior
    }
}
