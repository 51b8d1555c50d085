package com.dz.reader

import com.dz.business.video.PlayerEventObserver
import com.dz.business.video.VideoEvent
import com.dz.business.video.feed.recommend.ui.RecommendFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The drama feed on the started app's main page (the main page's home_video tab waits on VideoFeedModule, whose
 * play page is not in the build yet): the feed asks 2125 and its pager shows the first drama's name and plays its
 * episode on the player stand-in; the next page comes as the list nears its end, and a swipe plays its drama. A sandbox of its own, as the other start tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.video.feed"])
class VideoFeedTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theFeedShowsAndPlaysTheFirstRecommendedDrama() {
        val main = d.mainPage()
        val feed = RecommendFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        val played = mutableListOf<String?>()
        feed.mViewBinding.videoPlayerComp.videoPlayerManager!!.dispatcher.addObserver(object : PlayerEventObserver() {
            override fun onEvent(event: VideoEvent) {
                if (event.code == 2004) played += event.pageItem?.data?.bookName
            }
        })
        assertTrue(d.runUntil { d.texts(feed.requireView()).contains("Harbour Lights") })
        assertTrue(d.runUntil { played.isNotEmpty() })
        assertEquals("Harbour Lights", played.first())

        // A page of one drama: near its end the feed asks the next page, and the swipe plays that drama.
        val pager = feed.mViewBinding.videoPlayerComp
        assertTrue(d.runUntil { pager.getItemSize() == 2 })
        pager.selectItem(1, false)
        assertTrue(d.runUntil { played.contains("The Tea Duel") })
        assertTrue(d.texts(feed.requireView()).contains("The Tea Duel"))
    }
}
