package com.tormedex.activity

import android.content.Intent
import android.widget.TextView
import com.aikan.R
import com.dz.business.base.data.AppDataKv
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onResult
import com.dz.reader.App
import com.dz.reader.StartDriver
import net.LocalProtocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.concurrent.thread

/** The older account-deletion pages on the local server's answers (older call 1318). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.activity.Logout"])
class OlderAccountPagesTest {
    private val d = StartDriver()
    private val log = ByteArrayOutputStream()
    private val console = System.out

    @Before
    fun setUp() {
        System.setOut(PrintStream(log, true))
        d.open()
    }

    @After
    fun tearDown() {
        System.setOut(console)
        d.close()
    }

    private fun loginByPhone(phone: String) {
        var sent: Int? = null
        PersonalApi.get().getUserVip().setPhoneAndType(phone, 1).onResult { sent = it.data?.result }.execute()
        assertTrue(d.runUntil { sent == 1 })
        val code = Regex("SMS to $phone .*code (\\d{6})").findAll(log.toString()).last().groupValues[1]
        var status: Int? = null
        PersonalApi.get().login().setPhoneLogin(phone, code, 1).onResult { status = it.data?.status }.execute()
        assertTrue(d.runUntil { status == 1 })
    }

    @Test
    fun givingUpADeletionIsRefusedUntilOneWasAppliedForThenClosesThePage() {
        d.mainPage()
        val userId = AppDataKv.userId
        val intent = Intent().putExtra("userId", userId)
        val page = d.start(LogoutGiveUpActivity::class.java, intent)
        val confirm = page.requireViewById<TextView>(R.id.confirm_give_up)
        // Nothing applied for: the server refuses and the page stays.
        d.tap(confirm)
        assertTrue(!d.runUntil { page.isFinishing })

        loginByPhone("13900000031")
        var applied = -1
        thread { applied = LocalProtocol.getInstance(RuntimeEnvironment.getApplication()).requestLogoutVerify(1, "").status }.join()
        assertEquals(1, applied)
        d.tap(confirm)
        assertTrue(d.runUntil { page.isFinishing })
    }
}
