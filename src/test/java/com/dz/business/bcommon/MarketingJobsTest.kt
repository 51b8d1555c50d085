package com.dz.business.bcommon

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.provider.Settings
import android.text.style.ClickableSpan
import android.text.Spanned
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.recharge.RechargeMR
import com.dz.foundation.network.onResult
import com.dz.business.base.shelf.ShelfService
import com.dz.business.bcommon.ui.OperationAgainAdRewardDialog
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.bcommon.ui.OperationFreeTimeByAdDialog
import com.dz.business.main.ui.MainActivity
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.network.WelfareApi
import org.robolectric.shadows.ShadowLooper
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.dz.foundation.network.DzNetWorkManager
import java.util.concurrent.TimeUnit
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
import com.dz.business.base.data.bean.RecommendVoBean
import com.dz.business.bcommon.ui.OperationReadExitBookRecDialog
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
 * recharge agreement, B2 the free-time offer (1533) and its one-more offer: their reward ads come from the ad
 * layer's server and the SDK stand-in, and their rewards (1520) are paid; W1 the sign-in overlay (1533) opens welfare.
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
    fun aReadExitRecommendationWithNoBooksOpensItsDialogWithoutBooks() {
        val main = d.mainPage()
        val bean = OperationBean(type = OperationBean.TYPE_READ_EXIT, showText = "看看别的好书",
            recommendVo = RecommendVoBean(recommendBookStyle = 1, recommendBookInfo = emptyList()))
        MarketingDialogManager.showDialog(main, bean)
        var dialog: OperationReadExitBookRecDialog? = null
        assertTrue(d.runUntil { d.find(main.window.decorView, OperationReadExitBookRecDialog::class.java)?.also { dialog = it } != null })
        assertEquals("看看别的好书", dialog!!.mViewBinding.tvTitle.text.toString())
        assertEquals(0, dialog!!.mViewBinding.dzRv.getAllCells().size)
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

    /** The toast-like message the app shows last (ToastUtil shows it in a dialog). */
    private fun shown(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in d.texts(it) } == true

    /** The dialog comp of this type over the main page; the pop-ups queued before it (the teenager prompt, the day's operation, the update offer) are closed. */
    private fun <T : View> queued(main: MainActivity, type: Class<T>): T? {
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        var found: T? = null
        d.runUntil {
            root.draw(Canvas(bitmap))
            (d.find(root, type)?.also { found = it } != null).also { if (!it) d.find(root, BaseDialogComp::class.java)?.dismiss() }
        }
        return found
    }

    @Test
    fun theSignInOverlayOf1533ShowsOverTheMainPageAndItsTapOpensWelfare() {
        val main = d.mainPage()
        val root = main.window.decorView
        var overlay: OperationDialog? = null
        // The pop-ups queued before it (the day's operation, the update offer) are closed; the overlay waits its turn.
        assertTrue(d.runUntil {
            overlay = d.find(root, OperationDialog::class.java)?.takeIf { it.mOperationBean?.id == "op-overlay-signin" }
            (overlay != null).also { if (!it) d.find(root, BaseDialogComp::class.java)?.dismiss() }
        })
        assertTrue(d.runUntil { overlay!!.mViewBinding.ivImage.drawable is BitmapDrawable })
        assertFalse("welfare" in d.routes)
        d.tap(overlay!!.mViewBinding.ivImage)
        assertTrue(d.runUntil { "welfare" in d.routes })
    }

    /** The reward ad the SDK stand-in shows is watched to its end. */
    private fun watched() {
        assertTrue(d.runUntil { RewardVideoAD.shown != null })
        ShadowLooper.idleMainLooper(RewardVideoAD.VIDEO_MS, TimeUnit.MILLISECONDS)
    }

    /** Today's sign-in (1502): the main page's overlay slot (1533) is then free of the sign-in offer. */
    private fun signIn() {
        var signed = false
        WelfareApi.getApi().reportAction().setActionType(1).onResult { signed = true }.execute()
        assertTrue(d.runUntil { signed })
    }

    @Test
    fun theFreeTimeOfferOnTheMainPageAndItsOneMoreOfferPayTheirMinutesForWatchedRewardAds() {
        // The user signed in today, so the main page's overlay slot (1533) carries the free-time offer.
        DzNetWorkManager.addInterceptor(OperationPopupTest.Sent)
        OperationPopupTest.Sent.requests.clear()
        fun clicks() = OperationPopupTest.Sent.requests.count { it.first == "1523" && it.second["type"] == 0 }
        val main = d.mainPage(beforeSecondStart = { signIn() })
        val offer = queued(main, OperationFreeTimeByAdDialog::class.java)!!
        val before = clicks()
        d.tap(offer.mViewBinding.btnAd)
        // The offer's slot is filled by the ad layer's server; the SDK stand-in plays the video to its end and the
        // reward (1520) adds the offer's minutes.
        assertTrue(d.runUntil { "/api/v2/series" in d.server.adRequests })
        watched()
        assertTrue(d.runUntil { shown("已获得30分钟免费阅读") })
        // One tap, one click report (1523 type 0).
        assertEquals(before + 1, clicks())
        // The day's first watch offers one more (operation_again_ad_reward_dialog): its ad pays the extra minutes.
        val again = queued(main, OperationAgainAdRewardDialog::class.java)!!
        assertEquals("再看一个视频", again.mViewBinding.tvTitle.text.toString())
        d.tap(again.mViewBinding.btnWatchAd)
        watched()
        assertTrue(d.runUntil { shown("已获得15分钟免费阅读") })
        assertEquals(before + 2, clicks())
    }
}
