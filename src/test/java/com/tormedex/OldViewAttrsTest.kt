/*
 * Builds an attribute set holding DividerDashView's three styleable attributes. The test checks
 * that the view moves each value into the right place: orientation, paint color and stroke width.
 */
package com.tormedex

import com.ishugui.R
import com.tormedex.view.common.DividerDashView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OldViewAttrsTest {

    /** The older views read their attributes by index: each styleable keeps the order the code numbers. */
    @Test
    fun olderViewsReadTheirAttributesByIndex() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ddv_thickness, "7px")
            .addAttribute(R.attr.ddv_color, "#ff112233")
            .addAttribute(R.attr.ddv_orientation, "1")
            .build()
        val view = DividerDashView(RuntimeEnvironment.getApplication(), attrs)
        assertEquals(1, view.orientation)
        // The ARGB literal is a Long, so toInt gives the signed value Paint.color returns.
        assertEquals(0xff112233.toInt(), view.paint.color)
        assertEquals(7f, view.paint.strokeWidth)
    }
}
