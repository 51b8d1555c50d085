package com.dz.business.bcommon

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.provider.Settings
import android.text.style.ClickableSpan
import android.text.Spanned
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.personal.PersonalMR
import com.dz.business.bcommon.network.ApiService
import com.dz.business.bcommon.ui.iaa.OperationIAATaskPanelDialog
import com.dz.foundation.network.onResult
import java.time.LocalDate
import com.dz.business.base.shelf.ShelfService
import com.dz.business.personal.ui.page.FreeReadTimerActivity
import org.robolectric.shadows.ShadowDialog
import com.dz.business.bcommon.ui.PolicyTipsDialogComp
import com.dz.business.bcommon.ui.notification.PushPermissionGuideDialog
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
 * that 1030 sends to the main page, B6 the log-in guide that 1020 names (goto_login_dialog), B5 the push-permission
 * guide that a follow's answer (1154) carries while notifications are off, B7 the policy tips for an unticked
 * recharge agreement, B2 the free-time offer's and B3 the IAA panel's reward ads as far as the ad stand-in goes (it
 * leaves every slot unfilled).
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

    @Test
    fun aFollowWithNotificationsOffOpensThePushGuideWhoseButtonOpensTheSystemSettings() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = d.mainPage()
        // A drama followed as its detail page follows it (the shelf service, 1154): the answer carries the guide.
        ShelfService.service!!.queryBooks("21000002", "", "节目详情页", object : ShelfService.Callback2() {
            override fun onSuccess(bid: String) {}
        })
        var guide: PushPermissionGuideDialog? = null
        assertTrue(d.runUntil { d.find(main.window.decorView, PushPermissionGuideDialog::class.java)?.also { guide = it } != null })
        assertTrue(d.texts(guide!!).contains("开启消息通知"))
        d.tap(d.clickable(guide!!, "去开启")!!)
        assertTrue(d.runUntil {
            generateSequence { d.startedNext() }.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        })
    }

    @Test
    fun anUntickedRechargeAgreementIsAskedInThePolicyTipsWhoseLinkAndConsentWork() {
        d.mainPage()
        RechargeMR.get().recharge().start()
        val page = d.start(RechargeActivity::class.java, d.startedNext()!!)
        assertTrue(d.runUntil { page.mViewModel.dataLive.value != null })
        val agreement = page.mViewBinding.compVipAgreementRoot
        d.tap(agreement.mViewBinding.tvAgreementIcon)
        assertFalse(agreement.agreementSelect)
        d.tap(page.mViewBinding.tvDoPay)
        var tips: PolicyTipsDialogComp? = null
        assertTrue(d.runUntil { d.find(page.window.decorView, PolicyTipsDialogComp::class.java)?.also { tips = it } != null })
        assertEquals("充值协议", tips!!.mViewBinding.tvTitle.text.toString())
        // The agreement's name is its link.
        val content = tips!!.mViewBinding.tvContent
        val text = content.text as Spanned
        val at = text.indexOf("《充值协议》")
        text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(content)
        assertTrue(d.runUntil { "web" in d.routes })
        // Consent ticks the agreement and pays.
        d.tap(tips!!.mViewBinding.btnOk)
        assertTrue(agreement.agreementSelect)
        assertTrue(d.runUntil {
            generateSequence { d.startedNext() }.any { it.component?.className == PayCoreActivity::class.java.name }
        })
    }

    @Test
    fun theFreeTimeOfferAsksItsRewardAdAndTellsTheUserWhenNoneComes() {
        d.mainPage()
        // The free-reading page (as the ad-time pendant opens it) carries 1704's free-time offer: free time is over.
        PersonalMR.get().freeReadTimer().start()
        val page = d.start(FreeReadTimerActivity::class.java, d.startedNext()!!)
        assertTrue(d.runUntil { page.mViewModel.freeReadLiveData.value?.homePageOverlay?.key != null })
        d.tap(page.mViewBinding.tvWatchAd)
        // The reward ad of the offer's slot is asked of the ad layer, whose server fills none.
        assertTrue(d.runUntil {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { "广告请求失败，请稍后重试" in d.texts(it) } == true
        })
    }

    @Test
    fun theIaaPanelOpensOnTheMainPageOnceTheTasksAreStartedAndAsksItsRewardAd() {
        val main = d.mainPage(beforeSecondStart = {
            // The user started the IAA tasks for today (1537, as the panel's "tomorrow's tasks" button sends it).
            var started = false
            ApiService.getService().taskRefresh().withTaskInfo(LocalDate.now().toString(), "op-iaa")
                .onResult { started = true }.execute()
            assertTrue(d.runUntil { started })
        })
        // 1112 carries the panel with today's tasks; the main page's pop-up queue opens it next.
        var panel: OperationIAATaskPanelDialog? = null
        // The teenager-mode prompt comes first in the queue; the user closes it.
        var ok: View? = null
        assertTrue(d.runUntil { d.clickable(main.window.decorView, "我知道了")?.also { ok = it } != null })
        d.tap(ok!!)
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        assertTrue(d.runUntil {
            root.draw(Canvas(bitmap))
            d.find(root, OperationIAATaskPanelDialog::class.java)?.also { panel = it } != null
        })
        assertTrue(d.runUntil { d.texts(panel!!).contains("第1个视频") })
        d.server.adRequests.clear()
        d.tap(panel!!.mViewBinding.btnAutoWatch)
        assertTrue(d.runUntil { "/api/v2/series" in d.server.adRequests })
        assertTrue(d.runUntil {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { "广告请求失败，请稍后重试" in d.texts(it) } == true
        })
    }
}
