/*
 * Drives a book's catalog screen and its batch chapter download. A catalog request fills a list of
 * placeholder items, one per chapter position. A suspend step then fills in the real chapters at
 * position index + offset and marks each item as the current chapter, locally cached or not
 * cached, using a chapter DAO lookup. For long lists, up to three more page requests fill in the
 * rest. Batch download asks the server for chapter ids, drops the ones already cached, and then
 * DownLoadHandle loads the remaining chapters one at a time, posting progress to
 * chapterStateLiveData after each result.
 */
package com.dz.business.reader.vm

import androidx.lifecycle.viewModelScope
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BatchLoadChapterData
import com.dz.business.reader.data.CatalogBookInfo
import com.dz.business.reader.data.CatalogInfoBaseBean
import com.dz.business.reader.data.Chapter
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.load.LoadListener
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.network.LoadOneChapterParamBean
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.ui.component.ChapterItemBean
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads bookId, chapterId, chapterIndex and isFromBookDetail from routeIntent; a null routeIntent
 * or bookId makes the request methods throw at their !! checks.
 */
class ReaderCatalogVM : PageVM<ReaderCatalogIntent>() {

    /**
     * Set to true by toggleOrder; this class never resets it.
     */
    var loaded = false

    /**
     * Copied from the unitCount given to requestCatalog, not from the response; 0 when that
     * argument is null.
     */
    var chapterTotal = 0
        private set

    /**
     * Counts page requests after the first catalog load; paging starts only while it is 0.
     */
    private var requestRound = 0

    /** 章节序号到列表位置的偏移量 */
    var offset = 0
        private set

    /** 目录中的在内容中第一章 */
    var cacheStartIndex = 0

    /** 目录中的在内容中最后一章 */
    var cacheEndIndex = 0

    /** 是否正在加入书架 */
    private var catalogRequesting = false

    /** 是否已自动加入书架 */
    private var autoAddChecked = false

    /**
     * Total ids in the last batch response, counted before cached ones are removed, so progress
     * counts cached chapters as done.
     */
    private var chapterCount = 0

    /**
     * Starts at the number of already cached ids and grows by one per finished download, whether
     * it failed or not.
     */
    private var downloadedCount = 0

    /**
     * Counts only downloads that succeeded in this batch.
     */
    var batchDownloadedCount = 0

    /** 是否已暂停下载 */
    var downloadPaused = false

    /**
     * Replaced by unitCount on every requestCatalog call; when null, it takes the index of the
     * chapter being read once that chapter shows up in a response.
     */
    var selectedIndex: Int? = 0

    val bookInfoLiveData = CommLiveData<CatalogBookInfo>()

    val chapterListLiveData = CommLiveData<List<ChapterItemBean>>()

    /**
     * Posted only for requests that carried a chapter to scroll to.
     */
    val supportBatchLiveData = CommLiveData<BatchBtnBean>()

    /**
     * Progress of the running batch download: target, finished, succeeded, plus the updated item
     * and its position when found.
     */
    val chapterStateLiveData = CommLiveData<BatchLoadBean>()

    /** true正序，false倒序 */
    var ascending = true

    /**
     * Reads stored order, which stays ascending whatever ascending says; null when the list is
     * empty.
     */
    val firstChapterId: String?
        get() = chapterItems.firstOrNull()?.chapterId

    /**
     * Holds one item per position in ascending order. When ascending is true, the live data holds
     * this same list instance, so later in-place edits show through it.
     */
    private val chapterItems = mutableListOf<ChapterItemBean>()

    /**
     * Passed unchanged to every catalog request.
     */
    var pageSize = 0

    /**
     * Grows with each cache query and is never cleared here, so ids found earlier stay marked as
     * cached.
     */
    private var cachedChapterIds = mutableSetOf<String>()

    /**
     * With offset 1, chapter index 0 maps to list position 1.
     */
    private fun getChapterPosition(chapter: Chapter): Int {
        return chapter.index + offset
    }

    private fun showLoadingStatus() {
        statusComponent.asLoading().dispatch()
    }

    /** 请求目录 */
    fun requestCatalog(unitCount: Int?, pageFrom: String?) {
        // A null unitCount later lets the current chapter set selectedIndex.
        selectedIndex = unitCount

        var scrollTo: String? = null
        val intent = routeIntent
        // A null isFromBookDetail counts as not from the detail page; scrolling applies only to
        // the first load, while no items exist yet.
        if (intent?.isFromBookDetail != true && chapterItems.isEmpty()) {
            // 非书详情进入且目录为空时，定位到当前章节
            scrollTo = routeIntent?.chapterId
        }

        // The loading state is shown only while no list has been published, so a later page load
        // does not cover the visible list.
        ReaderApi2.get().getCatalogInfo().setCatalogParams(routeIntent?.bookId!!, unitCount, pageFrom, scrollTo, null, pageSize)
            .onFinish { if (chapterListLiveData.value == null) showLoadingStatus() }
            .onResult { onCatalogLoaded(unitCount, scrollTo, it) }
            .onError { onCatalogLoadFailure(it) }
            .execute()
    }

    /**
     * With a list on screen, a failure only shows a toast; with nothing shown, it switches to the
     * full error state.
     */
    private fun onCatalogLoadFailure(e: RequestException) {
        if (chapterListLiveData.value != null) {
            ToastUtil.showIfNotEmpty("当前网络欠佳，滑动重新尝试")
        } else {
            statusComponent.withError(e).withIcon(1).withMode(2)
                .dispatch()
        }
    }

    private fun onCatalogLoaded(unitCount: Int?, pageTo: String?, model: HttpResponseModel<CatalogInfoBaseBean>) {
        val bean = model.data
        if (bean != null) {
            // Here the response is used only if it has data; the status is hidden either way.
            chapterTotal = unitCount ?: 0

            val bookInfo = bean.bookInfo
            if (bookInfo != null) {
                bookInfoLiveData.value = bookInfo
                offset = bookInfo.offset ?: 0
            }

            // pageTo is the scrollTo from requestCatalog, so the batch button info is only set on
            // that first load.
            if (pageTo != null) {
                supportBatchLiveData.value = BatchBtnBean(bean.supportBatch == 1, bean.title)
            }

            // Example: totalChapterNum 100 and a last chapter with index 119 and offset 0 give
            // lastPosition 119, so 120 items are made.
            val totalCount = bean.bookInfo?.totalChapterNum ?: 0

            // 章节总数取全本计数与末章位置的较大值
            var itemCount = totalCount
            bean.chapterList?.takeIf { it.isNotEmpty() }?.let {
                val lastPosition = getChapterPosition(it.last())
                // A last position of 0 adds nothing beyond the book's total.
                if (lastPosition != 0) {
                    val lastPos = lastPosition + 1
                    if (lastPos > itemCount) itemCount = lastPos
                }
            }
            // Placeholders are rebuilt only when the count changes, so items filled by earlier
            // responses survive a reload of the same size.
            if (chapterItems.size != itemCount) {
                initChapterItems(itemCount)
            }

            // Runs as a coroutine because the cache lookup suspends; the status below is hidden
            // before this finishes.
            viewModelScope.launch {
                applyRealCatalogInfo(bean)
            }
        }
        statusComponent.asHidden().dispatch()
    }

    /**
     * Only flips the flag; the published list changes order the next time applyRealCatalogInfo
     * runs.
     */
    fun toggleOrder() {
        ascending = !ascending
        loaded = true
    }

    /**
     * Asks the server which chapters to batch-download starting at requestChapterId; the result
     * goes to onBatchLoadSuccess.
     */
    fun requestChapterContent(requestChapterId: String) {
        ReaderApi2.get().getBatchLoadChapter()
            .setChapterParams(routeIntent?.bookId!!, requestChapterId)
            .onFinish { showLoadingStatus() }
            .onResult { onBatchLoadSuccess(it) }
            .onError { onBatchLoadFailure(it) }
            .execute()
    }

    private fun onBatchLoadFailure(e: RequestException) {
        ToastUtil.showIfNotEmpty("当前网络欠佳，点击重新尝试")
        statusComponent.asHidden().dispatch()
    }

    /**
     * Status 1 with ids starts a new batch and resets the counters; any other outcome only shows
     * the server message or a default toast.
     */
    private fun onBatchLoadSuccess(model: HttpResponseModel<BatchLoadChapterData>) {
        statusComponent.asHidden().dispatch()
        model.data?.let { data ->
            if (data.status == 1) {
                if (!data.chapterIdList.isNullOrEmpty()) {
                    downloadedCount = 0
                    batchDownloadedCount = 0
                    chapterCount = data.chapterIdList!!.size
                    // Holds the same list object as data.chapterIdList, not a copy, so removals
                    // below change both.
                    downLoadHandle.pendingChapterIds = data.chapterIdList!!
                    viewModelScope.launch {
                        prepareBatchDownload(data)
                    }
                } else {
                    ToastUtil.showIfNotEmpty("暂无可下载章节")
                }
            } else {
                if (data.msg.isNullOrEmpty()) {
                    ToastUtil.showIfNotEmpty("暂无可下载章节")
                } else {
                    ToastUtil.showIfNotEmpty(data.msg)
                }
            }
        }
    }

    /** 开始批量下载：先排除本地已缓存的章节，再进行下载 */
    private suspend fun prepareBatchDownload(data: BatchLoadChapterData) {
        // Null bounds become 0 before the cache lookup.
        val cStartIndex = data.startIndex ?: 0
        val cEndIndex = data.endIndex ?: 0
        queryChapterCache(cStartIndex, cEndIndex)

        val removeIds = mutableListOf<String>()
        var cachedCount = 0
        // Example: 10 ids with 3 already cached leave 7 pending and set downloadedCount to 3.
        for (id in downLoadHandle.pendingChapterIds) {
            if (cachedChapterIds.contains(id)) {
                cachedCount++
                removeIds.add(id)
            }
        }
        downLoadHandle.pendingChapterIds.removeAll(removeIds)
        // When every chapter is cached, no progress is posted and no download starts.
        if (downLoadHandle.pendingChapterIds.isEmpty()) {
            ToastUtil.showIfNotEmpty("已下载")
            return
        }
        downloadedCount = cachedCount

        LogUtil.d("批量下载", "需要下载章节总数：$chapterCount")

        chapterStateLiveData.value = BatchLoadBean(chapterCount, downloadedCount, batchDownloadedCount, null, null)

        // Because the list was filtered in place, index 0 is the first chapter still pending.
        downLoadHandle.startDownload(routeIntent?.bookId!!, data.chapterIdList!![0])
    }

    /**
     * Needs bookInfoLiveData, so it does nothing before a catalog response with book info has
     * arrived. It skips while a shelf request is running or after one has succeeded.
     */
    fun checkAutoAddShelf() {
        if (catalogRequesting || autoAddChecked) {
            return
        }
        val bookId = bookInfoLiveData.value?.bookId
        if (!bookId.isNullOrEmpty()) {
            val chapterId = routeIntent?.chapterId
            MainScope().launch {
                val isOnShelf = withContext(Dispatchers.IO) {
                    bookIsOnShelf(bookId)
                }
                LogUtil.d("ReaderCatalog", "checkAutoAddShelf  bookIsOnShelf=$isOnShelf")
                if (!isOnShelf) {
                    addToBatchDownload(bookId, chapterId)
                }
            }
        }
    }

    /**
     * A missing entity or any add_to_shelf value other than 1 gives false.
     */
    private suspend fun bookIsOnShelf(bookId: String): Boolean {
        val bookEntity = withContext(Dispatchers.IO) {
            RepositoryDaoProvider.getBookDao().queryByBid(bookId)
        }
        return bookEntity?.add_to_shelf == 1
    }

    /** 加入书架 */
    private fun addToBatchDownload(bookId: String, chapterId: String?) {
        val bookName = bookInfoLiveData.value?.bookName

        val servicesProvider = ShelfService.service
        servicesProvider?.syncBookState(
            bookId,
            chapterId.orEmpty(),
            buildTrackJson(bookId, bookName ?: ""),
            "批量下载加入",
            downloadCallback
        )
    }

    /**
     * Returns an empty string when routeIntent is null or fromRouteIntent yields null.
     */
    fun buildTrackJson(contentId: String?, contentName: String?): String {
        return routeIntent?.fromRouteIntent()?.apply {
            this.contentId = contentId.orEmpty()
            this.contentName = contentName.orEmpty()
        }?.toJson() ?: ""
    }

    /**
     * onComplete marks a shelf request as running, and onSuccess or onError clears it. Only a
     * success sets autoAddChecked, so after a failure a later checkAutoAddShelf call can try
     * again.
     */
    private val downloadCallback = object : ShelfLoadCallback() {
        override fun onComplete() {
            catalogRequesting = true
        }

        override fun onSuccess(bookInfo: BookEntity) {
            autoAddChecked = true
            catalogRequesting = false
            ShelfEvent.getEventRouter().getBookUpdateEvent().postEvent(bookInfo)
        }

        override fun onError(e: RequestException) {
            catalogRequesting = false
        }
    }

    /**
     * 应用真实的目录信息
     */
    private suspend fun applyRealCatalogInfo(bean: CatalogInfoBaseBean) {
        bean.chapterList?.takeIf { it.isNotEmpty() }?.let { chapters ->
            cacheStartIndex = getChapterPosition(chapters.first())
            cacheEndIndex = getChapterPosition(chapters.last())
            LogUtil.d("catalogRequest", "查询缓存范围 $cacheStartIndex - $cacheEndIndex")
            queryChapterCache(cacheStartIndex, cacheEndIndex)
            LogUtil.d("catalogRequest", "查询缓存完毕")

            chapters.forEach { c ->
                val item = chapterItems[getChapterPosition(c)]
                item.chapterId = c.chapterId
                item.chapterName = c.chapterName
                item.chapterIndex = c.index

                // readType 1 marks the chapter named by routeIntent, 2 a chapter in local cache, 3
                // any other chapter.
                if (c.chapterId == routeIntent?.chapterId) {
                    // 当前阅读的章节
                    item.hasLock = c.hasLock

                    if (selectedIndex == null) {
                        selectedIndex = c.index
                    }
                    item.readType = 1
                } else {
                    item.hasLock = c.hasLock
                    item.readType = if (cachedChapterIds.contains(c.chapterId)) 2 else 3
                }
            }
        }
        // Descending order publishes a reversed copy that holds the same item objects.
        if (ascending) {
            chapterListLiveData.value = chapterItems
        } else {
            val list = mutableListOf<ChapterItemBean>()
            list.addAll(chapterItems)
            list.reverse()
            chapterListLiveData.value = list
        }


        // Example: 150 items give pages of 51, covering about a third of the list per request.
        if (requestRound == 0 && chapterItems.size > 50) {
            requestChapterPage(chapterItems.size / 3 + 1)
        }
    }

    /**
     * Has no error handler, so a failed page ends the chain quietly.
     */
    private fun requestChapterPage(unitCount: Int) {
        // 最多只请求3次
        if (requestRound > 2) {
            return
        }
        // The second argument grows with requestRound; with a page size of 51, rounds 0, 1 and 2
        // send 0, 51 and 102.
        ReaderApi2.get().getCatalogInfo().setCatalogParams(routeIntent?.bookId!!, requestRound * unitCount, null, null, unitCount, pageSize)
            .onResult {
                onChapterPageLoaded(unitCount, it)
            }
            .execute()
    }

    /**
     * A response without data ends the chain.
     */
    private fun onChapterPageLoaded(unitCount: Int, response: HttpResponseModel<CatalogInfoBaseBean>) {
        val bean = response.data ?: return
        viewModelScope.launch {
            applyChapterPage(bean, unitCount)
        }
    }

    /**
     * Updates items in place and does not publish the list again. Unlike applyRealCatalogInfo, it
     * skips positions outside the placeholder list.
     */
    private suspend fun applyChapterPage(bean: CatalogInfoBaseBean, unitCount: Int) {
        val chapters = bean.chapterList.orEmpty()
        bean.chapterList?.takeIf { it.isNotEmpty() }?.let {
            cacheStartIndex = getChapterPosition(it.first())
            cacheEndIndex = getChapterPosition(it.last())
            queryChapterCache(cacheStartIndex, cacheEndIndex)
            chapters.forEach { c ->
                if (getChapterPosition(c) < chapterItems.size) {
                    val item = chapterItems[getChapterPosition(c)]
                    item.chapterId = c.chapterId
                    item.chapterName = c.chapterName
                    item.chapterIndex = c.index
                    item.hasLock = c.hasLock
                    item.readType =
                        if (c.chapterId == routeIntent?.chapterId) {
                            // 当前阅读的章节
                            if (selectedIndex == null) {
                                selectedIndex = c.index
                            }
                            1
                        } else {
                            if (cachedChapterIds.contains(c.chapterId)) 2 else 3
                        }
                }
            }
        }
        // requestRound goes 0 to 1 to 2, so the chain sends page requests for rounds 0, 1 and 2
        // and then stops.
        if(requestRound < 2){
            requestRound++
            requestChapterPage(unitCount)
        }
    }

    /** 按章节总数创建占位条目 */
    private fun initChapterItems(chapterCount: Int) {
        chapterItems.clear()
        for (i in 0 until chapterCount) {
            chapterItems.add(
                ChapterItemBean(null, null, i, 3, 0)
            )
        }
    }

    /**
     * Looks up stored chapters for the bookId between the first and last positions on the IO
     * dispatcher and records their ids. A missing bookId becomes an empty string, and null rows
     * are skipped.
     */
    private suspend fun queryChapterCache(first: Int, last: Int) {
        LogUtil.d("catalogRequest", "开始查找本地缓存")
        val chapterList = withContext(Dispatchers.IO) {
            RepositoryDaoProvider.getChapterDao()
                .queryChapterList(routeIntent?.bookId ?: "", first, last)
        }
        if (!chapterList.isNullOrEmpty()) {
            for (chapter in chapterList) {
                if (chapter != null) {
                    cachedChapterIds.add(chapter.cid)
                }
            }
        }
        LogUtil.d("catalogRequest", "已有缓存章节=$cachedChapterIds")
    }


    /**
     * Created on first use, which is the first batch that has chapters left to download.
     */
    private val downLoadHandle by lazy { DownLoadHandle() }

    /**
     * Loads pending chapters one at a time: each result removes the current id and starts the
     * next, until the list is empty or downloads are paused.
     */
    inner class DownLoadHandle {

        private val contentLoader = ContentLoader()

        var pendingChapterIds: MutableList<String> = mutableListOf()

        /**
         * One field is enough because only one chapter loads at a time; it is set before the pause
         * check.
         */
        private var currentChapterId: String = ""

        fun startDownload(bookId: String, chapterId: String) {
            currentChapterId = chapterId
            // While paused nothing loads, so the chain stops until startDownload is called again.
            if (downloadPaused) {
                return
            }
            val loadParam = LoadOneChapterParamBean(bookId, chapterId)
            contentLoader.loadChapterContent(loadParam, loadCallback)
        }

        private val loadCallback = object : LoadListener {

            override fun onStart() {}

            override fun onComplete() {
                LogUtil.d("批量下载", "$currentChapterId 开始下载")
            }

            override fun onResult(loadResult: LoadResult) {
                // Moves the result to the main dispatcher so counters and live data are updated
                // there.
                this@ReaderCatalogVM.viewModelScope.launch(Dispatchers.Main) {
                    onLoadResult(loadResult)
                }
            }
        }

        /**
         * Counts the attempt, then looks up the item in the published list. chapterPos is
         * therefore an index in the displayed order, which is reversed when descending.
         */
        fun onLoadResult(loadResult: LoadResult) {
            downloadedCount++
            if (loadResult.isSuccess()) {
                batchDownloadedCount++
            }
            pendingChapterIds.remove(currentChapterId)
            LogUtil.d(
                "批量下载",
                "$currentChapterId 下载完成，已下载个数：$downloadedCount  新下载个数：${batchDownloadedCount}"
            )

            // 找到对应 item，成功/失败/已下载分别更新
            var item: ChapterItemBean? = null
            var chapterPos: Int? = null
            val chapterList = chapterListLiveData.value
            if (chapterList != null) {
                for ((index, chapterItemBean) in chapterList.withIndex()) {
                    if (chapterItemBean.chapterId == currentChapterId) {
                        item = chapterItemBean
                        chapterPos = index
                        break
                    }
                }
            }

            val targetCount = chapterCount
            val complete = downloadedCount
            val success = batchDownloadedCount
            if (item != null) {
                // Compares chapterIndex rather than chapterId. The chapter being read stays 1
                // whatever the result; otherwise success gives 2 and failure gives 3.
                item.readType = if(item.chapterIndex == routeIntent?.chapterIndex) 1
                                 else if (loadResult.isSuccess()) 2
                                 else 3
            }
            chapterStateLiveData.value = BatchLoadBean(targetCount, complete, success, item, chapterPos)

            // When pendingChapterIds is empty, the batch ends with the progress posted above.
            if (pendingChapterIds.isNotEmpty()) {
                startDownload(routeIntent?.bookId!!, pendingChapterIds[0])
            }
        }
    }
}
