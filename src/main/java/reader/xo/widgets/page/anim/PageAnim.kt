package reader.xo.widgets.page.anim

import android.content.Context
import android.graphics.Canvas
import kotlin.math.abs

/**
 * A page turn driven by a finger drag or by a click. While it runs, the two captured pages
 * (currentBmp and nextBmp) are drawn over the page views; when it ends the turn is either done
 * (showNextPage, onNextPageShow) or cancelled (onNextPageCancel).
 */
abstract class PageAnim(val context: Context, val delegate: PageAnimDelegate) {
    /** Turning toward the previous page. */
    protected var toPre = false
    /** The drag went back, so the turn is undone when the animation ends. */
    protected var isCancel = false
    /** Horizontal distance moved from the start of the turn; negative toward the left. */
    protected var offsetX = 0f
    protected var touchY = 0f
    private var startX = 0f
    private var running = false

    fun isAnimStart(): Boolean = running

    private fun begin(pre: Boolean, x: Float, y: Float): Boolean {
        toPre = pre
        if (!delegate.hasNext(pre)) {
            delegate.pageListener?.onTurnEndPage(pre)
            return false
        }
        delegate.prepareBitmap(pre)
        running = true
        isCancel = false
        startX = x
        touchY = y
        offsetX = 0f
        delegate.pageListener?.onPageAnimStart()
        return true
    }

    open fun touchScrollStart(x: Int, y: Int, downX: Int, downY: Int) {
        begin(x > downX, downX.toFloat(), downY.toFloat())
    }

    open fun touchScroll(x: Int, y: Int, downX: Int, downY: Int) {
        if (!running) return
        // A drag can't pass the page edge in its own direction.
        offsetX = if (toPre) (x - startX).coerceIn(0f, delegate.viewWidth.toFloat())
        else (x - startX).coerceIn(-delegate.viewWidth.toFloat(), 0f)
        touchY = y.toFloat()
        delegate.invalidateView()
    }

    open fun touchScrollEnd(x: Int, y: Int, downX: Int, downY: Int) {
        if (!running) return
        touchScroll(x, y, downX, downY)
        // Released short of a tenth of the width, the page falls back.
        isCancel = abs(offsetX) < delegate.viewWidth / 10f
        autoScroll()
    }

    /** A click turns forward on the right half and back on the left half. */
    open fun performClick(x: Int, y: Int) {
        val pre = x < delegate.viewWidth / 2
        if (begin(pre, x.toFloat(), y.toFloat())) autoScroll()
    }

    private fun autoScroll() {
        val width = delegate.viewWidth
        val target = when {
            isCancel -> 0f
            toPre -> width.toFloat()
            else -> -width.toFloat()
        }
        val dx = (target - offsetX).toInt()
        if (dx == 0) {
            finishAnim()
            return
        }
        val duration = (ANIM_DURATION * abs(dx) / width.coerceAtLeast(1)).coerceAtLeast(1)
        delegate.startAutoScroll(offsetX.toInt(), touchY.toInt(), dx, 0, duration)
    }

    open fun onAutoScroll(x: Int, y: Int) {
        offsetX = x.toFloat()
        delegate.invalidateView()
    }

    open fun finishAnim() {
        if (!running) return
        running = false
        if (isCancel) {
            delegate.pageListener?.onNextPageCancel(toPre)
        } else {
            delegate.showNextPage(toPre)
            delegate.pageListener?.onNextPageShow(toPre)
        }
        delegate.pageListener?.onPageAnimEnd()
        delegate.invalidateView()
    }

    /** Draws the turn over the page views; only while it runs. */
    fun draw(canvas: Canvas) {
        if (!running) return
        val current = delegate.currentBmp ?: return
        val next = delegate.nextBmp ?: return
        if (current.isRecycled || next.isRecycled) return
        drawTurn(canvas, current, next)
    }

    protected abstract fun drawTurn(canvas: Canvas, current: android.graphics.Bitmap, next: android.graphics.Bitmap)

    companion object {
        const val ANIM_DURATION = 400
    }
}
