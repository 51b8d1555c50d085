package com.dz.business.recharge.vm

import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.dz.reader.StartPathTest.Answered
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

/**
 * The recharge page's state (RechargeVM through RechargeHelper) on the local server's page data
 * (1401): which gear and pay way start selected, and what a tap on another gear changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.recharge.vm"])
class RechargeVMTest {
    private val d = StartDriver()
    private val vm = RechargeVM()
    private val money = DzRecyclerView(RuntimeEnvironment.getApplication())
    private val payWays = DzRecyclerView(RuntimeEnvironment.getApplication())
    private val listener = object : MoneyListener, PayWayListener {
        override fun onMoneyClick(position: Int, bean: RechargeMoneyBean?) {}
        override fun startMoneyAnimator(positions: IntArray?) {}
        override fun onPayWayClick(position: Int, bean: RechargePayWayBean?) {}
    }

    @Before
    fun setUp() {
        d.open()
        DzNetWorkManager.addInterceptor(Answered)
        Answered.codes.clear()
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
        vm.loadRechargeData(false)
        assertTrue(d.runUntil { vm.dataLive.value != null })
        money.addCells(vm.createMoneyItemBeans(RechargeMoneySource.DEFAULT, vm.moneyList, listener))
        payWays.addCells(vm.createAdapterBean(vm.payWayList, listener))
    }

    @After
    fun tearDown() = d.close()

    @Test
    fun thePageStartsOnTheCheckedGearAndPayWay() {
        assertEquals("600", vm.selectedMoney!!.id)
        assertEquals("dd300", vm.currentPayWay!!.descId)
        assertTrue(vm.payWayList!!.all { it.isSupportSelectedMoney })
        // The 6 yuan gear may use no coupon.
        assertNull(vm.couponLiveData.value)
    }

    @Test
    fun anotherGearKeepsThePickedPayWayTakesItsBestCouponAndItsRetentionOffer() {
        vm.onItemClickWithCallback(money, payWays, 1, vm.payWayList!![1])
        assertEquals("dd100", vm.currentPayWay!!.descId)

        vm.onItemClick(money, payWays, 2, vm.moneyList!![2])
        assertEquals("5000", vm.selectedMoney!!.id)
        assertEquals(2, vm.moneyPosition)
        // The pay way the user picked stays picked on the new gear.
        assertEquals("dd100", vm.currentPayWay!!.descId)
        assertEquals(listOf(false, true), vm.payWayList!!.map { it.isSelected })
        // Its best coupon (10 off) comes with it, and the price to pay follows.
        assertEquals("c10", vm.couponLiveData.value!!.id)
        assertEquals("40.0", vm.toastLiveData.value)
        // The gear has a retention offer for Alipay (1408): that pay way shows it.
        assertTrue(d.runUntil { vm.payWayList!![0].stuckData != null })
        assertTrue("1408" in Answered.codes)
        assertEquals("支付宝支付多送500奖励", vm.payWayList!![0].stuckData!!.stuckText)
        assertNull(vm.payWayList!![1].stuckData)
    }
}
