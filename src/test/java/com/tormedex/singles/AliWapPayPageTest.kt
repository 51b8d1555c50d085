package com.tormedex.singles

import android.content.Intent
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.ixsavik.bean.OrderBeanAliWapPay
import com.ixsavik.constant.RechargeAction
import com.ixsavik.net.RechargeRequest
import com.tormedex.pay.Listener
import com.tormedex.recharge.RechargeObserver
import com.tormedex.recharge.ui.AliWapPayActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Alipay H5 pay page (its starter, the older pay executor, is not in the tree: the test starts it as the
 * executor would, with a recharge order placed through 192). Leaving it asks the server how the order ended (older
 * call 193): this server takes no payment, so the recharge's observer hears a failure with the server's reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.singles"])
class AliWapPayPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() {
        AliWapPayActivity.observer = null
        d.close()
    }

    @Test
    fun leavingTheUnpaidWapPayTellsTheRechargeItFailed() {
        val main = d.mainPage()
        var answer: String? = null
        Thread { answer = RechargeRequest(main).postRecharge("r30", "", "", "", "", "", "ALIWAP", "", "", "", "", "0") }.start()
        assertTrue(d.runUntil { answer != null })
        val order = OrderBeanAliWapPay().parseJSON(JSONObject(answer!!))!!
        order.type = "ALIWAP"
        order.link = "<form action=\"https://pay.invalid/\"></form>"

        var failed: Map<String, String>? = null
        AliWapPayActivity.observer = RechargeObserver(main, object : Listener {
            override fun onFail(result: Map<String, String>) { failed = result }
            override fun onSuccess(flag: Int, result: Map<String, String>) = Unit
        }, RechargeAction.RECHARGE)
        val intent = Intent(main, AliWapPayActivity::class.java)
            .putExtra("params", hashMapOf("recharge_way" to "alipay_wap"))
            .putExtra("aliwappay", order)
        val page = d.start(AliWapPayActivity::class.java, intent)

        page.onBackPressed()
        assertTrue(d.runUntil { failed != null })
        assertEquals("订单未支付", failed!!["errdes"])
        assertEquals(order.orderNum, failed!!["recharge_order_num"])
        assertTrue(page.isFinishing)
    }
}
