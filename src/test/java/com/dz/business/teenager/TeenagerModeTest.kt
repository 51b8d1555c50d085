package com.dz.business.teenager

import android.content.Intent
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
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
@Config(application = App::class, instrumentedPackages = ["com.dz.reader"])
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
        d.launch()
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        return d.start(MainActivity::class.java, next!!)
    }

    @Test
    fun aNewUsersMainPageShowsTheTeenagerModePrompt() {
        val main = mainPage()
        assertTrue(d.runUntil { d.find(main.window.decorView, TeenagerModeDialogComp::class.java) != null })
    }
}
