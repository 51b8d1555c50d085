/*
 * Dispatches JSON requests from page script to registered handler classes. nmRequest reposts each
 * request to the activity's UI thread. There the "action" value, written "ClassName.method", picks
 * a handler class by simple name, and a fresh instance runs the method with "params".
 * JsInvokeResult then reports success, not found or error.
 */
package com.tormedex.web.jsinterface;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;

import jsbridge.JsInvokeHandler;
import jsbridge.JsInvokeResult;

import org.json.JSONObject;

public class DzJsBridge {
    private HashMap<String, Class<? extends JsInvokeHandler>> dzJSIHashMap = new HashMap<>();
    private Activity mActivity;
    private WebView mWebView;


    public DzJsBridge(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
        addDzJSI(CommonJSI.class);
        addDzJSI(AdJSI.class);
        addDzJSI(LogJSI.class);
    }

    /**
     * 添加其他jsb
     *
     * @param cl = 类
     */
    public void addDzJSI(Class<? extends JsInvokeHandler> cl) {
        // Registering a second class with the same simple name replaces the first.
        dzJSIHashMap.put(cl.getSimpleName(), cl);
    }

    /**
     * Exposed to page script, which reaches it off the UI thread, so the work is posted to the
     * activity's UI thread; nothing happens when the activity is null.
     */
    @JavascriptInterface
    public void nmRequest(final String request) {
        Activity activity = mActivity;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(request);
                }
            });
        }

    }

    private void runOnUiThread(String request) {
        String action = "";
        try {
            JSONObject requestObject = new JSONObject(request);
            action = requestObject.optString("action");
            String body = requestObject.optString("params");
            if (!TextUtils.isEmpty(action)) {
                // action 格式为 "类名.方法名"
                String[] operateArray = action.split("\\.");
                if (operateArray != null && operateArray.length == 2) {
                    String classkey = operateArray[0];
                    String actionkey = operateArray[1];
                    if (!TextUtils.isEmpty(classkey) && !TextUtils.isEmpty(actionkey)) {
                        Class handlerClass = dzJSIHashMap.get(classkey);
                        if (handlerClass != null) {
                            // A new handler is created for each request, so handlers need a public
                            // no-argument constructor and keep no state between calls; a failed
                            // instantiation is caught and reported as an error.
                            JsInvokeHandler handler = (JsInvokeHandler) handlerClass.newInstance();
                            if (handler != null) {
                                boolean isJsiCall = handler.handleJsInvoke(mActivity, mWebView, actionkey, body);
                                if (isJsiCall) {
                                    JsInvokeResult.onSuccess(mActivity, mWebView, action);
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // Reached for an empty or malformed action, an unregistered class, or a handler that
            // returns false.
            JsInvokeResult.onNotFound(mActivity, mWebView, action);
        } catch (Exception e) {
            JsInvokeResult.onError(mActivity, mWebView, action, e.getMessage());
        }
    }
}
