/*
 * Hosts the sign-in and rewards page in a WebView inside a fragment. initView sets up the views
 * and calls loadSignPage, which packs public and per-user parameters into JSON, URL-encodes it
 * into the page URL's "json" query parameter and loads it. initData then sets the page's chrome,
 * download and navigation clients. Page script is driven through WebJsUtils.callJs for user info,
 * share results and task rewards; share results arrive by local broadcast or the Tencent SDK
 * listener and trigger a background award request. Resume, event-bus messages and pull-to-refresh
 * choose between a plain reload and a full rebuild, steered by one-shot flags, while inner helpers
 * handle interstitial ads and file pickers.
 */
package com.tormedex.fragment.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aikan.R;
import com.dz.lib.bridge.declare.ad.InsetAdHandler;
import com.dz.lib.bridge.declare.ad.listener.InsetAdListener;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.Main2Activity;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.bean.DoTaskGiveGiftBeanInfo;
import com.tormedex.bean.InsetAdConf;
import com.dz.ad.dex.bean.PublicBean;
import com.ixsavik.bean.PublicResBean;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.net.IshuguiRequest;
import com.tormedex.net.WebManager;
import com.tormedex.view.CustomSwipeRefreshLayout;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.ObservableWebView;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import StatTracker.ActionTracker;

import helper.StyleConfig;
import support.FileUtils;
import helper.BookSourceTracker;
import support.LoginHelper;
import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;
import support.UserIdHelper;
import support.WebJsUtils;
import com.dz.lib.utils.DimenUtils;
import helper.UserManager;
import support.ApkDownloader;

import task.TaskRunner;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.tormedex.utils.BackgroundExecutor;
import tools.JsonUtils;
import com.tormedex.lib.utils.UrlUtils;
import com.dz.platform.common.toast.ToastUtil;

/**
 * 福利中心
 */
@SensorsDataFragmentTitle(title = "MainSignFragment")
public class MainSignFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public ObservableWebView webView;
    public LanvivioDefaultView noNetView;
    public ProgressBar progressBar;
    /**
     * Set by onReceivedError during a load. onPageFinished then swaps the WebView for noNetView.
     * The retry buttons and each http(s) navigation reset it to false.
     */
    public boolean hasLoadError = false;
    public CustomSwipeRefreshLayout swipeRefresh;
    /**
     * Initial enabled state applied to swipeRefresh in initView. The scroll callback later
     * overrides it based on the scroll position.
     */
    public boolean refreshEnabled = true;
    /**
     * When true, every resume after the first calls refreshOnResume. onResume sets it back to true
     * afterwards, so setNeedCheckUrl(false) suppresses only one refresh.
     */
    public boolean needCheckUrl = true;
    /**
     * Lets onResume skip its reload and its JS onResume call on the first resume, because initView
     * has already loaded the page.
     */
    public boolean isFirstResume = true;
    public String pageTitle;
    public String webId;
    /**
     * Last touch coordinates: indices 0 and 1 hold the ACTION_DOWN x and y, and indices 2 and 3
     * hold the ACTION_UP x and y. The touch listener in setListener writes them.
     */
    public float[] touchPoints = new float[4];
    public WebManager webManager;
    public LanviVioCommonTitle titleBar;
    public BroadcastReceiver shareReceiver;
    /**
     * Together with isPaused, makes onResume rebuild the page through loadSignPage, unless a
     * history clear is pending. The right-title click sets it to false, so returning from the
     * detail screen does not rebuild.
     */
    public boolean needReload;
    /**
     * Set to true by onPause. It is one of the conditions onResume checks before a full rebuild.
     */
    public boolean isPaused;
    /**
     * One-shot flag. The next doUpdateVisitedHistory clears the WebView history and resets the
     * flag, so the freshly loaded page becomes the root of the back stack.
     */
    public boolean needClearHistory;
    /**
     * Sign URL as last fetched from NetFixHelper. refreshOnResume compares it with a fresh fetch
     * to choose between a plain reload and a rebuild.
     */
    public String lastUrl;
    /**
     * Page URL. loadSignPage rewrites it with the encoded "json" parameter. It is also used for
     * stats, retry loads and page-source tracking.
     */
    public String url;
    /**
     * One-shot flag. The next reloadWebView waits 500 ms before reloading and then clears it.
     */
    public boolean reloadDelayed;
    public InsetAdHelper insetAdHelper;
    /**
     * One-shot flag set by markPendingRefresh. The next onRefresh or refreshOnResume runs
     * loadSignPage instead of a reload, then clears it.
     */
    public boolean pendingRefresh;
    /**
     * Notice type saved by setPendingNotice. checkPendingNotice reads it on the next onResume.
     */
    public String noticeType;
    public boolean hasPendingNotice;

    /**
     * Static share-source marker compared with shareMode. When they match, share results are
     * logged under the sign_share_* event names; when they differ, the broadcast path logs short
     * event codes instead.
     */
    public static int shareSourceTag;
    /**
     * Starts at -1. setAwardInfo sets it to 0 for share source 0, or to shareSourceTag for any
     * positive source.
     */
    public int shareMode = -1;
    /**
     * 任务的标示
     */
    public String taskTitle = null;
    /**
     * Private parameters sent under "pri" in the page's json parameter. phoneNum is put once in
     * initView; every other key is rewritten on each loadSignPage.
     */
    public HashMap<String, String> webParams;
    /**
     * Award code sent by refreshAfterSign; while empty, no award request is made. setAwardInfo
     * sets it to "11" for source 0, or to the source number as text.
     */
    public String awardText = "";

    /**
     * 中心分享处理
     */
    public final void refreshAfterSign(final Activity activity, String taskTitle) {
        // Runs on TaskRunner off the main thread, because the user-id request is synchronous and
        // the award request goes to the network. Only the final JS call is posted back to the UI
        // thread.
        Runnable runnableNet = new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(UserManager.getInstance(activity).getUserId())) {
                        //没id先请求用户id
                        HashMap<String, String> params = new HashMap<String, String>();
                        // Blocking request. Its result is not returned, so the id is read again
                        // from UserManager right after.
                        UserIdHelper.getInstance().requestUserIdSync(params, activity, false);
                    }
                    // An id that is still empty after the synchronous request means the fetch
                    // failed. The user is told to restart instead of an award request being sent.
                    if (TextUtils.isEmpty(UserManager.getInstance(activity).getUserId())) {
                        //无id则提示
                        ToastUtil.show("无用户id,请退出客户端重新进入");
                    } else {
                        //有id请求网络
                        if (TextUtils.isEmpty(awardText)) {
                            return;
                        }
                        DoTaskGiveGiftBeanInfo giftBeanInfo = request.BookProgressReporter.getInstance(activity).doTaskGiveGift(awardText);
                        // The award counts only when the response and its publicBean both exist
                        // and the status is the string "0". Any other status, or a null response,
                        // leaves the page untouched.
                        boolean canAward = giftBeanInfo != null && giftBeanInfo.publicBean != null
                                && TextUtils.equals(giftBeanInfo.publicBean.getStatus(), "0");

                        if (canAward) {
                            // The WebView may only be touched on the UI thread, so the JS call is
                            // posted with runOnUiThread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String userId = UserManager.getInstance(activity).getUserId();
                                    WebJsUtils.callJs(getActivity(), webView, "javascript:showRefresh('" + userId + "')");
                                }
                            });

                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a network error, is logged and swallowed, so the
                    // background task ends quietly.
                    ALog.printStackTrace(e);
                }
            }
        };
        TaskRunner.execute(runnableNet);
    }


    @Override
    public String getTagName() {
        return "MainSignFragment";
    }

    @Override
    public boolean isCustomPv() {
        return true;
    }

    /**
     * Returns the title that onReceivedTitle keeps updating from the loaded page.
     */
    @Override
    public String getPI() {
        return pageTitle;
    }

    /**
     * Bridges both WebView file-picker styles to one image chooser. onShowFileChooser supplies a
     * Uri[] callback, while the openFileChooser overloads supply a single-Uri callback. All of
     * them launch the same chooser with request code 10000, and the result returns through
     * onActivityResult.
     */
    public class FileChooserHelper {
        public ValueCallback<Uri[]> filePathCallback;
        public ValueCallback<Uri> uploadCallback;

        /**
         * Returning true tells the WebView the app has taken over the chooser, which obliges it to
         * invoke filePathCallback later, even with null. The chooser params are not consulted; the
         * type is always image.
         */
        public boolean startFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            this.filePathCallback = filePathCallback;
            launchImagePicker();
            return true;
        }

        @TargetApi(21)
        public void onChooserResult(int requestCode, int resultCode, Intent data) {
            try {
                // Only the Uri[] callback is served here; handleActivityResult serves the
                // single-Uri callback.
                if (requestCode == 10000 && filePathCallback != null) {
                    Uri[] results = null;
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String dataString = data.getDataString();
                        // A single pick arrives as the data string. Multiple picks arrive as
                        // ClipData, so two selected images give a two-element array.
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        } else {
                            if (com.dz.lib.utils.VersionUtils.isAtLeast(com.dz.lib.utils.VersionUtils.CLIP_DATA_API)) {
                                ClipData clipData = data.getClipData();
                                if (clipData != null) {
                                    results = new Uri[clipData.getItemCount()];
                                    for (int i = 0; i < clipData.getItemCount(); i++) {
                                        ClipData.Item item = clipData.getItemAt(i);
                                        results[i] = item.getUri();
                                    }
                                }
                            }

                        }
                    }

                    // Invoked even with null on cancel, because the WebView waits for a value
                    // before it will open another chooser. Nulling the field afterwards prevents a
                    // second delivery.
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void openChooserAccept(ValueCallback<Uri> uploadMsg, String acceptType) {
            this.uploadCallback = uploadMsg;
            launchImagePicker();
        }

        public void openChooser(ValueCallback<Uri> uploadMsg) {
            this.uploadCallback = uploadMsg;
            launchImagePicker();
        }

        public void openChooserWithCapture(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            this.uploadCallback = uploadMsg;
            launchImagePicker();
        }

        public void launchImagePicker() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            // Request code 10000 is the one onActivityResult and both result handlers check.
            startActivityForResult(Intent.createChooser(i, "Image Chooser"),
                    10000);
        }

        public void handleActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == 10000) {
                try {
                    // If no callback is waiting, the chooser was not opened by the page, so the
                    // result is dropped.
                    if (null == fileChooser.uploadCallback && null == fileChooser.filePathCallback) {
                        return;
                    }
                    Uri result = null;
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        result = data.getData();
                    }

                    // The Uri[] callback takes precedence. The single-Uri callback receives
                    // data.getData(), which stays null when the pick is cancelled.
                    if (filePathCallback != null) {
                        onChooserResult(requestCode, resultCode, data);
                    } else if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(result);
                        uploadCallback = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public FileChooserHelper fileChooser = new FileChooserHelper();

    /**
     * 注册微信分享回调。
     */
    public void registerShareReceiver(final Activity activity) {
        shareReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                if (intent != null) {
                    // A missing extra yields -1, which falls to the default case below.
                    int errCode = intent.getIntExtra("err_code", -1);
                    ALog.info("registerBroadcastReceiver: onReceive,errCode:" + errCode);
                    // Code 0 logs success and falls through to the action check, so the award
                    // request and the page callback still run. Codes 1 and 2 log cancel or failure
                    // and return early. Any other code, including -1, also reaches the action
                    // check.
                    switch (errCode) {
                        case 0:
                            if (shareSourceTag == shareMode) {
                                EventTracker.onEvent(context, "sign_share_weChat_success", null, 1);
                            } else {
                                EventTracker.onEvent(context, "e202");
                            }
                            break;
                        case 1:
                            if (shareSourceTag == shareMode) {
                                EventTracker.onEvent(context, "sign_share_weChat_cancle", null, 1);
                            } else {
                                EventTracker.onEvent(context, "e204");
                            }
                            return;
                        case 2:
                            if (shareSourceTag == shareMode) {
                                EventTracker.onEvent(context, "sign_share_weChat_fail", null, 1);
                            } else {
                                EventTracker.onEvent(context, "e203");
                            }
                            return;
                        default:
                            break;
                    }

                }


                // Only the action registered below triggers the award request and the page's
                // shareCallBack.
                if (action.equals("wechate.call.back.state.broadcast")) {
                    ALog.info("registerBroadcastReceiver: onReceive centerDetailShareAward");
                    refreshAfterSign(activity, taskTitle);
                    WebJsUtils.callJs(activity, webView, "javascript:window.shareCallBack()");
                }
            }

        };
        ALog.info("registerBroadcastReceiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("wechate.call.back.state.broadcast");
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registered as not exported, so other apps cannot deliver to it. unregisterShareReceiver
        // in onDestroy releases it.
        ContextCompat.registerReceiver(getActivity(), shareReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public View getTitleView() {
        return titleBar;
    }

    @Override
    public String getPS() {
        // Page-specific stats payload holding the formatted url and webId. On a JSON error, the
        // partly filled object is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", StatTracker.StatUrlHelper.formatUrl(url));
            jsonObject.put("web", webId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ac_centerdetail, container, false);
    }

    @Override
    public void initData(View contentView) {
        // The title set in initView is shown until the page reports its own.
        if (!TextUtils.isEmpty(pageTitle)) {
            titleBar.setTitle(pageTitle);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView view, int newProgress) {
                if (progressBar == null) {
                    return;
                }
                // Progress above 50 is shown as 100: 30 stays 30, but 60 jumps to a full bar. The
                // bar fades out once the real value reaches 100.
                int progress = newProgress > 50 ? 100 : newProgress;
                // Fades in only when the bar is hidden, so repeated progress callbacks do not
                // restart the animation.
                if (progressBar.getVisibility() == View.GONE) {
                    showProgressFadeIn();
                }
                progressBar.setProgress(progress);
                if (newProgress == 100) {
                    fadeOutProgress();
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(final WebView view, String title) {
                super.onReceivedTitle(view, title);
                ALog.verbose("onReceivedTitle=" + title);
                // Keeps the page's title only if it is non-empty, at most 50 characters, not a
                // portal path and not the "page not found" text. Otherwise the previous title
                // stays and no page event is tracked.
                if (!TextUtils.isEmpty(title) && title.length() <= 50 && !title.contains("/asg/portal/")
                        && !"找不到网页".equals(title)) {
                    pageTitle = title;
                    ActionTracker.trackPage("签到tab", pageTitle);
                    BookSourceTracker.refresh(getActivity());
                }
            }


            // Older Android WebViews look these openFileChooser methods up by name, so they are
            // plain methods rather than overrides.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileChooser.openChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                fileChooser.openChooserAccept(uploadMsg, acceptType);

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                fileChooser.openChooserWithCapture(uploadMsg, acceptType, capture);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Path taken by Android 5.0 and later WebViews.
                return fileChooser.startFileChooser(webView, filePathCallback, fileChooserParams);
            }


        });

        // 下载apk
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadurl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Logged before the empty-URL check, so every download attempt is reported.
                ALog.debug("onDownloadStart:url:" + downloadurl + " mime:" + mimetype + " contentDis:" + contentDisposition + " length:" + contentLength);
                HashMap<String, String> maps = new HashMap<String, String>();
                maps.put("sourceurl", webView.getUrl());
                maps.put("downloadurl", downloadurl);
                maps.put("downloadfiletype", mimetype);
                maps.put("downloaddisposition", contentDisposition);
                StatTracker.StatisticsManager.getInstance().logEvent("webapkxz", maps, "");
                if (TextUtils.isEmpty(downloadurl)) {
                    return;
                }
                // realUrl is the URL without its query, so "…/app.apk?v=2" gives "…/app.apk". It
                // stays empty when the URL has no "?".
                String realUrl = "";
                try {
                    //链接可能添加额外的参数，去除后再判断后缀
                    if (downloadurl.contains("?")) {
                        String[] splitsTemp = downloadurl.split("[?]");
                        realUrl = splitsTemp[0];
                    }
                } catch (Exception e) {

                }

                String filename = "";
                // First rule: the path, with or without its query, ends in "apk".
                if (!TextUtils.isEmpty(realUrl) && realUrl.endsWith("apk")) {
                    filename = FileUtils.getFileName(downloadurl);
                } else if (downloadurl.endsWith("apk")) {
                    filename = FileUtils.getFileName(downloadurl);
                }
                //source:   直接是apk
                if (!TextUtils.isEmpty(filename)) {
                    downloadFile(downloadurl, filename, true, contentLength);
                    return;
                }
                if (!TextUtils.isEmpty(mimetype)) {
                    // Second rule: the APK mime type. The name from FileUtils.getFileName is cut
                    // at its first dot and given ".apk", so "game.v2" becomes "game.apk". A
                    // dotless "game" also becomes "game.apk".
                    if ("application/vnd.android.package-archive".equals(mimetype)) {//apk
                        filename = FileUtils.getFileName(downloadurl);
                        if (filename.contains(".")) {
                            String[] split = filename.split("[.]");
                            if (split != null && split.length > 0) {
                                filename = split[0] + ".apk";
                            }
                        } else {
                            filename = filename + ".apk";
                        }
                        downloadFile(downloadurl, filename, true, contentLength);
                        return;
                    }
                }
                //source3:  从contentDisposition获取   Content-Disposition: attachment; filename="${fileName}"
                if (!TextUtils.isEmpty(contentDisposition) && contentDisposition.contains("filename")) {
                    String[] split = contentDisposition.split("=");
                    if (split != null && split.length > 0) {
                        filename = split[1].trim().replace("\"", "");
                    }
                    if (!TextUtils.isEmpty(filename) && filename.endsWith("apk")) {
                        downloadFile(downloadurl, filename, true, contentLength);
                    }
                }

            }

        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // clearHistory runs here, after the new entry is recorded, so the just-loaded page
                // survives and every earlier entry is dropped.
                if (needClearHistory) {
                    needClearHistory = false;
                    webView.clearHistory();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 关闭loadingView
                progressBar.setVisibility(View.GONE);
                // The pull-refresh indicator is stopped when loading ends, whether the load
                // succeeded or failed.
                swipeRefresh.setRefreshing(false);

                // The flag was set by onReceivedError during this load. The error view replaces
                // the WebView until a retry clears it.
                if (hasLoadError) {
                    noNetView.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                } else {
                    noNetView.setVisibility(View.GONE);
                }

                super.onPageFinished(view, url);

                // The page script receives the user's name and avatar after every finished load.
                refreshHeadInfo();

                ObservableWebView.trackPageEvent(url, "onPageFinished", null, null);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 显示loadingView
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
                ALog.warn("onPageStarted ");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                ALog.warn("onReceivedSslError  error = " + error);
                // Rejects the load on any certificate error, then reports it.
                handler.cancel();
                EventTracker.onSslError(getContext(), url);

                ActionTracker.trackError("ReceivedSslError ", error.getUrl());
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                ALog.trace("MainSignFragment--shouldInterceptRequest " + url);
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ALog.trace("MainSignFragment--onReceivedError description:" + description + " failingUrl:" + failingUrl);
                // Stops the load and blanks the body so the WebView's own error page is not shown.
                // onPageFinished then brings up noNetView.
                view.stopLoading();
                hasLoadError = true;
                //错误页面清空
                WebJsUtils.callJs(getActivity(), webView, "javascript:document.body.innerHTML=\"\"");
                swipeRefresh.setRefreshing(false);
                ObservableWebView.trackPageEvent(failingUrl, "onReceivedError", errorCode + "", description);

                ActionTracker.trackError("ReceivedError: " + errorCode + " " + description, failingUrl);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String src) {
                boolean isOverride = false;
                try {
                    ALog.debug("**************webUrl:" + src);
                    // Price-list links that lack their own json parameter open in the detail
                    // activity instead of this tab.
                    if (!TextUtils.isEmpty(src) && src.contains("/asg/portal/packPrice/list.do") && TextUtils.isEmpty(Uri.parse(src).getQueryParameter("json"))) {
                        ActionTracker.trackClick("签到tab");
                        CenterDetailActivity.show(getActivity(), src);
                        return true;
                    }
                    // http(s) links load in this same WebView and clear the error flag. Any other
                    // scheme is handed to the system through a VIEW intent.
                    if (src.startsWith("http:") || src.startsWith("https:")) {
                        hasLoadError = false;
                        view.loadUrl(src);
                        SensorsDataAutoTrackHelper.loadUrl2(view, src);
                    } else {
                        openExternalLink(src);
                    }
                    // Visiting the watch-award list marks a per-user flag in UserManager.
                    if (src.contains("asg/portal/watchaward/list.do?")) {
                        UserManager.getInstance(getActivity()).markFlag("user.today.luck.draw");
                    }
                    isOverride = true;

                } catch (Exception e) {
                    ALog.log("Exception:" + e.toString());
                }

                // True once the link is handled. An exception before that leaves it false, which
                // lets the WebView load the URL itself.
                return isOverride;
            }
        });

        // Created once. The helper registers itself on this fragment's lifecycle, so ad checks
        // follow resume and stop.
        if (insetAdHelper == null) {
            insetAdHelper = new InsetAdHelper(this);
        }
    }


    public final void refreshHeadInfo() {
        try {
            if (webView != null) {
                String userName = UserManager.getInstance(getContext()).getUserName();
                String headUrl = UserManager.getInstance(getContext()).getHeadUrl();
                // A null name or avatar becomes empty. The script is called only when at least one
                // of them is non-empty.
                if (userName == null) {
                    userName = "";
                }
                if (headUrl == null) {
                    headUrl = "";
                }
                if (!TextUtils.isEmpty(userName) || !TextUtils.isEmpty(headUrl)) {
                    // JSONObject.quote turns each value into a quoted, escaped JS string literal,
                    // so quotes or backslashes in a name stay inside the argument.
                    WebJsUtils.callJs(getActivity(), webView, "javascript:headCallBack(" + JSONObject.quote(userName) + "," + JSONObject.quote(headUrl) + ")");
                }
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
    }

    /**
     * Hands non-http URLs to whichever app handles VIEW for them. If no app can handle the URL,
     * the exception is reported and swallowed.
     */
    public final void openExternalLink(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } catch ( Exception e) {
            //如果获取不到需要打开的地址，不打开，不崩溃
            EventTracker.reportException(new Exception("dz:" + CenterDetailActivity.class.getSimpleName(), e));
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View contentView) {
        if (getActivity() instanceof Main2Activity && contentView != null) {
            // The content view's fitsSystemWindows is set to the inverse of the host
            // Main2Activity's own setting.
            contentView.setFitsSystemWindows(!((Main2Activity) getActivity()).isFitsSystemWindows());
        }
        titleBar = contentView.findViewById(R.id.include_top_title_item);
        noNetView = contentView.findViewById(R.id.defaultview_nonet);
        progressBar = contentView.findViewById(R.id.progressbar_loading);
        swipeRefresh = contentView.findViewById(R.id.swipe_container);
        webView = contentView.findViewById(R.id.webview_pullToRefreshWebView);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setDownloadListener(new ExternalDownloadListener());
        // Pull-to-refresh is enabled only with the page scrolled to its top. Elsewhere, a downward
        // drag scrolls the page instead of refreshing.
        webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {

            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // webview滚动
                if (webView.getScrollY() == 0) {
                    //滚在头部才可以刷新
                    swipeRefresh.setEnabled(true);
                } else {
                    //不在头部不可以刷新
                    swipeRefresh.setEnabled(false);
                }
            }
        });
        // Title and id are set here, before loadSignPage and the stats methods read them.
        pageTitle = "福利中心";
        webId = "1012";
        webParams = new HashMap<>();
        webParams.put("phoneNum", ScreenUtils.getPhoneNum(getContext()));
        webManager = new WebManager(this, webView);
        webManager.init();
        // url and lastUrl start out equal, so the first refreshOnResume reloads in place unless
        // the sign URL has changed meanwhile.
        url = request.NetFixHelper.getSignUrl();
        lastUrl = url;
        EventTracker.onEvent(getContext(), "a_center", null, 1);
        loadSignPage();
        hasLoadError = false;
        swipeRefresh.setEnabled(refreshEnabled);
        swipeRefresh.setOnRefreshListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            swipeRefresh.setColorSchemeResources(//刷新圈颜色
                    android.R.color.holo_orange_dark,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        // Asynchronous user-id request when no id is stored. refreshAfterSign makes a blocking
        // request later if the id is still missing.
        if (TextUtils.isEmpty(UserManager.getInstance(getContext()).getUserId())) {
            UserIdHelper.getInstance().requestUserId(getContext(), null);
        }
        registerShareReceiver(getActivity());
        // 不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Rebuilds the full page URL and loads it. "pub" carries the shared request params and "pri"
     * carries webParams. The flags are coded "1"/"2": shareSupport uses "2" for supported, while
     * isLogin, isVip, isOpenNotify and isOpenShortCut use "1" for true. For example, a logged-in
     * non-VIP user gets isLogin "1" and isVip "2".
     */
    public final void loadSignPage() {
        HashMap<String, HashMap<String, String>> map = new HashMap();
        HashMap<String, String> pubParams = IshuguiRequest.buildFullParams(getContext().getApplicationContext(), false);
        map.put("pub", pubParams);
        if (webParams == null) {
            webParams = new HashMap<>();
        }
        webParams.put("shareSupport", share.ShareUtils.isShareSupported(getContext()) ? "2" : "1");
        //1-已登录   2-未登录
        boolean isLogin = UserManager.getInstance(getContext()).isLogin();
        webParams.put("isLogin", isLogin ? "1" : "2");

        boolean isVip = UserManager.get().isVip();
        boolean isSvip = UserManager.get().isSvip();
        // Either VIP level counts as VIP for the page.
        if (!isVip && !isSvip) {
            webParams.put("isVip", "2");
        } else {
            webParams.put("isVip", "1");
        }
        webParams.put("sex", "" + UserManager.getInstance(getContext()).getSex());
        webParams.put("maxAward", "" + LoginHelper.getInstance().getMaxAward());
        // uId is sent only for a logged-in user with a non-empty id. A stale uId from an earlier
        // call is not removed.
        if (isLogin) {
            String uId = LoginHelper.getUid(getContext(), isLogin);
            if (!TextUtils.isEmpty(uId)) {
                webParams.put("uId", uId);
            }
        }
        boolean isOpenNotify = NotificationManagerCompat.from(AppInfo.AppContextHolder.getContext()).areNotificationsEnabled();
        webParams.put("isOpenNotify", isOpenNotify ? "1" : "2");
        boolean isOpenShortcut = DimenUtils.hasShortcut();
        webParams.put("isOpenShortCut", isOpenShortcut ? "1" : "2");
        webParams.put("app_sch" + "eme", getResources().getString(R.string.single_scheme));
        webParams.put("app_host", "calander_web");

        map.put("pri", webParams);
        String jsonStr = JsonUtils.toJson(map);

        try {
            ALog.debug("活动中心公共参数：jsonStr:" + jsonStr);
            // The JSON is URL-encoded as UTF-8 before going into the query. UTF-8 is always
            // supported, so the catch only logs.
            jsonStr = URLEncoder.encode(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        url = UrlUtils.putParam(url, "json", jsonStr);
        if (!TextUtils.isEmpty(url) && !(url.startsWith("http://") || url.startsWith("file:///")
                || url.startsWith("https://") || url.startsWith("svn://"))) {
            url = "http://" + url;
        }

        ALog.verbose("url:  " + url);
        ALog.debug("url:  " + url);
        webView.loadUrl(url);
        // Each loadUrl in this class is followed by this analytics hook with the same URL.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }


    /**
     * Passes any download to the system as a VIEW intent instead of fetching it in the app.
     */
    public class ExternalDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }


    public void onBackPressed() {
        // Back first walks the WebView history. When there is nothing to go back to, the tab is
        // finished and the keyboard hidden.
        if (webView != null && webView.canGoBack()) {
            if (webManager.isSignInNOtify) {
                if (!isSpecialPage()) {
                    nav.ActivityExitHelper.onExit(getActivity());
                }
                finish();
                hideKeyboard(webView);
            } else {
                String url = webView.getUrl();
                ALog.log("url---->" + url);
                // From the sign-active page, back rebuilds the sign page and clears the history
                // instead of stepping back.
                if (!TextUtils.isEmpty(url) && url.contains("h5/sign/sign-active.html")) {
                    needClearHistory = true;
                    loadSignPage();
                } else {
                    webView.goBack();
                    //延迟读取标题
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            String title = webView.getTitle();
                            if (!TextUtils.isEmpty(title)) {
                                titleBar.setTitle(title);
                            }
                        }
                    }, 500);
                }
            }
        } else {
            if (!isSpecialPage()) {
                getActivity();
            }
            finish();
            hideKeyboard(webView);
        }
    }

    public final boolean isSpecialPage() {
        if (page.SpecialPage.class.getName().equals(webId)) {
            return true;
        }
        return false;
    }


    /**
     * Acts only while the input method is active. Any error is swallowed.
     */
    public void hideKeyboard(View view) {
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && imm.isActive()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception ex) {

            }
        }
    }


    @Override
    public void setListener(View contentView) {
        // Records coordinates only. Returning false leaves the touch to the WebView, so scrolling
        // and taps still work.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchPoints[0] = event.getX();
                        touchPoints[1] = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        touchPoints[2] = event.getX();
                        touchPoints[3] = event.getY();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // Retry from the error view. It reloads if the WebView holds a real page; otherwise it
        // loads url from scratch, because reloading about:blank or nothing would not fetch the
        // sign page.
        noNetView.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!TextUtils.isEmpty(url)) {
                    hasLoadError = false;
                    webView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(webView.getUrl()) && !"about:blank".equals(webView.getUrl())) {
                        webView.reload();
                    } else {
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        contentView.findViewById(R.id.share_wx).setOnClickListener(this);
        contentView.findViewById(R.id.share_pyq).setOnClickListener(this);
        // Back-key presses go to onBackPressed but return false, so the event is still passed on.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {  //表示按返回键
                        onBackPressed();
                        return false;
                    }
                }
                return false;
            }
        });
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.center_detail_framelayout_content:
                finish();
                break;
            // Retry clears the error flag, shows the WebView again and reloads the current page.
            // It does nothing while url is empty.
            case R.id.button_online_error_retry:
                if (!TextUtils.isEmpty(url)) {
                    hasLoadError = false;
                    webView.setVisibility(View.VISIBLE);
                    webView.reload();
                }
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEventMainThread gets messages for
        // the fragment's whole life.
        EventBusUtils.register(this);
    }


    @Override
    public void onResume() {
        // Page-source tracking runs before super.onResume. A new source starts when none is
        // active; otherwise the current one is updated with this url. isTuiEntry returns false
        // here, so the first branch needs an override.
        if (isTuiEntry()) {
            HashMap<String, String> extendMap = StatTracker.StatUrlHelper.buildExtend(null, url);
            BookSourceTracker.start("get_tui", extendMap, null);
        } else {
            if (BookSourceTracker.current == null) {
                HashMap<String, String> extendMap = StatTracker.StatUrlHelper.buildExtend(null, url);
                BookSourceTracker.start("CenterDetai", extendMap, null);
            } else {
                BookSourceTracker.update(StatTracker.StatUrlHelper.buildExtend(null, url));
            }
        }
        super.onResume();

        // A notice stored by setPendingNotice is checked once and then cleared.
        if (hasPendingNotice) {
            hasPendingNotice = false;
            checkPendingNotice();
        }
        reportPageView(url);
        // A full rebuild happens only after a pause, when needReload is set and no history clear
        // is pending.
        if (needReload && isPaused && !needClearHistory && webView != null) {
            ALog.log("isReload");
            loadSignPage();
        }
        // From the second resume on, this runs the optional URL check, then calls the page's own
        // onResume hook through a JS call built by JsCallBuilder.
        if (!isFirstResume) {
            if (webView != null) {
                if (needCheckUrl) {
                    refreshOnResume();
                }
                needCheckUrl = true;
                String jsUrl = js.JsCallBuilder.prefix + js.JsCallBuilder.build("onResume","");
                webView.loadUrl(jsUrl);
                SensorsDataAutoTrackHelper.loadUrl2(webView, jsUrl);
            }

            ActionTracker.trackPage("签到tab", pageTitle);
        } else {
            isFirstResume = false;
        }
        try {
            if (webView != null) {
                // Resumes WebView processing to match onPause. Errors here are ignored.
                webView.onResume();
            }
            hideKeyboard(webView);
        } catch (Throwable e) {
        }

    }

    public boolean isTuiEntry() {
        return false;
    }

    /**
     * Reloads in place when the WebView shows a real page and the sign URL is unchanged. Otherwise
     * it adopts the new sign URL as both url and lastUrl and rebuilds. A pending refresh overrides
     * both paths and is consumed.
     */
    public final void refreshOnResume() {
        if (webView == null) {
            return;
        }
        if (pendingRefresh) {
            loadSignPage();
            pendingRefresh = false;
            return;
        }
        String current = request.NetFixHelper.getSignUrl();

        if (!TextUtils.isEmpty(webView.getUrl()) && !"about:blank".equals(webView.getUrl()) && lastUrl.equals(current)) {
            reloadWebView();
        } else {
            url = current;
            lastUrl = url;
            loadSignPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        try {
            if (webView != null) {
                // Pauses WebView processing while the tab is hidden. Errors here are ignored.
                webView.onPause();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The share receiver and WebManager are released here. Unregistering a receiver that is
        // already gone is tolerated.
        unregisterShareReceiver();
        if (webManager != null) {
            webManager.destory();
        }
        EventBusUtils.unregister(this);
    }

    public final void unregisterShareReceiver() {
        if (shareReceiver != null) {
            try {
                getActivity().unregisterReceiver(shareReceiver);
            } catch (Exception e) {
                // no-op
            }
            shareReceiver = null;
        }
    }

    @Override
    public void onRefresh() {
        if (pendingRefresh) {
            loadSignPage();
            pendingRefresh = false;
            return;
        }
        // Any page other than about:blank is reloaded. about:blank is replaced by a fresh load of
        // url only when hasLoadError is set; otherwise nothing loads.
        if (!"about:blank".equals(webView.getUrl())) {
            reloadWebView();
        } else {
            if (hasLoadError) {
                webView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            }
        }
        // 4秒后停止刷新
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spinner is forced off after 4000 ms, even if no page-finished or error
                // callback has stopped it.
                swipeRefresh.setRefreshing(false);
            }
        }, 4000);
    }

    public final void reloadWebView() {
        // A delayed reload happens only once. The flag is cleared right after scheduling, so the
        // next call reloads at once.
        if (reloadDelayed) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.reload();
                }
            }, 500);
            reloadDelayed = false;
        } else {
            webView.reload();
        }
    }

    public WebManager getWebManager() {
        return webManager;
    }


    public void reportPageView(String url) {
        HashMap<String, String> values = new HashMap<>();
        // The web id is added only when set, then merged with the url-derived extras.
        if (!TextUtils.isEmpty(webId))
            values.put("web", webId);
        HashMap<String, String> extendStr = StatTracker.StatUrlHelper.buildExtend(values, url);

        StatTracker.StatisticsManager.getInstance().logPageView(getName(), extendStr, null);
    }

    public void finish() {
    }

    @Override
    public void onEventMainThread(EventMessage msg) {
        super.onEventMainThread(msg);
        String preTag = msg.getType();
        int type = msg.getRequestCode();
        Bundle bundle = msg.getBundle();
        // Messages are matched first by request code, then by the sender tag from getType, so the
        // same code from another sender is ignored.
        switch (type) {
            case 30028:
                // From the detail activity: rebuild with a history clear, and make the next
                // reloadWebView wait 500 ms.
                if ("CenterDetailActivity".equals(preTag)) {
                    needClearHistory = true;
                    reloadDelayed = true;
                    loadSignPage();
                }
                break;
            case 30029:
                if (TextUtils.equals(CenterDetailActivity.class.getSimpleName(), preTag)) {
                    // The page script's taskCallback receives 20.
                    callTaskCallback(20);
                }
                break;
            case 400002:
                if (TextUtils.equals("type_login_success_refresh_webpage", preTag)) {
                    loadSignPage();
                }
                break;
            case 500006: {
                if (getClass().getName().equals(preTag)) {
                    finish();
                }
            }
            break;

            case 500005: {
                if (getClass().getName().equals(preTag)) {
                    // Opens the reader at the catalog's current position. A missing bundle or
                    // catalog info shows an error toast instead.
                    if (bundle == null) {
                        ToastUtil.showResource(R.string.chapter_list_error);
                        return;
                    }
                    CatelogInfo catelogInfo = (CatelogInfo) bundle.getSerializable("catelog_info");
                    if (catelogInfo == null) {
                        ToastUtil.showResource(R.string.chapter_list_error);
                        return;
                    }
                    catelogInfo.openFrom = "com.ishugui.recommend";
                    ReaderUtils.intoReader(getActivity(), catelogInfo, catelogInfo.currentPos);
                }
            }
            break;
            case 410020:
                // A successful sign-in re-runs the ad check, which shows a loaded ad only once the
                // user has signed today.
                if (insetAdHelper != null) {
                    ALog.logTag("adListener", "insetAd 签到成功");
                    insetAdHelper.tryShowInsetAd();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Decides when an interstitial ad for position 32 is loaded and shown. It reacts to the
     * fragment's resume and stop events and to the sign-in message. It uses a stored exposure
     * interval and show time so ads are spaced apart.
     */
    public class InsetAdHelper implements LifecycleObserver {
        public com.dz.ad.view.ad.InsetAdView adView;
        public long lastResumeTime;
        public Fragment fragment;


        public InsetAdHelper(Fragment fragment) {
            this.fragment = fragment;
            // Registering here makes onResume and onStop below follow the fragment's lifecycle.
            fragment.getLifecycle().addObserver(this);
        }


        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // The resume time starts the 5000 ms window that computeActiveTime measures.
            lastResumeTime = System.currentTimeMillis();
            ALog.logTag("adListener", "insetAd onResume");
            tryShowInsetAd();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            ALog.logTag("adListener", "insetAd onStop");
            // Any ad view is destroyed when the fragment stops.
            if (adView != null) {
                adView.destroy();
            }
        }


        public final long computeActiveTime() {
            // Milliseconds since the last resume. Resumed at 1000 and called at 7500 gives 6500.
            long activeTime = System.currentTimeMillis() - lastResumeTime;
            ALog.logTag("adListener", "insetAd loadInsetAd activeTime:" + activeTime);
            return activeTime;
        }

        /**
         * VIP or SVIP users, or an unsupported position 32, exit first. Then the exposure interval
         * must have passed. A loaded ad shows only while resumed, within 5000 ms of resume, and
         * once the user has signed today. An ad not yet loaded is loaded; one still loading is
         * left alone.
         */
        public final void tryShowInsetAd() {
            if (UserManager.get().isVip() || UserManager.get().isSvip()) {
                return;
            }
            if (!com.dz.ad.AdManager.getInstance().isSupportAdByPosition(32)) {
                ALog.logTag("adListener", " InsetAd adPosition 不支持");
                return;
            }
            if (isExposureIntervalPassed()) {
                if (adView != null) {
                    if (adView.isLoaded()) {
                        boolean resumed = fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
                        if (!resumed) {
                            return;
                        }
                        long activeTime = computeActiveTime();
                        // Past 5000 ms, for example at 6500 ms, the show is dropped and event "15"
                        // is reported for this position instead.
                        if (activeTime > 5000) {
                            String adId = com.dz.ad.AdManager.getInstance().getAdIdByPosition("DZJH", 32);
                            reportAdEvent(adId, 32, "15");
                            return;
                        }
                        boolean signed_today = UserManager.get().isSignedToday();
                        if (signed_today) {
                            ALog.logTag("adListener", "insetAd show");
                            adView.show();
                        } else {
                            // Not signed yet, so the ad stays loaded. The sign-in message 410020
                            // calls this check again.
                            ALog.logTag("adListener", "insetAd onLoaded show after sign");
                        }

                    } else if (adView.isLoading()) {
                    } else {
                        loadInsetAd();
                    }
                } else {
                    loadInsetAd();
                }
            }
        }

        /**
         * 是否满足曝光间隔。
         */
        public final boolean isExposureIntervalPassed() {
            InsetAdConf config = loadInsetAdConf();
            // Without a stored config, this gate never passes and no ad is loaded or shown.
            if (config == null) {
                ALog.logTag("adListener", "insetAd insetAdConf 未配置");
                return false;
            }
            long preExposureTime = UserManager.get().getLong(UserManager.KEY_INSET_AD_SHOW_TIME, 0);
            long now = System.currentTimeMillis();
            // Whole seconds since the last show are compared strictly. 95000 ms ago with an
            // interval of 120 gives 95, not passed; 120999 ms gives 120, still not passed. With no
            // stored time the default is 0, so the gap is huge and passes.
            boolean passed = ((now - preExposureTime) / 1000) > config.exposureInterval;
            if (!passed) {
                ALog.logTag("adListener", "insetAd 两次显示间隔=" + ((now - preExposureTime) / 1000) + "s 不足：" + config.exposureInterval);
            }
            return passed;
        }

        public final void loadInsetAd() {
            if (adView == null) {
                adView = new com.dz.ad.view.ad.InsetAdView();
            }
            ALog.logTag("adListener", "insetAd loadInsetAd insetAd:" + adView.toString());
            // Each listener callback reports its own event code. onADShow stores the show time
            // that isExposureIntervalPassed reads. onADClose destroys and drops the view, so the
            // next check loads a fresh one.
            adView.load(fragment.getActivity(), new InsetAdListener() {
                @Override
                public void onADClick(String tag, String adId, int adPosition) {
                    reportAdEvent(adId, adPosition, "2");
                }

                @Override
                public void onADClose(String tag, String adId, int adPosition) {
                    reportAdEvent(adId, adPosition, "6");
                    if (adView != null) {
                        adView.destroy();
                        adView = null;
                    }
                }

                @Override
                public void onADFail(String tag, String message, String adId, int adPosition) {
                    reportAdEvent(adId, adPosition, "5");
                }

                @Override
                public void onADShow(String tag, String adId, int adPosition) {
                    UserManager.get().putLong(UserManager.KEY_INSET_AD_SHOW_TIME, System.currentTimeMillis());
                    reportAdEvent(adId, adPosition, "1");
                }

                @Override
                public void onLoad(String adId, int adPosition, String tag) {
                    reportAdEvent(adId, adPosition, "0");
                }

                @Override
                public void onLoaded(String adId, int adPosition, String tag, InsetAdHandler handler) {
                    // When loading finishes while the fragment is resumed, the full check runs
                    // again to decide whether to show.
                    boolean resumed = fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
                    if (resumed) {
                        ALog.logTag("adListener", "insetAd onLoaded show");
                        InsetAdHelper.this.tryShowInsetAd();
                    }
                    reportAdEvent(adId, adPosition, "9");
                }
            });
        }

        /**
         * 处理插屏广告事件上报。
         */
        public void reportAdEvent(String adId, int adPosition, String isClick) {
            // Every event is reported with the fixed values "shelf" and "4". The isClick argument
            // carries the event code.
            StatTracker.StatisticsManager.getInstance().logAdEvent("shelf", isClick, adId, adPosition + "", "4");
        }

        public final InsetAdConf loadInsetAdConf() {
            // Parses the config JSON stored in UserManager. The caller treats a null result as
            // "not configured".
            return InsetAdConf.parseJson(UserManager.get().getString(UserManager.KEY_INSET_AD_CONF));
        }

    }

    public void setTitleRightText(String rightText) {
        String cddstyle = StyleConfig.getStyle();
        int rightColor = 0;
        // style2 and style3 use white. Any other style leaves rightColor at 0, which selects the
        // title bar's own colour. White parses to -1 (0xFFFFFFFF), so it never collides with the 0
        // marker.
        switch (cddstyle) {
            case "style2":
            case "style3": {
                rightColor = Color.parseColor("#ffffff");
                break;
            }
            case "style1":
            default:
                break;
        }
        if (rightColor != 0) {
            titleBar.setRightOperTitle(rightText, rightColor);
        } else {
            titleBar.setRightOperTitle(rightText);
        }
    }

    public void setRightClickOpenDetail(final String title, final String url) {
        setTitleRightText(title);
        titleBar.setRightClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Clearing needReload keeps onResume from rebuilding the page when the user
                // returns from the detail screen.
                needReload = false;
                ActionTracker.trackClick("签到tab 签到规则");
                Intent intent = new Intent(getActivity(), CenterDetailActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("notiTitle", title);
                startActivity(intent);
                IssActivity.showActivity(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void callTaskCallback(int rewardNum) {
        // The page script's taskCallback receives the reward number as a numeric literal.
        WebJsUtils.callJs(getActivity(), webView, "javascript:window.taskCallback(" + rewardNum + ")");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 routes to the file chooser. 10103 and 10104 are forwarded to the Tencent SDK,
        // which reports back through qqShareListener.
        if (requestCode == 10000) {
            fileChooser.handleActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 10104 || requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        }
    }

    /**
     * Tencent SDK share results. Each result shows a toast, but only completion requests the award
     * and tells the page through shareCallBack(true). Events are logged only when shareSourceTag
     * equals shareMode.
     */
    public IUiListener qqShareListener = new IUiListener() {

        @Override
        public void onCancel() {
            ALog.info("qqShareListener onCancel");
            ToastUtil.show("分享取消");

            if (shareSourceTag == shareMode) {
                EventTracker.onEvent(getActivity(), "sign_share_qq_cancel", null, 1);
            }
        }

        @Override
        public void onComplete(Object o) {
            ALog.info("qqShareListener onComplete->" + o.toString());
            ToastUtil.show("分享成功");
            refreshAfterSign(getActivity(), taskTitle);
            if (shareSourceTag == shareMode) {
                EventTracker.onEvent(getActivity(), "sign_share_qq_success", null, 1);
            }
            WebJsUtils.callJs(getActivity(), webView, "javascript:window.shareCallBack(true)");
        }

        @Override
        public void onError(UiError uiError) {
            ALog.info("qqShareListener onError->" + " errorMessage:" + uiError.errorMessage
                    + ",errorDetail:" + uiError.errorDetail + ",code:" + uiError.errorCode);
            ToastUtil.show("分享失败");
            if (shareSourceTag == shareMode) {
                EventTracker.onEvent(getActivity(), "sign_share_qq_fail", null, 1);
            }

        }
    };

    /**
     * 设置任务信息和分享来源
     */
    public void setAwardInfo(String taskTitle, int shareSource) {
        this.taskTitle = taskTitle;
        // Source 0 gives awardText "11" and shareMode 0. A positive source such as 5 gives
        // awardText "5" and shareMode shareSourceTag, so share events use the sign_share_* names.
        // A negative source leaves both unchanged.
        if (shareSource == 0) {
            this.awardText = "11";
            this.shareMode = shareSource;
        } else if (shareSource > 0) {
            this.awardText = shareSource + "";
            this.shareMode = shareSourceTag;
        }
    }

    /**
     * 设置是否需要检查URL
     *
     * @param needCheckUrl 是否需要检查URL
     */
    public void setNeedCheckUrl(boolean needCheckUrl) {
        this.needCheckUrl = needCheckUrl;
    }

    public void setRightOperTitleWithAction(String rightText, int actionType) {
        // Action type 1 sets a coloured right title whose click calls the page's changeIntoReaded.
        // Any other type only sets the text.
        if (actionType == 1) {
            int rightColor = Color.parseColor("#706EC5");
            String cddstyle = StyleConfig.getStyle();
            // style2 and style3 switch to white; every other style keeps the default colour set
            // just above.
            switch (cddstyle) {
                case "style2":
                case "style3": {
                    rightColor = Color.parseColor("#ffffff");
                    break;
                }
                case "style1":
                default: {
                    rightColor = Color.parseColor("#706EC5");
                    break;
                }
            }
            titleBar.setRightOperTitle(rightText, rightColor);
            titleBar.setRightClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    //如果actionType等与1就调整changeIntoReaded
                    WebJsUtils.callJs(MainSignFragment.this.getActivity(), webView, "javascript:window.changeIntoReaded()");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            titleBar.setRightOperTitle(rightText);
        }

    }

    public void showProgressFadeIn() {
        // 200 ms fade from transparent to opaque. The bar is made visible right after the
        // animation starts.
        AlphaAnimation aa = new AlphaAnimation(0f, 1f);
        aa.setDuration(200);
        progressBar.startAnimation(aa);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void fadeOutProgress() {
        // The bar stays visible during the 200 ms fade and becomes GONE only when the animation
        // ends. onProgressChanged can then fade it in again on the next load.
        AlphaAnimation aa = new AlphaAnimation(1f, 0f);
        aa.setDuration(200);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progressBar.startAnimation(aa);
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void downloadFile(String url, String apkName, boolean isDirectDownload, long sizesLength) {
        // Skips when the URL is empty or the activity is missing or finishing.
        if (TextUtils.isEmpty(url) || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Only the final name component is kept, taken from the given name or else from the URL.
        // An empty result ends the call.
        apkName = baseFileName(apkName);
        if (TextUtils.isEmpty(apkName)) {
            apkName = baseFileName(FileUtils.getFileName(url));
        }
        if (TextUtils.isEmpty(apkName)) {
            return;
        }
        String path = FileUtils.getDownloadDir() + apkName;
        File saveFile = new File(path);
        // A file already present and non-empty is installed straight away. Otherwise ApkDownloader
        // fetches it into the download directory.
        if (FileUtils.exists(path) && saveFile.length() > 0) {
            installApk(getActivity(), saveFile);
        } else {
            ApkDownloader downloadTaskImpl = ApkDownloader.getInstance();
            if (downloadTaskImpl != null) {
                downloadTaskImpl.download(getActivity(), url, path, isDirectDownload, sizesLength, 0);
            }
        }
    }

    /**
     * Keeps only the last path component, so "../x/app.apk" gives "app.apk". A bare "." or "..",
     * which would name a directory, gives "".
     */
    private static String baseFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String baseName = new File(name).getName();
        if (".".equals(baseName) || "..".equals(baseName)) {
            return "";
        }
        return baseName;
    }

    public final void installApk(Activity activity, File targetfile) {
        if (activity == null) {
            return;
        }
        Intent tagetIntent = new Intent(Intent.ACTION_VIEW);
        tagetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(targetfile);
        } else {
            uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", targetfile);
            tagetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        tagetIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(tagetIntent);
    }

    public void setPendingNotice(boolean hasNotice, String date) {
        // Stores a notice for the next onResume. The second argument becomes noticeType.
        this.hasPendingNotice = hasNotice;
        this.noticeType = date;
    }

    public final void checkPendingNotice() {
        if (TextUtils.isEmpty(noticeType)) {
            return;
        }
        // Type "8" is acted on only while notifications are enabled for the app.
        if (TextUtils.equals(noticeType, "8") && !NotificationManagerCompat.from(AppInfo.AppContextHolder.getContext()).areNotificationsEnabled()) {
            return;
        }
        refreshSignIfNeeded(getContext(), noticeType);
    }

    /**
     * Requests status in the background. On status "0" it rebuilds the page through webView.post,
     * which runs on the UI thread. A null response or bean ends quietly, and exceptions are only
     * logged.
     */
    public void refreshSignIfNeeded(final Context context, final String noticeType) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PublicBean bean = request.BookProgressReporter.getInstance(context).requestPublic(noticeType, null, "2");
                    if (bean == null) {
                        return;
                    }
                    PublicResBean publicBean = bean.publicBean;
                    if (publicBean == null) {
                        return;
                    }
                    if ("0".equals(publicBean.getStatus()) && webView != null) {
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadSignPage();
                            }
                        });
                    }

                } catch (Exception e) {
                    ALog.error(e.getMessage());
                }
            }
        });

    }

    public void markPendingRefresh() {
        // The refresh is consumed by whichever of onRefresh or refreshOnResume runs next.
        pendingRefresh = true;
    }

}
