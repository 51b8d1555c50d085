package com.dz.business.styles

import com.dz.business.base.category.CategoryMR
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.utils.NightModeHelper
import com.dz.business.base.utils.PackageConfig
import com.dz.business.category.ui.CategoryActivity
import com.dz.business.category.ui.CategoryFragment
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.repository.entity.BookEntity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.styles.style3.shelf.ShelfFragmentStyle3
import com.dz.business.styles.style3.shelf.component.ShelfAddBookItemGridCompStyle3
import com.dz.business.styles.style3.shelf.component.ShelfBannerCompStyle3
import com.dz.business.styles.style3.shelf.component.ShelfBookItemGridCompStyle3
import com.dz.business.styles.style2.R
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.module.ModuleManager
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * X6: a package of style 3. The app's style is its package's (`PackageConfig.packageStyle`, style0 in this
 * package), and a style's module comes with that package's manifest. The test makes this app such a
 * package before its modules start: style3 as its style, Style3Module in its manifest's meta-data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.styles"])
class Style3StartTest {
    private val d = StartDriver()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putString("com.dz.business.styles.style3.Style3Module", LibModule.META_VALUE)
        PackageConfig.styleOverride = "style3"
        // The app's modules start again, as they do when this package starts.
        ModuleManager::class.java.getDeclaredField("modules").apply { isAccessible = true }.set(null, emptyList<LibModule>())
        AppModule.attachBaseContext(app)
        AppModule.onCreate()
        d.open()
    }

    @After
    fun tearDown() = d.close()

    @Test
    fun theCategoryPageTakesStyle3sSearchButton() {
        assertEquals("style3", NightModeHelper.getStyleName())
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
        assertEquals(ReadPreferActivity::class.java.name, d.startedNext()?.component?.className)

        CategoryMR.getRouter().category().start()
        val page = d.start(CategoryActivity::class.java, d.startedNext()!!)
        var fragment: CategoryFragment? = null
        assertTrue(d.runUntil {
            page.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().firstOrNull()?.also { fragment = it } != null
        })
        // UiStyleService's configIcon (a drawable id) is style 3's search icon on the search button.
        assertEquals(R.drawable.style3_shelf_ic_search, shadowOf(fragment!!.mViewBinding.ivGoSearch.background).createdFromResId)
    }

    @Test
    fun theShelfTabIsStyle3sGridOfTheServersShelf() {
        val main = d.mainPage()
        var added: BookEntity? = null
        ShelfService.service!!.syncBookState("11000002", "1", "test", "test", object : ShelfLoadCallback() {
            override fun onSuccess(book: BookEntity) {
                added = book
            }

            override fun onError(exception: RequestException) {}

            override fun onComplete() {}
        })
        assertTrue(d.runUntil { added != null })
        // The bottom bar's second tab: the shelf page's inner page is style 3's (ShelfHostService), its cells
        // inflated from the style-3 layouts: the book, the banner and the add-book tile.
        main.selectTabItem(1)
        val shelf = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<ShelfFragmentStyle3>().firstOrNull()?.view }
        assertTrue(d.runUntil { shelf()?.let { d.find(it, ShelfBookItemGridCompStyle3::class.java) } != null })
        assertEquals("Tea at the Corner Shop", d.find(shelf()!!, ShelfBookItemGridCompStyle3::class.java)!!.mViewBinding.tvName.text)
        assertTrue(d.runUntil { d.find(shelf()!!, ShelfBannerCompStyle3::class.java) != null })
        assertTrue(d.find(shelf()!!, ShelfAddBookItemGridCompStyle3::class.java) != null)
    }
}
