/*
 * Receives JSON requests from page script through nmRequest and runs them on the UI thread. The
 * request's action has the form "Name.method"; the Name part selects a JSI from the WebManager's
 * map, and that JSI's handleJsInvoke receives a JsInvokeRequest built from the parsed fields. If
 * the call is not handled, or the action is malformed, the page gets a method-not-found reply
 * through JsInvokeResponse. Any exception thrown while parsing or handling becomes an error reply
 * instead.
 */
package com.dz.module.common.ui.component.web.jsinterface;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dz.module.base.utils.ThreadUtils;
import com.dz.module.common.ui.component.web.ObservableWebView;
import com.dz.module.common.ui.component.web.WebManager;
import com.dz.module.common.ui.component.web.WebViewComponent;
import com.dz.module.common.ui.dialog.WebViewDialog;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 标准的Js执行体
 */
public class DzStandJsObj extends JsInterfaceObj {
    /**
     * 调用 Js Method
     *
     * @param webManager
     * @param jsonRequest
     */
    public static void doInvoke(WebManager webManager, String jsonRequest) {

        Activity activity = webManager.getActivity();
        WebViewDialog webViewDialog = webManager.getWebViewDialog();
        WebViewComponent viewComponent = webManager.getWebViewComponent();

        // On the main thread the request runs synchronously. From any other thread it is posted to
        // the activity's UI thread; if the activity is null there, the request is dropped and no
        // reply is sent.
        if (ThreadUtils.isMainThread()) {
            onJsInvoke(activity, webViewDialog, viewComponent, jsonRequest);
        } else {
            //放到UI线程去运行
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onJsInvoke(activity, webViewDialog, viewComponent, jsonRequest);
                    }
                });
            }

        }
    }


    /**
     * action：字符串，表示方法，由类名+方法名拼接
     * params：对象,方法参数
     * callback：表示回调方法名字，字符串
     */
    public static void onJsInvoke(Activity activity, WebViewDialog webViewDialog, WebViewComponent viewComponent, String stringRequest) {
        // This runs before the try, so a null viewComponent throws to the caller without any error
        // reply reaching the page.
        ObservableWebView webView = viewComponent.getWebView();
        JsInvokeResponse invokeResponse = new JsInvokeResponse(activity, webView);
        try {
            JSONObject json = new JSONObject(stringRequest);
            // optString yields an empty string when the key is missing, so an absent action ends
            // up at the not-found reply rather than a null check.
            String action = json.optString("action");
            // Stored on the response right away so that not-found and error replies can echo the
            // action back to the page.
            invokeResponse.action = action;
            // Params stay as a raw string, and the JSI parses them itself; a JSON object value
            // comes back as its text form.
            String paramsStr = json.optString("params");

            String callback = json.optString("callback");
            invokeResponse.callback = callback;

            boolean exeMethodSuccess = false;
            if (!TextUtils.isEmpty(action)) {
                // The split is on a literal dot, and exactly two parts are required. For example,
                // "page.showTitle" gives jsiName "page" and methodName "showTitle", while "a.b.c"
                // gives three parts and falls through to not found. "page." gives a single part
                // because split drops trailing empty strings.
                String[] split = action.split("\\.");
                if (split != null && split.length == 2) {
                    String jsiName = split[0];
                    String methodName = split[1];
                    if (!TextUtils.isEmpty(jsiName) && !TextUtils.isEmpty(methodName)) {
                        HashMap<String, JSI> dzJsjMap = viewComponent.getWebManager().getDzJsjMap();
                        if (dzJsjMap != null) {
                            JSI jsi = dzJsjMap.get(jsiName);
                            if (jsi != null) {
                                JsInvokeRequest invokeRequest = new JsInvokeRequest(activity, webView);
                                invokeRequest.action = action;
                                invokeRequest.webViewDialog = webViewDialog;
                                invokeRequest.webViewComponent = viewComponent;
                                invokeRequest.className = jsiName;
                                invokeRequest.methodName = methodName;
                                invokeRequest.jsonParam = paramsStr;
                                // The return value tells whether the JSI handled the call. When it
                                // returns true, the JSI is responsible for replying through
                                // invokeResponse, and the method stops here.
                                exeMethodSuccess = jsi.handleJsInvoke(invokeRequest, invokeResponse);
                                if (exeMethodSuccess) {
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            //JSI未处理，回调找不到方法
            if (!exeMethodSuccess) {
                // Reached for an empty action, a wrong part count, a missing map or JSI, or a JSI
                // that returned false.
                invokeResponse.onMethodNotFind();
            }
        } catch (Exception e) {
            // If the JSON itself failed to parse, action was never set, so the error reply carries
            // a null action.
            invokeResponse.onInvokeError(e.getMessage());
        }
    }

    @JavascriptInterface
    public void nmRequest(String json) {
        doInvoke(getWebManager(), json);
    }

    @Override
    public String name() {
        return "DzJsBridge";
    }
}
