/*
 * Receives JSON requests that page script sends through nmRequest, moves them to the UI thread,
 * and dispatches each to the JsBridgeHandler keyed by the request's module. Each request is parsed
 * into a JsResponder, which answers the page, and a JsRequest, which is handed to the handler. An
 * empty module or action, no matching handler, or a handler returning false each answer with
 * method-not-found. Any exception inside the parse-and-dispatch block answers with sendError.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dz.business.base.ui.component.WebViewComp;
import com.dz.business.base.ui.web.WebDialogHost;
import com.dz.business.base.ui.web.WebManager;
import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.base.utils.MainThreadUtils;
import com.dz.foundation.base.utils.encrypt.StringCodec;

import java.util.HashMap;

import org.json.JSONObject;

public class DzJsBridge extends JsInterface {

    public DzJsBridge() {
    }

    public static void invoke(final WebManager manager, final String requestJson) {
        LogUtil.log("DzJsBridge", "doInvoke" + requestJson);

        final Activity activity = manager.getActivity();
        final WebDialogHost webViewDialog = manager.getDialog();
        final WebViewComp webViewComponent = manager.getComp();

        // 判断是不是在主线程中执行
        if (MainThreadUtils.isMainThread()) {
            handleRequest(activity, webViewDialog, webViewComponent, requestJson);
        } else {
            // Off the main thread with no activity, the request is dropped and no response is
            // sent.
            if (activity != null) {
                // JavascriptInterface methods are called on a WebView background thread, and
                // WebView calls must run on the UI thread, so the work is posted there.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        DzJsBridge.invokeDirect(activity, webViewDialog, webViewComponent, requestJson);
                    }
                });
            }
        }
    }

    public static void invokeDirect(Activity activity, WebDialogHost dialog, WebViewComp comp, String requestJson) {
        handleRequest(activity, dialog, comp, requestJson);
    }

    public static void handleRequest(Activity activity, WebDialogHost dialog, WebViewComp comp, String requestJson) {
        // This line runs before the try block, so a null component throws here and no response
        // reaches the page.
        WebView webView = comp.getWebView();
        JsResponder responder = new JsResponder(activity, webView);
        try {
            JSONObject jsonObject = new JSONObject(requestJson);
            String module = jsonObject.optString("module");
            String action = jsonObject.optString("action");
            responder.module = module;
            responder.action = action;
            String jsonStrParams = jsonObject.optString("params");
            // Decoding runs before the module check, so if StringCodec.decode throws, the catch
            // below answers with sendError rather than method-not-found.
            responder.encryptedParams = new String(StringCodec.decode(jsonStrParams));
            // The raw, still-encoded string is kept here and echoed back in every response.
            responder.params = jsonStrParams;
            responder.callbackName = jsonObject.optString("callback");
            // 参数检查, 不允许空参数
            if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(action)) {
                HashMap<String, JsBridgeHandler> handlers = comp.getWebManager().getHandlers();
                if (null == handlers) {
                    responder.sendMethodNotFound();
                    return;
                }

                JsBridgeHandler handler = handlers.get(module);
                if (null == handler) {
                    responder.sendMethodNotFound();
                    return;
                }

                // 这个时候可以调用该方法
                JsRequest request = new JsRequest(activity, webView);
                request.action = action;
                request.dialog = dialog;
                request.comp = comp;
                request.module = module;
                request.params = jsonStrParams;
                request.decryptedParams = new String(StringCodec.decode(jsonStrParams));

                // True means the handler took the request and answers through responder itself;
                // false falls through to method-not-found.
                if (handler.handleMessage(request, responder)) {
                    return;
                }

                responder.sendMethodNotFound();
            } else {
                responder.sendMethodNotFound();
            }
        } catch (Exception e) {
            // The exception message becomes the response message, with code "0".
            responder.sendError(e.getMessage());
        }
    }

    @Override
    public String getInterfaceName() {
        // Page script reaches nmRequest through the window object registered under this name, e.g.
        // DzJsBridge.nmRequest(json).
        return "DzJsBridge";
    }

    /**
     * Without this annotation the WebView does not expose the method to script.
     */
    @JavascriptInterface
    public void nmRequest(String requestJson) {
        //首次处理JsBridge通信
        DzJsBridge.invoke(this.getManager(), requestJson);
    }
}
