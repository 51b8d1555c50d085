package com.dz.business.teenager

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.dz.business.base.data.AppDataKv
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.teenager.network.TeenagerNetwork
import com.dz.business.teenager.ui.compoment.TeenagerModeComp
import com.dz.business.teenager.ui.compoment.TeenagerShelfItemComp
import com.dz.business.teenager.ui.page.TeenagerModeActivity
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.foundation.base.utils.IdFactory
import com.dz.foundation.network.onResult
import com.dz.reader.App
import com.dz.reader.StartDriver
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * T1 from the start with youth mode on: the launcher opens the youth-mode page (route
 * teenager_mode) in place of the main page, with the restricted shelf (1802) and the tab that turns
 * the mode off behind the password (1801 state 2). A sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.teenager.ui"])
class TeenagerStartTest {
    private val d = StartDriver()
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        d.open()
        // Youth mode can't be used from 22:00 to 6:00: the test's clock is put at noon.
        val hour = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (12 - hour + 12).mod(24) - 12)))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        d.close()
    }

    private fun next(): Intent {
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        return next!!
    }

    private fun <T : View> all(v: View, type: Class<T>): List<T> = when {
        type.isInstance(v) -> listOf(type.cast(v)!!)
        v is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun withYouthModeOnTheLauncherOpensTheRestrictedShelfAndOnlyThePasswordTurnsItOff() {
        assertFalse(IdFactory.isInTimeRange(22, 24) || IdFactory.isInTimeRange(0, 6))
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
        // Youth mode turned on as the password page does it (1801 state 1, then the stored flag).
        var set = false
        TeenagerNetwork.get().password.verify("1234", 1).onResult { set = it.data?.status == 1 }.execute()
        assertTrue(d.runUntil { set })
        AppDataKv.isYoungMode = 1
        d.startedNext()

        d.launch()
        val intent = next()
        assertEquals(TeenagerModeActivity::class.java.name, intent.component?.className)
        val page = d.start(TeenagerModeActivity::class.java, intent)
        assertTrue(d.runUntil {
            all(page.window.decorView, TeenagerShelfItemComp::class.java).map { it.mViewBinding.tvBookName.text.toString() } ==
                listOf("The Lantern Keeper", "The Clockmaker's Question")
        })

        // The other tab turns youth mode off: a wrong password is refused, the right one ends it.
        d.tap(d.clickable(page.window.decorView, "我的")!!)
        d.tap(all(page.window.decorView, TeenagerModeComp::class.java).single().mViewBinding.tvAction)
        val off = d.start(TeenagerPasswordActivity::class.java, next())
        off.mViewBinding.etPassword.setText("4321")
        d.tap(off.mViewBinding.tvNext)
        assertTrue(d.runUntil { off.mViewModel.resultLiveData.value == off.mViewModel.stateFailed })
        assertEquals(1, AppDataKv.isYoungMode)
        off.mViewBinding.etPassword.setText("1234")
        d.tap(off.mViewBinding.tvNext)
        assertTrue(d.runUntil { AppDataKv.isYoungMode == 0 })
        assertTrue(d.runUntil { page.isFinishing })
        assertEquals(MainActivity::class.java.name, next().component?.className)
    }
}
