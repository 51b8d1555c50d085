/*
 * Runs one page call through the bridge under Robolectric. It registers the bridge class and an
 * echo handler in the process-wide registry and builds a themed activity holding the web
 * component. It then hands the bridge's request method a JSON envelope whose params are Base64
 * text. After the main looper idles, it takes the last JavaScript the shadow web view evaluated,
 * checks that it targets the named callback, and parses the JSON inside. Code "1" carries the
 * echoed params in Base64; an unknown module or action gets "-1".
 */
package com.dz.business.base.ui.web

import android.os.Looper
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.jsinterface.DzJsBridge
import com.dz.business.base.ui.web.jsinterface.JsBridgeHandler
import com.dz.business.base.ui.web.jsinterface.JsInterfaceRegistry
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponder
import com.dz.foundation.base.module.AppModule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A page's call through the web component's JS bridge reaches its module's handler, and the answer goes back. */
@RunWith(RobolectricTestRunner::class)
class DzJsBridgeTest {

    /**
     * Handler for the "echo" module: it accepts only the "say" action and answers it with the
     * decrypted params as a success. For any other action it returns false, which the second test
     * expects to come back as code "-1".
     */
    class EchoHandler : JsBridgeHandler {
        override fun getMethodName() = "echo"

        override fun handleMessage(request: JsRequest, responder: JsResponder): Boolean {
            if (request.action != "say") return false
            responder.sendSuccess(request.decryptedParams)
            return true
        }
    }

    private fun page(): WebViewComp {
        AppModule.application = RuntimeEnvironment.getApplication()
        // As the web module registers the bridge, and a module its handler.
        JsInterfaceRegistry.getInstance().addInterface(DzJsBridge::class.java)
        JsInterfaceRegistry.getInstance().addHandler(EchoHandler::class.java)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so that the activity is created with an AppCompat theme,
        // which AppCompatActivity requires.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        return WebViewComp(activity).also { activity.setContentView(it) }
    }

    private fun call(comp: WebViewComp, module: String, action: String, params: String): JSONObject {
        val bridge = shadowOf(comp.getWebView()).getJavascriptInterface("DzJsBridge") as DzJsBridge
        val encoded = Base64.encodeToString(params.toByteArray(), Base64.NO_WRAP)
        bridge.nmRequest(
            JSONObject().put("module", module).put("action", action).put("params", encoded)
                .put("callback", "cb").toString()
        )
        shadowOf(Looper.getMainLooper()).idle()
        val js = shadowOf(comp.getWebView()).lastEvaluatedJavascript
        // The answer goes to the callback the page named.
        assertEquals("javascript:cb('", js.substringBefore("{"))
        // Example: for javascript:cb('{"code":"1",...}'), the text after cb(' up to the last ') is
        // the JSON answer.
        return JSONObject(js.substringAfter("cb('").substringBeforeLast("')"))
    }

    @Test
    fun aPageCallReachesItsHandlerAndTheAnswerGoesBackEncoded() {
        val answer = call(page(), "echo", "say", "{\"text\":\"你好\"}")
        assertEquals("1", answer.getString("code"))
        assertEquals("{\"text\":\"你好\"}", String(Base64.decode(answer.getString("result"), Base64.DEFAULT)))
    }

    @Test
    fun anUnknownModuleOrActionIsAnsweredAsNotFound() {
        val comp = page()
        assertEquals("-1", call(comp, "nope", "say", "{}").getString("code"))
        assertEquals("-1", call(comp, "echo", "shout", "{}").getString("code"))
    }
}
