/*
 * Sets grid item offsets for the video shelf. Rows get top spacing (12dp for the first row, 20dp
 * below it, none for the load-end footer). Items narrower than the full row get a left offset that
 * grows with their column. Layout managers other than GridLayoutManager get no offsets.
 */
package com.dz.business.shelf.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.foundation.base.utils.DimenUtils

class ShelfVideoSpaceItemDecoration(private val spaceSize: Int = 0) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager) return

        val spanCount = layoutManager.spanCount
        val position = parent.getChildAdapterPosition(view)
        val column = layoutManager.spanSizeLookup.getSpanIndex(position, layoutManager.spanCount)
        val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
        val isFirstRow =
            layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0

        // With the default spaceSize of 0, no offset is set at all, not even the top spacing.
        if (spaceSize == 0) return

        // Apply vertical spacing
        if (isFirstRow) {
            outRect.top = DimenUtils.dp(12)
        } else {
            outRect.top = if (view is ListLoadEndComp) 0 else DimenUtils.dp(20)
        }

        // Apply Horizontal Spacing based on Column
        if (spanSize == spanCount) {
            outRect.left = 0
            return
        }

        // Integer division. For spaceSize 30 and spanCount 3: spacing 15, widthOfItem 10, so
        // columns 0, 1 and 2 get left offsets 0, 5 and 10. The right offset is never set.
        val spacing = spaceSize / (spanCount - 1)
        val widthOfItem = spaceSize / spanCount
        outRect.left = column * (spacing - widthOfItem)
    }
}
