/*
 * Opens the comic chapter-list page straight from the main page with a detail bean, not from a
 * detail page. The test then checks three things. The chapter titles must appear. The total-count
 * and block labels must read from their own views. Tapping one chapter's title must be recorded as
 * a route to the reader.
 */
package com.tormedex.activity.detail

import android.content.Intent
import android.widget.TextView
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.bean.BookDetailInfoResBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older comic chapter list on the local server's answer to the older protocol (call 1402). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.bean.comic"])
class ComicDetailChapterTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theChapterListShowsTheServersChaptersAndBlockAndAChapterOpensInTheReader() {
        val main = d.mainPage()
        // Only the id and a total of 3 are set: the bean carries no titles, so the titles shown
        // must come from the server's answer.
        val book = BookDetailInfoResBean().apply { bookId = "11000002"; totalChapterNum = "3" }
        val page = d.start(ComicDetailChapterActivity::class.java,
            Intent(main, ComicDetailChapterActivity::class.java).putExtra(ComicDetailChapterActivity.BOOK_DETAIL_DATA, book))
        val root = page.window.decorView
        // assertTrue's first argument is its failure message, so a wait that gives up reports the
        // texts that were on screen.
        assertTrue(d.texts(root).toString(), d.runUntil {
            d.texts(root).containsAll(listOf("Opening Day", "The Rain Week", "One Pot, Two Cups"))
        })
        // Both labels are read by view id, not found by text, so the same strings elsewhere on the
        // page cannot pass these checks.
        assertEquals("共3章", root.findViewById<TextView>(R.id.textView_chapterNum)!!.text.toString())
        assertEquals("第1-3章", root.findViewById<TextView>(R.id.textView_selectBlock)!!.text.toString())
        d.tap(d.clickable(root, "The Rain Week")!!)
        // The chapter tap is judged by the route name recorded, not by an activity being started.
        assertTrue(d.runUntil { "reader" in d.routes })
    }
}
