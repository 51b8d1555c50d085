package com.dz.platform.pay.paycore

import android.app.Application
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.dz.foundation.base.module.AppModule
import com.dz.platform.pay.alipay.ALIPayModule
import com.dz.platform.pay.base.PayCallback
import com.dz.platform.pay.base.PayChannel
import com.dz.platform.pay.base.PayUi
import com.dz.platform.pay.base.PayTaskHandler
import com.dz.platform.pay.base.data.AliOrderInfo
import com.dz.platform.pay.base.data.OrderInfo
import com.dz.platform.pay.base.data.PayRequestInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.util.PayServiceUtil
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayCoreTest {
    private val app = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<PayResult>()

    /** Orders dd300 (Alipay app pay) once PayCoreActivity is up, as the recharge flow does. */
    private inner class OrderHandler(private val order: OrderInfo) : PayTaskHandler {
        override fun onRequestOrder(payUi: PayUi) {
            val service = PayServiceUtil.getPayService(order.descId)
            if (service == null || order.payOrderInfo == null) {
                results += PayResult(2, "暂不支持此充值方式")
                return
            }
            service.pay(payUi.activity, order.payOrderInfo, object : PayCallback {
                override fun onResult(result: PayResult) {
                    results += result
                }
            })
        }
    }

    @Before
    fun setUp() {
        AppModule.application = app
        PayCoreModule().onCreate()
        ALIPayModule().onCreate()
    }

    @After
    fun tearDown() = PayTask.setResultStatusForTest(null)

    private fun payThroughPayCore(order: OrderInfo) {
        PayChannel.get()!!.startPay(PayRequestInfo(), OrderHandler(order))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PayCoreActivity::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(PayCoreActivity::class.java, started)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        // Alipay pays on a worker thread and answers on the main looper.
        val end = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun aliOrder(orderString: String) = OrderInfo().apply {
        orderNum = "o-1"
        descId = "dd300"
        aliOrderInfo = AliOrderInfo().apply { orderInfo = orderString }
    }

    @Test
    fun alipayOrderThroughPayCoreEndsUnpaid() {
        payThroughPayCore(aliOrder("biz_content=1"))
        assertEquals(2, results.single().resultCode)
        assertEquals("订单支付失败", results.single().message)
    }

    @Test
    fun cancelledAndUnknownPayWaysReportFailure() {
        PayTask.setResultStatusForTest("6001")
        payThroughPayCore(aliOrder("biz_content=1"))
        assertEquals("取消支付", results.single().message)

        results.clear()
        payThroughPayCore(aliOrder("x").apply { descId = "dd999" })
        assertEquals(2, results.single().resultCode)
        assertNull(PayServiceUtil.getPayService("dd999"))
    }
}
