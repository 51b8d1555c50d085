package appcore;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Runs a script ("javascript:…") in an older web page, on the page's thread; nothing once the page is gone.
 */
public final class WebJsUtils {

    private WebJsUtils() {
    }

    public static void callJs(Activity activity, final WebView webView, final String js) {
        if (activity == null || activity.isFinishing() || webView == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(js);
            }
        });
    }
}
