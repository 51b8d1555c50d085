package com.dz.business.splash.ad

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.data.SplashKV
import com.dz.business.splash.ui.HotSplashActivity
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.ui.component.SplashAdComp
import com.dz.foundation.base.utils.KVDataStore
import com.dz.reader.App
import com.google.gson.Gson
import com.lanvivio.base.api.sky.SkyApi
import com.lanvivio.base.data.network.UrlConfig
import com.lanvivio.base.util.AdAgent
import com.lanvivio.base.util.ApplicationHolder
import com.qq.e.ads.splash.SplashAD
import com.qq.e.comm.util.AdError
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.time.Duration
import com.dz.reader.StartDriver

/**
 * The splash ad through the app's own screens, with App as the Application: the app's server (init
 * 1001, attribution loop 1600) and the ad layer's server are one server on this machine, and the
 * ad comes from the GDT SDK stand-in. The extra instrumented package gives this class its own
 * sandbox: its background/foreground counting must start from no screen.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = App::class, instrumentedPackages = ["com.dz.business.splash.ad"])
class SplashAdStartTest {

    /** The splash operation as the server hands it: its ad slot and how long the splash waits. */
    private val opera = """{"id":"op1","advertInfoVo":{"advertId":"sp1","locationId":18},"waitMilliSec":3000}"""

    /** The cold start's operation in the init answer. */
    private var coldOpera: String? = opera
    private lateinit var server: HttpServer
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        KVDataStore.clear()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            ex.requestBody.readAllBytes()
            val path = ex.requestURI.path
            val data = when {
                path.endsWith("/1001") -> """{"userId":"10001","userInfoVo":{"userId":"10001"},"showGuide":0,"openScreenOpera":$coldOpera}"""
                path.endsWith("/1600") -> """{"stop":1,"hotOpenScreenOpera":$opera}"""
                else -> "{}"
            }
            val body = (if (path == "/api/v2/series")
                """{"code":0,"msg":"","sid":"t","data":{"sp1":{"adslot_id":"sp1","trace_id":"t","lt_ms":[1000],""" +
                    """"series":[[{"agent_id":"a1","chn_type":"SDK_GDT","chn_slot_id":"s1","style_type":1,"bus_context":"{\"pr\":\"1000\"}"}]]}}}"""
            else """{"code":0,"msg":"","timestamp":${System.currentTimeMillis()},"data":$data}""").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        AppDataKv.testHost = "127.0.0.1:${server.address.port}"
        // The layer's server and application, as the ad module hands them on consent.
        UrlConfig.setBaseUrl("http://127.0.0.1:${server.address.port}")
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        (AdAgent::class.java.getDeclaredField("apis").apply { isAccessible = true }
            .get(AdAgent.getInstance()) as MutableMap<String, SkyApi>).remove("SDK_GDT")
        SplashAD.failures.clear()
        // A returning user who agreed before (its device id already made).
        SplashKV.agreePrivacyPolicy = true
        AppDataKv.appInitialized = true
        AppDataKv.utdidInited = true
    }

    @After
    fun tearDown() {
        screens.forEach { it.close() }
        server.stop(0)
        KVDataStore.clear()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent)
        screens += controller
        return controller.setup().get()
    }

    /** Runs the main looper (its clock still) until done, while the servers answer. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The cached config as the splash component stores the operation for its scene. */
    private fun config(scene: Int) = SplashAdComp.SplashAdInfo().apply {
        this.scene = scene
        adOperation = Gson().fromJson(opera, BaseOperationBean::class.java)
        loadTimeOut = adOperation?.waitMilliSec
    }.toJson()

    private fun adContainer(comp: SplashAdComp): FrameLayout = comp.mViewBinding.compThirdAd.mViewBinding.adContainer

    private fun launch(): SplashActivity = open(
        SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
    )

    private fun nextScreen(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    // Runs first: the other tests' attribution loop goes on after they end, and its answers, seeing
    // no stored user, ask init again through the bridge while this test's splash waits for its own.
    @Test
    fun aColdStartShowsTheCachedAdAndItsSkipOpensTheMainPage() {
        AppDataKv.coldSplashAdConfigCache = config(18)
        val splash = launch()
        val container = adContainer(splash.mViewBinding.compSplashAd)
        waitFor { container.childCount > 0 }
        val adView = container.getChildAt(0) as FrameLayout
        assertEquals("广告", (adView.getChildAt(0) as TextView).text)
        assertFalse(splash.isFinishing)
        // The show outlasts the page's own show timeout while the ad runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertFalse(splash.isFinishing)

        StartDriver().tap(adView.getChildAt(1))
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun aFailedAdLoadTakesTheNoAdPathToTheMainPage() {
        SplashAD.failures["s1"] = AdError(5004, "no ad")
        AppDataKv.coldSplashAdConfigCache = config(18)
        val splash = launch()
        // Ended by the load's failure, before the splash's own wait runs out (its clock stands).
        waitFor { splash.isFinishing }
        assertTrue(splash.isFinishing)
        assertEquals(0, adContainer(splash.mViewBinding.compSplashAd).childCount)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun backFromBackgroundAfterTheConfiguredTimeShowsTheHotSplashAdUntilItEnds() {
        AppDataKv.hotSplashAdConfigCache = config(19)
        // Started cold with no splash ad today: its init starts the hook that watches the app
        // come back, and the main page (here a plain page) comes up over the finished splash.
        coldOpera = null
        val splash = launch()
        waitFor { splash.isFinishing }
        nextScreen()
        val page = Robolectric.buildActivity(Activity::class.java).setup().also { screens += it }
        screens.first().close()
        val away = AppDataKv.hotSplashAdBackgroundTime
        // Back before the configured time: no hot splash.
        page.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(away - 1000))
        page.restart().resume()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Back after it: the hot splash opens.
        page.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(away + 1000))
        page.restart()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HotSplashActivity::class.java.name, intent.component?.className)

        val hot = open(HotSplashActivity::class.java, intent)
        val container = adContainer(hot.mViewBinding.compSplashAd)
        // The attribution loop's answer (asked again 200 ms after coming back) brings the hot
        // splash operation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor { container.childCount > 0 }
        assertFalse(hot.isFinishing)
        // Left to run, the ad ends by itself and the hot splash closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAD.SHOW_MS))
        assertTrue(hot.isFinishing)
    }
}
