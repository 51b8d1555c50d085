package com.dz.reader

import com.dz.business.base.data.AppDataKv
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.ui.dialog.PrivacyPolicyUpdateDialog
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalServer

/**
 * The notice of a changed privacy policy (M4) from the start: 1112 asks for it when the user agreed before the
 * policy changed, and the main page's pop-up queue shows it. A sandbox of its own: the pop-up queue is the process's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.main.util"])
class PrivacyNoticeStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun aUserWhoAgreedBeforeThePolicyChangedIsShownTheNoticeAndTheirAgreementIsKept() {
        // This server's policy changed after every user joined: its change time lies ahead.
        val data = Files.createTempDirectory("server-data")
        LocalServer.DEFAULT_DATA.toFile().copyRecursively(data.toFile())
        val config = data.resolve("config.json")
        Files.writeString(config, Files.readString(config).replace("\"privacyUpdateTime\": 1764547200000", "\"privacyUpdateTime\": 4102444800000"))
        d.server.stop()
        d.server = LocalServer.start(0, data)
        AppDataKv.testHost = "127.0.0.1:${d.server.port()}"

        val main = d.mainPage()
        val root = main.window.decorView
        var notice: PrivacyPolicyUpdateDialog? = null
        val shown = { d.find(root, PrivacyPolicyUpdateDialog::class.java)?.also { notice = it } != null }
        assertTrue(d.runUntil(shown))
        assertEquals(0L, AppDataKv.lastPrivacyProtocolTime)
        d.tap(notice!!.mViewBinding.tvAgree)
        // Agreeing is kept: the next home request carries it, so the notice isn't asked again.
        assertTrue(AppDataKv.lastPrivacyProtocolTime > 0)
        assertFalse(main.isFinishing)
    }
}
