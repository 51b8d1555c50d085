/*
 * Carries one parsed script call from DzJsBridge to a JsBridgeHandler, along with the activity,
 * WebView, component and dialog the handler may need.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.app.Activity;
import android.webkit.WebView;

import com.dz.business.base.ui.component.WebViewComp;
import com.dz.business.base.ui.web.WebDialogHost;

public class JsRequest {
    public Activity activity;
    // 执行该请求的webView
    public WebView webView;
    public WebViewComp comp;
    /**
     * Copied from WebManager.getDialog, so it may be null.
     */
    public WebDialogHost dialog;
    // 当前请求的module 和 action, 回答的时候需要传递
    public String module;
    public String action;
    /**
     * The raw string from the request; decryptedParams below holds the same string run through
     * StringCodec.decode.
     */
    public String params;
    public String decryptedParams;

    public JsRequest(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}
