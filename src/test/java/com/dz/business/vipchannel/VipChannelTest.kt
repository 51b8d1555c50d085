package com.dz.business.vipchannel

import com.dz.business.vipchannel.ui.VipChannelFragment
import com.dz.business.vipchannel.ui.component.ColumnVipComp
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The VIP channel tab (V1) from the start: VipChannelModule registers VipChannelFragmentService, the server's
 * bottom-bar list names "vip", and the tab shows the 1124 channel: the VIP gears' panel and the channel's columns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.vipchannel"])
class VipChannelTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theVipTabShowsTheChannelsGearsAndColumnsFromTheServer() {
        val main = d.mainPage()
        assertEquals(listOf("书城", "书架", "会员", "分类", "漫剧", "我的"), d.texts(main.mViewBinding.bottomBar))
        d.closePopups(main)
        d.tap(d.clickable(main.mViewBinding.bottomBar, "会员")!!)
        var page: VipChannelFragment? = null
        // The first cell: the user's header and the VIP gears' panel of svipRechargeListPage.
        assertTrue(d.runUntil {
            page = main.supportFragmentManager.fragments.filterIsInstance<VipChannelFragment>().firstOrNull()
            page?.view != null && d.texts(page!!.mViewBinding.rv).containsAll(listOf("未开通会员", "会员权益", "支付方式"))
        })
        // The VIP panel's pay button and the channel's pay bar read the server's buttonText with the chosen gear's price.
        val vip = d.find(page!!.mViewBinding.rv, ColumnVipComp::class.java)!!
        assertEquals("立即开通：25 元", vip.mViewBinding.tvDoPay.text.toString())
        assertEquals("立即开通：25 元", page!!.mViewBinding.tvBuy.text.toString())
        // Below it the channel's columns, built by the store's cells from the catalogue's books.
        val rv = page!!.mViewBinding.rv
        rv.scrollToPosition(1)
        assertTrue(d.runUntil { d.texts(rv).contains("会员精选") })
    }
}
