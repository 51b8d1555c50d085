package com.tormedex.bonus

import android.app.Activity
import android.view.View
import com.dz.ad.AdManager
import com.dz.business.migrate.utils.PreferenceStore
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.tormedex.functions.bonus.ui.ShareBonusActivity
import com.tormedex.functions.bonus.ui.cell.BonusItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The older share-bonus page (older calls 1483/1420/1421 on the local server): the bonuses of the set, an application
 * (after the reward video, played by the app's ad layer on its stand-in SDK) and the bonus received with its award
 * dialog. Its starter (the older shelf's top view) is left out: the page is opened by its own
 * launch from the app's main page, with the older ad config of position 14 stored as the older start would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.bonus"])
class ShareBonusPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() {
        AdManager.getInstance().clearAdInfo()
        d.close()
    }

    private fun open(main: Activity): ShareBonusActivity {
        // The header's award ticker scrolls for as long as the page is shown, each step a smooth scroll longer than
        // the ticker's beat: with frames advancing the clock themselves, the looper's idle (the page's own start
        // runs one) would never end. Frames wait for the test's own clock (runUntil, tap).
        ShadowChoreographer.setPaused(true)
        PreferenceStore.getInstance().putString(AdManager.KEY_STORED_CONFIG, "{\"14\":\"sp-share-bonus\"}")
        ShareBonusActivity.launch(main)
        return d.start(ShareBonusActivity::class.java, d.startedNext()!!)
    }

    /** the bonus cells shown, by title */
    private fun cells(page: ShareBonusActivity): Map<String, BonusItemView> {
        val list = page.recyclerView
        // an exact width: the header's ticker is a horizontal list without end, which an open width would fill forever
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<BonusItemView>()
            .associateBy { it.titleView.text.toString() }
    }

    private fun button(page: ShareBonusActivity, title: String) = cells(page)[title]?.rightButton?.text?.toString()

    @Test
    fun aBonusIsAppliedForAndReceivedWithItsAward() {
        val page = open(d.mainPage())
        assertTrue(d.runUntil { cells(page).size == 4 })
        assertEquals("立即\n报名", button(page, "新人红包"))
        assertTrue(button(page, "午间红包")!!.endsWith("\n后开启"))
        assertEquals("报名\n已截止", button(page, "昨日红包"))

        // applying plays the reward video first (the ad layer's GDT stand-in); its reward sends the application
        d.tap(cells(page)["新人红包"]!!.rightButton)
        assertTrue(d.runUntil { RewardVideoAD.shown != null })
        ShadowLooper.idleMainLooper(RewardVideoAD.VIDEO_MS, TimeUnit.MILLISECONDS)
        assertTrue(d.runUntil { button(page, "新人红包") == "领取\n红包" })
        assertTrue(button(page, "晚间红包")!!.endsWith("\n后可报名"))

        d.tap(cells(page)["新人红包"]!!.rightButton)
        assertTrue(d.runUntil { d.dialogShows("50看点") })
        assertEquals("红包\n已领取", button(page, "新人红包"))
    }

    @Test
    fun withoutAnAdForPosition14ThePageDoesNotOpen() {
        val main = d.mainPage()
        ShareBonusActivity.launch(main)
        assertTrue(d.runUntil { d.dialogShows("活动未开始，请关注其他活动") })
        assertTrue(generateSequence { d.startedNext() }.none { it.component?.className == ShareBonusActivity::class.java.name })
    }
}
