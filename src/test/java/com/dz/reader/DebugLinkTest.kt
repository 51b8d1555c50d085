package com.dz.reader

import android.content.Intent
import com.dz.business.base.data.AppDataKv
import com.dz.business.splash.data.SplashKV
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.splash.utils.DebugChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.LocalServer

/**
 * S5 from the start: the app opened by the debug link listens to the debug tool; the host the tool
 * sends becomes the app's test host, and a new host resets the user, so the next start is a new
 * install's on that server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.splash.utils"])
class DebugLinkTest {
    private val d = StartDriver()
    private lateinit var other: LocalServer

    @Before
    fun setUp() {
        d.open()
        other = LocalServer.start(0)
    }

    @After
    fun tearDown() {
        other.stop()
        d.close()
    }

    @Test
    fun theDebugLinksToolPointsTheAppAtAnotherHostAndResetsTheUser() {
        // The debug link starts the app (the link is read once a process, at its first start).
        val splash = d.openLink("dz://android?from=dzDebug3688")
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { AppDataKv.userId.isNotEmpty() })
        val app = RuntimeEnvironment.getApplication()

        val host = "127.0.0.1:${other.port()}"
        app.sendBroadcast(Intent(DebugChannel.ACTION_DEBUG).putExtra(DebugChannel.EXTRA_TYPE, "info")
            .putExtra(DebugChannel.EXTRA_DATA, "{\"host\":\"$host\"}"))
        assertTrue(d.runUntil { AppDataKv.testHost == host })
        // The app answers the tool with its info, and the user is gone: consent and ids are asked again.
        val info = shadowOf(app).broadcastIntents.lastOrNull { it.action == DebugChannel.ACTION_APP }
        assertNotNull(info)
        assertEquals("appBaseInfo", info!!.getStringExtra(DebugChannel.EXTRA_TYPE))
        assertFalse(SplashKV.agreePrivacyPolicy)
        assertEquals("", AppDataKv.userId)

        // The next start is a new install's, on the tool's host (the first server is gone).
        d.server.stop()
        val again = d.launch()
        d.tap(d.find(again.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { AppDataKv.userId.isNotEmpty() })
    }
}
