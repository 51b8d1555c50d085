package com.dz.business.shelf

import android.content.Intent
import com.dz.business.personal.ui.page.ReadPreferActivity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.component.CommonDialogComp
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.ui.component.ReadRecordDeleteDialogComp
import com.dz.business.shelf.ui.component.ReadRecordItemComp
import com.dz.business.shelf.ui.component.ShelfBannerCompStyle0
import com.dz.business.shelf.ui.component.ShelfBookItemGridComp
import com.dz.business.shelf.ui.component.ShelfBookItemRecComp
import com.dz.business.shelf.ui.component.ShelfDeleteDialogComp
import com.dz.business.shelf.ui.component.ShelfEmptyComp
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.shelf.ui.page.ShelfFragment
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.main.ui.MainActivity
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.business.shelf.network.ShelfApi
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.reader.App
import com.dz.reader.StartDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The shelf's jobs from the start: the real App (ShelfModule from the manifest) and the local
 * server as its backend, after the user agreed and init (1001) made the user. The extra instrumented
 * package gives these tests a sandbox of their own (the shelf they fill stays out of the start tests).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.shelf"])
class ShelfJobsTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    /** First start: agree, init; the second start opens the main page. */
    private fun startMain(): MainActivity {
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
        // A new user's first start opened the reading-preference guide; the user left it.
        assertEquals(ReadPreferActivity::class.java.name, d.startedNext()?.component?.className)
        d.launch()
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        return d.start(MainActivity::class.java, next!!)
    }

    /** Puts the book on the shelf the way other modules do (ShelfService.syncBookState, 1102). */
    private fun addToShelf(bookId: String, chapterId: String) {
        var added: BookEntity? = null
        ShelfService.service!!.syncBookState(bookId, chapterId, "test", "test", object : ShelfLoadCallback() {
            override fun onSuccess(book: BookEntity) {
                added = book
            }

            override fun onError(exception: RequestException) {}

            override fun onComplete() {}
        })
        assertTrue(d.runUntil { added?.bid == bookId })
    }

    private fun <T : View> findAll(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { findAll(root.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun fragments(host: FragmentActivity): List<Fragment> {
        fun under(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { under(it) }
        return host.supportFragmentManager.fragments.flatMap { under(it) }
    }

    private fun localShelfFlag(bookId: String) =
        runBlocking { RepositoryDaoProvider.getBookDao().queryByBid(bookId) }?.add_to_shelf

    private fun shelfPage(): ShelfBean {
        var page: ShelfBean? = null
        ShelfApi.get().getShelf().setParams("").onResult { page = it.data }.execute()
        assertTrue(d.runUntil { page != null })
        return page!!
    }

    private fun follows(): VideoShelfBean {
        var page: VideoShelfBean? = null
        ShelfApi.get().getVideoShelfPage().setPageFlag("").onResult { page = it.data }.execute()
        assertTrue(d.runUntil { page != null })
        return page!!
    }

    @Test
    fun aBookAddedFromElsewhereLandsInBookInfoAndOnTheServerShelf() {
        startMain()
        // 1102 answers the shelf with the added book first; the app hands that one to the caller.
        addToShelf("11000002", "5")
        assertTrue(d.runUntil { localShelfFlag("11000002") == 1 })
        // What 1102 added, the next 1101 returns.
        assertEquals(listOf("11000002"), shelfPage().bookshelfBooks!!.map { it.bookId })
    }

    @Test
    fun aFollowedDramaIsListedUntilTheServiceUnfollowsIt() {
        startMain()
        val shelf = ShelfService.service!!
        var done = ""
        val callback = object : ShelfService.Callback2() {
            override fun onSuccess(bid: String) {
                done = bid
            }
        }
        shelf.queryBooks("21000002", "detail", "详情追剧", callback)
        assertTrue(d.runUntil { done == "21000002" })
        assertEquals(listOf("21000002"), follows().bookshelfBooks!!.map { it.bookId })

        done = ""
        shelf.queryBook("21000002", callback)
        assertTrue(d.runUntil { done == "21000002" })
        assertTrue(follows().bookshelfBooks!!.isEmpty())
    }

    @Test
    fun theShelfTabShowsTheServerShelfWithBannerAndRecommendationsAndPullRefreshes() {
        val main = startMain()
        addToShelf("11000002", "4")
        // The bottom bar's second tab (the server's order: store, shelf).
        main.selectTabItem(1)
        val shelf = { fragments(main).filterIsInstance<ShelfFragment>().firstOrNull() }
        assertTrue(d.runUntil { shelf()?.view != null })
        val list = { findAll(shelf()!!.requireView(), DzRecyclerView::class.java).first() }
        val names = { findAll(list(), ShelfBookItemGridComp::class.java).mapNotNull { it.mData?.bookName } }
        // The local shelf first, then 1101: the shelf book, the banner cell, and the recommended
        // books not on the shelf.
        assertTrue(d.runUntil { names().contains("Tea at the Corner Shop") })
        assertTrue(d.runUntil { list().getAllCells().any { it.cellViewClass == ShelfBannerCompStyle0::class.java } })
        assertTrue(list().getAllCells().any {
            it.cellViewClass == ShelfBookItemRecComp::class.java && (it.data as ShelfBookInfo).bookName == "The Clockmaker's Question"
        })

        // A book put on the server shelf meanwhile shows after a pull to refresh (1101 again).
        var sent = false
        ShelfApi.get().getShelfRefresh()
            .setShelfParams(1, bookList = listOf(ShelfRequestBook().apply { bookId = "11000003" }))
            .onResult { sent = true }.execute()
        assertTrue(d.runUntil { sent })
        findAll(shelf()!!.requireView(), DzSmartRefreshLayout::class.java).first().autoRefresh()
        assertTrue(d.runUntil { names().contains("The Clockmaker's Question") })
        // The books lie side by side, in the three-column grid ShelfFragment sizes its cells for.
        val row = { findAll(list(), ShelfBookItemGridComp::class.java) }
        assertTrue(d.runUntil { row().size == 2 && row().map { it.top }.distinct().size == 1 && row().all { it.width * 3 <= list().width } })
    }

    @Test
    fun aBookReadFromItsShelfCellShowsItsChapterThereOnTheWayBack() {
        val main = startMain()
        d.closePopups(main)
        addToShelf("11000001", "")
        main.selectTabItem(1)
        val shelf = { fragments(main).filterIsInstance<ShelfFragment>().firstOrNull() }
        val cell = { shelf()?.view?.let { v -> findAll(v, ShelfBookItemGridComp::class.java).firstOrNull { it.mData?.bookId == "11000001" } } }
        assertTrue(d.runUntil { cell()?.mViewBinding?.tvReadRecord?.text == "未读过" })
        d.tap(cell()!!.mViewBinding.clRoot)
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.takeIf { it.component?.className == ReaderActivity::class.java.name }?.also { next = it } != null })
        val reader = d.start(ReaderActivity::class.java, next!!)
        assertTrue(d.runUntil { reader.mViewBinding.readerLayout.getCurrentPage().isNotEmpty() })
        d.leave(reader)
        // The reader told the shelf the chapter reached (its book event), without a new start.
        assertTrue(d.runUntil { cell()?.mViewBinding?.tvReadRecord?.text == "1章/3章" })
    }

    @Test
    fun booksDeletedInEditModeLeaveBookInfoAndTheServerShelf() {
        val main = startMain()
        d.closePopups(main)
        addToShelf("11000003", "7")
        addToShelf("11000002", "4")
        main.selectTabItem(1)
        val shelf = { fragments(main).filterIsInstance<ShelfFragment>().firstOrNull() }
        val books = { id: String -> shelf()?.view?.let { v -> findAll(v, ShelfBookItemGridComp::class.java).filter { it.mData?.bookId == id } }.orEmpty() }
        val book = { books("11000002").firstOrNull() }
        assertTrue(d.runUntil { book() != null && localShelfFlag("11000002") == 1 })
        // The server's shelf (1101, with its banner) has replaced the local one, and the shelf
        // events of the add have landed: a refresh now would end edit mode.
        val list = { findAll(shelf()!!.requireView(), DzRecyclerView::class.java).first() }
        assertTrue(d.runUntil { list().getAllCells().any { it.cellViewClass == ShelfBannerCompStyle0::class.java } })
        val settled = System.currentTimeMillis() + 1500
        d.runUntil { System.currentTimeMillis() > settled }
        // A long press starts edit mode with the book selected; the edit bar counts it.
        book()!!.mViewBinding.clRoot.performLongClick()
        val panel = shelf()!!.mViewBinding.bottomLayout
        assertTrue(d.runUntil { panel.visibility == View.VISIBLE && panel.mViewBinding.tvDelete.text.contains("1") })
        // An ordinary book is confirmed in the common dialog (a high-scored one, in shelf_delete_dialog).
        d.tap(panel.mViewBinding.tvDelete)
        var confirm: CommonDialogComp? = null
        assertTrue(d.runUntil { d.find(main.window.decorView, CommonDialogComp::class.java)?.also { confirm = it } != null })
        d.tap(confirm!!.mViewBinding.btnSure)
        // 1102 type 2: off the server shelf and marked off the shelf in book_info.
        assertTrue(d.runUntil { localShelfFlag("11000002") == 0 })
        assertEquals(listOf("11000003"), shelfPage().bookshelfBooks!!.map { it.bookId })
        // The kept book stays once, and the empty shelf's card stays away: the answer is the shelf left, which the
        // page binds its kept cells to (replaceType 0).
        assertTrue(d.runUntil { book() == null && books("11000003").size == 1 })
        val shown = System.currentTimeMillis() + 1500
        d.runUntil { System.currentTimeMillis() > shown }
        assertEquals(1, books("11000003").size)
        assertTrue(list().getAllCells().none { it.cellViewClass == ShelfEmptyComp::class.java })

        // The shelf_delete_dialog route opens ShelfDeleteDialogComp, whose sure hands on the check box.
        var collected: Boolean? = null
        ShelfMR.getRouter().shelfDeleteDialog().onSure { collected = it }.start()
        var dialog: ShelfDeleteDialogComp? = null
        assertTrue(d.runUntil { d.find(main.window.decorView, ShelfDeleteDialogComp::class.java)?.also { dialog = it } != null })
        dialog!!.mViewBinding.checkBox.isChecked = true
        d.tap(dialog!!.mViewBinding.btnSure)
        assertEquals(true, collected)
    }

    @Test
    fun readingHistoryListsTheBooksReadAndDeletesThemThroughItsDialog() {
        val main = startMain()
        addToShelf("11000001", "2")
        ShelfMR.getRouter().readRecord().start()
        val history = d.start(RecordActivity::class.java, d.startedNext()!!)
        val items = { findAll(history.window.decorView, ReadRecordItemComp::class.java) }
        // 1107 (book records) and, with video in tabList, the drama tab (1152).
        assertTrue(d.runUntil { items().any { it.mData?.bookName == "The Lantern Keeper" } })
        assertTrue(d.texts(history.mViewBinding.tabBar).containsAll(listOf(RecordActivity.RECORD_READ_TITLE, RecordActivity.RECORD_VIDEO_TITLE)))

        // A long press selects the record; delete asks through read_record_delete_dialog (1115).
        items().first().performLongClick()
        assertTrue(d.runUntil { history.mViewBinding.readRecordDelete.visibility == View.VISIBLE })
        d.tap(history.mViewBinding.readRecordDelete.mViewBinding.tvDelete)
        var dialog: ReadRecordDeleteDialogComp? = null
        assertTrue(d.runUntil { d.find(history.window.decorView, ReadRecordDeleteDialogComp::class.java)?.also { dialog = it } != null })
        d.tap(dialog!!.mViewBinding.tvSure)
        assertTrue(d.runUntil { items().isEmpty() })
        var left: Int? = null
        ShelfApi.get().readRecord().setPageFlag("").onResult { left = it.data?.userReadRecordVos?.size }.execute()
        assertTrue(d.runUntil { left != null })
        assertEquals(0, left)
        assertFalse(main.isFinishing)
    }
}
