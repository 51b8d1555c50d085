/*
 * Robolectric tests that drive RewardVideoLoader and SplashLoader against a local HttpServer and
 * check which CSJ ad comes back and which callbacks it fires. The server answers /api/v2/series
 * with whatever answer() last stored in seriesAnswer. Every other path gets {"code":0}. Each test
 * builds its series before loading, because the handler reads seriesAnswer only when the request
 * arrives. waitFor then pumps the paused main looper until a listener records an ad or a failure.
 * The show tests then advance the looper clock so the ad's timed callbacks land in Events.names in
 * order. The static TTAdNative.failures and bidPrice make chosen layers fail; setUp and tearDown
 * reset them.
 */
package com.lanvivio.tt

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.lanvivio.base.Sky.RewardSky
import com.lanvivio.base.Sky.SplashSky
import com.lanvivio.base.data.bean.sky.RewardCloseParams
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam
import com.lanvivio.base.data.loadparam.SplashSkyLoadParam
import com.lanvivio.base.data.network.UrlConfig
import com.lanvivio.base.listener.sky.RewardActionListener
import com.lanvivio.base.listener.sky.RewardSkyLoadListener
import com.lanvivio.base.listener.sky.SplashSkyListener
import com.lanvivio.base.util.ApplicationHolder
import com.lanvivio.core.manager.loader.RewardVideoLoader
import com.lanvivio.core.manager.loader.SplashLoader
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
 * CSJ (TT) reward and splash ads through the layer's loaders: the series from a server on this
 * machine names the SDK_CSJ source, whose API (GroMoreAdApiImpl) makes TTRewardSky/TTSplashSky on
 * the CSJ SDK stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CsjAdsTest {

    /**
     * Shared record for both listener kinds: names keeps the order of recorded callbacks, and
     * reward, splash and failCode are the three fields waitFor watches to stop polling.
     */
    open class Events {
        val names = mutableListOf<String>()
        var reward: RewardSky? = null
        var splash: SplashSky? = null
        var failCode: String? = null
    }

    /**
     * One object serves as both load listener and action listener. onLoaded stores the ad without
     * adding a name, so names holds only callbacks from after the show, plus "fail".
     */
    class RewardEvents : Events(), RewardSkyLoadListener, RewardActionListener {
        var closeParams: RewardCloseParams? = null
        override fun onStartLoad(sky: RewardSky?) {}
        override fun onLoaded(sky: RewardSky?) { reward = sky }
        override fun onFail(sky: RewardSky?, message: String?, errorCode: String?) { names += "fail"; failCode = errorCode }
        override fun onShow(sky: RewardSky?) { names += "show" }
        override fun onReward(sky: RewardSky?) { names += "reward" }
        override fun onNoReward(sky: RewardSky?) { names += "noReward" }
        override fun onSkip(sky: RewardSky?) {}
        override fun onVideoStart(sky: RewardSky?) {}
        override fun onVideoComplete(sky: RewardSky?) { names += "complete" }
        override fun onVideoError(sky: RewardSky?) {}
        override fun onVideoBarClick(sky: RewardSky?) {}
        /**
         * The close params are kept so a test can check whether the reward callback had fired
         * before close.
         */
        override fun onClose(sky: RewardSky?, params: RewardCloseParams?) { names += "close"; closeParams = params }
        override fun onDownloadStart() {}
        override fun downloadProgress(percentage: Float) {}
        override fun onDownloadFinish(fileName: String?) {}
        override fun onInstallStart() {}
        override fun onInstalled() {}
        override fun onInstallFail() {}
    }

    /**
     * Splash counterpart: the load result goes to splash, and show, click and close are appended
     * in order.
     */
    class SplashEvents : Events(), SplashSkyListener {
        override fun onStartLoad(sky: SplashSky?) {}
        override fun onLoaded(sky: SplashSky?) { splash = sky }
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
    /**
     * Read on the server's thread at request time, so each test assigns it before calling load.
     */
    private var seriesAnswer = ""
    private lateinit var activity: Activity

    /**
     * Each slot becomes its own layer holding one SDK_CSJ entry with agent_id "a_" plus the slot.
     * For example, answer("cr3", "cs_bad", "cs_good") gives series
     * [[{..cs_bad..}],[{..cs_good..}]], two layers the fallback test expects to be tried in that
     * order.
     */
    private fun answer(pos: String, vararg slots: String, style: Int = 1) {
        val layers = slots.joinToString(",", "[", "]") {
            """[{"agent_id":"a_$it","chn_type":"SDK_CSJ","chn_app_id":"app","chn_slot_id":"$it","style_type":$style,"skip_btn_timing":5,"bus_context":"{\"pr\":\"500\"}"}]"""
        }
        // The layers sit under data keyed by the position id, which must match the adPositionId
        // the loader asks for.
        seriesAnswer = """{"code":0,"msg":"","sid":"t","data":{"$pos":{"adslot_id":"$pos","trace_id":"t","lt_ms":[1000,1000],"series":$layers}}}"""
    }

    @Before
    fun setUp() {
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        // Port 0 lets the system pick a free port, which is read back from server.address when
        // building the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            ex.requestBody.readAllBytes()
            // The request body is drained before answering. Only the series path gets the built
            // answer; every other request gets a bare success code.
            val body = (if (ex.requestURI.path == "/api/v2/series") seriesAnswer else "{\"code\":0}").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            // use closes the response stream, which completes the exchange for the client.
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        UrlConfig.setBaseUrl("http://127.0.0.1:${server.address.port}")
        // failures is static on TTAdNative, so without clearing it, one test's failing slots would
        // carry into later tests.
        TTAdNative.failures.clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop(0)
        // bidPrice is static too; resetting it keeps the bidding test's 500 out of the other
        // tests.
        TTAdNative.bidPrice = 0
    }

    /**
     * Returns once any of the three fields is set, or after 5000 ms of wall clock. It asserts
     * nothing itself, so a timeout surfaces later as a failed !! or assertion. idle runs tasks
     * queued on the paused main looper, and the sleep gives the HTTP thread time to answer.
     */
    private fun waitFor(events: Events) {
        val end = System.currentTimeMillis() + 5000
        while (events.reward == null && events.splash == null && events.failCode == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun loadReward(pos: String, events: RewardEvents) {
        RewardVideoLoader().apply {
            setLoaderParam(RewardSkyLoadParam().context(activity).adPositionId(pos))
            setLoadListener(events)
            load()
        }
        waitFor(events)
    }

    @Test
    fun csjRewardAdReportsShowCompleteRewardAndClose() {
        answer("cr1", "cs1")
        val events = RewardEvents()
        loadReward("cr1", events)
        // Throws if the load failed or timed out, since reward is then still null.
        val sky = events.reward!!
        assertTrue(sky is TTRewardSky)
        sky.setRewardActionListener(events)
        sky.show(activity)
        // Advancing the looper clock by VIDEO_MS runs the ad's delayed callbacks in one step,
        // giving show, complete, reward, close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTRewardVideoAd.VIDEO_MS))
        assertEquals(listOf("show", "complete", "reward", "close"), events.names)
        assertTrue(events.closeParams!!.rewardCallbackTriggered)
    }

    @Test
    fun csjInterstitialRewardStyleRewardsWhenItsVideoEnds() {
        // style_type 50003 goes through the same reward loader. Its timing follows
        // TTFullScreenVideoAd.VIDEO_MS rather than TTRewardVideoAd's.
        answer("cr5", "cs5", style = 50003)
        val events = RewardEvents()
        loadReward("cr5", events)
        events.reward!!.apply {
            setRewardActionListener(events)
            show(activity)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTFullScreenVideoAd.VIDEO_MS))
        assertEquals(listOf("show", "complete", "reward", "close"), events.names)
    }

    @Test
    fun csjRewardClosedEarlyGivesNoReward() {
        answer("cr2", "cs2")
        val events = RewardEvents()
        loadReward("cr2", events)
        events.reward!!.apply {
            setRewardActionListener(events)
            show(activity)
        }
        // This idle must come first so the show has run and TTRewardVideoAd.shown is set before it
        // is closed.
        shadowOf(Looper.getMainLooper()).idle()
        // Closing before the video time has passed makes noReward appear instead of complete and
        // reward.
        TTRewardVideoAd.shown!!.closeNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("show", "noReward", "close"), events.names)
    }

    @Test
    fun failedCsjLoadFallsBackToTheNextLayer() {
        // Slot id cs_bad is mapped to error code 20001, so the first layer's load fails.
        TTAdNative.failures["cs_bad"] = 20001
        answer("cr3", "cs_bad", "cs_good")
        val events = RewardEvents()
        loadReward("cr3", events)
        // Agent a_cs_good proves the second layer was used. The missing "fail" shows the failed
        // layer never reached the listener's onFail.
        assertEquals("a_cs_good", events.reward?.agentId)
        assertTrue("fail" !in events.names)
    }

    @Test
    fun biddingCsjAdUnderItsFloorIsDroppedForTheNextLayer() {
        // Every bid is reported at 500, while the bidding entry below carries blpr 1000 in its
        // bus_context.
        TTAdNative.bidPrice = 500
        val bidding = """[{"agent_id":"a_bid","chn_type":"SDK_CSJ","chn_app_id":"app","chn_slot_id":"cs_bid","style_type":1,"bidding_type":1,"bus_context":"{\"blpr\":\"1000\"}"}]"""
        answer("cr4", "cs_next")
        // The bidding entry is inserted as a new first layer, giving series [[bid],[cs_next]]. The
        // test expects the loader to pass over it and return a_cs_next.
        seriesAnswer = seriesAnswer.replace("\"series\":[", "\"series\":[$bidding,")
        val events = RewardEvents()
        loadReward("cr4", events)
        assertEquals("a_cs_next", events.reward?.agentId)
    }

    private fun loadSplash(pos: String, events: SplashEvents) {
        SplashLoader().apply {
            // SplashLoader takes its parameter and listener as properties, while RewardVideoLoader
            // uses setters.
            adLoaderParam = SplashSkyLoadParam().context(activity).adPositionId(pos)
            adLoadListener = events
            load()
        }
        waitFor(events)
    }

    @Test
    fun failedCsjSplashFallsBackToTheNextLayer() {
        // Same failure hook as the reward case, here on the splash slot css_bad.
        TTAdNative.failures["css_bad"] = 20001
        answer("cp2", "css_bad", "css_good")
        val events = SplashEvents()
        loadSplash("cp2", events)
        assertEquals("a_css_good", events.splash?.agentId)
    }

    @Test
    fun csjSplashShowsAndClosesToHandOn() {
        answer("cp1", "css1")
        val events = SplashEvents()
        loadSplash("cp1", events)
        val sky = events.splash!!
        assertTrue(sky is TTSplashSky)
        val container = FrameLayout(activity)
        // The container becomes the content view so the ad view it receives is attached to a
        // window.
        activity.setContentView(container)
        sky.show(container)
        shadowOf(Looper.getMainLooper()).idle()
        // show put the ad view at index 0 of the container. Its own first child is clicked to
        // record "click" before the timed close.
        val adView = container.getChildAt(0) as ViewGroup
        adView.getChildAt(0).performClick()
        // Advancing by SHOW_MS lets the splash end by itself, which records "close".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CSJSplashAd.SHOW_MS))
        assertEquals(listOf("show", "click", "close"), events.names)
    }
}
