package com.dz.reader

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.base.store.StoreMR
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.business.bookdetail.ui.component.BookDetailInfoComp
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.ui.component.BookListGroupComp
import com.dz.business.store.ui.page.BookFilterActivity
import com.dz.business.store.ui.page.BookListActivity
import com.dz.business.store.ui.page.BookListDetailActivity
import com.dz.business.store.ui.page.BookListGroupActivity
import com.dz.business.store.ui.page.CommonChannelActivity
import com.dz.business.store.ui.page.CommonListActivity
import com.dz.business.store.ui.page.LimitFreeActivity
import com.dz.business.store.ui.page.LimitFreeSfActivity
import com.dz.business.store.ui.page.RankActivity
import com.dz.business.store.ui.page.TagRankActivity
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.router.RouteIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The store's routes from the start (bound by StoreModule), each page filled from the local
 * server's answer computed from the catalogue: ST2 `rank` (1110), ST3 `ranktab_second` (1116),
 * ST4 `limit_free` (1105) and `limit_free_sf` (1121), ST5 `book_filter_sf` (1120), ST6 `column`
 * (1106), ST7 `channel_second` (1118), ST8 `book_list_group` → `book_list_detail` (1125, 1126),
 * ST9 `book_list` (1131).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader"])
class StoreRoutesTest {
    private val d = StartDriver()
    private val answered = StartPathTest.Answered

    @Before
    fun setUp() {
        d.open()
        DzNetWorkManager.addInterceptor(answered)
        answered.codes.clear()
    }

    @After
    fun tearDown() = d.close()

    /** The route started as the app starts it, and the page it opened once the code was answered. */
    private fun <T : android.app.Activity> open(route: RouteIntent, page: Class<T>, code: String, shows: String): View {
        route.start()
        val root = d.start(page, d.startedNext()!!).window.decorView
        assertTrue(d.texts(root).toString(), d.runUntil { code in answered.codes && d.texts(root).contains(shows) })
        return root
    }

    private fun view(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.visibility == View.VISIBLE -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theLimitFreeRoutesShowTheirChannelsColumns() {
        var root = open(StoreMR.get().limitFree().apply { channelId = "2"; title = "Free now" },
            LimitFreeActivity::class.java, "1105", "The Lantern Keeper")
        assertTrue(d.texts(root).containsAll(listOf("Free now", "Free to read", "The Clockmaker's Question")))
        root = open(StoreMR.get().limitFreeSf().apply { channelId = "1"; title = "Free today" },
            LimitFreeSfActivity::class.java, "1121", "Tea at the Corner Shop")
        assertTrue(d.texts(root).containsAll(listOf("Free today", "The Lantern Keeper")))
        // Each of the channel's books is one row (the page lists the rows without their columns' titles).
        assertEquals(1, d.texts(root).count { it == "The Lantern Keeper" })
        // The user drags the list up to its last book.
        val rv = d.find(root, RecyclerView::class.java)!!
        assertTrue(d.runUntil {
            if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE && "The Clockmaker's Question" !in d.texts(root)) d.swipeUp(rv)
            "The Clockmaker's Question" in d.texts(root)
        })
    }

    /** Under native graphics: the detail's info lays out by its text lines' heights. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRankPagesOrderTheChannelsBooks() {
        // The default channel (the first sex) lists its first tag's (Fantasy's) books; the other sex's book is not there.
        val root = open(StoreMR.get().rank(), RankActivity::class.java, "1110", "The Lantern Keeper")
        val texts = d.texts(root)
        assertTrue(texts.containsAll(listOf("For him", "For her", "Most read", "Longest", "Fantasy", "Mystery")))
        assertFalse("The Clockmaker's Question" in texts)
        assertFalse("Tea at the Corner Shop" in texts)
        // A book's detail (1111) names its place in its tag's rank; a tap on it opens that rank (1116): the tag's books only.
        val detail = open(BookDetailMR.get().bookDetail().apply { bookId = "11000003" }, BookDetailActivity::class.java,
            "1111", "The Clockmaker's Question")
        d.tap(d.find(detail, BookDetailInfoComp::class.java)!!.mViewBinding.tagRankView)
        val tag = d.start(TagRankActivity::class.java, d.startedNext()!!).window.decorView
        assertTrue(d.runUntil { "1116" in answered.codes && "The Clockmaker's Question" in d.texts(tag) })
        assertTrue(d.texts(tag).contains("MysteryMost read"))
        assertFalse("The Lantern Keeper" in d.texts(tag))
        // A tap on the rank's book opens it in the reader.
        d.tap(view(tag, "The Clockmaker's Question")!!)
        assertTrue(d.runUntil { d.routes.lastOrNull() == "reader" })
    }

    @Test
    fun theBookFilterListsTheBooksOfTheCheckedFilters() {
        val root = open(StoreMR.get().bookFilter(), BookFilterActivity::class.java, "1120", "The Lantern Keeper")
        assertTrue(d.texts(root).containsAll(listOf("All", "For her", "Any length", "The Clockmaker's Question")))
        // For her: her category's book only.
        answered.codes.clear()
        d.tap(view(root, "For her")!!)
        assertTrue(d.runUntil { "1120" in answered.codes && d.texts(root).contains("Tea at the Corner Shop") })
        assertTrue(d.runUntil { "The Lantern Keeper" !in d.texts(root) })
        assertTrue(d.texts(root).contains("Romance"))
    }

    @Test
    fun aColumnsMoreListAndASecondChannelShowTheirBooks() {
        val list = open(StoreMR.get().commonList().apply { columnId = "13"; title = "New this week" },
            CommonListActivity::class.java, "1106", "Tea at the Corner Shop")
        assertTrue(d.texts(list).containsAll(listOf("New this week", "The Clockmaker's Question")))
        assertFalse("The Lantern Keeper" in d.texts(list))
        val channel = open(StoreMR.get().commonChannel().apply { channelId = "2"; title = "Free" },
            CommonChannelActivity::class.java, "1118", "Free to read")
        assertTrue(d.texts(channel).containsAll(listOf("Free", "The Lantern Keeper", "The Clockmaker's Question")))
        // Nothing lies over the rows after the answer: a tap on a book opens its detail.
        d.tap(view(channel, "The Lantern Keeper")!!)
        assertTrue(d.runUntil { d.routes.lastOrNull() == "book_detail" })
    }

    @Test
    fun aCollectionWithoutBooksShowsItsHeader() {
        val detail = open(StoreMR.get().bookListDetail().apply { collectionId = "414" },
            BookListDetailActivity::class.java, "1126", "Coming Soon")
        assertTrue(d.texts(detail).contains("Its books are not in yet."))
        assertFalse("The Lantern Keeper" in d.texts(detail))
    }

    @Test
    fun aBookListGroupOpensItsListsDetail() {
        val group = open(StoreMR.get().bookListGroup().apply { columnId = "41" },
            BookListGroupActivity::class.java, "1125", "Lights and Clocks")
        assertTrue(d.texts(group).containsAll(listOf("Slow Afternoons", "Two quiet stories of the old harbour town, read one after the other.")))
        d.tap(view(group, "See the list")!!)
        val next = d.startedNext()!!
        assertEquals(BookListDetailActivity::class.java.name, next.component?.className)
        val detail = d.start(BookListDetailActivity::class.java, next).window.decorView
        assertTrue(d.runUntil { "1126" in answered.codes && d.texts(detail).contains("The Clockmaker's Question") })
        assertTrue(d.texts(detail).containsAll(listOf("Lights and Clocks", "The Lantern Keeper")))
        // 加入书架 on a row puts its book on the shelf (1102), and the row says so.
        d.tap(view(detail, "加入书架")!!)
        assertTrue(d.runUntil { "1102" in answered.codes && "已在书架" in d.texts(detail) })
    }

    @Test
    fun aBookListWithoutBooksYetOpensItsListFromItsMore() {
        val group = open(StoreMR.get().bookListGroup().apply { columnId = "41" },
            BookListGroupActivity::class.java, "1125", "Lights and Clocks")
        // A collection column whose books are not there yet (an empty item list) still has its "more".
        val comp = d.find(group, BookListGroupComp::class.java)!!
        comp.bindData(StoreColumn(emptyList(), null, "Lights and Clocks", null, "See the list", null, null, "411", null,
            action = "dz://android?action=book_list_detail&param=%7B%22collectionId%22%3A%22411%22%7D"))
        d.tap(comp.mViewBinding.tvMore)
        assertEquals(BookListDetailActivity::class.java.name, d.startedNext()?.component?.className)
    }

    @Test
    fun theVipZoneListsItsPaidBooks() {
        val root = open(StoreMR.get().bookList().apply { type = "all"; title = "VIP picks" },
            BookListActivity::class.java, "1131", "Tea at the Corner Shop")
        assertTrue(d.texts(root).containsAll(listOf("VIP picks", "The Clockmaker's Question")))
        assertFalse("The Lantern Keeper" in d.texts(root))
        // Nothing lies over the rows after the answer: a tap on a book opens it in the reader.
        d.tap(view(root, "Tea at the Corner Shop")!!)
        assertTrue(d.runUntil { d.routes.lastOrNull() == "reader" })
    }
}
