package com.tormedex.net;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Sets up an older page's web view (scripts and the page's storage on) and lets it go with the page; a click the page
 * reports goes to its listener.
 */
public class WebManager {

    /** told when the page reports a click */
    public interface OnViewClickListener {
        void onClick();
    }

    private WebView webView;
    private OnViewClickListener onViewClickListener;

    public WebManager(Activity activity, WebView webView) {
        this.webView = webView;
    }

    public void init() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        onViewClickListener = listener;
    }

    public void destory() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
