/*
 * Hosts three page views stacked in one frame and turns pages between them, with a swappable
 * PageAnim drawing the transition over the children. PageTouchHelper reads the touches: taps and
 * long presses go to pageListener, and horizontal drags go to the current pageAnim. The animation
 * calls back through the PageAnimDelegate members here. prepareBitmap captures pages into the two
 * shared bitmaps, startAutoScroll drives the Scroller that computeScroll polls each frame, and
 * showNextPage rotates the three views once a turn completes. The bitmaps and page offsets are
 * only set up when onSizeChanged brings a non-zero size.
 */
package reader.xo.widgets.page

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.Scroller

import common.xo.log.Logger

import reader.xo.config.AnimType
import reader.xo.widgets.page.anim.PageAnim
import reader.xo.widgets.page.anim.PageAnimDelegate
import reader.xo.widgets.page.anim.PageCoverAnim
import reader.xo.widgets.page.anim.PageCurlAnim
import reader.xo.widgets.page.anim.PageDualAnim
import reader.xo.widgets.page.anim.PageNoneAnim
import reader.xo.widgets.page.anim.PageSlideAnim

abstract class PageLayout<V>(
    context: Context,
    attrs: AttributeSet? = null,
    viewFactory: (context: Context) -> V
) : FrameLayout(context, attrs), PageAnimDelegate where V : View, V : ScreenCapable {

    lateinit var prePage: V
    lateinit var nextPage: V
    lateinit var currentPage: V

    override var viewWidth: Int = 0
    override var viewHeight: Int = 0

    /**
     * Both bitmaps stay null until onSizeChanged allocates them at view size, and prepareBitmap
     * skips any capture into a null bitmap.
     */
    override var currentBmp: Bitmap? = null
    override var nextBmp: Bitmap? = null
    override var pageListener: PageListener? = null
    private val mScroller = Scroller(context, LinearInterpolator())
    /**
     * Vertical drags reach neither pageListener nor pageAnim, because the helper makes no callback
     * for them.
     */
    private val pageScrollHelper = PageTouchHelper(this, object : PageTouchHelper.TouchListener {
        override fun onSingleTap(x: Int, y: Int) {
            pageListener?.onSingleTap(x, y)
        }

        override fun onLongTap(x: Int, y: Int) {
            pageListener?.onLongTap(x, y)
        }

        override fun onTouchMoveStart(x: Int, y: Int, downX: Int, downY: Int) {
            // A drag that begins while an animation runs only cuts that animation short.
            // touchScrollStart and onUserTouchScroll are skipped for this gesture, though its
            // later moves and its end still reach pageAnim.
            if (isAnimRunning()) {
                abortAnim()
            } else {
                pageAnim?.touchScrollStart(x, y, downX, downY)
                onUserTouchScroll()
            }
        }

        override fun onLongPressMove(x: Int, y: Int, downX: Int, downY: Int) {
            pageListener?.onLongPressMove(x, y, downX, downY)
        }

        override fun onLongPressMoveEnd(x: Int, y: Int, downX: Int, downY: Int) {
            pageListener?.onLongPressMoveEnd(x, y, downX, downY)
        }

        override fun onTouchMove(x: Int, y: Int, downX: Int, downY: Int) {
            pageAnim?.touchScroll(x, y, downX, downY)
        }

        override fun onTouchMoveEnd(x: Int, y: Int, downX: Int, downY: Int) {
            pageAnim?.touchScrollEnd(x, y, downX, downY)
        }
    })
    private var pageAnim: PageAnim? = null
    private var isUserVisible = false

    init {
        prePage = viewFactory(context)
        addView(prePage, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        nextPage = viewFactory(context)
        addView(nextPage, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        currentPage = viewFactory(context)
        addView(currentPage, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        isUserVisible = true
    }

    /**
     * Jumps the Scroller to its end and lets pageAnim finish at once; it does nothing when no
     * animation is running.
     */
    private fun abortAnim() {
        Logger.d("PageAnimView abortAnim")
        if (isAnimRunning()) {
            mScroller.abortAnimation()
            pageAnim?.finishAnim()
        }
    }

    /**
     * With a width of 1080, translationX becomes -1080, 0 and 1080, so only the current page sits
     * in the visible area.
     */
    private fun resetPagePosition() {
        prePage.translationX = -viewWidth.toFloat()
        currentPage.translationX = 0f
        nextPage.translationX = viewWidth.toFloat()
    }

    /**
     * computeScrollOffset also returns true on the frame where the scroll reaches its end, which
     * is when isFinished turns true and finishAnim runs. Earlier frames pass the position to
     * pageAnim and request another frame, which keeps the loop going.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (mScroller.computeScrollOffset()) {
            if (mScroller.isFinished) {
                pageAnim?.finishAnim()
            } else {
                pageAnim?.onAutoScroll(mScroller.currX, mScroller.currY)
                invalidate()
            }
        }
    }

    /**
     * Children are drawn first, so pageAnim paints its transition on top of them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        pageAnim?.draw(canvas)
    }

    override fun invalidateView() {
        invalidate()
    }

    fun isAnimRunning(): Boolean = pageAnim?.isAnimStart() ?: false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return pageScrollHelper.onInterceptTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero and unchanged sizes are skipped, so the bitmaps are not rebuilt needlessly.
        // ARGB_8888 takes four bytes per pixel, so at 1080 by 1920 each bitmap is about 8.3 MB,
        // and the old ones are recycled first.
        if (w == 0 || h == 0 || (w == viewWidth && h == viewHeight)) {
            return
        }
        viewWidth = w
        viewHeight = h
        resetPagePosition()
        currentBmp?.recycle()
        nextBmp?.recycle()
        currentBmp = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        nextBmp = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return pageScrollHelper.onTouchEvent(event)
    }

    override fun onVisibilityAggregated(isUserVisible: Boolean) {
        super.onVisibilityAggregated(isUserVisible)
        this.isUserVisible = isUserVisible
    }

    fun performClick(x: Int, y: Int) {
        if (!isAnimRunning()) {
            pageAnim?.performClick(x, y)
        }
    }

    /**
     * The current page always goes into currentBmp. The neighbour in the turn direction (the
     * previous page when usePre is true, otherwise the next page) goes into nextBmp.
     */
    override fun prepareBitmap(usePre: Boolean) {
        currentBmp?.let {
            currentPage.captureScreen(it)
        }
        val pageView = if (usePre) {
            prePage
        } else {
            nextPage
        }
        nextBmp?.let {
            pageView.captureScreen(it)
        }
    }

    /**
     * Any AnimType not matched falls back to PageNoneAnim, and a redraw is posted so the new style
     * paints.
     */
    fun setAnimStyle(style: AnimType) {
        pageAnim = when (style) {
            AnimType.COVER -> PageCoverAnim(context, this)
            AnimType.CURL -> PageCurlAnim(context, this)
            AnimType.SLIDE -> PageSlideAnim(context, this)
            AnimType.DUAL -> PageDualAnim(context, this)
            else -> PageNoneAnim(context, this)
        }
        postInvalidate()
    }

    /**
     * Rotates the three views instead of rebuilding them. Going forward, the old current becomes
     * previous, the old next becomes current, and the old previous view is reused as the new next;
     * toPre does the mirror rotation. Positions are then reset to fit the new roles.
     */
    override fun showNextPage(toPre: Boolean) {
        if (toPre) {
            val temp = nextPage
            nextPage = currentPage
            currentPage = prePage
            prePage = temp
        } else {
            val temp = prePage
            prePage = currentPage
            currentPage = nextPage
            nextPage = temp
        }
        resetPagePosition()
    }

    override fun startAutoScroll(sx: Int, sy: Int, dx: Int, dy: Int, duration: Int) {
        Logger.d("PageAnimView startScroll sx:$sx,sy:$sy,tx${sx + dx},ty${sy + dy}")
        mScroller.startScroll(sx, sy, dx, dy, duration)
        invalidate()
    }

    /**
     * With allowClick set and the view visible, the turn is sent as a tap 50 px inside the
     * bottom-right corner so pageAnim animates it; nothing happens if an animation is running or
     * none is set. Otherwise the views swap at once with no animation, or the listener gets
     * onTurnEndPage when hasNext(false) is false.
     */
    fun turnNextPage(allowClick: Boolean) {
        if (allowClick && isUserVisible) {
            performClick(width - 50, height - 50)
            return
        }
        if (hasNext(false)) {
            showNextPage(false)
            pageListener?.onNextPageShow(false)
        } else {
            pageListener?.onTurnEndPage(false)
        }
    }

    /**
     * Mirror of turnNextPage: it taps 50 px inside the top-left corner and checks hasNext(true).
     */
    fun turnPrePage(allowClick: Boolean) {
        if (allowClick && isUserVisible) {
            performClick(50, 50)
            return
        }
        if (hasNext(true)) {
            showNextPage(true)
            pageListener?.onNextPageShow(true)
        } else {
            pageListener?.onTurnEndPage(true)
        }
    }

    abstract fun onUserTouchScroll()
}
