/*
 * Runs a multi-chapter purchase in two steps: a recharge through PayManager, then a pay step for
 * the chapters. The final outcome goes to the static RechargeObserver set by the caller. initData
 * reads the "params" map from the launching intent. It then either shows a cell-recharge dialog or
 * loads an order page whose URL carries a URL-encoded "json" parameter. The page starts the
 * recharge by posting an EventMessage, which reaches toRecharge; its success listener calls toPay,
 * and both steps write into the one shared params map. responseSuccess and responseFail report to
 * the observer and finish the activity.
 */
package com.tormedex.recharge.ui;

import stats.AudioStatsReporter;
import StatTracker.ChargeLogHelper;
import helper.EventTracker;
import stats.StatisticsManager;

import booklog.BuyChapterLogger;

import com.dz.foundation.base.utils.JsonUtils;
import com.tormedex.lib.utils.UrlUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.TopActivityHelper;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.dialog.DialogLoading;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.net.IshuguiRequest;
import com.tormedex.net.WebManager;
import com.tormedex.pay.Listener;
import com.tormedex.recharge.RechargeObserver;
import com.dz.module.common.ui.component.web.ObservableWebView;
import com.ixsavik.constant.RechargeAction;
import com.ixsavik.constant.RechargeMsgResult;
import com.gyf.barlibrary.ImmersionBar;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import helper.UserManager;
import appcore.WebJsUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import rechargedialog.CellRechargeDialog;

import org.json.JSONException;
import org.json.JSONObject;

import paycenter.PayManager;
import paymsg.ErrorMsgUtils;
import com.dz.platform.common.toast.ToastUtil;

/**
 * 多章节订阅，sdk支付
 */
public class MoreChapterOrderActivity extends IssActivity {
    private static final String TAG = "MoreChapterOrderActivity";
    /**
     * recharge框架的Observer
     */
    public static RechargeObserver observer;
    /**
     * Null until initData reads it from the intent. toRecharge and toPay add keys to this same map
     * before each PayManager call, so keys from the recharge step, such as order_path, are still
     * present in the pay step. responseSuccess and responseFail wrap it in the result sent to the
     * observer.
     */
    private HashMap<String, String> params = null;
    private LinearLayout linearLayoutLoadding;
    private ObservableWebView webView;
    private WebManager webManager;
    private DialogLoading dialogLoading;
    private String titleStr;
    /**
     * Set by parseId from the "pri" object. They stay "" when the fields are absent, because
     * optString returns "" for a missing key; getGhLogParams adds setId and groupId only when they
     * are non-empty.
     */
    private String actId = "";
    private String setId = "";
    private String groupId = "";
    /**
     * Built in onCreate from the current page path plus a fixed suffix, and sent with both the
     * recharge and the pay request.
     */
    private String order_path = "";
    /**
     * Taken from the order bean in toRecharge before getGhLogParams runs, so the recharge log
     * parameters carry the ordered book.
     */
    private String bookId = "";
    /**
     * Non-null only when the recharge-list JSON has a "pri.cellRecharge" object; initData then
     * shows the dialog instead of the web page.
     */
    private CellRechargeBean cellRecharge;

    /**
     * Weak reference set in initView so the static finishActivity can close the live instance
     * without holding the activity in memory.
     */
    public static WeakReference<MoreChapterOrderActivity> instance;

    /**
     * 隐藏 Dialog 显示状态
     */
    private void hideDialogLoadding() {
        // The isFinishing check skips dialog work once the activity is closing, and the isShowing
        // check makes repeated calls harmless.
        if (dialogLoading != null && dialogLoading.isShowing() && !isFinishing()) {
            dialogLoading.dismiss();
        }
    }

    /**
     * 显示 Dialog 隐藏状态
     */
    private void showDialogLoadding() {
        if (dialogLoading != null && !dialogLoading.isShowing() && !isFinishing()) {
            dialogLoading.show();
        }
    }

    /**
     * 充值成功返回
     */
    private void responseSuccess() {
        // With no observer there is nobody to notify, so it returns without finishing; callers
        // such as toPay's success listener call finish themselves afterwards.
        if (observer == null) {
            return;
        }
        RechargeMsgResult msgResult = new RechargeMsgResult(params);
        msgResult.statusCode = 200;
        // Uses PAY's action code unless the caller's observer carries its own action.
        int action = RechargeAction.PAY.actionCode();
        if (observer.getAction() != null) {
            action = observer.getAction().actionCode();
        }
        msgResult.errType.setErrCode(action, 0);//这个值标志操作执行成功
        msgResult.dataMap.put("errdes", "订购成功");
        observer.update(msgResult);
        finish();
    }


    /**
     * 充值失败返回
     *
     * @param error  失败提示
     * @param errVal 失败类型
     */
    private void responseFail(String error, int errVal) {
        // Mirrors responseSuccess but with status 400 and errVal as the error code. errdes is ""
        // when reached from onBackPressed or finshSelf.
        if (observer == null) {
            return;
        }
        RechargeMsgResult msgResult = new RechargeMsgResult(params);
        msgResult.statusCode = 400;
        int action = RechargeAction.PAY.actionCode();
        if (observer.getAction() != null) {
            action = observer.getAction().actionCode();
        }
        msgResult.errType.setErrCode(action, errVal);
        msgResult.dataMap.put("errdes", error);
        observer.update(msgResult);
        finish();
    }

    /**
     * Expects JSON shaped like {"pri":{...}}. Any exception is swallowed: null or malformed input,
     * or a missing "pri" object. The ids then keep their earlier values and cellRecharge stays
     * null, so initData falls back to the URL.
     */
    private void parseId(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject objectPri = jsonObject.getJSONObject("pri");
            actId = objectPri.optString("more_chapter_act_id");
            setId = objectPri.optString("more_chapter_set_id");
            groupId = objectPri.optString("more_chapter_group_id");

            JSONObject jsonCellRecharge = objectPri.optJSONObject("cellRecharge");
            if (jsonCellRecharge != null) {
                cellRecharge = new CellRechargeBean().parse(jsonCellRecharge);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initData() {
        // Uses webView, so initView must already have run when this is called.
        Intent ins = getIntent();
        if (ins == null) {
            responseFail("订购失败", 18);
            return;
        }
        // The extra must be a HashMap of strings; a null extra goes to the failure branch below.
        params = (HashMap<String, String>) ins.getSerializableExtra("params");
        String json = "";
        String url = "";
        if (params != null) {
            url = params.get("more_chapter_url");
            json = params.get("recharge_list_json");
        } else {
            responseFail("订购失败", 18);
            return;
        }
        ALog.log(TAG, "initData json=" + json);
        parseId(json);
        // Choice order: a cellRecharge object shows the dialog; otherwise a non-empty
        // more_chapter_url loads the page; with neither, the activity fails with error value 18.
        if (cellRecharge != null) {
            showActivityDialog();
        } else if (!TextUtils.isEmpty(url)) {
            ALog.log(TAG, "initData orderUrl=" + url);
            // Appends a "json" query parameter holding the encoded public parameters and the book
            // id.
            String loadUrl = urlAppendParams(url);
            webView.loadUrl(loadUrl);
            // Passes the same view and URL to the analytics helper after the load starts.
            SensorsDataAutoTrackHelper.loadUrl2(webView, loadUrl);
        } else {
            responseFail("订购失败", 18);
            finish();
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_100_1d222d;
    }

    @Override
    public void initView() {
        // Overrides the status bar to transparent when the base class has created its immersion
        // bar.
        if (immersionBar != null) {
            immersionBar.statusBarColor(R.color.transparent).init();
        }
        instance = new WeakReference<>(this);
        webView = findViewById(R.id.webview);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // WebManager wraps the view and is released in onDestroy.
        webManager = new WebManager(this, webView);
        webManager.init();

        linearLayoutLoadding = findViewById(R.id.linear_loadding);

        // Not cancelable by back or outside taps, so the user cannot hide it while a recharge is
        // running.
        dialogLoading = new DialogLoading(this);
        dialogLoading.setCancelable(false);
        dialogLoading.setCanceledOnTouchOutside(false);
        dialogLoading.setLoadingText(getString(R.string.dialog_isLoading));
    }

    @Override
    public void setListener() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles over 20 characters are cut to the first 20; a 25-character title keeps
                // indexes 0 to 19.
                if (!TextUtils.isEmpty(title) && title.length() > 20) {
                    titleStr = title.substring(0, 20);
                } else {
                    titleStr = title;
                }
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                ALog.print(TAG + ":onPageFinished:url：" + url);
                super.onPageFinished(view, url);

                // Only a real page swaps the loading layout for the web view; an empty URL or
                // "about:blank" leaves the loading layout shown.
                if (!TextUtils.isEmpty(url) && !url.contains("about:blank")) {
                    if (linearLayoutLoadding != null && linearLayoutLoadding.getVisibility() != View.GONE) {
                        linearLayoutLoadding.setVisibility(View.GONE);
                    }
                    if (webView != null && webView.getVisibility() != View.VISIBLE) {
                        webView.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ALog.print(TAG + ":onPageStarted:url：" + url);
                super.onPageStarted(view, url, favicon);
            }
        });


        webManager.setOnViewClickListener(new WebManager.OnViewClickListener() {

            @Override
            public void onClick() {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morechapter);
        // Registration lets onEventMainThread receive the order event from the page; onDestroy
        // unregisters it.
        EventBusUtils.register(this);
        order_path = StatisticsManager.getInstance().getPagePath() + "_MoreChapterOrderActivity";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        if (webManager != null) {
            webManager.destory();
        }
    }

    @Override
    public void onBackPressed() {
        // Back reports failure with error value 2 and an empty message before closing.
        responseFail("", 2);
        finish();
    }

    /**
     * Public close path that reports failure with error value 1.
     */
    public void finshSelf() {
        responseFail("", 1);
        finish();
    }

    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        int requestCode = eventMessage.getRequestCode();
        String type = eventMessage.getType();
        Bundle bundle = eventMessage.getBundle();
        // Only events of type "type_more_chapter_order" with request code 410019 are handled; the
        // bundle's "param" string is the order JSON. Other codes are ignored.
        if (!TextUtils.isEmpty(type) && "type_more_chapter_order".equals(type)) {
            switch (requestCode) {
                case 410019:
                    if (bundle != null) {
                        String data1 = bundle.getString("param");
                        toRecharge(data1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 调起充值
     *
     * @param json 参数
     */
    private void toRecharge(String json) {
        ALog.trace("toRecharge", "toRecharge");
        // Shown before parsing. It is hidden on a parse failure or a failed recharge, but stays
        // visible through the pay step until the activity finishes.
        showDialogLoadding();
        final OrderBean orderBean = new OrderBean().parse(json);
        if (orderBean == null) {
            hideDialogLoadding();
            responseFail("订购失败", 18);
            return;
        }

        bookId = orderBean.bookId;
        // Logs the recharge click with the order amount and ext "19".
        dzLogRechargeClick(orderBean.amount, "19");
        params.put("order_path", order_path);
        params.put("recharge_type", "5");
        params.put(RechargeMsgResult.rechargeMoneyIdKey, orderBean.id);
        params.put(RechargeMsgResult.rechargeWayKey, orderBean.rechargeType + "");
        params.put(RechargeMsgResult.rechargeMoneyKey, orderBean.amount);
        // pre_order_id is written only when the order carries one.
        if (!TextUtils.isEmpty(orderBean.preOrderId)) {
            params.put("pre_order_id", orderBean.preOrderId);
        }
        Listener rechargeListener = new Listener() {

            @Override
            public void onFail(Map<String, String> errParas) {
                hideDialogLoadding();
                // Builds a call such as
                // javascript:window.callbackAfterRecharge({"isSuccess":0,"msg":"..."}). The
                // message is read from the shared params map, not from errParas.
                final String callbackAfterRecharge = "window.callbackAfterRecharge";
                String command = "javascript:" + callbackAfterRecharge + "(";
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("isSuccess", 0);
                    jsonObject.put("msg", ErrorMsgUtils.getMsg(params));
                } catch (Exception e) {
                }

                String responeStr = "";

                if (jsonObject != null) {
                    responeStr = jsonObject.toString();
                }
                // The page is called back only when the order asked for it with needCallBack 1;
                // absent or any other value skips it.
                if (orderBean.needCallBack == 1) {
                    WebJsUtils.callJs(MoreChapterOrderActivity.this, webView, command + responeStr + ")");
                }
                ToastUtil.show("充值失败，请稍候重试");

                // A failure result ("3") is logged only when an order number and a status exist
                // and the status is not "6". A status of "6" logs nothing.
                if (!TextUtils.isEmpty(params.get("recharge_order_num")) && !TextUtils.isEmpty(params.get("recharge_status")) && !TextUtils.equals(params.get("recharge_status"), "6")) {
                    dzLogRechargeResult(orderBean.rechargeType + "", "3", "19", "", params, orderBean.bookId);
                }
            }

            @Override
            public void onSuccess(int pay_tag, Map<String, String> para) {
                // The four-argument overload logs result "1" with the map returned by the recharge
                // and fixes ext to "19".
                dzLogRechargeResult(orderBean.rechargeType + "", "1", para, orderBean.bookId);
                final String callbackAfterRecharge = "window.callbackAfterRecharge";
                String command = "javascript:" + callbackAfterRecharge + "(";
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("isSuccess", 1);
                    // rechargeKdNum is added only when recharge_this_time_sum is non-empty, and
                    // the vouchers sum is checked only inside that branch.
                    if (para != null && !TextUtils.isEmpty(para.get("recharge_this_time_sum"))) {
                        jsonObject.put("rechargeKdNum", para.get("recharge_this_time_sum"));
                        if (!TextUtils.isEmpty(para.get("recharge_this_time_vouchers_sum"))) {
                            jsonObject.put("rechargeVouchersNum", para.get("recharge_this_time_vouchers_sum"));
                        }
                    }
                } catch (Exception e) {
                }

                String responeStr = "";

                if (jsonObject != null) {
                    responeStr = jsonObject.toString();
                }
                if (orderBean.needCallBack == 1) {
                    WebJsUtils.callJs(MoreChapterOrderActivity.this, webView, command + responeStr + ")");
                }
                // A successful recharge moves straight on to the pay step with the same order.
                toPay(orderBean, true);
            }

        };

        // This local observer shadows the static field. The static observer is left alone and
        // still receives the final result from responseSuccess or responseFail.
        RechargeObserver observer = new RechargeObserver(this, rechargeListener, RechargeAction.RECHARGE);
        // getGhLogParams also clears the pay ext, pay code and batch flag in UserManager, so those
        // values are used up by this one call.
        HashMap<String, String> ghMaps = getGhLogParams();
        ghMaps.put("ext", "6");
        String ghLogParams = JsonUtils.toJson(ghMaps);
        params.put("recharge_gh_paramss", ghLogParams);
        // The request code passed is the ordinal of RECHARGE.
        PayManager.getInstance().startRecharge(this, params, RechargeAction.RECHARGE.ordinal(), observer);
    }

    /**
     * 订购
     *
     * @param bean 订购信息
     */
    public void toPay(OrderBean bean, boolean isBackPay) {
        // The pay-step observer takes the caller's action when one is set, otherwise PAY.
        RechargeAction action = RechargeAction.PAY;
        if (observer != null && observer.action != null) {
            action = observer.action;
        }

        // These keys are added on top of the recharge-step keys already in params.
        params.put(RechargeMsgResult.userIdKey, UserManager.getInstance().getUserNo());
        params.put("read_action", "4");
        params.put("totalPrice", bean.amount);
        params.put("afterNum", bean.num + "");
        params.put("discountPrice", "");
        params.put("discountRate", bean.discountRate + "");
        params.put("order_path", order_path);
        params.put("source_from", "2");
        params.put("order_direct", "true");
        Listener listener = new Listener() {

            @Override
            public void onFail(Map<String, String> errParas) {
                // On the insufficient-balance message, errdes in errParas is blanked and a
                // specific toast is shown. Both branches report error value 18 and finish.
                if (TextUtils.equals(ErrorMsgUtils.getMsg(errParas), "余额不足")) {
                    errParas.put("errdes", "");
                    responseFail("订购失败", 18);
                    ToastUtil.show("已充值金额不足支付需订购章节");
                    finish();
                } else {
                    responseFail("订购失败", 18);
                    hideDialogLoadding();
                    finish();
                }
            }

            @Override
            public void onSuccess(int pay_tag, Map<String, String> para) {
                // Notifies the caller's observer with status 200; responseSuccess also finishes
                // the activity.
                responseSuccess();
                ToastUtil.show("批量购买章节成功");
                finish();
            }
        };
        RechargeObserver observer = new RechargeObserver(this, listener, action);
        // The request code is always PAY's ordinal, while the observer carries the possibly
        // overridden action.
        PayManager.getInstance().startRecharge(this, params, RechargeAction.PAY.ordinal(), observer);
        // Tracking is recorded right after the pay request is started, before its result is known.
        BuyChapterLogger.trackBuy(this, bean.bookId);
    }

    /**
     * 给地址追加 json 参数
     */
    private String urlAppendParams(String currentUrl) {
        // Builds {"pub":{...},"pri":{"book_id":...}}, with book_id read from the params key
        // "bookId". UTF-8 is a charset every Java platform supports, so the catch below is not
        // expected to run.
        HashMap<String, Object> jsonMaps = new HashMap<>();
        jsonMaps.put("pub", IshuguiRequest.buildFullParams(getApplicationContext(), false));
        HashMap<String, Object> pri = new HashMap<>();
        pri.put("book_id", params.get("bookId"));
        jsonMaps.put("pri", pri);
        String json = JsonUtils.toJson(jsonMaps);
        try {
            json = URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }

        return UrlUtils.appendParam(currentUrl, "json", json);
    }

    /**
     * Builds the recharge log map. With a bookId, book parameters are used, falling back to common
     * parameters when origin or content_id is empty. The recharge location is a reader label for
     * content_type "3", "5" or "14" or origin "ydq", and an activity label for content_type "1" or
     * "36" or channel_id "dialog_expo". Otherwise it comes from the channel lookup; for example,
     * content_type "5" gives the reader label. With null params, only bid, ext and the ac code are
     * added.
     */
    public HashMap<String, String> getGhLogParams() {
        String read_action = "";
        HashMap<String, String> parameters = new HashMap<>();
        if (params != null) {
            String itemName;
            if (!TextUtils.isEmpty(bookId)) {
                parameters = ChargeLogHelper.addBookParams(this, parameters, bookId);

                if (TextUtils.isEmpty(parameters.get("origin")) || TextUtils.isEmpty(parameters.get("content_id"))) {
                    parameters = ChargeLogHelper.addCommonParams(parameters);
                }
                itemName = parameters.get("content_name");
            } else {
                parameters = ChargeLogHelper.addCommonParams(parameters);
                itemName = "";
            }

            String content_type = parameters.get("content_type");
            boolean isReadCharge = "3".equals(content_type) || "5".equals(content_type) || "14".equals(content_type);
            if (isReadCharge) {
                read_action = "阅读器";
            } else if ("ydq".equals(parameters.get("origin"))) {
                read_action = "阅读器";
            } else if ("1".equals(content_type) || "36".equals(content_type) || "dialog_expo".equals(parameters.get("channel_id"))) {
                read_action = "活动";
            } else {
                read_action = EventTracker.getChannelLocation(parameters.get("channel_id"));
            }
            parameters.put("item_id", bookId);
            parameters.put("item_name", itemName);
            parameters.put("action", "2");
            parameters.put("recharge_location", read_action);

            parameters.put("discount_rate", getEmptyString(UserManager.getInstance().getDiscountRate()));

            if (!TextUtils.isEmpty(setId)) {
                parameters.put("set_id", setId);
            }

            if (!TextUtils.isEmpty(groupId)) {
                parameters.put("group_id", groupId);
            }
            parameters.put("button_name", UserManager.getInstance().getButtonName());
            parameters.put("is_batch_order", UserManager.getInstance().isBatchOrder() ? "1" : "2");
            parameters.put("is_install_first_time", UserManager.getInstance().isInstallFirstTime() ? "1" : "2");
        }
        parameters.put("bid", bookId);
        parameters.put("ext", "6");
        parameters = IshuguiRequest.addAcCode(parameters);
        // These resets run on every call, so a second call sees the cleared UserManager values.
        UserManager.getInstance().clearPayExt("");
        UserManager.getInstance().clearPayCode("");
        UserManager.getInstance().resetBatchFlag(false);

        return parameters;
    }


    /**
     * 吊起活动弹框
     */
    private void showActivityDialog() {
        // With no image URL configured, the activity reports failure through onBackPressed before
        // the toast.
        if (TextUtils.isEmpty(cellRecharge.getImgUrl())) {
            onBackPressed();
            ToastUtil.show("加载失败，请稍后重试");
            ALog.log(TAG, "onLoadImageFail 图片未配置");
            return;
        }

        // The dialog is attached to whatever activity is on top. If there is none, nothing is
        // shown and the activity stays open without reporting.
        Activity topActivity = TopActivityHelper.getInstance().getTopActivity();
        if (topActivity != null) {
            CellRechargeDialog cellRechargeActivityDialog = new CellRechargeDialog(topActivity);
            cellRechargeActivityDialog.setOnLoadImageListener(new CellRechargeDialog.OnImageLoadListener() {
                @Override
                public void onLoadImageFail() {
                    ALog.log(TAG, "onLoadImageFail");
                    ToastUtil.show("加载失败，图片加载错误");
                    onBackPressed();
                }
            });
            // Any dismissal of the dialog reports failure with error value 2 and closes this
            // activity.
            cellRechargeActivityDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onBackPressed();
                }
            });
            cellRechargeActivityDialog.showRecharge(cellRecharge);
        }

    }

    /**
     * Turns null or empty into "".
     */
    private String getEmptyString(String source) {
        return TextUtils.isEmpty(source) ? "" : source;
    }

    /**
     * 充值按钮的点击
     */
    private void dzLogRechargeClick(String amount, String ext) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("money", amount);
        stringHashMap.put("bid", "");
        stringHashMap.put("ext", ext);
        StatisticsManager.getInstance().logEvent("cz", "subtype", "", stringHashMap, "");
    }

    /**
     * 充值结果返回
     */
    private void dzLogRechargeResult(String rechargeType, String result, String ext, String czcode, Map<String, String> params, String bookId) {

        // Six-argument variant: ext and the value stored as viptype come from the caller. ext is
        // put before addCommonParams here, whereas the four-argument variant puts ext after it.
        AudioStatsReporter.saveRechargeSuccess(rechargeType, result, params, 0);

        if (params != null) {
            try {
                String czCode = getEmptyString(params.get("err_code"));
                String orderId = getEmptyString(params.get("recharge_order_num"));
                // The concatenation is never empty, so getEmptyString leaves it unchanged. For
                // example, a missing errdes with more_desc "x" gives "null:x".
                String errDesc = getEmptyString(params.get("errdes") + ":" + params.get("more_desc"));
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("cztype", rechargeType);
                hashMap.put("result", result);
                hashMap.put("czcode", czCode);
                hashMap.put("orderid", orderId);
                hashMap.put("desc", errDesc);
                hashMap.put("bid", bookId);
                hashMap.put("ext", ext);
                hashMap.put("viptype", czcode);
                hashMap = ChargeLogHelper.addCommonParams(hashMap);

                // The cz_success event fires only for result "1".
                if ("1".equals(result)) {
                    EventTracker.onEvent("cz_success");
                }
                StatisticsManager.getInstance().logEvent("czjg", hashMap, "");
            } catch (Exception e) {
                ALog.printStackTrace(e);
            }
        }
    }

    /**
     * Success-path variant with no czcode; ext is set to "19" after the common parameters.
     */
    private void dzLogRechargeResult(String rechargeType, String result, Map<String, String> params, String bookId) {
        AudioStatsReporter.saveRechargeSuccess(rechargeType, result, params, 0);

        if (params != null) {
            try {
                String czCode = getEmptyString(params.get("err_code"));
                String orderId = getEmptyString(params.get("recharge_order_num"));
                String errDesc = getEmptyString(params.get("errdes") + ":" + params.get("more_desc"));
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("cztype", rechargeType);
                hashMap.put("result", result);
                hashMap.put("czcode", czCode);
                hashMap.put("orderid", orderId);
                hashMap.put("desc", errDesc);
                hashMap.put("bid", bookId);
                hashMap = ChargeLogHelper.addCommonParams(hashMap);
                hashMap.put("ext", "19");

                if ("1".equals(result)) {
                    EventTracker.onEvent("cz_success");
                }
                StatisticsManager.getInstance().logEvent("czjg", hashMap, "");
            } catch (Exception e) {
                ALog.printStackTrace(e);
            }
        }
    }

    /**
     * Closes the live instance, if any, without notifying the observer.
     */
    public static void finishActivity() {
        if (instance != null && instance.get() != null) {
            instance.get().finish();
        }
    }

    /**
     * Order data parsed from the JSON the page sends with the order event.
     */
    public class OrderBean {
        public String id;
        public String rechargeType;
        public String amount;
        public String bookId;
        public String chapterId;
        public int needCallBack;//购买后是否回调 1 需要回调，其他 不回调
        public String preOrderId;
        public String num;
        /**
         * optDouble yields NaN when "discount_rate" is absent, and toPay then sends the string
         * "NaN".
         */
        public double discountRate;
        public int sourceFrom;

        public OrderBean() {
        }

        public OrderBean parse(String json) {
            // Returns null for null or empty input and for malformed JSON; otherwise it fills and
            // returns this same object.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                id = jsonObject.optString("id");
                rechargeType = jsonObject.optString("type");
                amount = jsonObject.optString("amount");
                preOrderId = jsonObject.optString("pre_order_id");
                bookId = jsonObject.optString("bookid");
                chapterId = jsonObject.optString("chapter_id");
                num = jsonObject.optString("num");
                discountRate = jsonObject.optDouble("discount_rate");
                sourceFrom = jsonObject.optInt("sourceFrom");
                // Defaults to 0 when absent, which means no JavaScript callback.
                needCallBack = jsonObject.optInt("needCallBack");
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            return this;
        }

    }
}
