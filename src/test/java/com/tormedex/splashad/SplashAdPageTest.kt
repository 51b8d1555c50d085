package com.tormedex.splashad

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.aikan.R
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.AdInfo
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.splash.ui.component.SplashAdComp
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.activity.SplashAdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older splash-ad page (no starter in the tree: opened by its own launch from the main page). Its loader asks the
 * app's ad layer for the slot of the app's return-from-background splash, which the app keeps from its hot-start
 * operation (stored here as the app stores it); the local server's ad series fills that slot with the GDT stand-in.
 * The ad layer starts once per process, on the first test's server: the ad's test runs first.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.splashad"])
class SplashAdPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun anAdShowsWhileTheCountdownRunsAndSkipClosesThePage() {
        keepHotSplash("sp-hot-splash")
        val page = openSplashAdPage(d)
        val container = page.findViewById<FrameLayout>(R.id.adContainer)!!
        val skip = page.findViewById<TextView>(R.id.logo_turn)!!
        assertEquals(View.VISIBLE, skip.visibility)
        assertTrue(untilStill { container.childCount > 0 })
        assertTrue(d.runUntil { "/api/v2/series" in d.server.adRequests })
        assertTrue(d.texts(container).toString(), "广告" in d.texts(container))
        // The page's own countdown (from 7 s) goes on under the ad.
        assertTrue(d.runUntil { skip.text.toString() != "7s | 跳过" })
        assertTrue(skip.text.toString(), Regex("[1-6]s \\| 跳过").matches(skip.text))
        assertFalse(page.isFinishing)

        d.tap(skip)
        assertTrue(page.isFinishing)
        // The page only closes: the main page under it comes back, nothing else is opened.
        assertNull(d.startedNext())
    }

    @Test
    fun withNoSplashSlotKeptThePageClosesAtOnceWithoutAnAd() {
        val page = openSplashAdPage(d)
        assertTrue(page.isFinishing)
        assertEquals(0, page.findViewById<FrameLayout>(R.id.adContainer)!!.childCount)
    }
}

/** The app's stored hot-start splash operation for the slot (the hot splash keeps it as this). */
internal fun keepHotSplash(slot: String) {
    AppDataKv.hotSplashAdConfigCache = SplashAdComp.SplashAdInfo().apply {
        scene = 19
        adOperation = BaseOperationBean(id = "op-hot", advertInfoVo = AdInfo().apply { advertId = slot; locationId = 19 })
        loadTimeOut = 3000
    }.toJson()
}

/**
 * Runs the main looper with its clock still until done (60 s real time): the ad's load timeout and the page's countdown
 * wait while the ad layer's threads load the ad, however slow the machine.
 */
internal fun untilStill(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < end) {
        if (done()) return true
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return false
}

/** The page opened by its own launch from the running app's main page. */
internal fun openSplashAdPage(d: StartDriver): SplashAdActivity {
    d.mainPage()
    SplashAdActivity.launch()
    var next = d.startedNext()
    while (next != null && next.component?.className != SplashAdActivity::class.java.name) next = d.startedNext()
    return d.start(SplashAdActivity::class.java, next!!)
}
