/*
 * Drives the play detail page. loadEnterData requests enter data for the route's book and chapter,
 * and applyEnterData stores the result in enterLiveData, shareInfo and chapterRepository.
 * buildPageItems then turns the chapter list into page items that end with an END item. When the
 * UI selects a page through setCurrentPageItem, the route intent is pointed at that chapter and
 * loadPageItemIfNeeded asks chapterRepository to load it. Results reach the UI through the
 * PlayDetailView callback that observeEvents binds and recycle releases. Every page item built
 * here gets the same shareInfo instance, and OCPC listeners are notified from both the enter
 * success path and the enter error path.
 */
package com.dz.business.video.feed.detail.vm

import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.video.data.VideoChapterInfo
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video_feed.PlaySpeedHolder
import com.dz.business.base.video_feed.intent.PlayDetailIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.OpenRechargeFromEnum
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.ReadEndResponse
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.FeedEvents
import com.dz.business.video.feed.R
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.business.video.feed.detail.data.VideoEnterBean
import com.dz.business.video.feed.detail.network.DetailApi
import com.dz.business.video.feed.detail.network.PlayVideoRequest
import com.dz.business.video.feed.detail.presenter.LoadResultPresenter
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.router.SchemeRouter
import unnamed.VideoPlayChecker

/**
 * 播放详情页 VM，负责进入数据、分页列表、章节加载与预加载、解锁触发与页面事件分发。
 */
class PlayDetailActivityVM : PageVM<PlayDetailIntent>(),
    Recyclable<PlayDetailActivityVM.PlayDetailView> {
    /**
     * 页面进入时间。
     */
    var enterTime: Long = 0

    /**
     * 入口来源标识，设置时同步给章节加载器。
     */
    private var source: String? = null

    /**
     * 播放页悬浮运营位，取自进入详情数据。
     */
    var exPlayerOperate: OperationBean? = null

    /**
     * 总集数，取自进入详情数据。
     */
    var totalChapterNum: Int? = null

    /**
     * 切换前的当前页（视频页或解锁页）是否已成功加载视频地址。
     */
    var preloadSucceeded = false
        /**
         * Only setCurrentPageItem writes this. It describes the item that was current before the
         * switch, not the newly selected one.
         */
        private set

    /**
     * 书籍名称，取自进入详情数据。
     */
    var bookName: String? = null

    var autoPlay = false

    /**
     * 当前页面的播放项。
     */
    private var currentPageItem: PageItem? = null

    /**
     * 是否启用自动加载。
     */
    var autoLoadEnabled: Boolean = true

    /**
     * 章节加载器，负责章节加载与预加载。
     */
    val chapterRepository = ChapterLoader()

    /**
     * 进入详情页返回的数据。
     */
    val enterLiveData = CommLiveData<VideoEnterBean>()

    /**
     * 播放详情 UI 回调接口。
     *
     * 该接口定义了播放页 UI 层需要响应的核心事件，
     * 包括加载状态、错误反馈、分页渲染以及章节加载结果。
     */
    interface PlayDetailView : EventCallback {

        /**
         * 显示加载中状态。
         */
        fun showLoading()

        /**
         * 显示 Toast 文案。
         *
         * @param toast 需要展示的提示文案。
         */
        fun showToast(toast: String)

        /**
         * 章节开始加载回调。
         */
        fun onChapterLoadStart(isPreload: Boolean, bookId: String, chapterId: String)

        /**
         * 更新分页列表。
         *
         * @param pageItems 页面分页项列表。
         * @param currentIndex 当前选中的分页索引。
         */
        fun showPageItems(pageItems: MutableList<PageItem>, currentIndex: Int)

        /**
         * 错误提示。
         *
         * @param error 请求异常。
         */
        fun showError(error: RequestException)

        /**
         * 章节加载回调。
         *
         * @param isPreload 是否为预加载返回。
         * @param result 加载结果。
         * @param isEnterData 是否来自进入详情数据。
         */
        fun showChapterResult(isPreload: Boolean, result: LoadChapterResult, isEnterData: Boolean = false)
    }

    // 页面 UI 回调
    val view: PlayDetailView?
        get() = createView()

    /**
     * 获取通过 [VMEventBinder] 绑定的 UI 回调。
     *
     * @return [PlayDetailView] UI 回调实例，未绑定时为 `null`。
     */
    fun createView(): PlayDetailView? {
        // Returns null when nothing is bound. A bound callback that does not implement
        // PlayDetailView makes this cast throw ClassCastException.
        return VMEventBinder.getCallback(this) as PlayDetailView?
    }

    /**
     * 分页列表数据
     * */
    val pageItems = mutableListOf<PageItem>()

    /**
     * 分享信息。
     *
     * 初始化时设置播放倍速。
     */
    var shareInfo: VideoListShareInfo = VideoListShareInfo().apply {
        // The speed is read once, when the VM is created.
        playSpeed = PlaySpeedHolder.speed
    }

    fun getCurrentPageItem(): PageItem? {
        return currentPageItem
    }

    fun setCurrentPageItem(currentPageItem: PageItem) {
        // The dialog chapter record is cleared only when a different item (by equals) is selected.
        // Reselecting the same item keeps it.
        if (this.currentPageItem != currentPageItem) {
            LoadResultPresenter.lastDialogChapterIds.clear()
        }
        // Evaluated on the outgoing item before it is replaced. Items of other types, such as END
        // or UNKNOWN, leave the previous flag value untouched.
        this.currentPageItem?.let {
            if (it.type == PageItem.PageType.VIDEO || it.type == PageItem.PageType.UNLOCK) {
                preloadSucceeded = it.data?.loadVideoUrlSuccess() == true
            }
        }
        this.currentPageItem = currentPageItem
        // Fills the item's source only when it is missing, using the fallback order of
        // resolveSource.
        if (this.currentPageItem?.data?.source.isNullOrEmpty()){
            this.currentPageItem?.data?.source = resolveSource()
        }
        // Keeps the route intent pointing at the shown chapter. getBookId, the OCPC check and
        // loadEnterData all read these fields.
        this.currentPageItem?.data?.chapterInfo?.let {
            routeIntent?.chapterId = it.chapterId
            routeIntent?.bookId = it.bookId
        }
        // Runs on every call, even for the same item. loadPageItemIfNeeded decides by type whether
        // a request is actually made.
        loadPageItemIfNeeded(currentPageItem)
    }

    /**
     * 重新按需加载当前分页项。
     */
    fun loadCurrentPageItem() {
        // Does nothing when no item has been selected yet.
        getCurrentPageItem()?.let {
            loadPageItemIfNeeded(it)
        }
    }

    /**
     * 设置播放入口来源标识，并同步给章节加载器。
     */
    fun setSource(source: String) {
        this.source = source
        // applyEnterData later overwrites channelId with bookInfo.source, so whichever call runs
        // last decides the loader's channel.
        chapterRepository.channelId = source
    }

    /**
     * 获取路由中的书籍 id。
     *
     * @return 当前书籍 id。
     */
    fun getBookId(): String {
        // setCurrentPageItem rewrites routeIntent.bookId. After paging, this therefore returns the
        // shown chapter's book, with an empty string when unset.
        return routeIntent?.bookId.orEmpty()
    }


    /**
     * 获取当前书籍名称。
     *
     * @return 书籍名称，未返回时回退空字符串。
     */
    fun getBookName2(): String {
        // Reads the live data directly, unlike the bookName field, which is copied once in
        // applyEnterData.
        return enterLiveData.value?.bookInfo?.bookName.orEmpty()
    }

    /**
     * 获取分页数量。
     */
    fun getPageItemCount(): Int {
        return pageItems.size
    }

    /**
     * 判断是否拥有预拉取章节。
     *
     * @return 是否存在预拉取章节数量。
     */
    fun hasPreloadChapters(): Boolean {
        // Missing enter data or a null preloadNum counts as zero. preloadNextChapter does nothing
        // until enter data arrives with a preloadNum above zero.
        return (enterLiveData.value?.preloadNum ?: 0) > 0
    }

    /**
     * 解析当前播放入口来源标识。
     *
     * 依次取已设置的来源、进入详情数据中的来源、路由来源。
     */
    fun resolveSource(): String? {
        // Null and empty values are both skipped. For example, with no set source and an empty
        // bookInfo.source, the route source is returned, and that may itself be null.
        var source = this.source
        if (source.isNullOrEmpty()) {
            source = enterLiveData.value?.bookInfo?.source
        }
        if (!source.isNullOrEmpty()) {
            return source
        }
        return routeIntent?.routeSource
    }

    /**
     * 加载进入播放页所需的后端数据。
     *
     * 流程：
     * 1. 解析路由参数（bookId、chapterId），bookId 为空时不请求。
     * 2. 请求进入视频数据。
     * 3. 成功后通过 [applyEnterData] 写入 [enterLiveData] 并更新分页列表。
     */
    fun loadEnterData() {
        val bookId = routeIntent?.bookId
        val chapterId = routeIntent?.chapterId
        // Returns before the request starts, so no loading state is shown and nothing is dispatched.
        if (bookId.isNullOrEmpty()) return
        // 记录请求开始时间
        val startTime = SystemClock.elapsedRealtime()
        DetailApi.get().loadVideoEnter()
            .withVideoEnter(
                bookId = bookId,
                chapterId = chapterId,
                source = routeIntent?.routeSource,
                playDetailHint = routeIntent?.playDetailHint,
            )
            .onFinish { showLoadingState() }
            .onResult { response -> handleEnterSuccess(startTime, response) }
            .onError { handleEnterError(it) }
            .onStart {}
            .execute()
    }

    /**
     * 展示进入加载的 Loading 状态。
     */
    private fun showLoadingState() {
        view?.showLoading()
        statusComponent
            .asLoading()
            
            .dispatch()
    }

    /**
     * 处理进入详情接口返回的情况。
     *
     * @param loadStartTime 请求发起时间。
     * @param response 服务器返回的实体。
     */
    private fun handleEnterSuccess(
        loadStartTime: Long,
        response: HttpResponseModel<VideoEnterBean>,
    ) {
        // A non-success response applies nothing and shows no error, yet the status component is
        // still hidden below.
        if (response.isSuccess) {
            val data = response.data
            data?.let {
                // Both stamps come from elapsedRealtime, so their difference is the request
                // duration and is unaffected by wall-clock changes.
                it.bookInfo?.loadStartTime = loadStartTime
                it.bookInfo?.loadEndTime = SystemClock.elapsedRealtime()
                applyEnterData(it)
            }
        }
        // Runs for success and non-success responses alike.
        statusComponent.asHidden().dispatch()
    }

    /**
     * 用于解析路由来源：contentId 为空时补全为当前书籍，与当前书籍不一致时清空路由来源。
     */
    fun handleRouteSource() {
        val routeSource = routeIntent?.routeSource
        if (routeSource.isNullOrEmpty()) {
            onRouteSourceEmpty()
            return
        }
        // If parsing yields null, the route source is left as it is.
        val node = SourceNode.fromJson(routeIntent?.routeSource)
        if (node != null) {
            // Example: contentId is empty and bookId is B1. contentId becomes B1, contentName is
            // blanked, and the node is serialised back into the route.
            if (node.contentId.isEmpty()) {
                node.contentId = routeIntent?.bookId.orEmpty()
                node.contentName = ""
                routeIntent?.routeSource = node.toJson()
            } else if (node.contentId != routeIntent?.bookId) {
                // On a mismatch the route source is dropped, so resolveSource later falls back
                // past it and returns null when nothing else is set.
                onRouteSourceMismatch(node.contentId, routeIntent?.bookId
                )
                routeIntent?.routeSource = null
            }
        }
    }

    /**
     * 路由来源为空时的处理，当前为空实现。
     */
    fun onRouteSourceEmpty() {
    }

    /**
     * 路由来源与书籍ID不匹配时的处理，当前为空实现。
     *
     * @param contentId 路由中的 contentId。
     * @param bookId 实际的书籍ID。
     */
    fun onRouteSourceMismatch(contentId: String?, bookId: String?) {
    }

    /**
     * 处理进入详情接口返回的异常，弹出错误提示并处理 OCPC 结果。
     *
     * @param error 错误封装对象。
     */
    private fun handleEnterError(error: RequestException) {
        // The error is reported both to the view and to the status component. The ERROR result
        // then carries the exception, so handleOcpcResult takes its exception branch.
        view?.showError(error)
        statusComponent.withError(error).withIcon(R.drawable.bbase_ic_net_error)
            .dispatch()
        val errorResult = LoadChapterResult(getBookId(), null).apply {
            resultCode = LoadChapterResult.ResultCode.ERROR
            exception = error
        }
        handleOcpcResult(errorResult)
    }

    /**
     * 将进入详情的业务数据注入到 VM 内各个状态器中。
     *
     * @param result 进入详情返回的完整数据。
     */
    fun applyEnterData(result: VideoEnterBean) {
        // 仅在尚无 recHintOpera 时取进入详情的 playerHintOpera
        result.playerHintOpera?.let {
            var hintOpera:OperationBean? = it
            if (shareInfo.recHintOpera != null) {
                hintOpera = null
            }
            hintOpera?.let { shareInfo.recHintOpera = it }
        }
        shareInfo.hint = result.bookInfo?.hint
        shareInfo.supportHD = result.supportHD

        // Set through PlayVideoRequest itself rather than an instance held by this VM.
        PlayVideoRequest.setSupportHd(result.supportHD)
        result.bookInfo?.let { bookInfo ->
            bookInfo.readEndResponse?.let { item ->
                item.originBookName = bookInfo.bookName
                item.originBookId = bookInfo.bookId
            }
        }
        // Set before buildPageItems, so resolveSource, hasPreloadChapters and getBookName2 already
        // see the new data while pages are built and dispatched.
        enterLiveData.value = result
        chapterRepository.channelId = result.bookInfo?.source

        buildPageItems(result)

        result.bookInfo?.let {
            // This shadows the outer result. The nullable ids are converted with toString before
            // the enter chapter result is built.
            val result = LoadChapterResult(it.bookId.toString(), it.chapterInfo?.chapterId.toString()).apply {
                loadInfo = it
                resultCode = LoadChapterResult.ResultCode.SUCCESS
            }
            // isEnterData true separates this first result from later chapter loads that reach the
            // same callback.
            view?.showChapterResult(false, result, true)
        }
        //判断OCPC是否成功回传
        val bookId = getBookId()
        val okResult = LoadChapterResult(bookId, result.bookInfo?.chapterInfo?.chapterId).apply {
            loadInfo = result.bookInfo
            resultCode = LoadChapterResult.ResultCode.SUCCESS
        }
        // Success path of the OCPC check. It only acts when the last OCPC result is for this book.
        handleOcpcResult(okResult)
        result.orderPageVo?.let {
            val loadInfo = VideoLoadInfo().also { info ->
                info.bookId = result.bookInfo?.bookId
                info.bookName = result.bookInfo?.bookName
                info.source = result.bookInfo?.source
                info.orderPageVo = it
                info.openRechargeFrom = OpenRechargeFromEnum.TYPE_HINT
            }
            shareInfo.videoLoadInfo = loadInfo
            // The hint load event is posted only when the route carried a playDetailHint and the
            // book code is neither 4 nor 5.
            if (!TextUtils.isEmpty(routeIntent?.playDetailHint) && result.bookInfo?.code != 4 && result.bookInfo?.code != 5)  {
                FeedEvents.getEvents().chapterLoadEvent()?.postEvent(loadInfo)
            }
        }
        exPlayerOperate = result.exPlayerOpera
        bookName = result.bookInfo?.bookName
        totalChapterNum = result.bookInfo?.totalChapterNum
        exPlayerOperate?.let {
            // The floating operation is only preloaded here. The home-page overlay below is shown
            // as a dialog right away.
            showOverlayOperation(it)
        }
        result.homePageOverlay?.let {
            showHomePageOverlay(it)
        }
        result.toast?.let {
            // Null and empty toasts are both skipped.
            if (it.isNotEmpty()) {
                view?.showToast(it)
            }
        }
        // A missing 1080p switch object clears entrySource to null.
        chapterRepository.entrySource = result.player1080pSwitchVo?.key
        shareInfo.tryOut1080Info = result.player1080pSwitchVo

    }

    /**
     * 构造分页列表并通知 UI。
     *
     * @param result 含章节列表的进入详情数据。
     */
    fun buildPageItems(result: VideoEnterBean) {
        // The list is cleared first. With a null chapterList it stays empty with no END item, and
        // the UI still receives index 0.
        pageItems.clear()
        var targetIndex = 0
        val newPageItems = mutableListOf<PageItem>()
        result.chapterList?.let {
            val currentChapterId = result.bookInfo?.currentChapterId
            // Example: chapters c1, c2, c3 with currentChapterId c2. This gives three chapter
            // items and an END item at index 3, and targetIndex becomes 1.
            for (index in it.indices) {
                val pageItem = PageItem(shareInfo)
                pageItem.scene = 1
                var data = VideoLoadInfo()
                it[index].let {
                    it.bookId = result.bookInfo?.bookId
                    // The current chapter's item reuses the bookInfo object itself. Other chapters
                    // get a fresh VideoLoadInfo that holds the chapter and has bookInfo copied in
                    // by copyInfo.
                    if (it.chapterId == currentChapterId) {
                        result.bookInfo?.let { bookInfo ->
                            val intent = routeIntent
                            // Resume data is applied only when the route points at this same
                            // chapter and its position is above zero.
                            if (intent?.chapterId == currentChapterId) {
                                val playPosition = intent?.position ?: 0L
                                if (playPosition > 0L) {
                                    bookInfo.chapterInfo?.continueStartPosition = intent?.position
                                    bookInfo.chapterInfo?.totalDuration = intent?.totalDuration

                                    // Zeroed after use so that a later rebuild does not apply the
                                    // same resume position again. Example: position 30000 becomes
                                    // continueStartPosition 30000, and the intent then holds 0.
                                    intent?.position = 0L
                                    intent?.totalDuration = 0L
                                }
                            }
                            data = bookInfo
                        }
                        // If the list repeats currentChapterId, the last match sets the target
                        // index.
                        targetIndex = index
                    } else {
                        data.chapterInfo = it
                        result.bookInfo?.let(data::copyInfo)
                    }
                }

                pageItem.data = data
                // UNKNOWN items are always loaded once selected. VIDEO items are loaded only when
                // a playable preview exists.
                if (data.loadVideoUrlSuccess() || VideoPlayChecker.hasPlayableVideo(pageItem)) {//预览视频
                    pageItem.type = PageItem.PageType.VIDEO
                } else {
                    pageItem.type = PageItem.PageType.UNKNOWN
                }
                newPageItems.add(pageItem)
            }
            newPageItems.add(createEndItem(result.bookInfo?.readEndResponse))
        }
        pageItems.addAll(newPageItems)
        // The view receives this same mutable list, not a copy made here.
        view?.showPageItems(pageItems, targetIndex)
    }

    /**
     * The END item has no chapterInfo, so findPageItemByChapterId never matches it.
     */
    fun createEndItem(readEndResponse: ReadEndResponse?): PageItem {
        val endPageItem = PageItem(shareInfo)
        val data = VideoLoadInfo()
        data.readEndResponse = readEndResponse
        endPageItem.data = data
        endPageItem.type = PageItem.PageType.END
        return endPageItem
    }

    /**
     * 从分页列表中查找指定章节 id 的页签。
     *
     * @param chapterId 章节 id。
     * @return 命中时返回对应的 [PageItem]，否则返回 `null`。
     */
    fun findPageItemByChapterId(chapterId: String?): PageItem? {
        // A null or empty id returns null without scanning. Otherwise the first matching item
        // wins.
        if (!chapterId.isNullOrEmpty()) {
            for (item in pageItems) {
                if (item.data?.chapterInfo?.chapterId == chapterId) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * 章节内容更新后，替换分页列表中对应的页签数据。
     *
     * @param videoLoadInfo 新加载完成的剧集信息。
     * @return 命中时返回对应的 [PageItem]，否则返回 `null`。
     */
    fun updatePageItem(videoLoadInfo: VideoLoadInfo): PageItem? {
        // The enter data's share config is copied onto the incoming info before it replaces the
        // old data.
        val shareConfInfosVo = enterLiveData.value?.bookInfo?.shareConfInfosVo
        videoLoadInfo.shareConfInfosVo = shareConfInfosVo
        val targetIndex = findPageItemByChapterId(videoLoadInfo.chapterInfo?.chapterId)
        targetIndex?.let {
            // The shelf state is compared against the old data, so this must run before the
            // assignment below.
            updateShelf(it.data, videoLoadInfo)
            it.data = videoLoadInfo
            // A loaded URL means VIDEO. Otherwise, when an order page is needed, the item becomes
            // VIDEO if a preview is playable, or UNLOCK with videoUrlVo cleared. In any other case
            // the type is unchanged.
            if (videoLoadInfo.loadVideoUrlSuccess()) {
                it.type = PageItem.PageType.VIDEO
            } else if (videoLoadInfo.needShowOrder()) {
                it.type = if (VideoPlayChecker.hasPlayableVideo(it)) PageItem.PageType.VIDEO else {
                    it.data?.chapterInfo?.videoUrlVo = null
                    PageItem.PageType.UNLOCK
                }
            }
        }
        return targetIndex
    }

    /**
     * Updates only an existing trailing END item. When there is none it returns null and appends
     * nothing.
     */
    fun updateEndItem(readEndResponse: ReadEndResponse): PageItem? {
        if (pageItems.isNotEmpty()) {
            val lastPageItem = pageItems.last()
            if (lastPageItem.type == PageItem.PageType.END) {
                lastPageItem.data?.readEndResponse = readEndResponse
                return lastPageItem
            }
        }
        return null
    }

    /**
     * Nothing happens without old data or when onTheShelf is unchanged. A change to 1 posts a
     * refresh event, and a change to any other value, null included, posts a select event.
     * Example: old value 1 and new value 0 posts a select event.
     */
    private fun updateShelf(oldOri: VideoLoadInfo?, newOri: VideoLoadInfo) {
        if (null != oldOri) {
            val nowOnshelf = oldOri.onTheShelf
            val newOnshelf = newOri.onTheShelf
            val ud = nowOnshelf != newOnshelf
            if (ud) {
                if (null != newOnshelf && newOnshelf == 1) { // 当前书籍为上架
                    ShelfEvent.getEventRouter().getRefreshEvent().postEvent(newOri.bookId)
                } else { // 当前书籍为下架
                    ShelfEvent.getEventRouter().getSelectEvent().postEvent(newOri.bookId)
                }
            }
        }
    }

    /**
     * 根据当前分页状态判断是否需要加载剧集。
     */
    fun loadPageItemIfNeeded(pageItem: PageItem) {
        // UNKNOWN and UNLOCK items always load. Other types load only when hasPlayableVideo
        // reports true.
        if (pageItem.type == PageItem.PageType.UNKNOWN || pageItem.type == PageItem.PageType.UNLOCK || VideoPlayChecker.hasPlayableVideo(
                pageItem
            )
        ) {
            LogUtil.log(
                "LoadResultPresenter",
                "toLoadPageItem preview=${VideoPlayChecker.hasPlayableVideo(pageItem)} "
            )
            loadChapter(pageItem)
        }
    }

    /**
     * 根据分页项加载剧集内容。
     *
     * @param pageItem 当前分页项。
     */
    private fun loadChapter(
        pageItem: PageItem,
    ) {
        // A missing chapterInfo sends empty book and chapter ids to the loader.
        val videoLoadInfo = pageItem.data;
        val chapterInfo = videoLoadInfo?.chapterInfo
        val bookId = chapterInfo?.bookId.orEmpty()
        val chapterId = chapterInfo?.chapterId.orEmpty()

        // Passes false and null where loadChapterForPay passes true and the autoPayChecked flag.
        // Both callbacks report isPreload as false.
        chapterRepository.loadChapter(bookId, chapterId, false, null, callback = object : ChapterLoader.LoadCallback {
            override fun onStart() {
                view?.onChapterLoadStart(false, bookId, chapterId)

            }

            override fun onResult(result: LoadChapterResult) {
                LogUtil.log("onLoadChapter", "onResult load isPreload=false")
                view?.showChapterResult(false, result)
            }
        })
    }

    fun loadChapterForPay(chapterInfo: VideoChapterInfo, autoPayChecked: Boolean?) {
        val bookId = chapterInfo.bookId.orEmpty()
        val chapterId = chapterInfo.chapterId.orEmpty()

        chapterRepository.loadChapter(
            bookId,
            chapterId,
            true,
            autoPayChecked,
            callback = object : ChapterLoader.LoadCallback {
                override fun onStart() {
                    // Pay loads are also reported to the view as non-preload starts and results.
                    view?.onChapterLoadStart(false, bookId, chapterId)
                }

                override fun onResult(result: LoadChapterResult) {
                    LogUtil.log("onLoadChapter", "confirmPay onResult ")
                    view?.showChapterResult(false, result)
                }
            })
    }

    /**
     * 预加载指定剧集。
     */
    fun preloadChapter(bookId: String, chapterId: String) {
        // Goes through loadChapterDefault instead of loadChapter. Both callbacks flag the result
        // as a preload.
        chapterRepository.loadChapterDefault(bookId = bookId, chapterId = chapterId, callback = object : ChapterLoader.LoadCallback {
            override fun onStart() {
                view?.onChapterLoadStart(true, bookId, chapterId)
            }

            override fun onResult(result: LoadChapterResult) {
                view?.showChapterResult(true, result)
            }

        }
        )
    }

    /**
     * 预加载下一集视频资源（仅当下一集在分页列表中且尚未加载成功时）。
     */
    fun preloadNextChapter(currentPageItem: PageItem) {
        // Each guard exits quietly. Example: the current chapter's next id is c3, and c3 is in the
        // list without a loaded URL, so c3 is preloaded.
        if (!hasPreloadChapters()) return
        val currentChapterInfo = currentPageItem.data?.chapterInfo
        val nextChapterId = currentChapterInfo?.nextChapterId.orEmpty()
        if (nextChapterId.isEmpty()) {
            return
        }
        val findPageItem = findPageItemByChapterId(nextChapterId) ?: return
        if (findPageItem.data?.loadVideoUrlSuccess() == true){
            return
        }
        val bookId = currentChapterInfo?.bookId.orEmpty()
        preloadChapter(bookId, nextChapterId)
    }

    /**
     * Copies the live play position into the route intent. A later buildPageItems for the same
     * chapter reads it back as the resume point.
     */
    fun syncPlayPosition() {
        currentPageItem?.data?.chapterInfo?.let {
            routeIntent?.totalDuration = it.totalDuration
            routeIntent?.position = it.currentPlayPosition
        }
    }


    /**
     * Acts only when the last OCPC result belongs to the current book. Success notifies start. A
     * response-code exception notifies complete, and any other exception notifies background. With
     * no exception, a load code of 9 or 10 notifies dismissed, and anything else does nothing.
     */
    fun handleOcpcResult(result: LoadChapterResult) {
        OCPCManager.lastResult?.let { lastResult ->
            if (TextUtils.equals(lastResult.bookInfo?.bookId, getBookId())) {//判断此书籍是否回传
                if (result.isSuccess) {
                    OCPCManager.notifyListenerStart()
                } else {
                    result.exception?.let {
                        if (it.isResponseCodeException()) {
                            OCPCManager.notifyListenerComplete()
                        } else {
                            OCPCManager.notifyListenerBackground()
                        }
                    } ?: run {
                        if (result.loadInfo?.code == 9 || result.loadInfo?.code == 10) {
                            OCPCManager.notifyListenerDismissed()
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理播放页悬浮运营位。
     *
     * @param operationBean 运营位配置。
     */
    fun showOverlayOperation(operationBean: OperationBean) {
        // The marketing preload is skipped when no activity is available.
        getActivity()?.let {
            MarketingDialogManager.preloadMarketing(it, operationBean)
        }
    }

    fun showHomePageOverlay(operationBean: OperationBean) {
        val sourceNode = SourceNode().apply {
            origin = "bfq"
            channelId = "播放器浮层_领取"
            columnId = getBookId()
            columnName = bookName.orEmpty()
            contentType = SchemeRouter.getActionFromDeepLink(operationBean.action)
        }
        // The activity is passed even when getActivity returns null.
        MarketingDialogManager.showDialog(getActivity(), operationBean, sourceNode)
    }

    fun showUnlockPopup(videoLoadInfo: VideoLoadInfo): Boolean {
        val unlockOperatePop = videoLoadInfo.orderPageVo?.unlockOperatePop
        // One-shot: hasUsed is set after showing, so a second call for the same popup returns
        // false.
        if (unlockOperatePop != null && !unlockOperatePop.hasUsed) {
            unlockOperatePop.tag = activityPageId
            val activity = getActivity()
            // The node is null when the resolved source is null or does not parse. The dialog is
            // then shown without column data.
            val node = SourceNode.fromJson(resolveSource())
            node?.let {
                it.columnId = "jjggjstc"// 剧集广告解锁弹窗
                it.columnName = "剧集广告解锁弹窗"
                it.contentType = SchemeRouter.getActionFromDeepLink(unlockOperatePop.action)
            }
            MarketingDialogManager.showDialog(activity, unlockOperatePop, node)
            unlockOperatePop.hasUsed = true
            return true
        }
        return false
    }

    /**
     * 确认解锁后加载对应剧集。
     *
     */
    fun onUnlockConfirmed(unlockInfo: UnlockInfo) {
        // Does nothing when the unlock info carries no chapter.
        unlockInfo.chapterInfo?.let {
            loadChapterForPay(it, unlockInfo.autoPayChecked)
        }
    }

    override fun recycle() {
        // After unbinding, view returns null, so results from loads still in flight are not
        // delivered to the UI.
        VMEventBinder.unbind(this)
    }

    fun observeEvents(owner: LifecycleOwner, callback: PlayDetailView) {
        // Should run before loads start, because callbacks that fire while nothing is bound reach
        // no UI.
        VMEventBinder.bind(this, owner, callback)
    }
}
