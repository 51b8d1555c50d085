/*
 * Checks that the two alert-dialog routes open their dialog components on the current activity and
 * pass the sure button back to the caller. host() binds both route actions to their components and
 * starts an AppCompat activity. A test then builds an intent, attaches its handlers and starts it.
 * The router's navigator, the tracked activities and the click throttle are process-wide, so
 * tearDown resets all three.
 */
package com.dz.business.base.ui.component

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.intent.CommonAlertDialogIntent
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.router.Router
import com.dz.foundation.router.navigate
import com.dz.foundation.ui.utils.click.ThrottledClickListener
import com.dz.platform.common.CommonModule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dz.reader.StartDriver

@RunWith(RobolectricTestRunner::class)
class AlertDialogRouteTest {

    // A second passes each time: the click binder drops taps that follow another within its interval.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Depth-first search that returns the first view of the given type, the root included.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Builds a fresh intent each call with the action that host() binds to AlertDialogComp; the
     * same action is used both to register and to start.
     */
    private fun alert() = AlertDialogIntent().apply { setAction("alert_dialog") }

    private fun common() = CommonAlertDialogIntent().apply { setAction("common_alert_dialog") }

    /**
     * Kept so tearDown can untrack the activity even when a test stops early.
     */
    private var started: Activity? = null

    @After
    fun tearDown() {
        Router.getInstance().setNavigator(null)
        ThrottledClickListener.lastGlobalClickTime = 0
        started?.let { ActivityTracker.removeActivity(it) }
    }

    private fun host(): AppCompatActivity {
        // Clicks of an earlier test (on its own clock) must not throttle this one's.
        ThrottledClickListener.lastGlobalClickTime = 0
        ActivityTracker.register(RuntimeEnvironment.getApplication())
        CommonModule().onCreate()
        // As BBaseModule registers them.
        navigate(alert(), AlertDialogComp::class.java)
        navigate(common(), CommonDialogComp::class.java)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get().also { started = it }
    }

    @Test
    fun alertDialogRouteReportsItsButtonToTheCaller() {
        val activity = host()
        val got = mutableListOf<String>()
        alert().apply {
            title = "删除"
            content = "确定删除吗"
            sureText = "删除"
        }.onSure { got += "sure" }.onCancel { got += "cancel" }.start()
        // Lets the dialog appear and the throttle interval pass before the tap.
        idle()

        val dialog = find(activity.window.decorView, AlertDialogComp::class.java)!!
        assertEquals("确定删除吗", dialog.mViewBinding.tvContent.text.toString())
        assertEquals("删除", dialog.mViewBinding.btnSure.text.toString())
        StartDriver().tap(dialog.mViewBinding.btnSure)
        assertEquals(listOf("sure"), got)
    }

    @Test
    fun commonDialogRouteReportsSure() {
        val activity = host()
        val got = mutableListOf<String>()
        // No onCancel is attached here; a tap on sure must still be reported on its own.
        common().apply { title = "退出" }.onSure { got += "sure" }.start()
        idle()

        val dialog = find(activity.window.decorView, CommonDialogComp::class.java)!!
        assertEquals("退出", dialog.mViewBinding.tvTitle.text.toString())
        StartDriver().tap(dialog.mViewBinding.btnSure)
        assertEquals(listOf("sure"), got)
    }
}
