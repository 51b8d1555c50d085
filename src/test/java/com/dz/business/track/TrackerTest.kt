/*
 * Tests the tracking module against the Sensors SDK inside Robolectric. Each test begins with the
 * SDK's content provider registered, the tracker's private consent flag reset by reflection, and a
 * new TrackModule started. agree() then gives consent and attaches a listener that copies every
 * tracked event into a blocking queue. nextEvent drains that queue while running the main looper,
 * and remembers the name of every event it passes over. This lets a test show both that an event
 * arrived and that another one never did.
 */
package com.dz.business.track

import android.os.Looper
import android.view.View
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.tracker.Tracker
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.ui.utils.click.ClickBinder
import com.dz.foundation.ui.utils.click.ThrottledClickListener
import com.dz.platform.uplog.SensorsTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.data.SensorsDataContentProvider
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TrackerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A blocking queue lets nextEvent wait up to 100 ms per poll for an event the listener has put
     * in.
     */
    private val events = LinkedBlockingQueue<JSONObject>()
    /**
     * Names of every event nextEvent took off the queue, including the ones it skipped while
     * looking for another name.
     */
    private val seen = mutableListOf<String>()
    // The SDK's crash handler ends the process (as on a phone); other tests' threads run under the JVM's own.
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Only trackEvent matters here. The identity callbacks are left empty.
     */
    private val listener = object : SAEventListener {
        override fun trackEvent(event: JSONObject) {
            events.put(event)
        }

        override fun login() {}
        override fun logout() {}
        override fun identify() {}
        override fun resetAnonymousId() {}
    }

    @Before
    fun setUp() {
        AppModule.application = app
        KVDataStore.init()
        // Robolectric does not start manifest content providers on its own, so the SDK's provider
        // is created here under this authority.
        Robolectric.setupContentProvider(
            SensorsDataContentProvider::class.java, "${app.packageName}.SensorsDataContentProvider"
        )
        // Each test starts as a fresh process that has not had the user's consent yet.
        Tracker::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(Tracker, false)
        // The module starts after the flag is reset, so each test sees it in the state before
        // consent.
        TrackModule().onCreate()
    }

    @After
    fun tearDown() {
        // The SDK instance is shared across tests, so the listener must come off or the next
        // test's events would also land in this test's queue.
        SensorsDataAPI.sharedInstance().removeEventListener(listener)
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
    }

    /**
     * Consent comes first, then the listener, so tests that use this helper only collect events
     * from after consent.
     */
    private fun agree() {
        TrackModule().onAgreeProtocol(true)
        SensorsDataAPI.sharedInstance().addEventListener(listener)
    }

    /**
     * Loops for up to 10 s of wall clock. Each round runs posted main-thread work, then waits up
     * to 100 ms for an event. Non-matching events are dropped from the queue but recorded in seen.
     * It returns null if the named event never comes.
     */
    private fun nextEvent(name: String): JSONObject? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val e = events.poll(100, TimeUnit.MILLISECONDS) ?: continue
            seen += e.optString("event")
            if (e.optString("event") == name) return e
        }
        return null
    }

    @Test
    fun trackedEventReachesSensorsOnlyAfterConsentWithItsPropertiesAndCommonParams() {
        AppDataKv.attributeTime = System.currentTimeMillis() + 3_600_000
        // The SDK already runs, so an event the tracker let through before consent would reach it.
        SensorsTracker.init(app)
        SensorsDataAPI.sharedInstance().addEventListener(listener)
        // A first event proves the SDK delivers to the listener, and draining it leaves the queue
        // empty before the refusal.
        SensorsDataAPI.sharedInstance().track("ready")
        nextEvent("ready")
        TrackModule().onAgreeProtocol(false)
        TrackEvents.get().errorEvent().eType("net_error").errorCode("401").send()
        // The marker is tracked after the refused error event. By the time nextEvent reaches it,
        // any error event delivered before it has been recorded in seen, so its absence shows it
        // was blocked.
        shadowOf(Looper.getMainLooper()).idle()
        SensorsDataAPI.sharedInstance().track("marker")
        nextEvent("marker")
        assertFalse("error" in seen)

        agree()
        TrackEvents.get().errorEvent().eType("net_error").errorCode("500").send()

        val props = nextEvent("error")!!.getJSONObject("properties")
        assertEquals("net_error", props.getString("e_type"))
        assertEquals("500", props.getString("error_code"))
        assertEquals(46, props.getInt("parameter"))
        assertEquals("是", props.getString("is_return_cycle"))
    }

    @Test
    fun loginIdIsTheStoredUserThenFollowsUserInfoAndSkipsEmptyIds() {
        // The stored id is set before consent and is picked up when consent is given.
        AppDataKv.userId = "7001"
        agree()
        assertEquals("7001", SensorsDataAPI.sharedInstance().loginId)

        TrackApiImpl().setUserInfo(UserInfo(userId = 7002))
        assertEquals("7002", SensorsDataAPI.sharedInstance().loginId)
        // An empty id leaves the earlier login id in place.
        Tracker.setUserId("")
        assertEquals("7002", SensorsDataAPI.sharedInstance().loginId)
    }

    @Test
    fun clickOnABoundViewSendsPageClickWithTheViewsProperties() {
        agree()
        val view = View(app)
        view.applyProperties(title = "书城", bookId = "b42", pType = "store")
        ClickBinder.create().bindClick(0, view) {}
        // The throttle's last click time is cleared and the clock moved a second forward, so
        // performClick is not dropped by the throttling listener.
        ThrottledClickListener.lastGlobalClickTime = 0
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()

        val props = nextEvent("pageClick")!!.getJSONObject("properties")
        assertEquals("书城", props.getString("title"))
        assertEquals("b42", props.getString("book_id"))
        assertEquals("store", props.getString("ptype"))
        assertEquals("View", props.getString("ele_id"))
    }

    @Test
    fun hiveEventIsWrittenToTheUplogFile() {
        agree()
        TrackEvents.get().hivePvEvent().withPType("recharge").send()

        val file = File(app.filesDir, "uplog/hive.log")
        val end = System.currentTimeMillis() + 10_000
        // The log file is not written at once. The loop runs main-thread work and sleeps until the
        // file exists or 10 s pass.
        while (!file.exists() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // One JSON record per line. The last line is the newest record.
        val record = JSONObject(file.readLines().last())
        assertEquals("recharge", record.getString("ptype"))
        assertEquals(101, record.getInt("tag"))
        assertTrue(record.has("trackid"))
    }
}
