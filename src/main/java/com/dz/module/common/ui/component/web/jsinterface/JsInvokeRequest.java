/*
 * Plain holder for one script call: the constructor sets the activity and web view, and onJsInvoke
 * fills the rest with the full action, its two split parts, and the raw params JSON string.
 */
package com.dz.module.common.ui.component.web.jsinterface;

import android.app.Activity;
import android.webkit.WebView;

import com.dz.module.common.ui.component.web.WebViewComponent;
import com.dz.module.common.ui.dialog.WebViewDialog;

public class JsInvokeRequest {
    public Activity activity;
    public WebView webView;

    public String action; //Js Action对应的是JsMethod

    public WebViewDialog webViewDialog;
    public WebViewComponent webViewComponent;

    public String className;
    public String methodName;
    public String jsonParam;

    public JsInvokeRequest(Activity activity,WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}
