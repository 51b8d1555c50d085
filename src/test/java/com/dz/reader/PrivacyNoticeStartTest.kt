package com.dz.reader

import com.dz.business.base.data.AppDataKv
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.ui.dialog.PrivacyPolicyUpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notice of a changed privacy policy (M4) from the start: 1112 asks for it once the policy has changed, when the
 * user agreed before, and the main page's pop-up queue shows it. A sandbox of its own: the pop-up queue is the process's.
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
        // Reader 10001 joined (2023) before this server's policy changed (privacyUpdateTime, a time now past).
        val main = d.mainPage(beforeSecondStart = { AppDataKv.userId = "10001" })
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
