/*
 * Builds a TagFlowLayout with three text tags, preselects the first, taps the third, and checks
 * that the selection moves to the tapped tag alone and the click listener receives its position.
 */
package com.dz.foundation.ui.view.flowlayout

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TagFlowLayoutTest {

    @Test
    fun tappingATagSelectsOnlyItAndReportsItsPosition() {
        val layout = TagFlowLayout(RuntimeEnvironment.getApplication())
        layout.adapter = object : FlowTagAdapter<String>(listOf("a", "b", "c")) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View =
                TextView(parent!!.context).apply { text = t }
        }
        // Preselecting tag 0 lets the test show that the earlier selection is cleared, not only
        // that tag 2 becomes selected.
        layout.adapter.setSelectedPosition(0)
        val taps = mutableListOf<Int>()
        layout.setOnTagClickListener { _, position, _ -> taps += position; true }

        layout.getChildAt(2).performClick()

        // Selection is read from each child view's isSelected, so the adapter state must have
        // reached the views.
        assertEquals(listOf(false, false, true), (0 until 3).map { layout.getChildAt(it).isSelected })
        assertEquals(listOf(2), taps)
    }
}
