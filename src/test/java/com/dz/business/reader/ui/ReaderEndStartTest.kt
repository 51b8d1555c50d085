package com.dz.business.reader.ui

import android.view.View
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.ui.component.block.BookEndRecommendBookComp
import com.dz.business.reader.ui.component.block.BookEndStatusComp
import com.dz.business.reader.ui.component.block.ChapterEndScoreComp
import com.dz.business.reader.ui.component.block.ReaderBookCoverComp
import com.dz.business.reader.ui.dialog.ReaderBookCoverDesDialog
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import reader.xo.base.XoContent

/**
 * R6 from the start: a book opened at its last chapter; turning on past its last page shows the book's end page
 * (BookEndComp) with the server's other books (BookEndRecommendBookComp), and for an unfinished book the update
 * reminder (BookEndStatusComp, 1315); a chapter whose open (1306) names a score banner ends with the score block
 * (ChapterEndComp's score, 1314), whose stars and submit score the book. Its own sandbox. The update reminder's and the
 * cover's tests close the main page's day pop-ups first, as a user does (in a full run the update reminder's tap came
 * just after 1533's delayed home data and never reached 1315).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.reader.ui.component.block"])
class ReaderEndStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    /** Opens the book's chapter in the reader and waits for its text. */
    private fun read(bookId: String, chapterId: String): ReaderActivity {
        d.routes.clear()
        ReaderMR.router.reader().apply { this.bookId = bookId; this.chapterId = chapterId }.start()
        assertTrue(d.runUntil { "reader" in d.routes })
        val intent = generateSequence { d.startedNext() }.first { it.component?.className == ReaderActivity::class.java.name }
        val page = d.start(ReaderActivity::class.java, intent)
        assertTrue(d.runUntil { (page.mViewBinding.readerLayout.getCurrentPage().firstOrNull()?.file?.content as? XoContent.StringContent) != null })
        return page
    }

    /** Turns the reader on from the book's last chapter until its end page shows; returns the end page's comp. */
    private fun <T : android.view.View> bookEnd(page: ReaderActivity, type: Class<T>): T {
        // Turning on past the last chapter's last page: the book's end page (1303, offset 1).
        var end: T? = null
        assertTrue(d.runUntil {
            page.mViewBinding.readerLayout.turnNextPage(false)
            d.find(page.window.decorView, type) { it.isShown }?.also { end = it } != null
        })
        return end!!
    }

    @Test
    fun theLastChaptersEndShowsTheBookEndWithOtherBooks() {
        d.mainPage()
        val end = bookEnd(read("11000001", "3"), BookEndRecommendBookComp::class.java)
        assertTrue(d.runUntil { d.texts(end).containsAll(listOf("Tea at the Corner Shop", "The Clockmaker's Question")) })
    }

    /**
     * A book still being written (status 0) ends with the update reminder; asking for it (1315) marks it asked. Another
     * book read first leaves its chapters in the chapter cache, which is keyed by chapter id alone: this book's own show.
     */
    @Test
    fun anUnfinishedBooksEndAsksForAnUpdate() {
        d.closePopups(d.mainPage())
        read("11000001", "1")
        val page = read("11000004", "10")
        val status = bookEnd(page, BookEndStatusComp::class.java)
        assertTrue(d.runUntil { status.mViewBinding.tvEndPushMore.text.toString() == "催更 (0人)" })
        assertTrue(d.texts(status).contains("未完待续..."))
        // A pop-up that came late shows on the top screen (a full run's tap went to the sign-in card, 1502): the user
        // closes it first.
        d.closePopups(page)
        d.tap(status.mViewBinding.tvEndPushMore)
        // Only the server's status 1 (1315) marks it asked and counts the caller.
        assertTrue(d.runUntil { status.mViewBinding.tvEndPushMore.text.toString() == "已催 (1人)" })
    }

    /**
     * 1306's score banner ends the chapter with the score block (ChapterEndComp's). The reader lays its pages out again
     * when its bottom bar settles (the bottom ad gone): the chapter's last page keeps the block.
     */
    @Test
    fun aChaptersEndHoldsTheScoreBlock() {
        d.mainPage()
        val page = read("11000004", "10")
        fun banner() = (page.mViewBinding.readerLayout.getCurrentPage().single().block?.tag as? ChapterOpenBean)?.scoreBannerInfo?.title
        assertTrue(d.runUntil { banner() == "Rate The Night Ferry" && page.mViewBinding.compReaderBottomAd.visibility == View.GONE })
        var steps = 0
        assertTrue(d.runUntil { banner() != "Rate The Night Ferry" || ++steps == 100 } && banner() == "Rate The Night Ferry")
    }

    /**
     * The score block's stars and submit: with real text measuring (native graphics) the chapter's lines have a height
     * and it runs over more than one page, so its last page is not padded to the full height and shows the block under
     * the text (under the default graphics every line measures 0 px and a one-page chapter hides the block). Four stars give 8 points;
     * submitting sends 1314, and the server's status 1 marks the banner scored (submit hidden, the score kept).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScoreBlockTakesAScore() {
        d.mainPage()
        val page = read("11000004", "10")
        var score: ChapterEndScoreComp? = null
        // Turning on to the chapter's last page, where the block comes with 1306's answer: on a slower machine that comes
        // after the turns, and turning on without it passed the chapter's end.
        assertTrue(d.runUntil {
            val info = page.mViewBinding.readerLayout.getCurrentPage().firstOrNull()
            if (info != null && info.contentIndex < info.contentPageCount - 1) page.mViewBinding.readerLayout.turnNextPage(false)
            info?.block != null && d.find(page.window.decorView, ChapterEndScoreComp::class.java) { it.isShown }?.also { score = it } != null
        })
        val block = score!!.mViewBinding
        assertTrue(page.mViewBinding.readerLayout.getCurrentPage().first().contentPageCount > 1)
        // The stars show from the start, empty; the chosen ones take the other star.
        fun star(i: Int) = ((block.ratingbar.getChildAt(i) as ImageView).drawable as BitmapDrawable).bitmap.getPixel(0, 0)
        val empty = star(0)
        d.tap(block.ratingbar.getChildAt(3))
        assertEquals("8分", block.tvScore.text.toString())
        assertEquals(listOf(false, false, false, false, true), (0..4).map { star(it) == empty })
        d.tap(block.rlSubmitRoot)
        assertTrue(d.runUntil { block.rlSubmitRoot.visibility == View.GONE && block.progressBar.visibility == View.GONE })
        assertEquals("8分", block.tvScore.text.toString())
    }

    /**
     * R9: turning back from the first chapter shows the book's cover (1303 for the chapter before it, "-" + bookId,
     * answers status 13 with the book's details); its description's "more" (shown when the introduction runs past two
     * lines, which need native graphics to measure) opens book_cover_desc with the introduction.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun turningBackFromTheFirstChapterShowsTheCoverAndItsDescription() {
        d.closePopups(d.mainPage())
        val page = read("11000001", "1")
        var cover: ReaderBookCoverComp? = null
        assertTrue(d.runUntil {
            page.mViewBinding.readerLayout.turnPrePage(false)
            d.find(page.window.decorView, ReaderBookCoverComp::class.java) { it.isShown }?.also { cover = it } != null
        })
        d.tap(cover!!.mViewBinding.tvDesc.mViewBinding.tvSwitch)
        var dialog: ReaderBookCoverDesDialog? = null
        assertTrue(d.runUntil { d.find(page.window.decorView, ReaderBookCoverDesDialog::class.java)?.also { dialog = it } != null })
        assertTrue(dialog!!.mViewBinding.tvContent.text.startsWith("A boy who tends the lamps"))
    }
}
