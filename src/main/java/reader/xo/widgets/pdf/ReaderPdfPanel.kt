/*
 * Shows a PDF in one of two document views stacked in a ConstraintLayout: a vertical scrolling
 * view and a horizontal one, with top and bottom status bars between them and the panel edges.
 * Whichever view is visible acts as pdfDocView, and both share one PDFPanelVM that holds the open
 * MuPDF Document, the page count and the content. openDocument must run first; touches stay
 * blocked until its first page load finishes. Most text-reading ReaderPanel calls are passed
 * straight to a ReaderPaneImpl.
 */
package reader.xo.widgets.pdf

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.artifex.mupdf.fitz.Document

import kotlinx.coroutines.launch

import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.base.XoContent
import reader.xo.block.BaseBlockView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.book.core.PageIndex
import reader.xo.widgets.BottomStatusView
import reader.xo.widgets.ReaderPanel
import reader.xo.widgets.TopStatusView

class ReaderPdfPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), IPdfApiCallback, ReaderPanel {
    /**
     * Becomes true only after the first page load in openDocument has joined. Nothing here sets it
     * back to false, and a failed open leaves it false.
     */
    private var isOpenDocumentEnd = false
    var pdfListener: IPdfListener? = null
    private val paneImpl = ReaderPaneImpl()
    private val TAG = "ReaderPdfPanel"
    /**
     * Created with this panel and passed to both document views, so the document, page count and
     * animType set on it are seen by both views.
     */
    private val modeVM = PDFPanelVM(this)
    /**
     * Only verDocView's visibility is checked, so GONE or INVISIBLE both select horDocView. Views
     * start VISIBLE, so until setAnimType hides one of them this returns verDocView.
     */
    private val pdfDocView: ReaderPdfDocViewBase
        get() {
            return if (verDocView.visibility == View.VISIBLE) {
                verDocView
            } else {
                horDocView
            }
        }
    /**
     * Each lazy view gets a generated id on first access, and the constraints set in init read
     * those ids.
     */
    private val verDocView: ReaderPdfVerDocView by lazy {
        ReaderPdfVerDocView(modeVM, context).apply {
            id = View.generateViewId()
        }
    }

    private val horDocView: ReaderPdfHorDocView by lazy {
        ReaderPdfHorDocView(modeVM, context).apply {
            id = View.generateViewId()
        }
    }
    val bottomStatusView: BottomStatusView by lazy {
        BottomStatusView(context).apply {
            id = View.generateViewId()
        }
    }
    private val topStatusView: TopStatusView by lazy {
        TopStatusView(context).apply {
            id = View.generateViewId()
        }
    }

    init {
        id = View.generateViewId()
        // Both document views get the same margins; the status bars start anchored to horDocView
        // and setAnimType moves them to whichever view is visible.
        addView(horDocView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            topMargin = ReaderConfigs.paddingTop
            bottomMargin = ReaderConfigs.paddingBottom
        })
        addView(verDocView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            topMargin = ReaderConfigs.paddingTop
            bottomMargin = ReaderConfigs.paddingBottom
        })
        addView(topStatusView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ReaderConfigs.topStatusHeight).apply {
            bottomMargin = ReaderConfigs.topStatusSpacing
            bottomToTop = horDocView.id
        })
        addView(bottomStatusView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ReaderConfigs.bottomStatusHeight).apply {
            topMargin = ReaderConfigs.bottomStatusSpacing
            topToBottom = horDocView.id
        })
    }

    override fun checkTextSectionSync(section: TextSection?): Boolean {
        return paneImpl.checkTextSectionSync(section)
    }

    override fun enableTextSectionSync(enable: Boolean) {
        paneImpl.enableTextSectionSync(enable)
    }

    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> {
        return paneImpl.getBlockViewInCurrentScreen()
    }

    override fun getBlockViewInNextScreen(): List<BaseBlockView> {
        return paneImpl.getBlockViewInNextScreen()
    }

    override fun getBlockViewInPreScreen(): List<BaseBlockView> {
        return paneImpl.getBlockViewInPreScreen()
    }

    override fun getCurrentIndex(): PageIndex? {
        return paneImpl.getCurrentIndex()
    }

    override fun getCurrentPageInfo(): List<PageInfo>? {
        return paneImpl.getCurrentPageInfo()
    }

    /**
     * Reads the index from the visible view only, so after a mode switch it reflects the view that
     * was just reloaded.
     */
    override fun getPdfCurInfo(): PDFIndex? {
        return pdfDocView.curPageIndex
    }

    override fun getPdfThumbnail(pageIndex: Int, targetWidth: Int, targetHeight: Int): ByteArray? {
        return modeVM.generatePdfThumbnail(pageIndex, targetWidth, targetHeight)
    }

    override fun goToParagraph(paragraphIndex: Int) {
        paneImpl.goToParagraph(paragraphIndex)
    }

    /**
     * The view model is destroyed whenever the panel leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        modeVM.destroy()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Swallow all touches until the document has been opened and its first page loaded
        if (isOpenDocumentEnd) {
            return super.onInterceptTouchEvent(ev)
        }
        return true
    }

    /**
     * Returns at once, because the work runs as a coroutine on the view model's mainScope. Any
     * exception, including one from the page load, is reported to modeVM.pdfListener as
     * PDFException code 1, not to this panel's pdfListener field.
     */
    fun openDocument(pdfContent: XoContent.PdfContent) {
        modeVM.mainScope.launch {
            try {
                modeVM.document = Document.openDocument(pdfContent.filePath);
                // If openDocument left document null, the page count falls back to 0.
                modeVM.countPages = modeVM.document?.countPages() ?: 0
                modeVM.pdfContent = pdfContent
                modeVM.space = pdfContent.space
                topStatusView.setPdfInfo(pdfContent.bookName)
                // Loads into whichever view is visible at this moment, at the stored page index
                // and position.
                val j = pdfDocView.loadPage(PDFIndex(pdfContent.index, pdfContent.pos))
                // Waiting on the load job means touches are unblocked only after the first page
                // has finished loading.
                j.join()
                isOpenDocumentEnd = true
            } catch (e: Exception) {
                modeVM.pdfListener?.onError(PDFException(1, "openDocument", e))
            }
        }
    }

    override fun resetSafeArea() {
        paneImpl.resetSafeArea()
    }

    /**
     * Switching modes reads the current position, flips visibility, re-anchors the status bars and
     * reloads the same position in the newly visible view. Any other AnimType leaves visibility
     * unchanged, but the bars are still re-anchored and the page is reloaded.
     */
    override fun setAnimType(type: AnimType) {
        Log.d(TAG, "setAnimType: ")
        modeVM.animType = type
        // This must be read before visibility changes. For example, when switching from PDF_NONE
        // to PDF_SCROLL it comes from horDocView, and afterwards pdfDocView resolves to
        // verDocView.
        val oldIndex = pdfDocView.curPageIndex
        when (type) {
            AnimType.PDF_SCROLL -> {
                horDocView.visibility = GONE
                verDocView.visibility = VISIBLE
            }

            AnimType.PDF_NONE -> {
                horDocView.visibility = VISIBLE
                verDocView.visibility = GONE
            }

            else -> {}
        }
        // The layout params are assigned back so that the changed constraint is applied, keeping
        // the bars attached to the visible view.
        topStatusView.layoutParams = (topStatusView.layoutParams as LayoutParams).apply {
            bottomToTop = pdfDocView.id
        }
        bottomStatusView.layoutParams = (bottomStatusView.layoutParams as LayoutParams).apply {
            topToBottom = pdfDocView.id
        }

        // This is null when no page has been loaded yet, and then nothing is reloaded.
        oldIndex?.let {
            pdfDocView.loadPage(it);
        }
    }

    override fun setBottomStatusViewSize() {
        paneImpl.setBottomStatusViewSize()
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        paneImpl.setColorStyle(colorStyle)
    }

    override fun setCurrentIndex(index: PageIndex?, action: PageAction) {
        paneImpl.setCurrentIndex(index, action)
    }

    override fun setFontSize(fontSize: Int) {
        paneImpl.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        paneImpl.setLayoutStyle(layoutStyle)
    }

    /**
     * Loads into the currently visible view, using only the page number.
     */
    override fun setPdfPageIndex(pageIndex: Int) {
        pdfDocView.loadPage(PDFIndex(pageIndex))
    }

    override fun setTopStatusViewSize() {
        paneImpl.setTopStatusViewSize()
    }

    override fun syncTextSection(fid: String, section: TextSection?) {
        paneImpl.syncTextSection(fid, section)
    }

    override fun turnNextPage(withSmooth: Boolean) {
        paneImpl.turnNextPage(withSmooth)
    }

    override fun turnPrePage(withSmooth: Boolean) {
        paneImpl.turnPrePage(withSmooth)
    }

    override fun turnToPage(pageInfo: PageInfo) {
        paneImpl.turnToPage(pageInfo)
    }
}
