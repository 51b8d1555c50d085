package com.tormedex

import android.content.Intent
import android.os.Looper
import android.view.View
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.melsatia.QQPayCallbackActivity
import com.tormedex.dialog.ReaderLoginDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older pay pages joined to the app's own: the reader's login prompt opens the app's login page; the QQ wallet's
 * pay result (unpaid: the wallet stand-in) is recorded by its callback page, which closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.dialog"])
class OldPayJoinTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun readerLoginPromptOpensTheAppsLoginPage() {
        val main = d.mainPage()
        val dialog = ReaderLoginDialog(main, "reader", "")
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        d.routes.clear()
        d.tap(dialog.findViewById<View>(R.id.tv_login)!!)
        assertTrue(d.routes.toString(), d.routes.contains("login"))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun qqWalletResultIsRecordedAndItsPageCloses() {
        val page = Robolectric.buildActivity(QQPayCallbackActivity::class.java, Intent()).create().get()
        assertTrue(page.isFinishing)
        assertTrue(QQPayCallbackActivity.message, QQPayCallbackActivity.message.contains("isSucess:false"))
    }
}
