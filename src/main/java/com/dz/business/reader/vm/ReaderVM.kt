/*
 * ReaderVM drives a reader page: it turns route parameters and the chapter on screen into
 * chapter-load requests through one ContentLoader, republishes the results, book info and shelf
 * state through live data, and saves reading progress into the local book table. Every load shares
 * one LoadListener, which tracks a loading flag so doAfterLoad can hold back one action until the
 * running load completes. The current position is kept as currentFid and currentFile, set through
 * updateCurrentFile, while getCurrentChapterId falls back to the route chapter; next and previous
 * chapters are looked up from the chapter table by that id. requestBookOpen stores the book
 * source, the short-story config and the pending exit operation, so tryShowExitOperation can only
 * show a dialog after that request has returned data. In short-story mode, switching books opens a
 * new reader route for the session's neighbour node.
 */
package com.dz.business.reader.vm

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.main.MainService
import com.dz.business.base.reader.ReaderEvents as ReaderBaseEvents
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.WelfareEvents
import com.dz.business.base.welfare.WelfareService
import com.dz.business.RepositoryDaoProvider
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.NextBookInfo
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.data.StoryReadSessionConfig
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.load.LoadListener
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.network.LoadOneChapterParamBean
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.shortstory.component.block.BlockInfo
import com.dz.business.reader.shortstory.presenter.BookNode
import com.dz.business.reader.shortstory.presenter.ReaderSessionManager
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.JsonUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.network.onResult
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import reader.xo.base.XoFile

/**
 * 阅读页 ViewModel，封装阅读内容加载、进度同步、相邻章跳转等逻辑。
 */
class ReaderVM : PageVM<ReaderIntent>() {
    /**
     * Becomes true only when the book-open request returns non-null data.
     */
    private var bookOpened = false
    /**
     * Every chapter request made by this view model goes through this loader; handleBookOpenData
     * also gives it the book source once that is known.
     */
    internal val contentLoader: ContentLoader = ContentLoader()

    /**
     * Holds the latest LoadResult, set on the main thread by loadListener; getBlockInfo and
     * computeChapterProgress read its load bean for short-book info and the order page.
     */
    private val loadResultLive = CommLiveData<LoadResult>()
    /**
     * Filled by insertOrUpdateBook and refreshBookInfo; its book_name is used by click tracking
     * and by the exit-dialog source node.
     */
    private val bookLive = CommLiveData<BookEntity>()
    /**
     * Last book-open response; getBookName reads the book name from it and gets an empty string
     * before it arrives.
     */
    private val bookOpenLive = CommLiveData<BookOpenBean>()
    /**
     * Receives true when the shelf-status query reports onTheShelf == 1 and false for any other
     * value.
     */
    private val booleanLive = CommLiveData<Boolean>()

    private var coverBitmap: Bitmap? = null
    /**
     * Fid of the file on screen, including book-end and no-chapter placeholders; currentChapterId,
     * by contrast, is never set to a book-end fid.
     */
    private var currentFid: String = ""
    /**
     * Source from the book-open bookInfo; while non-empty it takes priority over the route source
     * in getBookRouteSource.
     */
    private var bookSource: String? = null
    /**
     * Only posted to when the page is in short-story mode.
     */
    private val nextBookLive = CommLiveData<NextBookInfo>()
    /**
     * Set from the book-open contentVo, only in short-story mode.
     */
    private val storyConfigLive = CommLiveData<StoryReadSessionConfig>()

    /** 进入阅读页的时间（秒） */
    private var enterTime: Long = 0
    /**
     * When true, tryShowExitOperation refuses exit operations marked as highlights preview.
     */
    private var hasHighlightsPreview = false
    /**
     * This flag and loaderMode are only stored here and returned by isContentReady and
     * isContentVisible.
     */
    private var loaderOption = false
    private var loaderMode = false

    /** 最近一次加载结果对应的章节 ID */
    private var loadedChapterId: String? = null

    /**
     * One listener shared by all loads in this class; its loading flag and afterLoad slot let
     * doAfterLoad postpone a single action until the current load ends.
     */
    private val loadListener = object : LoadListener {
        override fun onStart() {
            // Stays true from onStart until onComplete; doAfterLoad checks it to decide whether to
            // run now or later.
            loading = true
            statusComponent.asHidden().dispatch()
        }

        override fun onComplete() {
            statusComponent.asDefault().dispatch()
            loading = false
            // The slot is cleared before the action runs so it runs once; loading is already false
            // here, so a doAfterLoad call made from inside the action runs immediately.
            afterLoad?.let { afterLoad = null; it() }
        }

        override fun onResult(result: LoadResult) {
            // Moving to Main lets the LiveData value be assigned directly no matter which thread
            // the loader reports from.
            viewModelScope.launch(Dispatchers.Main) {
                // Null when the result carries no chapter info.
                loadedChapterId = result.chapterContext?.loadBean?.chapterInfo?.chapterId
                loadResultLive.value = result
            }
        }
    }

    /** 当前是否为短故事阅读 */
    fun isShortStory(): Boolean = routeIntent?.shortTag == "1"

    /** 设置当前正在阅读的章节 fid，终章占位不记为当前章节 */
    fun setCurrentFid(value: String) {
        currentFid = value
        // A book-end placeholder keeps currentChapterId on the last real chapter, so
        // getCurrentChapterId and the next/previous lookups still find a row in the chapter table.
        if (isBookEndFid()) return
        currentChapterId = value
    }

    /** 获取当前阅读章节 fid */
    fun getCurrentFid(): String = currentFid

    /** 章节加载结果的监听 */
    fun getLoadResultLiveData(): CommLiveData<LoadResult> = loadResultLive

    /** 书籍实体更新的监听 */
    fun bookLiveData(): CommLiveData<BookEntity> = bookLive

    /** 书籍打开信息的监听 */
    fun bookOpenLiveData(): CommLiveData<BookOpenBean> = bookOpenLive

    /** 加书架状态的监听 */
    fun getBooleanLiveData(): CommLiveData<Boolean> = booleanLive

    /** 下一本书信息的监听 */
    fun getNextBookLiveData(): CommLiveData<NextBookInfo> = nextBookLive

    /** 当前章节 ID */
    private var currentChapterId: String? = null
    /**
     * Operation from the latest book-open response; tryShowExitOperation clears it after showing,
     * so one response yields at most one exit dialog.
     */
    private var pendingExitOperation: OperationBean? = null

    /** 短故事配置改变的监听，供外部订阅。 */
    fun getStoryConfigLiveData(): CommLiveData<StoryReadSessionConfig> = storyConfigLive

    /** 获取缓存的书籍封面 Bitmap */
    fun getCoverBitmap(): Bitmap? = coverBitmap

    /** 设置书籍封面 Bitmap */
    fun setCoverBitmap(bitmap: Bitmap?) {
        coverBitmap = bitmap
    }

    /** 书籍打开信息是否已请求成功 */
    fun isBookOpened(): Boolean = bookOpened

    /**
     * Last file given to updateCurrentFile; getCurrentChapterEntity and isLastChapter derive
     * chapter data from its tag.
     */
    private var currentFile: XoFile? = null

    /** 更新当前展示的文件 */
    fun updateCurrentFile(xoFile: XoFile) {
        // The fid is recorded before the file, so currentChapterId moves with it unless the fid is
        // the book end.
        setCurrentFid(xoFile.fid)
        currentFile = xoFile
    }

    /** 两个文件内容是否一致 */
    fun isSameFile(oldFile: XoFile, newFile: XoFile): Boolean {
        // Position and text are compared too, so the same chapter at a different pos counts as a
        // different file.
        return oldFile.fid == newFile.fid && oldFile.pos == newFile.pos &&
            oldFile.bookName == newFile.bookName &&
            oldFile.chapterName == newFile.chapterName &&
            oldFile.content == newFile.content
    }

    /** 书籍来源：优先取书籍信息里的来源，否则取路由参数 */
    fun getBookRouteSource(): String {
        // An empty source counts as missing and falls through to the route source.
        if (!bookSource.isNullOrEmpty()) {
            return bookSource ?: ""
        }
        return routeIntent?.bookRouteSource ?: ""
    }

    /** 清除阅读器内缓存的来源信息 */
    fun clearBookSource() {
        bookSource = null
    }

    /** 阅读字数 */
    private var readWords = 0

    /** 设置当前阅读章节 id 并重新初始化章节内容。 */
    fun setChapterAndReload(chapterId: String) {
        // The route chapter is overwritten first because initChapterContent reads its chapter id
        // from the route intent.
        routeIntent?.chapterId = chapterId
        initChapterContent()
    }

    /** 切换到下一个短故事书 */
    fun loadNextStory() {
        // A null session, current book or neighbour all end in the toast below.
        val next = ReaderSessionManager.session?.getCurrentBook()?.getNext()
        // Covers both a missing neighbour node and a node whose book id is null or empty.
        if (next?.getBookId().isNullOrEmpty()) {
            ToastUtil.showIfNotEmpty("您已经在最后一篇")
            return
        }
        next?.let { openStory(it) }
    }

    /** 切换到上一个短故事书 */
    fun loadPrevStory() {
        val prev = ReaderSessionManager.session?.getCurrentBook()?.getPrev()
        if (prev?.getBookId().isNullOrEmpty()) {
            ToastUtil.showIfNotEmpty("已经是第一篇了")
            return
        }
        prev?.let { openStory(it) }
    }

    /**
     * The neighbour is opened as a new reader route instead of loading in place; short tag and
     * route source are carried over from the current route.
     */
    private fun openStory(node: BookNode) {
        ReaderMR.router.reader().apply {
            bookId = node.getBookId()
            // The node after the target is passed along so the new page can send it as nextBookId
            // in its book-open request.
            nextBookId = node.getNext()?.getBookId()
            shortTag = routeIntent?.shortTag
            routeSource = routeIntent?.bookRouteSource
            shortTagPush = "1"
            // Short fade-in with no exit animation for the page being left.
            overridePendingTransition(R.anim.common_ac_fade_in_short, R.anim.common_ac_none)
        }.start()
    }

    /**
     * 上报终章推荐曝光
     *
     * @param endBookData 终章推荐数据
     * @param currentBook 推荐书籍
     */
    fun reportReadEndExposure(endBookData: ReadEndResponse?, currentBook: BaseBookInfo?) {
        // Nothing is sent when endBookData is null; column and content fields both describe the
        // ReadEndResponse book.
        endBookData?.let {
            TrackEvents.get().hiveExposureEvent()
                .asExposure(
                    SourceNode().apply {
                        origin = "ydq"
                        channelId = "zztj"
                        channelName = "终章推荐"
                        columnId = it.bookId.orEmpty()
                        columnName = it.bookName.orEmpty()
                        contentId = it.bookId.orEmpty()
                        contentName = it.bookName.orEmpty()
                        contentType = "reader"
                        // 大数据打点信息
                        logId = currentBook?.bigDataDotInfoVo?.logId.orEmpty()
                        expId = currentBook?.bigDataDotInfoVo?.expId.orEmpty()
                        strategyId = currentBook?.bigDataDotInfoVo?.strategyId.orEmpty()
                        strategyName = currentBook?.bigDataDotInfoVo?.strategyName.orEmpty()
                    }
                )
                .send()
        }
    }

    /**
     * 上报终章推荐点击
     *
     * @param endBookData 终章推荐数据
     * @param currentBook 推荐书籍
     */
    fun trackReadEndExposureClick(endBookData: ReadEndResponse?, currentBook: BaseBookInfo?) {
        // Content id and name describe the book being read (route id and bookLive name), while
        // bookId and bookName describe the recommended book.
        endBookData?.let { data ->
            TrackEvents.get().positionActionEvent()
                .setAction(2)
                .setContentType("")
                .setContentId(getBookId())
                .setContentName(bookLive.value?.book_name)
                .setTactics(data.userTacticInfo)
                .setEleContent(data.bookName)
                .setBookId(currentBook?.bookId)
                .setBookName(currentBook?.bookName)
                .setTitle("reader")
                .send()
        }
    }

    /** 终章推荐书点击：上报点击、曝光及运营位 */
    fun reportReadEndBookClick(response: ReadEndResponse?, info: BaseBookInfo?) {
        // Order is click, then exposure, then the operation record; a null response still records
        // an empty operate id, and a null MainService skips the record.
        trackReadEndExposureClick(response, info)
        reportReadEndExposure(response, info)
        MainService.get()?.recordEvent(response?.operateId ?: "", "", 0)
    }

    /**
     * 根据路由参数初始化章节内容。
     *
     * @param isReload 是否为重新加载，默认值为 `false`。
     */
    fun initChapterContent(isReload: Boolean = false) {
        // Returns without loading when there is no route intent.
        val intent = routeIntent ?: return
        // The coroutine only wraps requestLoad; the loader reports back through loadListener.
        viewModelScope.launch {
            requestLoad(
                LoadOneChapterParamBean(bookId = getBookId(), chapterId = intent.chapterId),
                loadListener
            )
        }
    }

    /**
     * 根据书籍 id 和章节 id 加载书籍内容。
     *
     * @param bookId 要加载的目标书籍 id
     * @param chapterId 要加载的目标章节 id
     * @param autoUnlock 是否自动解锁
     */
    fun loadChapter(bookId: String, chapterId: String, autoUnlock: Boolean?) {
        // autoUnlock is handed to the loader as autoPay; the shared listener receives the result.
        requestLoad(
            LoadOneChapterParamBean(bookId = bookId, chapterId = chapterId, autoPay = autoUnlock),
            loadListener
        )
    }

    /** 根据章节 ID 加载内容。 */
    private fun loadChapterById(
        chapterId: String,
        isTheEndOfBook: Boolean? = null
    ) {
        // The book id always comes from the route.
        requestLoad(
            LoadOneChapterParamBean(bookId = getBookId(), chapterId = chapterId),
            loadListener
        )
    }

    /** 重新加载当前章节。 */
    fun reloadCurrentChapter(isTheEndOfBook: Boolean? = null) {
        // Uses currentChapterId, else the route chapter; nothing loads when both are null.
        getCurrentChapterId()?.let {
            loadChapterById(it, isTheEndOfBook)
        }
    }

    /** 请求加载指定章节内容。 */
    internal fun requestLoad(param: LoadOneChapterParamBean, listener: LoadListener) {
        // Every load helper in this class except loadChapterContent ends here.
        contentLoader.loadChapterContent(param, listener)
    }

    /**
     * 上报小组件数据
     *
     * @param source 来源
     */
    fun reportWidget(source: Int) {
        // Only a response with data and code 200 sets ReaderKv.isReportWidgetStart and posts a
        // welfare task-progress event; anything else changes nothing.
        ReaderApi2.get().reportWidget().setActionType(source).onResult {
            val data = it.data
            if (data != null && data.code == 200) {
                ReaderKv.isReportWidgetStart = true
                WelfareEvents.getEvents().observeTaskProgress().postEvent(21)
            }
        }.execute()
    }

    /** 获取当前书籍 ID */
    fun getBookId(): String {
        // Empty string when there is no route intent, so later DAO queries run with an empty book
        // id.
        return routeIntent?.bookId ?: ""
    }

    /** 当前书籍 ID（路由参数中的书籍 ID） */
    var bookId: String
        /**
         * The JVM name differs because a plain getter would share the signature of the getBookId()
         * function.
         */
        @JvmName("bookIdProperty") get() = getBookId()
        /**
         * Writes go into the route intent and are dropped when it is null.
         */
        @JvmName("setBookIdProperty") set(value) {
            routeIntent?.bookId = value
        }

    /** 打开阅读页时路由参数中的书籍 ID */
    val intentBookId: String get() = routeIntent?.bookId ?: ""

    /** 章节加载回调 */
    internal val loadCallback: LoadListener get() = loadListener

    fun curBookId(): String = getBookId()

    fun curCid(): String? = getCurrentChapterId()

    /** 按路由参数打开章节：未指定章节时取书籍保存的阅读进度 */
    fun startLoad(isFirstOpenChapter: Boolean = false) {
        // Returns silently without a route intent; the load runs inside viewModelScope.
        val intent = routeIntent ?: return
        viewModelScope.launch { initChapterContentCoroutine(intent, isFirstOpenChapter) }
    }

    /** 请求书籍打开信息（1301） */
    fun initReaderData() {
        // Same request as requestBookOpen, under the name used at page setup.
        requestBookOpen()
    }

    /** 加载指定章节（章节 id 为空时不加载） */
    fun loadChapter(chapterId: String?) {
        // A null id sends no request.
        chapterId?.let { loadChapterById(it) }
    }

    /** 获取当前章节 ID，若未设置则回退到路由参数。 */
    fun getCurrentChapterId(): String? = currentChapterId ?: routeIntent?.chapterId

    /** 获取书籍名字 */
    fun getBookName(): String =
        bookOpenLive.value?.bookInfo?.bookName.nullToEmpty()

    /** 按阅读进度加载章节内容。 */
    private fun loadChapterContent(param: LoadOneChapterParamBean, listener: LoadListener) {
        // Lets a caller supply its own listener; getProgressChapterContent uses this to wrap
        // loadListener.
        contentLoader.loadChapterContent(param, listener)
    }

    /** 计算当前阅读章节的阅读进度，并保存到本地。 */
    suspend fun countChapterProgress(
        docInfo: DocInfo,
        pageInfo: PageInfo?
    ): ShortMenuSwitchProgressComp.ProgressData {
        // Default answer: progress 0, unchanged, tempProgress set to readWords.
        val progressData = ShortMenuSwitchProgressComp.ProgressData()
        progressData.isChanged = false
        progressData.progress = 0
        progressData.bookId = getBookId()
        progressData.tempProgress = readWords
        // A book-end placeholder reports 100 without touching the database or saving progress.
        if (BookEndFid.isBookEnd(docInfo.fid)) {
            // 书尾占位
            progressData.progress = 100
            return progressData
        }
        // The no-chapter placeholder fid is "-" followed by the book id; it reports 0 and saves
        // nothing.
        if (isNoChapterFid(docInfo.fid)) {
            progressData.progress = 0
            return progressData
        }
        val chapterEntity = RepositoryDaoProvider.chapterDao().queryByCid(getBookId(), docInfo.fid.orEmpty())
        val bookEntity = RepositoryDaoProvider.bookDao().queryByBid(getBookId())
        // A missing book row or can_read_num gives 0, which makes computeChapterProgress leave
        // progress at 0 unless the order-page rule applies.
        val canReadTotalChapterNum = bookEntity?.can_read_num ?: 0
        // Without a chapter row the default result is returned and no progress is saved.
        chapterEntity ?: return progressData

        // The computed percentage is handed to updateReaderLocalProgress, so the saved progress
        // matches what the menu shows.
        val progressResult = computeChapterProgress(chapterEntity, docInfo, pageInfo, canReadTotalChapterNum)
        updateReaderLocalProgress(docInfo, pageInfo, progressResult.progress)
        return progressResult
    }

    /** 用当前章节更新书架实体并通知书架。 */
    private fun updateBookShelfEntity(entity: BookEntity) {
        LogUtil.d("updateBookShelfIndex", "notify")
        // For book-end and no-chapter placeholders cur_index and cur_cid keep whatever the entity
        // already holds.
        if (!BookEndFid.isBookEnd(currentFid) && !isNoChapterFid(currentFid)) {
            // getCurrentChapterEntity gives null for a file from another book, so the shelf entry
            // never takes a foreign chapter.
            getCurrentChapterEntity()?.let { curChapter ->
                entity.cur_index = curChapter.chapter_num ?: 0
                entity.cur_cid = curChapter.cid
            }
        }
        // The entity is posted whether or not its chapter fields changed.
        ReaderBaseEvents.events.observeBook().postEvent(entity)
    }

    /** 计算菜单中展示的阅读进度。 */
    fun countMenuProgress(
        docInfo: DocInfo,
        pageInfo: PageInfo?,
        callback: (ShortMenuSwitchProgressComp.ProgressData) -> Unit
    ) {
        viewModelScope.launch {
            // The callback fires after countChapterProgress finishes, which also saves progress as
            // a side effect.
            callback(countChapterProgress(docInfo, pageInfo))
        }
    }

    /**
     * 获取当前章节对应实体。
     *
     * @return 当前章节实体，若不属于当前书籍则返回 null
     */
    fun getCurrentChapterEntity(): ChapterEntity? {
        val file = currentFile ?: return null
        val entity = toChapterEntity(file) ?: return null
        // Files whose chapter bid differs from the route book id give null.
        if (entity.bid != getBookId()) return null
        return entity
    }

    /** 加载下一章节内容。 */
    fun loadNextChapter() {
        viewModelScope.launch {
            // At the book end only a toast is shown and no request is made.
            if (BookEndFid.isBookEnd(currentFid)) {
                ToastUtil.showIfNotEmpty("您已经在最后一章")
                return@launch
            }
            // The chapter lookup and the load request are both issued from the IO dispatcher;
            // results return through loadListener, which switches to Main.
            withContext(Dispatchers.IO) {
                val nextCid = getCurrentChapterFromDb()?.next_cid
                // On the last chapter next_cid is empty, so nothing loads and, unlike the book-end
                // case, no toast appears.
                if (!nextCid.isNullOrEmpty()) {
                    requestLoad(LoadOneChapterParamBean(bookId = getBookId(), chapterId = nextCid), loadListener)
                }
            }
        }
    }

    /** 加载上一章节内容。 */
    fun loadPreChapter(onNoMorePage: Boolean = false, isPreViewPayPage: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // On the first chapter pre_cid is empty, so nothing happens.
                val preCid = getCurrentChapterFromDb()?.pre_cid
                if (!preCid.isNullOrEmpty()) {
                    requestLoad(
                        LoadOneChapterParamBean(bookId = getBookId(), chapterId = preCid),
                        loadListener
                    )
                }
            }
        }
    }

    /** 请求书籍基础信息并填充 UI。 */
    fun requestBookOpen() {
        val request = ReaderApi2.get().getBookOpen()
        val bookId = getBookId()
        val chapterId = routeIntent?.chapterId
        val routeSource = getBookRouteSource()
        // Defaults to true when the welfare service is absent.
        val welfareEnabled = WelfareService.getService()?.hasAddedWidget(AppModule.getApplication()) ?: true
        val nextBookId = routeIntent?.nextBookId
        request.setOpenParams(
            bookId,
            chapterId,
            routeSource,
            welfareEnabled,
            nextBookId,
            ReaderSessionManager.isSessionEmpty()
        ).onResult {
            // Null data leaves bookOpened false and changes no state.
            val bookOpenBean = it.data ?: return@onResult
            // Set before handling so isBookOpened is already true for observers triggered inside
            // handleBookOpenData.
            bookOpened = true
            handleBookOpenData(bookOpenBean)
            // 运营弹框
            val operating = bookOpenBean.operating
            // Replaced on every response, so a later response without an operation drops a pending
            // exit dialog.
            pendingExitOperation = operating
            if (operating != null) {
                // Only preloads the dialog; tryShowExitOperation shows it when the reader is
                // closed.
                showOperation(operating)
            }
            // 如果是短故事
            if (isShortStory()) {
                // 配置更新
                bookOpenBean.contentVo?.let { storyConfig ->
                    storyConfigLive.value = storyConfig
                }
                // 下一本数据
                nextBookLive.postValue(bookOpenBean.nextBookInfo)
            }
            // Share info is posted in every mode, not only for short stories.
            bookOpenBean.shareInfos?.let { shareInfo ->
                ReaderEvents.get().shareEvent.postEvent(shareInfo)
            }
        }.execute()
    }

    /** 刷新加书架状态。 */
    fun refreshAddShelfStatus() {
        ReaderApi2.get().getAddShelfStatus().setBookId(getBookId()).onResult {
            val data = it.data ?: return@onResult
            LogUtil.d("ReaderVM", "refreshAddShelfStatus")
            // The database work and the postValue both run on the IO task.
            TaskManager.ioTask {
                val book = RepositoryDaoProvider.bookDao().queryByBid(getBookId())
                // Only an existing book row is updated, but the shelf status is posted either way.
                if (book != null) {
                    book.add_to_shelf = data.onTheShelf
                    RepositoryDaoProvider.bookDao().insertOrUpdateBooks(book)
                }
                booleanLive.postValue(data.onTheShelf == 1)
            }
        }.execute()
    }

    /** 从数据库重新读取书籍信息。 */
    fun refreshBookInfo() {
        viewModelScope.launch {
            val bookInfo = withContext(Dispatchers.IO) {
                RepositoryDaoProvider.bookDao().queryByBid(getBookId())
            }
            // A missing row leaves bookLive unchanged.
            if (bookInfo != null) {
                withContext(Dispatchers.Main) {
                    bookLive.value = bookInfo
                }
            }
        }
    }

    /** 预加载运营弹框资源 */
    private fun showOperation(bean: OperationBean) {
        // Without an activity no preload happens.
        getActivity()?.let {
            MarketingDialogManager.preloadMarketing(it, bean)
        }
    }

    /** 获取类型为 2 的空块信息。 */
    fun getPreviewBlockInfo(file: XoFile?): EmptyBlockInfo? {
        if (file == null) return null
        val block = file.tag as? EmptyBlockInfo ?: return null
        // Only block type 2 counts as a preview block; other types and non-block tags give null.
        if (block.blockType != 2) return null
        return block
    }

    /** 是否为第一章。 */
    fun isFirstChapter(xoFile: XoFile): Boolean =
        toChapterEntity(xoFile)?.chapter_num == 0

    /** 短故事：此文件是本书第一章且会话中有上一本（头部下拉切到上一本）。 */
    fun hasPrevBook(xoFile: XoFile): Boolean =
        isFirstChapter(xoFile) && ReaderSessionManager.session?.getCurrentBook()?.getPrev() != null

    /** 短故事：此文件是本书最后一章且会话中有下一本（尾部上拉切到下一本）。 */
    fun hasNextBook(xoFile: XoFile): Boolean =
        toChapterEntity(xoFile)?.next_cid.isNullOrEmpty() && toChapterEntity(xoFile) != null &&
            ReaderSessionManager.session?.getCurrentBook()?.getNext() != null

    /** 当前展示的章节是否为本书最后一章。 */
    fun isLastChapter(): Boolean =
        currentFile?.let { toChapterEntity(it) }?.let { it.next_cid.isNullOrEmpty() } ?: false

    /** 是否处于书籍尾部。 */
    fun isBookEndFid(): Boolean = BookEndFid.isBookEnd(currentFid)

    /** fid 是否为无章节占位。 */
    fun isNoChapterFid(fid: String?): Boolean = fid == "-" + getBookId()

    /** XoFile 是否是类型为 1 的空块。 */
    fun isBlockEmpty(xoFile: XoFile): Boolean = getEmptyBlockType1(xoFile) != null

    /** XoFile 空块类型 0 */
    fun getEmptyBlockType0(xoFile: XoFile): EmptyBlockInfo? {
        // Any tag that is not an EmptyBlockInfo, including a ChapterEntity tag, gives null.
        val blockInfo = xoFile.tag as? EmptyBlockInfo ?: return null
        return if (blockInfo.blockType == 0) blockInfo
        else null
    }

    /** XoFile 空块类型 1 */
    fun getEmptyBlockType1(xoFile: XoFile): EmptyBlockInfo? {
        val blockInfo = xoFile.tag as? EmptyBlockInfo ?: return null
        return if (blockInfo.blockType == 1) blockInfo else null
    }

    /** 判断 XoFile 是否为订购页且阻断翻页。 */
    fun isBlockTurnPage(xoFile: XoFile): Boolean {
        // True only for a type-1 block whose data is a LoadOneChapterBean and whose orderPageVo
        // says to block page turns.
        val block = getEmptyBlockType1(xoFile) ?: return false
        val blockData = block.blockData
        if (blockData is LoadOneChapterBean && blockData.orderPageVo?.blockTurnPage() == true) {
            return true
        }
        return false
    }

    /** 当前路由的 ocpc 数据是否与投放结果一致。 */
    fun isOcpcDataMatched(): Boolean {
        val dataId = OCPCManager.lastResult?.getDataId()
        // The null check matters: TextUtils.equals(null, null) is true, so a route without an ocpc
        // id would otherwise match a missing result.
        return TextUtils.equals(routeIntent?.ocpcDataId, dataId) && dataId != null
    }

    /** 将 XoFile 转换成 ChapterEntity。 */
    private fun toChapterEntity(file: XoFile): ChapterEntity? {
        (file.tag as? ChapterEntity)?.let { return it }
        // A ChapterEntity tag is returned as is; otherwise only a type-1 block holding a
        // LoadOneChapterBean with chapterInfo can be converted.
        val blockInfo = file.tag as? EmptyBlockInfo ?: return null
        if (blockInfo.blockType != 1) return null
        val bean = blockInfo.blockData as? LoadOneChapterBean ?: return null
        val chapterInfo = bean.chapterInfo ?: return null
        // The entity is built from chapterInfo, not read from the database, and only the fields
        // below are copied.
        return ChapterEntity().apply {
            bid = chapterInfo.bookId ?: ""
            cid = chapterInfo.chapterId ?: ""
            book_name = chapterInfo.bookName
            chapter_name = chapterInfo.chapterName
            // isFirstChapter treats index 0 as the first chapter.
            chapter_num = chapterInfo.index
            next_cid = chapterInfo.nextChapterId
            pre_cid = chapterInfo.preChapterId
        }
    }

    fun setEnterTime(time: Long) {
        // Stored in seconds; tryShowExitOperation compares it with the current time divided by
        // 1000.
        this.enterTime = time
    }

    fun setHasHighlightsPreview(value: Boolean) {
        // Checked by tryShowExitOperation for highlights-preview operations.
        hasHighlightsPreview = value
    }

    fun setLoaderOption(enabled: Boolean) {
        loaderOption = enabled
    }

    fun setLoaderMode(enabled: Boolean) {
        loaderMode = enabled
    }

    /** 更新书架中的阅读位置。 */
    fun updateBookShelfIndex() {
        LogUtil.d("updateBookShelfIndex", "updateBookShelfIndex")
        viewModelScope.launch {
            // The book returned by queryFirstOnShelf decides whether the current book is already
            // at the head of the shelf.
            val firstShelfBookEntity = withContext(Dispatchers.IO) {
                RepositoryDaoProvider.bookDao().queryFirstOnShelf()
            }
            // If the current book is already first, its utime is not touched; only its chapter
            // fields are posted.
            if (firstShelfBookEntity != null && TextUtils.equals(firstShelfBookEntity.bid, getBookId())) {
                LogUtil.d("updateBookShelfIndex", "is firstBook return")
                updateBookShelfEntity(firstShelfBookEntity)
                return@launch
            }
            val curBookEntity = withContext(Dispatchers.IO) {
                RepositoryDaoProvider.bookDao().queryByBid(getBookId())
            }
            // Books not on the shelf (add_to_shelf other than 1) are neither saved nor posted.
            if (curBookEntity != null && curBookEntity.add_to_shelf == 1) {
                // utime is refreshed and saved only when the shelf has some first book; the shelf
                // event is posted in both cases.
                if (firstShelfBookEntity != null) {
                    withContext(Dispatchers.IO) {
                        curBookEntity.utime = TimeUtil.now()
                        RepositoryDaoProvider.bookDao().insertOrUpdateBooks(curBookEntity)
                    }
                }
                updateBookShelfEntity(curBookEntity)
            }
        }
    }

    /** 构建预览使用的 XoFile。 */
    fun buildPreviewFile(data: LoadOneChapterBean): XoFile {
        // This builder and the two below forward to the content loader, so file layout is decided
        // there.
        return contentLoader.buildPreviewFile(data)
    }

    /** 创建阅读完成页使用的 XoFile。 */
    fun buildReadEndFile(data: LoadOneChapterBean): XoFile? {
        return contentLoader.buildReadEndFile(data)
    }

    /** 构建前一章文件。 */
    fun createPreChapterFile(data: LoadOneChapterBean): XoFile? {
        return contentLoader.createPreChapterFile(data)
    }

    /** 保存最近阅读的书籍信息。 */
    fun saveLastReaderBookInfo() {
        TaskManager.ioTask {
            val book = RepositoryDaoProvider.bookDao().queryByBid(getBookId())
            // Runs on an IO task because it queries the book table.
            saveLastReadBook(book)
        }
    }

    private suspend fun saveLastReadBook(entity: BookEntity?) {
        // A null entity leaves the previous last-read value in place.
        if (entity != null) {
            AppDataKv.lastReadBookInfo = JsonUtil.toJson(entity)
        }
    }

    /** 获取当前章节数据并回调。 */
    fun getCurrentChapterInfoFromDb(block: ((ChapterEntity) -> Unit)) {
        viewModelScope.launch {
            val chapter = getCurrentChapterFromDb()
            // The callback is skipped when no chapter id is known or the row is missing.
            if (null != chapter) {
                block.invoke(chapter)
            }
        }
    }

    internal suspend fun getCurrentChapterFromDb(): ChapterEntity? {
        // Uses currentChapterId, else the route chapter; null when both are missing.
        val chapterId = getCurrentChapterId() ?: return null
        return RepositoryDaoProvider.chapterDao().queryByCid(getBookId(), chapterId)
    }

    suspend fun queryChapter(chapterId: String): ChapterEntity? {
        return RepositoryDaoProvider.chapterDao().queryByCid(getBookId(), chapterId)
    }

    /** 同步获取下一章文件。 */
    fun getNextDoc(bookId: String, chapterId: String, fromUser: Boolean): XoFile? {
        // runBlocking holds the calling thread until the IO lookup returns, so the caller gets the
        // file synchronously; getPreDoc and getChapterDoc below do the same.
        return runBlocking {
            withContext(Dispatchers.IO) {
                loadNextDoc(bookId, chapterId, fromUser)
            }
        }
    }

    /** 同步获取上一章文件。 */
    @Throws(InterruptedException::class)
    fun getPreDoc(bookId: String, chapterId: String, fromUser: Boolean): XoFile? {
        return runBlocking {
            withContext(Dispatchers.IO) {
                loadPreDoc(bookId, chapterId, fromUser)
            }
        }
    }

    /** 同步获取指定章节文件。 */
    fun getChapterDoc(bookId: String, chapterId: String): XoFile? {
        return runBlocking {
            withContext(Dispatchers.IO) {
                loadChapterDoc(bookId, chapterId)
            }
        }
    }

    /** 按阅读字数加载章节内容，加载后回调。 */
    fun getProgressChapterContent(readProgressWords: Int?, progressBackBlock: () -> Unit) {
        viewModelScope.launch {
            // The wrapper forwards everything to loadListener, so the loading flag, afterLoad and
            // loadResultLive behave as for any other load.
            val listener = object : LoadListener {
                override fun onStart() {
                    loadListener.onStart()
                }

                override fun onComplete() {
                    loadListener.onComplete()
                }

                // The parent listener sets loadResultLive inside a coroutine launched on Main.
                // progressBackBlock is launched on Main after that, so it runs once the new
                // value is set.
                override fun onResult(result: LoadResult) {
                    loadListener.onResult(result)
                    viewModelScope.launch(Dispatchers.Main) { progressBackBlock() }
                }
            }
            // No chapter id is given; the read-word count picks the position instead.
            val param = LoadOneChapterParamBean(bookId = getBookId(), readWords = readProgressWords)
            loadChapterContent(param, listener)
        }
    }

    /** 保存书籍打开接口下发的配置并更新书籍信息。 */
    private fun handleBookOpenData(bean: BookOpenBean) {
        // Each optional setting is saved only when present, while preloadPrevChapter is always
        // rewritten and is true only for 1.
        bean.preloadNum?.let {
            ReaderKv.preloadNum = it.toInt()
        }
        ReaderKv.preloadPrevChapter = bean.preloadPrevChapter == 1
        bean.addBookshelfChapterNum?.let {
            ReaderKv.autoAddShelfChapterNum = it.toInt()
        }
        bean.addBookshelfTime?.let {
            ReaderKv.autoAddShelfTime = it.toInt()
        }
        bean.bookInfo?.let { bookInfo ->
            bookInfo.add_to_shelf = bean.onTheShelf
            // The source is kept for getBookRouteSource and handed to the content loader for later
            // loads.
            bookInfo.source?.let { source ->
                bookSource = source
                contentLoader.setSource(source)
            }
            insertOrUpdateBook(bookInfo)
        }
        bookOpenLive.value = bean
        // Listening is enabled only when ttsEnable is 1.
        ttsEnableLiveData.value = bean.ttsEnable == 1
    }

    private fun insertOrUpdateBook(info: BaseBookInfo) {
        viewModelScope.launch {
            val book = withContext(Dispatchers.IO) {
                // Falls back to the route book id when info has none, and creates a new entity
                // when no row exists.
                val bookId = info.bookId ?: getBookId()
                val entity = RepositoryDaoProvider.bookDao().queryByBid(bookId) ?: BookEntity(bookId)
                // Only the name and shelf flag are overwritten; other columns keep the values of
                // the stored row.
                entity.book_name = info.bookName
                entity.add_to_shelf = info.add_to_shelf
                RepositoryDaoProvider.bookDao().insertOrUpdateBooks(entity)
                entity
            }
            // Assigned after the IO block returns to the scope's dispatcher.
            bookLive.value = book
        }
    }

    /** 书籍简介块信息：优先取短故事信息，否则取书籍实体。 */
    fun getBlockInfo(): BlockInfo {
        val blockInfo = BlockInfo()
        val shortBookInfo = loadResultLive.value?.chapterContext?.loadBean?.shortBookInfo
        // When short-book info exists its author image becomes the cover and bookLive is ignored.
        if (shortBookInfo != null) {
            blockInfo.bookName = shortBookInfo.bookName
            blockInfo.cover = shortBookInfo.authorImg
            blockInfo.author = shortBookInfo.author
            blockInfo.tag = shortBookInfo.tag
            blockInfo.score = shortBookInfo.comScore
            blockInfo.readUv = shortBookInfo.readUv
            return blockInfo
        }
        // With neither source the BlockInfo stays empty.
        bookLive.value?.let {
            blockInfo.bookName = it.book_name
            blockInfo.cover = it.avatar_url
            blockInfo.author = it.author
            blockInfo.tag = it.book_tag
            blockInfo.score = it.score
            blockInfo.readUv = it.reading_num
        }
        return blockInfo
    }

    /** 计算章节阅读进度（百分比）。 */
    private fun computeChapterProgress(
        entity: ChapterEntity,
        docInfo: DocInfo,
        pageInfo: PageInfo?,
        canReadNum: Int
    ): ShortMenuSwitchProgressComp.ProgressData {
        // Here tempProgress is the readable-word total, while countChapterProgress uses readWords
        // for its default.
        val progressData = ShortMenuSwitchProgressComp.ProgressData()
        progressData.isChanged = false
        progressData.progress = 0
        progressData.bookId = getBookId()
        progressData.tempProgress = canReadNum
        val orderPageVo = loadResultLive.value?.chapterContext?.loadBean?.orderPageVo
        // An order page for the current chapter counts as fully read, even before any other check.
        if (orderPageVo != null && orderPageVo.chapterId == getCurrentChapterId()) {
            // 付费章节按 100 计算
            progressData.progress = 100
            progressData.isChanged = true
            LogUtil.d("getCurrentChapterProgress", "count 付费章节progress = 100")
            return progressData
        }
        val wordNum = entity.word_num ?: 0
        val preTotalNum = entity.pre_total_num ?: 0
        var charIndex = docInfo.charIndex
        // Clamps the character index so a position past the chapter text cannot push progress
        // above the chapter end.
        if (charIndex > wordNum) {
            charIndex = wordNum
        }
        // 最后一页视为本章读完
        if (pageInfo != null && pageInfo.contentPageCount > 0 &&
            pageInfo.contentIndex == pageInfo.contentPageCount - 1
        ) {
            charIndex = wordNum
        }
        LogUtil.d(
            "getCurrentChapterProgress",
            "${entity.chapter_name}  章节id=${entity.cid}  页码=${pageInfo?.contentIndex}/${pageInfo?.contentPageCount}" +
                "  可阅读字数=$canReadNum  包含本章加之前字数=$preTotalNum  章节字数=$wordNum 本章阅读字数=$charIndex"
        )
        // Example: preTotalNum 5000 (including this chapter), wordNum 1000, charIndex 250,
        // canReadNum 20000 gives (5000 - 1000 + 250) / 20000 * 100 + 0.5 = 21.75, truncated to 21;
        // results are clamped to 1..100, and if any of the three counts is 0, progress stays 0 and
        // isChanged false.
        if (wordNum > 0 && preTotalNum > 0 && canReadNum > 0) {
            progressData.progress =
                ((preTotalNum - wordNum + charIndex).toFloat() / canReadNum * 100 + 0.5).toInt()
                    .coerceAtLeast(1).coerceAtMost(100)
            progressData.isChanged = true
            LogUtil.d("getCurrentChapterProgress", "count progress = ${progressData.progress}")
        }
        return progressData
    }

    /** 翻页时更新本地阅读进度。 */
    fun onTurnPageUpdateProgress(docInfo: DocInfo, curPage: PageInfo?) {
        viewModelScope.launch(Dispatchers.IO) {
            // No percentage is passed, so updateReaderLocalProgress computes it from the stored
            // can_read_num.
            updateReaderLocalProgress(docInfo, curPage)
        }
    }

    /** 保存本地阅读进度。 */
    private suspend fun updateReaderLocalProgress(docInfo: DocInfo, pageInfo: PageInfo?, readProgress: Int? = null) {
        val fid = docInfo.fid
        // Placeholders are never saved as a reading position.
        if (BookEndFid.isBookEnd(fid) || isNoChapterFid(fid)) {
            return
        }
        // The stored row supplies last_cid and can_read_num; a missing row gives null and 0.
        val oldBook = RepositoryDaoProvider.bookDao().queryByBid(getBookId())
        val lastCid = oldBook?.last_cid
        // A fresh entity carries cur_cid, cur_pos, read_to_end and utime, plus cur_index and
        // read_progress when the chapter row exists.
        val bookEntity = BookEntity(getBookId())
        // With pageCount 0 this compares against -1, so the page is not treated as last.
        val isLastPage = docInfo.pageIndex == docInfo.pageCount - 1
        bookEntity.cur_cid = fid
        bookEntity.cur_pos = docInfo.charIndex
        // Example: last_cid "c9", fid "c9", pageIndex 4 of pageCount 5 gives 1; any other chapter
        // or page gives 0.
        bookEntity.read_to_end = if (TextUtils.equals(fid, lastCid) && isLastPage) 1 else 0
        bookEntity.utime = TimeUtil.now()
        val chapterEntity = queryChapter(fid.orEmpty())
        if (chapterEntity != null) {
            bookEntity.cur_index = chapterEntity.chapter_num ?: 0
            // A percentage passed in from countChapterProgress wins; otherwise it is computed with
            // the stored can_read_num.
            val progress = readProgress
                ?: computeChapterProgress(chapterEntity, docInfo, pageInfo, oldBook?.can_read_num ?: 0).progress
            bookEntity.read_progress = progress.toString()
            LogUtil.d(
                "updateReaderLocalProgress",
                "chapterId =$fid 保存阅读进度 = ${bookEntity.read_progress}  cur_pos=${bookEntity.cur_pos}"
            )
        }
        RepositoryDaoProvider.bookDao().insertOrUpdateBooks(bookEntity)
        LogUtil.d("ReaderListener ", "onReaderProgressChanged saveLastReaderBookInfo")
        // The stored row, with its name, cover and author, is saved as the last-read book.
        saveLastReadBook(RepositoryDaoProvider.bookDao().queryByBid(getBookId()) ?: bookEntity)
    }

    /** 展示阅读器浮层领取弹框 */
    fun showFloatOperation(operationBean: OperationBean) {
        val node = SourceNode().apply {
            origin = "ydq"
            channelId = "reader_expo_rwd"
            channelName = "阅读器浮层_领取"
            columnId = getBookId()
            columnName = getBookName()
            // contentType is empty when the action has no name.
            contentType = SchemeRouter.getActionName(operationBean.action) ?: ""
        }
        MarketingDialogManager.showDialog(getActivity(), operationBean, node)
    }

    fun tryOpenStoryDetail(): Boolean {
        // Only short stories try the detail page, and the session decides whether navigation
        // happens.
        if (isShortStory()) {
            val session = ReaderSessionManager.session
            if (session != null && session.tryNavigateToDetail(getBookRouteSource())) {
                return true
            }
        }
        return false
    }

    fun onCloseRequested(closeAction: () -> Unit) {
        // If the exit dialog shows, detail navigation and closing wait for the dialog's pageClose
        // callback; otherwise both run at once, detail first.
        if (tryShowExitOperation {
                tryOpenStoryDetail()
                closeAction()
            }
        ) {
            return
        }
        tryOpenStoryDetail()
        closeAction()
    }

    /**
     * 展示退出阅读运营弹框
     *
     * 阅读器退出前调用，展示则返回true，否则返回false。
     */
    fun tryShowExitOperation(pageClose: () -> Unit): Boolean {
        // Nothing to show when book open gave no operation or it was already shown.
        val bean = pendingExitOperation ?: return false

        // 进入阅读器时长校验
        val minEnterSeconds = bean.minEnterSeconds ?: 0L
        val nowSeconds = System.currentTimeMillis() / 1000
        // Example: enterTime 1000, now 1030, minEnterSeconds 60 gives 60 > 30, so no dialog and
        // the operation stays pending for a later exit.
        if (minEnterSeconds > nowSeconds - enterTime) {
            return false
        }
        // fromType is written onto the shared bean even when a later check returns false.
        bean.fromType = "reader_exit"

        // Only highlights-preview operations face the checks below; others go straight to the
        // dialog.
        if (bean.isHighlightsPreview) {
            if (hasHighlightsPreview) {
                return false
            }
            // 如果是短故事类型，则不展示
            if (isShortStory()) {
                return false
            }
            if (isBookEndFid()) {
                return false
            }
            // A displayed file that maps to no chapter of this book means no dialog.
            val entity = getCurrentChapterEntity() ?: return false
            // 没有下一章则不展示
            if (entity.next_cid.isNullOrEmpty()) {
                return false
            }
            // The current chapter is written onto the bean before the depth check.
            bean.localCurBookId = entity.bid
            bean.localCurChapterId = entity.cid
            bean.localCurChapterIndex = entity.chapter_num
            bean.localCurBookShortTag = routeIntent?.shortTag
            // 未达到阅读深度则不展示
            val viewingDepth = bean.actTypeVo9?.viewingDepth ?: 0
            // Example: viewingDepth 3 needs a chapter index of at least 2, the third chapter with
            // zero-based numbering; a null index skips this check.
            if (bean.localCurChapterIndex != null && (bean.localCurChapterIndex ?: 0) < viewingDepth - 1) {
                return false
            }
        }
        val node = SourceNode().apply {
            origin = "ydq"
            channelId = "reader_tc"
            channelName = "退出阅读弹窗"
            columnId = getBookId()
            columnName = bookLive.value?.book_name.nullToEmpty()
            contentType = SchemeRouter.getActionName(bean.action) ?: ""
        }
        // pageClose goes to the dialog, so closing the page waits for the user's choice.
        MarketingDialogManager.showDialog(getActivity(), bean, node, null, null, pageClose, null)
        // Cleared after showing so the next close goes straight through.
        pendingExitOperation = null
        return true
    }

    /** 跳转到终章推荐书籍。 */
    fun jumpToReadEndBook(info: ReadEndResponse) {
        val endBooks = info.readEndBooks
        // An empty list or an index past its end does nothing, not even tracking.
        if (endBooks.isNullOrEmpty() || info.index >= endBooks.size) return
        val curBook = endBooks[info.index]
        val recommendBookId = curBook.recommendBookInfo?.bookId
        val recommendChapterId = curBook.chapterInfo?.chapterId
        // Tracking is sent before the new reader is opened.
        reportReadEndBookClick(info, curBook.recommendBookInfo)
        LogUtil.d("终章推荐跳转", "第${info.index}  ${curBook.recommendBookInfo?.bookName}")
        ReaderMR.router.reader().apply {
            // A missing recommended book opens the route with an empty book id.
            bookId = recommendBookId ?: ""
            chapterId = recommendChapterId
            shortTag = routeIntent?.shortTag
        }.start()
    }

    /** 处理终章空块：跳转到终章推荐书籍。 */
    fun handleBookEndEmptyBlock(bookEndEmptyBlockInfo: EmptyBlockInfo) {
        val blockData = bookEndEmptyBlockInfo.blockData
        // Only block data of type LoadOneChapterBean carrying a readEndResponse leads anywhere.
        if (blockData is LoadOneChapterBean) {
            blockData.readEndResponse?.let {
                jumpToReadEndBook(it)
            }
        }
    }

    /** 根据前一章节 ID 重新加载。 */
    fun handleBookEndFid(bookEndEmptyBlockInfo: EmptyBlockInfo) {
        // Loads the placeholder's preChapterId from the route book; null means nothing.
        bookEndEmptyBlockInfo.preChapterId?.let {
            loadChapterById(it)
        }
    }

    /** 书籍打开信息下发的听书开关 */
    val ttsEnableLiveData = CommLiveData<Boolean>()

    /** 从桌面小组件打开时的上报来源（0 为不上报） */
    var fromWidget = 0

    private var loading = false
    /**
     * Only one action is held; a second doAfterLoad during the same load replaces the first.
     */
    private var afterLoad: (() -> Unit)? = null

    /** 章节加载中时，等加载完成再执行 action；否则立即执行 */
    fun doAfterLoad(action: () -> Unit) {
        // With no load running the action runs synchronously on the caller's thread.
        if (loading) afterLoad = action else action()
    }

    /** 页面展示后延迟执行：刷新加书架状态、书架位置，小组件打开时上报 */
    fun delayedInit() {
        refreshAddShelfStatus()
        updateBookShelfIndex()
        // The widget report is sent only for a non-zero source.
        if (fromWidget != 0) reportWidget(fromWidget)
    }

    /** 充值后购买当前订购页的章节（1303 confirmPay） */
    fun payChapter(bookId: String, chapterId: String, optimalUnlock: Boolean?) {
        // Unlike loadChapter, confirmPay is set to true; optimalUnlock goes in as autoPay.
        requestLoad(
            LoadOneChapterParamBean(bookId = bookId, chapterId = chapterId, autoPay = optimalUnlock, confirmPay = true),
            loadListener
        )
    }

    /** 空块（书尾 0、订购页 1）信息 */
    fun findEmptyBlock(xoFile: XoFile): EmptyBlockInfo? = getEmptyBlockType0(xoFile) ?: getEmptyBlockType1(xoFile)

    /**
     * Returns the flag set by setLoaderOption.
     */
    fun isContentReady(): Boolean = loaderOption

    /**
     * Returns the flag set by setLoaderMode.
     */
    fun isContentVisible(): Boolean = loaderMode
}
