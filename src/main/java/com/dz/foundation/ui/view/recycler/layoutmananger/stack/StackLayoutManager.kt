/*
 * Lays out a RecyclerView as a stack of pages driven by one pixel counter, scrollOffset, where
 * each page is one content width or height. fill derives the top page and its exit progress from
 * that counter and places up to visibleCount + 1 views from back to front. scrollBy moves the
 * counter and refills. scrollToPosition stores a pending page that the next onLayoutChildren turns
 * into an offset. When scrolling goes idle, the manager snaps to the nearest page and reports it.
 */
package com.dz.foundation.ui.view.recycler.layoutmananger.stack

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 层叠翻页：item 叠放在同一处，后面的每层向层叠方向错开 [setItemOffset] 像素，可见 [visibleCount] 层。
 * 按 [scrollOrientation] 把最上面一页划出即翻到下一页；松手后对齐到最近的一页，并报告选中页。
 */
open class StackLayoutManager @JvmOverloads constructor(
    private val scrollOrientation: ScrollOrientation = ScrollOrientation.RIGHT_TO_LEFT,
    private val visibleCount: Int = 3
) : RecyclerView.LayoutManager() {

    /** 最上面一页划出的方向 */
    enum class ScrollOrientation { RIGHT_TO_LEFT, LEFT_TO_RIGHT, BOTTOM_TO_TOP, TOP_TO_BOTTOM }

    interface OnPageChangeListener {
        fun onPageSelected(position: Int)
    }

    private var itemOffset = 0
    private var animation: PageLayout2? = null
    private var pageChangeListener: OnPageChangeListener? = null
    private var recyclerView: RecyclerView? = null

    /** 已翻过的距离，每页为 [pageExtent] 像素 */
    private var scrollOffset = 0
    /**
     * Last page reported to the listener; it is set without a callback on the first layout.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private var pendingPosition = RecyclerView.NO_POSITION
    private var lastExtent = 0

    private val horizontal: Boolean
        get() = scrollOrientation == ScrollOrientation.RIGHT_TO_LEFT || scrollOrientation == ScrollOrientation.LEFT_TO_RIGHT

    /** 划动量增大翻页距离时为 1，反之为 -1 */
    private val sign: Int
        get() = if (scrollOrientation == ScrollOrientation.RIGHT_TO_LEFT || scrollOrientation == ScrollOrientation.BOTTOM_TO_TOP) 1 else -1

    fun getScrollOrientation(): ScrollOrientation = scrollOrientation

    fun getVisibleCount(): Int = visibleCount

    fun setItemOffset(offset: Int) {
        itemOffset = offset
        requestLayout()
    }

    fun setAnimation(animation: PageLayout2?) {
        this.animation = animation
        requestLayout()
    }

    fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        pageChangeListener = listener
    }

    /** 最上面一页的位置；没有 item 或尚未布局时为 [RecyclerView.NO_POSITION] */
    fun getFirstVisibleItemPosition(): Int {
        val extent = pageExtent()
        if (itemCount == 0 || extent <= 0) return RecyclerView.NO_POSITION
        // For example, extent 1000 and offset 2500 give page 2, with the top page half gone.
        return min(scrollOffset / extent, itemCount - 1)
    }

    private fun pageExtent(): Int =
        if (horizontal) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom

    /**
     * For example, 4 items at 1000 px give 3000, where the last page sits on top with nothing left
     * to swipe.
     */
    private fun maxOffset(): Int = max(0, (itemCount - 1) * pageExtent())

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            scrollOffset = 0
            return
        }
        val extent = pageExtent()
        val jumped = pendingPosition != RecyclerView.NO_POSITION && extent > 0
        if (jumped) {
            scrollOffset = pendingPosition * extent
            pendingPosition = RecyclerView.NO_POSITION
        } else if (lastExtent > 0 && extent > 0 && extent != lastExtent) {
            // 尺寸变化后按比例换算，保持在同一页
            scrollOffset = (scrollOffset.toLong() * extent / lastExtent).toInt()
        }
        // Only a positive extent is remembered, so a zero-size pass cannot spoil the next ratio.
        // For example, offset 1500 at 1000 px becomes 1200 at 800 px, still halfway through page
        // 1.
        if (extent > 0) lastExtent = extent
        // Pulls the counter back to the last page after items are removed or a jump goes past the
        // end.
        scrollOffset = scrollOffset.coerceIn(0, maxOffset())
        fill(recycler)
        // Ordinary layouts never report a page; swipes report it from onScrollStateChanged, and
        // jumps report it from here.
        if (selectedPosition == RecyclerView.NO_POSITION) {
            selectedPosition = getFirstVisibleItemPosition()
        } else if (jumped) {
            val page = getFirstVisibleItemPosition()
            if (page != RecyclerView.NO_POSITION && page != selectedPosition) {
                selectedPosition = page
                pageChangeListener?.onPageSelected(page)
            }
        }
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val extent = pageExtent()
        if (extent <= 0 || itemCount == 0) return
        val first = min(scrollOffset / extent, itemCount - 1)
        val progress = (scrollOffset - first * extent).toFloat() / extent
        // For example, visibleCount 3, first 5 and 20 items lay out positions 5 to 8; near the
        // end, fewer positions are placed.
        val last = min(first + visibleCount, itemCount - 1)
        // 后面的层错开后仍要放得下
        val used = max(0, visibleCount - 1) * itemOffset
        // 从最后一层摆起，最上面一页最后加入，画在最上面
        for (index in last downTo first) {
            val pos = index - first
            val view = recycler.getViewForPosition(index)
            addView(view)
            // Taking (visibleCount - 1) * itemOffset off the scroll axis shrinks each page so the
            // displaced layers fit; for example, 3 layers at 20 px reserve 40 px.
            if (horizontal) measureChildWithMargins(view, used, 0) else measureChildWithMargins(view, 0, used)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // 最上面一页随进度划出；其余每层随进度前移一个错开量
            val shift = if (pos == 0) -(progress * extent).toInt() else ((pos - progress) * itemOffset).toInt()
            var left = paddingLeft
            var top = paddingTop
            // Start orientations add the shift to the start padding. End orientations pin the
            // page's far side to the end padding and subtract the shift. For example, progress
            // 0.25, itemOffset 20 and extent 1000 move the top page 250 px out and put layer 1 15
            // px back.
            when (scrollOrientation) {
                ScrollOrientation.RIGHT_TO_LEFT -> left += shift
                ScrollOrientation.LEFT_TO_RIGHT -> left = width - paddingRight - w - shift
                ScrollOrientation.BOTTOM_TO_TOP -> top += shift
                ScrollOrientation.TOP_TO_BOTTOM -> top = height - paddingBottom - h - shift
            }
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            // Runs after placement on every fill, so each scroll step updates the transforms.
            animation?.doAnimation(progress, view, pos)
        }
        // Views that were not placed again are still in the scrap list. The list is copied first
        // because recycling removes each holder from it.
        for (holder in recycler.scrapList.toList()) {
            recycler.recycleView(holder.itemView)
        }
    }

    override fun canScrollHorizontally(): Boolean = horizontal

    override fun canScrollVertically(): Boolean = !horizontal

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dy, recycler)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        if (itemCount == 0 || delta == 0) return 0
        // For example, with 3 pages of 1000 px, offset 1900 and dx 300 with sign 1, the target
        // clamps to 2000 and 100 px is consumed.
        val target = (scrollOffset + delta * sign).coerceIn(0, maxOffset())
        val consumed = target - scrollOffset
        scrollOffset = target
        fill(recycler)
        // Multiplying by sign again returns the amount in the caller's axis, so RecyclerView sees
        // the unconsumed rest at either end.
        return consumed * sign
    }

    override fun scrollToPosition(position: Int) {
        pendingPosition = max(0, position)
        requestLayout()
    }

    /** 停下时对齐到最近的一页；已对齐则报告选中页 */
    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val extent = pageExtent()
        if (extent <= 0 || itemCount == 0) return
        // For example, extent 1000 and offset 1600 round to page 2, and a 400 px scroll follows.
        val page = (scrollOffset.toFloat() / extent).roundToInt().coerceIn(0, itemCount - 1)
        val distance = page * extent - scrollOffset
        if (distance != 0) {
            // That scroll ends in another idle state, which finds distance 0 and reports the page.
            if (horizontal) recyclerView?.smoothScrollBy(distance * sign, 0) else recyclerView?.smoothScrollBy(0, distance * sign)
            return
        }
        if (page != selectedPosition) {
            selectedPosition = page
            pageChangeListener?.onPageSelected(page)
        }
    }
}
