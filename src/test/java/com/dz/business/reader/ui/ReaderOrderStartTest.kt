package com.dz.business.reader.ui

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.reader.ReaderMR
import com.dz.business.recharge.network.RechargeApi
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.reader.ui.component.order.ChapterOrderComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reader.xo.base.XoContent
import server.RechargeCodes

/**
 * R4 from the start: a paid chapter shows its order block (ChapterOrderComp) and stays locked; without coins the
 * block's button opens the order dialog with the recharge (1303 status 5); with coins the user bought (a test's own
 * pay notice), back at the chapter, the block's button buys it (1303 confirmPay) and the chapter's text shows.
 * Its own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.reader.presenter"])
class ReaderOrderStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun aPaidChapterShowsItsOrderBlockAndCoinsTheUserBoughtUnlockIt() {
        d.mainPage()
        var page = open()
        val block = orderBlock(page)
        // Locked: only the chapter's opening paragraph shows above the block.
        assertFalse(shownText(page)!!.contains("Thursday"))
        // Without coins the block's button leads to the order dialog's recharge.
        d.tap(block.mViewBinding.btnAction)
        assertTrue(d.runUntil { d.find(page.window.decorView, SingleOrderDialogComp::class.java) != null })
        // The user buys coins (the pay provider's notice is the test's own call) and comes back to the chapter.
        RechargeApi.holder().submitPay().withPayInfo(RechargePayInfo().apply { id = "600"; descId = "dd300" }).executeSync()
        assertNotNull(RechargeCodes.notifyPaid(d.server, AppDataKv.userId))
        d.leave(page)
        page = open()
        d.tap(orderBlock(page).mViewBinding.btnAction)
        assertTrue(d.runUntil { shownText(page)?.contains("Thursday") == true })
    }

    private fun open(): ReaderActivity {
        d.routes.clear()
        ReaderMR.router.reader().apply { bookId = "11000002"; chapterId = "5" }.start()
        assertTrue(d.runUntil { "reader" in d.routes })
        val intent = generateSequence { d.startedNext() }.first { it.component?.className == ReaderActivity::class.java.name }
        return d.start(ReaderActivity::class.java, intent)
    }

    private fun orderBlock(page: ReaderActivity): ChapterOrderComp {
        var order: ChapterOrderComp? = null
        assertTrue(d.runUntil { d.find(page.window.decorView, ChapterOrderComp::class.java)?.also { order = it } != null })
        return order!!
    }

    private fun shownText(page: ReaderActivity): String? =
        (page.mViewBinding.readerLayout.getCurrentPage().firstOrNull()?.file?.content as? XoContent.StringContent)?.str
}
