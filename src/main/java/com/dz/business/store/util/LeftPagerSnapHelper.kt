/*
 * Snap helper that lines the chosen item's left edge up with the list's left edge rather than
 * centring it. findSnapView picks the target item for a linear layout manager.
 * calculateDistanceToFinalSnap then turns that target into a horizontal scroll distance.
 */
package com.dz.business.store.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class LeftPagerSnapHelper : LinearSnapHelper() {
    /**
     * Created from the first layout manager passed in and reused for all later calls.
     */
    private lateinit var horizontalHelper: OrientationHelper
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        // The x distance is the view's left coordinate, so scrolling by it brings that edge to
        // x=0; the y distance stays 0.
        out[0] = getDistanceFromStart(targetView, getHorizontalHelper(layoutManager))
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val helper = getHorizontalHelper(layoutManager)
        return when (layoutManager) {
            is LinearLayoutManager -> {
                findPageSnapView(layoutManager, helper)
            }

            else -> super.findSnapView(layoutManager)
        }
    }

    private fun findPageSnapView(
        layoutManager: LinearLayoutManager,
        helper: OrientationHelper): View?{

        val position = layoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) {
            return null
        }

        var targetView = layoutManager.findViewByPosition(position)
        val size = helper.getDecoratedMeasurement(targetView)
        val end = helper.getDecoratedEnd(targetView)
        // 首个可见项露出不足一半时吸附到下一项
        if (end >= size / 2 && end > 0) {
            return targetView
        }
        return layoutManager.findViewByPosition(position + 1)
    }



    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (!this::horizontalHelper.isInitialized) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper
    }

    private fun getDistanceFromStart(
        targetView: View,
        helper: OrientationHelper
    ): Int {
        return targetView.left
    }
}
