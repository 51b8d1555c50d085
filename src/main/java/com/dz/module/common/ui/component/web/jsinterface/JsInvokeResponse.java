/*
 * Sends the outcome of one script call back to the page by calling a JavaScript function with a
 * JSON object that holds code, action, message and an optional result. Success, error and
 * not-found map to codes "1", "0" and "-1". The caller sets action and callback on the instance
 * before any reply method runs.
 */
package com.dz.module.common.ui.component.web.jsinterface;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dz.module.common.ui.component.web.WebViewJsUtils;

import org.json.JSONObject;

public class JsInvokeResponse {
    public Activity activity;
    public WebView webView;
    public String action;
    public String callback;//js方法回调方法
    public static final String CODE_INVOKE_SUCCESS = "1";
    public static final String CODE_INVOKE_ERROR = "0";
    public static final String CODE_METHOD_NOT_FIND = "-1";

    public JsInvokeResponse(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * 回调JS方法
     *
     * @param _action
     * @param code
     * @param message
     * @param param
     */
    private void resultCallback(WebView webView, String _action, String code, String message, String param) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", code);
            obj.put("action", _action);
            obj.put("message", message);
            // The result must be JSON object text. If it fails to parse, the exception is
            // swallowed, and the reply still goes out with code, action and message but no result.
            if (param != null) {
                obj.put("result", new JSONObject(param));
            }
        } catch (Exception e) {
        }
        // TextUtils.isEmpty covers both null and "", so either case falls back to the default
        // function "nmResponse".
        String callback =  TextUtils.isEmpty(this.callback) ? "nmResponse" : this.callback;
        WebViewJsUtils.callWebViewJsMethod(webView, callback, obj.toString());
    }

    /**
     * 调用Js Method 出现异常
     *
     * @param msg
     */
    public void onInvokeError(String msg) {
        resultCallback(webView, action, CODE_INVOKE_ERROR, msg, null);
    }

    /**
     * 没有找到对应的原生方法
     */
    public void onMethodNotFind() {
        resultCallback(webView, action, CODE_METHOD_NOT_FIND, "找不到原生方法", null);
    }

    /**
     * Js Method调用成功执行
     *
     * @param result
     */
    public void onResult(String result) {
        resultCallback(webView, action, CODE_INVOKE_SUCCESS, "", result);
    }
}
