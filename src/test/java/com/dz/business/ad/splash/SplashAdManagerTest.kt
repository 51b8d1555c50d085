/*
 * Runs a splash ad from load to close. A local AdLayerHost answers slot sp1 with one SDK_GDT
 * entry, SplashAD serves the ad, and AdServiceImpl's splash loader loads it, hands it out from its
 * cache and shows it in a FrameLayout. Events keeps the loaded ad in a field and records a failed
 * load and the show callbacks by name. setUp takes any SDK_GDT api out of AdAgent and clears
 * SplashAD's failures, so nothing left by earlier tests affects this load.
 */
package com.dz.business.ad.splash

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dz.business.ad.AdLayerHost
import com.dz.business.ad.AdServiceImpl
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.splash.SplashAd
import com.dz.business.base.ad.splash.SplashAdLoadCallback
import com.dz.business.base.ad.splash.SplashAdShowListener
import com.dz.foundation.base.module.AppModule
import com.lanvivio.base.api.sky.SkyApi
import com.lanvivio.base.util.AdAgent
import com.lanvivio.base.util.ApplicationHolder
import com.qq.e.ads.splash.SplashAD
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A splash ad through the ad service's splash loader (SplashAdManager) over the layer: its series
 * from a server on this machine, its ad from the GDT SDK stand-in, shown in the page's container
 * until it closes, when the page hands on.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAdManagerTest {

    /**
     * A failed load is recorded in names as fail, so the wait loop can stop on it without a
     * separate field; onShow records nothing.
     */
    class Events : SplashAdLoadCallback, SplashAdShowListener {
        val names = mutableListOf<String>()
        var loaded: SplashAd? = null
        override fun onLoadStart(adLoadParam: AdLoadParam) {}
        override fun onLoadSuccess(adLoadParam: AdLoadParam, value: SplashAd) { loaded = value }
        override fun onLoadFail(adLoadParam: AdLoadParam, code: Int, msg: String) { names += "fail" }
        override fun onStart(value: SplashAd) { names += "click" }
        override fun onSuccess(value: SplashAd) { names += "shown" }
        override fun onShow(value: SplashAd) {}
        override fun onError(value: SplashAd, code: Int, msg: String) { names += "error" }
        override fun onClose(value: SplashAd) { names += "close" }
    }

    private lateinit var host: AdLayerHost

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        // The answer for sp1 has one series with a single SDK_GDT entry whose chn_slot_id is s1,
        // the key SplashAD's failures would be looked up under.
        host = AdLayerHost({
            """{"code":0,"msg":"","sid":"t","data":{"sp1":{"adslot_id":"sp1","trace_id":"t","lt_ms":[1000],""" +
                """"series":[[{"agent_id":"a1","chn_type":"SDK_GDT","chn_slot_id":"s1","style_type":1,"bus_context":"{\"pr\":\"1000\"}"}]]}}}"""
        })
        // Taking SDK_GDT out of AdAgent's private apis map stops a GDT api left by another test
        // from serving this load.
        @Suppress("UNCHECKED_CAST")
        (AdAgent::class.java.getDeclaredField("apis").apply { isAccessible = true }
            .get(AdAgent.getInstance()) as MutableMap<String, SkyApi>).remove("SDK_GDT")
        // SplashAD's failures are shared through the class; they are cleared so the s1 load
        // succeeds.
        SplashAD.failures.clear()
    }

    @After
    fun tearDown() {
        host.stop()
    }

    @Test
    fun splashAdShowsInThePagesContainerAndClosesToHandOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loader = AdServiceImpl().splashAd()
        val events = Events()
        // Sized as the splash page asks for it.
        loader.load(activity, AdLoadParam("sp1").apply { width = 1080; height = 1920 }, events)
        // Waits up to five seconds, idling the main looper every 10 ms, for either a load or a
        // recorded fail.
        val end = System.currentTimeMillis() + 5000
        while (events.loaded == null && "fail" !in events.names && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The loaded ad is handed out once from the cache.
        val ad = loader.getAd("sp1")!!
        assertSame(events.loaded, ad)
        assertNull(loader.getAd("sp1"))

        val container = FrameLayout(activity)
        activity.setContentView(container)
        loader.show(ad, container, events)
        shadowOf(Looper.getMainLooper()).idle()
        // The ad view is the container's first child; tapping its first child gives click and its
        // second child gives close.
        val adView = container.getChildAt(0) as ViewGroup
        adView.getChildAt(0).performClick()
        adView.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // shown comes from show() before either tap, and neither error nor fail may appear.
        assertEquals(listOf("shown", "click", "close"), events.names)
    }
}
