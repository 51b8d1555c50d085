package com.dz.business.bookdetail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.bookdetail.page.BookDetailGradeDialog
import com.dz.business.bookdetail.ui.BookCollectionDetailActivity
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.business.bookdetail.ui.component.BookDetailGradeComp
import com.dz.business.repository.entity.BookEntity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.network.requester.okhttp.OkHttpClientFactory
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.dz.reader.StartPathTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A book's detail page, a collection and the grade dialog from the start: the app started and
 * agreed to, the local server as its backend, each opened through its route (BookDetailModule
 * binds them); its own sandbox, as the other start tests have.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.bookdetail"])
class BookDetailStartTest {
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

    /** The page that the `book_detail` route starts. */
    private fun open(bookId: String): BookDetailActivity {
        BookDetailMR.get().bookDetail().apply { this.bookId = bookId }.start()
        val intent = d.startedNext()!!
        assertEquals(BookDetailActivity::class.java.name, intent.component?.className)
        return d.start(BookDetailActivity::class.java, intent)
    }

    @Test
    fun theDetailShowsTheBookAndTheCurrentChapterFromBookInfo() {
        // The reader left this book in its second chapter.
        runBlocking { RepositoryDaoProvider.bookDao.insertOrUpdateBooks(BookEntity("11000001").apply { cur_cid = "2" }) }
        val page = open("11000001")
        assertTrue(d.runUntil { page.mViewModel.bookDetailLiveData.value != null })
        val texts = d.texts(page.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("The Lantern Keeper", "Wen Lio", "A Road of Light", "继续阅读")))
        assertEquals("3", page.mViewModel.bookDetailLiveData.value!!.chapterInfo!!.nextChapterId)
        // The score: the mean of 176 readers' stars, out of 10.
        assertTrue(texts.toString(), texts.contains("9.1"))
    }

    @Test
    fun addToShelfPutsTheBookOnTheShelfThroughTheShelfService() {
        val page = open("11000002")
        assertTrue(d.runUntil { page.mViewModel.bookDetailLiveData.value != null })
        assertTrue(runBlocking { RepositoryDaoProvider.bookDao.queryByBid("11000002") }?.add_to_shelf != 1)
        d.tap(page.mViewBinding.readLayout.mViewBinding.clAddShelf)
        assertTrue(d.runUntil { runBlocking { RepositoryDaoProvider.bookDao.queryByBid("11000002") }?.add_to_shelf == 1 })
    }

    @Test
    fun theCoverColourReportedIsTheOneTheNextDetailGives() {
        val page = open("11000002")
        assertTrue(d.runUntil { page.mViewModel.bookDetailLiveData.value != null })
        assertEquals("", page.mViewModel.bookDetailLiveData.value!!.bookDetail!!.hexColor)
        // A new book starts at its first chapter.
        assertTrue(d.runUntil { "开始阅读" in d.texts(page.window.decorView) })
        // The page reports its cover's own colour once its header is drawn: this report comes after that one.
        assertTrue(d.runUntil { page.mViewBinding.topBg.background != null && OkHttpClientFactory.getClient().dispatcher.runningCallsCount() == 0 })
        DzNetWorkManager.addInterceptor(StartPathTest.Answered)
        StartPathTest.Answered.codes.clear()
        page.mViewModel.reportBookClick("11000002", "3A5F8C", "FF")
        // The detail is asked again once the server has answered the report (1127).
        assertTrue(d.runUntil { "1127" in StartPathTest.Answered.codes })
        val again = open("11000002")
        assertTrue(d.runUntil { again.mViewModel.bookDetailLiveData.value?.bookDetail?.hexColor == "#FF3A5F8C" })
        // The header is drawn from that colour: the author and status lines on it stay readable.
        val info = again.mViewBinding.bookInfo.mViewBinding
        for (line in listOf(info.tvBookAuthor, info.tvBookStatus)) {
            assertTrue(ColorUtils.calculateContrast(line.currentTextColor, Color.parseColor("#FF3A5F8C")) >= 4.5)
        }
    }

    @Test
    fun theGradeIconOpensTheGradeDialogWithTheBooksStars() {
        val page = open("11000001")
        assertTrue(d.runUntil { page.mViewModel.bookDetailLiveData.value != null })
        d.tap(d.find(page.window.decorView, BookDetailGradeComp::class.java)!!.mViewBinding.ivPrompting)
        var dialog: BookDetailGradeDialog? = null
        assertTrue(d.runUntil { d.find(page.window.decorView, BookDetailGradeDialog::class.java)?.also { dialog = it } != null })
        assertEquals("9.1", dialog!!.mViewBinding.tvGrade.text.toString())
        // A tap on its dim closes it: the exit animation, a view animation, runs as the page is drawn.
        d.tap(dialog!!.mViewBinding.bg)
        val root = page.window.decorView
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        assertTrue(d.runUntil { root.draw(Canvas(frame)); d.find(root, BookDetailGradeDialog::class.java) == null })
    }

    @Test
    fun aCollectionListsItsBooks() {
        BookDetailMR.get().bookCollectionDetail().apply { id = "501" }.start()
        val page = d.start(BookCollectionDetailActivity::class.java, d.startedNext()!!)
        assertTrue(d.runUntil { page.mViewModel.collectionLiveData.value != null })
        val texts = d.texts(page.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Lights and Clocks", "第1节 The Lantern Keeper", "第2节 The Clockmaker's Question")))
    }
}
