/*
 * Shows one PDF page at a time in a horizontal page-flip view, using three page buffers: the
 * current page and one neighbour on each side. loadPage lays out the current page and both
 * neighbours on the IO dispatcher. It then reports the page to the listener and redraws. Swipes
 * and side taps rotate the three buffers so that a prepared neighbour becomes current, and
 * preLoadPage refills the buffer that went stale. initLoading and the active preload job block
 * page turns while buffers are being filled.
 */
package reader.xo.widgets.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.PageAction

//水平方向的文档阅读视图
@SuppressLint("ViewConstructor")
class ReaderPdfHorDocView(
    val modelVM: PDFPanelVM,
    context: Context,
    attrs: AttributeSet? = null
) : ReaderPdfDocViewBase(context, attrs) {

    private var downMotionEvent: MotionEvent? = null
    private var mPreLoadPageJob: Job? = null
    /**
     * Each of the three buffers owns a bitmap from modelVM.createBitmap, and onDetachedFromWindow
     * recycles all three.
     */
    internal var curXoPDFPage: XoPDFPage = XoPDFPage(0, modelVM.createBitmap())
    private var preXoPDFPage: XoPDFPage = XoPDFPage(0, modelVM.createBitmap())
    private var nextXoPDFPage: XoPDFPage = XoPDFPage(0, modelVM.createBitmap())

    init {
        setWillNotDraw(false)
    }

    override fun getCurPageIndex(): PDFIndex {
        return PDFIndex(curXoPDFPage.index)
    }

    //加载指定页面,
    override fun loadPage(pageIndex: PDFIndex): Job {
        return modelVM.mainScope.launch {
            initLoading = true
            modelVM.pdfListener?.loadStart()
            withContext(Dispatchers.IO) {
                //修改当前页码
                curXoPDFPage.index = pageIndex.index
                modelVM.layoutPage(curXoPDFPage)
                drawPrePage()
                drawNextPage()
            }
            // After withContext returns, the rest runs back on mainScope, so the listener
            // callbacks and invalidate follow the finished IO layout.
            modelVM.pdfIndex = pageIndex.index
            modelVM.pdfListener?.loadEnd()
            modelVM.pdfListener?.onPageShow(pageIndex)
            initLoading = false
            invalidate()
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        curXoPDFPage.bitmapRecycle()
        preXoPDFPage.bitmapRecycle()
        nextXoPDFPage.bitmapRecycle()
    }

    override fun preLoadPage(pageAction: PageAction) {
        // A request that arrives while a preload is still running is dropped, not queued; the
        // swipe handlers also refuse to turn pages during that time.
        mPreLoadPageJob?.let { job ->
            if (job.isActive) return
        }
        mPreLoadPageJob = modelVM.mainScope.launch {
            withContext(Dispatchers.IO) {
                when (pageAction) {
                    // After a backward rotation the next buffer already holds the old current
                    // page, so only the previous buffer needs a new layout.
                    PageAction.BACKWARD -> {
                        drawPrePage()
                    }
                    PageAction.FORWARD -> {
                        drawNextPage()
                    }
                    else -> {
                        drawPrePage()
                        drawNextPage()
                    }
                }
            }

        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (initLoading) return
        canvas?.let {
            //首先判断bitmap没有回收
            if (curXoPDFPage.bitmap.isRecycled) return

            // This centres the bitmap; with a 1080 px view and a 1000 px bitmap, left is 40.
            val left = (viewWidth - curXoPDFPage.bitmapWidth) / 2f
            val top = (viewHeight - curXoPDFPage.bitmapHeight) / 2f
            it.drawBitmap(curXoPDFPage.bitmap, left, top, null)
        }
    }

    fun drawNextPage() {
        // On the last page the next buffer is left with stale content; onSwipeRight checks the
        // same bound before using it.
        if (curXoPDFPage.index < modelVM.countPages - 1) {
            nextXoPDFPage.index = curXoPDFPage.index + 1
            modelVM.layoutPage(nextXoPDFPage)
        }
    }

    fun drawPrePage(){
        // On the first page the previous buffer is left untouched; onSwipeLeft refuses to turn
        // when the index is 0 or less.
        if (curXoPDFPage.index > 0) {
            preXoPDFPage.index = curXoPDFPage.index - 1
            modelVM.layoutPage(preXoPDFPage)
        }
    }

    // 视图大小改变
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This only stores the size; pages that are already laid out are not laid out again here.
        modelVM.viewWidth = viewWidth
        modelVM.viewHeight = viewHeight
    }

    /**
     * 处理滑动
     */
    private fun handleSwipe(downEvent: MotionEvent, upEvent: MotionEvent) {
        val diffX: Float = upEvent.x - downEvent.x
        val diffY: Float = upEvent.y - downEvent.y
        // A swipe counts only when it is mostly horizontal and longer than 200 px. For example,
        // diffX = 250 and diffY = 30 call onSwipeLeft, which turns backward.
        if (abs(diffX) > abs(diffY)) {
            if (abs(diffX) > 200) {
                if (diffX>0) onSwipeLeft()
                else onSwipeRight()
            }
        }
    }

    private fun onSwipeLeft() {
        if (initLoading || mPreLoadPageJob?.isActive == true) return
        if (curXoPDFPage.index <= 0) {
            modelVM.pdfListener?.onNoMorePage(false)
            return
        }
        // 交换三个指针 (0, 1, 2) -> (2, 0, 1)
        val temp = nextXoPDFPage
        nextXoPDFPage = curXoPDFPage
        curXoPDFPage = preXoPDFPage
        preXoPDFPage = temp
        preLoadPage(PageAction.BACKWARD)
        modelVM.pdfIndex = curXoPDFPage.index
        modelVM.pdfListener?.onPageShow(curPageIndex)
        invalidate()
    }

    private fun onSwipeRight() {
        if (initLoading || mPreLoadPageJob?.isActive == true) return
        // On the last page the listener gets onNoMorePage(true); at the first page onSwipeLeft
        // reports false.
        if (curXoPDFPage.index >= modelVM.countPages - 1) {
            modelVM.pdfListener?.onNoMorePage(true)
            return
        }
        // 交换三个指针 (0, 1, 2) -> (1, 2, 0)
        val temp = preXoPDFPage
        preXoPDFPage = curXoPDFPage
        curXoPDFPage = nextXoPDFPage
        nextXoPDFPage = temp
        preLoadPage(PageAction.FORWARD)
        modelVM.pdfIndex = curXoPDFPage.index
        modelVM.pdfListener?.onPageShow(curPageIndex)
        invalidate()
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                downMotionEvent?.recycle()
                // The down event is copied with obtain because the framework may reuse the
                // original after dispatch. Any earlier copy is recycled first.
                downMotionEvent = MotionEvent.obtain(motionEvent)
            }
            MotionEvent.ACTION_UP->{
                downMotionEvent?.let {
                    handleSwipe(it, motionEvent)
                }
                downMotionEvent?.recycle()
                downMotionEvent = null
            }
            else -> {}
        }
        return super.onTouchEvent(motionEvent)
    }

    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        // Taps on the left area turn backward, taps on the right area turn forward, and centre
        // taps open the menu. The tap is consumed even when it falls outside all three areas.
        if (rectTapLeft.contains(motionEvent.x.toInt(), motionEvent.y.toInt())) {
            onSwipeLeft()
        } else if (rectTapRight.contains(motionEvent.x.toInt(), motionEvent.y.toInt())) {
            onSwipeRight()
        } else if (rectTapCenter.contains(motionEvent.x.toInt(), motionEvent.y.toInt())) {
            modelVM.pdfListener?.onMenuAreaClick()
        }
        return true
    }
}
