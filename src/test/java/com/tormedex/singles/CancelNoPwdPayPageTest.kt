package com.tormedex.singles

import android.content.Intent
import android.widget.Button
import com.aikan.R
import com.dz.business.base.data.AppDataKv
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.activity.CancelNoPwdPayActivity
import com.tormedex.view.person.PersonSwitchView
import com.tormedex.view.person.ToggleButton
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The Alipay password-free pay page (its starter, the older settings page, is not in the tree: opened by its own
 * launch). It shows the user's state from the local server (older call 1461) and cancels it after the confirm
 * (1462); opening it again needs Alipay, which the test device lacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.singles"])
class CancelNoPwdPayPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun shown(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in d.texts(it) } == true

    @Test
    fun anOpenPasswordFreePayIsShownAndCancelledAfterTheConfirm() {
        val main = d.mainPage()
        // the user whose password-free pay is open on the server
        AppDataKv.userId = "10002"
        CancelNoPwdPayActivity.launch(main)
        var next = d.startedNext()
        while (next != null && next.component?.className != CancelNoPwdPayActivity::class.java.name) next = d.startedNext()
        val page = d.start(CancelNoPwdPayActivity::class.java, next!!)
        val root = page.window.decorView
        val switch = (page.findViewById<PersonSwitchView>(R.id.switch_view)!!).getChildAt(0) as ToggleButton
        assertTrue(d.runUntil { switch.isChecked && "已开通：支付宝付款无需输入密码" in d.texts(root) })

        d.tap(switch)
        assertTrue(d.runUntil { shown("关闭支付宝免密支付？") })
        d.tap(ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_right)!!)
        assertTrue(d.runUntil { shown("支付宝免密支付解约成功！") })
        assertFalse(switch.isChecked)

        // opening again goes to Alipay, which is not installed here: the switch goes back off
        d.tap(switch)
        assertTrue(d.runUntil { shown("支付宝未安装") })
        assertFalse(switch.isChecked)
    }
}
