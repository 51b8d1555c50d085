/*
 * Draws a rounded thumb on a vertical track and keeps it in step with one RecyclerView in both
 * directions. As the list scrolls, the scroll listener turns the offset over the scrollable range
 * into a 0..1 fraction for the thumb. During a drag, the dragging flag mutes that listener, and
 * the touch position moves both the thumb and the list. Release or cancel ends the drag and calls
 * the stop listener.
 */
package com.dz.foundation.ui.view.fastscroll

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向快速滚动条：滑块跟随列表位置；拖动滑块时列表按比例跳到对应条目，松手后回调停止监听。
 */
class FastScrollerBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * Thumb height in pixels is 40 dp, for example 120 px at density 3.
     */
    private val thumbHeight = 40 * density
    private val thumbRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DAY_COLOR }
    private var recyclerView: RecyclerView? = null
    private var stopScrollListener: (() -> Unit)? = null
    private var dragging = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!dragging) {
                // For example, range 3000, extent 1000 and offset 500 give 500 / 2000 = 0.25. A
                // list that fits its view has range 0, which pins the thumb at the top.
                val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                setThumbFraction(if (range > 0) recyclerView.computeVerticalScrollOffset().toFloat() / range else 0f)
            }
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun setStopScrollListener(listener: () -> Unit) {
        stopScrollListener = listener
    }

    fun setBarIsNightStyle(isNight: Boolean) {
        paint.color = if (isNight) NIGHT_COLOR else DAY_COLOR
        invalidate()
    }

    private fun setThumbFraction(fraction: Float) {
        // For example, height 600, thumb 120 and fraction 0.5 put the top at 240. Clamping keeps
        // the thumb inside the track.
        val top = (height - thumbHeight) * fraction.coerceIn(0f, 1f)
        thumbRect.set(0f, top, width.toFloat(), top + thumbHeight)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Dividing the old top by the new travel and multiplying back keeps the same top pixel,
        // clamped to the new travel, and stretches the thumb to the new width.
        setThumbFraction(if (h > thumbHeight) thumbRect.top / (h - thumbHeight) else 0f)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(thumbRect, width / 2f, width / 2f, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a press within the thumb's vertical span starts a drag. Returning false
                // lets taps elsewhere on the track go to other views.
                if (event.y < thumbRect.top || event.y > thumbRect.bottom) return false
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                // Centres the thumb under the finger: y 300, height 600 and thumb 120 give (300 -
                // 60) / 480 = 0.5.
                val fraction = if (height > thumbHeight) (event.y - thumbHeight / 2) / (height - thumbHeight) else 0f
                setThumbFraction(fraction)
                scrollListTo(fraction.coerceIn(0f, 1f))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                stopScrollListener?.invoke()
            }
        }
        return dragging
    }

    private fun scrollListTo(fraction: Float) {
        val rv = recyclerView ?: return
        val count = rv.adapter?.itemCount ?: return
        if (count == 0) return
        // For example, 11 items at fraction 0.5 give position 5, and fraction 1 reaches the last
        // item.
        val position = ((count - 1) * fraction).toInt()
        val layoutManager = rv.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        } else {
            rv.scrollToPosition(position)
        }
    }

    private companion object {
        const val DAY_COLOR = 0x66000000
        const val NIGHT_COLOR = 0x66FFFFFF
    }
}
