/*
 * Opens the book-video list through ListPlayActivity.launch from the main page under Robolectric.
 * It starts the list from the intent that launch queued, then waits until both book titles from
 * the server's video list call are shown. The driver is opened before the test and closed after
 * it.
 */
package com.tormedex.activity.video

import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.activity.video.listplay.ListPlayActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older book-video list (job 16) on the local server's answers to the older protocol's video list call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.activity.video"])
class ListPlayTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theListShowsTheBookVideosOfTheServersVideoListCall() {
        val main = d.mainPage()
        ListPlayActivity.launch(main)
        // The !! fails the test at once if launch started no activity.
        val page = d.start(ListPlayActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("The Lantern Keeper", "Tea at the Corner Shop")) })
    }
}
