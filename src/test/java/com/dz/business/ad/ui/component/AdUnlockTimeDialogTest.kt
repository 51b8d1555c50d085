/*
 * Opens the timed unlock dialog through MarketingDialogManager and follows its countdown on
 * Robolectric's paused main looper. Every operation event the dialog posts is collected in asked,
 * so the tests read from that list whether and when the ad was requested. setUp builds the
 * AppCompat activity, binds the CommonModule and AdModule routes and opens the dialog with a
 * three-second countdown. tearDown removes the AdCountdown listeners along with the routes and the
 * click time, so a paused countdown from one test cannot reach the next.
 */
package com.dz.business.ad.ui.component

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dz.business.ad.AdModule
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.AdInfo
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.router.Router
import com.dz.foundation.ui.utils.click.ThrottledClickListener
import com.dz.platform.common.CommonModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The timed unlock dialog (pop-up style 1) as the marketing manager opens it: its countdown asks
 * for the reward ad by itself when it runs out, and stands still while the app is in the background.
 */
@RunWith(RobolectricTestRunner::class)
class AdUnlockTimeDialogTest {

    private lateinit var activity: AppCompatActivity
    /**
     * Holds the advertId of each operation event; it stays empty until the countdown runs out.
     */
    private val asked = mutableListOf<String?>()
    private lateinit var dialog: AdUnlockTimeDialog

    /**
     * Moves the main looper's clock forward, running every countdown tick posted within that span.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        ThrottledClickListener.lastGlobalClickTime = 0
        ActivityTracker.register(RuntimeEnvironment.getApplication())
        CommonModule().onCreate()
        AdModule().onCreate()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
        // Plays the part of the page that would load the ad; here it only records the id that was
        // asked for.
        AdEventBus.getEvents().operationEvent().observe(activity) { asked += it.advertInfoVo?.advertId }
        // The two button texts appear in tvDesc joined by a line break.
        val bean = OperationBean(buttonTextFirst = "看视频", buttonTextLast = "免费解锁").apply {
            type = OperationBean.TYPE_AD
            advertInfoVo = AdInfo().apply {
                advertId = "unlock_t"
                // Style 1 opens AdUnlockTimeDialog; countDownSeconds 3 is the length the tests
                // step through second by second.
                popWindowStyle = 1
                popWindowCountDown = 1
                countDownSeconds = 3
            }
        }
        MarketingDialogManager.showDialog(activity, bean)
        // Runs the posted show so the dialog is in the decor view before find searches for it.
        shadowOf(Looper.getMainLooper()).idle()
        dialog = find(activity.window.decorView, AdUnlockTimeDialog::class.java)!!
    }

    @After
    fun tearDown() {
        Router.getInstance().setNavigator(null)
        ThrottledClickListener.lastGlobalClickTime = 0
        ActivityTracker.removeActivity(activity)
        AppStateDispatcher.clearListeners("AdCountdown")
    }

    @Test
    fun countdownRunningOutAsksForTheAd() {
        assertEquals("看视频\n免费解锁", dialog.mViewBinding.tvDesc.text.toString())
        // Two seconds into a three-second countdown nothing has been asked for; three more seconds
        // pass its end, and the ad is requested exactly once.
        idle(2)
        assertEquals(emptyList<String?>(), asked)
        idle(3)
        assertEquals(listOf<String?>("unlock_t"), asked)
        assertEquals("立即解锁", dialog.mViewBinding.tvUnlock.text.toString())
    }

    @Test
    fun countdownStandsStillInTheBackground() {
        idle(1)
        // Nothing brings the app back to the foreground afterwards, so the countdown stays paused
        // until the end of the test.
        AppStateDispatcher.dispatchBackground(activity)
        // Ten seconds is far longer than the countdown, so any request recorded here would show
        // that the pause did not hold.
        idle(10)
        assertEquals(emptyList<String?>(), asked)
        // The second in the foreground counted 3 down to 2; in the background it stays there.
        assertEquals("2秒后解锁", dialog.mViewBinding.tvUnlock.text.toString())
    }
}
