/*
 * Loads chapters for the reader and turns them into XoFile pages, either from the local chapter
 * table or from the server. getNextDoc and getPreDoc look up the neighbour chapter id in the local
 * DAO and return a stored file when its content is present. Otherwise they go through
 * loadChapterById to loadFromServer, which saves book and chapter data via handleResponse and maps
 * the response to a numeric LoadResult code in toLoadResult. Special pages (book end, order
 * preview, pre-chapter) are XoFiles tagged with an EmptyBlockInfo whose blockType is 0, 1 or 2.
 * The bookEndReached and readEndShown flags are shared between buildReadEndFile and callers.
 */
package com.dz.business.reader.load

import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.network.LoadOneChapterParamBean
import com.dz.business.reader.data.ReaderKv
import com.dz.business.repository.entity.ChapterEntity
import com.dz.business.RepositoryDaoProvider
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.NetResult
import com.dz.foundation.network.requester.RequestException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import reader.xo.base.XoContent
import reader.xo.base.XoFile

/**
 * 内容加载器
 *
 * 负责按章节 ID 加载小说内容
 */
class ContentLoader {

    /** 数据来源标识 */
    private var source: String? = null

    /**
     * Set to true by buildReadEndFile each time an end page is requested; only setBookEndReached
     * resets it.
     */
    private var bookEndReached = false

    /**
     * Null or empty input is ignored, so an earlier source stays in effect and cannot be cleared
     * through this method.
     */
    fun setSource(source: String?) {
        if (!source.isNullOrEmpty()) this.source = source
    }

    /**
     * When true, buildReadEndFile returns null instead of building another end page; callers set
     * it through setReadEndShown.
     */
    private var readEndShown = false

    fun isBookEndReached(): Boolean = bookEndReached
    fun getReadEndShown(): Boolean = readEndShown
    fun setReadEndShown(value: Boolean) { readEndShown = value }
    fun setBookEndReached(value: Boolean) { bookEndReached = value }

    suspend fun updateChapterEntity(chapter: ChapterEntity) {
        RepositoryDaoProvider.getChapterDao().insertOrUpdate(chapter)
    }

    suspend fun getChapterEntity(bookId: String, chapterId: String): ChapterEntity? {
        return RepositoryDaoProvider.getChapterDao().queryByCid(bookId, chapterId)
    }

    /**
     * Returns null both when the chapter row is missing and when the row has no pre_cid.
     */
    private suspend fun getPreChapterId(bookId: String, chapterId: String): String? {
        val chapter = RepositoryDaoProvider.getChapterDao().queryByCid(bookId, chapterId)
        return chapter?.pre_cid
    }

    private suspend fun getNextChapterId(bookId: String, chapterId: String): String? {
        val chapter = RepositoryDaoProvider.getChapterDao().queryByCid(bookId, chapterId)
        return chapter?.next_cid
    }

    /**
     * A null next id short-circuits in getChapterEntityById without a database query.
     */
    private suspend fun getNextChapterEntity(bookId: String, chapterId: String): ChapterEntity? =
        getChapterEntityById(bookId, getNextChapterId(bookId, chapterId))

    /**
     * Code 7 is the book-cover case from toLoadResult, which has no stored chapter file, so a
     * pre-chapter page is built from the response bean. Other codes return the file loadFromServer
     * built, which is null unless a chapter with content was saved.
     */
    private fun toXoFile(result: LoadResult): XoFile? {
        if (result.code == 7) {
            val bean = result.chapterContext?.loadBean
            return if (bean != null) createPreChapterFile(bean) else null
        }
        return result.chapterContext?.xoFile
    }

    /**
     * Gives a code 1 result only when the stored chapter has available content; a missing row or
     * unavailable content yields null rather than a failure result.
     */
    internal suspend fun getLocalChapterContent(bookId: String, chapterId: String): LoadResult? {
        val chapter = RepositoryDaoProvider.getChapterDao().queryByCid(bookId, chapterId)
        val file = chapter?.let { createChapterFile(it) }
        return file?.let {
            LoadResult(1).apply {
                chapterContext = (ChapterLoadContext().apply {
                    xoFile = it
                    chapter?.cid?.let { this.chapterId = it }
                    chapter?.chapter_name?.let { chapterName = it }
                    entity = chapter
                })
            }
        }
    }

    /**
     * 加载下一章的内容。
     */
    suspend fun getNextDoc(
        bookId: String,
        currentChapterId: String,
        isSlideUpMode: Boolean,
        isPaying: Boolean
    ): XoFile? {
        // The next id comes only from the local record; null or empty means the neighbour is not
        // yet known locally.
        val nextId = getNextChapterId(bookId, currentChapterId)
        if (nextId.isNullOrEmpty()) {
            // With no known next id, the current chapter is requested with offset 1 so the server
            // resolves what follows; code 4 (book end) becomes the read-end page, or null if it
            // was already shown.
            val result = loadChapterById(bookId, currentChapterId, 1)
            if (result.code == 4) {
                val loadBean = result.chapterContext?.loadBean
                loadBean?.let { return buildReadEndFile(it) }
                return null
            }
            return result.chapterContext?.xoFile
        }
        // Example: preloadNum 3 with the next chapter cached starts preloading at the chapter
        // after next with count 2, which checks that chapter and, since 2 - 1 > 0, one more after
        // it.
        val preloadAfterChapters = ReaderKv.preloadNum
        // The cached path returns at once and hands further preloading to
        // checkToPreloadAfterChapters, which runs it through TaskManager.ioTask.
        getChapterDoc(bookId, nextId)?.let { chapterDoc ->
            val nextId2 = getNextChapterId(bookId, nextId)
            checkToPreloadAfterChapters(bookId, nextId2, preloadAfterChapters - 1)
            return chapterDoc
        }
        // An uncached next chapter is fetched only in slide-up mode or when preloading is enabled;
        // otherwise null is returned.
        if (isSlideUpMode || preloadAfterChapters > 0) {
            LogUtil.d("preloadAfterChapters", "start")
            val result = loadChapterById(bookId, nextId)
            LogUtil.d("preloadAfterChapters", "got nextChapterXoFile=${result.chapterContext?.entity?.chapter_name}")
            // While paying, an order-required result (code 3) is shown as a preview page built
            // from the response instead of the chapter file.
            if (isPaying && result.code == 3) {
                val loadBean = result.chapterContext?.loadBean
                return if (loadBean != null) buildPreviewFile(loadBean) else null
            }
            val currentEntity = result.chapterContext?.entity
            // Preloading continues from the loaded chapter's next_cid only while the reduced count
            // stays positive.
            if (currentEntity != null && preloadAfterChapters - 1 > 0) {
                currentEntity.next_cid?.let { checkToPreloadAfterChapters(bookId, it, preloadAfterChapters - 1) }
            }
            LogUtil.d("preloadAfterChapters", "return")
            // For codes other than the ones above, the file is null unless handleResponse saved a
            // chapter whose content is available.
            return result.chapterContext?.xoFile
        }
        return null
    }

    /**
     * 加载上一章，失败时返回 null。
     */
    suspend fun getPreDoc(
        bookId: String,
        currentChapterId: String,
        isSlideUpMode: Boolean,
        isPaying: Boolean
    ): XoFile? {
        val entity = getChapterEntity(bookId, currentChapterId)
        val preChapterId = entity?.pre_cid
        if (preChapterId.isNullOrEmpty()) {
            // With no known previous id, the current chapter is requested with offset -1; a result
            // without a response bean, such as a network failure, gives null.
            val result = loadChapterById(bookId, currentChapterId, -1)
            val loadBean = result.chapterContext?.loadBean ?: return null
            // 用服务端返回的上一章 ID 补全本地记录
            entity?.let { e ->
                loadBean.currentChapterInfo?.preChapterId?.let { preCid ->
                    e.pre_cid = preCid
                    // Saving the server's previous id lets the next call for this chapter take the
                    // local lookup path.
                    updateChapterEntity(e)
                }
            }
            return toXoFile(result)
        }
        getChapterDoc(bookId, preChapterId)?.let { return it }
        // A network load of the previous chapter is skipped unless paying, the preloadPrevChapter
        // setting, slide-up mode, or a previous id in the "-" plus bid form that loadPreChapter
        // also checks.
        if (!isPaying && !ReaderKv.preloadPrevChapter && !isSlideUpMode && preChapterId != "-" + entity?.bid) return null
        return loadChapterById(bookId, preChapterId).let { toXoFile(it) }
    }

    /**
     * 异步加载章节内容。
     */
    fun loadChapterContent(loadParam: LoadOneChapterParamBean, loadCallback: LoadListener) {
        // Each call makes a fresh MainScope; the request runs on Dispatchers.IO and the callback
        // is launched back in that scope's main dispatcher.
        val scope = MainScope()
        scope.launch(Dispatchers.IO) {
            val result = loadFromServer(loadParam)
            scope.launch { loadCallback.onResult(result) }
        }
    }

    /**
     * 从服务端加载一章节内容
     */
    fun loadChapterFromServerContent(loadParam: LoadOneChapterParamBean, loadCallback: LoadListener) {
        // Same flow as loadChapterContent: request on Dispatchers.IO, callback in a new MainScope.
        val scope = MainScope()
        scope.launch(Dispatchers.IO) {
            val result = loadFromServer(loadParam)
            scope.launch { loadCallback.onResult(result) }
        }
    }

    /**
     * When the next id is unknown locally, the server is asked for the chapter at offset 1 from
     * the current one.
     */
    suspend fun loadNextChapter(bookId: String, chapterId: String, loadCallback: LoadListener) {
        val nextChapterId = getNextChapterId(bookId, chapterId)
        if (!nextChapterId.isNullOrBlank()) {
            loadChapterContent(LoadOneChapterParamBean(bookId, nextChapterId), loadCallback)
        } else {
            loadChapterContent(LoadOneChapterParamBean(bookId, chapterId, 1), loadCallback)
        }
    }

    /**
     * Unlike loadNextChapter, a missing previous id triggers no request; the callback receives a
     * code 2 result directly with a message.
     */
    suspend fun loadPreChapter(byPage: Boolean, bookId: String, chapterId: String, loadCallback: LoadListener) {
        val preChapterId = getPreChapterId(bookId, chapterId)
        if (!preChapterId.isNullOrBlank()) {
            loadChapterContent(LoadOneChapterParamBean(bookId, preChapterId), loadCallback)
            return
        }
        var message = "找不到上一章"
        val entity = RepositoryDaoProvider.getChapterDao().queryByCid(bookId, chapterId)
        // The start of the book is recognised by chapter_num 0 or by an id of "-" plus the book
        // id; byPage picks the page or chapter wording.
        if (entity?.chapter_num == 0 || chapterId == "-" + bookId) {
            message = if (byPage) "已经是第一页了" else "已经是第一章了"
        }
        val result = LoadResult(2)
        result.message = message
        loadCallback.onResult(result)
    }

    /**
     * bookEndReached is set before the readEndShown check, so even a suppressed end page marks the
     * end as reached. Recommendation fields are filled only when index is inside readEndBooks;
     * otherwise they keep their defaults.
     */
    fun buildReadEndFile(loadBean: LoadOneChapterBean): XoFile? {
        bookEndReached = true
        if (readEndShown) return null
        val fid = BookEndFid()
        fid.bookId = loadBean.bookId.toString()
        val readEndResponse = loadBean.readEndResponse
        if (readEndResponse?.readEndBooks?.isNotEmpty() == true) {
            val index = readEndResponse.index
            if (index < readEndResponse.readEndBooks.size) {
                val recBookInfo = readEndResponse.readEndBooks[index].recommendBookInfo
                fid.recommendBookId = recBookInfo?.bookId ?: ""
                fid.recommendChapterId = readEndResponse.readEndBooks[index].chapterInfo?.chapterId ?: ""
            }
        }
        // toString on a null chapter id stores the text "null".
        fid.preChapterId = loadBean.currentChapterInfo?.chapterId.toString()
        val file = createXoFile(fid.toString(), 1, loadBean)
        val info = EmptyBlockInfo()
        info.blockType = 0
        info.blockData = loadBean
        info.preChapterId = loadBean.currentChapterInfo?.chapterId
        file.tag = info
        return file
    }

    /**
     * Builds an inline preview page from previewContent; its file id is taken from the current
     * chapter's chapterId, and missing values become empty strings through NullSafeUtil.
     */
    fun buildPreviewFile(loadBean: LoadOneChapterBean): XoFile {
        val content =
            XoContent.StringContent(NullSafeUtil.nullToEmpty(loadBean.orderPageVo?.previewContent), true)
        val bookId = NullSafeUtil.nullToEmpty(loadBean.currentChapterInfo?.chapterId)
        val bookName = NullSafeUtil.nullToEmpty(loadBean.currentChapterInfo?.bookName)
        val chapterName = NullSafeUtil.nullToEmpty(loadBean.currentChapterInfo?.chapterName)
        val info = EmptyBlockInfo()
        info.blockType = 1
        info.blockData = loadBean
        // extraType is null when preview equals 1 and 1 for any other value.
        val isPreviewExclusive = if (loadBean.preview == 1) null else 1
        return XoFile(
            bookId, content, bookName, chapterName,
            isExtContent = false, tag = info, extraType = isPreviewExclusive
        )
    }

    /**
     * The file id is the previous chapter id when present, otherwise the current chapter id; if
     * both are null, no file is built. Status bars are hidden and the tag records the next chapter
     * id.
     */
    fun createPreChapterFile(loadBean: LoadOneChapterBean): XoFile? {
        val info = loadBean.currentChapterInfo
        val fileId = if (info?.preChapterId.isNullOrEmpty()) info?.chapterId else info?.preChapterId
        val file = fileId?.let { createXoFile(it, 3, loadBean) }
        file?.let {
            it.showTopStatus = false
            it.showBottomStatus = false
            val blockInfo = EmptyBlockInfo()
            blockInfo.blockType = 2
            blockInfo.blockData = loadBean
            blockInfo.nextChapterId = loadBean.currentChapterInfo?.nextChapterId
            it.tag = blockInfo
        }
        return file
    }

    /**
     * External-content page; in this class contentType 1 is used for the end page and 3 for the
     * pre-chapter page. Missing book or chapter names become empty strings.
     */
    private fun createXoFile(fid: String, contentType: Int, loadBean: LoadOneChapterBean): XoFile {
        val content = XoContent.ExtContent(contentType)
        val bookName = loadBean.bookName ?: ""
        val chapterName = loadBean.currentChapterInfo?.chapterName ?: ""
        return XoFile(fid, content, bookName, chapterName, isExtContent = true)
    }

    /**
     * preload = true keeps loadFromServer from calling the DAO deletion in its shortTag branch;
     * offset is set only when given.
     */
    internal suspend fun loadChapterById(bookId: String, chapterId: String, offset: Int? = null): LoadResult {
        val loadParam = LoadOneChapterParamBean(bookId, chapterId, preload = true)
        offset?.let { loadParam.offset = it }
        return loadFromServer(loadParam)
    }

    /**
     * Every call with a non-blank id checks one chapter whatever the count, and recurses with
     * count minus one while that stays positive. Example: count 2 checks two chapters, count 1
     * checks one.
     */
    private suspend fun checkToPreloadAfterChapters(bookId: String, nextChapterId: String?, preloadAfterChapters: Int) {
        if (nextChapterId.isNullOrBlank()) return
        TaskManager.ioTask {
            val chapterEntity = getChapterEntityById(bookId, nextChapterId)
            var nextCid = chapterEntity?.next_cid
            // Only missing or content-less chapters are fetched; a stored chapter just supplies
            // its next_cid for the next step.
            if (chapterEntity == null || !chapterEntity.contentAvailable()) {
                nextCid = loadChapterById(bookId, nextChapterId).chapterContext?.entity?.next_cid
            }
            if (preloadAfterChapters - 1 > 0) {
                checkToPreloadAfterChapters(bookId, nextCid, preloadAfterChapters - 1)
            }
        }
    }

    private suspend fun getChapterEntityById(bookId: String, chapterId: String?): ChapterEntity? {
        return chapterId?.let { cid -> RepositoryDaoProvider.getChapterDao().queryByCid(bookId, cid) }
    }

    /**
     * Null both when the row is missing and when its content is unavailable.
     */
    suspend fun getChapterDoc(bookId: String, chapterId: String): XoFile? {
        RepositoryDaoProvider.getChapterDao().queryByCid(bookId, chapterId)?.let { chapterEntity ->
            return createChapterFile(chapterEntity)
        }
        return null
    }

    internal suspend fun loadFromServer(loadParam: LoadOneChapterParamBean): LoadResult {
        // This default message remains when the wrapper is unsuccessful, the bean is null, or a
        // non-cancellation exception is caught.
        var errorMsg = "网络异常，请稍后重试"
        var requestException: RequestException? = null
        try {
            val response = requestChapter(loadParam)
            if (response.hasData()) {
                val wrapper = response.data
                if (wrapper != null && wrapper.isSuccess) {
                    val bean = wrapper.data
                    if (bean != null) {
                        // The source is copied onto the bean and its batch-unlock action so later
                        // consumers of the response carry it.
                        bean.source = source
                        bean.orderPageVo?.batchUnlockAct?.source = source
                        bean.orderPageVo?.bookId = bean.bookId
                        bean.orderPageVo?.refreshRequest = loadParam.refreshOrderInfoRequest
                        // Only for non-preload requests with shortTag 1 and an order page: the
                        // DAO's deleteAfterChaptersByChapterNum is called with the order page
                        // index as the chapter number.
                        if (bean.shortTag == 1 && !loadParam.preload && bean.orderPageVo != null) {
                            bean.orderPageVo?.index?.let { chapterNum ->
                                RepositoryDaoProvider.getChapterDao()
                                    .deleteAfterChaptersByChapterNum(loadParam.bookId, chapterNum.toInt())
                            }
                        }
                        val context = ChapterLoadContext().apply { loadBean = bean }
                        // A null entity means no chapter row was saved (status 13 or no
                        // chapterInfo), so the context keeps only the bean and xoFile stays null.
                        val entity = handleResponse(bean, loadParam.confirmPay == true)
                        entity?.let { ch ->
                            context.entity = ch
                            context.xoFile = createChapterFile(ch)
                        }
                        return toLoadResult(bean, context)
                    }
                }
            } else {
                // A transport error supplies the message; a null message turns into the text
                // "null" through toString.
                requestException = response.error
                errorMsg = requestException?.message.toString()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown. Other exceptions end up as a code 0 result with the
            // default message.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
        // Every failure path ends as code 0, with the request exception attached only when the
        // response carried one.
        val result = LoadResult(0)
        result.message = errorMsg
        requestException?.let { result.setRequestException(it) }
        return result
    }

    private suspend fun requestChapter(loadParam: LoadOneChapterParamBean): NetResult<HttpResponseModel<LoadOneChapterBean>> =
        ReaderApi2.get().getLoadOneChapter().setLoadParams(loadParam).apply {
            val src = source
            // The source is added to the request only when non-empty.
            if (!src.isNullOrEmpty()) setSource(src)
        }.executeSync()

    private suspend fun insertOrUpdateChapter(chapterInfo: BaseChapterInfo?): ChapterEntity? =
        chapterInfo?.let { DBHelper.insertOrUpdateChapter(it) }

    /**
     * Book info is saved for every response, and status 1 also checks the book onto the shelf.
     * Status 13 returns before any chapter is written. currentChapterInfo is stored even when
     * chapterInfo is absent, but the returned entity always comes from chapterInfo.
     */
    private suspend fun handleResponse(bean: LoadOneChapterBean, confirmPay: Boolean): ChapterEntity? {
        DBHelper.saveBookInfo(
            bean.bookId,
            bean.bookName,
            bean.coverWap,
            null,
            bean.bookStatus,
            bean.shortBookInfo?.tag,
            bean.shortBookInfo?.authorImg,
            bean.shortBookInfo?.comScore,
            bean.shortBookInfo?.readUv,
            bean.shortBookInfo?.readWords
        )
        if (bean.status == 1) {
            bean.bookId?.let {
                DBHelper.checkBookAddToShelf(it, bean.bookName, bean.coverWap)
            }
        }
        if (bean.status == 13) {
            return null
        }
        val currentChapterInfo = bean.currentChapterInfo
        currentChapterInfo?.let {
            it.bookName = bean.bookName
            insertOrUpdateChapter(it)
        }
        val chapterInfo = bean.chapterInfo ?: return null
        // Reading progress is synced to the chapter only when an order is needed.
        if (bean.needShowOrder()) DBHelper.syncBookProgress(bean.bookId, chapterInfo.chapterId)
        chapterInfo.bookName = bean.bookName
        return insertOrUpdateChapter(chapterInfo)
    }

    private fun toLoadResult(bean: LoadOneChapterBean, chapterContext: ChapterLoadContext): LoadResult {
        // The first matching check wins, so loaded content outranks the order page, book end and
        // the rest. Codes 5 and 6 share the same message.
        val (msg, code) = when {
            bean.loadContentSuccess() -> "加载成功" to 1
            bean.needShowOrder() -> "章节需要订购" to 3
            bean.bookEnd() -> "已是最后一章" to 4
            bean.unshelve() -> "非常抱歉，该书已下架" to 5
            bean.removed() -> "非常抱歉，该书已下架" to 6
            bean.bookDetail() -> "书籍封面" to 7
            else -> "章节加载失败，请稍后再试" to 0
        }
        // Chapter name and id from the order page replace whatever the context already held.
        bean.orderPageVo?.chapterName?.let { chapterContext.chapterName = it }
        bean.orderPageVo?.chapterId?.let { chapterContext.chapterId = it }
        return LoadResult(code).apply {
            this.chapterContext = chapterContext
            message = msg
        }
    }

    /**
     * Content counts as available by the entity's own check; a null content string then becomes
     * empty text, and the entity itself is kept as the file's tag.
     */
    private fun createChapterFile(chapter: ChapterEntity): XoFile? {
        if (!chapter.contentAvailable()) return null
        val content = XoContent.StringContent(chapter.content ?: "", true)
        return XoFile(
            chapter.cid, content, chapter.book_name ?: "", chapter.chapter_name ?: "",
            isExtContent = false, tag = chapter
        )
    }
}
