/*
 * Runs FeedLoader end to end against a JDK HttpServer on a free local port. The server answers the
 * series path with whatever seriesAnswer holds and every other path with code 0. Before each test,
 * the SDK_BAIDU entry is removed from AdAgent's private apis map and BaiduNativeManager's failures
 * are cleared, so neither carries over from an earlier test. The test loads, polls until a holder
 * or a fail code arrives, then inflates the first ad into a slot, clicks it and checks the
 * callbacks.
 */
package com.lanvivio.core.manager.loader

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.lanvivio.base.Sky.FeedSky
import com.lanvivio.base.api.sky.SkyApi
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.data.network.UrlConfig
import com.lanvivio.base.listener.sky.DzFeedInteractionListener
import com.lanvivio.base.listener.sky.FeedSkyListener
import com.lanvivio.base.util.AdAgent
import com.lanvivio.base.util.ApplicationHolder
import com.lanvivio.ui.view.DzNativeView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * A feed ad through FeedLoader: the series from a server on this machine, the ad from the Baidu
 * source (BaiduFeedSky on its SDK stand-in), drawn into the slot the page gives it.
 */
@RunWith(RobolectricTestRunner::class)
class FeedLoaderTest {

    /**
     * Only fail, show and click are recorded, in the order they arrive. The loaded holder and the
     * fail code are kept for polling, and every other callback does nothing.
     */
    class Events : FeedSkyListener, DzFeedInteractionListener {
        val names = mutableListOf<String>()
        var holder: FeedAdHolder? = null
        var failCode: String? = null
        override fun onStartLoad(sky: FeedSky?) {}
        override fun onLoaded(sky: FeedSky?) {}
        override fun onFail(sky: FeedSky?, message: String?, errorCode: String?) { names += "fail"; failCode = errorCode }
        override fun onFeedSkyLoaded(feedAdHolder: FeedAdHolder, dzFeedSkyList: List<DZFeedSky>) { holder = feedAdHolder }
        override fun onShow(sky: FeedSky?) { names += "show" }
        override fun onShowFail(sky: FeedSky?, errorMsg: String?) {}
        override fun onClick(sky: FeedSky?) { names += "click" }
        override fun onClose(sky: FeedSky?) {}
        override fun onVideoStart(playDuration: Long) {}
        override fun onVideoProgress(current: Long, total: Long) {}
        override fun onVideoClick() {}
        override fun onVideoComplete() {}
        override fun onVideoSilence(isSilence: Boolean) {}
        override fun onVideoPlayStateChange(state: DZFeedSky.PlaySate?) {}
        override fun onVideoError(errorMsg: String?) {}
        override fun isTimingInVideoView(timing: Boolean) {}
        override fun onDownloadStart() {}
        override fun downloadProgress(progress: Float) {}
        override fun onDownloadFinish(appName: String?) {}
        override fun onInstallStart() {}
        override fun onInstalled() {}
        override fun onInstallFail() {}
    }

    private lateinit var server: HttpServer
    /**
     * Each test sets this before it loads; the server reads it on its own thread when the series
     * request comes in.
     */
    private var seriesAnswer = ""
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        // Port 0 lets the system choose a free port, which is read back when the base url is set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            ex.requestBody.readAllBytes()
            val body = (if (ex.requestURI.path == "/api/v2/series") seriesAnswer else "{\"code\":0}").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        UrlConfig.setBaseUrl("http://127.0.0.1:${server.address.port}")
        // AdAgent's apis map is private, so reflection is the only way to drop the Baidu entry.
        @Suppress("UNCHECKED_CAST")
        (AdAgent::class.java.getDeclaredField("apis").apply { isAccessible = true }
            .get(AdAgent.getInstance()) as MutableMap<String, SkyApi>).remove("SDK_BAIDU")
        BaiduNativeManager.failures.clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun feedAdFillsItsSlotAndReportsShowAndClick() {
        // One layer with a single Baidu strategy of style 10205 and one lt_ms entry. bus_context
        // is a JSON string that itself holds pr as a quoted value.
        seriesAnswer = """{"code":0,"msg":"","sid":"t","data":{"f1":{"adslot_id":"f1","trace_id":"t","lt_ms":[1000],
            "series":[[{"agent_id":"b1","chn_type":"SDK_BAIDU","chn_app_id":"app","chn_slot_id":"bs1","style_type":10205,
            "bus_context":"{\"pr\":\"500\"}"}]]}}}"""
        val events = Events()
        FeedLoader().apply {
            setLoaderParam(FeedSkyLoadParam().context(activity).adPositionId("f1"))
            setLoadListener(events)
            load()
        }
        // Waits up to 5 s of real time, idling the main looper every 10 ms. The series request and
        // the SDK callback arrive asynchronously, so the loop stops as soon as a holder or a fail
        // code appears.
        val end = System.currentTimeMillis() + 5000
        while (events.holder == null && events.failCode == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the load failed or timed out, the holder is null and the !! ends the test here.
        val ad = events.holder!!.dzFeedSkyList[0].resultList[0]
        ad.setInteractionListener(events)
        val slot = FrameLayout(activity)
        val title = TextView(activity).apply { text = ad.title }
        slot.addView(title)
        activity.setContentView(slot)
        // The title is passed as the view to click. After inflation the slot's first child is a
        // DzNativeView wrapping the title, whose text is the ad's own title ending in the slot id
        // bs1.
        ad.onViewInflate(activity, slot, mutableListOf<View>(title))
        shadowOf(Looper.getMainLooper()).idle()
        title.performClick()
        val adView = slot.getChildAt(0) as DzNativeView
        assertSame(title, adView.getChildAt(0))
        assertEquals("广告 bs1", title.text)
        // Show is reported on inflation and click on the tap, each exactly once.
        assertEquals(listOf("show", "click"), events.names)
    }
}
