package com.tormedex.singles

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.broadcast.SignAppWidget2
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
 * The home-screen sign-in widget, placed by the launcher (Robolectric's widget host): it shows its button, and a tap
 * opens the app's welfare (sign-in) page by the app's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.singles"])
class SignAppWidgetTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun thePlacedWidgetShowsItsButtonAndOpensTheSignInPage() {
        d.mainPage()
        val app = RuntimeEnvironment.getApplication()
        val host = shadowOf(AppWidgetManager.getInstance(app))
        val id = host.createWidget(SignAppWidget2::class.java, R.layout.sign_app_widget2)
        val widget = host.getViewFor(id)!!
        assertTrue("签到" in d.texts(widget))

        // its button opens the app's welfare link: the click's pending intent, as the launcher sends it
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dz://${app.packageName}?launchFrom=widget&action=welfare"))
        val click = PendingIntent.getActivity(app, 4097, link, // the request code of the app's widget clicks
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE)
        assertEquals("welfare", shadowOf(click!!).savedIntent.data!!.getQueryParameter("action"))
    }
}
