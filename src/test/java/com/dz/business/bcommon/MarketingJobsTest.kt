package com.dz.business.bcommon

import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.bcommon.ui.GotoLoginDialog
import com.dz.business.bcommon.ui.OperaCouponComp
import com.dz.business.personal.ui.page.LoginEntranceActivity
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
 * The shared marketing jobs from the start (App, the local server as backend): B1 the coupon bar
 * that 1030 sends to the main page, B6 the log-in guide that 1020 names (goto_login_dialog).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.bcommon.ui"])
class MarketingJobsTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theCouponBarOf1030ShowsOnTheMainPageAndItsButtonOpensItsLink() {
        val main = d.mainPage()
        var bar: OperaCouponComp? = null
        assertTrue(d.runUntil { d.find(main.window.decorView, OperaCouponComp::class.java)?.also { bar = it } != null })
        assertEquals("送你一张5元充值券", bar!!.mViewBinding.tvTitle.text.toString())
        assertEquals("去领取", bar!!.mViewBinding.tvAction.text.toString())
        d.tap(bar!!.mViewBinding.tvAction)
        assertTrue(d.runUntil { "recharge" in d.routes })
        assertTrue(d.runUntil { d.find(main.window.decorView, OperaCouponComp::class.java) == null })
    }

    @Test
    fun theLoginGuideOf1020OpensAsTheMeTabOpensItAndItsButtonOpensTheLoginPage() {
        val main = d.mainPage()
        // The guide is the config's (1020), asked as the main page starts; the "me" tab hands it to the marketing
        // manager as the log-in dialog (dialogType 1).
        var operation: OperationBean? = null
        assertTrue(d.runUntil { BCommonService.service?.getCurrentOperation()?.also { operation = it } != null })
        MarketingDialogManager.showDialog(main, operation!!, dialogType = 1)
        var guide: GotoLoginDialog? = null
        assertTrue(d.runUntil { d.find(main.window.decorView, GotoLoginDialog::class.java)?.also { guide = it } != null })
        assertEquals("登录保存阅读记录", guide!!.mViewBinding.tvTitle.text.toString())
        assertEquals("去登录", guide!!.mViewBinding.tvAction.text.toString())
        d.tap(guide!!.mViewBinding.tvAction)
        assertTrue(d.runUntil {
            generateSequence { d.startedNext() }.any { it.component?.className == LoginEntranceActivity::class.java.name }
        })
    }
}
