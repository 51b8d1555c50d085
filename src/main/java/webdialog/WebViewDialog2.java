package webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

/**
 * A web page shown over an older page: the page's address is loaded into a web view and the dialog is shown.
 * The page values (id, type, info, pi, ps and the page names) are kept for the page's statistics.
 */
public class WebViewDialog2 extends Dialog {

    private WebView webView;
    private String ps;
    private String truePageName;
    private String pageName;
    private String webId;
    private String webType;
    private String webInfo;
    private String pi;

    public WebViewDialog2(Activity activity, boolean cancelable) {
        super(activity);
        setCancelable(cancelable);
        webView = new WebView(activity);
        setContentView(webView);
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public void setPsExtras(String ps, String truePageName, String pageName) {
        this.ps = ps;
        this.truePageName = truePageName;
        this.pageName = pageName;
    }

    public void loadWebView(String url, String webId, String webType, String webInfo, String pi) {
        this.webId = webId;
        this.webType = webType;
        this.webInfo = webInfo;
        this.pi = pi;
        webView.loadUrl(url);
        show();
    }

    public void release() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
