package com.tormedex.rights

import android.content.Intent
import android.view.View
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.activity.person.UserRightsActivity
import com.tormedex.activity.store.VipTwoLevelActivity
import com.tormedex.functions.rights.ui.RightsCenterActivity
import config.AppInfo
import network.RequestClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older two-level store channel (older call 800) and the user's awards page (older call 1495), each opened by its
 * own launch from the app's main page, on the local server's answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.rights"])
class RightsPagesTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun started(type: Class<*>): Intent? {
        var next = d.startedNext()
        while (next != null && next.component?.className != type.name) next = d.startedNext()
        return next
    }

    @Test
    fun theTwoLevelChannelShowsItsBooksAndItsOpenVipButtonOpensTheRightsCentre() {
        val main = d.mainPage()
        VipTwoLevelActivity.launch(main, "VIP专区", "1001")
        val page = d.start(VipTwoLevelActivity::class.java, started(VipTwoLevelActivity::class.java)!!)
        val root = page.window.decorView
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("VIP专区", "编辑推荐", "The Lantern Keeper")) })
        // a guest who is no VIP may go on without logging in: the button opens the rights centre
        d.tap(page.findViewById<View>(R.id.imageview_kt)!!)
        assertNotNull(started(RightsCenterActivity::class.java))
    }

    @Test
    fun theAwardsPageIsEmptyUntilTheUserHoldsACouponThenShowsItToUse() {
        val main = d.mainPage()
        UserRightsActivity.launch(main)
        val empty = d.start(UserRightsActivity::class.java, started(UserRightsActivity::class.java)!!)
        assertTrue(d.runUntil { empty.findViewById<View>(R.id.defaultview_self_empty)!!.visibility == View.VISIBLE })
        // the user claims a coupon in the coupon centre (older call 1413)
        var claimed: String? = null
        Thread {
            claimed = RequestClient.getInstance().call(main, AppInfo.serverUrl(), "1413",
                hashMapOf<String, Any>("sclId" to "scl-1", "couponId" to "cc-1")).optJSONObject("pri")?.optString("msg")
        }.start()
        assertTrue(d.runUntil { claimed != null })
        assertEquals("领取成功", claimed)
        UserRightsActivity.launch(main)
        val page = d.start(UserRightsActivity::class.java, started(UserRightsActivity::class.java)!!)
        val root = page.window.decorView
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("5 off a top-up", "Any top-up over 30", "立即使用")) })
    }
}
