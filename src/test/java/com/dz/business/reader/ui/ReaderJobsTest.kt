package com.dz.business.reader.ui

import android.view.View
import android.view.ViewGroup
import com.dz.business.reader.ui.component.menu.MenuTurePageItemComp
import reader.xo.config.AnimType
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.utils.ReaderConfigKv
import com.dz.business.reader.ui.component.menu.MenuMainComp
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp
import com.dz.business.reader.ui.component.order.BatchOrderGearItemComp
import com.dz.business.reader.ui.component.order.ChapterOrderComp
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.recharge.network.RechargeApi
import server.RechargeCodes
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reader.xo.base.XoContent
import reader.xo.config.ReaderConfigs
import reader.xo.widgets.ReaderVerticalPanel

/**
 * The reader's jobs from the start (main page, a book opened through the `reader` route): R2 the reading
 * settings from the menu, R3 the catalog and its batch download, R4 the batch order. Its own sandbox; the batch
 * order runs last (by name): after its pay, the next start in this sandbox at times never reached the main page under load.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.reader.ui.component"])
class ReaderJobsTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun openReader(bookId: String, chapterId: String? = null): ReaderActivity {
        d.mainPage()
        ReaderMR.router.reader().apply { this.bookId = bookId; this.chapterId = chapterId }.start()
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val intent = generateSequence { d.startedNext() }.first { it.component?.className == ReaderActivity::class.java.name }
        return d.start(ReaderActivity::class.java, intent)
    }

    private fun shownText(page: ReaderActivity): String? =
        (page.mViewBinding.readerLayout.getCurrentPage().firstOrNull()?.file?.content as? XoContent.StringContent)?.str

    @Test
    fun r2_theMenusSettingsAreKeptAndTheEngineAppliesThem() {
        val page = openReader("11000001")
        assertTrue(d.runUntil { shownText(page) != null })
        page.showMenu()
        val menu = d.find(page.window.decorView, MenuMainComp::class.java)!!
        d.tap(menu.mViewBinding.compBottomTab.mViewBinding.llSetting)
        // A larger font, kept and handed to the engine.
        val size = ReaderConfigKv.fontSize
        d.tap(menu.mViewBinding.compFontSize.mViewBinding.llIncrease)
        assertEquals(size + 2, ReaderConfigKv.fontSize)
        assertEquals(size + 2, ReaderConfigs.fontSize)
        // Turning pages by scrolling: the engine shows its vertical panel.
        fun items(v: View): List<MenuTurePageItemComp> =
            if (v is MenuTurePageItemComp) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { items(g.getChildAt(it)) } } ?: emptyList()
        assertTrue(d.runUntil { items(menu).any { it.mData?.animType == AnimType.SCROLL } })
        d.tap(items(menu).first { it.mData?.animType == AnimType.SCROLL })
        assertEquals(2, AppDataKv.readerTurnoverType)
        assertTrue(d.runUntil { d.find(page.window.decorView, ReaderVerticalPanel::class.java)?.visibility == View.VISIBLE })
    }

    /** The menu's catalog tab, from the page's chapter: the catalog page as the app opens it. */
    private fun openCatalog(page: ReaderActivity): ReaderCatalogActivity {
        assertTrue(d.runUntil { shownText(page) != null })
        page.showMenu()
        val menu = d.find(page.window.decorView, MenuMainComp::class.java)!!
        d.tap(menu.mViewBinding.compBottomTab.mViewBinding.llCatalog)
        assertTrue(d.runUntil { d.routes.contains("reader_catalog") })
        val intent = generateSequence { d.startedNext() }.first { it.component?.className == ReaderCatalogActivity::class.java.name }
        return d.start(ReaderCatalogActivity::class.java, intent)
    }

    @Test
    fun r3_theCatalogListsTheChaptersAndDownloadsThemAll() {
        val catalog = openCatalog(openReader("11000001"))
        assertTrue(d.runUntil { d.texts(catalog.window.decorView).containsAll(listOf("The Last Lamp", "A Road of Light", "The Far Shore")) })
        d.tap(catalog.mViewBinding!!.llBatchLoad)
        // The chapter never opened is stored with its text.
        assertTrue(d.runUntil {
            runBlocking { RepositoryDaoProvider.getChapterDao().queryByCid("11000001", "3") }?.content.isNullOrEmpty() == false
        })
    }

    /** Opened from the last chapter, the catalog asks 1304 around that chapter's index: the chapters before it show too. */
    @Test
    fun r3_theCatalogOpenedAtALaterChapterShowsTheEarlierOnes() {
        val catalog = openCatalog(openReader("11000001", "3"))
        assertTrue(d.runUntil { d.texts(catalog.window.decorView).containsAll(listOf("The Last Lamp", "A Road of Light", "The Far Shore")) })
    }

    /** R4: with coins, the menu's 批量订购 on a locked chapter offers lots (1307); the lot of both chapters left, bought (1308), unlocks them;
     * then it says that none is left. */
    @Test
    fun r4_theBatchOrderBuysALotOfChaptersWithCoins() {
        val page = openReader("11000002", "5")
        RechargeApi.holder().submitPay().withPayInfo(RechargePayInfo().apply { id = "600"; descId = "dd300" }).executeSync()
        assertNotNull(RechargeCodes.notifyPaid(d.server, AppDataKv.userId))
        assertTrue(d.runUntil { d.find(page.window.decorView, ChapterOrderComp::class.java) != null })
        page.showMenu()
        d.tap(d.clickable(page.window.decorView, "批量订购")!!)
        assertTrue(d.runUntil { d.find(page.window.decorView, BatchOrderGearItemComp::class.java) != null })
        val dialog = d.find(page.window.decorView, BatchOrderDialogComp::class.java)!!
        val lots = dialog.mViewBinding.compRecharge.mViewBinding.rvMoney
        assertEquals(listOf(1, 2), (0 until lots.childCount).map { (lots.getChildAt(it) as BatchOrderGearItemComp).mData?.batchNum })
        d.tap(lots.getChildAt(1))
        d.tap(dialog.mViewBinding.btnAction)
        assertTrue(d.runUntil { shownText(page)?.contains("Thursday") == true })
        // The next chapter is the user's too.
        page.showMenu()
        d.tap(d.find(page.window.decorView, MenuSwitchChapterComp::class.java)!!.mViewBinding.tvNextChapter)
        assertTrue(d.runUntil { shownText(page)?.startsWith("In spring") == true })
        // None left to buy: 批量订购 says so (1307's explainTxt and buttonTxt), with no lots.
        page.showMenu()
        d.tap(d.clickable(page.window.decorView, "批量订购")!!)
        assertTrue(d.runUntil { d.find(page.window.decorView, BatchOrderDialogComp::class.java)?.mViewBinding?.tvNoBatchOrder?.text == "没有可购买的章节" })
        val none = d.find(page.window.decorView, BatchOrderDialogComp::class.java)!!.mViewBinding
        assertTrue(none.tvNoBatchOrder.isShown && none.tvNotEnoughAlert.isShown)
        assertEquals("后续付费章节已全部购买", none.tvNotEnoughAlert.text.toString())
    }
}
