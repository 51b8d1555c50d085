/*
 * A vertical reading panel built on a ConstraintLayout that hosts one ReaderScrollView for the
 * content. Once the first non-null page index arrives, it also adds a top and a bottom status
 * block above and below that view. Most ReaderPanel calls are forwarded to the scroll view or to
 * DocManager. Every load or block notification goes through setCurrentIndex, which builds the
 * status blocks lazily before moving the scroll view. The scroll view reports page changes back
 * through resetStatus, which refreshes the status text and shows or hides each block based on the
 * current document file's flags.
 */
package reader.xo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import reader.xo.R
import reader.xo.base.DocInfo
import reader.xo.base.TextSection
import reader.xo.base.XoLogger
import reader.xo.block.StatusBlockView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.core.DocManager
import reader.xo.core.PageIndex

class ReaderPanelVertical @JvmOverloads constructor(
    val docManager: DocManager,
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs
), ReaderPanel {

    /**
     * Page changes reported by the scroll view go to resetStatus. Until initStatusView has run,
     * the status fields are null and the safe calls there skip them.
     */
    private val scrollDocView = ReaderScrollView(docManager, context).apply {
        id = R.id.readerScrollView
        setResetStatusBlock { index: PageIndex? ->
            resetStatus(index)
        }
    }

    init {
        id = R.id.readerPanelVertical
        addView(scrollDocView, getContentViewParams())
        // Taps on the panel are passed to DocManager.onClickArea, and the click is also recorded
        // by the analytics helper.
        setOnClickListener {
            docManager.onClickArea()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * A size of 0 by 0 lets the constraints decide the size. The padding values are read fresh on
     * each call, so a rebuilt params object picks up config changes.
     */
    private fun getContentViewParams(): LayoutParams {
        return LayoutParams(0, 0).apply {
            f = id
            B = id
            Y = id
            td = id
            topMargin = ReaderConfigs.paddingTop
            bottomMargin = ReaderConfigs.paddingBottom
        }
    }

    fun resetSafeArea() {
        XoLogger.d("ReaderPanelVertical resetSafeArea")
        // Assigning a whole new params object makes the view lay out again with the current
        // padding. Editing the existing margins in place would not do this.
        scrollDocView.layoutParams = getContentViewParams() // 强制更新 margin
    }

    /**
     * The bottom block has a fixed height and is chained under the scroll view with a configured
     * gap, so the scroll view's id must already be set.
     */
    private fun getBottomViewParams(): LayoutParams {
        return LayoutParams(0, ReaderConfigs.bottomStatusHeight).apply {
            topToBottom = scrollDocView.id
            B = id
            Y = id
            topMargin = ReaderConfigs.bottomStatusSpacing
        }
    }

    /**
     * Mirrors the bottom block: the top block has a fixed height and sits above the scroll view
     * with its own configured gap.
     */
    private fun getTopViewParams(): LayoutParams {
        return LayoutParams(0, ReaderConfigs.topStatusHeight).apply {
            bottomToTop = scrollDocView.id
            B = id
            Y = id
            bottomMargin = ReaderConfigs.topStatusSpacing
        }
    }

    private var topStatusView: StatusBlockView? = null

    private var bottomStatusView: StatusBlockView? = null

    /**
     * Makes sure the two blocks are added only once. It is never cleared, so status views that
     * DocManager supplies later are not picked up.
     */
    private var isStatusViewInit = false

    private fun initStatusView(index: PageIndex?) {
        // A null index leaves the blocks unbuilt, and the first call with a real index creates
        // them.
        if (!isStatusViewInit && index != null) {
            // A view supplied by DocManager takes precedence over the built-in default. The same
            // local variable is then reused for the bottom lookup.
            var statusView = docManager.getTopStatusView()
            topStatusView = if (statusView != null) {
                statusView
            } else {
                TopStatusView(context)
            }
            addView(topStatusView, getTopViewParams())
            statusView = docManager.getBottomStatusView()
            bottomStatusView = if (statusView != null) {
                statusView
            } else {
                BottomStatusView(context)
            }
            addView(bottomStatusView, getBottomViewParams())
            isStatusViewInit = true
        }
    }

    /**
     * The status text is refreshed even when index is null, and then each block's visibility
     * follows its file flag. For example, a page whose file has showTopStatus false and
     * showBottomStatus true hides the top block. Because INVISIBLE is used, the hidden block keeps
     * its layout space.
     */
    internal fun resetStatus(index: PageIndex?) {
        val docInfo = docManager.getDocInfo(index)
        topStatusView?.setStatusInfo(docInfo, true)
        bottomStatusView?.setStatusInfo(docInfo, true)
        if (index != null) {
            docManager.getDocBlock(index)?.let { item ->
                val file = item.getDoc().getFile()
                topStatusView?.visibility = if (file.showTopStatus) View.VISIBLE else View.INVISIBLE
                bottomStatusView?.visibility = if (file.showBottomStatus) View.VISIBLE else View.INVISIBLE
            } ?: let {
                topStatusView?.visibility = View.INVISIBLE
                bottomStatusView?.visibility = View.INVISIBLE
            }
        } else {
            topStatusView?.visibility = View.INVISIBLE
            bottomStatusView?.visibility = View.INVISIBLE
        }
    }

    override fun checkCurrentPageContainsTextSection(section: TextSection): Boolean {
        return scrollDocView.checkCurrentPageContainsTextSection(section)
    }

    override fun enableTextSectionSync(enable: Boolean) {
        scrollDocView.setTextSectionSyncEnable(enable)
    }

    override fun getCurrentDocInfo(): DocInfo {
        return docManager.getDocInfo(scrollDocView.getCurrentPageIndex())
    }

    override fun getCurrentIndex(): PageIndex? {
        return scrollDocView.getCurrentPageIndex()
    }


    /**
     * The paragraph index is derived by DocManager from the page the scroll view currently
     * reports.
     */
    override fun getFirstParagraphIndexInScreen(): Int {
        return docManager.getFirstParagraphIndex(scrollDocView.getCurrentPageIndex())
    }

    /**
     * Stays within the current chapter: the paragraph number is mapped to a page of that chapter
     * and the scroll view animates there. Nothing happens if there is no current index or no
     * chapter for it.
     */
    override fun goToParagraph(index: Int) {
        getCurrentIndex()?.let { idx ->
            docManager.getChapterIndex(idx.getChapterId())?.let { chapter ->
                val pageIndex = chapter.getPageIndexByParagraph(index)
                scrollDocView.animToPageIndex(pageIndex)
            }
        }
    }

    /**
     * These notifications only re-apply the supplied current index; resIndex and isEnd are ignored
     * here.
     */
    override fun notifyEndBlockAdd(resIndex: PageIndex, index: PageIndex?) {
        setCurrentIndex(index)
    }

    override fun notifyEndBlockRemove(resIndex: PageIndex, index: PageIndex?) {
        setCurrentIndex(index)
    }

    override fun notifyPreLoadNextComplete(index: PageIndex?) {
        setCurrentIndex(index)
    }

    override fun notifyPreLoadPreComplete(index: PageIndex?) {
        setCurrentIndex(index)
    }

    override fun notifyExtBlockRemove(resIndex: PageIndex, currentIndex: PageIndex?) {
        setCurrentIndex(currentIndex)
    }

    override fun notifyEndLoadComplete(currentIndex: PageIndex?, isEnd: Boolean) {
        setCurrentIndex(currentIndex)
    }

    /**
     * The type is only logged and does not change scrolling.
     */
    override fun setAnimType(type: AnimType) {
        XoLogger.d("ReaderPanelVertical setAnimType type:$type")
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        // A background image takes precedence over bgColor. Colors reach the status blocks only if
        // they already exist, so blocks created later miss this style until the next call.
        colorStyle.bgImage?.let {
            setBackgroundResource(it)
        } ?: setBackgroundColor(colorStyle.bgColor)
        topStatusView?.setColorStyle(colorStyle)
        bottomStatusView?.setColorStyle(colorStyle)
        scrollDocView.setColorStyle(colorStyle)
    }

    override fun setCurrentIndex(index: PageIndex?) {
        // The status blocks are created before the scroll view moves, so that a resetStatus
        // callback from the move can reach them.
        initStatusView(index)
        scrollDocView.setCurrent(index)
    }

    override fun setFontSize(fontSize: Int) {
        scrollDocView.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        scrollDocView.setLayoutStyle(layoutStyle)
    }

    override fun syncTextSection(fid: String, section: TextSection) {
        scrollDocView.syncTextSection(fid, section)
    }

    override fun turnNextPage(anim: Boolean) {
        scrollDocView.turnNextPage(anim)
    }

    override fun turnPrePage(anim: Boolean) {
        scrollDocView.turnPrePage(anim)
    }
}
