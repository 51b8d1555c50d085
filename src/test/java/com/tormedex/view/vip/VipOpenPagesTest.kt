package com.tormedex.view.vip

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.aikan.R
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.google.gson.Gson
import com.tormedex.bean.SuperVipBean
import com.tormedex.bean.VipOpenListBeanInfo
import com.tormedex.fragment.OpenSuperVipFragment
import com.tormedex.fragment.OpenVipFragment
import config.AppInfo
import network.RequestClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.Serializable

/**
 * The older VIP open pages from the start: their host (the older VIP channel) is not in the tree, so a plain host
 * page holds each one with the offer the local server answers (1490 VIP plans, 1491 super VIP pay ways), as that
 * host handed it. An order (192) stays unpaid through the Alipay stand-in; only the test's own answer pays it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.tormedex.view.vip"])
class VipOpenPagesTest {
    private val d = StartDriver()

    /** A plain page holding the fragment its intent names, with the intent's extras as the fragment's arguments. */
    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val container = FrameLayout(this).apply { id = View.generateViewId() }
            setContentView(container)
            val fragment = Class.forName(intent.getStringExtra("fragment")!!).newInstance() as Fragment
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }
    }

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() {
        PayTask.setResultStatusForTest(null)
        d.close()
    }

    private fun <T> offer(call: String, type: Class<T>): T {
        val answer = RequestClient.getInstance().call(RuntimeEnvironment.getApplication(), AppInfo.serverUrl(), call, HashMap())
        return Gson().fromJson(answer.getJSONObject("pri").toString(), type)
    }

    private fun host(fragment: Class<out Fragment>, key: String, offer: Serializable?): Host {
        d.mainPage()
        val intent = Intent(RuntimeEnvironment.getApplication(), Host::class.java).putExtra("fragment", fragment.name)
        if (offer != null) intent.putExtra(key, offer)
        return d.start(Host::class.java, intent)
    }

    private fun shown(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in d.texts(it) } == true

    /** The VIP plans with the balance; a picked plan's total, its button asks to pay the rest; the order stays unpaid. */
    @Test
    fun theVipPageShowsTheServersPlansAndItsOrderStaysUnpaidUntilTheTestPays() {
        val page = host(OpenVipFragment::class.java, "vipinfo", offer("1490", VipOpenListBeanInfo::class.java))
        val root = page.window.decorView
        assertTrue(d.texts(root).toString(), d.runUntil {
            d.texts(root).containsAll(listOf("看点余额：0 看点", "1个月", "连续包月", "12个月", "总价：1500看点", "还需支付1500看点"))
        })
        d.tap(d.clickable(root, "12个月")!!)
        assertTrue(d.texts(root).toString(), d.runUntil { d.texts(root).containsAll(listOf("总价：12800看点", "还需支付12800看点")) })

        val order = root.findViewById<View>(R.id.bt_order)!!
        d.tap(order)
        assertTrue(d.runUntil { shown("支付未完成") })
        PayTask.setResultStatusForTest("9000")
        d.tap(order)
        assertTrue(d.runUntil { shown("支付成功") })
    }

    /** The super VIP pay ways and the first one's goods; a picked goods' order stays unpaid. */
    @Test
    fun theSuperVipPageShowsThePayWaysGoodsAndItsOrderStaysUnpaid() {
        val page = host(OpenSuperVipFragment::class.java, "svipinfo", offer("1491", SuperVipBean::class.java))
        val root = page.window.decorView
        assertTrue(d.texts(root).toString(), d.runUntil {
            d.texts(root).containsAll(listOf("支付宝", "30天", "18元", "365天", "168元"))
        })
        d.tap(d.clickable(root, "365天")!!)
        assertTrue(d.runUntil { (d.clickable(root, "365天") as ViewGroup).getChildAt(0).isSelected })
        d.tap(root.findViewById<View>(R.id.bt_order)!!)
        assertTrue(d.runUntil { shown("支付未完成") })
    }

    /** Without an offer the super VIP page shows its empty state. */
    @Test
    fun theSuperVipPageWithoutAnOfferShowsItsEmptyState() {
        val root = host(OpenSuperVipFragment::class.java, "svipinfo", null).window.decorView
        assertTrue(d.texts(root).toString(), d.runUntil { "暂无可开通的超级VIP" in d.texts(root) })
    }
}
