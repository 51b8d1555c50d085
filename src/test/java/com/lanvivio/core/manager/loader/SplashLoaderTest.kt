/*
 * Runs SplashLoader against a local HttpServer and the GDT splash source, with each test's series
 * built from strategy entries grouped into layers. SplashAD.failures and SplashAD.bidPrice are
 * class-level settings shared across tests. setUp clears the failures, and the bidding test
 * restores bidPrice in finally. Each test loads, polls the main looper for up to 5 s, and checks
 * the winning agent, the buffered ads, the callback order or the failure code.
 */
package com.lanvivio.core.manager.loader

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanvivio.base.Sky.SplashSky
import com.lanvivio.base.api.sky.SkyApi
import com.lanvivio.base.data.bean.error.ErrorCode
import com.lanvivio.base.data.loadparam.SplashSkyLoadParam
import com.lanvivio.base.data.network.UrlConfig
import com.lanvivio.base.listener.sky.SplashSkyListener
import com.lanvivio.base.data.cache.AdBufferManager
import com.lanvivio.base.util.AdAgent
import com.lanvivio.base.util.ApplicationHolder
import com.qq.e.ads.splash.SplashAD
import com.qq.e.comm.util.AdError
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * A splash load through SplashLoader: the series comes from a server on this machine, the ads from
 * the GDT source (its SDK stand-in), whose loads fail where the test says.
 */
@RunWith(RobolectricTestRunner::class)
class SplashLoaderTest {

    /**
     * Records every splash callback's name in call order and keeps the loaded sky and the fail
     * code; the download and install callbacks are ignored.
     */
    class Events : SplashSkyListener {
        val names = mutableListOf<String>()
        var loaded: SplashSky? = null
        var failCode: String? = null
        override fun onStartLoad(sky: SplashSky?) { names += "start" }
        override fun onLoaded(sky: SplashSky?) { names += "loaded"; loaded = sky }
        override fun onFail(sky: SplashSky?, message: String?, errorCode: String?) { names += "fail"; failCode = errorCode }
        override fun onShow(sky: SplashSky?) { names += "show" }
        override fun onClick(sky: SplashSky?) { names += "click" }
        override fun onClose(sky: SplashSky?) { names += "close" }
        override fun onDownloadStart() {}
        override fun onDownloadFinish(path: String?) {}
        override fun onInstallStart() {}
        override fun onInstalled() {}
        override fun onInstallFail() {}
    }

    private lateinit var server: HttpServer
    private var seriesAnswer = ""
    private lateinit var activity: Activity

    /**
     * Builds one GDT strategy of style 1. Price and floor go into bus_context as the string fields
     * pr and blpr, so prices of 1000 and 2000 order two ads in one layer.
     */
    private fun strategy(agent: String, slot: String, priceCents: Int = 1000, bidding: Int = 0, floorCents: String = "0") =
        """{"agent_id":"$agent","chn_type":"SDK_GDT","chn_slot_id":"$slot","style_type":1,"bidding_type":$bidding,"bus_context":"{\"pr\":\"$priceCents\",\"blpr\":\"$floorCents\"}"}"""

    /**
     * Each vararg list is one layer and each string in it is one strategy, so two lists give two
     * layers. lt_ms always has two entries.
     */
    private fun answer(pos: String, vararg layers: List<String>) {
        val series = layers.joinToString(",", "[", "]") { it.joinToString(",", "[", "]") }
        seriesAnswer = """{"code":0,"msg":"","sid":"t","data":{"$pos":{"adslot_id":"$pos","trace_id":"t","lt_ms":[1000,1000],"series":$series}}}"""
    }

    @Before
    fun setUp() {
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            ex.requestBody.readAllBytes()
            val body = (if (ex.requestURI.path == "/api/v2/series") seriesAnswer else "{\"code\":0}").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        UrlConfig.setBaseUrl("http://127.0.0.1:${server.address.port}")
        @Suppress("UNCHECKED_CAST")
        (AdAgent::class.java.getDeclaredField("apis").apply { isAccessible = true }
            .get(AdAgent.getInstance()) as MutableMap<String, SkyApi>).remove("SDK_GDT")
        SplashAD.failures.clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * SplashLoader takes its param and listener as properties, which are set before load. Polling
     * stops at the first loaded sky or fail code, or after 5 s.
     */
    private fun load(pos: String, events: Events) {
        SplashLoader().apply {
            adLoaderParam = SplashSkyLoadParam().context(activity).adPositionId(pos)
            adLoadListener = events
            load()
        }
        val end = System.currentTimeMillis() + 5000
        while (events.loaded == null && events.failCode == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun splashLoadsShowsAndClosesToHandOn() {
        answer("p1", listOf(strategy("a1", "s1")))
        val events = Events()
        load("p1", events)
        val sky = events.loaded!!
        val container = FrameLayout(activity)
        activity.setContentView(container)
        // show places the ad view as the container's first child. Its first child is clicked as
        // the ad and its second as the close control, giving click and then close.
        sky.show(container)
        shadowOf(Looper.getMainLooper()).idle()
        val adView = container.getChildAt(0) as ViewGroup
        adView.getChildAt(0).performClick()
        adView.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("start", "loaded", "show", "click", "close"), events.names)
        assertEquals("a1", sky.agentId)
    }

    @Test
    fun failedFirstLayerFallsBackToTheNextLayer() {
        // The first layer's only slot fails with 5004, so a2 from the second layer loads and no
        // fail reaches the listener.
        SplashAD.failures["fail1"] = AdError(5004, "no ad")
        answer("p2", listOf(strategy("a1", "fail1")), listOf(strategy("a2", "s2")))
        val events = Events()
        load("p2", events)
        assertEquals("a2", events.loaded?.agentId)
        assertTrue("fail" !in events.names)
    }

    @Test
    fun dearerAdOfTheLayerWinsAndTheOtherStaysBuffered() {
        // Two ads in one layer both load. The one priced at 2000 wins, and the one at 1000 stays
        // in the buffer under the position id followed by _0.
        answer("p4", listOf(strategy("cheap", "s3", 1000), strategy("dear", "s4", 2000)))
        val events = Events()
        load("p4", events)
        assertEquals("dear", events.loaded?.agentId)
        assertEquals(listOf("cheap"), AdBufferManager.getAll("p4_0").map { it.sky.agentId })
    }

    @Test
    fun aBiddingAdWithoutAFloorPriceLoads() {
        // A bidding strategy with an empty floor. Setting bidPrice to 1500 gives the bid a price,
        // and finally puts 0 back so other tests are unaffected.
        answer("p5", listOf(strategy("bid", "s5", bidding = 1, floorCents = "")))
        SplashAD.bidPrice = 1500
        val events = Events()
        try {
            load("p5", events)
        } finally {
            SplashAD.bidPrice = 0
        }
        assertEquals("bid", events.loaded?.agentId)
    }

    @Test
    fun noAdFromTheServerFailsTheLoadWithNoFill() {
        // Code 70000 comes back with no data, so the load fails with the no-fill error code and
        // nothing is loaded.
        seriesAnswer = """{"code":70000,"msg":"no ad","sid":"t"}"""
        val events = Events()
        load("p3", events)
        assertEquals(ErrorCode.NO_SKY_FILLING_ERROR.codeStr, events.failCode)
        assertSame(null, events.loaded)
    }
}
