/*
 * Decides when to splice draw-ad pages into a video pager and owns the ad shown in them. A config
 * fetched by requestConfig is applied through setConfig, which registers this object for player
 * events and pager scroll-state changes. Playback progress adds up watch time per page; once a
 * chapter has played long enough it is counted in AdInsertState, and enough counted chapters let
 * checkToInsertAd insert an ad page once the pager is idle. AdSlot2 loads and renders the single
 * ad that every inserted page shares. Replaced ad pages are queued in PageItemQueue and deleted
 * later, once the pager is idle.
 */
package com.dz.business.video.feed.utils

import android.os.SystemClock
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.feed.FeedAd
import com.dz.business.base.ad.feed.FeedAdListener
import com.dz.business.base.ad.feed.FeedAdManager
import com.dz.business.base.data.bean.AdInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.video.data.DrawAdvertConf
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.video.PlayerEventObserver
import com.dz.business.video.VideoEvent
import com.dz.business.video.data.DrawAdvertItem
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.detail.data.Resp1703
import com.dz.business.video.feed.detail.network.DetailApi
import com.dz.business.video.feed.ui.view.DrawAdContainerView
import com.dz.business.video.ui.component.comp.VideoPlayerComp
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onResult
import com.dz.foundation.ui.widget.ViewUtils

class DrawAdItemManager(
    private val sourceType: Int,
    private val activityPageId: String,
    private val mVideoListShareInfo: VideoListShareInfo,
    private val mVideoPlayerComp: VideoPlayerComp,
    private val bookId: String? = null
) : PlayerEventObserver() {

    private var advertConf: DrawAdvertConf? = null
    private val insertState = AdInsertState()
    /**
     * Ad pages waiting for deletion; removal is deferred so the list is not changed mid-scroll or
     * while the page is still current.
     */
    private val pendingRemovals = PageItemQueue()
    private val adSlot = AdSlot2()
    private var validPlayDuration: Int = 0
    private var accumulatedPlayTime: Long = 0L
    /**
     * Timestamp of the previous progress tick; starts at -1 so the first tick only sets the
     * baseline (its huge diff is discarded).
     */
    private var lastElapsedTime: Long = -1L
    private var currentItem: PageItem? = null
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE
    /**
     * SCROLL_UP when the new page sits at a higher index than the old one, else SCROLL_DOWN; picks
     * which side of the current page an ad goes on.
     */
    private var scrollDirection = 1
    /**
     * Chapter that was current when the last ad was inserted; it is not counted again, so the same
     * episode cannot trigger the next ad.
     */
    private var insertedAtChapterId: String? = null

    /**
     * Only the scroll-state change matters here; pager offsets are ignored.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
            // Insertion and deletion run only after the pager settles and are posted, so the
            // adapter is changed outside the callback.
            if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                mVideoPlayerComp.post {
                    checkToInsertAd()
                    flushPendingRemovals()
                }
            }
        }
    }

    /**
     * Drops any previous config first, then fetches a new one. The video source reads
     * mainPageDrawAdvertConf; the other source passes bookId and reads drawAdvertConf.
     */
    fun requestConfig() {
        clearConfig()
        val request = DetailApi.get().loadDetailPage()
        if (sourceType == SOURCE_VIDEO) {
            request.withPageParams(1, 0, adType = "draw")
                .onResult(::onMainConfigResponse)
        } else {
            request.withPageParams(0, 1, bookId, "draw")
                .onResult(::onDrawConfigResponse)
        }
        request.execute()
    }

    /**
     * Routes player event codes to the page handlers below; codes not listed are ignored, and page
     * events without a pageItem do nothing.
     */
    override fun onEvent(event: VideoEvent) {
        when (event.code) {
            3012 -> onPlaybackProgress(event)
            4005 -> onPageReset()
            4002 -> {
                LogUtil.e("DrawAdItemManager", "Page.ENTER type = ${event.pageItem?.type} chapterName=${event.pageItem?.data?.chapterInfo?.chapterName} ")
                event.pageItem?.let { onPageEnter(it) }
            }
            4004 -> event.pageItem?.let { onPageLeave(it) }
            4006 -> event.pageItem?.let { onPageSelected(it) }
            4007 -> event.pageItem?.let { onAdItemRecycled(it) }
            4003 -> event.pageItem?.let { onEpisodeFirstPay(it) }
        }
    }

    private fun onMainConfigResponse(resp: HttpResponseModel<Resp1703>) {
        LogUtil.e("DrawAdItemManager", "refreshConfig mainPageDrawAdvertConf= ${resp.data?.mainPageDrawAdvertConf} ")
        applyConfig(resp.data?.mainPageDrawAdvertConf)
    }

    private fun onDrawConfigResponse(resp: HttpResponseModel<Resp1703>) {
        LogUtil.e("DrawAdItemManager", "refreshConfig drawAdvertConf= ${resp.data?.drawAdvertConf} ")
        applyConfig(resp.data?.drawAdvertConf)
    }

    /**
     * Starts an ad load early so one is cached by the time an insert is allowed.
     */
    fun onEpisodeFirstPay(item: PageItem) {
        LogUtil.e("DrawAdItemManager", "onEpisodeFirstPay type = ${item.type} chapterName=${item.data?.chapterInfo?.chapterName}")
        adSlot.loadAd()
    }

    fun onPlaybackProgress(event: VideoEvent) {
        accumulatePlayTime()
    }

    /**
     * A null config removes all ads and listeners; otherwise the new config replaces the old one.
     */
    fun applyConfig(config: DrawAdvertConf?) {
        LogUtil.e("DrawAdItemManager", "resetConfig config==null ${config == null} ")
        if (config == null) {
            clearConfig()
        } else {
            setConfig(config)
        }
    }

    /**
     * Re-entering the same page is ignored, so its watch time is not reset.
     */
    fun onPageEnter(item: PageItem) {
        if (currentItem === item) return
        val oldIndex = mVideoPlayerComp.findItemIndex(currentItem)
        val newIndex = mVideoPlayerComp.findItemIndex(item)
        // Example: moving from index 4 to 5 gives SCROLL_UP; from 5 to 4 gives SCROLL_DOWN.
        scrollDirection = if (newIndex < oldIndex) SCROLL_DOWN else SCROLL_UP
        currentItem = item
        accumulatedPlayTime = 0L
        if (item.type == PageItem.PageType.AD) {
            prepareAdItem()
        }
    }

    fun onPageLeave(item: PageItem) {
    }

    fun onPageSelected(item: PageItem) {
    }

    fun onPageReset() {
    }

    fun onAdItemRecycled(item: PageItem) {
        adSlot.recycle()
    }

    /**
     * Called on every progress event. Gaps over 2000 ms (pauses, seeks, leaving the page) are
     * dropped rather than counted. Once the total reaches validPlayDuration, onChapterWatched runs
     * on each later tick, and its duplicate checks make it count the chapter once.
     */
    fun accumulatePlayTime() {
        val diff = SystemClock.elapsedRealtime() - lastElapsedTime
        lastElapsedTime = SystemClock.elapsedRealtime()
        if (diff > 2000) return
        accumulatedPlayTime += diff
        if (accumulatedPlayTime >= validPlayDuration) {
            onChapterWatched()
        }
    }

    /**
     * Landing on an ad page restarts the chapter count toward the next ad.
     */
    fun prepareAdItem() {
        insertState.clearChapters()
        syncCurrentItem()
    }

    /**
     * Every guard must pass: pager idle, current page is a video, enough chapters counted, a valid
     * position, no ad already there, and a cached ad. The previous pending ad is queued for
     * removal, so only one inserted ad is kept.
     */
    fun checkToInsertAd() {
        if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            LogUtil.e(TAG, "checkToInsertDrawAdItem not SCROLL_STATE_IDLE")
            return
        }
        if (currentItem?.type != PageItem.PageType.VIDEO) {
            LogUtil.e(TAG, "checkToInsertDrawAdItem 当前条目不是剧集视频条目")
            return
        }
        if (!insertState.canInsertAd()) {
            LogUtil.e(TAG, "checkToInsertDrawAdItem 未达到观看剧集数")
            return
        }
        val currentIndex = mVideoPlayerComp.findItemIndex(currentItem)
        // Scrolling up puts the ad after the current page; scrolling down puts it at the current
        // index, pushing the current page one slot later so the ad is met next in either
        // direction.
        val insertIndex = if (scrollDirection == SCROLL_UP) currentIndex + 1 else currentIndex
        val listSize = mVideoPlayerComp.getItemSize()
        // Example: with 6 items and currentIndex 5 while scrolling up, insertIndex 6 is rejected;
        // index 0 is always rejected.
        if (insertIndex <= 0 || insertIndex >= listSize) {
            LogUtil.e(TAG, "checkToInsertDrawAdItem 第一个位置 和最后一个位置不插广告 currentIndex=$currentIndex insertIndex=$insertIndex listSize=$listSize")
            return
        }
        val existing = mVideoPlayerComp.getPageItem(insertIndex)
        if (existing?.type == PageItem.PageType.AD) {
            LogUtil.e(TAG, "checkToInsertDrawAdItem 要插入的位置已有广告占位 insertIndex=$insertIndex")
            return
        }
        if (!adSlot.hasAd()) {
            LogUtil.e(TAG, "checkToInsertDrawAdItem 无广告缓存")
            return
        }
        insertState.pendingItem?.let { pendingRemovals.add(it) }
        LogUtil.e(TAG, "insertDrawAdItem index=$insertIndex")
        insertState.pendingItem = createDrawAdItem(insertIndex)
        // Counting restarts from zero after each insert.
        insertState.clearChapters()
        insertedAtChapterId = currentItem?.data?.chapterInfo?.chapterId
    }

    fun createDrawAdItem(index: Int): PageItem {
        // The counter is raised before the lock check, so the first ad is insert 1. With
        // drawFlowTime > 0 and drawMustShowInterval 2, inserts 3, 6, 9… are lock type (count % 3
        // == 0).
        insertState.insertCount++
        val isLockType = (advertConf?.drawFlowTime ?: -1) > 0
                && (advertConf?.drawMustShowInterval ?: -1) > 0
                && insertState.insertCount % ((advertConf?.drawMustShowInterval ?: -1) + 1) == 0
        LogUtil.e(TAG, "insertDrawAdItem isLockType=$isLockType insertDrawAdManager.insertPageCount=${insertState.insertCount} lockInterval=${advertConf?.drawMustShowInterval}")
        return PageItem(mVideoListShareInfo).apply {
            type = PageItem.PageType.AD
            this.drawAdData = DrawAdvertItem(sourceType, isLockType, advertConf).apply {
                this.payload = adSlot
            }
        }.also { mVideoPlayerComp.insertItem(index, it) }
    }

    /**
     * When the user reaches an ad page, any other pending ad is queued for removal; the current
     * one stays.
     */
    fun syncCurrentItem() {
        if (currentItem == null) return
        insertState.pendingItem?.let { pending ->
            if (pending !== currentItem) pendingRemovals.add(pending)
        }
        mVideoPlayerComp.post { flushPendingRemovals() }
    }

    fun flushPendingRemovals() {
        if (pendingRemovals.size() > 0) pendingRemovals.flush()
    }

    /**
     * A paid chapter (watchCge 1) counts only when drawChapterPro is 1. A chapter already counted,
     * or the one the last ad was inserted at, is skipped. The insert check is posted, not run
     * inline.
     */
    fun onChapterWatched() {
        val isPaidChapter = currentItem?.data?.chapterInfo?.watchCge == 1
        val isPaidChapterCanAdd = advertConf?.drawChapterPro == 1
        if (isPaidChapter && !isPaidChapterCanAdd) {
            LogUtil.e(TAG, " onValidWatchedOneChapter validDuration=$validPlayDuration 收费章节不参与计数 config=${advertConf?.drawChapterPro}")
            return
        }
        val pkgId = currentItem?.data?.chapterInfo?.chapterId ?: return
        if (insertState.hasChapter(pkgId)) return
        if (pkgId == insertedAtChapterId) return
        LogUtil.e(TAG, " onValidWatchedOneChapter validDuration=$validPlayDuration")
        insertState.addChapter(pkgId)
        mVideoPlayerComp.post { refreshAndFlush() }
    }

    private fun refreshAndFlush() {
        checkToInsertAd()
        flushPendingRemovals()
    }

    /**
     * Any existing config is torn down first, so its registrations and pending ad are removed
     * before registering again. Missing drawFirstShow or drawInterval fall back to 1 inside
     * AdInsertState.
     */
    fun setConfig(drawAdvertConf: DrawAdvertConf) {
        LogUtil.e(TAG, "setConfig drawAdvertConf==null ${drawAdvertConf == null} ")
        if (advertConf != null) clearConfig()
        advertConf = drawAdvertConf
        mVideoPlayerComp.videoPlayerManager?.dispatcher?.addObserver(this)
        registerPageCallback()
        drawAdvertConf.advertInfoVo?.also { adSlot.setAdInfo(it) }
        insertState.setConfig(drawAdvertConf.drawFirstShow, drawAdvertConf.drawInterval)
        drawAdvertConf.drawValidPlayTime?.also { validPlayDuration = it.toInt() }
    }

    /**
     * Resets counters and deletes the pending ad page. If the user is on that ad and it is not the
     * last item, the same index is reselected after deletion, so the next page shows in its place.
     * The index is read before flushing, because it cannot be found once the item is removed.
     */
    fun clearConfig() {
        LogUtil.e(TAG, "clearConf ")
        insertState.reset()
        insertState.pendingItem?.let { pendingRemovals.add(it) }
        var restoreTarget: Int? = null
        if (currentItem === insertState.pendingItem) {
            val index = mVideoPlayerComp.findItemIndex(currentItem)
            if (index >= 0 && index < mVideoPlayerComp.getItemSize() - 1) {
                restoreTarget = index
            }
        }
        flushPendingRemovals()
        mVideoPlayerComp.videoPlayerManager?.dispatcher?.removeObserver(this)
        unregisterPageCallback()
        advertConf = null
        restoreTarget?.also {
            mVideoPlayerComp.post { mVideoPlayerComp.selectItem(it, false) }
        }
    }

    fun registerPageCallback() {
        mVideoPlayerComp.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun unregisterPageCallback() {
        mVideoPlayerComp.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Items already gone from the pager (index below 0) are skipped.
     */
    private fun delete(item: PageItem) {
        val index = mVideoPlayerComp.findItemIndex(item)
        if (index >= 0) delete(index)
    }

    private fun delete(index: Int) {
        LogUtil.e(TAG, "delete index=$index ")
        mVideoPlayerComp.deleteItem(index)
    }

    /**
     * The one ad slot that every inserted ad page shares; its payload is this object. The loader
     * comes from the config's advertId, and the view is one DrawAdContainerView reused across
     * pages.
     */
    inner class AdSlot2 {
        private var adLoader: FeedAdManager? = null
        private var containerView: DrawAdContainerView? = null
        private var adInfo: AdInfo? = null
        private var adWidth = 0
        private var adHeight = 0

        fun setAdInfo(info: AdInfo) {
            adInfo = info
            val pageId = info.advertId
            adLoader = if (pageId != null) {
                AdService.getService()?.feedAd(activityPageId, pageId)
            } else {
                null
            }
        }

        /**
         * The container view is created on first bind and then moved into each page that binds it.
         */
        fun bindContainer(container: FrameLayout) {
            if (containerView == null) {
                containerView = DrawAdContainerView(container.context)
            }
            containerView?.onBindToPageItemView(container)
            refreshAdView()
        }

        /**
         * Does nothing without ad info, while an ad is already ready or cached, without a valid
         * load param, or when the tracked activity is gone. On success it posts an insert check
         * and a view refresh.
         */
        fun loadAd() {
            val info = adInfo ?: return
            if (hasAd()) return
            val param = buildLoadParam(info) ?: return
            val activity = ActivityTracker
                .findActivityByUiId(activityPageId) ?: return
            adLoader?.loadAd(activity, param) { loaded ->
                if (loaded) {
                    mVideoPlayerComp.post {
                        checkToInsertAd()
                        refreshAdView()
                    }
                }
            }
        }

        fun show() {
            refreshAdView()
            containerView?.onViewShow()
        }

        fun hide() {
            containerView?.onViewHidden()
            refreshAdView()
        }

        fun recycle() {
            adLoader?.recycle()
        }

        /**
         * True if the loader reports the ad ready or the container still holds a cached one; false
         * when there is no advertId.
         */
        fun hasAd(): Boolean {
            val id = adInfo?.advertId ?: return false
            return adLoader?.isAdReady(id) == true
                    || containerView?.hasCache() == true
        }

        /**
         * Null for a missing or empty advertId. Size is recomputed on each build; the short-play
         * source also sends the current item's bookId when it has one.
         */
        fun buildLoadParam(info: AdInfo): AdLoadParam? {
            val pageId = info.advertId ?: return null
            if (pageId.isEmpty()) return null
            updateSize()
            return AdLoadParam(pageId).apply {
                adPosition = info.locationId?.toString()
                loadTimeOut = LOAD_TIMEOUT_MS
                width = adWidth
                height = adHeight
                imageWidth = adWidth
                imageHeight = adHeight
                isDrawAd = true
                if (sourceType == SOURCE_SHORTPLAY) {
                    val itemBookId = currentItem?.data?.bookId
                    if (itemBookId != null) {
                        bookId = itemBookId
                    }
                }
            }
        }

        /**
         * The short-play source sizes to the activity content root; the other source sizes to the
         * player component. A bar is subtracted from the height: dp2px(60) when buttonText is set,
         * else dp2px(30). Example: if dp2px(30) gives 90, a 1080×2340 root yields a 1080×2250 ad.
         * A zero width or height keeps the previous size.
         */
        fun updateSize() {
            val isPortrait = sourceType == SOURCE_SHORTPLAY
            var width = 0
            var height = 0
            if (isPortrait) {
                val activity = ViewUtils.findActivity(mVideoPlayerComp)
                val root = activity?.findViewById<ViewGroup>(android.R.id.content)
                if (root != null) {
                    width = root.width
                    height = root.height
                }
            } else {
                width = mVideoPlayerComp.getWidth()
                height = mVideoPlayerComp.getHeight()
            }
            if (width > 0 && height > 0) {
                val hasDesc = advertConf?.buttonText.run {
                    !this.isNullOrEmpty()
                }
                val barHeight = (if (hasDesc) DimenUtils.dp2px(60) else DimenUtils.dp2px(30)).toInt()
                adWidth = width
                adHeight = height - barHeight
            }
        }

        fun getLoadedAd(): FeedAd? {
            val id = adInfo?.advertId ?: return null
            return adLoader?.getCachedAd(id)
        }

        /**
         * Renders only when a container exists, the container allows a refresh, and the loader has
         * a cached ad for the advertId.
         */
        fun refreshAdView() {
            val viewStatus = containerView?.canRefreshAd()
            LogUtil.e(TAG, " checkToRefreshViewAd=  $viewStatus adViewStatus=${containerView?.mStatus}  ")
            val container = containerView ?: return
            if (!container.canRefreshAd()) return
            val feedAd = adSlot.getLoadedAd() ?: return
            showAd(container, feedAd)
            container.onBindAdData()
        }

        fun showAd(container: ViewGroup, feedAd: FeedAd) {
            adLoader?.renderAd(
                container,
                feedAd,
                object : FeedAdListener {
                    override fun onStart(value: FeedAd) {}

                    override fun onShow(value: FeedAd) {}

                    override fun onError(value: FeedAd, code: Int, msg: String) {}

                    override fun onClose(ad: FeedAd) {
                    }

                    // After a render succeeds, loadAd is called again to fetch the next ad; it
                    // returns early while hasAd still reports one.
                    override fun onSuccess(ad: FeedAd) {
                        loadAd()
                    }
                })
        }
    }

    /**
     * Holds pager items to remove later; flush deletes each one and empties the list, and items no
     * longer in the pager are simply dropped.
     */
    inner class PageItemQueue {
        private val items = mutableListOf<PageItem>()

        fun add(item: PageItem) {
            items.add(item)
        }

        fun size(): Int = items.size

        fun flush() {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                delete(iterator.next())
                iterator.remove()
            }
        }
    }

    /**
     * Counts watched chapters toward the next insert and remembers the one pending inserted ad
     * page.
     */
    class AdInsertState {
        var insertCount = 0
        var pendingItem: PageItem? = null
        private var watchedChapters = mutableSetOf<String>()
        /**
         * Both thresholds default to 1. Example: drawFirstShow 2 and drawInterval 3 put the first
         * ad after 2 counted chapters and each later ad after 3 more.
         */
        private var firstShowCount = 1
        private var interval = 1

        fun setConfig(drawFirstShow: Int?, drawInterval: Int?) {
            firstShowCount = drawFirstShow ?: 1
            interval = drawInterval ?: 1
        }

        fun reset() {
            clearChapters()
            insertCount = 0
        }

        fun addChapter(pkgId: String): Boolean {
            return watchedChapters.add(pkgId)
        }

        fun hasChapter(pkgId: String): Boolean {
            return watchedChapters.contains(pkgId)
        }

        fun clearChapters() {
            watchedChapters.clear()
        }

        /**
         * Compares distinct counted chapter ids with the threshold for the current insert count.
         */
        fun canInsertAd(): Boolean {
            val bar = effectiveInterval
            val allowed = watchedChapters.size >= bar
            LogUtil.e(TAG, " canInsertAd=$allowed   size=${watchedChapters.size} interval=$bar")
            return allowed
        }

        // Chapters needed before the first ad, then between later ads
        val effectiveInterval: Int
            get() = if (insertCount <= 0) firstShowCount else interval
    }

    /**
     * SOURCE_* values are compared against sourceType; SCROLL_* values are the two scrollDirection
     * states.
     */
    companion object {
        private const val TAG: String = "DrawAdItemManager"
        private const val SOURCE_VIDEO = 0
        private const val SOURCE_SHORTPLAY = 1
        private const val SCROLL_DOWN = 0
        private const val SCROLL_UP = 1
        private const val LOAD_TIMEOUT_MS = 10000L
    }
}
