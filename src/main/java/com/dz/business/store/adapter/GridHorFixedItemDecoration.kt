/*
 * Lays out GridLayoutManager columns, treating horizontalSpacing as each cell's width. The
 * leftover row width is shared evenly between the gaps, and verticalSpacing goes above every row
 * after the first. Other layout managers get no offsets.
 */
package com.dz.business.store.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridHorFixedItemDecoration(private val horizontalSpacing: Int, private val verticalSpacing: Int) :
    RecyclerView.ItemDecoration() {
    private var cellSpacing = 0

    override fun getItemOffsets(
        outRect: Rect, //item 的外边距
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount //grid 列数
            val availableSpace = parent.measuredWidth - parent.paddingLeft - parent.paddingRight
            // Until the RecyclerView has a positive inner width there is nothing to divide, so no
            // offsets are set.
            if (availableSpace < 0) {
                // available space not calculated yet, just skip
                return
            }
            if (availableSpace <= 0) {
                return
            }
            if (horizontalSpacing > 0) {
                // 剩余空间
                if (cellSpacing <= 0) {
                    // Gap equals the leftover width divided by the gaps between columns. For
                    // example, width 1000, horizontalSpacing 300 and 3 columns give (1000 - 900) /
                    // 2 = 50. The value is cached after the first item.
                    cellSpacing = (availableSpace - horizontalSpacing * spanCount) / (spanCount - 1)
                }
                val position = parent.getChildAdapterPosition(view) //获取数据位置
                val column = position % spanCount
                // Each cell gives up part of the gap so that all cells shrink equally. With gap 50
                // and 3 columns, the left/right offsets are 0/34, 16/17 and 33/0, and each gap
                // sums to 50.
                outRect.left = cellSpacing * column / spanCount
                outRect.right = cellSpacing - (column + 1) * cellSpacing / spanCount
                // Positions below spanCount form the first row, which gets no top gap.
                if (position >= spanCount && verticalSpacing > 0) {
                    outRect.top = verticalSpacing
                }
            }
        }
    }
}
