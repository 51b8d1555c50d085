package com.tormedex.cmcc

import android.content.Intent
import cm.pass.sdk.auth.AuthnHelper
import com.dalreren.bean.Action
import com.dz.business.base.data.AppDataKv
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.pay.Listener
import com.tormedex.pay.ui.LoginCmccActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older CMCC one-tap sign-in page (no starter in the tree: opened by the test's own intent from the main page).
 * The operator's token goes to the server (call 1499), which signs in the account of the token's number; the user
 * is then the app's signed-in user and the page's listener hears the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.cmcc"])
class CmccLoginPageTest {
    private val d = StartDriver()
    private val ends = mutableListOf<String>()

    @Before
    fun setUp() {
        d.open()
        LoginCmccActivity.listener = object : Listener {
            override fun onFail(result: Map<String, String>) {
                ends += "fail"
            }

            override fun onSuccess(flag: Int, result: Map<String, String>) {
                ends += "success $flag ${result["userId"]}"
            }
        }
    }

    @After
    fun tearDown() {
        LoginCmccActivity.listener = null
        d.close()
    }

    /** The page opened from the main page as its caller would: the action to run and the one to report. */
    private fun openPage(): LoginCmccActivity {
        val main = d.mainPage()
        main.startActivity(
            Intent(main, LoginCmccActivity::class.java)
                .putExtra("params", HashMap<String, String>())
                .putExtra("action1", Action.LOGIN_CMCC.actionCode())
                .putExtra("action2", Action.LOGIN_CMCC.actionCode())
        )
        var next = d.startedNext()
        while (next != null && next.component?.className != LoginCmccActivity::class.java.name) next = d.startedNext()
        return d.start(LoginCmccActivity::class.java, next!!)
    }

    @Test
    fun theOperatorsTokenSignsInTheAccountOfItsNumber() {
        AuthnHelper.answerNextWithToken("cm-token-13800000001")
        val page = openPage()
        assertTrue(d.runUntil { page.isFinishing })
        assertEquals(listOf("success ${Action.LOGIN_CMCC.actionCode()} 10001"), ends)
        assertEquals("10001", AppDataKv.userId)
        assertEquals("13800000001", AppDataKv.phone)
        assertTrue(AppDataKv.token.startsWith("token-10001-"))
    }

    @Test
    fun aNumberNoAccountHoldsIsBoundToTheUserOnTheDevice() {
        AuthnHelper.answerNextWithToken("cm-token-13900000002")
        val page = openPage()
        val visitor = AppDataKv.userId
        assertTrue(d.runUntil { page.isFinishing })
        assertEquals(listOf("success ${Action.LOGIN_CMCC.actionCode()} $visitor"), ends)
        assertEquals(visitor, AppDataKv.userId)
        assertEquals("13900000002", AppDataKv.phone)
    }

    @Test
    fun withoutATokenOrWithOneTheOperatorDoesNotKnowNobodySignsIn() {
        // No SIM here: the operator answers no token, and the action fails at once.
        val page = openPage()
        val visitor = AppDataKv.userId
        assertTrue(d.runUntil { page.isFinishing })
        assertEquals(listOf("fail"), ends)
        assertEquals(visitor, AppDataKv.userId)
        assertEquals("", AppDataKv.phone)

        // A token the server's operator records do not hold is refused.
        ends.clear()
        AuthnHelper.answerNextWithToken("cm-token-unknown")
        val again = d.start(LoginCmccActivity::class.java, page.intent)
        assertTrue(d.runUntil { again.isFinishing })
        assertEquals(listOf("fail"), ends)
        assertEquals(visitor, AppDataKv.userId)
    }
}
