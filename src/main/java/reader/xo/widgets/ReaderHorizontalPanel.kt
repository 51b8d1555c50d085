/*
 * Hosts a horizontal, page-turning reader built on PageLayout with three ReaderHorizontalDocView
 * slots: currentPage, prePage and nextPage. setCurrentIndex binds the shown index and its
 * neighbours through DocManager and then reports the shown pages, while the style, font,
 * status-bar and safe-area setters are applied to all three slots alike. A PageListener set in the
 * constructor turns gestures and animation events into index changes, menu clicks and end-of-book
 * calls. syncTextSection follows a paragraph reported from outside, but only while
 * textSectionSyncEnable is on and no turn animation is running.
 */
package reader.xo.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import common.xo.log.Logger
import reader.book.core.DocManager
import reader.book.core.PageIndex
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.block.BaseBlockView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.widgets.page.PageLayout
import reader.xo.widgets.page.PageListener

@SuppressLint("ViewConstructor")
class ReaderHorizontalPanel : PageLayout<ReaderHorizontalDocView>,
    ReaderPanel {

    val docManager: DocManager

    constructor(docManager: DocManager, context: Context) : this(docManager, context, null)

    constructor(docManager: DocManager, context: Context, attrs: AttributeSet?)
            : super(context, attrs, { it: Context -> ReaderHorizontalDocView(docManager, it) }) {
        this.docManager = docManager
        // The listener is set here so that PageLayout's gesture and animation callbacks reach this
        // panel's slots, which PageLayout builds with the factory passed to super.
        pageListener = object : PageListener {
            override fun onNextPageCancel(next: Boolean) {
                // After a cancelled turn the same page stays in place, so the current document's
                // text section is checked again and sync resumes if its paragraph is still on
                // screen.
                getCurrentIndex()?.also { current ->
                    docManager.findDoc(current.fid)?.textSection?.also {
                        checkTextSectionSync(it)
                    }
                }
            }

            override fun onNextPageShow(next: Boolean) {
                val action = if (next) PageAction.BACKWARD else PageAction.FORWARD
                setCurrentIndex(currentPage.mainPageIndex, action)
            }

            override fun onTurnEndPage(next: Boolean) {
                // DocManager is told about the book's edge only when hasNext finds no bound index
                // in that direction; it gets the current page list and the inverted flag.
                if (!hasNext(next)) docManager.onTurnEnd((currentPage as ReaderHorizontalDocView).getPageList(), next.not())
            }

            override fun onPageAnimStart() {
                // While this is true, syncTextSection returns before moving the view, so a sync
                // cannot start a second turn during an animation.
                isAnimRunning = true
            }

            override fun onPageAnimEnd() {
                isAnimRunning = false
            }

            override fun onSingleTap(x: Int, y: Int) {
                // Taps on the left or right third turn the page; the middle third opens the menu
                if (x > (viewWidth * 2 / 3f) || x < (viewWidth / 3f)) {
                    // Turning by tap switches sync off so a later syncTextSection does not pull
                    // the view back; checkTextSectionSync switches it on again once the synced
                    // paragraph is on the current page.
                    textSectionSyncEnable = false
                    performClick(x, y)
                } else {
                    docManager.reader.callback?.onMenuAreaClick()
                }
            }

            override fun onLongTap(x: Int, y: Int) {}

            override fun onLongPressMove(startPageX: Int, startPageY: Int, x: Int, y: Int) {}

            override fun onLongPressMoveEnd(startPageX: Int, startPageY: Int, x: Int, y: Int) {}

        }
    }

    /**
     * The setter copies the flag into all three slots so they lay out the same number of pages per
     * screen.
     */
    var dualEnable: Boolean = false
        set(value) {
            field = value
            currentPage.dualEnable = value
            prePage.dualEnable = value
            nextPage.dualEnable = value
        }

    private var isAnimRunning = false

    /**
     * Starts as true; user taps, touch scrolling and enableTextSectionSync(false) clear it, and it
     * is set again whenever the current page is found to contain the synced paragraph.
     */
    private var textSectionSyncEnable: Boolean = true
        set(value) {
            field = value
            Logger.log("ReaderPanelHorizontal setTextSectionSyncEnable:${field}")
        }

    private fun invalidatePage() {
        nextPage.invalidatePage()
        prePage.invalidatePage()
        currentPage.invalidatePage()
    }

    override fun setAnimType(type: AnimType) {
        setAnimStyle(type)
        // Dual-page mode is tied to the animation type; any type other than DUAL switches it off.
        dualEnable = type == AnimType.DUAL
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        currentPage.setColorStyle(colorStyle)
        prePage.setColorStyle(colorStyle)
        nextPage.setColorStyle(colorStyle)
    }

    override fun setLayoutStyle(style: LayoutStyle) {
        currentPage.setLayoutStyle(style)
        prePage.setLayoutStyle(style)
        nextPage.setLayoutStyle(style)
    }

    override fun setFontSize(size: Int) {
        currentPage.setFontSize(size)
        prePage.setFontSize(size)
        nextPage.setFontSize(size)
    }

    override fun getCurrentIndex(): PageIndex? {
        return currentPage.mainPageIndex
    }

    override fun setCurrentIndex(index: PageIndex?, action: PageAction) {
        if (index != null) {
            // Resets the scroll offset in place, so the caller's PageIndex object is changed too.
            index.offset = 0f
            currentPage.bindData(index)

            var prePosition = docManager.previousIndex(index)
            val reader = ReaderConfigs
            // In dual mode a screen holds two pages, so the previous slot steps back twice; if the
            // second step finds nothing, the one-step index is kept. This reads
            // ReaderConfigs.dualEnable, not the panel's own dualEnable field.
            if (reader.dualEnable && prePosition != null) {
                docManager.previousIndex(prePosition)?.also {
                    prePosition = it
                }
            }
            prePage.bindData(prePosition)

            var nextPosition = docManager.nextIndex(index)
            // Likewise two steps ahead in dual mode; here a null second step leaves the next slot
            // bound to null.
            if (reader.dualEnable && nextPosition != null) {
                nextPosition = docManager.nextIndex(nextPosition)
            }
            nextPage.bindData(nextPosition)

            // Called only after all three slots are bound, so DocManager sees the pages now on
            // screen along with the action that caused the change.
            docManager.showPages((currentPage as ReaderHorizontalDocView).getPageList(), action)
        } else {
            // A null index clears every slot instead of keeping stale pages.
            currentPage.bindData(null)
            prePage.bindData(null)
            nextPage.bindData(null)
        }
    }

    override fun turnToPage(pageInfo: PageInfo) {
        docManager.findDoc(pageInfo.fid)?.also {
            it.findPagePosition(pageInfo)?.also { index: PageIndex ->
                setCurrentIndex(index, PageAction.REFRESH)
            }
        }
    }

    override fun syncTextSection(fid: String, textSection: TextSection?) {
        Logger.log("ReaderPanelHorizontal syncTextSection fid:$fid")
        invalidatePage()
        checkTextSectionSync(textSection)
        if (textSection != null
            && currentPage.containsParagraph(textSection.fid, textSection.paragraphIndex)
        ) {
            textSectionSyncEnable = true
        }
        // invalidatePage and the sync-flag update above still run during an animation; only the
        // page movement below is skipped.
        if (isAnimRunning) return
        if (textSectionSyncEnable && textSection != null) {
            val paragraphIndex = textSection.paragraphIndex
            val newPagePosition: PageIndex? = docManager.findDoc(textSection.fid)?.pagePositionForParagraph(paragraphIndex)
            val currentPageIndex: PageIndex? = getCurrentIndex()
            if (newPagePosition != null && currentPageIndex != null) {
                // The view moves only when the paragraph is off the current page: an animated turn
                // if the next slot holds it, otherwise a jump when its page index is higher than
                // the current one. If it is at a lower index, the view stays where it is.
                if (!currentPage.containsParagraph(fid, paragraphIndex)) {
                    if (nextPage.containsParagraph(fid, paragraphIndex)) {
                        turnNextPage(true)
                    } else if (newPagePosition.index > currentPageIndex.index) {
                        goToParagraph(paragraphIndex)
                    }
                }
            }
        }
    }

    override fun goToParagraph(index: Int) {
        getCurrentIndex()?.also { current ->
            docManager.findDoc(current.fid)?.also {
                val position = it.pagePositionForParagraph(index)
                // The jump always lands at the top of the paragraph's page, and it does nothing
                // when there is no current index or its document is not found.
                position.offset = 0f
                setCurrentIndex(position, PageAction.JUMP)
            }
        }
    }

    /**
     * Returns whether the current page shows the paragraph. A true result switches sync on, but a
     * false one never switches it off.
     */
    override fun checkTextSectionSync(textSection: TextSection?): Boolean {
        if (textSection == null) return false
        val pageInfoList = currentPage.containsParagraph(textSection.fid, textSection.paragraphIndex)
        if (pageInfoList) {
            textSectionSyncEnable = true
        }
        return pageInfoList
    }

    override fun setBottomStatusViewSize() {
        currentPage.setBottomStatusViewSize()
        prePage.setBottomStatusViewSize()
        nextPage.setBottomStatusViewSize()
    }

    override fun setTopStatusViewSize() {
        currentPage.setTopStatusViewSize()
        prePage.setTopStatusViewSize()
        nextPage.setTopStatusViewSize()
    }

    override fun resetSafeArea() {
        currentPage.resetSafeArea()
        prePage.resetSafeArea()
        nextPage.resetSafeArea()
    }

    override fun enableTextSectionSync(enable: Boolean) {
        textSectionSyncEnable = enable
    }

    override fun hasNext(next: Boolean): Boolean {
        // Reports whether the slot for the given direction has a bound index; onTurnEndPage uses a
        // false result as the book's edge.
        val page = if (next) prePage else nextPage
        return page.mainPageIndex != null
    }

    override fun getCurrentPageInfo(): List<PageInfo> {
        return (currentPage as ReaderHorizontalDocView).getPageInfo()
    }

    override fun getBlockViewInPreScreen(): List<BaseBlockView> {
        return (prePage as ReaderHorizontalDocView).getSubBlockView()
    }

    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> {
        return (currentPage as ReaderHorizontalDocView).getSubBlockView()
    }

    override fun getBlockViewInNextScreen(): List<BaseBlockView> {
        return (nextPage as ReaderHorizontalDocView).getSubBlockView()
    }

    override fun onUserTouchScroll() {
        // A manual scroll stops syncing until the synced paragraph is found on the current page
        // again.
        textSectionSyncEnable = false
    }

}
