package com.dz.business.web

import android.content.Intent
import android.util.Base64
import com.dz.business.base.network.AgreementUrls
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.jsinterface.DzJsBridge
import com.dz.business.base.web.WebMR
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.web.ui.page.WebActivity
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import com.dz.reader.App
import com.dz.reader.StartDriver
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * WB1: the route `web` opens WebActivity on a page of the local server, and the page's calls
 * through the JS bridge (here the ones the sign-in page makes) reach the web module's handlers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.web"])
class WebPageTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    /** The page the route opens, after the start made the user (1001). */
    private fun openPage(url: String): WebActivity {
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
        // A new user's first start opened the reading-preference guide; the user left it.
        assertEquals(ReadPreferActivity::class.java.name, d.startedNext()?.component?.className)
        WebMR.get().webViewPage().apply { this.url = url }.start()
        var intent: Intent? = null
        // Under load the first start's guide may be asked twice (its timeout and its answer): only the page counts.
        assertTrue(d.runUntil { d.startedNext()?.takeIf { it.component?.className == WebActivity::class.java.name }?.also { intent = it } != null })
        return d.start(WebActivity::class.java, intent!!)
    }

    /** The page's call as its script sends it (js/bridge.js on the server). */
    private fun send(page: WebActivity, module: String, action: String, params: JSONObject) {
        val view = d.find(page.window.decorView, WebViewComp::class.java)!!.getWebView()
        val bridge = shadowOf(view).getJavascriptInterface("DzJsBridge") as DzJsBridge
        bridge.nmRequest(
            JSONObject().put("module", module).put("action", action).put("callback", "cb")
                .put("params", Base64.encodeToString(params.toString().toByteArray(), Base64.NO_WRAP)).toString()
        )
    }

    /** The answer that comes back to the call's callback. */
    private fun call(page: WebActivity, module: String, action: String, params: JSONObject): JSONObject {
        val view = d.find(page.window.decorView, WebViewComp::class.java)!!.getWebView()
        val before = shadowOf(view).lastEvaluatedJavascript
        send(page, module, action, params)
        return answer(view, before)
    }

    /** The answer that comes back to the callback after the script's last answer [before]. */
    private fun answer(view: android.webkit.WebView, before: String?): JSONObject {
        assertTrue(d.runUntil { shadowOf(view).lastEvaluatedJavascript.let { it != null && it !== before } })
        val answer = JSONObject(shadowOf(view).lastEvaluatedJavascript.substringAfter("cb('").substringBeforeLast("')"))
        if (answer.has("result")) answer.put("result", String(Base64.decode(answer.getString("result"), Base64.DEFAULT)))
        return answer
    }

    @Test
    fun theSignPageLoadsFromTheServerAndItsRequestGoesThroughTheAppsNetworkLayer() {
        val page = openPage(AgreementUrls.signUrl)
        val view = d.find(page.window.decorView, WebViewComp::class.java)!!.getWebView()
        val loaded = shadowOf(view).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(AgreementUrls.signUrl))
        assertTrue(URL(loaded).readText().contains("\"Network\", \"request\""))

        // Network.request: the code the page names (1526), answered for this app's user.
        val body = JSONObject().put("actionType", "sign")
        val answer = call(page, "Network", "request", JSONObject().put("callNo", "1526").put("method", "post").put("body", body))
        assertEquals("1", answer.getString("code"))
        assertEquals(1, JSONObject(answer.getString("result")).getJSONObject("data").getInt("times"))
        assertEquals(2, JSONObject(call(page, "Network", "request", JSONObject().put("callNo", "1526").put("body", body))
            .getString("result")).getJSONObject("data").getInt("times"))

        // Common.showToast and Log.trackHivePv are answered empty.
        assertEquals("{}", call(page, "Common", "showToast", JSONObject().put("msg", "已签到")).getString("result"))
        assertTrue(d.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("已签到"))
        assertEquals("1", call(page, "Log", "trackHivePv", JSONObject().put("pType", "sign")).getString("code"))
    }

    @Test
    fun aCodeTheServerRefusesEndsInTheErrorAnswerAndClosePageFinishes() {
        val page = openPage(AgreementUrls.signUrl)
        val answer = call(page, "Network", "request", JSONObject().put("callNo", "9999").put("body", JSONObject()))
        assertEquals("0", answer.getString("code"))
        assertTrue(answer.getString("message"), answer.getString("message").isNotEmpty())
        send(page, "Common", "closePage", JSONObject())
        assertTrue(page.isFinishing)
    }

    @Test
    fun rechargeDoPayOrdersThroughTheAppsPayFlowAndTheUnpaidOrderIsAnswered() {
        // RC3: the H5 recharge page of the local server, after a full start (a signed-in user).
        d.mainPage()
        WebMR.get().webViewPage().apply { url = AgreementUrls.signUrl.replace("/sign/", "/sigile_recharge/") }.start()
        val page = d.start(WebActivity::class.java, d.startedNext()!!)
        val view = d.find(page.window.decorView, WebViewComp::class.java)!!.getWebView()
        val before = shadowOf(view).lastEvaluatedJavascript
        send(page, "Recharge", "doPay", JSONObject().put("id", "600").put("descId", "dd300"))
        // RechargeService (RechargeModule's) orders the gear through PayCore; Alipay's stand-in answers unpaid.
        val pay = d.startedNext()
        assertEquals(PayCoreActivity::class.java.name, pay?.component?.className)
        Robolectric.buildActivity(PayCoreActivity::class.java, pay).setup()
        val result = JSONObject(answer(view, before).getString("result"))
        assertEquals(2, result.getInt("status"))
        assertEquals("订单支付失败", result.getString("msg"))
    }
}
