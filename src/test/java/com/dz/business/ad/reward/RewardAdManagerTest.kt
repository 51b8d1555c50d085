/*
 * Covers the reward-ad path from request to result. A local AdLayerHost answers each slot with one
 * SDK_GDT entry built by series(), RewardVideoAD provides the ad or fails it, and the service's
 * rewardAd() loader reports through Events. ask() records the slot, starts the load and notes
 * whether the loading overlay is up right after; await() then pumps the main looper until a show
 * callback or a failure arrives. setUp resets AdAgent's GDT api, the click throttle and the routes
 * so each test starts alike. The three tests cover a success driven by the dialog, an SDK failure
 * (-1) and a server answer that arrives after the timeout (-2).
 */
package com.dz.business.ad.reward

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dz.business.ad.AdLayerHost
import com.dz.business.ad.AdModule
import com.dz.business.ad.R
import com.dz.business.ad.ui.component.AdUnlockDialog
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.ad.AdService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.AdInfo
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.reward.RewardAd
import com.dz.business.base.ad.reward.RewardAdListener
import com.dz.business.base.ad.reward.RewardAdLoadCallback
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.router.Router
import com.dz.foundation.ui.utils.click.ThrottledClickListener
import com.dz.platform.common.CommonModule
import com.lanvivio.base.api.sky.SkyApi
import com.lanvivio.base.util.AdAgent
import com.lanvivio.base.util.ApplicationHolder
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.comm.util.AdError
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
import java.time.Duration
import com.dz.reader.StartDriver

/**
 * Reward ads through the ad service's loader (RewardAdManager) over the layer, their series from a
 * server on this machine and their ad from the GDT SDK stand-in; the unlock dialog as the marketing
 * manager opens it with the routes AdModule binds.
 */
@RunWith(RobolectricTestRunner::class)
class RewardAdManagerTest {

    /**
     * onShow is recorded as reward, so a full play reads shown, reward, close; onLoadSuccess keeps
     * only the adId it was asked for.
     */
    class Events : RewardAdLoadCallback, RewardAdListener {
        val names = mutableListOf<String>()
        var loadedFor: String? = null
        var failCode: Int? = null
        override fun onLoadStart(adLoadParam: AdLoadParam) {}
        override fun onLoadSuccess(adLoadParam: AdLoadParam, value: RewardAd) { loadedFor = adLoadParam.adId }
        override fun onLoadFail(adLoadParam: AdLoadParam, code: Int, msg: String) { failCode = code }
        override fun onStart(value: RewardAd) { names += "click" }
        override fun onSuccess(value: RewardAd) { names += "shown" }
        override fun onShow(value: RewardAd) { names += "reward" }
        override fun onError(value: RewardAd, code: Int, msg: String) { names += "error" }
        override fun onClose(value: RewardAd) { names += "close" }
    }

    private lateinit var host: AdLayerHost
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        // The host is given series and the delay as functions, so setting slot or answerDelayMs
        // inside a test shapes the next answer.
        host = AdLayerHost(::series) { answerDelayMs }
        // AdAgent keeps its SDK apis in a private map; taking out SDK_GDT stops a GDT api set up
        // by an earlier test from serving this one.
        @Suppress("UNCHECKED_CAST")
        (AdAgent::class.java.getDeclaredField("apis").apply { isAccessible = true }
            .get(AdAgent.getInstance()) as MutableMap<String, SkyApi>).remove("SDK_GDT")
        RewardVideoAD.failures.clear()
        // The throttle time is global, so a tap from an earlier test could otherwise make the
        // dialog's tap be dropped.
        ThrottledClickListener.lastGlobalClickTime = 0
        ActivityTracker.register(RuntimeEnvironment.getApplication())
        // Both modules are created so that the routes the marketing manager opens the unlock
        // dialog through are bound.
        CommonModule().onCreate()
        AdModule().onCreate()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompatActivity needs an AppCompat theme by the
        // time it is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
    }

    @After
    fun tearDown() {
        host.stop()
        // The router, the throttle time and the tracked activities outlive this test instance, so
        // all three are reset here.
        Router.getInstance().setNavigator(null)
        ThrottledClickListener.lastGlobalClickTime = 0
        ActivityTracker.removeActivity(activity)
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included; it
     * reaches the dialog inside the decor view.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Read by series() when the host answers, so ask() has to set it before it starts the load.
     */
    private var slot = ""
    /**
     * Volatile because the host's delay lambda reads it away from the test thread.
     */
    @Volatile private var answerDelayMs = 0L
    /**
     * Captured right after load() returns, since by the time await() ends the overlay is expected
     * to be gone already.
     */
    private var overlayWhileLoading = false

    /** The slot asked for, served by one GDT code position named after it. */
    private fun series(): String =
        """{"code":0,"msg":"","sid":"t","data":{"$slot":{"adslot_id":"$slot","trace_id":"t","lt_ms":[1000,1000],""" +
            """"series":[[{"agent_id":"a_$slot","chn_type":"SDK_GDT","chn_app_id":"app","chn_slot_id":"s_$slot","skip_btn_timing":5,"bus_context":"{\"pr\":\"500\"}"}]]}}}"""

    /**
     * The service comes from DzServiceManager, so it is the AdServiceImpl that AdModule registered
     * in setUp; events is passed as both callback and listener.
     */
    private fun ask(adId: String, events: Events, param: AdLoadParam = AdLoadParam(adId)) {
        slot = adId
        DzServiceManager.getService(AdService::class.java)!!.rewardAd().load(activity, param, events, events)
        overlayWhileLoading = loadingOverlay() != null
    }

    /**
     * Pumps the main looper in 10 ms steps for up to five seconds until a show callback or a
     * failure; a successful load alone does not end the wait.
     */
    private fun await(events: Events): Events {
        val end = System.currentTimeMillis() + 5000
        while (events.names.isEmpty() && events.failCode == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return events
    }

    /**
     * Finds the loading overlay by its id in the decor view; null means it has been removed.
     */
    private fun loadingOverlay() = activity.window.decorView.findViewById<View>(R.id.ad_loading_comp_id)

    @Test
    fun unlockDialogActionRewardsTheAdItAskedForAndRemovesTheLoadingOverlay() {
        // TYPE_AD with an advertInfoVo makes the marketing manager open the ad unlock dialog,
        // whose button asks for advertId unlock_1.
        val bean = OperationBean(buttonText = "看视频解锁").apply {
            type = OperationBean.TYPE_AD
            advertInfoVo = AdInfo().apply { advertId = "unlock_1" }
        }
        val events = Events()
        // What the reading page does with the dialog's request: load the ad it names.
        AdEventBus.getEvents().operationEvent().observe(activity) {
            ask(it.advertInfoVo!!.advertId!!, events)
        }
        MarketingDialogManager.showDialog(activity, bean)
        // A second of looper time lets the dialog show and also spaces the coming tap from earlier
        // clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = find(activity.window.decorView, AdUnlockDialog::class.java)!!
        assertEquals("看视频解锁", dialog.mViewBinding.tvAction.text.toString())

        StartDriver().tap(dialog.mViewBinding.tvAction)
        await(events)
        // Idling for RewardVideoAD.VIDEO_MS plays the video to its end, which is what brings the
        // reward and close callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardVideoAD.VIDEO_MS))
        assertEquals("unlock_1", events.loadedFor)
        assertEquals(listOf("shown", "reward", "close"), events.names)
        assertTrue(overlayWhileLoading)
        assertNull(loadingOverlay())
    }

    @Test
    fun sdkLoadFailureEndsTheLoadWithCodeMinusOneAndNoOverlay() {
        // series() gives slot unlock_2 the entry a_unlock_2 with chn_slot_id s_unlock_2, so the
        // failure stored under that key hits this load.
        RewardVideoAD.failures["s_unlock_2"] = AdError(5004, "no ad")
        val events = Events().also { ask("unlock_2", it) }
        await(events)
        // The SDK's own code 5004 is not passed on; a failed SDK load reaches the callback as -1.
        assertEquals(-1, events.failCode)
        assertEquals(emptyList<String>(), events.names)
        assertTrue(overlayWhileLoading)
        assertNull(loadingOverlay())
    }

    @Test
    fun answerLaterThanTheLoadTimeoutEndsTheLoadWithCodeMinusTwoAndIsDropped() {
        // The server holds its answer for 1500 ms, well past the 500 ms load timeout set just
        // below.
        answerDelayMs = 1500
        val events = Events()
        ask("unlock_3", events, AdLoadParam("unlock_3").apply { loadTimeOut = 500 })
        // 600 ms of looper time passes the 500 ms timeout but falls short of the 1500 ms answer
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(-2, events.failCode)
        assertNull(loadingOverlay())
        // A real sleep lets the delayed answer actually arrive, and idling then runs anything it
        // posted; the checks confirm the late ad reaches no callback.
        Thread.sleep(2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(events.loadedFor)
        assertEquals(emptyList<String>(), events.names)
    }
}
