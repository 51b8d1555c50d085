/*
 * Checks the teenager intro and anti-addiction pages under Robolectric. The guide test shows the
 * guide dialog over a bare activity and taps its open button. It then starts the intro page from
 * the queued intent, checks the back button's top margin and that back finishes the page. The
 * time-limit test sets a password through the teenager network call, turns young mode on and uses
 * up the allowed seconds. It then resumes an older page and expects the anti-addiction page, which
 * refuses a wrong password and finishes on the right one. Each test's timer state is wiped in
 * tearDown before the driver closes.
 */
package com.tormedex.activity.teenager

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.aikan.R
import com.dz.business.base.data.AppDataKv
import com.dz.business.teenager.network.TeenagerNetwork
import com.dz.business.teenager.utils.TeenagerTimer
import com.dz.foundation.network.onResult
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.dialog.TeenagerGuideDialog
import com.tormedex.utils.ScreenUtils
import helper.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older teenager pages on the older base (IssActivity): the guide opens the intro page; the time limit holds. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the extra instrumented package): the teenager timer's state stays here.
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.activity.teenager"])
class OlderTeenagerPagesTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() {
        // Stops and wipes the timer and removes its listener before the driver closes, so used
        // seconds from one test cannot carry into the next.
        TeenagerTimer.saveAndStop(wipe = true, removeListener = true)
        d.close()
    }

    private fun next(): Intent {
        var next: Intent? = null
        // startedNext is polled inside the wait, and also copies a non-null intent out of the
        // lambda into next; the assertion fails if no page was started in time.
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        return next!!
    }

    @Test
    fun theGuideOpensTheTeenagerIntroPageWhichShowsItsLayout() {
        // A plain Activity built and set up by Robolectric is enough as the dialog's host; no app
        // page is needed.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val guide = TeenagerGuideDialog(host)
        guide.show()
        d.tap(guide.findViewById<android.view.View>(R.id.tv_open_mode)!!)
        assertTrue(!guide.isShowing)
        val open = d.start(TeenagerOpenActivity::class.java, next())
        val back = open.requireViewById<android.widget.ImageView>(R.id.iv_back)
        // The cast assumes that the back icon's parent is a FrameLayout; with any other parent it
        // throws ClassCastException instead of failing the assertion.
        assertEquals(ScreenUtils.getStatusBarHeight(open), (back.layoutParams as FrameLayout.LayoutParams).topMargin)
        d.tap(back)
        assertTrue(open.isFinishing)
    }

    @Test
    fun aTeenagerWhoseTimeIsUsedUpIsStoppedUntilThePasswordIsGiven() {
        d.mainPage()
        var set = false
        // set turns true only when the answer's status is 1; "1234" is also the password the
        // anti-addiction page accepts below.
        TeenagerNetwork.get().password.verify("1234", 1).onResult { set = it.data?.status == 1 }.execute()
        assertTrue(d.runUntil { set })
        AppDataKv.isYoungMode = 1
        // Used seconds equal to the limit leave no time, which is what sends a resumed page to the
        // anti-addiction page.
        TeenagerTimer.setUsedSeconds(TeenagerTimer.getLimitSeconds())
        // Any older page, on resume, sends the teenager to the anti-addiction page.
        d.start(TeenagerOpenActivity::class.java, Intent())
        val anti = d.start(TeeAntiAddictionActivity::class.java, next())
        assertEquals(TeeAntiAddictionActivity::class.java, anti.javaClass)
        val input = d.find(anti.window.decorView, EditText::class.java)!!
        val ok = anti.requireViewById<Button>(R.id.btn_next)
        input.setText("4321")
        d.tap(ok)
        // A wrong password is refused by clearing the field, while the page stays open.
        assertTrue(d.runUntil { input.text.isEmpty() })
        assertTrue(!anti.isFinishing)
        input.setText("1234")
        d.tap(ok)
        assertTrue(d.runUntil { anti.isFinishing })
        // The right password must also give the user time again, not just close the page.
        assertTrue(UserManager.getInstance().remainingTime > 0)
        assertTrue(anti.requireViewById<TextView>(R.id.tv_content).text.isNotEmpty())
    }
}
