/*
 * Implements the reader engine's callbacks for the reading screen. On each page show,
 * handlePageChange works out which chapter files have newly come into view and runs openChapter
 * for each one; openChapter updates the view model, posts events, notifies other presenters and
 * updates progress. getPreFile and getNextFile supply neighbouring chapters through the view model
 * and show a loading state for user-initiated turns. onNoMorePage triggers chapter loads at either
 * edge. openedFileIds and lastPageListKey carry state between page shows until reset clears them,
 * and createCallbackProxy wraps the presenter so that calls are logged.
 */
package com.dz.business.reader.presenter

import android.view.View
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.data.AppDataKv
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.utils.ChapterOpenCache
import com.dz.business.reader.utils.ChapterPreviewManager
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.reader.vm.loadNextChapterCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil

import kotlinx.coroutines.runBlocking

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.ReaderCallback
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs

/**
 * Reader 页面回调实现类
 * 可通过代理方式包装，打印回调方法日志
 */
class ReaderCallbackPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BaseReaderPresenter(readerActivity, mViewModel, mViewBinding), ReaderCallback {
    /**
     * Fids of the chapters opened for the pages currently on screen. handlePageChange uses it to
     * open each chapter only once, and replaces its contents whenever a new set is opened.
     */
    private val openedFileIds = HashSet<String>()
    /**
     * Key of the last page list shown, used to skip a repeated show of the identical list.
     */
    private var lastPageListKey: String? = null
    /**
     * External hook; onPageShow runs it before any of its own handling.
     */
    var pageShowCallback: ((List<PageInfo>, PageAction) -> Unit)? = null

    /** 清理触发集合与重复 key */
    fun reset() {
        // After a reset, the next page show reopens its chapters and is never treated as a
        // duplicate.
        openedFileIds.clear()
        lastPageListKey = null
    }

    private fun canShowContent() = viewModel.isContentReady() && viewModel.isContentVisible()

    /**
     * Takes the doc info of the first on-screen page with this fid. If no shown page has that fid,
     * it falls back to the layout's current doc info.
     */
    fun findDocInfoForFid(fid: String) =
        viewBinding.readerLayout.currentPage
            .firstOrNull { it.fid == fid }
            .let {
                if (it == null) viewBinding.readerLayout.currentDocInfo
                else viewBinding.readerLayout.findDocInfoByPageInfo(it)
            }

    /**
     * The proxy implements only ReaderCallback and forwards every call to this presenter through
     * the handler, so a caller holding the returned object gets the method names logged.
     */
    fun createCallbackProxy(): ReaderCallback {
        return Proxy.newProxyInstance(
            this@ReaderCallbackPresenter::class.java.classLoader,
            arrayOf(ReaderCallback::class.java),
            ReaderCallbackInvocationHandler(this@ReaderCallbackPresenter)
        ) as ReaderCallback
    }

    private class ReaderCallbackInvocationHandler(val target: ReaderCallback) : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
            // These two methods are forwarded but not logged.
            if (method.name !in arrayOf("convertText", "getParagraphKey")) {
                LogUtil.log("ReaderListener", method.name)
            }
            // A null args array means a no-argument method. Method.invoke wraps any exception
            // thrown by the target in InvocationTargetException.
            return if (args != null) method.invoke(target, *args) else method.invoke(target)
        }
    }

    private fun handlePageChange(list: List<PageInfo>, action: PageAction) {
        // For example, pages at contentIndex 3 of fid a and contentIndex 0 of fid b give "3_a ,
        // 0_b ", because joinToString uses ", " as its default separator.
        val pageListKey = list.joinToString { "${it.contentIndex}_${it.fid} " }
        // OPEN is never deduplicated, so reopening the same pages still opens their chapters.
        val samePageListShow = action != PageAction.OPEN && lastPageListKey == pageListKey
        LogUtil.log("ReaderOnPageShow", "action=${action.name}  oldOpenSet=$openedFileIds list=$pageListKey samePageListShow=$samePageListShow")
        // The key is stored before the early return, so it always reflects the latest list.
        lastPageListKey = pageListKey
        if (samePageListShow) {
            return
        }
        when (action) {
            PageAction.OPEN -> {
                // The OPEN action clears the previous set and opens each distinct fid in list
                // order. add returns false for a fid already present, so a chapter spanning
                // several pages opens once.
                openedFileIds.clear()
                list.forEach { pageInfo ->
                    if (openedFileIds.add(pageInfo.fid)) {
                        openChapter(pageInfo.file)
                    }
                }
            }

            // A reformat opens nothing, though lastPageListKey was still updated above.
            PageAction.REFORMAT -> {
            }

            else -> {
                val configs = ReaderConfigs
                // In scroll and story modes only the edge page in the turn direction is
                // considered. For example, a FORWARD turn with pages of fids a, a, b considers
                // only b.
                val actualList = if (configs.animType == AnimType.SCROLL || configs.animType == AnimType.STORY) {
                    when (action) {
                        PageAction.BACKWARD -> list.subList(0, 1)
                        PageAction.FORWARD -> list.let { it.subList(it.size - 1, it.size) }
                        else -> list
                    }
                } else {
                    list
                }
                // newOpenSet collects the chapters opened by this call; fidSet collects every fid
                // on the considered pages.
                val newOpenSet = HashSet<String>()
                val fidSet = HashSet<String>()
                for (pageInfo in actualList) {
                    fidSet.add(pageInfo.fid)
                    if (!openedFileIds.contains(pageInfo.fid) && !newOpenSet.contains(pageInfo.fid)) {
                        newOpenSet.add(pageInfo.fid)
                        openChapter(pageInfo.file)
                    }
                }
                // If nothing new was opened and the view model's current fid is not on the
                // considered pages, the chapter of the last considered page is opened again so the
                // current file follows the view. This happens, for example, when scrolling back
                // into a chapter still held in openedFileIds.
                if (newOpenSet.isEmpty() && !fidSet.contains(viewModel.getCurrentFid())) {
                    val lastPageInfo = actualList.last()
                    newOpenSet.add(lastPageInfo.fid)
                    openChapter(lastPageInfo.file)
                }
                // When nothing was opened, the previous set is kept unchanged.
                if (newOpenSet.isNotEmpty()) {
                    openedFileIds.clear()
                    openedFileIds.addAll(newOpenSet)
                }
            }
        }
    }

    private fun openChapter(file: XoFile) {
        LogUtil.log(
            "ReaderOnPageShow",
            "onChapterOpen ${file.fid} ${file.chapterName} ",
        )
        // Nothing happens once the activity is finishing or destroyed. The current file is set
        // first, so the later view-model calls in this method run after that update.
        if (readerActivity.isFinishing || readerActivity.isDestroyed) {
            return
        }
        viewModel.updateCurrentFile(file)
        ReaderEvents.instance.xoFileEvent.postEvent(file)
        readerActivity.chapterOrderPresenter.onFileChanged(file)
        readerActivity.readerBehaviourManager.onChapterOpen(
            viewModel.getBookId(), file.fid, findDocInfoForFid(file.fid),
            viewModel.isBookEndFid(),
        )
        // At the book-end file, the bottom ad is hidden and the preview, chapter fetch, shelf
        // index and progress steps are all skipped.
        if (viewModel.isBookEndFid()) {
            viewBinding.compReaderBottomAd.dismiss()
            return
        }
        // A non-zero young mode hides the bottom ad, but the remaining steps still run.
        if (AppDataKv.isYoungMode != 0) viewBinding.compReaderBottomAd.dismiss()
        // The plain let runs even when there is no preview block; the value is then null, which is
        // not a LoadOneChapterBean, so the preview is cleared.
        viewModel.getPreviewBlockInfo(file)?.blockData.let {
            if (it is LoadOneChapterBean) {
                ChapterPreviewManager.startPreview(it, file.fid, readerActivity.activityPageId)
            } else {
                ChapterPreviewManager.clearPreview()
            }
        }
        viewModel.getCurrentChapterInfoFromDb {
            readerActivity.chapterOpenPresenter.fetchChapter(it)
        }
        viewModel.updateBookShelfIndex()
        updateReadProgress()
    }

    /**
     * pageIndex is zero-based. For example, with pageCount 12, a pageIndex of 11 posts a preload
     * for the current fid, or for an empty fid when it is null.
     */
    fun checkLastPageLoad() {
        val docInfo = viewBinding.readerLayout.currentDocInfo
        val curFid = docInfo.fid
        // 检查下是不是最后一页
        val lastGlobalIndex = docInfo.pageIndex
        val maxGlobalIndex = docInfo.pageCount
        if (lastGlobalIndex == maxGlobalIndex - 1) {
            preloadChapter(curFid.orEmpty())
        }
    }

    private fun updateReadProgress() {
        val docInfo = viewBinding.readerLayout.currentDocInfo
        // The check for the last page runs before the view model records the progress.
        val pageInfo = viewBinding.readerLayout.currentPage.first()
        checkLastPageLoad()
        viewModel.onTurnPageUpdateProgress(docInfo, pageInfo)
        readerActivity.readerBehaviourManager.onChapterInfoUpdated(docInfo)
    }

    /**
     * Text is returned unchanged.
     */
    override fun convertText(content: String): String {
        return content
    }

    override fun onMenuAreaClick() {
        readerActivity.showMenu()
    }

    override fun onLoadStart(file: XoFile) {
    }

    override fun onLoadEnd(file: XoFile) {
    }

    override fun onError(file: XoFile?, errorCode: Int) {
    }

    /**
     * Order: the external hook, chapter tracking, the bottom ad, page-insert ads, the seekbar
     * (only while the menu is visible), and the order presenter. Other actions update progress
     * only through openChapter.
     */
    override fun onPageShow(list: MutableList<PageInfo>, action: PageAction) {
        pageShowCallback?.invoke(list, action)
        handlePageChange(list, action)
        viewBinding.compReaderBottomAd.onPageShow(list)
        readerActivity.insertPageAdPresenter.onPageShow(viewModel.getBookId(), list, action)
        if (viewBinding.menuComp.visibility == View.VISIBLE) {
            viewBinding.menuComp.updateSeekbarProgress(viewModel.getCurrentFid(), list)
        }
        readerActivity.chapterOrderPresenter.onPagesAdded(list)
        when (action) {
            // 进度变化
            PageAction.BACKWARD, PageAction.FORWARD -> {
                notifyProgressChanged()
            }

            else -> {}
        }
    }

    fun notifyProgressChanged() {
        updateReadProgress()
        // Progress is recomputed first. If TTS is active and a current section exists, the
        // activity's TTS back control is then updated from it.
        if (TtsPlayer.instance.isActive()) AudioOpener.instance.getCurrentSection()?.let { readerActivity.updateTtsBackVisibility(it) }
        LogUtil.log("ReaderListener", "onChangeProgress onChapterProgressChanged")
    }

    /**
     * Posts the fid on the shared string event and does nothing else.
     */
    private fun preloadChapter(fid: String) {
        ReaderEvents.instance.stringEvent.postEvent(fid)
    }

    /**
     * Resolves in this order: an empty block's preChapterId, then null for a preview block, then
     * the user-click checks, and finally getPreDoc.
     */
    override fun getPreFile(xoFile: XoFile, isClickPre: Boolean): XoFile? {
        LogUtil.log("ReaderListener", "${xoFile.chapterName} getPreFile fromUser=$isClickPre")
        // The end file has no previous file unless going back from the end is allowed.
                // With an empty block, the previous chapter comes from its preChapterId. It is null when
        // that id is absent.
        viewModel.findEmptyBlock(xoFile)?.let {
            return it.preChapterId?.let { preChapterId -> viewModel.getChapterDoc(viewModel.getBookId(), preChapterId) }
        }
        viewModel.getPreviewBlockInfo(xoFile)?.let {
            return null
        }
        if (isClickPre) {
            if (viewModel.isBlockTurnPage(xoFile)) {
                LogUtil.log("ReaderListener", "orderDialogShowing return ")
                return null
            }
            // runBlocking blocks the calling thread until the DAO query returns.
            val chapter = runBlocking {
                RepositoryDaoProvider.chapterDao().queryByCid(viewModel.getBookId(), xoFile.fid)
            }
            // chapter_num 0 marks the first chapter, which has no previous file. A chapter missing
            // from the database passes this check.
            if (chapter?.chapter_num == 0) { // 第一章 preFile 为空
                return null
            }
            // The loading state is shown before fetching and is hidden below only when a file was
            // found.
            viewModel.statusComponent.asLoading().dispatch()
            LogUtil.log("ReaderListener", "getPreFile showLoading ")
        }
        val preFile = viewModel.getPreDoc(viewModel.getBookId(), xoFile.fid, isClickPre)
        if (isClickPre && preFile != null) {
            viewModel.statusComponent.asHidden().dispatch()
            LogUtil.log("ReaderListener", "getPreFile dismiss ")
        }
        return preFile
    }

    /**
     * Returns null when the file has an empty block or when content is both ready and visible;
     * otherwise it tries the preview's nextChapterId before getNextDoc.
     */
    override fun getNextFile(xoFile: XoFile, isClicked: Boolean): XoFile? {
        LogUtil.log("ReaderListener", "${xoFile.chapterName} getNextFile fromUser=$isClicked")
        if (viewModel.findEmptyBlock(xoFile) != null || canShowContent()) {
            return null
        }
        if (isClicked) {
            if (viewModel.isBlockTurnPage(xoFile)) {
                LogUtil.log("ReaderListener", "orderDialogShowing return ")
                return null
            }
            viewModel.statusComponent.asLoading().dispatch()
        }
        var nextFile: XoFile? = null
        val nextBean = viewModel.getPreviewBlockInfo(xoFile)
        nextBean?.nextChapterId?.let {
            nextFile = viewModel.getChapterDoc(viewModel.getBookId(), it)
        }
        // This covers both a missing nextChapterId and getChapterDoc returning null.
        if (nextFile == null) {
            nextFile = viewModel.getNextDoc(viewModel.getBookId(), xoFile.fid, isClicked)
        }
        if (isClicked && nextFile != null) {
            viewModel.statusComponent.asHidden().dispatch()
        }
        return nextFile
    }

    override fun onNoMorePage(list: List<PageInfo>, isStart: Boolean) {
        if (list.isEmpty()) return
        // At the start edge the first page is used; at the end edge the last page is used.
        val pageInfo = list.let {
            if (isStart) it.first() else it.last()
        }
        if (viewModel.isBlockTurnPage(pageInfo.file)) {
            LogUtil.log("ReaderListener", "orderDialogShowing return ")
            return
        }
        // This is the empty block of the edge page's chapter, if it has one.
        val nextChapter = viewModel.findEmptyBlock(pageInfo.file)
        if (!isStart) {
            // At the end edge, an empty block shows the order dialog, the book-end file calls
            // loadNextChapter, and any other chapter loads the next one in a view-model coroutine.
            if (nextChapter != null) {
                readerActivity.chapterOrderPresenter.maybeShowOrderDialog(pageInfo)
            } else if (viewModel.isBookEndFid()) {
                viewModel.loadNextChapter()
            } else {
                // The next chapter, or past the last one the book's end page (1303 with offset 1).
                viewModel.viewModelScope.launch { viewModel.loadNextChapterCoroutine() }
            }
        } else {
            // At the start edge with no empty block, the previous chapter is loaded with true.
            if (nextChapter == null) {
                viewModel.loadPreChapter(true)
                return
            }
            val blockData = nextChapter.blockData
            if (blockData is LoadOneChapterBean) {
                // Only a LoadOneChapterBean with non-empty read-end books is handed to
                // handleBookEndEmptyBlock.
                if (blockData.readEndResponse?.readEndBooks.isNullOrEmpty()) {
                } else {
                    viewModel.handleBookEndEmptyBlock(nextChapter)
                }
            }
        }
    }

    /**
     * 创建章节尾部自定义Block
     */
    override fun createExtAfterPage(file: XoFile, pageIndex: Int, nextOrigPageCount: Int, curPageMaxWidth: Int): Block? {
        // A block is added only after the last original page (for example pageIndex 7 when
        // nextOrigPageCount is 8), and only when a cache entry with non-empty chapterEndBooks
        // exists.
        val chapterEndBookCacheInfo = ChapterOpenCache.findEntry(file.fid)
        if (pageIndex == nextOrigPageCount - 1 && chapterEndBookCacheInfo != null) {
            val openBean = chapterEndBookCacheInfo.openBean
            //必须要含有章尾书荐信息，否则无法显示章尾模块
            val chapterEndBookCache = openBean?.chapterEndBookInfo

            if (chapterEndBookCache != null && !chapterEndBookCache.chapterEndBooks.isNullOrEmpty()) {
                // 填充一些可能需要用到的额外的字段
                chapterEndBookCache.currentBookId = chapterEndBookCacheInfo.openBean?.bookId
                chapterEndBookCache.currentBookName = chapterEndBookCacheInfo.openBean?.bookName
                chapterEndBookCache.currentChapterId = chapterEndBookCacheInfo.openBean?.currentChatperId
                // 设置章尾书单缓存信息
                val block = Block("chapterEndBooks_id", 0, 0, 2)
                block.tag = chapterEndBookCache
                return block
            }
        }

        return null
    }

    override fun createExtBeforePage(file: XoFile, pageIndex: Int, nextOrigPageCount: Int, curPageMaxWidth: Int): Block? {
        // Adds a block only before the first page of a short story in story style, with the view
        // model's block info attached.
        if (ReaderConfigHelper.isStoryStyle() && pageIndex == 0 && viewModel.isShortStory()) {
            return Block(file.fid, 0, DimenUtils.dp2px(126), 100, viewModel.getBlockInfo())
        }
        return null
    }
}
