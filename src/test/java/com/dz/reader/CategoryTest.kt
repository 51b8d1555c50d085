package com.dz.reader

import android.content.Intent
import com.dz.business.personal.ui.page.ReadPreferActivity
import android.view.View
import android.widget.TextView
import com.dz.business.base.category.CategoryMR
import com.dz.business.category.ui.CategoryActivity
import com.dz.business.category.ui.CategoryDetailActivity
import com.dz.business.category.ui.component.CategoryBookEmptyComp
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The category jobs from the start, with App and the local server: the main page's category tab
 * (1108), a category's books with their filters (1109) and the category route's own page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.category"])
class CategoryTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    /** First start (agree, init), then the next start's main page. */
    private fun mainPage(): MainActivity {
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
        // A new user's first start opened the reading-preference guide; the user left it.
        assertEquals(ReadPreferActivity::class.java.name, d.startedNext()?.component?.className)
        d.launch()
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        return d.start(MainActivity::class.java, next!!)
    }

    /** The shown view with exactly this text under root. */
    private fun view(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view with this text, or the nearest of its parents that takes clicks. */
    private fun tapText(root: View, text: String) {
        var v: View? = view(root, text)!!
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        d.tap(v!!)
    }

    @Test
    fun categoryTabShowsTheChannelsAndTheirCategoriesAndOpensACategorysBooks() {
        val main = mainPage()
        assertEquals(listOf("书城", "书架", "会员", "分类", "漫剧", "我的"), d.texts(main.mViewBinding.bottomBar))
        d.closePopups(main)
        tapText(main.mViewBinding.bottomBar, "分类")
        val root = main.window.decorView
        // The new reader has no sex: the first channel comes checked, its groups with the catalogue's categories.
        assertTrue(d.runUntil { view(root, "热门分类") != null })
        val shown = d.texts(root)
        assertTrue(shown.containsAll(listOf("男生", "女生", "全部分类", "Fantasy", "Mystery", "Romance")))

        tapText(root, "Romance")
        val detail = d.startedNext()!!
        assertEquals(CategoryDetailActivity::class.java.name, detail.component?.className)
        val page = d.start(CategoryDetailActivity::class.java, detail)
        assertTrue(d.runUntil { view(page.window.decorView, "Tea at the Corner Shop") != null })
    }

    @Test
    fun aFilterKeepsOnlyTheBooksThatMatchIt() {
        mainPage()
        CategoryMR.getRouter().categoryDetail().apply { categoryId = "101"; categoryName = "Fantasy" }.start()
        val page = d.start(CategoryDetailActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        assertTrue(d.runUntil { view(root, "The Lantern Keeper") != null })
        tapText(root, "连载")
        // The only Fantasy book is finished: the serialising filter leaves the category empty.
        assertTrue(d.runUntil { d.find(root, CategoryBookEmptyComp::class.java) != null })
        // Its icon is the one the common style (StyleCommonModule's ButtonStyleService) gives.
        val icon = d.find(root, CategoryBookEmptyComp::class.java)!!.mViewBinding.ivIcon.drawable
        assertEquals(com.dz.business.styles.common.R.drawable.stylebase_ic_search_empty, shadowOf(icon).createdFromResId)
        assertNull(view(root, "The Lantern Keeper"))
        tapText(root, "完结")
        assertTrue(d.runUntil { view(root, "The Lantern Keeper") != null })
    }

    @Test
    fun theCategoryRouteOpensItsOwnPageWithABackButton() {
        mainPage()
        CategoryMR.getRouter().category().start()
        val next = d.startedNext()!!
        assertEquals(CategoryActivity::class.java.name, next.component?.className)
        val page = d.start(CategoryActivity::class.java, next)
        assertTrue(d.runUntil { view(page.window.decorView, "热门分类") != null })
        assertFalse(page.isFinishing)
    }
}
