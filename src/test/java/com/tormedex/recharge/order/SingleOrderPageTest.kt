package com.tormedex.recharge.order

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.aikan.R
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.recharge.network.RechargeApi
import com.dz.reader.App
import com.dz.reader.StartDriver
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
 * The older single-chapter order page on the local server (older calls 1440/1441): a paid chapter costs coins a new
 * user doesn't have, so its button opens the app's recharge page and nothing is bought; with coins the user bought
 * (the test's own pay notice) the button buys the chapter and the page closes with it; the comic order page alike.
 * Its own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "ui"])
class SingleOrderPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun <T : Activity> orderPage(type: Class<T>): T {
        val params = hashMapOf("bookId" to "11000002", "chapterId" to "5")
        return d.start(type, Intent(d.mainPage(), type).putExtra(SingleOrderPresenterImpl.PARAMS, params))
    }

    private fun buyCoins() {
        // The user buys coins (the pay provider's notice is the test's own call).
        RechargeApi.holder().submitPay().withPayInfo(RechargePayInfo().apply { id = "600"; descId = "dd300" }).executeSync()
        assertNotNull(RechargeCodes.notifyPaid(d.server, AppDataKv.userId))
    }

    private fun button(page: Activity) = page.window.decorView.findViewById<TextView>(R.id.tvOrderConfirm)!!

    @Test
    fun aPaidChapterNeedsCoinsFirstAndIsBoughtOnceTheUserHasThem() {
        var page = orderPage(SingSingleOrderActivity::class.java)
        assertTrue(d.runUntil { button(page).text.isNotEmpty() })
        assertEquals("0看点", page.window.decorView.findViewById<TextView>(R.id.tvWatchPoint)!!.text.toString())
        assertEquals("充值并购买", button(page).text.toString())
        d.tap(button(page))
        assertTrue(d.runUntil { "recharge" in d.routes })
        assertFalse(page.isFinishing)

        buyCoins()
        page = d.start(SingSingleOrderActivity::class.java, page.intent)
        assertTrue(d.runUntil { button(page).text.toString() == "确认购买" })
        d.tap(button(page))
        // The page slides its panel out before it closes: the slide runs as the page is drawn.
        val canvas = Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888))
        assertTrue(d.runUntil { page.window.decorView.draw(canvas); page.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    @Test
    fun theComicOrderPageBuysTheChapterWithTheUsersCoins() {
        val first = orderPage(ComicOrderPageActivity::class.java)
        buyCoins()
        val page = d.start(ComicOrderPageActivity::class.java, first.intent)
        val button = page.window.decorView.findViewById<TextView>(R.id.bt_order)!!
        assertTrue(d.runUntil { button.text.toString() == "确认购买" })
        assertEquals("看点余额：600 看点", page.window.decorView.findViewById<TextView>(R.id.tv_remian_sum)!!.text.toString())
        d.tap(button)
        assertTrue(d.runUntil { page.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }
}
