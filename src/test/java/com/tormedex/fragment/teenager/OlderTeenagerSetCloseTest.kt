package com.tormedex.fragment.teenager

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.aikan.R
import com.dz.business.base.data.AppDataKv
import com.dz.business.main.ui.MainActivity
import com.dz.business.teenager.utils.TeenagerTimer
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.activity.teenager.TeeConfirmPwdActivity
import com.tormedex.activity.teenager.TeeInputPwdActivity
import com.tormedex.activity.teenager.TeenagerActivity
import com.tormedex.activity.teenager.TeenagerCloseActivity
import com.tormedex.activity.teenager.TeenagerOpenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

/** The older teenager mode set and closed from its intro page, through the app's password request (1801). */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the extra instrumented package).
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.fragment.teenager"])
class OlderTeenagerSetCloseTest {
    private val d = StartDriver()
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // Youth mode can't be used from 22:00 to 6:00 (the app then closes): the test's clock is put at noon.
        val hour = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (12 - hour + 12).mod(24) - 12)))
        d.open()
    }

    @After
    fun tearDown() {
        TeenagerTimer.saveAndStop(wipe = true, removeListener = true)
        d.close()
        TimeZone.setDefault(zone)
    }

    private fun next(): Intent {
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        return next!!
    }

    private fun enter(page: android.app.Activity, pwd: String) {
        d.find(page.window.decorView, EditText::class.java)!!.setText(pwd)
        // The pages drop a tap within 500 ms (real time) of the last one.
        Thread.sleep(600)
        d.tap(page.requireViewById<Button>(R.id.btn_next))
    }

    @Test
    fun theIntroPageSetsTheModeWithAConfirmedPasswordAndClosesItAgain() {
        d.mainPage()
        val intro = d.start(TeenagerOpenActivity::class.java, Intent())
        d.tap(d.clickable(intro.window.decorView, "开启青少年模式")!!)
        val input = d.start(TeeInputPwdActivity::class.java, next())
        enter(input, "1234")
        val confirm = d.start(TeeConfirmPwdActivity::class.java, next())
        // A second entry that differs is refused and cleared; nothing is sent.
        enter(confirm, "1243")
        assertTrue(d.find(confirm.window.decorView, EditText::class.java)!!.text.isEmpty())
        assertEquals(null, d.startedNext())
        enter(confirm, "1234")
        val home = next()
        assertEquals(TeenagerActivity::class.java.name, home.component?.className)
        assertEquals(1, AppDataKv.isYoungMode)
        // Back on the intro page (its tab on the teenager home is the same fragment), the button now closes the mode;
        // a wrong password keeps it on.
        val intro2 = d.start(TeenagerOpenActivity::class.java, Intent())
        var closeButton: android.view.View? = null
        assertTrue(d.runUntil { d.clickable(intro2.window.decorView, "关闭青少年模式")?.also { closeButton = it } != null })
        d.tap(closeButton!!)
        val close = d.start(TeenagerCloseActivity::class.java, next())
        enter(close, "4321")
        assertTrue(d.runUntil { !close.isFinishing && d.startedNext() == null && AppDataKv.isYoungMode == 1 })
        enter(close, "1234")
        assertTrue(d.runUntil { AppDataKv.isYoungMode == 0 })
        assertEquals(MainActivity::class.java.name, next().component?.className)
    }
}
