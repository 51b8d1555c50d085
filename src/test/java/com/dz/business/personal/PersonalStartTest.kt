package com.dz.business.personal

import android.content.Intent
import android.os.Looper
import android.view.View
import com.dz.business.base.data.AppDataKv
import com.dz.business.main.ui.MainActivity
import com.dz.business.personal.ui.component.PersonalHeaderComp
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.foundation.network.DzNetWorkManager
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.dz.reader.StartPathTest.Answered
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The personal module's jobs from the start: a new user's reading preference, then the "me" tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.personal"])
class PersonalStartTest {
    private val me = MeTab(StartDriver())
    private val d get() = me.d

    @Before
    fun setUp() {
        me.open()
        DzNetWorkManager.addInterceptor(Answered)
        Answered.codes.clear()
    }

    @After
    fun tearDown() = me.close()

    @Test
    fun aNewUsersReadingPreferenceIsSavedThenTheMeTabShowsTheUser() {
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })

        // P8: the first start opens the guide. It takes one choice a minute (its click throttle,
        // from a clock the test starts near zero): the user looks at the page a minute first.
        val guide = d.start(ReadPreferActivity::class.java, d.startedNext()!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        d.tap(guide.mViewBinding.clGirl)
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        assertTrue(guide.isFinishing)
        assertEquals(2, AppDataKv.personReadPref)
        assertTrue(AppDataKv.appInitialized)
        assertTrue(d.runUntil { "1004" in Answered.codes })

        // P1: the "me" tab (named by the server's bottom-bar list) asks 1013 and shows the user.
        // The teenager-mode prompt, first in a new user's queue, was shown today already.
        AppDataKv.lastYongModelTime = System.currentTimeMillis()
        val main = d.start(MainActivity::class.java, next!!)
        d.tap(d.clickable(main.mViewBinding.bottomBar, "我的")!!)
        assertTrue(d.runUntil { "1013" in Answered.codes })
        var header: PersonalHeaderComp? = null
        assertTrue(d.runUntil { d.find(main.window.decorView, PersonalHeaderComp::class.java)?.also { header = it } != null })
        // The id line reads BaseConfigUtils.getUserIdText (after consent: "ID: <user>"); a visitor
        // without a login token gets the login button.
        assertTrue(d.runUntil { header!!.mViewBinding.tvId.text.toString() == "ID: ${AppDataKv.userId}" })
        assertEquals(View.VISIBLE, header!!.mViewBinding.btnLogin.visibility)
    }
}
