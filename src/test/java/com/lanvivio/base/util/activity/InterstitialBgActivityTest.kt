/*
 * Drives InterstitialBgActivity through its lifecycle with Robolectric's controller and moves the
 * main looper's clock forward by hand. It reads the countdown text from the first child of the
 * coins view inside the bg container.
 */
package com.lanvivio.base.util.activity

import android.os.Looper
import android.widget.TextView
import com.lanvivio.base.ui.widget.InterstitialCoinsView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The page under a half-screen interstitial reward ad: its coins tip counts the seconds down
 * ("$X"), stops while the page is away, and when they run out the reward is due.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialBgActivityTest {

    @Test
    fun coinsCountdownPausesWhileAwayAndRewardsWhenItEnds() {
        val controller = Robolectric.buildActivity(InterstitialBgActivity::class.java)
        // The AppCompat theme is set before setup, which creates the activity's views under that
        // theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        val activity = controller.get()
        var rewarded = 0
        // A template of three seconds: $X is replaced by the remaining count, so the first text
        // shows 3.
        activity.show(true, "再看\$X秒得金币", 3)
        activity.setTimerUpCloseAction { rewarded++ }
        val coins = activity.window.decorView.findViewById<android.view.ViewGroup>(com.lanvivio.base.R.id.bg)!!
            .getChildAt(0) as InterstitialCoinsView
        val text = coins.getChildAt(0) as TextView
        assertEquals("再看3秒得金币", text.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second has passed while running (3 to 2). The next five seconds pass while the
        // activity is paused and stopped, and the text still reads 2 afterwards.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("再看2秒得金币", text.text.toString())
        controller.start().resume()
        // After resuming, three seconds cover the remaining two, so the text becomes COMPLETE_TEXT
        // and the close action runs exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(InterstitialCoinsView.COMPLETE_TEXT, text.text.toString())
        assertEquals(1, rewarded)
    }
}
