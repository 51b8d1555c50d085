/*
 * Puts one BookCell into a DzRecyclerView sized so the cell is fully on screen, lays the list out
 * by hand, then runs the cell's exposure pass twice and checks that onExpose gets true the first
 * time and false the second. BookCell passes each CellView lookup through to the base helpers
 * getItemPosition, getItemCell, exposeItem and getItemRecyclerView, and records every onExpose
 * argument in a list shared through its companion object.
 */
package com.dz.foundation.ui.view.recycler

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecyclerExposeTest {

    class BookCell(context: Context) : View(context), CellView<String> {
        override fun onBindRecyclerViewItem(data: String?, position: Int) {}
        override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView?, itemRootView: View?): RecyclerView.LayoutParams =
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
        override fun getRecyclerViewItemPosition(): Int = getItemPosition()
        override fun getRecyclerCell(): RecyclerCell<*>? = getItemCell()
        override fun onExpose(isVisible: Boolean) {
            exposures += isVisible
        }
        override fun decideExposeView() = exposeItem()
        override fun nestExpose(recyclerView: DzRecyclerView?) {}
        override fun getRecyclerView(): DzRecyclerView? = getItemRecyclerView()
        override fun getNestRecyclerView(outsideParentItemView: View?): DzRecyclerView? = null

        companion object {
            /**
             * The list is shared by all BookCell instances, so the test clears it after layout and
             * counts only the two explicit passes.
             */
            val exposures = mutableListOf<Boolean>()
        }
    }

    @Test
    fun aShownCellIsExposedAsNewOnceThenAsSeen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = DzRecyclerView(activity)
        // The list is 150 px tall and the cell is 100 px tall, so the whole cell is visible.
        activity.setContentView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150))
        list.addCell(RecyclerCell(BookCell::class.java, "book"))
        // Measuring and laying out by hand creates the child view right away, so getChildAt(0)
        // below is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 150)
        val cell = list.getChildAt(0) as BookCell
        BookCell.exposures.clear()

        cell.exposeRecyclerViewItems(list)
        cell.exposeRecyclerViewItems(list)

        // The first pass reports the cell as newly shown (true). The second finds it already seen
        // and reports false.
        assertEquals(listOf(true, false), BookCell.exposures)
    }
}
