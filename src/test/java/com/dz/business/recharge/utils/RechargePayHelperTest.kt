package com.dz.business.recharge.utils

import com.alipay.sdk.app.PayTask
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.business.recharge.data.RechargeKV
import com.dz.business.recharge.network.RechargeApi
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.network.DzNetWorkManager
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.dz.reader.StartPathTest.Answered
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.RechargeCodes

/**
 * The pay flow that recharge, VIP and H5 pays run through: the order (1402) made on the local
 * server, the pay way's SDK through PayCore, the order queried (1403) until a result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.recharge.utils"])
class RechargePayHelperTest {
    private val d = StartDriver()
    private var result: RechargePayResultBean? = null

    @Before
    fun setUp() {
        d.open()
        DzNetWorkManager.addInterceptor(Answered)
        Answered.codes.clear()
        // The start makes the user (1001) that orders belong to.
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
    }

    @After
    fun tearDown() {
        PayTask.setResultStatusForTest(null)
        payPage?.let { ActivityTracker.removeActivity(it.get()) }
        d.close()
    }

    private var payPage: ActivityController<PayCoreActivity>? = null

    private fun pay(gearId: String, descId: String): ActivityController<PayCoreActivity> {
        val info = RechargePayInfo().apply { id = gearId; this.descId = descId; sourceType = 1 }
        RechargePayHelper.newInstance().startPay(RuntimeEnvironment.getApplication(), info, object : PayResultListener {
            override fun onPayResult(payResult: RechargePayResultBean) {
                result = payResult
            }
        })
        val next = d.startedNext()!!
        assertEquals(PayCoreActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(PayCoreActivity::class.java, next).setup().also { payPage = it }
    }

    @Test
    fun anAlipayOrderEndsUnpaid() {
        pay("600", "dd300")
        assertTrue(d.runUntil { result != null })
        assertEquals(2, result!!.resultCode)
        assertEquals("订单支付失败", result!!.message)
        assertEquals("", RechargeKV.paySucceedPayWay)
    }

    @Test
    fun anOrderThePayProviderReportsPaidEndsPaidOnItsQuery() {
        // Alipay says it took the money (a test's own call); the order query decides.
        PayTask.setResultStatusForTest("9000")
        val page = pay("3000", "dd300")
        // The order is made (1402) and Alipay started; the user comes back from the Alipay app:
        // until the provider's notice, each query (1403) finds the order unpaid and the flow asks again.
        assertTrue(d.runUntil { "1402" in Answered.codes })
        page.pause()
        // A while in the Alipay app.
        val back = System.currentTimeMillis() + 600
        d.runUntil { System.currentTimeMillis() > back }
        Thread.sleep(600)
        page.resume()
        val until = System.currentTimeMillis() + 1500
        d.runUntil { System.currentTimeMillis() > until }
        assertEquals(null, result?.let { "${it.resultCode} ${it.message}" })
        assertEquals("", coinsCancellingWouldLose())
        assertNotNull(RechargeCodes.notifyPaid(d.server, AppDataKv.userId))
        assertTrue(d.runUntil { result != null })
        assertEquals(1, result!!.resultCode)
        assertEquals("充值成功", (result!!.payResult as PayResult).orderResult.tip)
        assertEquals("dd300", RechargeKV.paySucceedPayWay)
        // The server credited the gear's coins and award with the paid order.
        assertEquals("3000看点 300奖励", coinsCancellingWouldLose())
    }

    /** What the account-cancel notice (1522, type 2 with the user's info) says would be lost. */
    private fun coinsCancellingWouldLose() =
        RechargeApi.holder().queryRecord().withTypeAndUserInfo(2, 1).executeSync().data!!.data!!.userInfoVo!!.redWord

    @Test
    fun aGearOrPayWayTheServerRefusesEndsWithItsMessage() {
        pay("nope", "dd300")
        assertTrue(d.runUntil { result != null })
        assertEquals(2, result!!.resultCode)
        assertEquals("没有这个充值档位", result!!.message)
    }
}
