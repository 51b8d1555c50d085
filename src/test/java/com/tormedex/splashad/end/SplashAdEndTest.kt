package com.tormedex.splashad.end

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.qq.e.ads.splash.SplashAD
import com.tormedex.splashad.keepHotSplash
import com.tormedex.splashad.openSplashAdPage
import com.tormedex.splashad.untilStill
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The older splash-ad page left to its ad: the ad's end closes it before its own countdown. A class of its own (its
 * own sandbox): the ad layer starts once per process, on the first test's server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.splashad.end"])
class SplashAdEndTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theAdEndingByItselfClosesThePageBeforeItsCountdown() {
        keepHotSplash("sp-hot-splash")
        val page = openSplashAdPage(d)
        val container = page.findViewById<FrameLayout>(R.id.adContainer)!!
        val skip = page.findViewById<TextView>(R.id.logo_turn)!!
        assertTrue(untilStill { container.childCount > 0 })
        assertFalse(page.isFinishing)
        // The ad's own time runs out: the page closes, its 7-s countdown not yet over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAD.SHOW_MS))
        assertTrue(page.isFinishing)
        assertFalse(skip.text.toString(), skip.text.startsWith("0s"))
    }
}
