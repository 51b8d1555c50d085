/*
 * Checks the search-recommend "more" page under Robolectric, with the driver opened before and
 * closed after each test. One test opens the page through its own launcher from the main page. It
 * waits for the module name and two book titles, checks their order, and expects a tapped row to
 * add a "book_detail" route. The other test builds the intent by hand with a module id the server
 * is expected not to hold. It waits for the no-network view and checks that the progress bar is
 * gone.
 */
package com.tormedex.activity.search

import android.content.Intent
import android.view.View
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The older search-recommend module's "more" page (job 9) on the local server's answers (call 1801). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "presenter"])
class SearchRecommendMoreTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theModulesBooksShowUnderItsNameAndARowOpensTheAppsDetailPage() {
        val main = d.mainPage()
        // its starter (the search page's recommend module) is not in the tree: opened by its own launch
        SearchRecommendMoreActivity.lauch(main, "Readers also searched", "8001")
        // The intent the launcher started is handed to start, so the page runs with exactly the
        // extras the launcher put on it; the !! fails the test if nothing was started.
        val next = d.startedNext()!!
        val root = d.start(SearchRecommendMoreActivity::class.java, next).window.decorView
        // containsAll ignores order, so this wait only proves that all three texts are present;
        // their order is checked next.
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("Readers also searched", "Tea at the Corner Shop", "The Lantern Keeper")) })
        val texts = d.texts(root)
        // Both titles are known to be present from the wait above, so indexOf cannot return -1
        // here and the comparison is between real positions.
        assertTrue(texts.indexOf("Tea at the Corner Shop") < texts.indexOf("The Lantern Keeper"))
        d.tap(d.clickable(root, "The Lantern Keeper")!!)
        assertTrue(d.runUntil { "book_detail" in d.routes })
    }

    @Test
    fun aModuleTheServerDoesNotHoldShowsTheNoNetworkViewToRetry() {
        val app = RuntimeEnvironment.getApplication()
        // These extra keys are typed by hand and must match the ones the page reads, or it would
        // open without a module.
        val intent = Intent(app, SearchRecommendMoreActivity::class.java)
            .putExtra("search_recommend_more_name", "Gone").putExtra("search_recommend_moduleid", "9999")
        val page = d.start(SearchRecommendMoreActivity::class.java, intent)
        assertTrue(d.runUntil { page.findViewById<View>(R.id.defaultview_nonet)?.visibility == View.VISIBLE })
        // GONE, not INVISIBLE, is expected: the spinner must be fully removed once the retry view
        // shows.
        assertEquals(View.GONE, page.findViewById<View>(R.id.relative_progressBar)?.visibility)
    }
}
