package com.tormedex.functions.rights

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.aikan.R
import com.dz.business.personal.MeTab
import com.dz.business.personal.ui.component.PersonalHeaderComp
import com.dz.business.personal.ui.page.AutoRenewalActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.dialog.DialogCommonWithButton
import com.tormedex.functions.rights.ui.RightsCenterActivity
import com.alipay.sdk.app.PayTask
import com.tormedex.functions.rights.ui.components.OpenRightsComp
import com.tormedex.functions.rights.ui.components.OpenRightsVipComp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The older rights centre from the start: the VIP prompt's confirm opens it, and it shows the local server's rights
 * tabs (call 1422, highest priority first), the first tab's rights list, and the user's level and id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.functions.rights"])
class RightsCenterTest {
    private val d = StartDriver()
    private val me = MeTab(d)

    @Before
    fun setUp() = me.open()

    @After
    fun tearDown() {
        PayTask.setResultStatusForTest(null)
        me.close()
    }

    private fun shown(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in d.texts(it) } == true

    private fun openRightsCentre(phone: String? = null): RightsCenterActivity {
        val main = if (phone == null) d.mainPage() else me.main().first.also { main ->
            me.logIn(d.find(main.window.decorView, PersonalHeaderComp::class.java)!!, phone)
        }
        val dialog = DialogCommonWithButton(main, DialogCommonWithButton.VIP_GET_SUCCESS, "恭喜获得会员")
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        d.tap(dialog.findViewById<View>(R.id.confirm)!!)
        val next = d.startedNext()!!
        assertEquals(RightsCenterActivity::class.java.name, next.component?.className)
        return d.start(RightsCenterActivity::class.java, next)
    }

    @Test
    fun vipPromptOpensTheRightsCentreWithTheServersTabs() {
        val page = openRightsCentre()
        val root = page.window.decorView
        assertTrue(d.texts(root).toString(), d.runUntil { d.texts(root).containsAll(listOf("超级会员", "会员", "省钱卡", "免广告", "全站免费读")) })
        val texts = d.texts(root)
        assertTrue(texts.toString(), texts.contains("LV0 普通读者") && texts.any { it.startsWith("ID:") })
        assertEquals(page.binding.viewpager.adapter!!.count, 4)
    }

    /**
     * The super VIP tab's buying half: its goods and pay way from the server, the auto-renew link only for the
     * auto-renewing goods, no purchase before the agreement is ticked, an order (192) that stays unpaid through the
     * Alipay stand-in, and paid only with the test's own answer.
     */
    @Test
    fun theSuperVipTabSellsItsGoodsAndThePaymentStaysUnpaidUntilTheTestPays() {
        val page = openRightsCentre()
        val root = page.window.decorView
        assertTrue(d.texts(root).toString(), d.runUntil { d.texts(root).containsAll(listOf("30天", "365天", "支付方式", "支付宝", "立即开通超级VIP")) })
        val open = d.find(root, OpenRightsComp::class.java)!!
        val autoRenew = open.findViewById<View>(R.id.tv_auto_renew_protocol)!!
        assertEquals(View.VISIBLE, autoRenew.visibility)

        d.tap(d.clickable(open, "365天")!!)
        assertTrue(d.runUntil { open.rightsPresenter.selectedItem.id == "svip-365" && autoRenew.visibility == View.GONE })

        val pay = open.findViewById<View>(R.id.tv_pay)!!
        d.tap(pay)
        assertTrue(d.runUntil { shown("请阅读并同意服务协议") })
        d.tap(open.findViewById<View>(R.id.iv_agree)!!)
        d.tap(pay)
        assertTrue(d.runUntil { shown("支付未完成") })

        PayTask.setResultStatusForTest("9000")
        d.tap(pay)
        assertTrue(d.runUntil { shown("支付成功") })
        assertFalse(page.isFinishing)
    }

    /** A VIP with a running auto-renewal: the VIP tab's card offers to cancel it and opens the app's auto-renewal page. */
    @Test
    fun theVipTabOfAnAutoRenewingVipOpensTheAppsAutoRenewalPage() {
        val page = openRightsCentre("13800000002")
        val root = page.window.decorView
        assertTrue(d.runUntil { page.viewModel.rightsData.value != null })
        page.selectTab("vip")
        // the pager slides to the tab as the screen's frames are drawn
        val pager = page.binding.viewpager
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        assertTrue(d.runUntil { root.draw(frame); pager.scrollX == pager.currentItem * pager.width })
        assertTrue(d.texts(root).toString(), d.runUntil { "取消包月 >" in d.texts(root) })
        d.tap(d.find(root, OpenRightsVipComp::class.java)!!.findViewById<View>(R.id.tv_action)!!)
        assertTrue(d.runUntil { d.startedNext()?.component?.className == AutoRenewalActivity::class.java.name })
    }
}
