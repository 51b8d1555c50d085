package com.tormedex.singles

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.functions.rights.ui.RightsCenterActivity
import com.tormedex.service.NewInstallIntentService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The new-user push service (its starter, the older start, is not in the tree: the test starts it by its own
 * starter). It asks the server for the push type's messages (older call 1415) and posts each as a notification that
 * opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.singles"])
class NewInstallPushTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theTypesMessageIsPostedAndOpensItsPage() {
        val main = d.mainPage()
        val app = RuntimeEnvironment.getApplication()
        NewInstallIntentService.startPushService(main, 1)
        val intent = shadowOf(app).nextStartedService!!
        val service = Robolectric.buildService(NewInstallIntentService::class.java, intent).create().get()
        var handled = false
        Thread { service.onHandleIntent(intent); handled = true }.start()
        assertTrue(d.runUntil { handled })

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.channelId == "notify_id_newuser" }
        assertEquals(1, posted.size)
        assertEquals("新人专享", posted[0].extras.getString(NotificationCompat.EXTRA_TITLE))
        val opens = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(RightsCenterActivity::class.java.name, opens.component!!.className)
        assertEquals("nu-1-rights", opens.getStringExtra("pushid"))
    }
}
