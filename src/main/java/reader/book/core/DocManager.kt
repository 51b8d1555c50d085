/*
 * Keeps an ordered window of laid-out documents for an XoReader, resolves page positions across
 * document boundaries and hands window changes to the reader's panel. Loading and re-layout run as
 * coroutines on a MainScope-based scope, with layout switched to Dispatchers.IO. loadJob covers
 * whole-window loads and prepareJob covers growing the window as pages are turned. Page-show
 * events reach prepareDoc, which asks DocWindowLoader to append or prepend neighbouring files.
 * Changed lists go through setDocList, which replaces docList, assigns page tops and moves the
 * panel to a given position.
 */
package reader.book.core

import android.text.TextUtils
import common.xo.log.Logger
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import reader.xo.base.DocInfo
import reader.xo.base.PageAction
import reader.xo.base.PageType
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.widgets.XoReader

class DocManager(val reader: XoReader) {

    /**
     * Documents in reading order. Lookups by fid return the first match.
     */
    val docList = ArrayList<PagedDocument>()
    /**
     * Holds the file passed to loadDoc until its load finishes, so reloadAllDocs reloads that file
     * instead of the old window.
     */
    var file: XoFile? = null
    /**
     * False until the first loadDoc completes. The first load then draws with DRAW and later loads
     * use REFRESH.
     */
    var loaded = false
    /** Set by XoReader.disableGestures: the horizontal panel then leaves touches alone. */
    var gesturesDisabled = false
    var ttsMode = false                     //tts模式下，不触发页面加载
    var totalHeight = 0f
    internal var prepareJob: Job? = null
    internal var loadJob: Job? = null
    /**
     * Lazy, so exceptionHandler, declared below, is initialized before the scope is built.
     * Coroutine failures are logged and reported to the reader's callback, not rethrown.
     */
    internal val scope: Lazy<CoroutineScope> = lazy { MainScope() + exceptionHandler }
    private val docScope: CoroutineScope by scope
    private val exceptionHandler = DocExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Fields stay at their DocInfo defaults when pageIndex is null or its fid is not in the
     * window.
     */
    fun docInfoOf(pageIndex: PageIndex?): DocInfo {
        val docInfo = DocInfo()
        if (pageIndex != null) {
            val doc = findDoc(pageIndex.fid)
            if (doc != null) {
                docInfo.file = doc.file
                docInfo.contentPageCount = doc.contentPages.size
                docInfo.pageCount = doc.pageList.size
                docInfo.pageIndex = pageIndex.index
                docInfo.charIndex = doc.charIndexAt(pageIndex)
                docInfo.charCount = doc.chars.size
            }
        }
        return docInfo
    }

    fun findDoc(fid: String): PagedDocument? {
        for (i in docList.indices) {
            if (TextUtils.equals(docList[i].file.fid, fid)) {
                return docList[i]
            }
        }
        return null
    }

    //插入新页面或替换extPage
    fun updatePageBlock(fid: String, i: Int, block: Block, pageType: PageType) {
        val pageIndex = reader.panel.currentIndex
        if (pageIndex != null) {
            val doc = findDoc(fid)
            if (doc != null) {
                doc.addPage(i, block, pageType, true)
                val page = (if (pageType == PageType.EXT_BEFORE_PAGE) {
                    doc.extPageMap
                } else {
                    doc.bodyPageMap
                })[i]
                val pageIndexOf = page?.let { doc.pageList.indexOf(it) } //定位到新插入页面
                if (pageIndexOf != null) {
                    if (pageIndex.fid == fid && pageIndexOf <= pageIndex.index) { // index后移
                        pageIndex.index = min(doc.pageList.size - 1, pageIndex.index + 1)
                    }
                }
                // The panel refreshes even when the page could not be found in pageList.
                setDocList(pageIndex, PageAction.REFRESH, ArrayList(docList))
            }
        }
    }

    //移除extPage
    fun removeExtPage(fid: String, i: Int, pageType: PageType) {
        val pageIndex = reader.panel.currentIndex
        if (pageIndex != null) {
            val doc = findDoc(fid)
            if (doc != null) {
                var pageIndexOf = -1
                // Documents whose content is ExtContent or LoadingContent keep their pages, and
                // the panel still refreshes.
                if (doc.file.content !is XoContent.ExtContent && doc.file.content !is XoContent.LoadingContent) {
                    val map =
                        if (pageType == PageType.EXT_BEFORE_PAGE) doc.extPageMap else doc.bodyPageMap
                    val page = map[i]
                    pageIndexOf = page?.run { doc.pageList.indexOf(this) } ?: -1
                    if (pageIndexOf != -1) {
                        doc.pageList.removeAt(pageIndexOf)
                    }
                    map.remove(i)
                }
                if (pageIndexOf != -1) {
                    // Removing a page at or before the current one moves the index back by one,
                    // never below 0. For example, index 3 with page 1 removed becomes 2.
                    if (pageIndex.fid == fid && pageIndexOf <= pageIndex.index) { // index前移
                        pageIndex.index = Math.max(0, pageIndex.index - 1)
                    }
                }
                setDocList(pageIndex, PageAction.REFRESH, ArrayList(docList))
            }
        }
    }

    /**
     * Only FORWARD and BACKWARD actions grow the window. Forward uses the last shown page as the
     * reference and backward uses the first.
     */
    fun showPages(pages: List<Page2>, action: PageAction) {
        if (!pages.isEmpty()) {
            val pageInfos = pages.map { it.toPageInfo() }
            reader.callback?.onPageShow(pageInfos.toMutableList(), action)
            Logger.d("DocManager onPageShow: $pageInfos, action:  $action")
            val referPage = when (action) {
                PageAction.FORWARD -> pages.lastOrNull() ?: return
                PageAction.BACKWARD -> pages.firstOrNull() ?: return
                else -> return
            }
            prepareDoc(referPage, action)
        }
    }

    /**
     * Re-lays out every document in the window and keeps the current page number, clamped to the
     * new page count. For example, page 30 in a document that now has 25 pages becomes page 24. A
     * pending loadDoc file takes precedence and restarts that load instead.
     */
    fun reloadAllDocs(element: PageIndex?) {
        file?.let {
            loadDoc(it)
            return
        }
        if (docList.isEmpty()) {
            Logger.w("DocManager reLoadAllDoc break, doc list is empty")
            return
        }
        val pageIndex = element ?: reader.panel.currentIndex ?: run {
            Logger.w("DocManager reLoadAllDoc break, page index is null")
            return
        }
        val oldDocList = ArrayList(docList)
        // The page number is captured before re-layout, because the old layout is replaced.
        val docInfo = docInfoOf(pageIndex)
        // Cancelling an earlier reload means only the latest layout reaches setDocList.
        loadJob?.cancel()
        loadJob = docScope.launch(CoroutineName("reLoadAllDoc")) { //重新加载所有文档，重新计算页面布局
            val newDocList = ArrayList<PagedDocument>()
            for (doc in oldDocList) {
                val newDoc = withContext(Dispatchers.IO) {
                    LoadFileLambda(doc.file, this@DocManager)()
                }
                // The document's end block (XoReader.addEndBlock) stays through the re-layout, on its last content page.
                newDoc.currentBlock = doc.currentBlock?.also { newDoc.contentPages.lastOrNull()?.block = it }
                newDocList.add(newDoc)
            }
            val currDoc = newDocList.firstOrNull { TextUtils.equals(it.file.fid, pageIndex.fid) }
            val index = if (currDoc != null) Math.max(0, min(docInfo.pageIndex, currDoc.pageList.size - 1)) else 0
            setDocList(PageIndex(pageIndex.fid, index, 0f), PageAction.REFRESH, newDocList)
        }
    }

    //刷新页面
    private fun prepareDoc(currPage: Page2, action: PageAction) {
        if (ttsMode) {
            Logger.w("DocManager prepareDoc break, ttsMode enable")
            return
        }
        val headDoc = docList.firstOrNull()
        val tailDoc = docList.lastOrNull()
        if (headDoc == null || tailDoc == null) {
            Logger.w("DocManager prepareDoc break, docList empty")
            return
        }
        if (loadJob?.isActive == true) {
            Logger.i("DocManager prepareDoc break, loadJob running")
            return
        }
        prepareJob?.cancel()
        prepareJob = docScope.launch(CoroutineName("prepareDoc")) {
            val newDocList = if (action == PageAction.FORWARD) {
                docWindowLoader.appendDocs(currPage, docList, reader.callback)
            } else {
                docWindowLoader.prependDocs(currPage, docList, reader.callback)
            }
            // only refresh when documents were added or removed
            if (newDocList.firstOrNull() !== headDoc || newDocList.lastOrNull() !== tailDoc) {
                // The position is read after loading, because the user may have turned pages
                // meanwhile.
                val pageIndex = reader.panel.currentIndex ?: return@launch
                setDocList(pageIndex, PageAction.REFRESH, newDocList)
            }
        }
    }

    /**
     * this.docList is cleared before the new list is copied in, so callers pass a separate list.
     * Passing this.docList itself would leave the window empty.
     */
    fun setDocList(pos: PageIndex, action: PageAction, docList: List<PagedDocument>) {
        this.docList.clear()
        this.docList += docList
        var top = 0f
        for (doc in docList) {
            doc.pageList.forEach {
                it.pageTop = top
                top = it.pageHeight()
            }
        }
        totalHeight = top
        reader.panel.setCurrentIndex(pos, action)
    }

    fun pageAt(pageIndex: PageIndex): Page2? {
        val doc = findDoc(pageIndex.fid) ?: return null
        return doc.getPage(pageIndex.index)

    }

    /**
     * Steps back within the document. From page 0 it moves to the last page of the previous
     * document in the window. Returns null when neither exists or when current.fid is not in the
     * window.
     */
    fun previousIndex(current: PageIndex): PageIndex? {
        var prevIdx: PageIndex? = null
        val currDoc = findDoc(current.fid)
        // 两种情况：本书和另一本书
        if (currDoc != null) {
            val prevIndex = current.index - 1
            if (currDoc.pageList.isNotEmpty() && prevIndex >= 0) { // 上一页有效
                prevIdx = PageIndex(current.fid, prevIndex, 0f)
            }
        }
        if (prevIdx == null) { // 在前一本有效页面找（非本书）
            var index = -1
            for (i in docList.indices) {
                if (TextUtils.equals(docList[i].file.fid, current.fid)) {
                    index = i - 1
                    break
                }
            }
            val doc = docList.getOrNull(index)
            if (doc != null && doc.pageList.isNotEmpty()) {
                prevIdx = PageIndex(doc.file.fid, doc.pageList.size - 1, 0f)
            }
        }
        return prevIdx
    }

    /**
     * Steps forward within the document. From the last page it moves to page 0 of the next
     * document in the window. Returns null when neither exists or when current.fid is not in the
     * window.
     */
    fun nextIndex(current: PageIndex): PageIndex? {
        var nextIdx: PageIndex? = null
        val currDoc = findDoc(current.fid)
        // 两种情况：本书和另一本书
        if (currDoc != null) {
            val nextIndex = current.index + 1
            if (currDoc.pageList.isNotEmpty() && nextIndex < currDoc.pageList.size) { // 下一页有效
                nextIdx = PageIndex(current.fid, nextIndex, 0f)
            }
        }
        if (nextIdx == null) { // 在下一本有效页面找（非本书）
            var index = -1
            for (i in docList.indices) {
                if (TextUtils.equals(docList[i].file.fid, current.fid)) {
                    index = i + 1
                    break
                }
            }
            val doc = docList.getOrNull(index)
            if (doc != null && doc.pageList.isNotEmpty()) {
                nextIdx = PageIndex(doc.file.fid, 0, 0f)
            }
        }
        return nextIdx
    }

    fun loadDoc(xoFile: XoFile) {
        file = xoFile
        // Both jobs are cancelled. The window becomes this single document, opened at the page
        // holding the file's char position (page 0 without one).
        prepareJob?.cancel()
        loadJob?.cancel()
        loadJob = docScope.launch(CoroutineName("loadDoc")) {
            reader.callback?.onLoadStart(xoFile)
            val newDoc = withContext(Dispatchers.IO) {
                LoadFileLambda(xoFile, this@DocManager)()
            }
            reader.callback?.onLoadEnd(xoFile)
            val newDocList = ArrayList<PagedDocument>()
            newDocList.add(newDoc)
            val drawAction = if (loaded) PageAction.REFRESH else PageAction.DRAW
            // pagePositionAt maps the file's saved position to the page where reading resumes.
            setDocList(newDoc.pagePositionAt(xoFile.pos), drawAction, newDocList)
            loaded = true
            file = null
        }
    }

    // turn end
    fun onTurnEnd(pages: List<Page2>, forward: Boolean) {
        if (prepareJob?.isActive == true) {
            Logger.i("DocManager onTurnEndPage break, prepareJob running")
            return
        }
        if (pages.isNotEmpty()) {
            Logger.d("DocManager onTurnEndPage: $pages, forward:  $forward")
            val pageInfos = pages.map { it.toPageInfo() }
            reader.callback?.onNoMorePage(pageInfos.toMutableList(), !forward)
        }
    }


    companion object {
        /**
         * One loader shared by every DocManager. It keeps no state of its own.
         */
        private val docWindowLoader = DocWindowLoader()

        /**
         * True for both PDF animation types, scrolling and no animation.
         */
        fun isPdfAnim(animType: AnimType): Boolean {
            return animType == AnimType.PDF_SCROLL || animType == AnimType.PDF_NONE
        }
    }


}
