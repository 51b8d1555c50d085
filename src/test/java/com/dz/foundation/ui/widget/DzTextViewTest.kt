/*
 * Passes DzTextView an XML-style attribute set holding a solid colour, a corner radius and a
 * pressed-state alpha. It checks that the view builds a StateListDrawable background whose default
 * entry is a red GradientDrawable with radius 8, and that its text colours vary by state.
 */
package com.dz.foundation.ui.widget

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import com.dz.foundation.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DzTextViewTest {

    @Test
    fun shapeAttributesFromXmlGiveTheShapedBackgroundAndPressedText() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shape_solid_color, "#FFFF0000")
            .addAttribute(R.attr.shape_radius, "8px")
            .addAttribute(R.attr.shape_selector_state_pressed_alpha, "0.5")
            .build()

        val view = DzTextView(RuntimeEnvironment.getApplication(), attrs)

        val background = view.background as StateListDrawable
        // An empty state set matches only the wildcard entry, which is the drawable used when no
        // state such as pressed applies.
        val normal = background.getStateDrawable(background.findStateDrawableIndex(intArrayOf())) as GradientDrawable
        assertEquals(Color.RED, normal.color!!.defaultColor)
        // The radius was given as "8px", so it arrives as 8 with no density scaling.
        assertEquals(8f, normal.cornerRadius)
        // Only the pressed alpha could make the text colours stateful, since no colour list was
        // given for the text.
        assertTrue(view.textColors.isStateful)
    }
}
