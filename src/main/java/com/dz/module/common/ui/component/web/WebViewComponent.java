/*
 * Hosts a WebView inside a pull-to-refresh container and decides, for each URL, whether to load it
 * in the page, hand it to the app's navigation or open it outside the app. initView applies the
 * WebView settings and attaches the three callback objects. startLoadUrl stores the URL and sends
 * it through doSchemeJump, which is also the path taken by refresh and by each link the page
 * follows. The client callbacks share the receivedError flag and the progress bar: onPageStarted
 * clears the flag and sets screen orientation from the query string, onReceivedError sets it, and
 * refresh reads it to pick which URL to reload. Page events are passed on to an optional
 * OnWebViewLoadListener.
 */
package com.dz.module.common.ui.component.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Interpolator;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.LocalActivityMgr;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.R;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.module.common.databinding.ComponentWebviewBinding;
import com.dz.module.common.router.SchemeRouter;
import com.dz.module.common.utils.NavigateUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;

public class WebViewComponent extends UiFrameComponent<ComponentWebviewBinding, Object> {

    /**
     * Quintic ease-out used by mScroller: after shifting t by one it returns t^5 + 1, so t = 0
     * gives 0, t = 0.5 gives 1 - 0.03125 = 0.96875 and t = 1 gives 1, meaning most of the distance
     * is covered early.
     */
    private final static Interpolator S_INTERPOLATOR = new Interpolator() {
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };
    private ObservableWebView webView;
    private ProgressBar progressbar;
    /**
     * When false, onTouchEvent stops ancestors from intercepting the gesture until it ends; UP or
     * CANCEL set it back to true.
     */
    private boolean mPreventParentTouch = true;
    private OnWebViewLoadListener onWebViewLoadListener;
    private ChooseFileHelper chooseFileHelper;
    /**
     * Last URL given to startLoadUrl; links followed inside the page go straight to doSchemeJump
     * and do not replace it, so refresh after an error comes back here.
     */
    private String url;
    private RefreshLayout.OnRefreshListener onRefreshListener;
    private Scroller mScroller;
    private WebManager webManager;
    /**
     * Read by doSchemeJump on every http or https load, including refreshes and in-page links, not
     * only the first load.
     */
    private boolean isAddParam = true;
    private boolean showProgressBar = true;
    /**
     * Cleared in onPageStarted and set in onReceivedError, so it reflects the most recent page
     * load.
     */
    private boolean receivedError = false;

    public WebViewComponent(@NonNull Context context) {
        super(context);
    }

    public WebViewComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.component_webview);
    }

    @Override
    public void initData() {
        chooseFileHelper = new ChooseFileHelper(getActivity());
    }

    @Override
    public void initView() {
        // Scroller started by startScroll and stepped by computeScroll, using the ease-out curve
        // above.
        mScroller = new Scroller(getContext(), S_INTERPOLATOR);
        disableAccessibility();
        setOverScrollMode(OVER_SCROLL_NEVER);
        // webView and progressbar are assigned only here, so setShowProgressBar, startLoadUrl and
        // the touch handling need initView to have run first.
        webView = mContentViewBinding.webview;
        progressbar = mContentViewBinding.progressBar;
        progressbar.setVisibility(showProgressBar ? VISIBLE : GONE);
        webManager = new WebManager(getActivity(), this);
        // Pull-to-refresh makes the same URL choice as refresh().
        onRefreshListener = new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        };
        mContentViewBinding.swipeContainer.setRefreshListener(onRefreshListener);

        WebSettings webSettings = webView.getSettings();
        // Without settings the method returns before the clients and download listener are
        // attached, so page callbacks would not reach this class.
        if (webSettings == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http subresources in compatibility mode instead of blocking
            // them all.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setBuiltInZoomControls(false);

        // Fixes page text at 100 percent so the system font size setting does not rescale it.
        webSettings.setTextZoom(100);

        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB app cache kept in the app-private
        // "appcache" directory.
        webSettings.setAppCacheMaxSize(10485760L);
        webSettings.setAppCacheEnabled(true);
        String appCachePath = getContext().getDir("appcache", 0).getPath();
        webSettings.setAppCachePath(appCachePath);

        webSettings.setAllowFileAccess(true);

        webSettings.setSavePassword(false);

        webSettings.setLoadsImagesAutomatically(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // file: URLs stay loadable because of setAllowFileAccess above, but scripts in them
            // cannot read other files or cross-origin content.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setDownloadListener(new MyWebViewDownLoadListener());
    }

    // API 17 上通过反射关闭已开启的辅助功能
    private void disableAccessibility() {
        // Runs only on API 17; it returns early when accessibility is already off, and any
        // reflection failure is ignored so the view still initialises.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Context context = getContext();
            if (null != context) {
                try {
                    AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    if (!accessibilityManager.isEnabled()) {
                        return;
                    }
                    Method mMethod = accessibilityManager.getClass().getDeclaredMethod("setState", int.class);
                    mMethod.setAccessible(true);
                    mMethod.invoke(accessibilityManager, 0);
                } catch (Exception e) {
                }
            }
        }
    }


    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
        // progressbar is assigned in initView, so this must be called after it; the flag is also
        // checked on each progress update.
        progressbar.setVisibility(showProgressBar ? VISIBLE : GONE);
    }


    public boolean isReceivedError() {
        return receivedError;
    }


    public void startLoadUrl(String url, boolean isAddParam) {
        // The flag stays in force for later refreshes and in-page navigations until the next call.
        this.isAddParam = isAddParam;
        loadUrl(url);
    }

    public void setCanRefresh(boolean canRefresh) {
        mContentViewBinding.swipeContainer.setCanRefresh(canRefresh);
    }

    public void setOnWebViewLoadListener(OnWebViewLoadListener onWebViewLoadListener) {
        this.onWebViewLoadListener = onWebViewLoadListener;
    }

    private boolean handleH5FastClickException(String url) {
        try {
            String decodedUrl = URLDecoder.decode(url, "UTF-8");
            int index = decodedUrl.indexOf("dz://com.ebook.sun");
            if (index >= 0 && index < url.length()) {
                NavigateUtil.jumpToUi(decodedUrl.substring(index));
                return true;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void loadUrl(String url) {
        this.url = url;
        doSchemeJump(url);
    }

    public void loadData(String data) {
        // Renders an HTML string directly; it skips doSchemeJump, so no params, headers or url
        // update apply.
        webView.loadData(data, "text/html;charset=utf-8", "utf-8");
        // Reports the same load to the Sensors Data analytics helper, as every load in this class
        // does.
        SensorsDataAutoTrackHelper.loadData2(webView, data, "text/html;charset=utf-8", "utf-8");
    }


    /**
     * Routes by scheme: http and https first check for an embedded app link, then optionally add
     * params and load with the common header map; file loads as is; any other scheme is parsed by
     * SchemeRouter and either loaded as its uri when the target is webView or passed to
     * NavigateUtil.jumpToUi. Empty or null input does nothing, and any exception is printed and
     * swallowed, so a bad URL leaves the current page in place.
     */
    public void doSchemeJump(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme)) {
                    if (handleH5FastClickException(url)) {
                        return;
                    }
                    if (isAddParam) {
                        // The DataBridge is held statically by WebManager and may be unset, in
                        // which case the URL is loaded unchanged.
                        WebManager.DataBridge dataBridge = WebManager.getDataBridge();
                        if (dataBridge != null) {
                            url = dataBridge.appendParams(url);
                        }
                    }
                    HashMap<String, String> commonHeader = getCommonHeader();
                    webView.loadUrl(url, commonHeader);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url, commonHeader);
                } else if (TextUtils.equals("file", scheme)) {
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                } else {
                    SchemeRouter.UriInfo info = SchemeRouter.parseUri(uri);
                    if ("webView".equals(info.getGoTo())) {
                        String infoUri = info.uri;
                        HashMap<String, String> commonHeader = getCommonHeader();
                        webView.loadUrl(infoUri, commonHeader);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, infoUri, commonHeader);
                    } else {
                        NavigateUtil.jumpToUi(url);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private HashMap<String, String> getCommonHeader() {
        return null;
    }

    public WebManager getWebManager() {
        return webManager;
    }

    public ObservableWebView getWebView() {
        return webView;
    }

    private void onLoginSuccess() {

    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onAttachedToWindow() {
        // Lifecycle is forwarded to WebManager before the superclass runs.
        webManager.onAttached();
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        webManager.onDetached();
        super.onDetachedFromWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // File choosers are opened through chooseFileHelper by MyWebChromeClient, so the picked
        // result must come back to the same helper here.
        chooseFileHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Acts on the top activity from LocalActivityMgr, not necessarily the one hosting this view.
     * Only sensor and landscape are recognised; any other value, including null, falls back to
     * portrait.
     */
    private void setOrientation(String orientation) {
        Activity activity = LocalActivityMgr.getInstance().getTopActivity();
        if ("sensor".equals(orientation)) {
            // 设置窗口为透明格式
            activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
            // 设置重力感应旋转屏幕
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else if ("landscape".equals(orientation)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Splits on & and then on the first =, so a=b=c gives key a and value b=c; pieces without =
     * are skipped, a repeated key keeps its last value, and nothing is URL-decoded. Returns null
     * for an empty query or on any exception.
     */
    public HashMap<String, String> parseQueryParams(String query) {
        if (TextUtils.isEmpty(query)) {
            return null;
        }
        try {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            String[] split = query.split("&");
            for (String param : split) {
                int startIndex = param.indexOf("=");
                if (startIndex == -1) {
                    continue;
                }
                String key = param.substring(0, startIndex);
                String value = param.substring(startIndex + 1);
                stringStringHashMap.put(key, value);
            }
            return stringStringHashMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void receiveMessage(AppMessage appMsg) {
        // Message 8 goes to onLoginSuccess, and 11 passes its param as text to onRechargeBack when
        // present; other ids are ignored.
        switch (appMsg.messageId) {
            case "8":
                onLoginSuccess();
                break;
            case "11":
                if (appMsg.param != null) {
                    onRechargeBack(appMsg.param.toString());
                }
                break;
        }
    }

    private void onRechargeBack(String action) {

    }

    /**
     * Moves the view's scroll Y from yDistance back to 0 over 1200 ms: for 300 the scroller starts
     * at 300 and ends at 300 + (-300) = 0. invalidate leads to computeScroll, which keeps stepping
     * it.
     */
    public void startScroll(int yDistance) {

        mScroller.startScroll(0, yDistance, 0, -yDistance, 1200);

        invalidate();
    }

    @Override
    public boolean needReceiveMessage() {
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's current offset and asks for another frame until
        // computeScrollOffset reports the scroll done.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }


    public boolean canGoBack() {
        return mContentViewBinding.webview.canGoBack();
    }

    public void goBack() {
        mContentViewBinding.webview.goBack();
    }

    public void refresh() {
        // After an error the stored url is reloaded rather than the WebView's current URL;
        // otherwise the current URL is used, falling back to url when the WebView has none yet.
        // Both go through doSchemeJump, so params are added again when isAddParam is set.
        if (receivedError) {
            doSchemeJump(url);
        } else {
            String currentUrl = mContentViewBinding.webview.getUrl();
            doSchemeJump(TextUtils.isEmpty(currentUrl) ? url : currentUrl);
        }
    }

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW; the application context is not an
     * activity, so FLAG_ACTIVITY_NEW_TASK is needed. Failures such as no matching handler are
     * printed and ignored.
     */
    private void openBrowser(final String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            AppHolder.getApplication().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch gives the WebView focus so it receives key and text input.
        if (!webView.hasFocus()) {
            webView.requestFocus();
        }

        if (mPreventParentTouch)
            return super.onTouchEvent(event);

        int actionMasked = event.getAction();

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                // While the flag is off, DOWN and MOVE are consumed and parents are told not to
                // intercept; UP and CANCEL release that and reset the flag so later gestures go to
                // the default handler.
                requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestDisallowInterceptTouchEvent(false);
                mPreventParentTouch = true;
                break;

            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Image loading is switched back on if anything turned it off during the load.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
            progressbar.setVisibility(GONE);
            if (onWebViewLoadListener != null) {
                onWebViewLoadListener.onPageFinished();
            }
            if (mContentViewBinding.swipeContainer.canRefresh()) {
                mContentViewBinding.swipeContainer.setRefreshing(false);
            }
            // Calls the page's global onPageFinished function with one empty string, i.e.
            // javascript:onPageFinished('').
            WebViewJsUtils.callWebViewJsMethod(view, "onPageFinished", "");
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Reset first so a successful reload clears an earlier error.
            receivedError = false;
            if (onWebViewLoadListener != null) {
                onWebViewLoadListener.onStart();
            }
            // Orientation follows the page's query: ?orientation=landscape forces landscape and
            // ?orientation=sensor allows rotation; a URL without a query, or a query without that
            // key (get returns null), ends in portrait. An empty URL leaves orientation unchanged.
            if (!TextUtils.isEmpty(url)) {
                Uri parse = Uri.parse(url);
                String query = parse.getQuery();
                HashMap<String, String> stringStringHashMap = parseQueryParams(query);
                if (stringStringHashMap != null) {
                    String orientation = stringStringHashMap.get("orientation");
                    setOrientation(orientation);
                } else {
                    setOrientation("portrait");
                }
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            progressbar.setVisibility(GONE);
            receivedError = true;
            if (onWebViewLoadListener != null) {
                onWebViewLoadListener.onReceivedError(view, errorCode, description, failingUrl);
            }
            if (mContentViewBinding.swipeContainer.canRefresh()) {
                mContentViewBinding.swipeContainer.setRefreshing(false);
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            progressbar.setVisibility(GONE);
            // 证书校验失败时交由默认处理,取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The listener gets the first chance; otherwise the URL goes through doSchemeJump and
            // true is returned, so the WebView never navigates by itself and http links get the
            // same params and headers as startLoadUrl.
            if (onWebViewLoadListener != null) {
                if (onWebViewLoadListener.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
            }
            doSchemeJump(url);
            return true;
        }
    }


    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar follows progress only when enabled and no pull-to-refresh is running; it is
            // hidden at 100 and in every other case.
            if (showProgressBar && !mContentViewBinding.swipeContainer.isRefreshing()) {
                if (progressbar.getVisibility() == GONE) {
                    progressbar.setVisibility(VISIBLE);
                }
                progressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressbar.setVisibility(GONE);
                }
            } else {
                progressbar.setVisibility(GONE);
            }
            if (onWebViewLoadListener != null) {
                onWebViewLoadListener.onProgressChanged(view, newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            try {
                // Empty titles are not passed on, and exceptions thrown by the listener are
                // printed and swallowed.
                if (!TextUtils.isEmpty(title)) {
                    if (onWebViewLoadListener != null) {
                        onWebViewLoadListener.onReceivedTitle(view, title);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public boolean onShowFileChooser(WebView webViewP, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView this component owns filePathCallback;
            // chooseFileHelper completes it from onActivityResult.
            chooseFileHelper.onShowFileChooser(webViewP, filePathCallback, fileChooserParams);
            return true;
        }

        // 旧版 WebView 的文件选择回调
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            chooseFileHelper.openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            chooseFileHelper.openFileChooser(uploadMsg, acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            chooseFileHelper.openFileChooser(uploadMsg, acceptType, capture);
        }
    }

    public class MyWebViewDownLoadListener implements DownloadListener {
        private MyWebViewDownLoadListener() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            // Downloads are not handled in the app; the URL is opened outside it.
            openBrowser(url);
        }
    }

    /**
     * Callbacks from the WebView clients; returning true from shouldOverrideUrlLoading stops
     * doSchemeJump for that URL.
     */
    public interface OnWebViewLoadListener {
        void onStart();

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onReceivedTitle(WebView view, String title);

        void onPageFinished();

        void onProgressChanged(WebView view, int newProgress);

        boolean shouldOverrideUrlLoading(WebView webView, String url);
    }

}
