/*
 * A retention overlay that hosts a web page in a WebView together with two native countdown
 * badges, one at the right edge and one at the bottom. setWebviewUrl builds the page URL with
 * public and user parameters encoded as JSON, records its host and loads it; links to any other
 * host or scheme are handed to the system. A bridge object is exposed to the page as rrwl, and
 * showWebView and closeWebDialog call functions on the page's window object. Tapping a badge hides
 * both badges, darkens the system bar and reopens the page; closeView collapses the page back to a
 * badge, and hideView tears the whole overlay down and resets RechargeManager.
 */
package com.tormedex.view.recharge.wlview;

import helper.EventTracker;
import stats.StatisticsManager;

import com.tormedex.AppContextHolder;

import com.tormedex.lib.utils.JsonUtils;
import tools.UrlUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationManagerCompat;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.event.EventBusUtils;
import com.tormedex.net.IshuguiRequest;
import com.tormedex.net.WebManager;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import recharge.RechargeManager;
import recharge.WebJsBridge;

import common.AppInfoProvider;
import helper.BarUtils;
import common.LoginHelper;
import helper.UserManager;
import common.WebJsUtils;

import share.ShareUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class RechargeWlView extends RelativeLayout implements View.OnClickListener {

    public WebView webView;
    public Context context;
    public WebManager webManager;

    public RechargeMarkTwoView markBottomView;

    public RechargeMarkOneView markRightView;

    /**
     * 0 表示右边 1 表示底部
     */
    public int markLocation = 0;

    public String logPageName;

    public String logModuleName;

    /**
     * Read from XML before initView and passed to the right badge's setHaStatus as its
     * status-bar-hidden flag.
     */
    public boolean statusEnabled = true;
    public long lastClickTime = 0L;

    /**
     * Host of the last URL given to setWebviewUrl. While it is null, no link stays inside the
     * WebView.
     */
    private String allowedHost;

    /**
     * While false, neither hideView nor closeView notifies the listener.
     */
    public boolean exitPage = false;


    public OnHideWebViewListener listener;
    public ImmersionBar immersionBar;

    public void setListener(OnHideWebViewListener listener) {
        this.listener = listener;
    }

    public void setExitPage(boolean exitPage) {
        this.exitPage = exitPage;
    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    public interface OnHideWebViewListener {
        void onHideWebView();
    }


    public RechargeWlView(Context context) {
        this(context, null);
    }

    public RechargeWlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, com.ishugui.R.styleable.RechargeWlView);
            // Reads the first attribute of the RechargeWlView styleable. This has to happen before
            // initView, which passes statusEnabled on.
            statusEnabled = ta.getBoolean(0, true);
            ta.recycle();
        }
        initView();
        initData();
        initListeners();
    }

    public final void initListeners() {
        markRightView.setOnClickListener(this);
        markBottomView.setOnClickListener(this);
    }

    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_recharge_wl, this);
        webView = inflate.findViewById(R.id.webview);

        // The context must be an Activity, or this cast throws; showWebView and closeWebDialog
        // cast it again.
        Activity activity = (Activity) context;
        String activityName = context.getClass().getName();
        webManager = new WebManager(activity, webView, activityName);
        // initData runs after this and installs its own WebViewClient and WebChromeClient,
        // replacing any that the manager may have set.
        webManager.init();

        webView.addJavascriptInterface(new WebJsBridge(this), "rrwl");

        markRightView = inflate.findViewById(R.id.markright);
        // Positioned straight after inflation, when the badge already has layout params from the
        // inflated layout for setHaStatus to edit.
        markRightView.setHaStatus(statusEnabled);
        markBottomView = inflate.findViewById(R.id.markbottom);
    }

    public final void initData() {
        if (webView != null) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    super.shouldOverrideUrlLoading(view, url);
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    // Every URL is handled here and true is returned, so the WebView never
                    // navigates on its own. http or https links whose host equals allowedHost,
                    // ignoring case, are loaded in place; any other host or scheme, and every link
                    // before a host is recorded, goes to an ACTION_VIEW intent.
                    if (allowedHost != null && allowedHost.equalsIgnoreCase(uri.getHost())
                            && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                        view.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(view, url);
                    } else {
                        // When no activity can handle the URI, startActivity throws; the exception
                        // is logged and the link is dropped.
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (Exception e) {
                            ALog.printStackTrace(e);
                        }
                    }
                    return true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
            });

            // Reports the same pay event and click event as a badge tap in onClick, but without
            // the trackBookView call.
            webManager.setOnViewClickListener(new WebManager.OnViewClickListener() {
                @Override
                public void onClick() {
                    StatisticsManager.getInstance().trackPayEvent(logPageName,
                            "2",
                            logPageName,
                            logModuleName,
                            "0",
                            "czwltcxfc",
                            "style0",
                            "0",
                            RechargeManager.getInstance().getLogModuleName(),
                            "充值挽留弹窗",
                            RechargeManager.getInstance().getProductId(),
                            "1",
                            AppInfoProvider.getAppChannel(),
                            RechargeManager.getInstance().getModuleId(),
                            RechargeManager.getInstance().getLogPageName());
                    EventTracker.trackEvent("点击",
                            "充值挽留弹窗",
                            RechargeManager.getInstance().getSource(),
                            "充值挽留",
                            "充值挽留",
                            "",
                            "",
                            logModuleName,
                            RechargeManager.getInstance().getModuleId(),
                            RechargeManager.getInstance().getLogPageName());
                }
            });
        }
    }

    /**
     * 设置倒计时文案
     */
    public void setImageData(String text) {
        // Both badges always get the same text, whichever one is visible.
        setDjsTextData(text);
    }

    /**
     * 设置倒计时文案
     */
    private void setDjsTextData(String text) {
        markRightView.setTimeText(text);
        markBottomView.setTimeText(text);
    }

    public void setLogContent(String logPageName, String logModuleName) {
        this.logPageName = logPageName;
        this.logModuleName = logModuleName;
    }

    /**
     * 隐藏 右侧和底部的倒计时图标
     */
    public void hideMarkViews() {
        if (markRightView != null && markRightView.getVisibility() != GONE) {
            markRightView.setVisibility(GONE);
        }
        if (markBottomView != null && markBottomView.getVisibility() != GONE) {
            markBottomView.setVisibility(GONE);
        }
    }

    /**
     * 隐藏 web
     */
    public void hideWebView() {
        if (webView != null && webView.getVisibility() != GONE) {
            webView.setVisibility(GONE);
        }
    }


    /**
     * Only VISIBLE counts as showing; INVISIBLE and GONE both return false.
     */
    public boolean isWebViewShowing() {
        return webView != null && webView.getVisibility() == VISIBLE;
    }

    public void switchMarkView() {
        // For markLocation 0, the bottom badge is hidden and the right one shown, and the pulse
        // starts only when the right badge was not already visible, so repeated calls don't
        // restart it. Otherwise the right badge is hidden with its animation stopped, and the
        // bottom badge is shown.
        if (markLocation == 0) {
            if (markBottomView != null && markBottomView.getVisibility() != GONE) {
                markBottomView.setVisibility(GONE);
            }
            if (markRightView != null && markRightView.getVisibility() != VISIBLE) {
                markRightView.setVisibility(VISIBLE);
                markRightView.playAnimation();
            }

        } else {
            if (markRightView != null && markRightView.getVisibility() != GONE) {
                markRightView.setVisibility(GONE);
                markRightView.stopAnimation();
            }
            if (markBottomView != null && markBottomView.getVisibility() != VISIBLE) {
                markBottomView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 获取 原生倒计时图标的位置坐标
     */
    public String getNativeViewPoint() {


        // Values are strings: with markLocation 0 and the right badge at left 300 and top 120, the
        // result holds type "0", x "300" and y "120". getLeft and getTop are pixel offsets within
        // the badge's parent and are 0 before layout.
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("type", "" + markLocation);
            int top = 0;
            int left = 0;
            if (markLocation == 0) {
                top = markRightView.getTop();
                left = markRightView.getLeft();
            } else {
                top = markBottomView.getTop();
                left = markBottomView.getLeft();
            }

            ALog.debug("getNativeViewPoint:" + "top:" + top + " left:" + left);
            jsonObject.put("x", "" + left);
            jsonObject.put("y", "" + top);
            return jsonObject.toString();
        } catch (Exception e) {
            // On any failure the result is the plain string "0" rather than JSON, so callers must
            // accept both forms.
            return "0";
        }

    }


    public void setWebviewUrl(String url) {
        if (webView != null) {
            String finalUrl = buildUrl(url);
            // The host is taken from the URL after buildUrl, and from then on only links to this
            // host stay inside the WebView. An empty url makes buildUrl return an empty string,
            // whose parsed host is null.
            allowedHost = Uri.parse(finalUrl).getHost();
            ALog.debug("RechargeWlView:" + "setWebviewUrl:" + "finalUrl:" + finalUrl);
            webView.loadUrl(finalUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, finalUrl);
        }
    }

    public final String buildUrl(String webUrl) {
        if (TextUtils.isEmpty(webUrl)) {
            return "";
        }

        // The query value is JSON of the form pub holding request parameters and pri holding user
        // flags. The flags use "1" for yes and "2" for no, except shareSupport, where "2" means
        // supported.
        HashMap<String, Object> param = new HashMap<>();
        HashMap<String, Object> pubParams = IshuguiRequest.buildFullParams(AppContextHolder.getContext(), false);
        param.put("pub", pubParams);

        HashMap<String, String> prParams = new HashMap<>();

        boolean shareSupport = ShareUtils.isShareSupported(context);
        prParams.put("shareSupport", shareSupport ? "2" : "1");

        boolean isLogin = UserManager.getUserInfo(context).isLogin();
        prParams.put("isLogin", isLogin ? "1" : "2");

        boolean isVip = UserManager.getInstance().isVip();
        boolean isYearVip = UserManager.getInstance().isYearVip();

        if (isVip || isYearVip) {
            prParams.put("isVip", "1");
        } else {
            prParams.put("isVip", "2");
        }


        prParams.put("sex", UserManager.getUserInfo(context).getSex() + "");
        int maxAward = LoginHelper.getInstance().getMaxAward();
        prParams.put("maxAward", maxAward + "");

        // uId is added only for a logged-in user with a non-empty id; otherwise the key is absent
        // rather than empty.
        if (isLogin) {
            String userId = LoginHelper.getUserId(context, isLogin);
            if (!TextUtils.isEmpty(userId)) {
                prParams.put("uId", userId);
            }
        }


        prParams.put("isOpenNotify", NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled() ? "1" : "2");

        prParams.put("app_scheme", getResources().getString(R.string.single_scheme));
        prParams.put("app_host", "calander_web");

        param.put("pri", prParams);

        String jsonStr = JsonUtils.toJson(param);
        try {
            ALog.debug("活动中心公共参数：" + "jsonStr:" + jsonStr);
            // Every Java platform must support UTF-8, so this catch is not expected to run; if it
            // did, the JSON would be appended unencoded.
            jsonStr = URLEncoder.encode(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        String finalUrl = UrlUtils.appendParam(webUrl, "json", jsonStr);
        if (!TextUtils.isEmpty(finalUrl)) {
            if (!finalUrl.startsWith("http://") && !finalUrl.startsWith("file:///") && !finalUrl.startsWith("https://") && !finalUrl.startsWith("svn://")) {
                finalUrl = "http://" + finalUrl;
            }
        }
        return finalUrl;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        long curTime = System.currentTimeMillis();
        // Only taps more than 500 ms after the last accepted one act. Ignored taps still reach the
        // Sensors auto-tracker at the end, just as accepted ones do.
        if (curTime - lastClickTime > 500) {
            lastClickTime = curTime;
            switch (v.getId()) {
                case R.id.markright:
                case R.id.markbottom:
                    ALog.debug("***************************" + "top:" + markBottomView.getTop());
                    // Opening from a badge hides both badges, switches the bar to color_72_000000
                    // with light icons, and shows the page with a JavaScript call.
                    hideMarkViews();

                    if (immersionBar != null) {
                        BarUtils.setBarColor (immersionBar, R.color.color_72_000000);
                        BarUtils.setDarkFont (immersionBar, false);
                    }

                    showWebView(true);
                    RechargeManager rechargeManager = RechargeManager.getInstance();


                    StatisticsManager.getInstance().trackPayEvent(logPageName,
                            "2",
                            logPageName,
                            logModuleName,
                            "0",
                            "czwltcxfc",
                            "style0",
                            "0",
                            RechargeManager.getInstance().getLogModuleName(),
                            "充值挽留弹窗",
                            RechargeManager.getInstance().getProductId(),
                            "1",
                            AppInfoProvider.getAppChannel(),
                            rechargeManager.getModuleId(),
                            rechargeManager.getLogPageName());

                    EventTracker.trackBookView(rechargeManager.getModuleId(),
                            rechargeManager.getLogPageName(),
                            rechargeManager.getSource());

                    EventTracker.trackEvent("点击",
                            "充值挽留弹窗",
                            RechargeManager.getInstance().getSource(),
                            "充值挽留",
                            "充值挽留",
                            "",
                            "",
                            logModuleName,
                            RechargeManager.getInstance().getModuleId(),
                            RechargeManager.getInstance().getLogPageName());

                    break;
                default:
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Shows the WebView. When shouldCallJs is true, it also calls window.showWebview with
     * RechargeManager's show time as the only argument, for example
     * javascript:window.showWebview(5) for a time of 5.
     */
    public void showWebView(boolean shouldCallJs) {
        if (webView != null && webView.getVisibility() != VISIBLE) {
            webView.setVisibility(VISIBLE);
        }
        if (shouldCallJs) {
            int time = RechargeManager.getInstance().getShowTime();
            ALog.debug("showWebView" + "***************" + "time:" + time);
            WebJsUtils.executeJs((Activity) context, webView, "javascript:window.showWebview(" + time + ")");
        }
    }

    /**
     * @param exitType 为 1 时不通知监听器
     */
    public void hideView(int exitType) {

        // Full teardown: RechargeManager is marked not showing and reset, an event-bus message
        // goes out, the bar returns to white with dark icons, and the page, both badges and this
        // overlay all become GONE.
        RechargeManager.getInstance().setWebShowing(false);

        RechargeManager.getInstance().resetState();
        EventBusUtils.sendMessage(81111120);

        if (immersionBar != null) {
            BarUtils.setBarColor (immersionBar, R.color.color_100_ffffff);
            BarUtils.setDarkFont (immersionBar, true);
        }


        hideWebView();
        hideMarkViews();
        this.setVisibility(GONE);

        // This also requires exitPage; while exitPage is false, no exitType notifies the listener.
        if (this.listener != null && exitPage) {
            if (exitType != 1) {
                this.listener.onHideWebView();
            }
        }

    }


    /**
     * Collapses the page back to a badge. switchMarkView picks the badge from the markLocation
     * field, not from the location argument, which is only saved to RechargeManager afterwards.
     * Unlike hideView, this leaves the overlay visible and notifies the listener whenever exitPage
     * is set.
     */
    public void closeView(int location) {
        if (immersionBar != null) {
            BarUtils.setBarColor (immersionBar, R.color.color_100_ffffff);
            BarUtils.setDarkFont (immersionBar, true);
        }

        hideWebView();
        switchMarkView();

        RechargeManager.getInstance().saveMarkLocation(location);
        RechargeManager.getInstance().clearRecord();
        EventBusUtils.sendMessage(81111119);

        if (this.listener != null && exitPage) {
            this.listener.onHideWebView();
        }

    }

    /**
     * Only stores the value; the badges change on the next switchMarkView call.
     */
    public void setMark_location(int mark_location) {
        this.markLocation = mark_location;
    }

    /**
     * Asks the page to close its dialog through window.closeDialog; the views' own visibility is
     * not changed here.
     */
    public void closeWebDialog() {
        String query = "javascript:window.closeDialog()";
        WebJsUtils.executeJs((Activity) context, webView, query);
    }



}
