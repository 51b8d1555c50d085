/*
 * Shows a PDF as one vertical strip of rendered page bitmaps, positioned in document coordinates
 * and scrolled by moving mViewOffset. loadPage rebuilds a window of up to five laid-out pages
 * around the requested one, with that page's rect starting at y 0, earlier pages at negative tops
 * and later pages below it. Drags and flings feed onTouchScroll, which clamps the offset to the
 * window's extent and redraws. When the most visible page changes, the page is reported and
 * preLoadPage extends the window in the scroll direction on a copy, then swaps the copy in.
 * Bitmaps dropped from the window go to usedBitmapList for reuse and are all recycled on detach.
 */
package reader.xo.widgets.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.util.AttributeSet
import android.widget.Scroller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.PageAction
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * modelVM supplies the page count, the gap between pages, bitmap creation and page layout, as well
 * as the listener and the coroutine scope used here.
 */
@SuppressLint("ViewConstructor")
class ReaderPdfVerDocView(
    val modelVM: PDFPanelVM,
    context: Context,
    attrs: AttributeSet? = null
) : ReaderPdfDocViewBase(context, attrs) {

    // -1: none, 0: reached the first page, 1: reached the last page
    private var markNoMorePageState = -1
    /**
     * Last page index reported to modelVM; starting at -1 makes the first computed page count as a
     * change.
     */
    private var tmpOldCurPageIndex = -1

    init {
        // A view that will not draw skips onDraw, and all page rendering happens in onDraw.
        setWillNotDraw(false)
    }

    /**
     * Redraws on every call, but only updates pdfIndex, notifies the listener and starts a preload
     * when the most visible page differs from the last one reported.
     */
    private fun canvasInvalidate(pageAction: PageAction) {
        val curPageIndex = getCurPageIndex()
        if (curPageIndex != null){
            if (tmpOldCurPageIndex != curPageIndex.index) {
                tmpOldCurPageIndex = curPageIndex.index
                modelVM.pdfIndex = curPageIndex.index
                modelVM.pdfListener?.onPageShow(curPageIndex)
                preLoadPage(pageAction)
            }
        }
        invalidate()
    }

    /**
     * Pool growth is driven by the index lookup throwing: with a pool of 2 and a list of 5,
     * positions 0 and 1 add nothing and positions 2, 3 and 4 each add their bitmap, so the pool
     * ends at 5.
     */
    internal fun clearRecycle(list: MutableList<XoPDFPage>) {
        for ((sIdx, item) in list.withIndex()) {
            try {
                usedBitmapList[sIdx]
            } catch (e: Throwable) {
                usedBitmapList.add(item.bitmap)
            }
        }
        list.clear()
    }



    /**
     * Refreshes canvasRect from the current offset first, so the filter matches what onDraw is
     * about to paint.
     */
    private fun convertScreenRangeXoPageList(): MutableList<XoPDFPage> {
        updateCanvasRect()
        val listVisible = mutableListOf<XoPDFPage>()
        xoPDFPageList.forEach {
            if (canvasRect.intersects(
                    it.pageRect.left,
                    it.pageRect.top,
                    it.pageRect.right,
                    it.pageRect.bottom
                )
            ) {
                listVisible.add(it)
            }
        }
        return listVisible
    }

    /**
     * Appends pages index+1 and index+2 below the list's last rect, skipping any that are already
     * present or beyond countPages. The list must be non-empty and sorted by position. Once it
     * holds five pages, the top page is dropped and its bitmap is reused.
     */
    internal fun drawNextPage(index: Int, list: MutableList<XoPDFPage>) {
        if (list.last().index < modelVM.countPages) {
            for (i in index + 1..index + 2) {
                if (i < modelVM.countPages) {
                    list.find { it.index == i } ?: run {
                        // Reuse the bitmap of the page farthest behind when the window is full
                        val xoPage = if (list.size >= 5) {
                            XoPDFPage(i, list.removeFirst().bitmap)
                        } else {
                            XoPDFPage(i, usedBitmapList.removeLastOrNull() ?: modelVM.createBitmap())
                        }
                        modelVM.layoutPage(xoPage)
                        updatePageRect(xoPage, PageAction.FORWARD, list)
                        list.add(xoPage)
                    }
                }
            }
        }
    }

    /**
     * Mirror of drawNextPage: it prepends index-1 and then index-2 above the first rect. At five
     * pages, the bottom page is dropped and its bitmap is reused.
     */
    internal fun drawPrePage(index: Int, list: MutableList<XoPDFPage>) {
        if (list.first().index > 0) {
            for (i in index - 1 downTo index - 2) {
                if (i >= 0) {
                    list.find { it.index == i } ?: run {
                        // Reuse the bitmap of the page farthest ahead when the window is full
                        val xoPage = if (list.size >= 5) {
                            XoPDFPage(i, list.removeLast().bitmap)
                        } else {
                            XoPDFPage(i, usedBitmapList.removeLastOrNull() ?: modelVM.createBitmap())
                        }
                        modelVM.layoutPage(xoPage)
                        updatePageRect(xoPage, PageAction.BACKWARD, list)
                        list.add(0, xoPage)
                    }
                }
            }
        }
    }

    /**
     * Tells the listener about an edge only if the last clamp actually hit one; true means the
     * last page.
     */
    private fun onScrollEnd(event: MotionEvent) {
        if (markNoMorePageState != -1) {
            modelVM.pdfListener?.onNoMorePage(markNoMorePageState == 1)
        }
    }

    /**
     * A positive distance moves further down the document, so its sign also picks the preload
     * direction.
     */
    private fun onTouchScroll(distance: Float) {
        mViewOffset += distance
        updateViewOffsetRange()
        canvasInvalidate(if (distance < 0) PageAction.BACKWARD else PageAction.FORWARD)
    }

    /**
     * For example, an offset of 120.7 with a height of 800 gives rows 120 to 920.
     */
    private fun updateCanvasRect() {
        val top = floor(mViewOffset).toInt()
        canvasRect.set(0, top, viewWidth, viewHeight + top)
    }

    /**
     * The gap is placed differently by direction. With a height of 1000, a gap of 20 and the first
     * top at 0, a backward page gets -1020 to -20, leaving the gap below it outside its rect. With
     * the last bottom at 1020, a forward page gets 1020 to 2040, with the gap inside its rect.
     */
    private fun updatePageRect(
        xoPage: XoPDFPage,
        pageAction: PageAction,
        list: MutableList<XoPDFPage>
    ) {
        xoPage.pageRect.apply {
            when (pageAction) {
                PageAction.BACKWARD -> {
                    top = list.first().pageRect.top - xoPage.bitmapHeight - modelVM.space
                    bottom = top + xoPage.bitmapHeight
                }

                else -> {
                    top = list.last().pageRect.bottom
                    bottom = top + xoPage.bitmapHeight + modelVM.space
                }
            }
        }
    }

    /**
     * Clamps the offset to the window's top and bottom and records which edge was hit, stopping
     * any fling there. For example, with the last bottom at 3060, a height of 800 and an offset of
     * 2300, the offset becomes 2260 and the state becomes 1. The list must be non-empty.
     */
    internal fun updateViewOffsetRange() {
        if (mViewOffset < xoPDFPageList.first().pageRect.top) {
            markNoMorePageState = 0
            mScroller.forceFinished(true)
            mViewOffset = xoPDFPageList.first().pageRect.top.toFloat()
        } else if (mViewOffset + viewHeight > xoPDFPageList.last().pageRect.bottom) {
            markNoMorePageState = 1
            mScroller.forceFinished(true)
            mViewOffset = xoPDFPageList.last().pageRect.bottom + 0f - viewHeight
        } else {
            markNoMorePageState = -1
        }
    }

    /**
     * The fling runs in its own coordinates starting at 0, so only the change since the previous
     * frame is applied. onTouchScroll invalidates, which brings the next computeScroll.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (mScroller.computeScrollOffset()) {
            val newCurr = mScroller.currY.toFloat()
            onTouchScroll(newCurr - mOldFlingCurrY)
            mOldFlingCurrY = newCurr
        }
    }

    /**
     * The score is the share of a page's own height that is on screen. With the canvas at 0 to 800
     * and a page at 0 to 1020, the score is about 0.78. Strict greater-than lets the earlier page
     * in the list win ties. The returned offset is relative to the page top, which is the form
     * loadPage takes back.
     */
    override fun getCurPageIndex(): PDFIndex? {
        var pdfIndex: PDFIndex? = null
        var tmpArea = 0f
        updateCanvasRect()
        // The page with the largest visible fraction is the current one
        xoPDFPageList.forEach {
            if (canvasRect.intersects(
                    it.pageRect.left,
                    it.pageRect.top,
                    it.pageRect.right,
                    it.pageRect.bottom
                )
            ) {
                val newArea =
                    (min(canvasRect.bottom, it.pageRect.bottom) - max(
                        canvasRect.top,
                        it.pageRect.top
                    )).toFloat() / it.pageRect.height()
                if (newArea > tmpArea) {
                    pdfIndex = PDFIndex(it.index, mViewOffset - it.pageRect.top)
                    tmpArea = newArea
                }
            }
        }
        return pdfIndex
    }

    private var mPreLoadPageJob: Job? = null
    /**
     * The preload is cancelled and awaited first so it cannot swap in a list built from the old
     * window. initLoading suppresses drawing and touch until the new window is built. Next pages
     * are laid out before previous ones, because drawPrePage relies on first() being set.
     */
    override fun loadPage(pageIndex: PDFIndex): Job {
        return modelVM.mainScope.launch {
            mPreLoadPageJob?.cancelAndJoin()
            initLoading = true
            mScroller.forceFinished(true)
            modelVM.pdfListener?.loadStart()
            withContext(Dispatchers.IO) {
                clearRecycle(xoPDFPageList)
                mViewOffset = pageIndex.offset
                val xoPage = XoPDFPage(
                    pageIndex.index,
                    usedBitmapList.removeLastOrNull() ?: modelVM.createBitmap()
                )
                xoPDFPageList.add(xoPage)
                modelVM.layoutPage(xoPage)
                xoPage.pageRect.apply {
                    set(0, 0, xoPage.bitmapWidth, xoPage.bitmapHeight + modelVM.space)
                }
                drawNextPage(pageIndex.index, xoPDFPageList)
                drawPrePage(pageIndex.index, xoPDFPageList)
                updateViewOffsetRange()
            }
            modelVM.pdfIndex = pageIndex.index
            modelVM.pdfListener?.loadEnd()
            initLoading = false
            modelVM.pdfListener?.onPageShow(pageIndex)
            invalidate()
        }
    }

    /**
     * removeAll with a lambda that always returns true empties each list while recycling every
     * entry.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        usedBitmapList.removeAll {
            it.recycle()
            true
        }
        xoPDFPageList.removeAll {
            it.bitmapRecycle()
            true
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        mScroller.forceFinished(true)
        return true
    }

    /**
     * Translating by the negative offset maps document rows to screen rows, so each bitmap is
     * drawn at its page top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas != null && !initLoading) {
            canvas.translate(0f, -mViewOffset)
            convertScreenRangeXoPageList().forEach {
                if (!it.bitmap.isRecycled) {
                    canvas.drawBitmap(it.bitmap, 0f, it.pageRect.top.toFloat(), null)
                }
            }
        }
    }

    /**
     * The fling starts at 0 with negated velocity so currY grows in the scroll direction; the
     * ±10000 bounds only cap a single fling, and the real limits come from updateViewOffsetRange.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        mOldFlingCurrY = 0f
        mScroller.fling(0, 0, 0, -velocityY.toInt(), 0, 0, -10000, 10000)
        invalidate()
        return true
    }

    /**
     * Fling position seen on the previous computeScroll frame.
     */
    private var mOldFlingCurrY = 0f
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        onTouchScroll(distanceY)
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        modelVM.pdfListener?.onMenuAreaClick()
        return true
    }

    /**
     * Passes the view size to modelVM, whose layout uses it for pages laid out after this.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        modelVM.viewWidth = viewWidth
        modelVM.viewHeight = viewHeight
    }

    /**
     * Events are swallowed while the window is empty or loading, which also keeps first() and
     * last() from running on an empty list. On lift, edge state is reported before the gesture
     * handling in the base class.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (xoPDFPageList.isEmpty() || initLoading) return true
        event?.takeIf { it.action == MotionEvent.ACTION_UP }?.let { onScrollEnd(it) }
        return super.onTouchEvent(event)
    }

    /**
     * At most one preload runs at a time. It works on a copy off the main thread and replaces
     * xoPDFPageList only back on the main scope, so drawing never sees a half-edited list.
     */
    override fun preLoadPage(pageAction: PageAction) {
        if (mPreLoadPageJob?.isActive == true) return
        mPreLoadPageJob = modelVM.mainScope.launch {
            val list = xoPDFPageList.toMutableList()
            getCurPageIndex()?.let { curIndex ->
                withContext(Dispatchers.IO) {
                    when (pageAction) {
                        PageAction.BACKWARD -> {
                            drawPrePage(curIndex.index, list)
                        }

                        PageAction.FORWARD -> {
                            drawNextPage(curIndex.index, list)
                        }

                        else -> {
                            drawPrePage(curIndex.index, list)
                            drawNextPage(curIndex.index, list)
                        }
                    }
                }
                xoPDFPageList.clear()
                xoPDFPageList.addAll(list)
                // A request dropped while this ran is made again once it has ended.
                if (getCurPageIndex()?.index != curIndex.index) post { preLoadPage(pageAction) }
            }
        }
    }

    /**
     * Document y of the view's top edge, in the same coordinates as pageRect.
     */
    internal var mViewOffset = 0f
    private val mScroller = Scroller(context)
    internal val xoPDFPageList = mutableListOf<XoPDFPage>()
    /**
     * Pool of bitmaps taken from pages that left the window, reused before any new bitmap is
     * created.
     */
    internal val usedBitmapList = mutableListOf<Bitmap>()
}
