/*
 * Shows the home recommendation feed in a vertical video player and opens the play-detail screen
 * from it. RecommendVM loads pages and reports back through the RecommendView callbacks. These
 * callbacks drive the loading and error states and either rebind the player on refresh or append
 * items on load-more. Player events arrive through observers on the player's dispatcher, while
 * shelf, catalog, feed-state and speed events arrive as bus subscriptions wrapped in
 * FunctionObserver. Play speed is held in PlaySpeedHolder, the view model's shareInfo and the
 * player, and applySpeed and syncPlaySpeed keep the three aligned. One PlayBehaviorTracker is fed
 * by player events, refresh loads and feed updates, and is also handed to the host activity.
 */
package com.dz.business.video.feed.recommend.ui

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.api.ResultListener
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.video.VideoEvents
import com.dz.business.base.video.VideoScene
import com.dz.business.base.video.data.DrawAdvertConf
import com.dz.business.base.video_feed.PlaySpeedHolder
import com.dz.business.base.video_feed.VideoFeedEvents
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.base.video_feed.data.FeedStatusInfo
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceTrace
import com.dz.business.video.PlayerEventObserver
import com.dz.business.video.VideoEvent
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.data.VideoPlayerInfo
import com.dz.business.video.feed.FeedEvents
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedRecommendFragmentBinding
import com.dz.business.video.feed.detail.adapter.DetailLayerFactory
import com.dz.business.video.feed.detail.ui.component.BisLayerComp
import com.dz.business.video.feed.recommend.vm.RecommendVM
import com.dz.business.video.feed.utils.DrawAdItemManager
import com.dz.business.video.feed.utils.PlayBehaviorTracker
import com.dz.business.video.ui.component.comp.VideoPlayerComp
import com.dz.business.video.ui.component.layer.LayerCompAdapter
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class RecommendFragment : BaseFragment<VideoFeedRecommendFragmentBinding, RecommendVM>() {

    /**
     * Set in every onPause and cleared in onResume, so the current video is replayed only when
     * returning after a pause and not on the first resume.
     */
    private var pausedByLifecycle = false

    /**
     * Elapsed-realtime stamp of the last reload started by handleFatalError; it starts at 0 and is
     * written only there.
     */
    private var lastShelfPromptTime = 0L

    /**
     * 倍速引导提示只展示一次
     */
    private var speedGuideShown = false

    /**
     * One tracker shared by the player dispatcher, the load callbacks, feed updates and the host
     * activity, so all of them record into the same state.
     */
    private val trackHelper = PlayBehaviorTracker()

    /**
     * Created lazily on the first non-null draw-ad config, and it reads mViewModel and
     * mViewBinding at that moment.
     */
    private val adItemManager by lazy {
        DrawAdItemManager(
            0,
            activityPageId,
            mViewModel.shareInfo,
            mViewBinding.videoPlayerComp
        )
    }

    override fun onFirstShow() {
        // The initial load is a refresh, so the first show gets the loading state and a fresh bind
        // of the player.
        mViewModel.loadRecommend(true)
    }

    override fun initData() {
        title = "推荐"
        trackHelper.setSceneType(0)
        // The view model reports every load through these callbacks; isRefresh separates a refresh
        // or first load from load-more.
        mViewModel.observeView(this, object : RecommendVM.RecommendView {
            override fun onLoadStart(isRefresh: Boolean) {
                // The full-screen loading state appears only when a refresh starts with no items;
                // a refresh over existing content keeps that content visible.
                if (isRefresh && mViewModel.pageItems.isEmpty()) {
                    mViewModel.statusComponent
                        .asLoading()
                        .dispatch()
                }
                if (isRefresh) {
                    // Each refresh asks the tracker to accumulate play time before the list is
                    // replaced.
                    trackHelper.accumulatePlayTime()
                }
            }

            override fun onLoadFinished(isRefresh: Boolean) {
                if (isRefresh) {
                    // Hides whichever indicator matches the kind of request that finished.
                    mViewBinding.videoPlayerComp.dismissRefreshing()
                } else {
                    mViewBinding.videoPlayerComp.dismissLoadingMore()
                }
            }

            override fun onItemsUpdated(isRefresh: Boolean, items: List<PageItem>) {
                if (isRefresh) {
                    // Must be read before bindData; a null current item means nothing had been
                    // bound to the player yet.
                    val isFirst = mViewModel.getCurrentPageItemOrNull() == null
                    // The valid-play threshold is re-read from the view model on every refresh.
                    trackHelper.playedThreshold = (mViewModel.validPlayTime)
                    val info = VideoPlayerInfo().apply {
                        pageItemList = items.toMutableList()
                    }
                    mViewBinding.videoPlayerComp.bindData(info)
                    if (!isFirst) {
                        // When content was already shown, the player is moved back to the first
                        // item of the new list, posted so it runs after bindData has been handled.
                        mViewBinding.videoPlayerComp.post {
                            mViewBinding.videoPlayerComp.selectItem(0, false)
                        }
                    }
                } else {
                    // Load-more appends to the existing player list instead of rebinding it.
                    mViewBinding.videoPlayerComp.appendPlayerData(VideoPlayerInfo().apply {
                        pageItemList = items.toMutableList()
                    })
                }
            }

            override fun onLoadError(isRefresh: Boolean, exception: RequestException?) {
                // A refresh with no items shows the full error state with the network icon. A
                // refresh with items keeps them and shows a toast. A load-more error shows neither
                // here.
                if (isRefresh && mViewModel.pageItems.isEmpty()) {
                    mViewModel.statusComponent
                        .withError(exception)
                        .withIcon(R.drawable.bbase_ic_net_error)
                        .dispatch()
                } else if (isRefresh) {
                    ToastUtil.showIfNotEmpty("网络异常，请稍后重试")
                }
                if (isRefresh) {
                    // Only failed refreshes are reported to the tracker.
                    trackHelper.onRequestFailed(exception)
                }
            }

            override fun onDataLoaded(isRefresh: Boolean, hasMore: Boolean) {
                // Hides the status view after any successful load, refresh or load-more, whether
                // or not more pages remain.
                mViewModel.statusComponent.asHidden()
                    .dispatch()
            }
        })
    }

    override fun initView() {
        with(mViewBinding.videoPlayerComp) {
            setLifecycleOwner(this@RecommendFragment)
            initVideoSceneView(DetailLayerFactory().apply {
                // Every page gets a BisLayerComp layer through this factory.
                addLayerItem(LayerCompAdapter.LayerItem(BisLayerComp::class.java))
            }, false, false)
            setRefreshEnable(true)
            setLoadMoreEnable(true)
            setActionListener(object : VideoPlayerComp.ActionListener {
                override fun onScrollOffsetChanged(offset: Float) {}

                override fun onRefresh() {
                    mViewModel.loadRecommend(true)
                }

                override fun onLoadMore() {
                    // With no more pages, the load-more indicator is dismissed here, because no
                    // load will run to dismiss it through onLoadFinished.
                    if (!mViewModel.hasMore) {
                        ToastUtil.showIfNotEmpty("已无更多剧集")
                        mViewBinding.videoPlayerComp.dismissLoadingMore()
                        return
                    }
                    mViewModel.loadRecommend(false)
                }

                override fun onScrollEnd() {
                    // Silent counterpart of onLoadMore: it loads the next page when scrolling ends
                    // and shows no toast when nothing is left.
                    if (!mViewModel.hasMore) {
                        return
                    }
                    mViewModel.loadRecommend(false)
                }
            })
            // If the player manager or its dispatcher is null, neither the tracker nor the event
            // observer is registered.
            videoPlayerManager?.dispatcher?.apply {
                addObserver(trackHelper)
                addObserver(object : PlayerEventObserver() { override fun onEvent(event: VideoEvent) {
                    when (event.code) {
                        1003 -> {
                            // While the persisted flag is unset, the guide's book id follows each
                            // event with code 1003, but bindLifecycle runs at most once per
                            // fragment instance through speedGuideShown.
                            if (!AppDataKv.speedGuideShowed) {
                                mViewBinding.speedGuideComp.bookId =
                                    event.pageItem?.data?.bookId
                                if (!speedGuideShown) {
                                    speedGuideShown = true
                                    mViewBinding.speedGuideComp.bindLifecycle()
                                }
                            }
                        }

                        4001 -> {
                            val pageItem = event.pageItem ?: return
                            // Exposure is reported with the item's index as found by the player
                            // component.
                            mViewModel.reportItemExposure(pageItem, this@with.findItemIndex(pageItem))
                        }

                        2008 -> {
                            val pageItem = event.pageItem ?: return
                            // Opens detail in auto-play mode, which targets the next chapter of
                            // the item's book.
                            openDetail(pageItem)
                        }

                        2009 -> {
                            // Only fatal errors trigger a reload, and at most once per minute.
                            handleFatalError(event)
                        }
                    }
                } })
            }
        }
    }

    override fun initListener() {
        val context = activity
        if (context is ResultListener) {
            // Hands the tracker to a host activity that implements ResultListener; any other host
            // gets nothing.
            context.onResult(trackHelper)
        }
    }

    private fun applySpeed(speed: Float) {
        // Writes the speed to the shared holder, the view model's shareInfo and the player, so
        // syncPlaySpeed finds them equal on the next resume.
        PlaySpeedHolder.speed = speed
        mViewModel.shareInfo.apply { playSpeed = speed }
        mViewBinding.videoPlayerComp.setSpeed(speed)
    }

    private fun onBookShelfAdded(bookId: String) {
        updateBookShelfState(listOf(bookId), true)
    }

    private fun onBookShelfRemoved(bookId: String) {
        updateBookShelfState(listOf(bookId), false)
    }

    private fun onBookShelfBatchChanged(bookIds: List<String>) {
        // Batch changes always clear the on-shelf flag of the listed books.
        updateBookShelfState(bookIds, false)
    }

    private fun onContinuePlay(bookId: String) {
        // Opens the current feed item in detail at its saved chapter and position; with no current
        // item nothing happens.
        val videoData = mViewModel.getCurrentPageItemOrNull()?.data ?: return
        startPlayDetail(videoData, false)
    }

    private fun onCatalogChapterSelected(info: CatalogChapterInfo) {
        // Only catalog selections made in the home scene open detail, and the chosen chapter
        // replaces the current one.
        if (info.scene != VideoScene.HOME) return
        val videoData = mViewModel.getCurrentPageItemOrNull()?.data ?: return
        startPlayDetail(videoData, false, info)
    }

    private fun onFeedItemUpdated(feedInfo: FeedStatusInfo) {
        // The update applies only when it carries a PageItem with at least one video info, and
        // when its label matches the book id of the item now shown.
        val payload = feedInfo.payload as? PageItem ?: return
        val info = payload.data ?: return
        val chapterInfo = info.chapterInfo ?: return
        val videoInfos = chapterInfo.videoUrlVo?.videoInfos ?: return
        if (videoInfos.isEmpty()) return
        val currentPageItem = mViewModel.getCurrentPageItemOrNull() ?: return
        if (currentPageItem.data?.bookId != feedInfo.label) return
        if (feedInfo.payload != null) {
            // The incoming data takes over the current item's exposure source, hint, auto-jump
            // flag and actor cards before it replaces the current data.
            val currentData = currentPageItem.data
            info.exposureSourceNode = currentData?.exposureSourceNode
            info.hint = currentData?.hint
            info.hasAutoJumpedToDetail = currentData?.hasAutoJumpedToDetail == true
            info.actorCardInfoVos = currentData?.actorCardInfoVos
            currentPageItem.data = info
            // A chapter played to the end restarts from 0; for example, position 120000 of 120000
            // becomes 0, while 45000 of 120000 is kept. The result also becomes the continue start
            // position.
            if (currentPageItem.data?.chapterInfo?.currentPlayPosition == currentPageItem.data?.chapterInfo?.totalDuration) {
                currentPageItem.data?.chapterInfo?.currentPlayPosition = 0L
            }
            currentPageItem.data?.chapterInfo?.continueStartPosition =
                currentPageItem.data?.chapterInfo?.currentPlayPosition
        }
        // After the data swap, the player redraws the item and stores its progress, and the
        // tracker reports play behavior for it.
        mViewBinding.videoPlayerComp.updatePageItem(currentPageItem)
        mViewBinding.videoPlayerComp.recordItemProgress(currentPageItem)
        trackHelper.reportPlayBehaviorOf(currentPageItem)
    }

    private fun onFeedStateChanged(state: FeedEvents.FeedState) {
        val loadInfo = state.loadInfo ?: return
        // Opens detail for the state's load info without auto-play, passing the state's page as
        // the enter mode.
        startPlayDetail(loadInfo, false, page = state.page)
    }

    private fun onSpeedChanged(speed: Float) {
        applySpeed(speed)
    }

    private fun onDrawAdConfig(conf: DrawAdvertConf?) {
        // A null config is ignored, so the ad manager is not created until a real config arrives.
        if (conf != null) {
            adItemManager.setConfig(conf)
        }
    }

    private fun handleFatalError(event: VideoEvent) {
        if (event.error?.isFatal == true) {
            // Example: a fatal error at 100000 ms reloads and stores the stamp. One at 130000 ms
            // is 30000 later and is dropped. One at 170000 ms is 70000 later and reloads again.
            val now = SystemClock.elapsedRealtime()
            // 一分钟内只重新请求一次
            if (now - lastShelfPromptTime < 60000L) {
                return
            }
            lastShelfPromptTime = now
            mViewModel.loadRecommend(true)
        }
    }

    /**
     * 添加/移除切刷新
     */
    private fun updateBookShelfState(bookIds: List<String>, isOnShelf: Boolean) {
        // An empty list or a missing current item changes nothing.
        if (bookIds.isEmpty()) {
            return
        }
        val currentPageItem = mViewModel.getCurrentPageItemOrNull() ?: return

        // The index comes from the player component, while the flags are set on every matching
        // item in the view model's list, including items outside the redrawn range.
        val index = mViewBinding.videoPlayerComp.findItemIndex(currentPageItem)
        for (i in mViewModel.pageItems) {
            if (bookIds.contains(i.data?.bookId)) {
                i.data?.onTheShelf = if (isOnShelf) 1 else 0
            }
        }
        // Only items within two positions of the current one are redrawn, and the current one is
        // skipped.
        refreshPageRange(index, 2, true)
    }

    private fun refreshPageRange(position: Int, range: Int, exceptPosition: Boolean) {
        // The window is clamped to the list: position 1 with range 2 gives 0..3, limited further
        // by lastIndex. An empty list gives an end of -1 and no iterations.
        val start = (position - range).coerceAtLeast(0)
        val end = (position + range).coerceAtMost(mViewModel.pageItems.lastIndex)
        for (i in start..end) {
            if (exceptPosition && i == position) continue
            val pageItem = mViewModel.pageItems[i]
            // Ad items are never redrawn here.
            if (pageItem.type == PageItem.PageType.AD) {
                continue
            }
            mViewBinding.videoPlayerComp.updatePageItem(pageItem)
        }
    }

    override fun onResume() {
        super.onResume()
        // Speed is synced and pending state reset on every resume, before any replay.
        syncPlaySpeed()
        resetPendingState()
        if (pausedByLifecycle) {
            // 回到前台后继续播放
            mViewBinding.videoPlayerComp.checkToReplayCurrentVideo()
            pausedByLifecycle = false
        }
    }

    override fun onPause() {
        super.onPause()
        pausedByLifecycle = true
    }

    private fun resetPendingState() {

    }

    private fun syncPlaySpeed() {
        // PlaySpeedHolder wins. When shareInfo already matches it, the player is left untouched;
        // otherwise both shareInfo and the player take the holder's speed.
        val targetSpeed = PlaySpeedHolder.speed
        val shareInfo = mViewModel.shareInfo
        if (shareInfo.playSpeed == targetSpeed) {
            return
        }
        shareInfo.playSpeed = targetSpeed
        mViewBinding.videoPlayerComp.setSpeed(targetSpeed)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ShelfEvent.getEventRouter().apply {
            // Each handler is wrapped in FunctionObserver, and null book ids or lists from the
            // shelf router are dropped before they reach the handlers.
            getRefreshEvent().observe(lifecycleOwner, FunctionObserver { bookId ->
                bookId?.let { onBookShelfAdded(it) }
            })
            getSelectEvent().observe(lifecycleOwner, FunctionObserver { bookId ->
                bookId?.let { onBookShelfRemoved(it) }
            })
            getSelectedIdsEvent().observe(lifecycleOwner, FunctionObserver { bookIds ->
                bookIds?.let { onBookShelfBatchChanged(it) }
            })
        }
        VideoEvents.instance.apply {
            // Every home play event opens the current feed item in detail.
            homePlayEvent().observe(lifecycleOwner, FunctionObserver { bookId ->
                onContinuePlay(bookId)
            })
        }
        VideoFeedEvents.events.apply {
            // Catalog chapter events are bound to both the lifecycle owner and the lifecycle tag.
            observeCatalogChapter().observeWithTag(lifecycleOwner, lifecycleTag, FunctionObserver { info ->
                onCatalogChapterSelected(info)
            })
            observeFeedState().observe(lifecycleOwner, FunctionObserver { feedInfo ->
                onFeedItemUpdated(feedInfo)
            })
        }
        //页面状态变化处理
        FeedEvents.getEvents().pageStateEvent()
            .observeForeverWithTag(lifecycleTag, FunctionObserver { state ->
                onFeedStateChanged(state)
            })
        //倍速事件处理
        FeedEvents.getEvents().progressEvent().observeWithTag(lifecycleOwner, lifecycleTag,
            FunctionObserver { speed ->
                onSpeedChanged(speed)
            })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // The draw-ad config from the view model configures the lazily created ad manager.
        mViewModel.drawAdvertLiveData.observe(lifecycleOwner, FunctionObserver { conf ->
            onDrawAdConfig(conf)
        })
    }

    /**
     * Opens the play-detail screen, first recording the exposure source and sending it as a click
     * when one is present.
     */
    private fun startPlayDetail(
        info: VideoLoadInfo,
        autoPlay: Boolean,
        chapter: CatalogChapterInfo? = null,
        page: Int? = null
    ) {
        info.exposureSourceNode?.let { sourceNode ->
            SourceTrace.record(sourceNode)
            TrackEvents.get().hiveExposureEvent().asClick(sourceNode).send()
        }
        // Auto-play uses the next chapter id. An explicit chapter supplies its own book and
        // chapter. Otherwise the current chapter opens at its saved position and duration, each
        // defaulting to 0 when missing.
        val intent = VideoFeedMR.get().playDetail()
        if (autoPlay) {
            intent.bookId = info.bookId
            intent.chapterId = info.chapterInfo?.nextChapterId
        } else {
            if (chapter != null) {
                intent.bookId = chapter.bookId
                intent.chapterId = chapter.chapterId
            } else {
                intent.bookId = info.bookId
                intent.chapterId = info.chapterInfo?.chapterId
                intent.position = info.chapterInfo?.currentPlayPosition ?: 0L
                intent.totalDuration = info.chapterInfo?.totalDuration ?: 0L
            }
        }
        // Auto-play always uses enter mode 2; other calls pass the page, which is null unless
        // given.
        intent.enterMode = if (autoPlay) 2 else page
        intent.start()
    }


    private fun openDetail(pageItem: PageItem) {
        // Items without data are ignored.
        val videoData = pageItem.data ?: return
        startPlayDetail(videoData, true)
    }
}
