package com.dz.business.recharge.ui

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.AppDataKv
import com.dz.business.personal.MeTab
import com.dz.business.personal.ui.component.PersonalHeaderComp
import com.dz.business.personal.ui.component.PersonalReadingStatsComp
import com.dz.business.vipchannel.ui.component.ColumnVipComp
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.component.RechargeContract
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.recharge.network.RechargeApi
import com.dz.business.recharge.ui.component.RechargePanelOutsideComp
import com.dz.business.recharge.ui.component.VipLotteryCardItemComp
import com.dz.foundation.network.DzNetWorkManager
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.dz.reader.StartPathTest.Answered
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.RechargeCodes

/**
 * The recharge jobs from the start: the top-up page (route `recharge`, behind the bridge's login
 * check) and the VIP page (route `open_vip`), on the local server's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.recharge.ui"])
class RechargeJobsTest {
    private val me = MeTab(StartDriver())
    private val d get() = me.d

    @Before
    fun setUp() {
        me.open()
        DzNetWorkManager.addInterceptor(Answered)
        Answered.codes.clear()
    }

    @After
    fun tearDown() = me.close()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // under the default graphics the tap on the WeChat row did not choose it
    fun weChatPayWithoutWeChatShowsTheOrdersTip() {
        val (main, _) = me.main()
        d.tap(d.find(main.window.decorView, PersonalReadingStatsComp::class.java)!!.mViewBinding.tvRecharge)
        val page = me.next(RechargeActivity::class.java)
        assertTrue(d.runUntil { page.mViewModel.dataLive.value != null })
        me.tap(page, "微信支付")
        assertTrue(d.runUntil { page.mViewModel.selectedPayWay?.descId == "dd100" })
        d.tap(page.mViewBinding.tvDoPay)
        me.next(PayCoreActivity::class.java)
        // No WeChat app here: the pay SDK reports the order's tipText, which the page shows (ToastUtil's dialog).
        assertTrue(d.runUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "您暂未安装微信，请选择其他支付方式" in d.texts(it) } == true })
        assertTrue("1402" in Answered.codes)
    }

    @Test
    fun theTopUpPageShowsItsTitleAndItsBackArrowLeavesIt() {
        val (main, _) = me.main()
        d.tap(d.find(main.window.decorView, PersonalReadingStatsComp::class.java)!!.mViewBinding.tvRecharge)
        val page = me.next(RechargeActivity::class.java)
        me.see(page, "充值中心")
        d.tap(page.mViewBinding.tvTitle.backImageView!!)
        assertTrue(d.runUntil { page.isFinishing })
    }

    @Test
    fun aVipSeesTheirNameEndDateGearsAndRightsOnTheVipPage() {
        val (main, _) = me.main()
        me.logIn(d.find(main.window.decorView, PersonalHeaderComp::class.java)!!, "13800000002")
        me.tap(main, "2027-06-30")
        val page = me.next(RechargeVipActivity::class.java)
        for (text in listOf("Reader Two", "会员有效期至 2027-06-30", "30天会员", "约0.83元/天", "全站畅读", "免广告")) me.see(page, text)
    }

    @Test
    fun topUpShowsTheServersGearsAndItsOrderStaysUnpaid() {
        d.mainPage()
        RechargeMR.get().recharge().start()
        val next = d.startedNext()
        assertEquals(RechargeActivity::class.java.name, next?.component?.className)
        val page = d.start(RechargeActivity::class.java, next!!)
        assertTrue(d.runUntil { page.mViewModel.dataLive.value != null })
        assertTrue("1401" in Answered.codes)
        // The page's gears are the server's, the checked one selected.
        assertEquals(listOf("600", "3000", "5000"), page.mViewModel.moneyList!!.map { it.id })
        assertEquals(3, page.mViewBinding.rvMoney.adapter!!.itemCount)
        assertEquals("600", page.mViewModel.selectedMoney!!.id)
        // The pay button reads the selected gear's price from the start.
        assertEquals("立即充值：6 元", page.mViewBinding.tvDoPay.text.toString())
        // The pay button orders the gear; Alipay's stand-in answers unpaid, so the order ends unpaid.
        d.tap(page.mViewBinding.tvDoPay)
        val pay = d.startedNext()
        assertEquals(PayCoreActivity::class.java.name, pay?.component?.className)
        Robolectric.buildActivity(PayCoreActivity::class.java, pay).setup()
        assertTrue(d.runUntil { page.mViewModel.payResultLiveData.value != null })
        assertTrue("1402" in Answered.codes)
        assertEquals("订单支付失败", page.mViewModel.payResultLiveData.value!!.message)
        // The failure came with the stand-in's answer: no order query (1403) follows.
        assertTrue("1403" !in Answered.codes)
    }

    @Test
    fun theVipTabsPayButtonOrdersTheChosenGearThroughTheBillingStandIn() {
        val main = MeTab(d).mainPage()
        d.tap(d.clickable(main.mViewBinding.bottomBar, "会员")!!)
        var vip: ColumnVipComp? = null
        assertTrue(d.runUntil { d.find(main.window.decorView, ColumnVipComp::class.java)?.also { vip = it } != null })
        // The user scrolls the panel's pay row to the list's top, out from under the page's floating coupon bar, and
        // ticks the agreement the panel shows (showAgreement 1).
        val list = vip!!.parent as RecyclerView
        val y = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        list.scrollBy(0, y(vip!!.mViewBinding.tvDoPay) - y(list))
        d.tap(vip!!.mViewBinding.compVipAgreementRoot.mViewBinding.tvAgreementIcon)
        assertTrue(vip!!.mViewBinding.compVipAgreementRoot.agreementSelect)
        // Each gear takes the server's pay ways (zCList), so the pay goes on to an order and the pay SDK's stand-in.
        d.tap(vip!!.mViewBinding.tvDoPay)
        var pay: Intent? = null
        assertTrue(d.runUntil { generateSequence { d.startedNext() }.firstOrNull { it.component?.className == PayCoreActivity::class.java.name }?.also { pay = it } != null })
        Robolectric.buildActivity(PayCoreActivity::class.java, pay).setup()
        assertTrue(d.runUntil { "1402" in Answered.codes })
    }

    @Test
    fun vipPageShowsTheVipGearsAndItsUnpaidOrderCanBeCancelled() {
        d.mainPage()
        RechargeMR.get().openVip().start()
        val next = d.startedNext()
        assertEquals(RechargeVipActivity::class.java.name, next?.component?.className)
        val page = d.start(RechargeVipActivity::class.java, next!!)
        assertTrue(d.runUntil { page.mViewModel.vipInfoLiveData.value != null })
        assertEquals(listOf("vip30", "vip90"), page.mViewModel.moneyList!!.map { it.id })
        assertEquals(2, page.mViewBinding.rvMoney.adapter!!.itemCount)
        assertTrue("开通会员，畅享会员权益" in d.texts(page.mViewBinding.compUserInfo))
        assertEquals("立即充值：25 元", page.mViewBinding.tvDoPay.text.toString())
        // Paying makes an order that stays unpaid (Alipay's stand-in).
        d.tap(page.mViewBinding.tvDoPay)
        val pay = d.startedNext()
        assertEquals(PayCoreActivity::class.java.name, pay?.component?.className)
        Robolectric.buildActivity(PayCoreActivity::class.java, pay).setup()
        assertTrue(d.runUntil { page.mViewModel.payResultLiveData.value != null })
        // The unpaid order's page (waitZfOrder 1) shows the order; cancelling it (1534) closes the page.
        RechargeMR.get().openVip().apply { waitZfOrder = "1" }.start()
        val waiting = d.start(RechargeVipActivity::class.java, d.startedNext()!!)
        assertTrue(d.runUntil { waiting.mViewModel.vipInfoLiveData.value != null })
        assertEquals(AppDataKv.userId + "-1", waiting.mViewBinding.tvOrderNumber.text.toString())
        d.tap(waiting.mViewBinding.tvCancelOrder)
        assertTrue(d.runUntil { waiting.isFinishing })
        assertTrue("1534" in Answered.codes)
    }

    @Test
    fun aPaidVipsSuccessPageTurnsItsLotteryCardOnce() {
        d.mainPage()
        RechargeApi.holder().submitPay().withPayInfo(RechargePayInfo().apply { id = "vip30"; descId = "dd300" }).executeSync()
        // The pay provider's notice (a test's own call): the VIP order is paid.
        assertEquals(AppDataKv.userId + "-1", RechargeCodes.notifyPaid(d.server, AppDataKv.userId))
        RechargeMR.get().openVipSuccess().start()
        val next = d.startedNext()
        assertEquals(RechargeVipSuccessActivity::class.java.name, next?.component?.className)
        val page = d.start(RechargeVipSuccessActivity::class.java, next!!)
        assertTrue(d.runUntil { page.mViewModel.resultLive.value != null })
        assertEquals(3, page.mViewModel.resultLive.value!!.setDeDra!!.cardInfos!!.size)
        assertTrue(d.runUntil { d.find(page.mViewBinding.compLotteryCard, VipLotteryCardItemComp::class.java) != null })
        d.tap(d.find(page.mViewBinding.compLotteryCard, VipLotteryCardItemComp::class.java)!!.mViewBinding.ivCard)
        assertTrue(d.runUntil { "1528" in Answered.codes })
        // The card's award went to the user's balance, once.
        assertEquals("100奖励 会员权益", RechargeApi.holder().queryRecord().withTypeAndUserInfo(2, 1).executeSync().data!!.data!!.userInfoVo!!.redWord)
        assertEquals(2, RechargeApi.holder().queryStatus().executeSync().data!!.data!!.code)
    }

    /** The recharge panel (RechargeService.createRechargeView): choosing the second gear leaves the first gear in its row. */
    @Test
    fun thePanelsFirstRowKeepsItsGearWhenTheSecondIsChosen() {
        val main = d.mainPage()
        val gears = arrayListOf(RechargeMoneyBean(id = "600", mon = 6.0, zCList = arrayListOf()), RechargeMoneyBean(id = "3000", mon = 30.0, zCList = arrayListOf()))
        val panel = RechargeService.holder!!.createRechargeView(main, object : RechargeContract.RechargeCallback {
            override fun onDismiss() {}
            override fun onMoneyPosChanged(moneyPosArray: IntArray) {}
            override fun onMoneySelected(bean: RechargeMoneyBean) {}
            override fun onPayWaySelected(bean: RechargePayWayBean) {}
            override fun onCouponSelected(bean: RechargeCouponItemBean) {}
            override fun onRechargeRefresh() {}
            override fun onPayError(msg: String) {}
        }, RechargeDataBean(gearList = gears)) as RechargePanelOutsideComp
        // In a window of its own, over the main page's floating layers.
        Dialog(main).apply { setContentView(panel); show() }
        val rows = panel.mViewBinding.rvMoney
        assertTrue(d.runUntil { rows.childCount == 2 })
        d.tap(rows.getChildAt(1))
        assertTrue(d.runUntil { panel.payRechargeMoneyBean?.id == "3000" })
        assertEquals(listOf("600", "3000"), rows.allCells.map { (it.data as RechargeMoneyBean).id })
    }
}
