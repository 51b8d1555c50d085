package com.dz.business.reader.ui

import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ui.component.block.BookEndRecommendBookComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reader.xo.base.XoContent

/**
 * R6 from the start: a book opened at its last chapter; turning on past its last page shows the book's end page
 * (BookEndComp) with the server's other books (BookEndRecommendBookComp). Its own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.reader.ui.component.block"])
class ReaderEndStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theLastChaptersEndShowsTheBookEndWithOtherBooks() {
        d.mainPage()
        ReaderMR.router.reader().apply { bookId = "11000001"; chapterId = "3" }.start()
        assertTrue(d.runUntil { "reader" in d.routes })
        val intent = generateSequence { d.startedNext() }.first { it.component?.className == ReaderActivity::class.java.name }
        val page = d.start(ReaderActivity::class.java, intent)
        assertTrue(d.runUntil { (page.mViewBinding.readerLayout.getCurrentPage().firstOrNull()?.file?.content as? XoContent.StringContent) != null })
        // Turning on past the last chapter's last page: the book's end page (1303, offset 1) with the other books.
        var end: BookEndRecommendBookComp? = null
        assertTrue(d.runUntil {
            page.mViewBinding.readerLayout.turnNextPage(false)
            d.find(page.window.decorView, BookEndRecommendBookComp::class.java)?.also { end = it } != null
        })
        assertTrue(d.runUntil { d.texts(end!!).containsAll(listOf("Tea at the Corner Shop", "The Clockmaker's Question")) })
    }
}
