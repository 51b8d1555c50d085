package com.tormedex.activity

import android.widget.TextView
import com.aikan.R
import com.alipay.sdk.app.PayTask
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.ixsavik.net.RechargeRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The last-unpaid-order page: it shows the user's latest unpaid recharge order from the local server (older call
 * 1423, the order placed by 192, with what it buys) and pays it with the Alipay stand-in, which takes no payment;
 * only the test's own answer makes it paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "contract"])
class LastUnPayPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() {
        PayTask.setResultStatusForTest(null)
        d.close()
    }

    private fun shown(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in d.texts(it) } == true

    @Test
    fun theLastUnpaidOrderIsShownAndStaysUnpaidUntilTheTestPaysIt() {
        val main = d.mainPage()
        var ordered = false
        Thread {
            // an amount of the older recharge page (its pay way's type "1"), no custom amount
            RechargeRequest(main).postRecharge("r30", "", "", "", "", "", "1", "", "", "", "0", "0")
            ordered = true
        }.start()
        assertTrue(d.runUntil { ordered })

        LastUnPayActivity.launch(main)
        val page = d.start(LastUnPayActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        val tip = root.findViewById<TextView>(R.id.tv_pay_way_tip)!!
        assertTrue(d.runUntil { tip.text.isNotEmpty() })
        // what the order buys, as the server kept it
        assertEquals("支付宝支付 ￥30", tip.text.toString())
        assertEquals("3000看点", root.findViewById<TextView>(R.id.tv_value)!!.text.toString())
        assertEquals("14", root.findViewById<TextView>(R.id.tv_minute)!!.text.toString())

        d.tap(root.findViewById<TextView>(R.id.btn_pay)!!)
        assertTrue(d.runUntil { shown("支付未完成") })
        assertTrue(!page.isFinishing)

        PayTask.setResultStatusForTest("9000")
        Thread.sleep(600) // past the button's 500 ms guard (wall clock)
        d.tap(root.findViewById<TextView>(R.id.btn_pay)!!)
        assertTrue(d.runUntil { page.isFinishing })
        assertTrue(shown("支付成功"))
    }
}
