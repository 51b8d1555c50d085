package com.dz.reader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.dz.business.detail.ui.dialog.VideoDetailDialog
import com.dz.business.detail.ui.fragment.VideoDetailCatalogFragment
import com.dz.business.video.PlayerEventObserver
import com.dz.business.video.VideoEvent
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.business.video.feed.detail.ui.component.AdUnlockContinueDialog
import com.dz.business.video.feed.detail.ui.component.DefinitionDialog
import com.dz.business.video.feed.detail.ui.component.SpeedDialog
import com.dz.business.video.feed.detail.ui.component.UnlockComp
import com.dz.business.video.feed.recommend.ui.RecommendFragment
import com.dz.business.video.feed.ui.compnent.SpeedGuideComp
import com.dz.business.video.feed.ui.compnent.VideoFunctionComp
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.onResult
import com.dz.business.video.ui.component.comp.VideoPlayerComp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The drama feed on the started app's main page, through its home_video tab (the server's bottom-bar list names it,
 * VideoFeedModule serves the feed): the feed asks 2125 and its pager shows the first drama's name and plays its
 * episode on the player stand-in; the next page comes as the list nears its end, and a swipe plays its drama. From
 * the feed the drama's play page opens and plays the episodes 2301/2303 send; its episode selector's button opens the
 * drama's detail sheet (D1) on the episodes 2304 sends; a locked episode offers its reward-ad unlock and pay card (VI3);
 * the follow button follows the drama (VI4, 1154). A sandbox of its own, as the other start tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.video.feed"])
class VideoFeedTest {
    internal val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    /** The dramas whose episodes the pager plays (2004 playing, 3012 its progress), with the episode's name. */
    private fun playedOn(pager: VideoPlayerComp): MutableList<Pair<String?, String?>> {
        val played = mutableListOf<Pair<String?, String?>>()
        pager.videoPlayerManager!!.dispatcher.addObserver(object : PlayerEventObserver() {
            override fun onEvent(event: VideoEvent) {
                val info = event.pageItem?.data
                if (event.code == 2004 || event.code == 3012) played += info?.bookName to info?.chapterInfo?.chapterName
            }
        })
        return played
    }

    private fun openFeedTab(): Pair<RecommendFragment, MutableList<Pair<String?, String?>>> {
        val main = d.mainPage()
        d.closePopups(main)
        d.tap(d.clickable(main.window.decorView, "漫剧")!!)
        val feed = main.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
        val played = playedOn(feed.mViewBinding.videoPlayerComp)
        assertTrue(d.runUntil { d.texts(feed.requireView()).contains("Harbour Lights") })
        assertTrue(d.runUntil { played.isNotEmpty() })
        assertEquals("Harbour Lights", played.first().first)
        // The one-time speed guide, when it came over the first episode as it started: a tap closes it.
        d.find(feed.requireView(), SpeedGuideComp::class.java) { it.isShown }?.let { d.tap(it) }
        return feed to played
    }

    @Test
    fun theVideoTabShowsAndPlaysTheFirstRecommendedDrama() {
        val (feed, played) = openFeedTab()

        // A page of one drama: near its end the feed asks the next page, and the swipe plays that drama.
        val pager = feed.mViewBinding.videoPlayerComp
        assertTrue(d.runUntil { pager.getItemSize() == 2 })
        pager.selectItem(1, false)
        assertTrue(d.runUntil { played.any { it.first == "The Tea Duel" } })
        assertTrue(d.texts(feed.requireView()).contains("The Tea Duel"))
    }

    @Test
    fun theFeedKeepsTheDramasOfTheNextPageItLoads() {
        val (feed, _) = openFeedTab()
        assertTrue(d.runUntil { feed.mViewBinding.videoPlayerComp.getItemSize() == 2 })
        assertEquals(listOf("Harbour Lights", "The Tea Duel"), feed.mViewModel.pageItems.map { it.data?.bookName })
    }

    @Test
    fun theFeedInsertsTheDrawAdCellAfterAWatchedEpisode() {
        val (feed, _) = openFeedTab()

        // The server's settings: the first ad after one episode watched 3 s, put after that episode.
        val pager = feed.mViewBinding.videoPlayerComp
        assertTrue(d.runUntil { pager.getPageItem(1)?.type == PageItem.PageType.AD })
        pager.selectItem(1, false)
        assertTrue(d.runUntil { d.texts(feed.requireView()).contains("广告 csj-draw-video") })
    }

    internal fun openPlayPage(): Pair<PlayDetailActivity, MutableList<Pair<String?, String?>>> {
        val (feed, _) = openFeedTab()
        d.tap(d.clickable(feed.requireView(), "观看全集")!!)
        val intent = d.startedNext()!!
        assertEquals(PlayDetailActivity::class.java.name, intent.component?.className)
        val page = d.start(PlayDetailActivity::class.java, intent)
        return page to playedOn(page.mViewBinding.videoPlayerComp)
    }

    @Test
    fun watchingTheWholeDramaOpensItsPlayPageOnTheServersEpisodes() {
        val (page, played) = openPlayPage()
        val pager = page.mViewBinding.videoPlayerComp
        // 2301 lists the drama's episodes; the one the feed played (its first) is loaded by 2303 and plays.
        assertTrue(d.runUntil { played.isNotEmpty() })
        assertEquals("Harbour Lights" to "第1集", played.first())
        assertTrue(pager.getItemSize() >= 10)
        assertEquals("第2集", pager.getPageItem(1)?.data?.chapterInfo?.chapterName)
    }

    @Test
    fun theCatalogButtonOpensTheDramasDetailWithItsEpisodes() {
        val (page, played) = openPlayPage()
        assertTrue(d.runUntil { played.isNotEmpty() })
        // The episode selector the feed module serves (VideoFeedFragmentService.createComponent) under the page's
        // episode: its button posts the load info the page opens the catalog from.
        val root = page.window.decorView
        val selector = d.find(root, VideoChapterSelectorComp::class.java)!!
        assertEquals("第1集", selector.mData?.data?.chapterInfo?.chapterName)
        d.tap(selector.mViewBinding.clBottomAction)

        // vide_detail_dialog (DetailModule) opens the detail sheet; 2304 fills its header and its catalog: one tab of
        // episodes 1-12 and a cell for each of the 12 episodes the server sends.
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        val catalogPage = { page.supportFragmentManager.fragments.filterIsInstance<VideoDetailCatalogFragment>().firstOrNull() }
        assertTrue(d.runUntil { root.draw(canvas); catalogPage()?.mViewBinding?.drv?.adapter?.itemCount == 12 })
        val dialog = d.find(root, VideoDetailDialog::class.java)!!
        assertTrue(d.texts(dialog).containsAll(listOf("Harbour Lights", "共12集", "1-12")))
        // Each page under its label (简介, 选集); the episodes lie in the catalog's grid, six to a row.
        val pages = (dialog.mViewBinding.vp.getChildAt(0) as ViewGroup).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        assertEquals(listOf("简介", "选集"), pages.map { d.texts(it).first() })
        val cells = pages[1].findViewById<ViewGroup>(com.dz.business.detail.R.id.drv)!!.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        assertEquals(6, cells.count { it.top == cells[0].top })
    }

    private fun onScreen(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    internal fun <T : View> all(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { all(root.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun aLockedEpisodeOffersItsRewardAdUnlockAndItsPayCardGoesToTheOrder() {
        val (page, played) = openPlayPage()
        assertTrue(d.runUntil { played.isNotEmpty() })
        // Past the free episodes the 4th is locked and the new user's balance is short (2303 code 5): the page offers
        // the episode's reward-ad unlock in its popup (ad_continue_unlock), over the episode's pay card.
        page.mViewBinding.videoPlayerComp.selectItem(3, false)
        val popup = { d.find(page.window.decorView, AdUnlockContinueDialog::class.java) }
        assertTrue(d.runUntil { popup() != null })
        assertTrue("ad_continue_unlock" in d.routes)
        // Its button's reward ad: VideoAdUnlockTest (the ad layer's server is the first test's of a sandbox).
        d.tap(popup()!!.mViewBinding.ivClose)

        val card = all(page.window.decorView, UnlockComp::class.java).first { it.isShown }
        assertEquals("第4集", card.mData?.chapterInfo?.chapterName)
        assertTrue(d.texts(card).containsAll(listOf("充值并解锁本集", "看广告解锁本集", "30", "余额")))
        // The card lies clear of its page's follow button (追剧).
        val follow = d.find(card.parent as View, VideoFunctionComp::class.java)!!.mViewBinding.llCollect
        assertFalse(Rect.intersects(onScreen(card), onScreen(follow)))
        // Paying opens the episode's order (single_order), where a top-up goes to recharge.
        d.tap(card.mViewBinding.tvAction)
        assertTrue(d.runUntil { "single_order" in d.routes })
    }

    @Test
    fun theFollowButtonOnThePlayPageFollowsTheDrama() {
        val (page, played) = openPlayPage()
        assertTrue(d.runUntil { played.isNotEmpty() })
        val follow = all(page.window.decorView, VideoFunctionComp::class.java).first { it.isShown }.mViewBinding.llCollect
        assertFalse(follow.isSelected)
        val colour = { (follow.background.current as GradientDrawable).color!!.defaultColor }
        val unfollowed = colour()
        // 1154 follows the drama; the shelf's refresh event marks the button, which then shows another colour.
        d.tap(follow)
        assertTrue(d.runUntil { follow.isSelected })
        assertNotEquals(unfollowed, colour())
        var follows: List<String>? = null
        ShelfApi.get().getVideoShelfPage().setPageFlag("").onResult { r -> follows = r.data?.bookshelfBooks?.map { it.bookId!! } }.execute()
        assertTrue(d.runUntil { follows == listOf("21000001") })
    }

    @Test
    fun theSpeedAndDefinitionDialogsSetThePlayersSpeedAndStream() {
        val (page, played) = openPlayPage()
        assertTrue(d.runUntil { played.isNotEmpty() })
        val events = mutableListOf<VideoEvent>()
        page.mViewBinding.videoPlayerComp.videoPlayerManager!!.dispatcher.addObserver(object : PlayerEventObserver() {
            override fun onEvent(event: VideoEvent) { events += event }
        })
        val root = page.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        // speed_dialog from the episode's speed button: 1.5X sets the player's speed and the button's label.
        val function = all(root, VideoFunctionComp::class.java).first { it.isShown }
        d.tap(function.mViewBinding.llSpeed)
        assertTrue(d.runUntil { d.find(root, SpeedDialog::class.java) != null })
        d.tap(d.clickable(d.find(root, SpeedDialog::class.java)!!, "1.5X")!!)
        assertTrue(d.runUntil { events.any { it.code == 1009 && it.speed == 1.5f } })
        assertEquals("1.5X", function.mViewBinding.tvSpeed.text.toString())
        assertTrue(d.runUntil { root.draw(canvas); d.find(root, SpeedDialog::class.java) == null })

        // definition_dialog from the title bar's HD button lists the episode's two streams (2303); 540p switches to it.
        d.tap(page.mViewBinding.titleBar.mViewBinding.ivHd)
        assertTrue(d.runUntil { d.find(root, DefinitionDialog::class.java) != null })
        assertTrue(d.texts(d.find(root, DefinitionDialog::class.java)!!).containsAll(listOf("720p", "540p")))
        d.tap(d.clickable(d.find(root, DefinitionDialog::class.java)!!, "540p")!!)
        assertTrue(d.runUntil { events.any { it.code == 3015 } })
        assertEquals("540p", page.mViewBinding.videoPlayerComp.getPageItem(0)?.data?.chapterInfo?.videoUrlVo?.getSelectedDefinition())
    }
}
