/*
 * Tests the account-deletion pages against answers from the app's local protocol. Standard output
 * is sent into log so the test can read back the six-digit SMS codes printed there. loginByPhone
 * sends a code, reads the last code printed for the phone and logs in with it. The give-up page
 * must refuse until a deletion has been applied for. The verify page must accept only the code
 * sent to the bound phone.
 */
package com.tormedex.activity

import android.content.Intent
import android.widget.EditText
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
import org.junit.Assert.assertNull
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

/** The older account-deletion pages on the local server's answers (older calls 1318, 1417, 1418). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.activity.Logout"])
class OlderAccountPagesTest {
    private val d = StartDriver()
    /**
     * Collects everything printed to standard output during a test; the PrintStream below flushes
     * on each line.
     */
    private val log = ByteArrayOutputStream()
    private val console = System.out

    @Before
    fun setUp() {
        // Redirected before d.open so any line printed while the app starts is caught as well.
        System.setOut(PrintStream(log, true))
        d.open()
    }

    @After
    fun tearDown() {
        // Standard output is restored before the driver closes, so later tests print to the
        // console again.
        System.setOut(console)
        d.close()
    }

    private fun loginByPhone(phone: String) {
        var sent: Int? = null
        // A result of 1 is what the wait below takes as "code sent".
        PersonalApi.get().getUserVip().setPhoneAndType(phone, 1).onResult { sent = it.data?.result }.execute()
        assertTrue(d.runUntil { sent == 1 })
        // The log accumulates, so the last match is taken. If a phone was sent two codes, the
        // newer one is used.
        val code = Regex("SMS to $phone .*code (\\d{6})").findAll(log.toString()).last().groupValues[1]
        var status: Int? = null
        // Status 1 is taken as a successful phone login.
        PersonalApi.get().login().setPhoneLogin(phone, code, 1).onResult { status = it.data?.status }.execute()
        assertTrue(d.runUntil { status == 1 })
    }

    @Test
    fun givingUpADeletionIsRefusedUntilOneWasAppliedForThenClosesThePage() {
        d.mainPage()
        // Read after the main page opened, as the page's intent needs the user id stored then.
        val userId = AppDataKv.userId
        val intent = Intent().putExtra("userId", userId)
        val page = d.start(LogoutGiveUpActivity::class.java, intent)
        val confirm = page.requireViewById<TextView>(R.id.confirm_give_up)
        // Nothing applied for: the server refuses and the page stays.
        d.tap(confirm)
        // runUntil returns false when the page never finishes within its wait, which is what a
        // refusal looks like.
        assertTrue(!d.runUntil { page.isFinishing })

        loginByPhone("13900000031")
        var applied = -1
        // The request runs on its own thread and join waits for it. Status 1 means the deletion
        // application was accepted.
        thread { applied = LocalProtocol.getInstance(RuntimeEnvironment.getApplication()).requestLogoutVerify(1, "").status }.join()
        assertEquals(1, applied)
        d.tap(confirm)
        assertTrue(d.runUntil { page.isFinishing })
    }

    @Test
    fun theSmsCheckOpensTheDeletionApplicationOnlyWithTheCodeSentToTheBoundPhone() {
        d.mainPage()
        val phone = "13900000032"
        loginByPhone(phone)
        val page = d.start(LogoutVerifyActivity::class.java, Intent().putExtra("phone", phone))
        // Drains intents started so far, so the later assertNull sees only what the wrong-code tap
        // starts.
        while (d.startedNext() != null) Unit
        val getCode = page.requireViewById<TextView>(R.id.textview_get_verify)
        d.tap(getCode)
        // The logout code is printed with a "(logout)" tag, which keeps it apart from the login
        // code printed earlier for the same phone.
        assertTrue(d.runUntil { Regex("SMS to $phone \\(logout\\): code").containsMatchIn(log.toString()) })
        // The get-code button must be disabled once a code was sent.
        assertTrue(d.runUntil { !getCode.isEnabled })
        val code = Regex("SMS to $phone \\(logout\\): code (\\d{6})").findAll(log.toString()).last().groupValues[1]
        val field = page.requireViewById<EditText>(R.id.et_phone_verify)
        val next = page.requireViewById<TextView>(R.id.button_phone_verify_login)
        // A wrong code is refused: the page stays and opens nothing.
        field.setText(if (code == "000000") "111111" else "000000")
        d.tap(next)
        assertTrue(!d.runUntil { page.isFinishing })
        // A refused code must start no page at all.
        assertNull(d.startedNext())
        field.setText(code)
        d.tap(next)
        assertTrue(d.runUntil { page.isFinishing })
        // The right code closes the page and starts the deletion application page.
        assertEquals(LogoutApplyActivity::class.java.name, d.startedNext()?.component?.className)
    }
}
