package com.tormedex.dialog

import android.app.Activity
import com.aikan.R
import com.tormedex.AppContextHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The free user's guide overlay: shown, it is marked as showing; a tap anywhere closes it and clears the mark. */
@RunWith(RobolectricTestRunner::class)
class DialogFreeUserGuideTest {
    @Test
    fun aTapAnywhereClosesTheGuideAndClearsItsShowingMark() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val guide = DialogFreeUserGuide(activity)
        guide.show()
        assertTrue(guide.isShowing && AppContextHolder.isUserGuideShowing)
        guide.findViewById<android.view.View>(R.id.rl_root)!!.performClick()
        assertFalse(guide.isShowing || AppContextHolder.isUserGuideShowing)
    }
}
