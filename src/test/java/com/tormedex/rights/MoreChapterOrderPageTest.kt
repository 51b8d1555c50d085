package com.tormedex.rights

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import com.aikan.R
import com.dz.business.base.network.DomainManager
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.ixsavik.constant.RechargeAction
import com.tormedex.event.EventBusUtils
import com.tormedex.pay.Listener
import com.tormedex.recharge.RechargeObserver
import com.tormedex.recharge.ui.MoreChapterOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older multi-chapter order page (a web page on the app's host; its starter, the older reader, is not in the
 * tree: the test opens it from the main page as that reader would). Its order's recharge opens the app's recharge
 * page and pays nothing; the order then finds too few coins (older call 1496) and fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.rights"])
class MoreChapterOrderPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() {
        MoreChapterOrderActivity.observer = null
        d.close()
    }

    @Test
    fun theOrderPageLoadsOnTheHostAndItsOrderStaysUnpaid() {
        val main = d.mainPage()
        var failed: Map<String, String>? = null
        MoreChapterOrderActivity.observer = RechargeObserver(main, object : Listener {
            override fun onFail(result: Map<String, String>) { failed = result }
            override fun onSuccess(flag: Int, result: Map<String, String>) = Unit
        }, RechargeAction.PAY)
        val url = DomainManager.getBaseDomain() + "/huodong/client/more_chapter"
        val params = hashMapOf("more_chapter_url" to url, "bookId" to "11000002", "chapterId" to "5")
        val page = d.start(MoreChapterOrderActivity::class.java,
            Intent(main, MoreChapterOrderActivity::class.java).putExtra("params", params))
        val loaded = Uri.parse(shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals(url, loaded.buildUpon().clearQuery().build().toString())
        assertTrue(loaded.getQueryParameter("json")!!.contains("\"book_id\":\"11000002\""))

        // the page hands on its order (as its script does): a recharge first, on the app's recharge page, unpaid
        val order = """{"id":"r30","type":"ALIPAY","amount":"30","bookid":"11000002","chapter_id":"5","num":"5","needCallBack":1}"""
        EventBusUtils.sendMessage(410019, "type_more_chapter_order", Bundle().apply { putString("param", order) })
        assertTrue(d.runUntil { "recharge" in d.routes })
        assertFalse(page.isFinishing)
        assertNull(failed)

        // ordering the chapters without the coins fails and closes the page
        page.toPay(page.OrderBean().parse(order)!!, true)
        assertTrue(d.runUntil { failed != null })
        assertEquals("订购失败", failed!!["errdes"])
        assertTrue(page.isFinishing)
    }
}
