/*
 * Drives the debug build's developer pages through the real app on a StartDriver, each test
 * starting from a splash whose privacy dialog setUp has already agreed to. Every page is reached
 * the same way: a route's start() only queues an intent, d.startedNext() hands it over, and
 * d.start() creates the activity from it. d.find then picks the page component out of the view
 * tree, and d.runUntil polls until a database or network result shows in its views.
 */
package com.dz.business.demo

import android.view.View
import android.widget.EditText
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.demo.DemoMR
import com.dz.business.base.search.SearchMR
import com.dz.business.demo.ui.dialog.DisplayDialogComp
import com.dz.business.demo.ui.page.ActionListActivity
import com.dz.business.demo.ui.page.DemoDBPageComp
import com.dz.business.demo.ui.page.NetworkPageComp
import com.dz.business.search.ui.SearchActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.platform.common.base.ui.PageComponentActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * X7 from the start: in this debug build, a long press on the search button with the key
 * "dztest123" opens the developer pages (DemoModule binds DemoMR's routes); its own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.demo"])
class DemoPagesTest {
    /**
     * JUnit builds a new test instance for each test method, so each test has its own driver.
     */
    private val d = StartDriver()

    @Before
    fun setUp() {
        // Opened before anything is launched and closed in tearDown, so what one test's app leaves
        // behind stays with that test's driver.
        d.open()
        val splash = d.launch()
        // The agreement is given through the dialog's own button, and the splash finishing is
        // taken as proof the app went past it.
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
    }

    @After
    fun tearDown() = d.close()

    @Test
    fun theSearchKeyOpensTheActionListAndItsDeviceInfoDialog() {
        // The search route is used only to get a search page whose input and button the key check
        // can be run on.
        SearchMR.getRouter().search().start()
        val search = d.start(SearchActivity::class.java, d.startedNext()!!)
        search.mViewBinding.editSearch.setText("dztest")
        // performLongClick returns whether a listener consumed the press, so a prefix of the key
        // is not enough to open the list.
        assertFalse(search.mViewBinding.tvSearch.performLongClick())
        search.mViewBinding.editSearch.setText("dztest123")
        assertTrue(search.mViewBinding.tvSearch.performLongClick())
        // The long press that returned true is what queued the action-list intent.
        val intent = d.startedNext()!!
        assertEquals(ActionListActivity::class.java.name, intent.component?.className)
        val list = d.start(ActionListActivity::class.java, intent)
        val texts = d.texts(list.window.decorView)
        assertTrue(texts.containsAll(listOf("青少年模式", "路由跳转", "版本升级", "注销账号", "设备单位信息", "测试网络请求")))
        // The device-info row opens its dialog through the demo_display_dialog route.
        d.tap(d.clickable(list.window.decorView, "设备单位信息")!!)
        var dialog: DisplayDialogComp? = null
        // The dialog is added after the tap is handled, so it is polled for and captured in the
        // same step.
        assertTrue(d.runUntil { d.find(list.window.decorView, DisplayDialogComp::class.java)?.also { dialog = it } != null })
        assertTrue(dialog!!.mViewBinding.tvDesc.text.contains("1dp = "))
    }

    @Test
    fun theDbPageInsertsQueriesAndDeletesItsBooks() {
        DemoMR.get().db().start()
        val page = d.start(PageComponentActivity::class.java, d.startedNext()!!)
        // Both DemoMR pages here are hosted in the generic PageComponentActivity, so the component
        // is found by type rather than by the activity.
        val comp = d.find(page.window.decorView, DemoDBPageComp::class.java)!!
        // The four taps depend on their order: the query after the insert must count 100 rows, the
        // delete must report those 100, and the last query must find 0.
        d.tap(comp.mViewBinding.tvActionInsert)
        assertTrue(d.runUntil { comp.mViewBinding.tvTitle.text.toString() == "插入成功" })
        d.tap(comp.mViewBinding.tvActionQuery)
        assertTrue(d.runUntil { comp.mViewBinding.tvTitle.text.toString() == "查询成功100" })
        d.tap(comp.mViewBinding.tvActionDeleteAll)
        assertTrue(d.runUntil { comp.mViewBinding.tvTitle.text.toString() == "删除成功100" })
        d.tap(comp.mViewBinding.tvActionQuery)
        assertTrue(d.runUntil { comp.mViewBinding.tvTitle.text.toString() == "查询成功0" })
    }

    @Test
    fun theNetworkPageShowsTheBookInfoItFetched() {
        DemoMR.get().network().start()
        val page = d.start(PageComponentActivity::class.java, d.startedNext()!!)
        val comp = d.find(page.window.decorView, NetworkPageComp::class.java)!!
        // The request is made through the view model instead of a tap, and the local server's
        // title for that book must reach the info text.
        comp.mViewModel.requestBookInfo("11000002")
        assertTrue(d.runUntil { comp.mViewBinding.tvInfo.text.contains("Tea at the Corner Shop") })
    }

    @Test
    fun aReadingLimitTypedAsWordsIsIgnoredAndANumberIsStillSet() {
        DemoMR.get().list().start()
        val list = d.start(ActionListActivity::class.java, d.startedNext()!!)
        val set = d.clickable(list.window.decorView, "设置单日阅读最大时长(分钟)")!!
        // The limit's input field is looked up among the siblings of its set row.
        val field = d.find(set.parent as View, EditText::class.java)!!
        // The stored limit is read first, so the non-numeric input can be shown to leave it as it
        // was.
        val before = AppDataKv.teenagerOverTime
        field.setText("forty")
        d.tap(set)
        assertEquals(before, AppDataKv.teenagerOverTime)
        field.setText("45")
        d.tap(set)
        assertEquals(45, AppDataKv.teenagerOverTime)
    }
}
