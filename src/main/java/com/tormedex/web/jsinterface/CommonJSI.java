/*
 * A bridge handler that supports no methods: handleJsInvoke always returns false, so DzJsBridge
 * answers every call routed here as not found.
 */
package com.tormedex.web.jsinterface;

import android.app.Activity;
import android.webkit.WebView;

import jsbridge.JsInvokeHandler;

public class CommonJSI implements JsInvokeHandler {


    @Override
    public boolean handleJsInvoke(Activity context, WebView webView, String methodName, String params) {
        return false;
    }
}
