/*
 * Opens the voucher list and privacy settings pages by their own starts from the main page.
 * started skips recorded starts until one names the wanted class, because other starts may be
 * recorded first. rows collects voucher rows in tree order. The voucher test expects two rows, and
 * only the second shows its badge. The privacy test grants only storage, checks each permission
 * row's state, then follows the storage row to the in-app web page.
 */
package com.tormedex.activity.person

import android.content.Intent
import android.view.View
import com.dz.business.base.data.AppDataKv
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.activity.CenterDetailActivity
import com.tormedex.view.VouchersListView
import com.tormedex.view.person.PersonYsView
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
 * The older personal pages on the local server's answers. Their starter (the older personal page) is not in the
 * tree: each is opened by its own launch from the app's main page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.activity.person"])
class OlderPersonPagesTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    /**
     * Starts for other classes are discarded. If none matches, next ends as null and !! throws,
     * which fails the test.
     */
    private fun started(type: Class<*>): Intent {
        var next = d.startedNext()
        while (next != null && next.component?.className != type.name) next = d.startedNext()
        return next!!
    }

    /**
     * Walks parent before children and children in index order, so rows[0] is the first voucher
     * row in the tree.
     */
    private fun rows(root: View): List<VouchersListView> {
        val out = mutableListOf<VouchersListView>()
        fun walk(v: View) {
            if (v is VouchersListView) out += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    @Test
    fun theVoucherListShowsTheUsersVouchersWithTheirStateBadges() {
        val main = d.mainPage()
        // the user whose vouchers the server keeps (call 1431)
        AppDataKv.userId = "10001"
        main.startActivity(Intent(main, VouchersListActivity::class.java))
        val page = d.start(VouchersListActivity::class.java, started(VouchersListActivity::class.java))
        val root = page.window.decorView
        // The header and both vouchers' texts must appear before the rows are counted.
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("代金券", "5", "Any book over 10", "2027-01-31", "Any chapter")) })
        val rows = rows(root)
        assertEquals(2, rows.size)
        // to use: no badge; expired: the badge shows
        assertEquals(View.GONE, rows[0].angleImage.visibility)
        assertEquals(View.VISIBLE, rows[1].angleImage.visibility)
        // The loading view has to be gone once the list is shown.
        assertEquals(View.GONE, page.findViewById<View>(com.aikan.R.id.linearlayout_loading)!!.visibility)
    }

    @Test
    fun thePrivacySettingsShowThePermissionsAndOpenThePrivacyPolicy() {
        val main = d.mainPage()
        // Only storage is granted. So the storage row must read 已开启 and the phone row 未开启.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        PersonYsszActivity.launch(main)
        val page = d.start(PersonYsszActivity::class.java, started(PersonYsszActivity::class.java))
        val root = page.window.decorView
        val storage = page.findViewById<PersonYsView>(com.aikan.R.id.ysview_native)!!
        // Filtering to the four labels and dropping repeats checks the order of their first
        // appearance: title, storage row, the on state, then the off state.
        assertEquals(listOf("隐私设置", "存储权限", "已开启", "未开启"),
            d.texts(root).filter { it in listOf("隐私设置", "存储权限", "已开启", "未开启") }.distinct())
        assertEquals("已开启", storage.operTextView.text.toString())
        assertEquals("未开启", page.findViewById<PersonYsView>(com.aikan.R.id.ysview_phone)!!.operTextView.text.toString())
        // the row opens the privacy policy in the app's own web page
        d.tap(storage)
        val web = started(CenterDetailActivity::class.java)
        // Only the policy page's file name is checked within the url.
        assertTrue(web.getStringExtra("url")!!.contains("privacy_policy.html"))
        assertEquals("隐私策略", web.getStringExtra("notiTitle"))
        d.start(CenterDetailActivity::class.java, web)
        assertTrue(d.runUntil { "web" in d.routes })
    }
}
