/*
 * Scrolls a RecyclerView with a LinearLayoutManager so a given item's center lines up with the
 * list's center. The public entry point checks the position and posts the work. centerItemInView
 * finds or forces the item's view and measures the gap between the two centers. evalEvaluator then
 * applies that gap on one axis, either smoothly or at once.
 */
package com.dz.foundation.ui.view.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 滑动到指定位置，并居中显示
 * @param position 目标item位置
 * @param smooth 是否平滑滚动
 * @param needRetry 当前布局上下文中未找到目标item，是否需要重试，默认true，防递归
 */
fun RecyclerView.scrollToPositionCentered(
    position: Int,
    smooth: Boolean = true,
    needRetry: Boolean = true
) {
    // Out-of-range positions return without scrolling, and so does a missing adapter, which counts
    // as zero items.
    if (position < 0 || position >= (adapter?.itemCount ?: 0)) {
        return
    }

    // GridLayoutManager qualifies as a LinearLayoutManager subclass; other layout managers are
    // ignored.
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    post { centerItemInView(layoutManager, position, this, needRetry, smooth) }
}

/**
 * 处理居中对齐的具体逻辑
 * @param layoutManager 线性布局管理器
 * @param position 目标item位置
 * @param recyclerView 面板
 * @param retry 当前布局上下文中未找到目标item，是否需要重试，默认true，防递归
 * @param smooth 是否平滑滚动
 */
private fun centerItemInView(
    layoutManager: LinearLayoutManager,
    position: Int,
    recyclerView: RecyclerView,
    retry: Boolean,
    smooth: Boolean
) {
    // 当前布局上下文中已被实例化的item
    var targetView = layoutManager.findViewByPosition(position)

    if (targetView == null) {
        // 目标视图不在面板上可见
        recyclerView.scrollToPosition(position)
        targetView = layoutManager.findViewByPosition(position)

        // scrollToPosition only requests a layout, so the lookup right after it may still find
        // nothing. One more posted attempt then runs with retry off, and if that also finds no
        // view, nothing happens.
        if (retry && targetView == null) {
            // 滚动之后再次查找item
            recyclerView.scrollToPositionCentered(
                position,
                smooth,
                false
            )
            return
        }
    }

    targetView?.let {
        val recyclerWidth = recyclerView.width
        val itemWidth = it.width
        val recyclerHeight = recyclerView.height
        val itemHeight = it.height
        // Gap between centers: an item with left 500 and width 200 in a 400-wide list gives 500 +
        // 100 - 200 = 400, so scrolling right 400 px brings the item's center to 200.
        val tmpX = it.left + itemWidth / 2 - recyclerWidth / 2
        val tmpY = it.top + itemHeight / 2 - recyclerHeight / 2

        when {
            // Horizontal scrolling wins when both axes can scroll.
            layoutManager.canScrollHorizontally() -> evalEvaluator(tmpX, recyclerView, smooth)
            layoutManager.canScrollVertically() -> evalEvaluator(tmpY, recyclerView, smooth, true)
        }
    }
}

/**
 * 按横向或者纵向滑动指定的距离
 * @param step 滑动的偏移量
 * @param recyclerView 需要滑动的面板
 * @param smooth 是否平滑滚动
 * @param vertical 是否纵向滑动
 */
private fun evalEvaluator(
    step: Int,
    recyclerView: RecyclerView,
    smooth: Boolean,
    vertical: Boolean = false
) {
    if (smooth) {
        recyclerView.smoothScrollBy(
            if (vertical) 0 else step,
            if (vertical) step else 0
        )
    } else {
        recyclerView.scrollBy(
            if (vertical) 0 else step,
            if (vertical) step else 0
        )
    }
}

/** 滑动到 [position] 并居中显示，同 [scrollToPositionCentered] */
fun RecyclerView.scrollToItem(position: Int, smooth: Boolean = true) = scrollToPositionCentered(position, smooth)
