/*
 * Lays out three 50-px pages in a 200×100 RecyclerView using a right-to-left StackLayoutManager
 * with item offset 10, scrolls it step by step, and checks the page-selected callback, the first
 * visible position and the left edges of the children. A scroll of one full width followed by an
 * idle notice selects page 1 once. After another 50 px, page 1 sits at -50 and page 2 has moved
 * part of the way toward the front. An oversized scroll stops at the last page.
 */
package com.dz.foundation.ui.view.recycler.layoutmananger.stack

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StackLayoutManagerTest {

    @Test
    fun swipingAPageOutSelectsTheNextAndStopsAtTheLast() {
        val rv = RecyclerView(RuntimeEnvironment.getApplication())
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        val manager = StackLayoutManager(StackLayoutManager.ScrollOrientation.RIGHT_TO_LEFT, 2)
        manager.setItemOffset(10)
        val selected = mutableListOf<Int>()
        manager.setOnPageChangeListener(object : StackLayoutManager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                selected += position
            }
        })
        rv.layoutManager = manager
        rv.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 200, 100)

        // 200 px equals the view width, which moves exactly one page.
        rv.scrollBy(200, 0)
        // scrollBy involves no drag or fling, so the idle notice that triggers onPageSelected is
        // sent by hand.
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        rv.scrollBy(50, 0)

        assertEquals(listOf(1), selected)
        assertEquals(1, manager.getFirstVisibleItemPosition())
        assertEquals(-50, manager.findViewByPosition(1)!!.left)
        // the page behind moves a quarter of the way from its offset toward the front
        assertEquals(7, manager.findViewByPosition(2)!!.left)

        // 1000 px is far more than the remaining range, so scrolling clamps at page 2 with its
        // left edge at 0.
        rv.scrollBy(1000, 0)
        assertEquals(2, manager.getFirstVisibleItemPosition())
        assertEquals(0, manager.findViewByPosition(2)!!.left)
    }
}
