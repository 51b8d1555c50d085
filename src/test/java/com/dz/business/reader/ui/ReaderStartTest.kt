package com.dz.business.reader.ui

import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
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
import reader.xo.base.XoContent

/**
 * R1 from the start: the app started and agreed to, a book's detail page (as the store opens it)
 * starts reading through the `reader` route (ReaderModule binds it), and the reader page shows
 * the chapters the local server sends; its own sandbox, as the other start tests have.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.reader.ui"])
class ReaderStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() {
        d.open()
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
    }

    @After
    fun tearDown() = d.close()

    private fun shownText(page: ReaderActivity): String? =
        (page.mViewBinding.readerLayout.getCurrentPage().firstOrNull()?.file?.content as? XoContent.StringContent)?.str

    @Test
    fun aBookStartedFromItsDetailShowsItsChaptersAndKeepsThePlaceReached() {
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
}
