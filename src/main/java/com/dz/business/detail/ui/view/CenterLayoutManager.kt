/*
 * A LinearLayoutManager whose smooth scrolls end with the target item centred in the RecyclerView,
 * not just brought into view, and which catches exceptions thrown while laying out children.
 * smoothScrollToPosition hands the requested position to a CenterSmoothScroller, and that
 * scroller's calculateDtToFit supplies the centring offset.
 */
package com.dz.business.detail.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {

    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Exceptions from the base layout pass are printed and dropped, so a failing layout does
        // not crash the app.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun smoothScrollToPosition(parent: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val smoothScroller = CenterSmoothScroller(parent!!.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    class CenterSmoothScroller : LinearSmoothScroller {
        constructor(context: Context) : super(context)

        // Scrolls so that the center of the view lines up with the center of the box
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Example: box 0..1000 and view 100..300 give 500 - 200 = 300, moving the view's
            // centre onto the box's centre; snapPreference is ignored.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
