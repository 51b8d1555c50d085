/*
 * Hosts a reading view that switches among a horizontal pager, a vertical scroller and a lazily
 * created PDF panel according to ReaderConfigs.animType, and serves the ReaderApi through
 * whichever one is visible. A requested document waits in toLoadFile until onSizeChanged has seen
 * a positive size, and is then handed either to DocManager for text layout or to the PDF panel.
 * While attached, the view observes ReaderConfigs and turns style, font, padding and animation
 * changes into panel updates followed by a relayout through DocManager.reloadAllDocs. The panel
 * property resolves by visibility, so every navigation or query call goes to the panel that
 * setAnimType last made visible.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import common.xo.log.Logger
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import reader.xo.base.DocInfo
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.ParagraphInfo
import reader.xo.base.ReaderApi
import reader.xo.base.ReaderCallback
import reader.xo.base.TextSection
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.base.story.IReaderRefresh
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.BaseBlockView
import reader.xo.block.Block
import reader.xo.block.BlockViewProvider
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.book.core.DocDrawLayoutData
import reader.book.core.DocManager
import reader.book.core.Page2
import reader.book.core.PageIndex
import reader.book.core.PagedDocument
import reader.book.core.RefreshDocLambda
import reader.book.core.replacePages
import reader.book.core.XoLine
import reader.xo.widgets.pdf.IPdfApiCallback
import reader.xo.widgets.pdf.IPdfListener
import reader.xo.widgets.pdf.ReaderPdfPanel
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as ReaderApi for callers, as a ConfigObserver for reader settings and as IReaderRefresh,
 * with all three roles working on the same DocManager and panels.
 */
class XoReader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ReaderApi, ReaderConfigs.ConfigObserver, IReaderRefresh {

    /**
     * Both text panels are built on this one manager, so the document list, load jobs and TTS
     * state are shared whichever panel is visible.
     */
    private val docManager = DocManager(this)

    private val horizontalPanel = ReaderHorizontalPanel(docManager, context)

    private val verticalPanel = ReaderVerticalPanel(docManager, context)

    /**
     * Built on first access; init adds it to the frame only when the starting anim type is a PDF
     * one, otherwise setAnimType adds it when a PDF mode is first chosen.
     */
    private val pdfPanel: ReaderPdfPanel by lazy {
        ReaderPdfPanel(context)
    }

    /**
     * Last cutout insets applied; compared against new insets so the panels reset their safe area
     * only when a value actually changes.
     */
    private var safeInsetBottom: Int = 0
    private var safeInsetTop: Int = 0

    var callback: ReaderCallback? = null

    /**
     * True only while width and height are both positive; ensureFileLoad does nothing until then.
     */
    private var isViewLoaded: Boolean = false
    /**
     * Pending document; cleared once handed to the PDF panel or DocManager, so a later
     * ensureFileLoad finds null and only reflows what is already loaded.
     */
    private var toLoadFile: XoFile? = null

    /**
     * Anim type last fully applied; null before the first setAnimType, so that first call never
     * takes the early return.
     */
    private var mAnimType: AnimType? = null

    /**
     * Kept here so a listener set while a text panel is visible still reaches the PDF panel when
     * setAnimType switches to it.
     */
    private var pdfListener: IPdfListener? = null

    var blockViewProvider: BlockViewProvider? = null

    init {
        // Both text panels stay in the frame at all times; visibility alone decides which one is
        // active.
        addView(horizontalPanel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(verticalPanel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (DocManager.isPdfAnim(ReaderConfigs.animType)) {
            addView(pdfPanel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        // isViewLoaded is still false here, so this only sets visibility and the panel's anim type
        // without reloading any document.
        setAnimType(ReaderConfigs.animType)
        horizontalPanel.setColorStyle(ReaderConfigs.colorStyle)
        verticalPanel.setColorStyle(ReaderConfigs.colorStyle)

        // The cutout is read only on API 28 and above, and the insets are returned unchanged on
        // every path, so the reader only records the safe area and does not consume anything.
        setOnApplyWindowInsetsListener { _, callInsets ->
            run {
                if (Build.VERSION.SDK_INT >= 28) {

                    callInsets.displayCutout.let { cutout ->
                        if (cutout == null) {
                            Logger.log("XoReader onApplyWindowInsets cutout==null, is not notch screen")
                            return@setOnApplyWindowInsetsListener callInsets
                        } else {
                            // A cutout with no bounding rectangles is treated the same as having
                            // no cutout.
                            if (cutout.boundingRects.size == 0) {
                                Logger.log("XoReader onApplyWindowInsets rectList.size()==0, is not notch screen")
                                return@setOnApplyWindowInsetsListener callInsets
                            } else {
                                Logger.log("XoReader onApplyWindowInsets safeInsetTop:" + cutout.safeInsetTop + ", safeInsetBottom:" + cutout.safeInsetBottom)
                                // ReaderConfigs is updated as well so later layouts use the new
                                // area; for example a top inset going from 0 to 80 resets both
                                // panels once, and a repeated 80 does nothing.
                                if (safeInsetBottom != cutout.safeInsetBottom || safeInsetTop != cutout.safeInsetTop) {
                                    safeInsetBottom = cutout.safeInsetBottom
                                    safeInsetTop = cutout.safeInsetTop
                                    ReaderConfigs.safeInsetBottom = cutout.safeInsetBottom
                                    ReaderConfigs.safeInsetTop = cutout.safeInsetTop
                                    verticalPanel.resetSafeArea()
                                    horizontalPanel.resetSafeArea()
                                }

                            }
                        }
                    }

                }
                callInsets
            }
        }

    }

    /**
     * Runs after a load request and after each size change; the PDF or text path is chosen by the
     * configured anim type, not by the file's content type.
     */
    private fun ensureFileLoad() {
        if (!isViewLoaded) return

        val file = toLoadFile

        when (DocManager.isPdfAnim(ReaderConfigs.animType)) {
            true -> ensureFileLoadPdf(file)
            else -> ensureFileLoadString(file)
        }
    }

    private fun ensureFileLoadPdf(file: XoFile?) {
        // Non-PDF content stays in toLoadFile, so the request remains pending rather than being
        // dropped.
        val pdfContent = (file?.content as? XoContent.PdfContent) ?: return

        toLoadFile = null

        pdfPanel.openDocument(pdfContent)
    }

    /**
     * With a pending file it is loaded; without one, existing documents are reflowed only when a
     * page is already on screen, so a first sizing with nothing loaded does no work.
     */
    private fun ensureFileLoadString(file: XoFile?) {
        if (file != null) {
            toLoadFile = null
            docManager.loadDoc(file)
        } else {
            if (panel.currentIndex != null) {
                docManager.reloadAllDocs(null)
            }
        }
    }

    /**
     * Saves the current reading position into the document's pageStore before a relayout so the
     * new layout can keep its place after the drawable height changes by layoutHeightOffset. A
     * content page records its content index, any other page type records the raw page index.
     */
    private fun handleDocLayoutState(layoutHeightOffset: Int) {
        val curIndex = panel.currentIndex ?: return
        val doc = docManager.findDoc(curIndex.fid) ?: return
        val curPage = docManager.pageAt(curIndex) ?: return

        val curPageInfo = curPage.toPageInfo()
        val curPageContentIndex = when (curPageInfo.type) {
            PageType.CONTENT -> curPageInfo.contentIndex
            else -> curIndex.index
        }

        doc.pageStore = DocDrawLayoutData(
            true,
            curPageContentIndex,
            layoutHeightOffset
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        Logger.log("XoReader onSizeChanged: w=$w, h=$h")
        // A zero width or height marks the view unloaded again, so loads wait for the next real
        // size.
        isViewLoaded = w > 0 && h > 0
        if (isViewLoaded) {
            // Only a height change of an already measured view with unchanged width records the
            // offset; for example width 1080 with height 2200 going to 2100 passes -100, while the
            // first measure (oldh 0) or a width change skips this.
            if (oldh != 0 && w == oldw && h != oldh) {
                handleDocLayoutState(h - oldh)
            }
            ReaderConfigs.setViewSize(w, h)

            // Posted so the load runs after the current layout pass and after ReaderConfigs has
            // the new view size.
            post { ensureFileLoad() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so config changes reach the reader
        // only while it is attached; the anim type set before it was attached (the page's story
        // config) is taken here.
        ReaderConfigs.registerObserver(this)
        resetAnim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ReaderConfigs.unregisterObserver(this)
    }

    /**
     * Re-reads the global anim type; used on attach and whenever the config reports a change.
     */
    private fun resetAnim() {
        val animType = ReaderConfigs.animType
        setAnimType(animType)
    }

    private fun setAnimType(animType: AnimType) {
        // Repeated notifications for the same type return here without reloading anything.
        if (mAnimType == animType) return

        // Read before visibility changes, because panel resolves by visibility; this position from
        // the old panel anchors the reload in the new one.
        val curIndex = panel.currentIndex

        if (DocManager.isPdfAnim(animType)) {
            // The PDF panel may not have been added during init.
            if (pdfPanel.parent == null) {
                addView(pdfPanel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
            pdfPanel.pdfListener = pdfListener
            verticalPanel.visibility = INVISIBLE
            horizontalPanel.visibility = INVISIBLE
            pdfPanel.visibility = VISIBLE
        } else {
            // The PDF panel is hidden only when leaving a PDF mode; if one was never shown,
            // nothing touches it.
            if (mAnimType?.let { DocManager.isPdfAnim(it) } == true) {
                pdfPanel.visibility = INVISIBLE
            }
            // SCROLL and STORY use the vertical panel; every other non-PDF type uses the
            // horizontal one.
            if (animType == AnimType.SCROLL || animType == AnimType.STORY) {
                verticalPanel.visibility = VISIBLE
                horizontalPanel.visibility = INVISIBLE
            } else {
                verticalPanel.visibility = INVISIBLE
                horizontalPanel.visibility = VISIBLE
            }
        }

        // panel already resolves to the newly visible panel here.
        panel.setAnimType(animType)

        // Before the first real size nothing is reloaded; the initial layout comes from
        // ensureFileLoad instead.
        if (isViewLoaded) {
            docManager.reloadAllDocs(curIndex)
        }

        // Set last, so the early return compares against a type whose switch has completed.
        this.mAnimType = animType
    }

    /**
     * Layout style, font size, font type and content padding changes all reflow every document
     * with reloadAllDocs(null).
     */
    override fun onLayoutStyleChange(style: LayoutStyle) {
        verticalPanel.setLayoutStyle(style)
        horizontalPanel.setLayoutStyle(style)
        docManager.reloadAllDocs(null)
    }

    override fun onFontSizeChange(size: Int) {
        verticalPanel.setFontSize(size)
        horizontalPanel.setFontSize(size)
        docManager.reloadAllDocs(null)
    }

    override fun onFontTypeChange(typeface: Typeface?) {
        docManager.reloadAllDocs(null)
    }

    override fun onAnimTypeChange(animType: AnimType) {
        resetAnim()
    }

    override fun onColorStyleChange(style: ColorStyle) {
        verticalPanel.setColorStyle(style)
        horizontalPanel.setColorStyle(style)

        // When DocManager holds a file it is loaded again with the new colours; otherwise the
        // style is applied to each paged document in place and the current page is redrawn without
        // a relayout.
        val file = docManager.file
        if (file != null) {
            docManager.loadDoc(file)
        } else {
            docManager.docList.forEach {
                PagedDocument.applyStyle(it, style)
            }
            val curIndex = panel.currentIndex
            panel.setCurrentIndex(curIndex, PageAction.REFRESH)
        }
    }

    override fun onContentPaddingChange(left: Int, top: Int, right: Int, bottom: Int) {
        docManager.reloadAllDocs(null)
    }

    override fun onTopStatusSizeChange(paddingBottom: Int, paddingTop: Int) {
        // Calls where both values are zero are ignored.
        if (paddingBottom != 0 || paddingTop != 0) {
            verticalPanel.setTopStatusViewSize()
            horizontalPanel.setTopStatusViewSize()

            // In SCROLL and STORY modes only the status views are resized; paged modes save the
            // position first and then reflow.
            if (mAnimType == AnimType.SCROLL || mAnimType == AnimType.STORY) return

            // The height offset is the sum of both paddings, for example 20 bottom plus 30 top
            // gives 50.
            handleDocLayoutState(paddingBottom + paddingTop)
            docManager.reloadAllDocs(null)
        }
    }

    override fun onBottomStatusSizeChange(paddingBottom: Int, paddingTop: Int) {
        if (paddingBottom != 0 || paddingTop != 0) {
            verticalPanel.setBottomStatusViewSize()
            horizontalPanel.setBottomStatusViewSize()

            if (mAnimType == AnimType.SCROLL || mAnimType == AnimType.STORY) return

            handleDocLayoutState(paddingBottom + paddingTop)
            docManager.reloadAllDocs(null)
        }
    }

    override fun onConfigChange() {
        resetAnim()
        docManager.reloadAllDocs(null)
    }


    /**
     * Checked in the order vertical, horizontal, PDF, so the PDF panel is the fallback; reading it
     * while both text panels are invisible creates the lazy PDF panel.
     */
    val panel: ReaderPanel
        get() = when (true) {
            (verticalPanel.visibility == VISIBLE) -> verticalPanel
            (horizontalPanel.visibility == VISIBLE) -> horizontalPanel
            else -> pdfPanel
        }


    override fun getCurrentPage(): List<PageInfo> {
        return panel.getCurrentPageInfo()
    }

    override fun turnToPage(page: PageInfo) {
        panel.turnToPage(page)
    }

    /**
     * An unknown fid returns an empty DocInfo; pageIndex and charIndex are filled only when the
     * page's position is found, otherwise they keep DocInfo's defaults.
     */
    override fun findDocInfoByPageInfo(page: PageInfo): DocInfo {
        val info = DocInfo()
        val doc = docManager.findDoc(page.fid) ?: return info

        val size = doc.contentPages.size
        val pages = mutableListOf<Page2>()
        doc.extPageMap[size]?.let { pages.add(it) }
        doc.bodyPageMap[size]?.let { pages.add(it) }

        info.file = doc.file
        info.contentPageCount = doc.contentPages.size
        info.pageCount = doc.pageList.size
        val pageIndex = doc.findPagePosition(page)
        if (pageIndex != null) {
            info.pageIndex = pageIndex.index
            info.charIndex = doc.charIndexAt(pageIndex)
        }
        info.charCount = doc.chars.size
        return info
    }


    override fun getCurrentDocInfo(): DocInfo {
        val curPageIndex = panel.currentIndex
        return docManager.docInfoOf(curPageIndex)
    }

    override fun findXoFileByFid(fid: String): XoFile? {
        val doc = docManager.findDoc(fid) ?: return null
        return doc.file
    }

    override fun getContentPage(fid: String, index: Int): PageInfo? {
        val doc = docManager.findDoc(fid) ?: return null

        val pageList = doc.contentPages
        val page = when {
            // A negative or out-of-range index returns null instead of throwing.
            pageList.isNotEmpty() && index >= 0 && index < pageList.size -> pageList[index]
            else -> null
        }

        return page?.toPageInfo()
    }

    override fun getContentPages(fid: String): List<PageInfo> {
        val doc = docManager.findDoc(fid) ?: return emptyList()
        val pageList = doc.contentPages ?: return emptyList()

        return pageList.map { it.toPageInfo() }
    }

    override fun getContentPageCount(fid: String): Int {
        val doc = docManager.findDoc(fid) ?: return 0
        return doc.contentPages.size
    }

    override fun getExtPage(fid: String, extBeforePageIndex: Int): List<PageInfo>? {
        val doc = docManager.findDoc(fid) ?: return null

        val pages = mutableListOf<Page2>()

        // The ext page comes first, then the body page registered at the same index; the result is
        // null, not empty, when neither exists.
        doc.extPageMap[extBeforePageIndex]?.let { pages.add(it) }
        doc.bodyPageMap[extBeforePageIndex]?.let { pages.add(it) }

        return pages.takeIf { it.isNotEmpty() }?.map { it.toPageInfo() }
    }

    override fun getExtPages(fid: String): List<PageInfo>? {
        val doc = docManager.findDoc(fid) ?: return null

        val pages = mutableListOf<Page2>()

        // Content pages are walked in order, so the result follows reading order with each index's
        // ext page before its body page.
        doc.contentPages.forEach {
            doc.extPageMap[it.contentIndex]?.let { pages.add(it) }
            doc.bodyPageMap[it.contentIndex]?.let { pages.add(it) }
        }

        return pages.map { it.toPageInfo() }
    }

    override fun getPageCount(fid: String): Int {
        val doc = docManager.findDoc(fid)
        return doc?.pageList?.size ?: 0
    }

    /**
     * Returns the document's measured height minus the last content page's bottom padding,
     * truncated to Int, or 0 when the document or its content pages are missing; addEndBlock uses
     * the same formula for a block's default height.
     */
    override fun getLastContentPageRemaining(fid: String): Int {
        val doc = docManager.findDoc(fid) ?: return 0
        val lastContentPage = doc.contentPages.lastOrNull()
        return if (lastContentPage != null) {
            val page = lastContentPage
            (page.parent.measureHeight - page.paddingBottom).toInt()
        } else {
            0
        }
    }

    override fun disableGestures(disable: Boolean) {
        docManager.gesturesDisabled = disable
    }

    override fun loadDocument(file: XoFile) {
        // Stored first so the request survives when the view has no size yet; onSizeChanged
        // retries it.
        toLoadFile = file

        ensureFileLoad()
    }

    /**
     * Returns without doing anything while a load job is running or when the document is not
     * loaded; otherwise its pages are replaced in DocManager's scope without waiting for the
     * result.
     */
    override fun reloadDocument(file: XoFile) {
        val load = docManager.loadJob
        if (load != null && load.isActive) {
            Logger.warn("DocManager reloadDoc break, loadJob running")
            return
        }

        val doc = docManager.findDoc(file.fid)
        if (doc == null) {
            Logger.warn("DocManager reloadDoc break, targetDoc null")
            return
        }

        docManager.scope.value.launch(CoroutineName("reloadDoc")) {
            replacePages(docManager, doc, file)
        }
    }

    /**
     * Returns false and changes nothing while a load or prepare job is active, when no document is
     * loaded, when nothing is on screen, or when the fid is already present. True only means the
     * append was launched, not that it has finished.
     */
    override fun appendDocument(file: XoFile): Boolean {
        val loadJob = docManager.loadJob
        if (loadJob?.isActive == true) {
            Logger.log("appendDoc()->失败：正在排版过程中")
            return false
        }

        val prepareJob = docManager.prepareJob
        if (prepareJob?.isActive == true) {
            Logger.log("appendDoc()->失败：正在排版过程中")
            return false
        }

        if (docManager.docList.isEmpty()) {
            Logger.log("appendDoc()->失败：内核暂无数据")
            return false
        }

        val curIndex = panel.currentIndex
        if (curIndex == null) {
            Logger.log("appendDoc()->失败：当前页面无展示内容")
            return false
        }

        docManager.docList.forEach {
            if (it.file.fid == file.fid) {
                Logger.log("appendDoc()->失败：Fid已存在")
                return false
            }
        }

        // curIndex is captured before the launch, so the refresh is anchored to the page shown
        // when appendDocument was called.
        docManager.scope.value.launch(CoroutineName("appendDoc") + Dispatchers.Main) {
            RefreshDocLambda(docManager, curIndex, file)()
        }

        return true
    }

    override fun addExtRefreshView(refreshAddEnum: RefreshAddEnum, view: StoryRefreshView, offsetY: Int, blockMargin: Int) {
        // Works only in STORY mode and only when the visible panel is the vertical one; otherwise
        // a message is printed or the call does nothing.
        if(!ReaderConfigs.isBeAnimType(AnimType.STORY)) println("仅有 'AnimType.STORY' 模式才支持调用此方法")
        else (panel as? ReaderVerticalPanel)?.addExtRefreshView(refreshAddEnum, view, offsetY, blockMargin)
    }

    override fun removeExtRefreshView(refreshAddEnum: RefreshAddEnum) {
        if(!ReaderConfigs.isBeAnimType(AnimType.STORY)) println("仅有 'AnimType.STORY' 模式才支持调用此方法")
        else (panel as? ReaderVerticalPanel)?.removeExtRefreshView(refreshAddEnum)
    }

    override fun isExtRefreshViewExist(refreshAddEnum: RefreshAddEnum): Boolean {
        // Outside STORY mode, or when the visible panel is not the vertical one, the answer is
        // false.
        if(!ReaderConfigs.isBeAnimType(AnimType.STORY)) println("仅有 'AnimType.STORY' 模式才支持调用此方法")
        else return (panel as? ReaderVerticalPanel)?.isExtRefreshViewExist(refreshAddEnum) ?: false
        return false
    }

    /**
     * Ext before and ext after pages are both handled by DocManager; only the PageType passed
     * differs.
     */
    override fun addExtBeforePage(fid: String, pageIndex: Int, block: Block) {
        docManager.updatePageBlock(
            fid, pageIndex, block, PageType.EXT_BEFORE_PAGE
        )
    }

    override fun removeExtBeforePage(fid: String, pageIndex: Int) {
        docManager.removeExtPage(
            fid, pageIndex, PageType.EXT_BEFORE_PAGE
        )
    }

    override fun removeAllExtPage(fid: String) {
        // Both the current position and the document must exist, otherwise nothing is cleared.
        val curIndex = panel.currentIndex ?: return
        val doc = docManager.findDoc(fid) ?: return
        // Taken before the ext pages are cleared, so charIndex refers to the position in the old
        // page list.
        val info = docManager.docInfoOf(curIndex)

        // Ext and loading documents keep their pages; for ordinary content all ext and body pages
        // are dropped and the page list is rebuilt.
        if (doc.file.content !is XoContent.ExtContent && doc.file.content !is XoContent.LoadingContent) {
            doc.extPageMap.clear()
            doc.bodyPageMap.clear()
            doc.rebuildPageList()
        }


        // If the current page belongs to this document, its page indexes shift once ext pages are
        // gone, so the position is re-derived from the saved char index; for another document the
        // current index still holds.
        val page = if (curIndex.fid != fid) curIndex else {
            doc.pagePositionAt(info.charIndex)
        }

        // A copy of the current list is passed back with REFRESH so the panel redraws at the
        // chosen position.
        val plans = docManager.docList.toMutableList()
        docManager.setDocList(page, PageAction.REFRESH, plans)
    }

    override fun addExtAfterPage(fid: String, pageIndex: Int, block: Block) {
        docManager.updatePageBlock(
            fid, pageIndex, block, PageType.EXT_AFTER_PAGE
        )
    }

    override fun removeExtAfterPage(fid: String, pageIndex: Int) {
        docManager.removeExtPage(
            fid, pageIndex, PageType.EXT_AFTER_PAGE
        )
    }

    override fun addEndBlock(fid: String, block: Block) {
        val curIndex = panel.currentIndex ?: return
        val doc = docManager.findDoc(fid) ?: return


        if (doc.file.content !is XoContent.ExtContent && doc.file.content !is XoContent.LoadingContent) {
            // The block goes onto the last content page of the document
            for (i in doc.pageList.lastIndex downTo 0) {
                val page = doc.pageList[i]
                if (page.type == PageType.CONTENT) {
                    // The block is also remembered on the document as its currentBlock.
                    doc.currentBlock = block
                    // A negative width or height means use the available space; for example height
                    // -1 with measureHeight 1800 and paddingBottom 120 gives 1680.
                    block.measureWidth = if (block.width < 0) doc.measureWidth else block.width
                    block.measureHeight =
                        if (block.height < 0) (page.parent.measureHeight - page.paddingBottom).toInt() else block.height

                    page.block = block
                    break
                }
            }
        }

        // The refresh runs even when no block was placed, for example for ext or loading content.
        val plans = docManager.docList.toMutableList()
        docManager.setDocList(curIndex, PageAction.REFRESH, plans)
    }

    override fun removeEndBlock(fid: String) {
        val curIndex = panel.currentIndex ?: return
        val doc = docManager.findDoc(fid) ?: return

        if (doc.file.content !is XoContent.ExtContent && doc.file.content !is XoContent.LoadingContent) {

            // Unlike addEndBlock the loop does not stop at the first match, so the block is
            // removed from every content page that carries one.
            for (i in doc.pageList.lastIndex downTo 0) {
                val page = doc.pageList[i]
                if (page.type == PageType.CONTENT && page.block != null) {
                    doc.currentBlock = null
                    page.block = null
                }
            }

        }

        val plans = docManager.docList.toMutableList()
        docManager.setDocList(curIndex, PageAction.REFRESH, plans)
    }

    override fun turnNextPage(animate: Boolean) {
        panel.turnNextPage(animate)
    }

    override fun turnPrePage(animate: Boolean) {
        panel.turnPrePage(animate)
    }

    override fun goToParagraph(paragraphIndex: Int) {
        panel.goToParagraph(paragraphIndex)
    }

    /**
     * Maps the percentage onto the current document's page list only, not across loaded documents.
     */
    override fun goToPercent(percent: Int) {
        val curIndex = panel.currentIndex ?: return
        val doc = docManager.findDoc(curIndex.fid) ?: return

        if (doc.pageList.size == 0) return

        // For 200 pages, 37 gives 74; 100 gives 200, which is clamped to 199, and a negative
        // percent is clamped to 0.
        var targetIndex = (doc.pageList.size * percent / 100f).toInt()
        targetIndex = min(doc.pageList.size - 1, max(0, targetIndex))

        val targetPage = PageIndex(doc.file.fid, targetIndex, 0f)

        panel.setCurrentIndex(targetPage, PageAction.JUMP)
    }

    override fun getFirstParagraphInScreen(): ParagraphInfo? {
        val curPageIndex = panel.currentIndex ?: return null
        val curPage = docManager.pageAt(curPageIndex) ?: return null

        var firstParagraph: ParagraphInfo? = null

        if (curPage.type == PageType.CONTENT) {
            // y is accumulated from the page spacing plus each line's total height; the first line
            // whose bottom lies past the scroll offset gives the paragraph.
            var mCursorY = curPage.spacing
            for (line in curPage.lines) {
                line as XoLine
                // Lines without a paragraph are skipped before the cursor advances, so their
                // height is not added to mCursorY.
                val paragraph = line.paragraph ?: continue

                val bottom = line.topSpace + mCursorY + line.contentHeight
                if (bottom > curPageIndex.offset) {
                    firstParagraph = ParagraphInfo(
                        curPage.parent.file.fid,
                        paragraph.pIndex
                    )
                    break
                }
                mCursorY += line.totalHeight
            }
        }

        // Fallback: search forward through the pages of all documents, starting at the current
        // page, for the first content page that has a line with lineIndex 0.
        if (firstParagraph == null) {
            val pages = mutableListOf<Page2>()
            docManager.docList.onEach {
                pages.addAll(it.pageList)
            }

            val firstParagraphIndex = pages.indexOf(curPage)
            // If the current page is not in any document's list, the result is null.
            if (firstParagraphIndex == -1) return firstParagraph

            for (i in firstParagraphIndex until pages.size) {
                val page = pages[i]
                if (page.type != PageType.CONTENT) continue

                val paragraph =
                    page.lines.firstOrNull { (it as XoLine).lineIndex == 0 }?.paragraph

                val paragraphIndex = paragraph?.pIndex ?: -1
                if (paragraphIndex == -1) continue

                firstParagraph = ParagraphInfo(page.parent.file.fid, paragraphIndex)

                break
            }
            return firstParagraph
        }
        return firstParagraph
    }

    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> {
        return panel.getBlockViewInCurrentScreen()
    }

    override fun getBlockViewInPreScreen(): List<BaseBlockView> {
        return panel.getBlockViewInPreScreen()
    }

    override fun getBlockViewInNextScreen(): List<BaseBlockView> {
        return panel.getBlockViewInNextScreen()
    }

    override fun isTtsMode(): Boolean {
        return docManager.ttsMode
    }

    override fun startTtsMode(fid: String) {
        var curIndex = panel.currentIndex
        if (curIndex == null) {
            Logger.warn("DocManager startTtsMode break, currentIndex is null")
            return
        }

        // TTS mode is switched on even if no document with this fid is found.
        docManager.ttsMode = true

        // When another document is on screen, reading starts at page 0 of the requested one.
        if (curIndex.fid != fid) {
            curIndex = PageIndex(fid, 0, 0f)
        }

        val curDoc = docManager.findDoc(fid)
        if (curDoc != null) {
            // The document list is narrowed to just this document while TTS is active.
            val plans = mutableListOf<PagedDocument>()
            plans.add(curDoc)

            docManager.setDocList(curIndex, PageAction.REFRESH, plans)
        }

        panel.enableTextSectionSync(true)
    }

    override fun stopTtsMode() {
        docManager.ttsMode = false

        // The section is cleared on every document, and an empty fid with a null section clears
        // the panel's highlight.
        docManager.docList.forEach {
            it.textSection = null
        }

        panel.syncTextSection("", null)
    }

    override fun syncTextSection(fid: String, section: TextSection?) {
        // Only documents whose fid matches keep the section; every other document's section is
        // cleared.
        docManager.docList.forEach {
            if (TextUtils.equals(it.file.fid, fid)) {
                it.textSection = section
            } else {
                it.textSection = null
            }
        }

        panel.syncTextSection(fid, section)
    }

    override fun checkCurrentPageContainsTextSection(section: TextSection): Boolean {
        return panel.checkTextSectionSync(section)
    }

    override fun getTextSectionList(fid: String): List<TextSection>? {
        val curDoc = docManager.findDoc(fid) ?: return null

        val sections = mutableListOf<TextSection>()

        // Builds one section per paragraph; a paragraph is looked up by its pIndex rather than by
        // loop position, and one whose pIndex falls outside the list is skipped.
        for (paragraph in curDoc.paragraphList) {
            val pIndex = paragraph.pIndex

            val item: TextSection? =
                if (pIndex < 0 || pIndex >= curDoc.paragraphList.size) null else {
                    TextSection(curDoc.file.fid, pIndex).apply {
                        val sb = StringBuilder()
                        val p = curDoc.paragraphList[pIndex]
                        // Text is gathered from chars in the range from startCharIndex to
                        // startCharIndex plus charSize, skipping indexes that have no char.
                        for (i in p.startCharIndex until (p.startCharIndex + p.charSize)) {
                            val char = curDoc.chars.getOrNull(i)
                            if (char != null) {
                                sb.append(char.charArray)
                            }
                        }
                        text = sb.toString()
                        begin = p.startCharIndex
                        // end is inclusive; for example start 100 and size 20 give begin 100 and
                        // end 119.
                        end = p.startCharIndex + p.charSize - 1
                    }
                }

            item?.run {
                sections.add(this)
            }
        }

        return sections
    }

    override fun getPdfListener(): IPdfListener? {
        // Null unless the PDF panel is the visible one.
        return (panel as? ReaderPdfPanel)?.pdfListener
    }

    override fun setPdfListener(listener: IPdfListener?) {
        (panel as? ReaderPdfPanel)?.pdfListener = listener
        // Stored even when a text panel is visible, so setAnimType can hand it to the PDF panel
        // later.
        pdfListener = listener
    }

    override fun getPdfApiCallback(): IPdfApiCallback? {
        // The PDF panel itself acts as the callback, and only while it is visible.
        return panel as? ReaderPdfPanel
    }

}
