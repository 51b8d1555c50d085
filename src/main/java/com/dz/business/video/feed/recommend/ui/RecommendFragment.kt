package com.dz.business.video.feed.recommend.ui

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.api.ResultListener
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.video.VideoEventHolder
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

    private var pausedByLifecycle = false

    private var lastShelfPromptTime = 0L

    /**
     * 倍速引导提示只展示一次
     */
    private var speedGuideShown = false

    private val trackHelper = PlayBehaviorTracker()

    /**
     * Lazy, so it is built on the first non-null ad config, after the view binding and view model
     * exist.
     */
    private val adItemManager by lazy {
        DrawAdItemManager(
            0,
            activityPageId,
            viewModel.getShareInfo(),
            viewBinding.videoPlayerComp
        )
    }

    override fun onFirstShow() {
        viewModel.loadRecommend(true)
    }

    override fun initData() {
        setTitle("推荐")
        trackHelper.setScene(0)
        viewModel.observeView(this, object : RecommendVM.RecommendViewListener {
            override fun onLoadStart(isRefresh: Boolean) {
                // The full-page loading state appears only when a refresh starts with nothing
                // shown; otherwise existing items stay visible.
                if (isRefresh && viewModel.getPageItems().isEmpty()) {
                    viewModel.statusComponent()
                        .withIconSize(1)
                        .asLoading()
                        .dispatch()
                }
                if (isRefresh) {
                    trackHelper.accumulatePlayTime()
                }
            }

            override fun onLoadFinished(isRefresh: Boolean) {
                if (isRefresh) {
                    viewBinding.videoPlayerComp.dismissRefreshing()
                } else {
                    viewBinding.videoPlayerComp.dismissLoadingMore()
                }
            }

            override fun onItemsUpdated(isRefresh: Boolean, items: List<PageItem>) {
                if (isRefresh) {
                    val isFirst = viewModel.getCurrentPageItem() == null
                    trackHelper.setValidPlayedTime(viewModel.getValidPlayTime())
                    val info = VideoPlayerInfo().apply {
                        setPageItemList(items)
                    }
                    viewBinding.videoPlayerComp.bindData(info)
                    if (!isFirst) {
                        // Selecting index 0 is posted so it runs after bindData has taken effect.
                        // It is skipped on the first fill, when no item was current.
                        viewBinding.videoPlayerComp.post {
                            viewBinding.videoPlayerComp.selectItem(0, false)
                        }
                    }
                } else {
                    viewBinding.videoPlayerComp.appendPlayerData(VideoPlayerInfo().apply {
                        setPageItemList(items)
                    })
                }
            }

            override fun onLoadError(isRefresh: Boolean, exception: RequestException) {
                // A failed refresh shows the error page only when the list is empty, and a toast
                // otherwise. Load-more failures show nothing here.
                if (isRefresh && viewModel.getPageItems().isEmpty()) {
                    viewModel.statusComponent()
                        .withError(exception)
                        .withCode(R.drawable.bbase_ic_net_error)
                        .dispatch()
                } else if (isRefresh) {
                    ToastUtil.showIfNotEmpty("网络异常，请稍后重试")
                }
                if (isRefresh) {
                    trackHelper.onRequestFailed(exception)
                }
            }

            override fun onDataLoaded(isRefresh: Boolean, hasMore: Boolean) {
                viewModel.statusComponent().asHidden()
                    .dispatch()
            }
        })
    }

    override fun initView() {
        with(viewBinding.videoPlayerComp) {
            setLifecycleOwner(this@RecommendFragment)
            initVideoSceneView(DetailLayerFactory().apply {
                addLayerItem(LayerCompAdapter.LayerItem(BisLayerComp::class.java))
            }, false, false)
            setRefreshEnable(true)
            setLoadMoreEnable(true)
            setActionListener(object : VideoPlayerComp.ActionListener {
                override fun fp4(percent: Float) {}

                override fun onRefresh() {
                    viewModel.loadRecommend(true)
                }

                override fun onLoadMore() {
                    // When there is no more data, the load-more indicator must be dismissed here,
                    // because no load will finish to dismiss it.
                    if (!viewModel.isHasMore()) {
                        ToastUtil.showIfNotEmpty("已无更多剧集")
                        viewBinding.videoPlayerComp.dismissLoadingMore()
                        return
                    }
                    viewModel.loadRecommend(false)
                }

                override fun xdt() {
                    // Returns silently without a toast when there is no more data.
                    if (!viewModel.isHasMore()) {
                        return
                    }
                    viewModel.loadRecommend(false)
                }
            })
            videoPlayerManager?.dispatcher?.apply {
                addObserver(trackHelper)
                addObserver(PlayerEventObserver { event ->
                    when (event.code()) {
                        1003 -> {
                            // The book id is updated on every event while the guide flag is unset,
                            // but bindLifecycle runs only once per fragment.
                            if (!AppDataKv.getSpeedGuideShowed2()) {
                                viewBinding.speedGuideComp.setBookId(
                                    event.getPageItem()?.data?.bookId
                                )
                                if (!speedGuideShown) {
                                    speedGuideShown = true
                                    viewBinding.speedGuideComp.bindLifecycle()
                                }
                            }
                        }

                        4001 -> {
                            val pageItem = event.getPageItem() ?: return@PlayerEventObserver
                            viewModel.reportItemExposure(pageItem, this@with.findItemIndex(pageItem))
                        }

                        2008 -> {
                            val pageItem = event.getPageItem() ?: return@PlayerEventObserver
                            // Opens detail with autoPlay true, so playback goes to the next
                            // chapter.
                            openDetail(pageItem)
                        }

                        2009 -> {
                            handleFatalError(event)
                        }
                    }
                })
            }
        }
    }

    override fun initListener() {
        val context = activity
        // The activity receives the tracker only if it implements ResultListener.
        if (context is ResultListener) {
            context.onResult(trackHelper)
        }
    }

    /**
     * Keeps PlaySpeedHolder, the share info and the player at the same speed.
     */
    private fun applySpeed(speed: Float) {
        PlaySpeedHolder.speed = speed
        viewModel.getShareInfo().apply { setPlaySpeed(speed) }
        viewBinding.videoPlayerComp.setSpeed(speed)
    }

    private fun onBookShelfAdded(bookId: String) {
        updateBookShelfState(listOf(bookId), true)
    }

    private fun onBookShelfRemoved(bookId: String) {
        updateBookShelfState(listOf(bookId), false)
    }

    private fun onBookShelfBatchChanged(bookIds: List<String>) {
        updateBookShelfState(bookIds, false)
    }

    private fun onContinuePlay(bookId: String) {
        val videoData = viewModel.getCurrentPageItem()?.data ?: return
        startPlayDetail(videoData, false)
    }

    private fun onCatalogChapterSelected(info: CatalogChapterInfo) {
        // Catalog selections from other scenes are ignored.
        if (info.scene != VideoScene.HOME) return
        val videoData = viewModel.getCurrentPageItem()?.data ?: return
        startPlayDetail(videoData, false, info)
    }

    private fun onFeedItemUpdated(feedInfo: FeedStatusInfo) {
        val payload = feedInfo.payload as? PageItem ?: return
        val info = payload.data ?: return
        val chapterInfo = info.chapterInfo ?: return
        val videoInfos = chapterInfo.videoUrlVo?.videoInfos ?: return
        if (videoInfos.isEmpty()) return
        val currentPageItem = viewModel.getCurrentPageItem() ?: return
        // Only applies when the update is for the book currently on screen.
        if (currentPageItem.data?.bookId != feedInfo.label) return
        if (feedInfo.payload != null) {
            // These fields are carried over from the current data, so the replacement keeps its
            // exposure, hint, auto-jump and actor card state.
            val currentData = currentPageItem.data
            info.exposureSourceNode = currentData?.exposureSourceNode
            info.hint = currentData?.hint
            info.hasAutoJumpedToDetail = currentData?.hasAutoJumpedToDetail == true
            info.actorCardInfoVos = currentData?.actorCardInfoVos
            currentPageItem.data = info
            // A position equal to the total duration means the episode ended, so continuing starts
            // from 0 instead of at the end.
            if (currentPageItem.data?.chapterInfo?.currentPlayPosition == currentPageItem.data?.chapterInfo?.totalDuration) {
                currentPageItem.data?.chapterInfo?.currentPlayPosition = 0L
            }
            currentPageItem.data?.chapterInfo?.continueStartPosition =
                currentPageItem.data?.chapterInfo?.currentPlayPosition
        }
        viewBinding.videoPlayerComp.updatePageItem(currentPageItem)
        viewBinding.videoPlayerComp.recordItemProgress(currentPageItem)
        trackHelper.reportItemExposure(currentPageItem)
    }

    private fun onFeedStateChanged(state: FeedEvents.FeedState) {
        val loadInfo = state.loadInfo ?: return
        startPlayDetail(loadInfo, false, page = state.page)
    }

    private fun onSpeedChanged(speed: Float) {
        applySpeed(speed)
    }

    private fun onDrawAdConfig(conf: DrawAdvertConf?) {
        if (conf != null) {
            adItemManager.setConfig(conf)
        }
    }

    private fun handleFatalError(event: VideoEvent) {
        // Only fatal errors trigger a refresh, and at most one per 60000 ms of elapsedRealtime,
        // which does not move when the wall clock changes.
        if (event.getError()?.isFatal() == true) {
            val now = SystemClock.elapsedRealtime()
            // 一分钟内只重新请求一次
            if (now - lastShelfPromptTime < 60000L) {
                return
            }
            lastShelfPromptTime = now
            viewModel.loadRecommend(true)
        }
    }

    /**
     * 添加/移除切刷新
     */
    private fun updateBookShelfState(bookIds: List<String>, isOnShelf: Boolean) {
        // An empty id list returns early. Every loaded item whose bookId is listed gets its shelf
        // flag set, but only the neighbours of the current item are repainted.
        if (bookIds.isEmpty()) {
            return
        }
        val currentPageItem = viewModel.getCurrentPageItem() ?: return

        val index = viewBinding.videoPlayerComp.findItemIndex(currentPageItem)
        for (i in viewModel.getPageItems()) {
            if (bookIds.contains(i.data?.bookId)) {
                i.data?.setOnTheShelf(if (isOnShelf) 1 else 0)
            }
        }
        // Repaints up to two items on each side of the current one, skipping the current item
        // itself.
        refreshPageRange(index, 2, true)
    }

    private fun refreshPageRange(position: Int, range: Int, exceptPosition: Boolean) {
        // The window is clipped to the list. With position 5, range 2 and ten items, indices 3 to
        // 7 are visited and 5 is skipped. An empty list gives start 0 and end -1, so nothing runs.
        val start = (position - range).coerceAtLeast(0)
        val end = (position + range).coerceAtMost(viewModel.getPageItems().lastIndex)
        for (i in start..end) {
            if (exceptPosition && i == position) continue
            val pageItem = viewModel.getPageItems()[i]
            // Ad items are never repainted here.
            if (pageItem.type == PageItem.PageType.AD) {
                continue
            }
            viewBinding.videoPlayerComp.updatePageItem(pageItem)
        }
    }

    override fun onResume() {
        super.onResume()
        syncPlaySpeed()
        resetPendingState()
        // Replays only after this fragment's own onPause, not on the first resume.
        if (pausedByLifecycle) {
            // 回到前台后继续播放
            viewBinding.videoPlayerComp.checkToReplayCurrentVideo()
            pausedByLifecycle = false
        }
    }

    override fun onPause() {
        super.onPause()
        pausedByLifecycle = true
    }

    private fun resetPendingState() {

    }

    /**
     * PlaySpeedHolder holds the current speed. On resume it is copied into the share info and the
     * player only when it differs.
     */
    private fun syncPlaySpeed() {
        val targetSpeed = PlaySpeedHolder.speed
        val shareInfo = viewModel.getShareInfo()
        if (shareInfo.playSpeed == targetSpeed) {
            return
        }
        shareInfo.setPlaySpeed(targetSpeed)
        viewBinding.videoPlayerComp.setSpeed(targetSpeed)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ShelfEvent.get().apply {
            getRefreshEvent().observe(lifecycleOwner, FunctionObserver { bookId ->
                onBookShelfAdded(bookId)
            })
            getSelectEvent().observe(lifecycleOwner, FunctionObserver { bookId ->
                onBookShelfRemoved(bookId)
            })
            getSelectedIdsEvent().observe(lifecycleOwner, FunctionObserver { bookIds ->
                onBookShelfBatchChanged(bookIds)
            })
        }
        VideoEventHolder.get().apply {
            getContinuePlayEvent().observe(lifecycleOwner, FunctionObserver { bookId ->
                onContinuePlay(bookId)
            })
        }
        VideoFeedEvents.events.apply {
            observeCatalogChapter().observeWithTag(lifecycleOwner, lifecycleTag, FunctionObserver { info ->
                onCatalogChapterSelected(info)
            })
            observeFeedState().observe(lifecycleOwner, FunctionObserver { feedInfo ->
                onFeedItemUpdated(feedInfo)
            })
        }
        //页面状态变化处理
        FeedEvents.get().pageStateEvent()
            .observeForeverWithTag(lifecycleTag, FunctionObserver { state ->
                onFeedStateChanged(state)
            })
        //倍速事件处理
        FeedEvents.get().progressEvent().observeWithTag(lifecycleOwner, lifecycleTag,
            FunctionObserver { speed ->
                onSpeedChanged(speed)
            })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel.drawAdvertLiveData.observe(lifecycleOwner, FunctionObserver { conf ->
            onDrawAdConfig(conf)
        })
    }

    private fun startPlayDetail(
        info: VideoLoadInfo,
        autoPlay: Boolean,
        chapter: CatalogChapterInfo? = null,
        page: Int? = null
    ) {
        // The source node is recorded and the click tracked before navigating.
        info.exposureSourceNode?.let { sourceNode ->
            SourceTrace.record(sourceNode)
            TrackEvents.get().clickEvent().sourceNode(sourceNode).track()
        }
        val intent = VideoFeedMR.get().playDetail()
        // Auto play targets the next chapter and uses enter mode 2. Otherwise a catalog pick takes
        // its own book and chapter, or the current chapter resumes with its position and duration.
        // The enter mode is then the given page, which may be null.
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
        intent.enterMode = if (autoPlay) 2 else page
        intent.start()
    }


    private fun openDetail(pageItem: PageItem) {
        val videoData = pageItem.data ?: return
        startPlayDetail(videoData, true)
    }
}
