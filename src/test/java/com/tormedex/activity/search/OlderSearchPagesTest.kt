/*
 * Covers the feedback page's book link and the book list page it opens. The first test launches
 * feedback with a FeedBackInfo and taps its book title. It follows the started intent to the list,
 * adds a book to the shelf, then opens that book's detail route. The other two tests start the
 * list page directly from an intent carrying an id. One id is unknown to the server, so the empty
 * view shows. The other returns books, and a row is rebound to check that an old introduction does
 * not linger.
 */
package com.tormedex.activity.search

import android.content.Intent
import android.view.View
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.bean.BookDetailInfoResBean
import com.tormedex.bean.search.FeedBackInfo
import com.tormedex.view.search.SearchBooksView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The older search pages (job 9) on the local server's answers to the older protocol. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.activity.search"])
class OlderSearchPagesTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theFeedbackPagesBookListShowsTheServersBooksWhichGoOnTheShelfAndOpenTheAppsDetailPage() {
        val main = d.mainPage()
        val info = FeedBackInfo().apply {
            feedbackNum = 12
            feedbackNumStr = "已有12位书友求书"
            feedbackIds = listOf("书友A正在帮你找")
            // This id is what the list page is asked for. The third test starts the list with the
            // same id directly.
            feedbackBooksId = "7001"
            feedbackBooksTitle = "Stories of the Harbour"
        }
        SearchNewFeedBackActivity.launch(main, info)
        val feedback = d.start(SearchNewFeedBackActivity::class.java, d.startedNext()!!)
        // The title set in the info is the tappable link on the feedback page.
        d.tap(d.clickable(feedback.window.decorView, "Stories of the Harbour")!!)
        val next = d.startedNext()!!
        // The tap must start the book list page.
        assertEquals(SearchBooksActivity::class.java.name, next.component!!.className)
        val root = d.start(SearchBooksActivity::class.java, next).window.decorView
        // 1701's list, in the list's order (two rows fit the test screen)
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("The Lantern Keeper", "9.1分", "The Clockmaker's Question")) })
        // The first 加入书架 found is tapped. Its confirmation shows in a dialog, not in the page's
        // tree.
        d.tap(d.clickable(root, "加入书架")!!)
        assertTrue(d.runUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "已加入书架" in d.texts(it) } == true })
        d.tap(d.clickable(root, "The Lantern Keeper")!!)
        // Opening a book is judged by the detail route recorded.
        assertTrue(d.runUntil { "book_detail" in d.routes })
    }

    @Test
    fun aBookListTheServerDoesNotHoldShowsTheEmptyViewInPlaceOfTheList() {
        val app = RuntimeEnvironment.getApplication()
        // The page is started without the main page. The intent carries only the list id.
        val page = d.start(SearchBooksActivity::class.java, Intent(app, SearchBooksActivity::class.java).putExtra("id", "9999"))
        assertTrue(d.runUntil { page.findViewById<View>(R.id.defaultview_nonet)?.visibility == View.VISIBLE })
        // The list container itself is hidden, not just left empty.
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_my_book_listview)?.visibility)
    }

    @Test
    fun aRowReboundToABookWithoutAnIntroductionShowsNoIntroduction() {
        val app = RuntimeEnvironment.getApplication()
        val root = d.start(SearchBooksActivity::class.java, Intent(app, SearchBooksActivity::class.java).putExtra("id", "7001")).window.decorView
        assertTrue(d.runUntil { "The Lantern Keeper" in d.texts(root) })
        // a recycled row: first a book with an introduction, then one without
        val row = d.find(root, SearchBooksView::class.java)!!
        // Both binds use position 0 on the same view, so the view is reused as a recycled row
        // would be.
        row.bindData(BookDetailInfoResBean().apply { bookId = "7101"; bookName = "Harbour Tales"; introduction = "Ships at dawn." }, 0)
        row.bindData(BookDetailInfoResBean().apply { bookId = "7102"; bookName = "Quiet Roads" }, 0)
        // The second book has no introduction, so its text must be cleared rather than left over
        // from the first book.
        assertEquals("", row.introduction.text.toString())
    }
}
