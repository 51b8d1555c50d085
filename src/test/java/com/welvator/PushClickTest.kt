package com.welvator

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.dz.business.splash.ui.SplashActivity
import com.vivo.push.model.UPSNotificationMessage
import com.welvator.mi.MiPushReceiver
import com.welvator.vivo.VivoPushReceiver
import com.xiaomi.mipush.sdk.MiPushMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A notification of the vivo or Xiaomi push channel clicked by the user: the manifest's receiver
 * opens the message's click action (an intent: URI), or the app's own link when that can't be read.
 */
@RunWith(RobolectricTestRunner::class)
class PushClickTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun declared(type: Class<*>) = app.packageManager.getReceiverInfo(ComponentName(app, type), 0)

    @Test
    fun vivoClickOpensTheMessagesClickAction() {
        val click = Intent(Intent.ACTION_VIEW, Uri.parse("dz://${app.packageName}?action=main"))
            .setClassName(app, SplashActivity::class.java.name)
        val receiver = Class.forName(declared(VivoPushReceiver::class.java).name).newInstance() as VivoPushReceiver
        receiver.onNotificationMessageClicked(app, UPSNotificationMessage(3, click.toUri(Intent.URI_INTENT_SCHEME)))
        val started = shadowOf(app).nextStartedActivity
        assertEquals("dz://${app.packageName}?action=main", started.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
    }

    @Test
    fun xiaomiClickWithAnUnreadableActionOpensTheAppsLink() {
        val receiver = Class.forName(declared(MiPushReceiver::class.java).name).newInstance() as MiPushReceiver
        receiver.onNotificationMessageClicked(app, MiPushMessage().apply { extra["intent"] = "intent:#Intent;Q.kind=x;end" })
        val started = shadowOf(app).nextStartedActivity
        assertEquals("dz://${app.packageName}?", started.dataString)
        // That link names no screen: the manifest's link filters take it, and a book link of another app, to the
        // launcher screen.
        for (link in listOf(started, Intent(Intent.ACTION_VIEW, Uri.parse("openbook://book?bookId=11000001")))) {
            assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        }
    }

    @Test
    fun xiaomiClickWithoutAnActionOpensTheAppsLink() {
        val receiver = Class.forName(declared(MiPushReceiver::class.java).name).newInstance() as MiPushReceiver
        receiver.onNotificationMessageClicked(app, MiPushMessage())
        assertEquals("dz://${app.packageName}?", shadowOf(app).nextStartedActivity.dataString)
    }
}
