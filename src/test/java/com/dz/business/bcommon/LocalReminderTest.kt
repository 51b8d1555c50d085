package com.dz.business.bcommon

import android.app.NotificationManager
import android.content.Context
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * B8 from the start: the local reminder that 1020 names is posted when the app goes to the
 * background. A sandbox of its own: the activity tracker counts started screens for the process,
 * and the screens of other tests never stop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.bcommon.utils"])
class LocalReminderTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun leavingTheAppPostsTheReminderOf1020WhichOpensTheWelfarePage() {
        d.mainPage()
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The reminder is the config's (1020), asked as the main page starts.
        assertTrue(d.runUntil { BCommonServiceImpl().getCurrentOperation() != null })
        assertEquals(0, notifications.size())
        d.background()
        assertTrue(d.runUntil { notifications.size() == 1 })
        val reminder = notifications.allNotifications[0]
        assertEquals("今日福利还没领", shadowOf(reminder).contentTitle.toString())
        val click = shadowOf(reminder.contentIntent).savedIntent
        assertEquals("welfare", click.data?.getQueryParameter("action"))
        assertEquals("local_push", click.data?.getQueryParameter("launchFrom"))
    }
}
