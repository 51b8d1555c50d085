/*
 * Starts DzTtsPlayUtilService with a start intent carrying title, content and status, then reads
 * its foreground notification by inflating the notification's RemoteViews. A status broadcast from
 * HwttsNotificationUtils then replaces the notification under NOTIFICATION_ID. The test checks
 * that the detail text and the play or pause icon follow it.
 */
package com.tormedex

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.aikan.R
import com.tormedex.service.DzTtsPlayUtilService
import com.tormedex.service.HwttsNotificationUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older listening notification: the service shows the book and chapter, and follows the reader's status. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tormedex.service"])
class ListeningNotificationTest {

    /**
     * RemoteViews can't be read directly: apply inflates them into real views under a throwaway
     * FrameLayout so their text and drawables can be checked.
     */
    private fun shown(n: Notification): View =
        n.contentView.apply(RuntimeEnvironment.getApplication(), FrameLayout(RuntimeEnvironment.getApplication()))

    @Test
    fun theServiceShowsTheChapterAndAStatusBroadcastUpdatesIt() {
        val app = RuntimeEnvironment.getApplication()
        val start = Intent(app, DzTtsPlayUtilService::class.java)
            .putExtra("title", "Book").putExtra("content", "Chapter 1").putExtra("status", 0)
        // startCommand(0, 1) runs onStartCommand with the intent above, which posts the first
        // foreground notification.
        val service = Robolectric.buildService(DzTtsPlayUtilService::class.java, start).create().startCommand(0, 1).get()
        val first = shown(shadowOf(service).lastForegroundNotification)
        assertEquals("Book", first.requireViewById<TextView>(R.id.tv_notify_name).text.toString())
        assertEquals("Chapter 1", first.requireViewById<TextView>(R.id.tv_notify_detail).text.toString())
        // Status 0 is expected to show the play icon, identified by the resource the drawable was
        // created from.
        assertEquals(R.drawable.ic_tts_notify_play,
            shadowOf(first.requireViewById<ImageView>(R.id.tv_notify_icon).drawable).createdFromResId)

        val reader = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Status 1 with a new chapter goes out as a broadcast; idle on the main looper delivers it
        // to the service.
        HwttsNotificationUtils.getInstance().sendStatusBroadcast(reader, "Book", "Chapter 2", 1)
        shadowOf(Looper.getMainLooper()).idle()
        val manager = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // The update is looked up under the service's fixed notification id, so it replaced the
        // first one.
        val updated = shown(manager.getNotification(DzTtsPlayUtilService.NOTIFICATION_ID))
        assertEquals("Chapter 2", updated.requireViewById<TextView>(R.id.tv_notify_detail).text.toString())
        // After status 1, the icon is expected to be the pause drawable.
        assertEquals(R.drawable.ic_tts_notify_pause,
            shadowOf(updated.requireViewById<ImageView>(R.id.tv_notify_icon).drawable).createdFromResId)
    }
}
