package com.dz.reader

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dz.business.main.ui.MainActivity
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.ui.component.ColumnConvertStyleComp
import com.dz.business.store.ui.page.BookFilterActivity
import com.dz.business.store.ui.page.BookListActivity
import com.dz.business.store.ui.page.BookListGroupActivity
import com.dz.business.store.ui.page.CommonChannelActivity
import com.dz.business.store.ui.page.LimitFreeSfActivity
import com.dz.business.store.ui.page.RankActivity
import com.dz.business.store.ui.page.StoreChannelFragment
import com.dz.business.store.ui.page.StoreFragment
import com.dz.foundation.network.DzNetWorkManager
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUiAutomation
import org.robolectric.annotation.Config

/**
 * The store tab (ST1) from the start: StoreModule in the manifest gives MainActivity's store tab
 * the real StoreFragment, whose channels and first page come from 1103, later pages from 1119,
 * a channel refresh from 1105, and the 15 s browse report from 1502, all from the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader"])
class StoreTabTest {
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

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Through the splash: its init (1001) keeps the landing config that picks the store tab (the main intent's own tab
     * is the shelf). A main page started before that answer opens on the shelf.
     */
    private fun mainPage(): MainActivity = d.mainPage()

    private fun store(main: MainActivity) = fragments(main.supportFragmentManager).filterIsInstance<StoreFragment>().single()

    private fun channel(main: MainActivity, index: Int) =
        fragments(main.supportFragmentManager).filterIsInstance<StoreChannelFragment>()
            .first { it.arguments?.getString("channelPos") == index.toString() }

    private fun shown(view: View) = d.texts(view).joinToString("\n")

    @Test
    fun theStoreTabShowsTheChannelsAndTheirPagesFromTheServer() {
        val main = mainPage()
        assertTrue(d.runUntil { "1103" in answered.codes && fragments(main.supportFragmentManager).any { it is StoreChannelFragment } })
        val store = store(main)
        // The channel tabs of the 1103 answer, the first checked, its first page drawn by the
        // cell factory from the catalogue's books.
        assertTrue(d.runUntil { shown(store.mViewBinding.tabBar).contains("Featured") })
        assertTrue(shown(store.mViewBinding.tabBar).contains("Free"))
        val featured = channel(main, 0)
        assertTrue(d.runUntil { shown(featured.mViewBinding.rv).contains("Editor's picks") })
        assertTrue(shown(featured.mViewBinding.rv).contains("The Lantern Keeper"))
        assertTrue(shown(featured.mViewBinding.rv).contains("Rankings"))
        assertEquals(true, featured.mViewModel.hasMore)

        // The user swipes to the list's end, which asks the next page (1119): the channel's last columns.
        d.closePopups(main)
        val rv = featured.mViewBinding.rv
        assertTrue(d.runUntil {
            if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) d.swipeUp(rv)
            "1119" in answered.codes && shown(rv).contains("New this week")
        })
        assertEquals(false, featured.mViewModel.hasMore)

        // The second channel, not sent with 1103, is refreshed (1105) when shown.
        store.mViewBinding.vp.currentItem = 1
        val free = channel(main, 1)
        assertTrue(d.runUntil { "1105" in answered.codes && shown(free.mViewBinding.rv).contains("Free to read") })
    }

    /** A finger's tap on a book, a column's "More" and the shortcut entries of the list opens their pages. */
    @Test
    fun aTapOnTheListsBooksAndEntriesOpensTheirPages() {
        val main = mainPage()
        d.closePopups(main)
        val rv = channel(main, 0).mViewBinding.rv
        assertTrue(d.runUntil { shown(rv).contains("Editor's picks") })
        for ((text, route) in listOf("The Lantern Keeper" to "book_detail", "More" to "column",
            "Filter" to "book_filter_sf", "Rankings" to "rank", "Book lists" to "book_list_group")) {
            d.tap(d.clickable(rv, text)!!)
            assertTrue(text, d.runUntil { d.routes.lastOrNull() == route })
        }
    }

    /** The page a tap opened, started as the app starts it. */
    private fun <T : Activity> page(type: Class<T>): T {
        var next: android.content.Intent? = null
        assertTrue(d.runUntil { generateSequence { d.startedNext() }.lastOrNull { it.component?.className == type.name }?.also { next = it } != null })
        return d.start(type, next!!)
    }

    /** The shown text view of that text under root. */
    private fun text(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { text(root.getChildAt(it), text) }
        else -> null
    }

    /** A slow drag of the list by dy, held still before the finger lifts, so the list stops where it was let go. */
    private fun dragUp(view: View, dy: Int) {
        val looper = shadowOf(Looper.getMainLooper())
        val x = onScreen(view).exactCenterX()
        val y = onScreen(view).exactCenterY()
        val down = SystemClock.uptimeMillis()
        for ((action, to) in listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y - dy / 2, MotionEvent.ACTION_MOVE to y - dy,
            MotionEvent.ACTION_MOVE to y - dy, MotionEvent.ACTION_UP to y - dy)) {
            ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, to, 0))
            looper.idleFor(Duration.ofMillis(200))
        }
    }

    /** The view's bounds on the screen. */
    private fun onScreen(view: View): Rect {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** Swipes until the text shows on a list at rest (a tap on a list still moving only stops it). */
    private fun swipeTo(rv: RecyclerView, text: String) = d.runUntil {
        val idle = rv.scrollState == RecyclerView.SCROLL_STATE_IDLE
        if (idle && text(rv, text) == null) d.swipeUp(rv)
        idle && text(rv, text) != null
    }

    /** ST5, ST8: a swipe to the end of the filter's and the book-list group's lists shows their next pages. */
    @Test
    fun theFilterAndTheBookListsLoadTheirNextPagesAtTheEnd() {
        val main = mainPage()
        d.closePopups(main)
        val rv = channel(main, 0).mViewBinding.rv
        assertTrue(d.runUntil { d.clickable(rv, "Filter") != null })
        d.tap(d.clickable(rv, "Filter")!!)
        val filter = page(BookFilterActivity::class.java)
        assertTrue(d.texts(filter.mViewBinding.titleBar).contains("Filter"))
        assertTrue(d.runUntil { text(filter.window.decorView, "Under 2,000 words") != null })
        d.tap(text(filter.window.decorView, "Under 2,000 words")!!)
        assertTrue(d.runUntil { text(filter.mViewBinding.rv, "Tea at the Corner Shop") != null && text(filter.mViewBinding.rv, "The Lantern Keeper") == null })
        assertTrue(swipeTo(filter.mViewBinding.rv, "The Last Net"))
        d.leave(filter)
        d.tap(d.clickable(rv, "Book lists")!!)
        val group = page(BookListGroupActivity::class.java)
        assertTrue(d.runUntil { text(group.mViewBinding.rv, "Lights and Clocks") != null })
        assertTrue(swipeTo(group.mViewBinding.rv, "Finished Tales"))
    }

    /** ST2: the rank page lists its marked first tag's books; another tag's list goes on at its end. */
    @Test
    fun theRanksFirstTagListsItsBooksAndATagsListGoesOnAtItsEnd() {
        val main = mainPage()
        d.closePopups(main)
        val rv = channel(main, 0).mViewBinding.rv
        assertTrue(d.runUntil { d.clickable(rv, "Rankings") != null })
        d.tap(d.clickable(rv, "Rankings")!!)
        val rank = page(RankActivity::class.java)
        assertTrue(d.runUntil { "The Lantern Keeper" in d.texts(rank.window.decorView) })
        val list = generateSequence(text(rank.window.decorView, "The Lantern Keeper")) { it.parent as? View }
            .first { it.id == com.dz.business.store.R.id.rvRankList } as RecyclerView
        assertFalse("The Clockmaker's Question" in d.texts(list))
        // The tag bar scrolls to its marked tag; a tap while it still scrolls only stops it, so the user taps again.
        assertTrue(d.runUntil {
            if (text(list, "The Lantern Keeper") != null) d.tap(text(rank.window.decorView, "Mystery")!!)
            text(list, "The Clockmaker's Question") != null && text(list, "The Lantern Keeper") == null
        })
        assertTrue(d.texts(list).indexOf("The Clockmaker's Question") < d.texts(list).indexOf("The Ferryman's Coin"))
        assertTrue(swipeTo(list, "The Last Net"))
    }

    /** A ranked book the list shows, untapped, is reported to hive (105) as shown (action 1), not as clicked (action 2). */
    @Test
    fun aRankedBookTheListShowsIsReportedShownNotClicked() {
        val main = mainPage()
        d.closePopups(main)
        val rv = channel(main, 0).mViewBinding.rv
        assertTrue(d.runUntil { d.clickable(rv, "Rankings") != null })
        d.tap(d.clickable(rv, "Rankings")!!)
        val rank = page(RankActivity::class.java)
        assertTrue(d.runUntil { "The Lantern Keeper" in d.texts(rank.window.decorView) })
        // The user picks another rank; its books are shown afresh.
        d.tap(text(rank.window.decorView, "Longest")!!)
        val log = File(rank.filesDir, "uplog/hive.log")
        fun actions() = (if (log.exists()) log.readLines() else emptyList()).map(::JSONObject)
            .filter { it.optInt("tag") == 105 && it.optString("origin") == "phb" && it.optString("content_name") == "The Lantern Keeper" }
            .map { it.getString("action") }
        assertTrue(d.runUntil { actions().isNotEmpty() })
        assertEquals(listOf("1"), actions().distinct())
    }

    /** ST9, ST7 and the free page: a shortcut and the columns' "More" lead there. */
    @Test
    fun theEntriesAndColumnsLeadToTheVipZoneTheChannelPageAndTheFreePage() {
        val main = mainPage()
        d.closePopups(main)
        val rv = channel(main, 0).mViewBinding.rv
        assertTrue(d.runUntil { d.clickable(rv, "VIP picks") != null })
        d.tap(d.clickable(rv, "VIP picks")!!)
        val vip = page(BookListActivity::class.java)
        assertTrue(d.runUntil { text(vip.mViewBinding.rv, "Tea at the Corner Shop") != null })
        d.leave(vip)
        assertTrue(swipeTo(rv, "New this week"))
        // Once the list is a screen down, its back-to-top button shows at the foot's end and may lie over the
        // column's More, at the list's end too on this small screen: the user drags the list up, as far as it goes
        // when need be, and taps the More's part above the button.
        val backTop = channel(main, 0).mViewBinding.llBackTop
        fun more() = (0 until rv.childCount).map(rv::getChildAt).first { text(it, "New this week") != null }.let { d.clickable(it, "More")!! }
        if (backTop.isShown && onScreen(more()).bottom > onScreen(backTop).top) {
            dragUp(rv, onScreen(more()).bottom - onScreen(backTop).top + ViewConfiguration.get(rv.context).scaledTouchSlop)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val at = onScreen(more())
            d.tapAt(at.exactCenterX(), (at.top + minOf(at.bottom, onScreen(backTop).top)) / 2f)
        } else {
            d.tap(more())
        }
        val second = page(CommonChannelActivity::class.java)
        assertTrue(d.runUntil { "Editor's picks" in d.texts(second.window.decorView) })
        d.leave(second)
        d.tap(d.clickable(store(main).mViewBinding.tabBar, "Free")!!)
        val free = channel(main, 1).mViewBinding.rv
        assertTrue(d.runUntil { d.clickable(free, "More") != null })
        d.tap(d.clickable(free, "More")!!)
        val limitFree = page(LimitFreeSfActivity::class.java)
        assertTrue(d.runUntil { "The Clockmaker's Question" in d.texts(limitFree.window.decorView) })
    }

    @Test
    fun aChangeColumnWithoutBooksShowsNoBooks() {
        // The server sends a "换一换" column whose item list is empty.
        val comp = ColumnConvertStyleComp(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light))
        comp.bindData(StoreColumn(emptyList(), null, "New this week", null, "换一换", null, null, "13", null))
        assertEquals("New this week", comp.mViewBinding.tvTitle.text.toString())
        assertEquals(0, comp.mViewBinding.rv.adapter?.itemCount ?: 0)
    }

    @Test
    fun browsingTheStoreFifteenSecondsReportsTheTask() {
        val main = mainPage()
        assertTrue(d.runUntil { "1103" in answered.codes && store(main).mViewModel.channelFragments.isNotEmpty() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        assertTrue("1502" !in answered.codes)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(d.runUntil { "1502" in answered.codes })
    }
}
