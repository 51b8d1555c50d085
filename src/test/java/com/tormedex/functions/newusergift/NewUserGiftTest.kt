package com.tormedex.functions.newusergift

import android.app.Activity
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.functions.newusergift.ui.NewUserGiftActivity
import com.tormedex.functions.newusergift.ui.NewUserGiftItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The new-user gift page (older calls 1481/1482 on the local server). Nothing in the tree starts it: it is opened by
 * its own launch from the app's main page, for the visitor the first start made (day 1 of its gifts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "newusergift"])
class NewUserGiftTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun openGifts(main: Activity): NewUserGiftActivity {
        NewUserGiftActivity.launch(main, "")
        val page = d.start(NewUserGiftActivity::class.java, d.startedNext()!!)
        assertTrue(d.runUntil { page.giftView.adapter != null && page.giftView.isShown })
        return page
    }

    private fun statuses(page: NewUserGiftActivity): List<String> {
        val grid = page.giftView.recyclerView
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        // every gift read, the grid goes back to its place on the page before the next tap
        return (0 until grid.childCount).map { (grid.getChildAt(it) as NewUserGiftItemView).statusView.text.toString() }
            .also { grid.requestLayout() }
    }

    @Test
    fun theFirstDaysGiftIsClaimedAndThenShownReceived() {
        val main = d.mainPage()
        val page = openGifts(main)
        assertEquals("7天共送价值12元", page.giftView.worthView.text.toString())
        assertEquals(listOf("可领取", "第2天", "第3天", "第4天", "第5天", "第6天", "第7天"), statuses(page))

        d.tap(page.giftView.receiveButton)
        assertTrue(d.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("领取成功", "10章", "全站书籍任选10章免费读", "知道了"), d.texts(dialog.window!!.decorView))
        d.tap((dialog as newusergift.NewUserGiftReceiveDialog).okView)
        assertTrue(page.isFinishing)

        // opened again, the server keeps the claim: day 1 received, nothing left to claim today
        val again = openGifts(main)
        assertEquals("已领取", statuses(again)[0])
        assertFalse(again.giftView.receiveButton.isEnabled)
    }

    @Test
    fun aClaimTheServerRefusesOnlyTellsWhy() {
        val page = openGifts(d.mainPage())
        page.receiveGift("g-3")
        // the app's toast is a dialog of its own
        assertTrue(d.runUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "礼包未到领取时间" in d.texts(it) } == true })
        assertTrue(page.giftView.isShown)
    }
}
