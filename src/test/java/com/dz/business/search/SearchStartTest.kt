/*
 * Drives search and the author page end to end in a Robolectric app whose privacy dialog has been
 * agreed to, with the local server's answers as data. Pages are opened through their routes: the
 * test takes the intent the driver saw started, confirms its target class and starts that activity
 * through the driver. One test follows a keyword from hot words through suggestions and results to
 * opening a book. Another checks the stored history's order and its limit of 20, and the last
 * checks that an author's page lists only that author's books.
 */
package com.dz.business.search

import android.view.View
import com.dz.business.base.search.SearchMR
import com.dz.business.search.data.SearchKVData
import com.dz.business.search.ui.AuthorPageActivity
import com.dz.business.search.ui.SearchActivity
import com.dz.business.search.ui.component.SearchResultListItem
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.dz.foundation.router.Router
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

/**
 * Search and an author's page from the start: the app started and agreed to, the local server as
 * its backend, each page opened through its route (SearchModule binds them); its own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.search"])
class SearchStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() {
        // Opening the driver comes first, and the splash must finish after the agree tap before
        // any test routes a page.
        d.open()
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
    }

    @After
    fun tearDown() = d.close()

    /**
     * Routing alone only records an intent; the page exists once the driver starts the activity
     * from it.
     */
    private fun openSearch(): SearchActivity {
        SearchMR.getRouter().search().start()
        val intent = d.startedNext()!!
        assertEquals(SearchActivity::class.java.name, intent.component?.className)
        return d.start(SearchActivity::class.java, intent)
    }

    @Test
    fun aKeywordGivesSuggestionsThenResultsAndAResultOpensTheBook() {
        val page = openSearch()
        // 1201: the most read books as hot words.
        assertTrue(d.runUntil { d.texts(page.window.decorView).contains("The Clockmaker's Question") })
        // Setting text on the field is all it takes to bring up the suggestions; no key or tap
        // comes before the wait below.
        page.mViewBinding.editSearch.setText("lantern")
        // 1202: the suggestions under the field.
        assertTrue(d.runUntil { page.mViewBinding.compAssociate.visibility == View.VISIBLE })
        assertTrue(d.texts(page.mViewBinding.compAssociate).contains("The Lantern Keeper"))
        d.tap(page.mViewBinding.tvSearch)
        // 1203: the results, and the keyword kept in the history.
        assertTrue(d.runUntil { page.mViewBinding.compResult.visibility == View.VISIBLE && d.find(page.mViewBinding.compResult, SearchResultListItem::class.java) != null })
        assertEquals(View.GONE, page.mViewBinding.compAssociate.visibility)
        // The history is one comma-joined string, and after a first search it is just the keyword.
        assertEquals("lantern", SearchKVData.keySearchHistory)
        val opened = mutableListOf<RouteIntent>()
        // The interceptor records each route request and passes it on with onSuccess, so the tap
        // on a result is seen as the route it makes.
        Router.getInstance().addInterceptor(object : RouteInterceptor {
            override fun getPriority() = 100
            override fun intercept(request: RouteIntent, callback: RouteInterceptor.InterceptorCallback?) {
                opened.add(request)
                callback?.onSuccess(request)
            }
        })
        val item = d.find(page.mViewBinding.compResult, SearchResultListItem::class.java)!!
        d.tap(item.mViewBinding.clRoot)
        assertTrue(d.runUntil { opened.isNotEmpty() })
        assertEquals("reader", opened[0].action)
        // The reader route carries the book as a ReaderIntent; 11000001 is the first result's book
        // id as the local server gives it.
        assertEquals("11000001", (opened[0] as com.dz.business.base.reader.intent.ReaderIntent).bookId)
    }

    @Test
    fun theStoredHistoryShowsAndARepeatedWordMovesToTheFrontWithTwentyKept() {
        SearchKVData.keySearchHistory = "wen,lantern"
        val page = openSearch()
        assertTrue(d.runUntil { d.texts(page.mViewBinding.compHome).containsAll(listOf("wen", "lantern")) })
        val home = page.mViewBinding.compHome.mViewModel!!
        // Adding a word already present moves it to the front rather than adding a copy:
        // wen,lantern becomes lantern,wen.
        home.addHistory("lantern")
        assertEquals("lantern,wen", SearchKVData.keySearchHistory)
        (1..25).forEach { home.addHistory("w$it") }
        val kept = SearchKVData.keySearchHistory.split(",")
        assertEquals(20, kept.size)
        assertEquals("w25", kept.first())
        assertEquals("w6", kept.last())
    }

    @Test
    fun anAuthorsPageListsTheirBooks() {
        // The author name travels on the route's intent to the page, which asks the server for
        // that author's books.
        SearchMR.getRouter().authorPage().apply { author = "J. Ansel" }.start()
        val intent = d.startedNext()!!
        assertEquals(AuthorPageActivity::class.java.name, intent.component?.className)
        val page = d.start(AuthorPageActivity::class.java, intent)
        assertTrue(d.runUntil { page.mViewModel.authorResult.value != null })
        val texts = d.texts(page.window.decorView)
        assertTrue(texts.toString(), texts.contains("The Clockmaker's Question"))
        // The other book's absence shows the list is filtered to this author rather than showing
        // every book.
        assertTrue(texts.toString(), !texts.contains("The Lantern Keeper"))
    }
}
