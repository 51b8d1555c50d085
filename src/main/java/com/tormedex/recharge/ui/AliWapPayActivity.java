/*
 * Shows the payment page for a recharge order and reports how it ends. The order bean's link is
 * wrapped into a small HTML document and loaded into a WebView. Any URL starting with alipays or
 * alipay is handed to an installed app through an ACTION_VIEW intent. Progress goes to the static
 * observer as RechargeMsgResult objects built from params: 309 for interim recharge_status steps,
 * 200 for success and 400 for failure. On back, close, or a return after the hand-off,
 * checkRechargeSuccess queries the order on an io thread and delivers the answer on the main
 * thread to responseSuccess, which finishes the screen on both its success and failure paths.
 */
package com.tormedex.recharge.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.AbsSkinActivity;
import com.tormedex.recharge.RechargeObserver;
import com.dz.module.common.ui.component.web.ObservableWebView;
import com.ixsavik.bean.OrderBase;
import com.ixsavik.bean.OrderBeanAliWapPay;
import com.ixsavik.bean.OrderNotifyBeanInfo;
import com.ixsavik.constant.RechargeMsgResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.dz.foundation.base.utils.NetworkUtils2;

import recharge.RechargeHelper;

import com.dz.foundation.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.ObservableEmitter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * 充值调起URL支付页面
 */
public class AliWapPayActivity extends AbsSkinActivity {


    /**
     * Static, so it is shared by every instance. responseFail and responseRecharge only report
     * when it is non-null.
     */
    public static RechargeObserver observer; //充值观察者

    /**
     * 通过的参数
     */
    private HashMap<String, String> params;

    /**
     * Set on the first pause and never cleared. onResume checks it together with
     * hasStartAliPaySuccess.
     */
    private boolean hasOnPause;
    /**
     * Set only after resolveActivity has found a handler and startActivity has returned without
     * throwing.
     */
    private boolean hasStartAliPaySuccess;
    private ObservableWebView webView;
    private LinearLayout linearLayoutLoadding;
    private LinearLayout ll_close_title;
    private ImageView iv_close;
    private int onBlankPageFinishCount = 0;
    private OrderBeanAliWapPay orderBeanAliWapPay;
    private boolean loadAlipayIntentSuccess;//是否成功加载路由成功

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Reads the serialized params map and the order bean from the launching intent. A missing
     * intent, a missing bean or an empty link goes to responseFail, which reports 400 and
     * finishes. This method uses webView, so initView must already have run.
     */
    @Override
    public void initData() {
        super.initData();
        setSwipeBackEnable(false);
        Intent intent = getIntent();
        if (intent != null) {
            params = (HashMap) intent.getSerializableExtra("params");
            orderBeanAliWapPay = (OrderBeanAliWapPay) intent.getSerializableExtra("aliwappay");
            if (orderBeanAliWapPay != null) {
                if (!TextUtils.isEmpty(orderBeanAliWapPay.link)) {
                    // Sends recharge_status 3 as an interim 309 result before anything is loaded.
                    responseRecharge(3);
                    // The link goes verbatim into the body, so the WebView renders it as markup
                    // rather than navigating to it as a URL. The base URL is null.
                    String html = createWebHtml(orderBeanAliWapPay.link);
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, html, "text/html", "UTF-8", null);

                } else {
                    responseFail();
                }
            } else {
                responseFail();
            }

        } else {
            responseFail();
        }
    }


    /**
     * Looks up the views and configures the WebView. initData and setListener dereference webView,
     * ll_close_title and iv_close, so this must run before them.
     */
    @Override
    public void initView() {
        super.initView();
        webView = findViewById(R.id.webview);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false); // 水平不显示
        webView.setVerticalScrollBarEnabled(false); // 垂直不显示
        WebSettings settings = webView.getSettings();
        // Scripts in the loaded markup and in later pages can run.
        settings.setJavaScriptEnabled(true); // 设置js可用
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);

        settings.setSavePassword(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setUseWideViewPort(true);

        // 开启 database storage API 功能
        settings.setDatabaseEnabled(true);

        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);

        settings.setAppCacheEnabled(true);

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, http subresources are blocked on https pages. Below 21 the
            // platform default applies.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Colour value 0 is fully transparent ARGB, so the page area shows the activity background
        // until content draws.
        webView.setBackgroundColor(0); // 设置背景色
        webView.setFocusable(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); // 滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        webView.setVerticalScrollBarEnabled(false); // 垂直不显示 隐藏右侧滚动条
        // Downloads started by a page are handed to an external viewer instead of being saved
        // here.
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        linearLayoutLoadding = findViewById(R.id.linear_loadding);
        ll_close_title = findViewById(R.id.ll_close_title);
        iv_close = findViewById(R.id.iv_close);

    }


    /**
     * Back does not close the screen directly. It queries the order result first, and the screen
     * then finishes from responseSuccess or responseFail.
     */
    @Override
    public void onBackPressed() {
        checkRechargeSuccess();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliwappay);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ALog.log("AliWapPayActivity:onPause");
        // Recorded so that onResume can tell a return to this screen apart from its first start.
        hasOnPause = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a payment-scheme URL launches an external app, this activity pauses, and the
        // user comes back. Both flags are now true, so the order status is queried. A pause
        // without a successful launch does not trigger the query.
        if (hasOnPause && hasStartAliPaySuccess) {
            checkRechargeSuccess();
        }
    }

    @Override
    public void onStop() {
        ALog.log("AliWapPayActivity:onStop");
        super.onStop();
    }


    /**
     * Installs the WebView client, which decides how each navigation is handled, and the click
     * handlers for the close bar.
     */
    @Override
    public void setListener() {
        super.setListener();
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ALog.log("AliWapPayActivity:onPageFinished:url：" + url);
                super.onPageFinished(view, url);
                // Finishes for about:blank pages are ignored. The loading indicator is hidden and
                // the web view and close bar are revealed only when a real page completes.
                if (!TextUtils.isEmpty(url) && !url.contains("about:blank")) {
                    if (linearLayoutLoadding != null && linearLayoutLoadding.getVisibility() != View.GONE) {
                        linearLayoutLoadding.setVisibility(View.GONE);

                    }
                    if (webView != null && webView.getVisibility() != View.VISIBLE) {
                        ll_close_title.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.VISIBLE);
                    }

                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ALog.log("AliWapPayActivity:onPageStarted:url：" + url);
                super.onPageStarted(view, url, favicon);
            }

            // Returns true for every URL, so the WebView never navigates on its own.
            // Payment-scheme URLs go to an external app, http and https URLs are reloaded
            // explicitly in this view, and any other scheme is dropped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                ALog.log("AliWapPayActivity:shouldOverrideUrlLoading:url：" + url);
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {  // 如果url是路由则通过外跳到支付宝中支付
                    loadAlipayIntentSuccess = true;
                    try {
                        Intent  intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // If no installed app resolves the intent, nothing is launched and the
                        // page stays as it is, but the URL is still consumed. Exceptions from
                        // parsing or launching are swallowed the same way.
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivity(intent);
                            hasStartAliPaySuccess = true;
                            // Collapses the web view to zero height and hides the loading and
                            // close bars while the external app handles the payment. The result
                            // check then runs from onResume.
                            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                            layoutParams.height = 0;
                            webView.setLayoutParams(layoutParams);

                            linearLayoutLoadding.setVisibility(View.GONE);
                            ll_close_title.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }

                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // Loading the URL explicitly and returning true keeps http and https
                    // navigation inside this WebView.
                    view.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(view, url);
                    return true;
                }
                return true;

            }

        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Close runs the same result check as back, so the screen only ends through a
                // reported result.
                checkRechargeSuccess();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ll_close_title.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //只消费点击事件，不做处理
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Wraps linkData in a bare HTML document without escaping it. Example: "<p>x</p>" becomes
     * "<!DOCTYPE HTML><html><body><p>x</p></body></html>".
     */
    private String createWebHtml(String linkData){
        StringBuffer sb = new StringBuffer();
        sb.append("<!DOCTYPE HTML>");
        sb.append("<html>");
        sb.append("<body>");
        sb.append(linkData);
        sb.append("</body>");
        sb.append("</html>");
        return sb.toString();
    }

    /**
     * Passes each download URL to the system as an ACTION_VIEW intent, so the file is opened by
     * another app rather than downloaded inside this one.
     */
    public class MyWebViewDownLoadListener implements DownloadListener {

        private MyWebViewDownLoadListener() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    public String getTagName() {
        return "AliWapPayActivity";
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    @Override
    public int getStatusBarColor() {
        return R.color.color_100_1d222d;
    }


    /**
     * 检查订单推送结果看是不是充值成功了？
     */
    private void checkRechargeSuccess() {
        // Taken before the request so that onNext can log the elapsed time.
        final long startTime = System.currentTimeMillis();

        // With no network the order cannot be queried. The flow fails at once, the screen
        // finishes, and no interim status is sent.
        if (!NetworkUtils2.INSTANCE.isNetworkAvailable(this)) {
            responseFail();
            return;
        }

        // Sends recharge_status 4 as an interim 309 result before the query starts.
        responseRecharge(4);

        //获取充值结果
        Observable.create(new ObservableOnSubscribe<OrderNotifyBeanInfo>() {
            @Override
            public void subscribe(ObservableEmitter<OrderNotifyBeanInfo> e) {
                // Runs on an io thread because requestOrderNotify returns its answer
                // synchronously.
                try {
                    OrderNotifyBeanInfo orderNotifyBeanInfo = null;
                    if (orderBeanAliWapPay != null) {
                        // Builds a one-element list holding this order's number with result "0".
                        // requestOrderNotify is called with the order type and the constant 2.
                        ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("orderNum", ((OrderBase) orderBeanAliWapPay).orderNum);
                        map.put("result", "0");
                        arrayList.add(map);
                        RechargeHelper snRechargeHelper = RechargeHelper.getInstance(getContext());
                        orderNotifyBeanInfo = snRechargeHelper.requestOrderNotify(orderBeanAliWapPay.type, 2, arrayList);
                        // When the activity is already finishing, nothing is emitted, so onNext
                        // never runs and no second result is reported.
                        if (!isFinishing()) {
                            e.onNext(orderNotifyBeanInfo);
                        }
                    } else {
                        responseFail();
                    }

                } catch (Exception ex) {

                    // Any exception from the request goes to onError, which reports failure and
                    // finishes.
                    e.onError(ex);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderNotifyBeanInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderNotifyBeanInfo orderNotifyBeanInfo) {

                        // A status of "0" selects recharge_status 5. Any other status, or a null
                        // info, selects 6. In both cases responseSuccess then decides the final
                        // outcome from the result field.
                        if (orderNotifyBeanInfo != null && TextUtils.equals(orderNotifyBeanInfo.getStatus(), "0")) {
                            //推送
                            responseRecharge(5);
                        } else {
                            //轮询
                            responseRecharge(6);
                        }
                        responseSuccess(orderNotifyBeanInfo);
                        long endTime = System.currentTimeMillis();
                        ALog.log("AliWapPayActivity:shouldOverrideUrlLoading:startTime:" + startTime
                                + "endTime:" + endTime + "ddddd" + (endTime - startTime));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error ends the flow as a 400 failure and closes the screen.
                        responseFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 充值结果回调的操作
     */
    private void responseSuccess(OrderNotifyBeanInfo orderNotifyBeanInfo) {
        //充值结果类型类
        RechargeMsgResult rechargeMsgResult = new RechargeMsgResult(params);
        // A null info is handled as a failure.
        if (orderNotifyBeanInfo != null) {
            // Only a result of "1" counts as paid. Any other value, including null, takes the
            // failure branch.
            if ("1".equals(orderNotifyBeanInfo.result)) {  //支付成功的操作
                rechargeMsgResult.dataMap.put("recharge_result_extra_json",
                        RechargeMsgResult.buildExtraJson(orderNotifyBeanInfo));

                // Voucher data is added only when the unit is non-empty and the count is positive.
                // For example, vouchers 0 leaves both v_unit and voucher out.
                if (!TextUtils.isEmpty(orderNotifyBeanInfo.vUnit)
                        && orderNotifyBeanInfo.vouchers > 0) {
                    rechargeMsgResult.dataMap.put("v_unit", orderNotifyBeanInfo.vUnit);
                    rechargeMsgResult.dataMap.put(
                            "voucher", orderNotifyBeanInfo.vouchers + "");
                }

                // Balance data, and every field nested below it, is added only when rUnit is set
                // and remain is positive.
                if (!TextUtils.isEmpty(orderNotifyBeanInfo.rUnit)
                        && orderNotifyBeanInfo.remain > 0) {
                    rechargeMsgResult.dataMap.put("price_unit", orderNotifyBeanInfo.rUnit);
                    rechargeMsgResult.dataMap.put("remain_sum", orderNotifyBeanInfo.remain + "");

                    if (orderNotifyBeanInfo.thisSum > 0) {
                        rechargeMsgResult.dataMap.put("recharge_this_time_sum", orderNotifyBeanInfo.thisSum + "");
                    }

                    if (orderNotifyBeanInfo.thisVouchers > 0) {
                        rechargeMsgResult.dataMap.put("recharge_this_time_vouchers_sum", orderNotifyBeanInfo.thisVouchers + "");
                    }

                    // The red-envelope JSON and order_notify_maps are added only when all six
                    // checked fields are non-empty. shareTips is copied but is not required.
                    if (!TextUtils.isEmpty(orderNotifyBeanInfo.accounTips)
                            && !TextUtils.isEmpty(orderNotifyBeanInfo.cashAccount)
                            && !TextUtils.isEmpty(orderNotifyBeanInfo.marketTips)
                            && !TextUtils.isEmpty(orderNotifyBeanInfo.shareUrl)
                            && !TextUtils.isEmpty(orderNotifyBeanInfo.shareTitle)
                            && !TextUtils.isEmpty(orderNotifyBeanInfo.shareDes)) {
                        HashMap<String, Object> redMap = new HashMap<>();
                        redMap.put("accounTips", orderNotifyBeanInfo.accounTips);
                        redMap.put("cashAccount", orderNotifyBeanInfo.cashAccount);
                        redMap.put("marketTips", orderNotifyBeanInfo.marketTips);
                        redMap.put("shareUrl", orderNotifyBeanInfo.shareUrl);
                        redMap.put("shareTitle", orderNotifyBeanInfo.shareTitle);
                        redMap.put("shareDes", orderNotifyBeanInfo.shareDes);
                        redMap.put("shareTips", orderNotifyBeanInfo.shareTips);
                        String redString = JsonUtils.toJson(redMap);
                        rechargeMsgResult.dataMap.put("give_red_envelopes_json", redString);

                        rechargeMsgResult.dataMap.put("order_notify_maps",
                                orderNotifyBeanInfo.mapsString);
                    }
                }
                rechargeMsgResult.dataMap.put("second_recharge_show_url", orderNotifyBeanInfo.secondShowUrl);
                rechargeMsgResult.dataMap.put("ORDER_PAYWAY_TYPE", orderNotifyBeanInfo.payWayType);

                // Builds more_desc from errorDesc, the recharge way in parentheses, and any
                // more_desc already in dataMap, joined with an underscore. Example: errorDesc
                // "E1", way "w" and existing "m" give "E1(w)_m". An empty errorDesc with way "w"
                // gives "(w)".
                String rw = params.get(RechargeMsgResult.rechargeWayKey);
                String errdes = orderNotifyBeanInfo.errorDesc;
                if (!TextUtils.isEmpty(rw)) {
                    errdes = (TextUtils.isEmpty(errdes) ? "" : errdes) + "(" + rw + ")";
                }

                if (!TextUtils.isEmpty(rechargeMsgResult.dataMap.get("more_desc"))) {
                    errdes = (TextUtils.isEmpty(errdes) ? "" : errdes + "_") + rechargeMsgResult.dataMap.get("more_desc");
                }

                if (!TextUtils.isEmpty(errdes)) {
                    rechargeMsgResult.dataMap.put("more_desc", errdes);
                }

                // Reports success as 200 and closes the screen.
                rechargeMsgResult.statusCode = 200;
                observer.update(rechargeMsgResult);
                finish();
            } else {  //支付失败的操作
                // Copies the server's return_wl fields and tips into params before responseFail
                // builds its result from params.
                params.put("return_wl_url", orderNotifyBeanInfo.returnWlUrl);
                params.put("return_wl_imageurl", orderNotifyBeanInfo.returnWlImageUrl);
                params.put("return_wl_type", orderNotifyBeanInfo.returnWlType + "");
                params.put("errdes", orderNotifyBeanInfo.tips);
                responseFail();
            }
        } else { //支付失败的操作
            responseFail();
        }
    }

    /**
     * Reports 400 with error code 18 under the observer's action code. It then finishes even when
     * no observer is set.
     */
    private void responseFail() {
        RechargeMsgResult rechargeMsgResult = new RechargeMsgResult(params);
        rechargeMsgResult.statusCode = 400;

        if (null != observer) {

            //充值异步回调得数据
            rechargeMsgResult.errType.setErrCode(observer.getAction().actionCode(),
                    18);
            observer.update(rechargeMsgResult);
        }
        finish();
    }

    /**
     * Stores the step in params under recharge_status and sends an interim 309 result, adding the
     * order number when it is non-empty. Unlike the other two response methods, it does not finish
     * the screen.
     */
    private void responseRecharge(int result) {
        RechargeMsgResult rechargeMsgResult = new RechargeMsgResult(params);
        params.put("recharge_status", result + "");

        if (null != observer) {
            if (null != orderBeanAliWapPay) {
                String orderNum = ((OrderBase) orderBeanAliWapPay).orderNum;
                if (!TextUtils.isEmpty(orderNum)) {
                    rechargeMsgResult.dataMap.put("recharge_order_num", orderNum);
                }
            }
            rechargeMsgResult.statusCode = 309;
            observer.update(rechargeMsgResult);
        }
    }
}
