package com.dz.business.reader.shortstory

import android.graphics.Bitmap
import android.graphics.Canvas
import com.dz.business.base.category.CategoryMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.bookdetail.ui.BookCollectionDetailActivity
import com.dz.business.category.ui.CategoryDetailActivity
import com.dz.business.reader.shortstory.component.block.StoryIntroduceBlockView
import com.dz.business.reader.shortstory.dialog.StoryCatalogDialog
import com.dz.business.reader.shortstory.ui.menu.ShortMenuMainComp
import com.dz.business.reader.ui.page.ReaderActivity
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
import reader.xo.base.PageType
import reader.xo.base.XoContent

/**
 * R10 and R8 from the start: a book opened by the `reader` route with no book type asks the server (1123, through
 * ReaderService.startReading); a short story opens the reader in its short-story mode, which starts the story's
 * reading session from 1301's collection; the short menu's catalog button opens story_catalog, which lists the
 * collection's stories (1309), and its detail link the collection's page (BD2, 1128). Its own sandbox: the reading session is the process's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.reader.shortstory"])
class ShortStoryStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun aShortStoryOpensInItsModeAndItsCatalogListsTheCollection() {
        d.mainPage()
        ReaderMR.router.reader().apply { bookId = "13000001" }.start()
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val page = d.start(ReaderActivity::class.java, d.startedNext()!!)
        assertTrue(page.isShortStory())
        val shown = { (page.mViewBinding.readerLayout.getCurrentPage().firstOrNull()?.file?.content as? XoContent.StringContent)?.str }
        assertTrue(shown().toString(), d.runUntil { shown()?.startsWith("Old Bram took one coin") == true })

        page.showMenu()
        val root = page.window.decorView
        d.tap(d.find(root, ShortMenuMainComp::class.java)!!.mViewBinding.shortMenuControlComp.mViewBinding.llCatalog)
        assertTrue(d.runUntil { d.routes.contains("story_catalog") })
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        val dialog = { d.find(root, StoryCatalogDialog::class.java) }
        assertTrue(d.runUntil { root.draw(canvas); dialog()?.mViewBinding?.dzRv?.adapter?.itemCount == 3 })
        // The collection (5001) with its cover and name: the numbered list under its header.
        assertTrue(d.texts(dialog()!!).containsAll(listOf("Short Tales of the Harbour", "第1节 The Ferryman's Coin", "第2节 Salt and Lanterns")))
        // Another story of the collection, tapped: the reader opens it (the server holds the collection's stories).
        d.routes.clear()
        d.tap(d.clickable(dialog()!!, "第2节 Salt and Lanterns")!!)
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val next = d.start(ReaderActivity::class.java, generateSequence { d.startedNext() }.first { it.component?.className == ReaderActivity::class.java.name })
        val story = { (next.mViewBinding.readerLayout.getCurrentPage().firstOrNull()?.file?.content as? XoContent.StringContent)?.str }
        assertTrue(story().toString(), d.runUntil { story()?.startsWith("The salt boats") == true })

        // BD2: the catalog's detail link opens the collection (1128), whose read button opens the story being read.
        next.showMenu()
        d.tap(d.find(next.window.decorView, ShortMenuMainComp::class.java)!!.mViewBinding.shortMenuControlComp.mViewBinding.llCatalog)
        val header = { d.find(next.window.decorView, StoryCatalogDialog::class.java)?.mViewBinding?.tvActionDetail }
        assertTrue(d.runUntil { next.window.decorView.draw(canvas); header()?.isShown == true })
        d.tap(header()!!)
        assertTrue(d.runUntil { d.routes.contains("book_collection_detail") })
        val collection = d.start(BookCollectionDetailActivity::class.java, d.startedNext()!!)
        assertTrue(d.runUntil { d.texts(collection.window.decorView).containsAll(listOf("Short Tales of the Harbour", "The Last Net")) })
        d.routes.clear()
        d.tap(collection.mViewBinding.tvRead)
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val again = d.start(ReaderActivity::class.java, generateSequence { d.startedNext() }.first { it.component?.className == ReaderActivity::class.java.name })
        assertTrue(d.runUntil { again.mViewModel.getBookId() == "13000002" })
    }

    @Test
    fun aShortStorysTitleBlockNamesTheStory() {
        d.mainPage()
        ReaderMR.router.reader().apply { bookId = "13000001" }.start()
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val page = d.start(ReaderActivity::class.java, d.startedNext()!!)
        // The title block over the story's text names the story (1303's shortBookInfo).
        val name = { d.find(page.window.decorView, StoryIntroduceBlockView::class.java)?.mViewBinding?.tvBookName?.text?.toString() }
        d.runUntil { name() == "The Ferryman's Coin" }
        assertEquals("The Ferryman's Coin", name())
    }

    @Test
    fun aShortStoryTappedInItsCategoryListOpensInItsMode() {
        d.mainPage()
        CategoryMR.getRouter().categoryDetail().apply { categoryId = "103"; categoryName = "Mystery" }.start()
        val list = d.start(CategoryDetailActivity::class.java, d.startedNext()!!).window.decorView
        // The list's item carries no short tag: the reader route asks 1123, which makes it a short story.
        assertTrue(d.runUntil { d.clickable(list, "The Ferryman's Coin") != null })
        d.tap(d.clickable(list, "The Ferryman's Coin")!!)
        assertTrue(d.runUntil { d.routes.contains("reader") })
        val page = d.start(ReaderActivity::class.java, d.startedNext()!!)
        assertTrue(page.isShortStory())
        // The first screen shows the story's text under its title block (the story config's scroll, not a page of its own).
        assertTrue(d.runUntil { page.mViewBinding.readerLayout.getCurrentPage().any { it.type == PageType.CONTENT && it.contentIndex == 0 } })
    }
}
