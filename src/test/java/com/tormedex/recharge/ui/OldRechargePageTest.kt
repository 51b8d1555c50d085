package com.tormedex.recharge.ui

import android.content.Intent
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.tormedex.bean.recharge.RechargeListBean
import com.tormedex.view.LanviVioCommonTitle
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The older recharge page of one pay way (its amounts): a tapped amount is ordered on the local server (older call
 * 192) and paid with the Alipay stand-in, which takes no payment; only the test's own answer makes it paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.recharge"])
class OldRechargePageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() {
        PayTask.setResultStatusForTest(null)
        d.close()
    }

    private fun shown(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in d.texts(it) } == true

    @Test
    fun aTappedAmountIsOrderedAndStaysUnpaidUntilTheTestPaysIt() {
        val main = d.mainPage()
        val way = RechargeListBean().parseJSON(JSONObject(
            """{"id":"1","type":"1","name":"支付宝","priList":[{"id":"r30","type":"1","name":"30元"},{"id":"r50","type":"1","name":"50元"}]}"""))
        RechargeTwoPageActivity.launch(main, Intent(main, RechargeTwoPageActivity::class.java).putExtra("listBean", way))
        val page = d.start(RechargeTwoPageActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        assertEquals("支付宝", d.find(root, LanviVioCommonTitle::class.java)!!.titleText.text.toString())

        // Under Robolectric the page's own pass leaves the wrap-content amount list at height 0: it is measured here.
        val list = d.find(root, RecyclerView::class.java)!!
        list.measure(MeasureSpec.makeMeasureSpec(root.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, root.width, list.measuredHeight)
        d.tap(d.clickable(root, "30元")!!)
        assertTrue(d.runUntil { shown("支付未完成") })
        assertTrue(!page.isFinishing)

        PayTask.setResultStatusForTest("9000")
        d.tap(d.clickable(root, "50元")!!)
        assertTrue(d.runUntil { page.isFinishing })
        assertTrue(shown("充值成功"))
    }
}
