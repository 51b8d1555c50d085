/*
 * Drives a feed ad from request to click. A local AdLayerHost answers with a series naming one
 * SDK_CSJ slot, TTAdNative supplies a live-room ad for that slot, and the service's feed manager
 * loads it and then renders it into a FrameLayout. Events keeps load results in fields and the
 * show callbacks as names in arrival order, so the last assertion checks both which callbacks
 * fired and their order. TTAdNative's failures and extraInfos are reached through the class, so
 * setUp clears and seeds them and tearDown empties them again.
 */
package com.dz.business.ad.feed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdNative
import com.dz.business.ad.AdLayerHost
import com.dz.business.ad.AdServiceImpl
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.feed.FeedAd
import com.dz.business.base.ad.feed.FeedAdListener
import com.dz.business.base.ad.feed.FeedAdLoadCallback
import com.dz.foundation.base.module.AppModule
import com.lanvivio.base.util.ApplicationHolder
import com.lanvivio.ui.R
import org.json.JSONObject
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

/**
 * A feed ad through the ad service's feed manager (FeedAdManager) over the layer: its series from a
 * server on this machine, a CSJ live-room ad from the SDK stand-in, drawn by its template into the
 * slot the page gives it.
 */
@RunWith(RobolectricTestRunner::class)
class FeedAdManagerTest {

    /**
     * Used as both load callback and show listener; onShow records nothing, and onStart is
     * recorded as click, so names can only hold shown, click, error and close.
     */
    class Events : FeedAdLoadCallback, FeedAdListener {
        val names = mutableListOf<String>()
        var loaded: FeedAd? = null
        var failCode: Int? = null
        override fun onLoadStart(adLoadParam: AdLoadParam) {}
        override fun onLoadSuccess(adLoadParam: AdLoadParam, value: FeedAd) { loaded = value }
        override fun onLoadFail(adLoadParam: AdLoadParam, code: Int, msg: String) { failCode = code }
        override fun onStart(value: FeedAd) { names += "click" }
        override fun onSuccess(value: FeedAd) { names += "shown" }
        override fun onShow(value: FeedAd) {}
        override fun onError(value: FeedAd, code: Int, msg: String) { names += "error" }
        override fun onClose(value: FeedAd) { names += "close" }
    }

    private lateinit var host: AdLayerHost

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        // The answer for slot feed1 has one series with a single CSJ entry, whose chn_slot_id
        // live1 is the key the live-room extra info is stored under below.
        host = AdLayerHost({
            """{"code":0,"msg":"","sid":"t","data":{"feed1":{"adslot_id":"feed1","trace_id":"t","lt_ms":[1000],""" +
                """"series":[[{"agent_id":"c1","chn_type":"SDK_CSJ","chn_app_id":"app","chn_slot_id":"live1","style_type":11501,"bus_context":"{\"pr\":\"500\"}"}]]}}}"""
        })
        // Cleared because an entry left by another test would make this load fail.
        TTAdNative.failures.clear()
        // The live-room fields feed the ad's template; the title assertion expects author_nickname
        // as the text of tv_title.
        TTAdNative.extraInfos["live1"] = mapOf(
            "live_room" to JSONObject().put("author_nickname", "店铺A").put("avatar_url", "a.png").put("watch_count", 35)
        )
    }

    @After
    fun tearDown() {
        host.stop()
        // Emptied so that the seeded live room does not carry over into other tests.
        TTAdNative.extraInfos.clear()
    }

    @Test
    fun feedAdFillsThePagesSlotAndReportsShowAndClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = AdServiceImpl()
        val manager = service.feedAd("page1", "feed1")
        // One manager per page and slot.
        assertSame(manager, service.feedAd("page1", "feed1"))
        val events = Events()
        manager.requestAd(activity, AdLoadParam("feed1").apply { width = 1000; height = 300 }, events)
        // The answer comes from the local server asynchronously, so the loop idles the paused main
        // looper in 10 ms steps until a load, a failure or five seconds pass.
        val end = System.currentTimeMillis() + 5000
        while (events.loaded == null && events.failCode == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val slot = FrameLayout(activity)
        activity.setContentView(slot)
        // loaded!! throws here if the wait ended without a load, which is how a failure or timeout
        // shows up in this test.
        manager.renderAd(slot, events.loaded!!, events)
        // Rendering posts to the main looper, so the looper is idled before the views are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("店铺A", slot.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        slot.findViewById<View>(R.id.cl_root_container)!!.performClick()
        // Rendering must report shown before the tap reports click, with no error or close.
        assertEquals(listOf("shown", "click"), events.names)
    }
}
