package com.dz.business.reader.ui

import com.dz.business.base.reader.ReaderMR
import com.dz.business.bcommon.network.ApiService
import com.dz.business.reader.ui.component.order.ChapterOrderComp
import com.dz.business.reader.ui.component.order.IAATaskPanelDialogComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.foundation.network.onResult
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.qq.e.ads.rewardvideo.RewardVideoAD
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * R5 from the start (App, the local server as backend): a user who started the IAA tasks opens a chapter still to
 * be bought; its order block's button (1303's order page pops up, status 5) opens the reader's IAA panel
 * (iaa_task_panel) with today's tasks; the panel's reward ad comes from the ad layer's server and the SDK stand-in,
 * the reward (1518) pays the task and the panel, refreshed (1535), shows it done; closed (×), the chapter asked again
 * shows its order block. Its own sandbox, as the other start tests have.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.reader.ui.component.order"])
class IaaPanelStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun aChapterToBuyOpensTheIaaPanelWhoseWatchedRewardAdPaysItsTask() {
        d.mainPage(beforeSecondStart = {
            // The user started the IAA tasks for today (1537).
            var started = false
            ApiService.getService().taskRefresh().withTaskInfo(LocalDate.now().toString(), "op-iaa")
                .onResult { started = true }.execute()
            assertTrue(d.runUntil { started })
        })
        // The book's second chapter costs coins the user doesn't have.
        ReaderMR.router.reader().apply { bookId = "11000002"; chapterId = "5" }.start()
        assertTrue(d.runUntil { "reader" in d.routes })
        val intent = generateSequence { d.startedNext() }.first { it.component?.className == ReaderActivity::class.java.name }
        val page = d.start(ReaderActivity::class.java, intent)
        // The chapter's order block; its button, for a page that pops up (status 5), opens the IAA panel first.
        var order: ChapterOrderComp? = null
        assertTrue(d.runUntil { d.find(page.window.decorView, ChapterOrderComp::class.java)?.also { order = it } != null })
        d.tap(order!!.mViewBinding.btnAction)
        var panel: IAATaskPanelDialogComp? = null
        assertTrue(d.runUntil { d.find(page.window.decorView, IAATaskPanelDialogComp::class.java)?.also { panel = it } != null })
        assertTrue("iaa_task_panel" in d.routes)
        assertTrue(d.runUntil { d.texts(panel!!).contains("第1个视频") })
        d.tap(panel!!.mViewBinding.btnAutoWatch)
        assertTrue(d.runUntil { RewardVideoAD.shown != null })
        ShadowLooper.idleMainLooper(RewardVideoAD.VIDEO_MS, TimeUnit.MILLISECONDS)
        assertTrue(d.runUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "+10看点" in d.texts(it) } == true })
        assertTrue(d.runUntil { panel!!.mViewModel.currentTaskIndex == 0 })
        // The user closes the panel (×): the chapter, asked again (1303, its order page), shows its order block again.
        val before = order!!.mData
        d.tap(panel!!.mViewBinding.ivClose)
        assertTrue(d.runUntil { d.find(page.window.decorView, ChapterOrderComp::class.java)?.let { it.isShown && it.mData !== before } == true })
    }
}
