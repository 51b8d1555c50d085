/*
 * Moves each grid item's left edge by its column index times a step derived from space and
 * spanCount. While space is 0, no offset is applied.
 */
package com.dz.business.store.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    private var space = 0
    private var spanCount = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (space != 0) outRect.left = position % spanCount * (space / (spanCount - 1) - space / spanCount)
    }
}
