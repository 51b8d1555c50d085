/*
 * Robolectric tests that load a CSJ feed ad through FeedLoader from a local server, then check
 * which template factory the holder gets and what its template view shows. load() serves a
 * one-layer series for the given slot and style and polls the main looper until the holder or a
 * failure arrives. It then registers the shared Events as interaction listener on the first result
 * and keeps it in interactions for the assertions. Live-room data comes from the static
 * TTAdNative.extraInfos, keyed by slot id; each test fills it before load, and tearDown clears it.
 */
package com.lanvivio.ui.template

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdNative
import com.lanvivio.base.Sky.FeedSky
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.bean.sky.ShowParam
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.data.network.UrlConfig
import com.lanvivio.base.listener.sky.FeedSkyListener
import com.lanvivio.base.util.ApplicationHolder
import com.lanvivio.core.manager.loader.FeedLoader
import com.lanvivio.core.manager.loader.FeedLoaderTest
import com.lanvivio.ui.R
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Feed templates: a CSJ live-room ad loaded through FeedLoader gets the banner template of its
 * style from TemplateSkyFactoryManager, which draws the live room and hands the ad its clicks.
 */
@RunWith(RobolectricTestRunner::class)
class FeedTemplateTest {

    private lateinit var server: HttpServer
    private var seriesAnswer = ""
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            ex.requestBody.readAllBytes()
            // Only the series path gets the built answer; other requests get a bare success code.
            val body = (if (ex.requestURI.path == "/api/v2/series") seriesAnswer else "{\"code\":0}").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        UrlConfig.setBaseUrl("http://127.0.0.1:${server.address.port}")
        // failures is static on TTAdNative and is cleared so no slot inherits a failure from
        // another test class.
        TTAdNative.failures.clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop(0)
        // extraInfos is static, so it is emptied to keep one test's live-room data away from later
        // loads.
        TTAdNative.extraInfos.clear()
    }

    /**
     * strategy is pasted as raw text right after bus_context inside the entry, so it must begin
     * with a comma. For example, ",\"h5aa\":1" yields ..."bus_context":"...","h5aa":1}.
     */
    private fun load(pos: String, slot: String, style: Int, strategy: String = ""): FeedAdHolder {
        seriesAnswer = """{"code":0,"msg":"","sid":"t","data":{"$pos":{"adslot_id":"$pos","trace_id":"t","lt_ms":[1000],
            "series":[[{"agent_id":"c1","chn_type":"SDK_CSJ","chn_app_id":"app","chn_slot_id":"$slot","style_type":$style,
            "bus_context":"{\"pr\":\"500\"}"$strategy}]]}}}"""
        // Reuses the feed loader test's recorder: holder and failCode end the wait, and names
        // collects show and click.
        val events = FeedLoaderTest.Events()
        FeedLoader().apply {
            setLoaderParam(FeedSkyLoadParam().context(activity).adPositionId(pos))
            setLoadListener(events)
            load()
        }
        // Same 5000 ms wall-clock poll as in the ad tests: idle drains the main looper, and the
        // sleep lets the server thread answer.
        val end = System.currentTimeMillis() + 5000
        while (events.holder == null && events.failCode == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // !! fails if the load timed out. Only the first result of the first dzFeedSkyList entry
        // gets the listener, so clicks are counted on that ad alone.
        return events.holder!!.also { holder ->
            holder.dzFeedSkyList[0].resultList[0].setInteractionListener(events)
            interactions = events
        }
    }

    /**
     * Set by load and read after clicks; null until a load has finished.
     */
    private var interactions: FeedLoaderTest.Events? = null

    @Test
    fun liveRoomAdGetsItsBannerTemplateWhichDrawsItAndTakesItsClicks() {
        // The map is keyed by the slot id passed to load, here live1, and gives a live_room object
        // with nickname, avatar and watch count.
        TTAdNative.extraInfos["live1"] = mapOf(
            "live_room" to JSONObject().put("author_nickname", "店铺A").put("avatar_url", "a.png").put("watch_count", 35)
        )
        val holder = load("tpl1", "live1", 11501)
        // Style 11501 plus live-room data selects the live banner factory.
        assertTrue(holder.templateFactory is BannerFactory11501CsjLive)
        val view = holder.getTemplateView(activity, null)!!
        activity.setContentView(view)
        // idle runs any binding posted to the main looper before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("店铺A", view.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // watch_count 35 is expected as "35人".
        assertEquals("35人", view.findViewById<TextView>(R.id.watch_count)!!.text.toString())
        view.findViewById<View>(R.id.cl_root_container)!!.performClick()
        // One tap on the root gives one "click" after the "show".
        assertEquals(listOf("show", "click"), interactions!!.names)
    }

    @Test
    fun uprightDrawAdGetsTheDrawTemplateWhoseH5HotAreaAloneTakesItsClicks() {
        // Style 70003 with h5aa set to 1 in the entry selects the mixed draw template proxy.
        val holder = load("tpl3", "draw1", 70003, ",\"h5aa\":1")
        assertTrue(holder.templateFactory is MixDrawFeedTemplateFactoryProxy)
        val view = holder.getTemplateView(activity, null)!!
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        // Title and description both expect "广告 " followed by the slot id, draw1.
        assertEquals("广告 draw1", view.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("广告 draw1", view.findViewById<TextView>(R.id.tv_description)!!.text.toString())
        view.findViewById<View>(R.id.fl_shade)!!.performClick()
        view.findViewById<View>(R.id.fl_bottom_btn)!!.performClick()
        // Two views are tapped but only one "click" is expected, so just one of them forwards the
        // tap to the ad.
        assertEquals(listOf("show", "click"), interactions!!.names)
    }

    @Test
    fun drawAdOnASidewaysPageGetsTheLandscapeTemplate() {
        val holder = load("tpl4", "draw2", 70003)
        // isHorizontal makes the template's bottom block lay out as a horizontal LinearLayout.
        // This is checked without attaching the view.
        val view = holder.getTemplateView(activity, ShowParam().apply { isHorizontal = true })!!
        val bottom = view.findViewById<ViewGroup>(R.id.jf_bottom_des)!!.getChildAt(0) as LinearLayout
        assertEquals(LinearLayout.HORIZONTAL, bottom.orientation)
        assertEquals("广告 draw2", view.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    @Test
    fun liveRoomDrawAdShowsItsLiveRoomAndTakesClicksOnIt() {
        // This live room has no watch_count, and its title still comes from the nickname.
        TTAdNative.extraInfos["live2"] = mapOf("live_room" to JSONObject().put("author_nickname", "店铺B").put("avatar_url", "b.png"))
        val holder = load("tpl5", "live2", 70003)
        val view = holder.getTemplateView(activity, null)!!
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("店铺B", view.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        view.findViewById<View>(R.id.cl_root_container)!!.performClick()
        assertEquals(listOf("show", "click"), interactions!!.names)
    }

    @Test
    fun adWithoutLiveRoomGetsNoLiveTemplate() {
        // plain1 has no extraInfos entry, so style 11501 alone yields no template factory.
        val holder = load("tpl2", "plain1", 11501)
        assertNull(holder.templateFactory)
    }
}
