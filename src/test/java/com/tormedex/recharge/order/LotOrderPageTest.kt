package com.tormedex.recharge.order

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aikan.R
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.recharge.network.RechargeApi
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.iss.db.BookDbHelper
import com.tormedex.database.bean.BookInfo
import com.tormedex.view.recharge.OrderAllChapterView
import com.torsario.netbean.PayLotOrderPageBeanInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import presenter.SingleOrderPresenterImpl
import server.RechargeCodes

/**
 * The older lot (batch) order page on the local server (older calls 1465/1466): the lots of a paid book's chapters
 * cost coins a new user doesn't have, so the button opens the app's recharge page and nothing is bought; with coins
 * the user bought (the test's own pay notice) the lot picked is bought and the page closes; a book the server does not
 * know closes the page with no order panel; the whole-book panel shows a lot page without lots. Its own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "quickpay"])
class LotOrderPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun lots(page: Activity) = page.window.decorView.findViewById<RecyclerView>(R.id.recyclerView_lotItem)!!

    private fun button(page: Activity) = page.window.decorView.findViewById<TextView>(R.id.bottom_style3)!!

    private fun lotTexts(page: Activity): List<String> {
        val list = lots(page)
        assertTrue(d.runUntil { list.childCount == list.adapter!!.itemCount })
        return (0 until list.childCount).map { d.texts(list.getChildAt(it)).first() }
    }

    @Test
    fun theLotsOfAPaidBookNeedCoinsFirstAndThePickedLotIsBoughtOnceTheUserHasThem() {
        val main = d.mainPage()
        // The book is on the older shelf, as it is when the older reader opens the page (the panels' reports read it).
        BookDbHelper.saveBook(main, BookInfo().apply { bookid = "11000002"; bookname = "Tea at the Corner Shop"; currentCatelogId = "5" })
        val params = hashMapOf("bookId" to "11000002", "chapterId" to "5")
        var page = d.start(SingLotOrderPageActivity::class.java,
            Intent(main, SingLotOrderPageActivity::class.java).putExtra(SingleOrderPresenterImpl.PARAMS, params))
        assertTrue(d.runUntil { button(page).text.isNotEmpty() })
        // Two chapters are left to buy at 30 coins each: a lot of one and one of both.
        assertEquals(listOf("后1章", "后2章"), lotTexts(page))
        assertEquals("余额不足，充值并购买", button(page).text.toString())
        d.tap(button(page))
        assertTrue(d.runUntil { "recharge" in d.routes })
        assertFalse(page.isFinishing)

        // The user buys coins (the pay provider's notice is the test's own call).
        RechargeApi.holder().submitPay().withPayInfo(RechargePayInfo().apply { id = "600"; descId = "dd300" }).executeSync()
        assertNotNull(RechargeCodes.notifyPaid(d.server, AppDataKv.userId))
        page = d.start(SingLotOrderPageActivity::class.java, page.intent)
        assertTrue(d.runUntil { button(page).text.toString() == "确认购买" })
        lotTexts(page)
        d.tap(lots(page).getChildAt(1))
        d.tap(button(page))
        val canvas = Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888))
        assertTrue(d.runUntil { page.window.decorView.draw(canvas); page.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // Both chapters are bought: no lot is left.
        page = d.start(SingLotOrderPageActivity::class.java, page.intent)
        assertTrue(d.runUntil { lots(page).adapter!!.itemCount == 0 && page.window.decorView.findViewById<TextView>(R.id.textView_remain)!!.text.isNotEmpty() })
    }

    @Test
    fun theWholeBookPanelTakesALotPageWithoutLots() {
        val panel = OrderAllChapterView(d.mainPage())
        panel.bindLotOrderPage(PayLotOrderPageBeanInfo().apply { bookId = "11000002"; bookName = "Tea at the Corner Shop" }, "1")
        assertEquals("Tea at the Corner Shop", panel.bookNameText.text.toString())
    }

    @Test
    fun aBookTheServerDoesNotKnowClosesThePageWithoutAnOrder() {
        val params = hashMapOf("bookId" to "99999999", "chapterId" to "1")
        val page = d.start(SingLotOrderPageActivity::class.java,
            Intent(d.mainPage(), SingLotOrderPageActivity::class.java).putExtra(SingleOrderPresenterImpl.PARAMS, params))
        assertTrue(d.runUntil { page.isFinishing })
        assertEquals(0, page.window.decorView.findViewById<RelativeLayout>(R.id.layout_root)!!.childCount)
    }
}
