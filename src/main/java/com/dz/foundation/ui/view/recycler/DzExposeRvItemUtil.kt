/*
 * Decides which RecyclerView cells count as exposed by comparing each attached item's on-screen
 * rectangle with its measured size. setRecyclerView stores the list and hooks scroll events, so a
 * check runs on the first onScrolled callback and each time scrolling goes idle.
 * checkExposeDelayed runs a one-off check 300 ms later. checkExposeItems gets the visible position
 * range from the layout manager, walks it, and hands each CellView with its pass or fail result to
 * the listener. By default the listener logs the result and lets the cell decide its own exposure.
 */
package com.dz.foundation.ui.view.recycler

import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dz.foundation.base.utils.LogUtil

/**
 * rv 暴光检测
 */
class DzExposeRvItemUtil {

    /**
     * 暴光检测的动作监听
     */
    private var itemExposeListener: ItemExposeListener? = null

    /**
     * Both entry points call this so the default listener exists before any check;
     * checkExposeItems does not create it and reports nothing while it is null.
     */
    private fun ensureItemExposeListener() {
        if (itemExposeListener == null) {
            itemExposeListener = DefaultItemExposeListener()
        }
    }

    interface ItemExposeListener {
        fun onItemExpose(
            viewItem: CellView<*>,
            exposeCondition: Boolean,
            position: Int
        )
    }


    /**
     * 判断为可见的item 暴光面积比例 (高、宽)
     */
    private var exposeRatioHeight = 0.6f
    /**
     * An item passes only when at least 60% of its measured height and 35% of its measured width
     * are inside its visible rectangle.
     */
    private var exposeRatioWidth = 0.35f

    /**
     * Only the first onScrolled callback on this instance triggers a check; after that, checks
     * rely on the idle state.
     */
    private var firstLoad = true
    private var recyclerView: RecyclerView? = null

    /**
     * 检测 rv 加载item暴光
     */
    fun setRecyclerView(recyclerView: RecyclerView) {
        ensureItemExposeListener()
        this.recyclerView = recyclerView
        // RecyclerView 不可见时不监听滑动
        if (recyclerView.visibility != View.VISIBLE) {
            // A hidden list is still stored, so checkExposeDelayed or a direct checkExposeItems
            // call can use it, but no scroll listener is added.
            return
        }

        // 每次rv 停止滑动时（没有滑动上一次）的校验
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    LogUtil.d("rv曝光", "停止滑动开始判断是否曝光view")
                    checkExposeItems()
                }
            }

            // RecyclerView also calls onScrolled with zero deltas after a layout changes the
            // visible range, so this can fire before any user scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 首次滚动时检测一次曝光
                if (firstLoad) {
                    LogUtil.d("rv曝光", "首次加载曝光view")
                    checkExposeItems()
                    firstLoad = false
                }
            }
        })


    }

    /**
     * 延迟 300ms 后检测 rv 当前可见 item 的暴光
     */
    fun checkExposeDelayed(recyclerView: RecyclerView) {
        // The posted block stores the list and ensures the listener itself, so this works without
        // setRecyclerView, but it registers no scroll listener.
        recyclerView.postDelayed({
            ensureItemExposeListener()
            this.recyclerView = recyclerView
            checkExposeItems()
        }, 300L)
    }


    /**
     * 检测items
     */
    fun checkExposeItems() {

        val rv = recyclerView ?: return
        if (rv.visibility != View.VISIBLE) return// rv 不可见 则外部无法被看到
        if (!rv.isShown) {
            return
        }
        // getGlobalVisibleRect returns false when no part of the list is on screen, and then
        // nothing is reported.
        if (!rv.getGlobalVisibleRect(Rect())) {
            return
        }
        try {
            val layoutManager = rv.layoutManager
            var firstVisibleItem = 0
            var lastVisibleItem = 0
            val orientation: Int
            if (layoutManager is LinearLayoutManager) {
                val range = findLinearVisibleRange(layoutManager)
                firstVisibleItem = range[0]
                lastVisibleItem = range[1]
                orientation = layoutManager.orientation
            } else if (layoutManager is GridLayoutManager) {
                val range = findGridVisibleRange(layoutManager)
                firstVisibleItem = range[0]
                lastVisibleItem = range[1]
                orientation = layoutManager.orientation
            } else if (layoutManager is StaggeredGridLayoutManager) {
                val range = findStaggeredVisibleRange(layoutManager)
                firstVisibleItem = range[0]
                lastVisibleItem = range[1]
                orientation = layoutManager.orientation
            } else {
                orientation = RecyclerView.NO_POSITION
            }
            // The loop stops at the first position that has no attached view, so later positions
            // in the range are not checked.
            for (i in firstVisibleItem..lastVisibleItem) {
                val viewItem = layoutManager!!.findViewByPosition(i)
                    ?: break
                checkItemExpose(viewItem, i, orientation)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun findGridVisibleRange(layoutManager: GridLayoutManager): IntArray {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        return intArrayOf(firstVisible, lastVisible)
    }

    private fun findLinearVisibleRange(layoutManager: LinearLayoutManager): IntArray {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        return intArrayOf(firstVisible, lastVisible)
    }

    /**
     * 合并多个 span 的可见范围
     */
    private fun mergeVisiblePositions(
        firstPositions: IntArray,
        lastPositions: IntArray
    ): IntArray {
        // Starting at Int.MAX_VALUE lets any real position replace it; if every span reports
        // NO_POSITION it stays there and the caller's loop range is empty. Example: firsts [3, 2]
        // and lasts [7, 9] give [2, 9].
        var first = Int.MAX_VALUE
        var last = lastPositions[0]
        for (pos in firstPositions) {
            if (pos != RecyclerView.NO_POSITION && pos < first) first = pos
        }
        for (pos in lastPositions) {
            if (pos > last) last = pos
        }
        return intArrayOf(first, last)
    }

    private fun findStaggeredVisibleRange(layoutManager: StaggeredGridLayoutManager): IntArray {
        val spanCount = layoutManager.spanCount
        val firstVisiblePositions = IntArray(spanCount)
        val lastVisiblePositions = IntArray(spanCount)

        // 找到每一列当前可见的首个和最后一个位置
        layoutManager.findFirstVisibleItemPositions(firstVisiblePositions)
        layoutManager.findLastVisibleItemPositions(lastVisiblePositions)

        // 整体可见范围：min(first)， max(last)
        return mergeVisiblePositions(firstVisiblePositions, lastVisiblePositions)
    }

    /**
     * 检测item 是否暴光
     */
    private fun checkItemExpose(viewItem: View, position: Int, orientation: Int) {
        // Items that are hidden or fully off screen return here and get no callback at all, unlike
        // partly visible items, which are reported with false.
        val rect = Rect()
        val visible = viewItem.getGlobalVisibleRect(rect)
        if (!viewItem.isVisible || !viewItem.isShown || !visible) return // rv 不可见 则外部无法被看到
        // Only CellView items are reported; other item views are skipped.
        if (viewItem is CellView<*>) {
            // Example: an item measured 200 px tall needs at least 120 px visible, so 130 px
            // passes and 110 px is reported with exposeCondition false.
            val meetHeightCondition = rect.height() >= viewItem.measuredHeight * exposeRatioHeight
            val meetWidthCondition = rect.width() >= viewItem.measuredWidth * exposeRatioWidth
            if (meetHeightCondition && meetWidthCondition) {
                itemExposeListener?.onItemExpose(viewItem,true,position)
            }else{
                itemExposeListener?.onItemExpose(viewItem,false,position)
            }
        }
    }

    /**
     * 内部类来实现接口
     */
    private class DefaultItemExposeListener : ItemExposeListener {
        /**
         * When the cell reports a nested RecyclerView, nestExpose runs for it whether or not the
         * outer cell passed; decideExposeView runs only on a pass in both branches.
         */
        override fun onItemExpose(viewItem: CellView<*>, exposeCondition: Boolean, position: Int) {

            LogUtil.d("rv曝光", "position = $position 可见范围满足曝光条件 = $exposeCondition  ${viewItem::class.simpleName}")

            // 多级嵌套
            viewItem.getNestRecyclerView(viewItem as View)?.let {
                LogUtil.d("rv曝光", "存在嵌套rv")
                viewItem.nestExpose(it)
                if (exposeCondition) viewItem.decideExposeView()
            } ?: run {
                if (exposeCondition) viewItem.decideExposeView()
            }
        }
    }
}
