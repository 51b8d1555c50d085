package com.dz.business.reader.ui

import android.view.View
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import reader.xo.base.XoContent

/**
 * The reader page from the start (the app started, agreed to and on its main page; the local
 * server as its backend): R1, a book's detail page (as the store opens it) starts reading through
 * the `reader` route (ReaderModule binds it) and the page shows the chapters the server sends; M7,
 * the main page's keep-reading bar opens the book last read there. Its own sandbox, as the other
 * start tests have.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.reader.ui"])
class ReaderStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun shownText(page: ReaderActivity): String? =
        (page.mViewBinding.readerLayout.getCurrentPage().firstOrNull()?.file?.content as? XoContent.StringContent)?.str

    @Test
    fun aBookStartedFromItsDetailShowsItsChaptersAndKeepsThePlaceReached() {
        d.mainPage()
        BookDetailMR.get().bookDetail().apply { bookId = "11000001" }.start()
        val detail = d.start(BookDetailActivity::class.java, d.startedNext()!!)
        assertTrue(d.runUntil { d.clickable(detail.window.decorView, "开始阅读") != null })
        d.tap(d.clickable(detail.window.decorView, "开始阅读")!!)
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val intent = d.startedNext()!!
        assertEquals(ReaderActivity::class.java.name, intent.component?.className)
        val page = d.start(ReaderActivity::class.java, intent)
        assertTrue(shownText(page).toString(), d.runUntil { shownText(page)?.startsWith("Every evening Tomas") == true })

        d.tap(d.find(page.window.decorView, MenuSwitchChapterComp::class.java)!!.mViewBinding.tvNextChapter)
        assertTrue(shownText(page).toString(), d.runUntil { shownText(page)?.startsWith("When Tomas lifted the lamp") == true })
        // The chapter reached is the book's place in book_info, where it opens next time.
        assertTrue(d.runUntil { runBlocking { RepositoryDaoProvider.getBookDao().queryByBid("11000001") }?.cur_cid == "2" })
    }

    @Test
    fun theKeepReadingBarOpensTheBookLastReadInTheReader() {
        val main = d.mainPage {
            // The user read the book's second chapter (1317, as the reader reports it).
            val c = URL("http://127.0.0.1:${d.server.port()}/asg-portal/portal/client/1317").openConnection() as HttpURLConnection
            c.setRequestProperty("datas", "{\"userId\":\"${AppDataKv.userId}\"}")
            c.doOutput = true
            c.outputStream.use { it.write("{\"bookId\":\"11000001\",\"chapterId\":\"2\"}".toByteArray()) }
            assertEquals(200, c.responseCode)
        }
        val bar = main.mViewBinding.compKeepRead
        assertTrue(d.runUntil { bar.visibility == View.VISIBLE })
        assertEquals("The Lantern Keeper", bar.mViewBinding.tvTitle.text.toString())
        d.tap(bar.mViewBinding.clKeepReadRoot)
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val page = d.start(ReaderActivity::class.java, d.startedNext()!!)
        assertTrue(shownText(page).toString(), d.runUntil { shownText(page)?.startsWith("When Tomas lifted the lamp") == true })
    }
}
