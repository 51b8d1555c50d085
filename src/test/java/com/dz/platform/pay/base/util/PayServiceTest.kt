package com.dz.platform.pay.base.util

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.dz.platform.pay.alipay.ALIPayModule
import com.dz.platform.pay.base.PayCallback
import com.dz.platform.pay.base.data.AliOrderInfo
import com.dz.platform.pay.base.data.OrderInfo
import com.dz.platform.pay.base.data.PayResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayServiceTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val results = mutableListOf<PayResult>()

    @After
    fun tearDown() = PayTask.setResultStatusForTest(null)

    /** Pays an order the way the recharge flow does: the order's descId picks the pay service. */
    private fun pay(order: OrderInfo) {
        ALIPayModule().onCreate()
        val service = PayServiceUtil.getPayService(order.descId)!!
        service.pay(activity, order.payOrderInfo!!, object : PayCallback {
            override fun onResult(result: PayResult) {
                results += result
            }
        })
        // Alipay pays on a worker thread and answers on the main looper.
        val end = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun aliOrder() = OrderInfo().apply {
        orderNum = "o-1"
        descId = "dd300"
        aliOrderInfo = AliOrderInfo().apply { orderInfo = "biz_content=1" }
    }

    @Test
    fun alipayOrderEndsUnpaid() {
        pay(aliOrder())
        assertEquals(2, results.single().resultCode)
        assertEquals("订单支付失败", results.single().message)
    }

    @Test
    fun cancelledPayAndUnknownPayWay() {
        PayTask.setResultStatusForTest("6001")
        pay(aliOrder())
        assertEquals("取消支付", results.single().message)
        assertNull(PayServiceUtil.getPayService("dd999"))
        assertNull(OrderInfo().apply { descId = "dd999" }.payOrderInfo)
    }
}
