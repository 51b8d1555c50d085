/*
 * Checks two store pages under Robolectric: a column page opened through
 * CommonStorePageActivity.launch, and the free area opened through FreeAreaActivity.launch. Both
 * are started from the intent their launcher queued, which the started helper finds by class name.
 * The column test waits for the title, templet headings and books to show. It then taps "更多",
 * expects another column page with id "1002", and checks that an unknown column shows the
 * empty-page text. The free-area test records the first page's item count and scrolls until more
 * rows arrive. It then checks that the second page's title is shown only after that.
 */
package com.tormedex.activity.store

import android.content.Intent
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.activity.FreeAreaActivity
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older store's column page and free area on the local server's answers (older calls 800 and 801). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.activity.store"])
class OldStorePagesTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    /**
     * Drains the queue of started intents until one names type, so every intent queued before it
     * is discarded. If none matches, next!! throws and the test fails.
     */
    private fun started(type: Class<*>): Intent {
        var next = d.startedNext()
        while (next != null && next.component?.className != type.name) next = d.startedNext()
        return next!!
    }

    @Test
    fun aColumnShowsItsTempletsBooksAndTheirMoreOpensTheNextColumn() {
        val main = d.mainPage()
        // The last argument is the title; "精选" is the first text the wait below expects.
        CommonStorePageActivity.launch(main, "1", "1001", "精选")
        val page = d.start(CommonStorePageActivity::class.java, started(CommonStorePageActivity::class.java))
        val root = page.window.decorView
        assertTrue(d.runUntil {
            d.texts(root).containsAll(listOf("精选", "编辑推荐", "The Lantern Keeper", "新书上架", "Tea at the Corner Shop"))
        })
        // Only the started intent's "id" extra is checked after this tap; the next column page
        // itself is never started.
        d.tap(d.clickable(root, "更多")!!)
        val next = started(CommonStorePageActivity::class.java)
        assertEquals("1002", next.getStringExtra("id"))
        // a column the server lacks shows the empty page
        CommonStorePageActivity.launch(main, "1", "404", "none")
        val empty = d.start(CommonStorePageActivity::class.java, started(CommonStorePageActivity::class.java))
        assertTrue(d.runUntil { d.texts(empty.window.decorView).contains("暂无内容") })
    }

    @Test
    fun theFreeAreaShowsItsFirstPageThenTheNextAtTheEndOfTheList() {
        val main = d.mainPage()
        FreeAreaActivity.launch(main, "bs_plus_")
        val page = d.start(FreeAreaActivity::class.java, started(FreeAreaActivity::class.java))
        val root = page.window.decorView
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("限时免费", "The Lantern Keeper")) })
        // The second page's title must be absent now, or seeing it later would not prove that a
        // next page was loaded.
        assertFalse(d.texts(root).contains("完本免费"))
        val list = d.find(root, PullLoadMoreRecyclerViewLinearLayout::class.java)!!.recyclerView
        // The first page's row count is read once, as the baseline the paging wait compares
        // against.
        val firstPage = list.adapter!!.itemCount
        assertTrue(d.runUntil {
            // The scroll sits inside the wait, so it is repeated on every poll until the row count
            // grows past the first page's.
            list.scrollBy(0, 2000)
            list.adapter!!.itemCount > firstPage
        })
        // the next page's rows follow the first's, its title first
        list.scrollToPosition(firstPage)
        assertTrue(d.runUntil { d.texts(root).contains("完本免费") })
    }
}
