package com.dz.reader

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dz.business.main.ui.MainActivity
import com.dz.business.store.ui.page.StoreChannelFragment
import com.dz.business.store.ui.page.StoreFragment
import com.dz.foundation.network.DzNetWorkManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

        // The next page (1119) adds the channel's last column.
        featured.mViewModel.loadChannelPage("1")
        assertTrue(d.runUntil { "1119" in answered.codes && featured.mViewModel.loadMoreLiveData.value?.isNotEmpty() == true })
        // The user scrolls down to it.
        val rv = featured.mViewBinding.rv
        assertTrue(d.runUntil { rv.scrollBy(0, 100); shown(rv).contains("New this week") })
        assertEquals(false, featured.mViewModel.hasMore)

        // The second channel, not sent with 1103, is refreshed (1105) when shown.
        store.mViewBinding.vp.currentItem = 1
        val free = channel(main, 1)
        assertTrue(d.runUntil { "1105" in answered.codes && shown(free.mViewBinding.rv).contains("Free to read") })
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
