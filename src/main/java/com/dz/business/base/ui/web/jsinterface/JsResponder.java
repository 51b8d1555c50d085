/*
 * Sends the answer for one script call back to the page. Each send method builds a JSON object
 * echoing module, action and the raw params, then adds a code and message. Any result is encoded
 * with StringCodec, and the object goes to the request's named callback, or to nmResponse when
 * none was given.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dz.business.base.ui.web.WebJs;
import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.base.utils.encrypt.StringCodec;

import org.json.JSONObject;

public class JsResponder {
    public Activity activity;
    public WebView webView;

    // 当前请求的module 和 action, 回答的时候需要传递
    public String module;
    public String action;
    public String params;
    public String encryptedParams;
    /**
     * Filled from the request's callback field, which org.json's optString returns as an empty
     * string when absent.
     */
    public String callbackName;


    public JsResponder(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public final void sendResponse(WebView webView, String action, String code,
                              String message, String data) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Codes are strings: "1" success, "0" error, "-1" method not found, as set by the
            // helpers below.
            jsonObject.put("code", code);
            jsonObject.put("module", this.module);
            jsonObject.put("action", action);
            jsonObject.put("message", message);
            jsonObject.put("params", this.params);
            // Error and not-found responses pass null data, so they carry no result key.
            if (data != null) {
                jsonObject.put("result", StringCodec.encode(data));
            }
        } catch (Exception e) {
        }
        LogUtil.log("JsInvokeResponse", "resultCallback:" + jsonObject.toString());
        WebJs.callJsFunction(webView, TextUtils.isEmpty(callbackName) ? "nmResponse" : callbackName, jsonObject.toString());
    }

    public void sendMethodNotFound() {
        this.sendResponse(this.webView, this.action, "-1", "找不到原生方法", null);
    }

    public void sendEmptyResponse() {
        // An empty JSON object is still a result, so it is encoded and sent with code "1" like any
        // other data.
        this.sendSuccess("{}");
    }

    public void sendError(String e) {
        this.sendResponse(this.webView, this.action, "0", e, null);
    }

    public void sendSuccess(String data) {
        this.sendResponse(this.webView, this.action, "1", "", data);
    }
}
