/*
 * Launches the app from its launcher icon, checks that the config service is already
 * ConvertProvider before consent, then taps agree on the privacy dialog and waits for AppLog to
 * report itself initialized.
 */
package com.dz.reader

import com.bytedance.applog.AppLog
import com.dz.business.base.api.AppConfigService
import com.dz.business.convert.ConvertProvider
import com.dz.business.splash.ui.PrivacyPolicyDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The conversion SDK as App starts it: ConvertModule starts AppLog once the user agrees. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader"])
class ConvertStartTest {
    private val d = StartDriver()

    /**
     * Each test starts on a cleared store with its own local server.
     */
    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun agreeingStartsTheConversionSdkAndItsConfigService() {
        val splash = d.launch()
        assertTrue(AppConfigService.get() is ConvertProvider)
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        // AppLog may start after the tap returns, so the check waits on the main looper for up to
        // 20 s; false fails the test.
        assertTrue(d.runUntil { AppLog.getInstance().isInitialized })
    }
}
