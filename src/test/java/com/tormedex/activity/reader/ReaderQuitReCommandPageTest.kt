/*
 * Launches the reader-exit page with a single-book bean. The bean's book name must show at once.
 * The change button must then swap in a book from the server. The read button must route a
 * ReaderIntent for the swapped-in book. A priority-100 route interceptor records each request and
 * passes it on, so the test can read the opened book's id.
 */
package com.tormedex.activity.reader

import android.widget.TextView
import com.aikan.R
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.dz.foundation.router.Router
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.bean.QuitReCommandBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The reader-exit recommendation page (its host, the older reader, is left out): opened by its own launch from the
 * app's main page with one book, "换一换" asks the local server (older call 1480) for the next book, and "继续阅读"
 * opens the recommended book in the app's reader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "presenter"])
class ReaderQuitReCommandPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun aRecommendedBookIsChangedByTheServerAndOpensInTheAppsReader() {
        val main = d.mainPage()
        // TYPE_SINGLE with one entry in bookInfoList. The page's first name comes from this entry.
        val bean = QuitReCommandBean().apply {
            type = QuitReCommandBean.TYPE_SINGLE
            bookInfoList.add(QuitReCommandBean.BookInfo().apply { bookId = "11000001"; bookName = "The Lantern Keeper" })
        }
        ReaderQuitReCommandActivity.launch(bean, main)
        val page = d.start(ReaderQuitReCommandActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        val name = root.findViewById<TextView>(R.id.tv_book_name)!!
        // Checked with no wait: the name comes from the bean, not from the server.
        assertEquals("The Lantern Keeper", name.text.toString())

        d.tap(root.findViewById(R.id.view_change)!!)
        assertTrue(d.runUntil { name.text.toString() == "Tea at the Corner Shop" })

        val opened = mutableListOf<RouteIntent>()
        // Priority 100, and onSuccess hands the request on, so routing goes on after it is
        // recorded.
        Router.getInstance().addInterceptor(object : RouteInterceptor {
            override fun getPriority() = 100
            override fun intercept(request: RouteIntent, callback: RouteInterceptor.InterceptorCallback?) {
                opened.add(request)
                callback?.onSuccess(request)
            }
        })
        d.tap(root.findViewById(R.id.btn_read)!!)
        assertTrue(d.runUntil { opened.isNotEmpty() })
        // The id must be that of the book brought in by the change, not the "11000001" passed in
        // the bean.
        assertEquals("11000002", (opened[0] as ReaderIntent).bookId)
    }
}
