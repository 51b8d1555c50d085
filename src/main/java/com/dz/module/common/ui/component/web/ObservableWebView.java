/*
 * A WebView subclass that only forwards its two constructors, so it can be created from code or
 * from a layout with attributes.
 */
package com.dz.module.common.ui.component.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of WebViewComponent.
 */
public class ObservableWebView extends WebView {
    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
