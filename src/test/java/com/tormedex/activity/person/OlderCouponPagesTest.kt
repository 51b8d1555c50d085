/*
 * Drives three coupon pages, each started by its own launch from the main page. The first is the
 * user's coupon list. A user id is set before the launch. Coupon rows are found by walking the
 * view tree. Tapping one must route to recharge, with that coupon's id held in the stored route
 * intent. The second is the recharge coupon picker. It gets usable and unusable lists, an optional
 * preselected coupon and the code 1001, and the tests read the finishing page's result. The third
 * is the coupon centre: a coupon claimed there must then appear on a newly launched coupon list.
 */
package com.tormedex.activity.person

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.foundation.router.IntentStore
import com.dz.foundation.router.RouteIntent
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.bean.CouponBean
import com.tormedex.functions.coupon.cell.CouponItemView
import com.tormedex.functions.coupon.ui.ShareCouponsActivity
import com.tormedex.recharge.ui.RechargeCouponActivity
import com.tormedex.view.CommonCouponView
import com.tormedex.view.recharge.RechargeCouponEmptyView
import com.tormedex.view.recharge.RechargeCouponItemView
import com.tormedex.view.recharge.RechargeNoCouponItemView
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
 * The older coupon pages: the user's coupon list (older call 1470 on the local server) and the coupon picker of the
 * older recharge views. Their starters (the older personal page, the older recharge list) are not in the tree: each
 * is opened by its own launch from the app's main page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "coupon"])
class OlderCouponPagesTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    /**
     * Depth-first walk that returns root, if it matches, before its children, and children in
     * index order. A view that is not a ViewGroup ends its branch. Tests that index rows by
     * position rely on this order.
     */
    private fun <T : View> all(root: View, type: Class<T>): List<T> =
        listOfNotNull(if (type.isInstance(root)) type.cast(root) else null) +
            if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it), type) } else emptyList()

    @Test
    fun theCouponListShowsTheUnusedCouponsAndOneOpensTheRechargeWithIt() {
        val main = d.mainPage()
        // the user whose coupons the server keeps: "3 off any top-up", unused
        AppDataKv.userId = "10001"
        CouponActivity.launch(main)
        val page = d.start(CouponActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("未使用", "已使用", "已过期", "3 off any top-up", "2026-12-31")) })
        // isShown drops rows that are laid out in tabs which are not on screen. That leaves only
        // the unused tab's single coupon.
        val rows = all(root, CommonCouponView::class.java).filter { it.isShown }
        assertEquals(1, rows.size)
        assertEquals(View.VISIBLE, rows[0].useView.visibility)
        // the used coupons' tab (made beside the first) has none: its empty view shows
        assertTrue(d.runUntil { all(root, RechargeCouponEmptyView::class.java).count { it.visibility == View.VISIBLE } == 1 })

        // The tap goes to the row's couponLayout rather than to the whole row.
        d.tap(rows[0].couponLayout)
        assertTrue("recharge" in d.routes)
        val recharge = d.startedNext()!!
        // The started intent carries only an id. The typed RechargeIntent is fetched from
        // IntentStore's pending map by that id, which is how the coupon id can be checked.
        val routed = IntentStore.getInstance().pendingIntents[recharge.getStringExtra(RouteIntent.INTENT_ID)] as RechargeIntent
        assertEquals("cou-1", routed.couponId)
    }

    @Test
    fun theCouponPickerMarksThePassedCouponAndReturnsThePickedOne() {
        val main = d.mainPage()
        // a and b go into the "use" list and c into "nouse". b is passed as the coupon already
        // chosen, and 1001 comes back as the result code.
        val a = CouponBean("c-a", "5 off", "", "", "2027-01-01", "", 5)
        val b = CouponBean("c-b", "8 off", "", "", "2027-01-01", "", 8)
        val c = CouponBean("c-c", "20 off over 100", "", "", "2027-01-01", "", 20)
        RechargeCouponActivity.launch(main, hashMapOf("use" to listOf(a, b), "nouse" to listOf(c)), b, 1001)
        val picker = d.start(RechargeCouponActivity::class.java, d.startedNext()!!)
        val root = picker.window.decorView
        assertTrue(d.runUntil { "20 off over 100" in d.texts(root) })
        val none = all(root, RechargeNoCouponItemView::class.java).single()
        val rows = all(root, RechargeCouponItemView::class.java)
        // the two usable coupons (the passed one marked), then the one this recharge may not use
        assertEquals(listOf(false, true), rows.take(2).map { it.selectedIcon.isSelected })
        // With b preselected, the no-coupon row starts unmarked.
        assertFalse(none.iconView.isSelected)
        assertTrue(rows[0].isClickable && rows[1].isClickable)
        // rows[2] is c, from the "nouse" list, so it must not accept taps.
        assertFalse(rows[2].isClickable)

        // Picking a usable row returns it at once. The page finishes with code 1001, and the
        // picked coupon is serialized under "coupon".
        d.tap(rows[0])
        assertTrue(picker.isFinishing)
        assertEquals(1001, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent
        assertTrue(result.getBooleanExtra("isUseCoupon", false))
        assertEquals("c-a", (result.getSerializableExtra("coupon") as CouponBean).id)
    }

    @Test
    fun theNoCouponRowReturnsNoCoupon() {
        val main = d.mainPage()
        val a = CouponBean("c-a", "5 off", "", "", "2027-01-01", "", 5)
        // null is passed for the chosen coupon, so the no-coupon row is the one marked.
        RechargeCouponActivity.launch(main, hashMapOf("use" to listOf(a)), null, 1001)
        val picker = d.start(RechargeCouponActivity::class.java, d.startedNext()!!)
        val none = d.find(picker.window.decorView, RechargeNoCouponItemView::class.java)!!
        assertTrue(none.iconView.isSelected)
        d.tap(none)
        assertEquals(1001, shadowOf(picker).resultCode)
        // The default here is true, so the check passes only if the extra is present and set to
        // false.
        assertFalse(shadowOf(picker).resultIntent.getBooleanExtra("isUseCoupon", true))
    }

    @Test
    fun theCouponCentreClaimsACouponIntoTheUsersCoupons() {
        val main = d.mainPage()
        // A different user from the coupon-list test. This user's centre holds the coupons to
        // claim.
        AppDataKv.userId = "10002"
        ShareCouponsActivity.launch(main)
        val page = d.start(ShareCouponsActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("Coupon rush", "5 off a top-up", "10 off a top-up")) })
        // The row is picked by its ccId rather than by position.
        val first = all(root, CouponItemView::class.java).first { it.couponItem.ccId == "cc-1" }
        // Before the claim, the status button offers to claim the coupon.
        assertEquals("立即领取", first.couponStatus.text.toString())

        d.tap(first.couponStatus)
        // The success text is looked for in the latest dialog, not in the page's own view tree.
        assertTrue(d.runUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "领取成功" in d.texts(it) } == true })
        // the page hears the claim and shows the coupon held, and it is in the user's own coupon list
        assertTrue(d.runUntil { all(root, CouponItemView::class.java).any { it.couponItem.ccId == "cc-1" && it.couponStatus.text.toString() == "立即使用" } })
        // A new list page is launched, so the claimed coupon has to come from the server's answer,
        // not from the centre page's state.
        CouponActivity.launch(main)
        val list = d.start(CouponActivity::class.java, d.startedNext()!!)
        assertTrue(d.runUntil { "5 off a top-up" in d.texts(list.window.decorView) })
    }
}
