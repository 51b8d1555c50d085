package com.dz.business.teenager

import android.content.Intent
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.base.data.AppDataKv
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.business.teenager.ui.page.EnterTeenModeActivity
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * T1 from the start: the teenager-mode prompt that the server's 1112 answer asks for
 * (isPopTeenModel) opens over a new user's main page through the route TeenagerModule binds.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the extra instrumented package): the pop-up queue's state of another test's main page stays there.
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.teenager"])
class TeenagerModeTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun mainPage(): MainActivity {
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
        // A new user's first start opened the reading-preference guide; the user left it.
        assertEquals(ReadPreferActivity::class.java.name, d.startedNext()?.component?.className)
        d.launch()
        return d.start(MainActivity::class.java, next())
    }

    @Test
    fun aNewUsersMainPageShowsTheTeenagerModePromptAndAPasswordSetTwiceTurnsYouthModeOn() {
        val main = mainPage()
        var dialog: TeenagerModeDialogComp? = null
        assertTrue(d.runUntil { d.find(main.window.decorView, TeenagerModeDialogComp::class.java)?.also { dialog = it } != null })
        // Its "enter" opens the enter page; that page's button opens the password page, where a
        // password set twice turns youth mode on, on the server and in the app.
        d.tap(dialog!!.mViewBinding.tvEnterTeenagerMode)
        val enter = d.start(EnterTeenModeActivity::class.java, next())
        d.tap(enter.mViewBinding.teenagerMode.mViewBinding.tvAction)
        val set = d.start(TeenagerPasswordActivity::class.java, next())
        set.mViewBinding.etPassword.setText("1234")
        d.tap(set.mViewBinding.tvNext)
        val confirm = d.start(TeenagerPasswordActivity::class.java, next())
        confirm.mViewBinding.etPassword.setText("1243")
        d.tap(confirm.mViewBinding.tvNext)
        assertEquals(0, AppDataKv.isYoungMode)
        confirm.mViewBinding.etPassword.setText("1234")
        d.tap(confirm.mViewBinding.tvNext)
        assertTrue(d.runUntil { AppDataKv.isYoungMode == 1 })
        assertTrue(d.runUntil { enter.isFinishing })
    }

    private fun next(): Intent {
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        return next!!
    }
}
