/*
 * Hosts a vertically scrolling document view between a top and a bottom status bar, and passes
 * most reader-panel and refresh calls straight to that document view. The constructor creates the
 * document view and hooks its resetStatusBlock callback to resetStatus, so each page list the view
 * reports updates both status bars from its first page. The status bars are created once, on the
 * first setCurrentIndex call, and pick up any color style set before then. The panel draws its own
 * background, using the configured bitmap when one exists and the color style otherwise.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import common.xo.log.XoLog
import reader.book.core.DocManager
import reader.book.core.Page2
import reader.book.core.PageIndex
import reader.xo.R
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.base.story.IReaderRefresh
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.BaseBlockView
import reader.xo.block.StatusBlockView
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs

class ReaderVerticalPanel : ConstraintLayout, ReaderPanel, IReaderRefresh {

    /**
     * Reused by onDraw to hold the full panel bounds on every frame.
     */
    private val bgRect: Rect = Rect()

    val docManager: DocManager

    private val scrollDocView: ReaderVerticalDocView

    private var topStatusView: StatusBlockView? = null
    private var bottomStatusView: StatusBlockView? = null
    /**
     * Guards initStatusView so repeated setCurrentIndex calls never add a second pair of status
     * views.
     */
    private var isStatusViewInit = false

    private var bgDrawable: Drawable? = null
    private var mColorStyle: ColorStyle? = null


    constructor(docManager: DocManager, context: Context) : this(docManager, context, null)

    constructor(
        docManager: DocManager, context: Context, attr: AttributeSet? = null
    ) : super(context, attr) {
        this.docManager = docManager
        scrollDocView = ReaderVerticalDocView(docManager, context)
        // A ViewGroup skips onDraw by default; without this call the background bitmap or color
        // would never be painted.
        setWillNotDraw(false)

        // Both ids must be set before getDocViewParams runs, because its constraints point at this
        // panel's id and the status bars anchor to R.id.readerScrollView.
        id = R.id.readerPanelVertical
        scrollDocView.id = R.id.readerScrollView

        scrollDocView.resetStatusBlock = ::resetStatus
        addView(scrollDocView, getDocViewParams())

        // Only clicks that no child consumes reach this listener; nothing happens if the reader
        // has no callback.
        setOnClickListener {
            docManager.reader.callback?.onMenuAreaClick()
        }
    }

    /**
     * MATCH_CONSTRAINT makes the size come from the four edge constraints, so the doc view fills
     * the panel minus paddingTop and paddingBottom.
     */
    private fun getDocViewParams(): LayoutParams {
        val params = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT)
        params.topToTop = id
        params.leftToLeft = id
        params.rightToRight = id
        params.bottomToBottom = id
        params.topMargin = ReaderConfigs.paddingTop
        params.bottomMargin = ReaderConfigs.paddingBottom
        return params
    }

    /**
     * The bar hangs above the doc view: with paddingTop 80, topStatusSpacing 10 and
     * topStatusHeight 40, its bottom edge sits at y 70 and its top at y 30.
     */
    private fun getTopStatusViewParams(): LayoutParams {
        val params = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT, ReaderConfigs.topStatusHeight
        )
        params.bottomToTop = R.id.readerScrollView
        params.leftToLeft = id
        params.rightToRight = id
        params.bottomMargin = ReaderConfigs.topStatusSpacing
        return params
    }

    /**
     * Mirror of the top bar: its top edge is anchored topStatusSpacing's counterpart,
     * bottomStatusSpacing, below the doc view's bottom.
     */
    private fun getBottomStatusViewParams(): LayoutParams {
        val params = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT, ReaderConfigs.bottomStatusHeight
        )
        params.topToBottom = R.id.readerScrollView
        params.leftToLeft = id
        params.rightToRight = id
        params.topMargin = ReaderConfigs.bottomStatusSpacing
        return params
    }

    private fun initStatusView() {
        if (!isStatusViewInit) {
            // Fall back to the built-in status views when the provider supplies none
            topStatusView =
                docManager.reader.blockViewProvider?.createTopStatusView() ?: TopStatusView(context)
            topStatusView!!.id = R.id.readerTopStatusView
            addView(topStatusView, getTopStatusViewParams())

            bottomStatusView =
                docManager.reader.blockViewProvider?.createBottomStatusView()
                    ?: BottomStatusView(
                        context
                    )
            bottomStatusView!!.id = R.id.readerBottomStatusView
            addView(bottomStatusView, getBottomStatusViewParams())

            // Applies a color style that arrived through setColorStyle before the bars existed.
            mColorStyle?.let {
                topStatusView?.setColorStyle(it)
                bottomStatusView?.setColorStyle(it)
            }

            isStatusViewInit = true
        }
    }


    override fun enableTextSectionSync(enable: Boolean) {
        scrollDocView.textSectionSyncEnable = enable
    }

    /**
     * Rebuilding the params re-reads the current config sizes; resetSafeArea then re-reads the doc
     * view's paddings too.
     */
    override fun setBottomStatusViewSize() {
        bottomStatusView?.layoutParams = getBottomStatusViewParams()
        resetSafeArea()
    }

    override fun setTopStatusViewSize() {
        topStatusView?.layoutParams = getTopStatusViewParams()
        resetSafeArea()
    }

    override fun setCurrentIndex(index: PageIndex?, action: PageAction) {
        // Creates the status bars before the doc view moves, so resetStatus has views to update.
        initStatusView()
        scrollDocView.setCurrent(index, action)
    }

    override fun getCurrentIndex(): PageIndex? {
        return scrollDocView.currentIndex
    }

    override fun setFontSize(fontSize: Int) {
        scrollDocView.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        scrollDocView.setLayoutStyle(layoutStyle)
    }

    override fun setAnimType(animType: AnimType) {
        scrollDocView.setAnimType(animType)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A configured bitmap wins and is scaled to the whole panel; the color is only the
        // fallback.
        val bitmap = ReaderConfigs.getBgBitmap(context)
        if (bitmap != null) {
            bgRect.set(0, 0, width, height)
            canvas.drawBitmap(bitmap, null, bgRect, null)
        } else {
            mColorStyle?.run {
                canvas.drawColor(bgColor)
            }
        }
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        // Setting an equal style does nothing; bars not yet created get the style later in
        // initStatusView.
        if (mColorStyle != colorStyle) {
            bgDrawable = null
            mColorStyle = colorStyle
            topStatusView?.setColorStyle(colorStyle)
            bottomStatusView?.setColorStyle(colorStyle)
            scrollDocView.setColorStyle(colorStyle)

            invalidate()
        }
    }

    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> {
        return scrollDocView.subBlockView
    }

    /**
     * Always empty here; only the doc view's current sub block views are reported.
     */
    override fun getBlockViewInPreScreen(): List<BaseBlockView> {
        return emptyList()
    }

    override fun getBlockViewInNextScreen(): List<BaseBlockView> {
        return emptyList()
    }

    override fun getCurrentPageInfo(): List<PageInfo> {
        return scrollDocView.pageInfo
    }

    override fun turnToPage(pageInfo: PageInfo) {
        // Returns without scrolling when the document or the page position cannot be found.
        val doc = docManager.findDoc(pageInfo.fid) ?: return
        val pagePosition = doc.findPagePosition(pageInfo)
        if (pagePosition != null) {
            scrollDocView.turnPage(pagePosition)
        }
    }

    override fun turnNextPage(isAnim: Boolean) {
        scrollDocView.turnNextPage(isAnim)
    }

    override fun turnPrePage(isAnim: Boolean) {
        scrollDocView.turnPrePage(isAnim)
    }

    override fun goToParagraph(pgIndex: Int) {
        // Needs a current index to know which document the paragraph belongs to; otherwise nothing
        // happens.
        val fid = currentIndex?.fid ?: return
        val doc = docManager.findDoc(fid) ?: return
        val pagePosition = doc.pagePositionForParagraph(pgIndex)
        scrollDocView.animToPageIndex(pagePosition)
    }


    override fun isExtRefreshViewExist(addEnum: RefreshAddEnum): Boolean {
        return scrollDocView.isExtRefreshViewExist(addEnum)
    }

    override fun addExtRefreshView(
        addEnum: RefreshAddEnum,
        refreshView: StoryRefreshView,
        width: Int,
        height: Int
    ) {
        scrollDocView.addExtRefreshView(addEnum, refreshView, width, height)
    }

    override fun removeExtRefreshView(addEnum: RefreshAddEnum) {
        scrollDocView.removeExtRefreshView(addEnum)
    }

    override fun resetSafeArea() {
        XoLog.d("ReaderPanelVertical resetSafeArea")
        // Re-applying the params picks up changed paddingTop and paddingBottom values.
        scrollDocView.layoutParams = getDocViewParams()
    }

    private fun resetStatus(pages: List<Page2>) {
        // Only the first visible page drives the status bars; an empty list gives null info and
        // hides both.
        val page = pages.firstOrNull()
        val pageInfo = page?.toPageInfo()
        topStatusView?.setStatusInfo(pageInfo, true)
        bottomStatusView?.setStatusInfo(pageInfo, true)

        if (page != null) {
            val fileInfo = page.parent.file
            // INVISIBLE keeps the bars' space in the layout, and each bar follows its own flag
            // from the page's file.
            topStatusView?.visibility =
                if (fileInfo.showTopStatus) View.VISIBLE else View.INVISIBLE
            bottomStatusView?.visibility =
                if (fileInfo.showBottomStatus) View.VISIBLE else View.INVISIBLE
        } else {
            topStatusView?.visibility = View.INVISIBLE
            bottomStatusView?.visibility = View.INVISIBLE
        }
    }

    override fun syncTextSection(fid: String, textSection: TextSection?) {
        scrollDocView.syncTextSection(fid, textSection)
    }

    override fun checkTextSectionSync(textSection: TextSection?): Boolean {
        return scrollDocView.checkTextSectionSync(textSection)
    }


}
