/*
 * Spreads a fixed spacing between the rows of a horizontal staggered grid so the outer edges get
 * none, setting only top and bottom offsets.
 */
package com.dz.business.store.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredHorizontalItemSpaceDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {

		val layoutParams = view.layoutParams

		val staggeredParams = layoutParams as? StaggeredGridLayoutManager.LayoutParams

		if (staggeredParams != null) {
			val manager = parent.layoutManager

			if (manager is StaggeredGridLayoutManager) {
				val spanCount = manager.spanCount
				val spanIndex = staggeredParams.spanIndex

				// 按列序号把间距分摊到上下两侧
				val totalSpacing = spacing

				// Example with spanCount 3 and spacing 12: span 0 gets top 0 and bottom 8, span 1
				// gets top 4 and bottom 4, and span 2 gets top 8 and bottom 0, so each adjacent
				// pair sums to 12.
				outRect.top =  spanIndex * totalSpacing / spanCount

				outRect.bottom = (spanCount-1-spanIndex)*totalSpacing / spanCount
			}
		}
	}
}
