/*
 * Sets the gaps for a two-column staggered store list. Rank, push-book and classify cards and the
 * load-end footer are made to span the full width, while other cards get side and bottom gaps
 * according to their column. Views whose layout params are not staggered get no offsets.
 */
package com.dz.business.store.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.store.ui.component.ColumnRankComp
import com.dz.business.store.ui.component.staggered.ColumnRecommendPushBook4Comp
import com.dz.business.store.ui.component.staggered.StoreHeaderClassifyComp
import com.dz.foundation.base.utils.DimenUtils

internal class ColumnItemSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lp = view.layoutParams
        val params = lp as? StaggeredGridLayoutManager.LayoutParams ?: return
        // These full-width cards get a 10dp bottom gap and no side gaps.
        if(view is ColumnRankComp || view is ColumnRecommendPushBook4Comp || view is StoreHeaderClassifyComp) {
            params.isFullSpan = true
            outRect.bottom = FULL_SPAN_SPACE
            return
        }
        // The footer spans the full width with no gap at all.
        if(view is ListLoadEndComp){
            params.isFullSpan = true
            return
        }
        // Any span index other than 0 is treated as the right column. With SIDE_SPACE at 15px, the
        // left card gets 15 left and 7 right, and the right card 8 left and 15 right, so the
        // middle gap of 7+8 equals the outer 15 even though 15 is odd.
        val isLeft = params.spanIndex == 0
        if(isLeft){
            outRect.left = SIDE_SPACE
            outRect.right = SIDE_SPACE/2
        }else{
            outRect.left = SIDE_SPACE - (SIDE_SPACE/2)
            outRect.right = SIDE_SPACE
        }
        outRect.bottom = ITEM_SPACE
    }

    companion object {
        private val SIDE_SPACE = DimenUtils.dp2px(5)
        private val ITEM_SPACE = DimenUtils.dp2px(5)

        private val FULL_SPAN_SPACE = DimenUtils.dp2px(10)
    }
}
