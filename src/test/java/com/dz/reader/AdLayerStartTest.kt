package com.dz.reader

import com.dz.business.base.data.AppDataKv
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.lanvivio.core.manager.SkyManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The ad layer from a plain start: the app is built under its application id, for which the ad
 * module holds a (placeholder) key, so consent starts the layer and the next start's splash asks it
 * for the splash slot that the init answer named. The extra instrumented package gives this class
 * its own sandbox: the layer starts once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.lanvivio.core.manager"])
class AdLayerStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun consentStartsTheLayerAndTheNextSplashAsksItForTheSplashAd() {
        assertEquals("com.lanvivio.reader", RuntimeEnvironment.getApplication().packageName)
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
        assertTrue(SkyManager.getInstance().hasStart)
        // Init (1001) named the cold start's splash slot; the app keeps it for its next start.
        assertTrue(AppDataKv.coldSplashAdConfigCache.contains("sp-splash-1"))

        d.launch()
        // The layer asks the app's server for the slot's ad series; it has no ad, and the splash
        // goes on to the main page.
        assertTrue(d.runUntil { "/api/v2/series" in d.server.adRequests })
        assertTrue(d.runUntil { d.startedNext()?.component?.className == MainActivity::class.java.name })
    }
}
