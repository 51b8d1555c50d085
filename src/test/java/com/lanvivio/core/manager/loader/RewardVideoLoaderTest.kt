/*
 * Runs RewardVideoLoader through the GDT source against a local HttpServer that returns the series
 * JSON built by answer. Each test loads a position and polls for a loaded sky or a fail code. It
 * then sets the action listener, shows the sky on a plain Activity, and advances the looper by the
 * ad's video length or closes the ad early before comparing the recorded callback order. setUp
 * drops the cached SDK_GDT entry from AdAgent and clears RewardVideoAD's failures, so a failure
 * set by one test does not reach the next.
 */
package com.lanvivio.core.manager.loader

import android.app.Activity
import android.os.Looper
import com.lanvivio.base.Sky.RewardSky
import com.lanvivio.base.api.sky.SkyApi
import com.lanvivio.base.data.bean.sky.RewardCloseParams
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam
import com.lanvivio.base.data.network.UrlConfig
import com.lanvivio.base.listener.sky.RewardActionListener
import com.lanvivio.base.listener.sky.RewardSkyLoadListener
import com.lanvivio.base.util.AdAgent
import com.lanvivio.base.util.ApplicationHolder
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.comm.util.AdError
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/**
 * Reward ads through RewardVideoLoader: the series from a server on this machine, the ad from the
 * GDT source (GdtRewardSky on its SDK stand-in), shown and watched or closed early.
 */
@RunWith(RobolectricTestRunner::class)
class RewardVideoLoaderTest {

    /**
     * Records fail, show, complete, reward, noReward and close in call order. It keeps the loaded
     * sky, the fail code and the close params, and ignores all other callbacks.
     */
    class Events : RewardSkyLoadListener, RewardActionListener {
        val names = mutableListOf<String>()
        var loaded: RewardSky? = null
        var failCode: String? = null
        var closeParams: RewardCloseParams? = null
        override fun onStartLoad(sky: RewardSky?) {}
        override fun onLoaded(sky: RewardSky?) { loaded = sky }
        override fun onFail(sky: RewardSky?, message: String?, errorCode: String?) { names += "fail"; failCode = errorCode }
        override fun onShow(sky: RewardSky?) { names += "show" }
        override fun onReward(sky: RewardSky?) { names += "reward" }
        override fun onNoReward(sky: RewardSky?) { names += "noReward" }
        override fun onSkip(sky: RewardSky?) {}
        override fun onVideoStart(sky: RewardSky?) {}
        override fun onVideoComplete(sky: RewardSky?) { names += "complete" }
        override fun onVideoError(sky: RewardSky?) {}
        override fun onVideoBarClick(sky: RewardSky?) {}
        override fun onClose(sky: RewardSky?, params: RewardCloseParams?) { names += "close"; closeParams = params }
        override fun onDownloadStart() {}
        override fun downloadProgress(percentage: Float) {}
        override fun onDownloadFinish(fileName: String?) {}
        override fun onInstallStart() {}
        override fun onInstalled() {}
        override fun onInstallFail() {}
    }

    private lateinit var server: HttpServer
    private var seriesAnswer = ""
    private lateinit var activity: Activity

    /**
     * Each slot becomes its own layer holding one GDT strategy with agent id a_ plus the slot. For
     * example, slots s_bad and s_good give two layers tried in that order, with agents a_s_bad and
     * a_s_good. lt_ms always lists two entries whatever the slot count, and style and skip timing
     * apply to every layer.
     */
    private fun answer(pos: String, vararg slots: String, style: Int = 1, skipSec: Int = 5) {
        val layers = slots.joinToString(",", "[", "]") {
            """[{"agent_id":"a_$it","chn_type":"SDK_GDT","chn_app_id":"app","chn_slot_id":"$it","style_type":$style,"skip_btn_timing":$skipSec,"bus_context":"{\"pr\":\"500\"}"}]"""
        }
        seriesAnswer = """{"code":0,"msg":"","sid":"t","data":{"$pos":{"adslot_id":"$pos","trace_id":"t","lt_ms":[1000,1000],"series":$layers}}}"""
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
        RewardVideoAD.failures.clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * The params and listener are set before load, then the main looper is polled for up to 5 s.
     * The method asserts nothing, so callers check loaded or failCode themselves.
     */
    private fun load(pos: String, events: Events) {
        RewardVideoLoader().apply {
            setLoaderParam(RewardSkyLoadParam().context(activity).adPositionId(pos))
            setLoadListener(events)
            load()
        }
        val end = System.currentTimeMillis() + 5000
        while (events.loaded == null && events.failCode == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Loads a single-layer position with slot s_ plus pos. The action listener is attached before
     * show so the show callback is caught, and one idle runs what show posted.
     */
    private fun loadAndShow(pos: String): Events {
        answer(pos, "s_$pos")
        val events = Events()
        load(pos, events)
        events.loaded!!.apply {
            setRewardActionListener(events)
            show(activity)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return events
    }

    @Test
    fun watchedRewardAdRewardsOnceAndClosesWithWhy() {
        val events = loadAndShow("r1")
        // Advancing by VIDEO_MS plays the ad to its end, giving completion, reward, then close.
        // The close params confirm that the reward callback fired and the video completed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardVideoAD.VIDEO_MS))
        assertEquals(listOf("show", "complete", "reward", "close"), events.names)
        val params = events.closeParams!!
        assertTrue(params.rewardCallbackTriggered && params.adVideoCompleted)
    }

    @Test
    fun interstitialRewardStyleShowsTheInterstitialAdAndRewardsOnCloseAfterTheMinimumWatch() {
        // Style 50003 with a zero skip timing makes the reward slot show an interstitial ad, so
        // the looper advances by the interstitial's video length instead.
        answer("r4", "s_r4", style = 50003, skipSec = 0)
        val events = Events()
        load("r4", events)
        events.loaded!!.apply {
            setRewardActionListener(events)
            show(activity)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UnifiedInterstitialAD.VIDEO_MS))
        assertEquals(listOf("show", "complete", "reward", "close"), events.names)
    }

    @Test
    fun closedBeforeTheEndGivesNoReward() {
        val events = loadAndShow("r2")
        // Closing right after show and then letting the full video time pass gives noReward and
        // close, with no complete or reward.
        RewardVideoAD.shown!!.closeNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardVideoAD.VIDEO_MS))
        assertEquals(listOf("show", "noReward", "close"), events.names)
    }

    @Test
    fun failedSourceFallsBackToTheNextLayer() {
        // The first slot's load fails with 5004. The loader moves on to the second layer, and the
        // failure never reaches the listener.
        RewardVideoAD.failures["s_bad"] = AdError(5004, "no ad")
        answer("r3", "s_bad", "s_good")
        val events = Events()
        load("r3", events)
        assertEquals("a_s_good", events.loaded?.agentId)
        assertTrue("fail" !in events.names)
    }
}
