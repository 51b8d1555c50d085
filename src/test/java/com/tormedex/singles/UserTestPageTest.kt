package com.tormedex.singles

import android.app.AlertDialog
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.activity.test.UserTestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf

/**
 * The network self-test page (no starter in the tree: opened by its own launch from the main page). Its check asks
 * the app's host (the local server) and shows that it answers; its fix points the app back at its set host, and
 * closing that result leaves the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.singles"])
class UserTestPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theCheckReachesTheAppsHostAndTheFixReturnsToIt() {
        val main = d.mainPage()
        UserTestActivity.launch(main)
        var next = d.startedNext()
        while (next != null && next.component?.className != UserTestActivity::class.java.name) next = d.startedNext()
        val page = d.start(UserTestActivity::class.java, next!!)
        val root = page.window.decorView

        d.tap(d.clickable(root, "检测网络")!!)
        var result: AlertDialog? = null
        assertTrue(d.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.also { result = it } != null })
        assertEquals("\n网络状态：连通正常", shadowOf(result).message.toString())
        result!!.dismiss()

        d.tap(d.clickable(root, "尝试修复")!!)
        val fixed = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("尝试修复已完成，请返回重试网络请求", shadowOf(fixed).message.toString())
        fixed.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(d.runUntil { page.isFinishing })
    }
}
