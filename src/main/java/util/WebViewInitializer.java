package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Sets up an older panel's web view: scripts and storage on, pages open in the view itself. */
public final class WebViewInitializer {

    private static final WebViewInitializer INSTANCE = new WebViewInitializer();

    private WebViewInitializer() {
    }

    public static WebViewInitializer getInstance() {
        return INSTANCE;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }
}
