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
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reader.xo.base.XoContent
import reader.xo.config.ReaderConfigs
import reader.xo.widgets.ReaderVerticalPanel

/**
 * The reader's jobs from the start (main page, a book opened through the `reader` route): R2 the reading
 * settings from the menu, R3 the catalog and its batch download. Its own sandbox.
 */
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
}
