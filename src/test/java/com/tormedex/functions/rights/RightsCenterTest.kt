package com.tormedex.functions.rights

import android.os.Looper
import android.view.View
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.dialog.DialogCommonWithButton
import com.tormedex.functions.rights.ui.RightsCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older rights centre from the start: the VIP prompt's confirm opens it, and it shows the local server's rights
 * tabs (call 1422, highest priority first), the first tab's rights list, and the user's level and id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.functions.rights"])
class RightsCenterTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun vipPromptOpensTheRightsCentreWithTheServersTabs() {
        val main = d.mainPage()
        val dialog = DialogCommonWithButton(main, DialogCommonWithButton.VIP_GET_SUCCESS, "恭喜获得会员")
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        d.tap(dialog.findViewById<View>(R.id.confirm)!!)
        val next = d.startedNext()!!
        assertEquals(RightsCenterActivity::class.java.name, next.component?.className)
        val page = d.start(RightsCenterActivity::class.java, next)
        val root = page.window.decorView
        assertTrue(d.texts(root).toString(), d.runUntil { d.texts(root).containsAll(listOf("超级会员", "会员", "省钱卡", "免广告", "全站免费读")) })
        val texts = d.texts(root)
        assertTrue(texts.toString(), texts.contains("LV0 普通读者") && texts.any { it.startsWith("ID:") })
        assertEquals(page.binding.viewpager.adapter!!.count, 4)
    }
}
