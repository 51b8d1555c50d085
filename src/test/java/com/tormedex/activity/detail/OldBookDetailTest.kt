/*
 * Launches the book detail page for a book id and follows the started intent. The first test
 * checks several things. The page must show the book's title, author, a related book, a
 * book-and-author line and both action buttons. Adding to the shelf must turn the button into 已在书架
 * and store the book with isAddBook 2. Reading must route to the reader. The second test uses an
 * id the server does not hold: the page must show its no-network view with the bottom menu hidden.
 */
package com.tormedex.activity.detail

import android.view.View
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.iss.db.BookDbHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older book detail page on the local server's answer to the older protocol (call 2701). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.activity.detail"])
class OldBookDetailTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theDetailPageShowsTheServersBookWhichGoesOnTheShelfAndOpensInTheReader() {
        val main = d.mainPage()
        BookDetailActivity.launch(main, "11000002")
        val page = d.start(BookDetailActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        // The wait's result is kept in a variable so that the assertion below can print the page's
        // texts as its failure message.
        val shown = d.runUntil {
            d.texts(root).containsAll(listOf("Tea at the Corner Shop", "Mara Chen", "One Pot, Two Cups",
                "The Lantern Keeper · Wen Lio", "开始阅读", "加入书架"))
        }
        assertTrue(d.texts(root).toString(), shown)
        d.tap(d.clickable(root, "加入书架")!!)
        assertTrue(d.runUntil { "已在书架" in d.texts(root) })
        // The database is read back with the page as context. After the tap, the stored shelf flag
        // is 2.
        assertEquals(2, BookDbHelper.findBookInfo(page, "11000002").isAddBook)
        d.tap(d.clickable(root, "开始阅读")!!)
        assertTrue(d.runUntil { "reader" in d.routes })
    }

    @Test
    fun aBookTheServerDoesNotHoldShowsTheEmptyPage() {
        val main = d.mainPage()
        // An id for which the server returns no book.
        BookDetailActivity.launch(main, "9999")
        val page = d.start(BookDetailActivity::class.java, d.startedNext()!!)
        assertTrue(d.runUntil { page.findViewById<View>(R.id.defaultview_nonet)?.visibility == View.VISIBLE })
        // The menu is checked only after the empty view is visible, so the page has finished
        // handling the answer.
        assertEquals(View.GONE, page.findViewById<View>(R.id.layout_bottomMenu)?.visibility)
    }
}
