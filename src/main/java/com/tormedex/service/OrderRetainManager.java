/*
 * Shows order-retention prompts and binds retention entries onto host screens. A remote check runs
 * on an IO thread and its response is cached in checkBean. From that cache a strategy-1 dialog can
 * appear after onOpen and a strategy-2 dialog on reader resume, but only when a ReaderActivity is
 * current. bindRetainView puts a sign-in or video entry onto a screen's icon and text and reports
 * show and click statistics. On back press after a recharge-success event it submits an order,
 * orders a video or reopens a chapter. All of this works through one mutable singleton: onOpen and
 * bindRetainView must store the activity, book and chapter fields before fetches or clicks read
 * them, and release discards the instance.
 */
package com.tormedex.service;

import track.RechargeConstants;
import stats.StatisticsManager;

import rechargeresult.RechargeResultReporter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import presenter.OrderPresenter;
import presenter.RechargeLauncher;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.business.reader.ui.page.ReaderCatalogActivity;
import com.tormedex.AppContextHolder;
import com.tormedex.activity.reader.ReaderUtils;
import com.dz.ad.dex.bean.PublicBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.pay.Listener;
import com.tormedex.recharge.order.SingSingleOrderActivity;
import com.ixsavik.constant.RechargeAction;
import com.iss.bean.BaseBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import com.iss.db.BookDbHelper;
import com.dz.foundation.base.utils.NetworkUtils2;
import helper.UserManager;

import java.util.Map;

import dialog.RetainDialog;

import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.tormedex.utils.BackgroundExecutor;

import network.BookProgressReporter;

import com.dz.module.common.utils.ToastManager;

/**
 * 订购挽留与视频广告管理类
 *
 */
public class OrderRetainManager implements DialogInterface.OnDismissListener {

    /**
     * Singleton slot; release() sets it back to null, so the next getInstance() builds a fresh
     * manager that registers for events again with all flags at their defaults.
     */
    public static OrderRetainManager instance;
    /**
     * Activity that the next dialog, click or back press acts on. onOpen, onReaderResume and
     * bindRetainView set it. detachActivity, release and clearOrderActivity clear it, and so does
     * bindRetainView when this same activity is finishing.
     */
    public Activity currentActivity;
    /**
     * Last successful check response. It is null before the first success and after clearCheckBean
     * or release, and while it is null canShowStrategy1 and canShowStrategy2 both return false.
     */
    public RetainCheckBean checkBean;
    public String bookId;
    public String chapterId;
    public RetainDialog retainDialog;
    public RetainStrategyInfo strategyInfo;
    /**
     * Set by the event with request code 410020. Together with rechargeBackPending it gates
     * onBackPress, and resetAndTrackReader clears both flags.
     */
    public boolean rechargeSucceeded = false;
    public boolean rechargeBackPending = false;
    public boolean initialized = false;// loadRetainData是否被调用
    /**
     * Gate for strategy 1 only; showFirstStrategyDialog resets it to false, so each enable allows
     * one strategy-1 dialog at most.
     */
    public boolean retainEnabled = false;
    /**
     * When true, shouldRetain returns false even if strategy 2 could show; resumeRetain clears it.
     */
    public boolean suppressed = false;
    /**
     * Chapter id stored by bindRetainView and read by openChapterCatalog; while it is null or
     * empty, that method does nothing.
     */
    public String catalogId;

    /**
     * 获取资源
     */
    public RetainCheckBean getCheckBean() {
        return checkBean;
    }

    /**
     * Registering here lets onEventMainThread receive messages; release unregisters the listener.
     */
    public OrderRetainManager() {
        EventBusUtils.register(this);
    }

    /**
     * Creates the manager lazily on first use and returns that same object until release clears
     * the slot.
     */
    public static OrderRetainManager getInstance() {
        if (instance == null) {
            synchronized (OrderRetainManager.class) {
                instance = new OrderRetainManager();
            }
        }
        return instance;
    }

    /**
     * 入口
     */
    public void onOpen(Activity activity, String bookId, String chapterId) {
        // These fields are stored first because loadRetainData and its success callback read
        // bookId and chapterId from them, not from the arguments.
        this.currentActivity = activity;
        this.bookId = bookId;
        this.chapterId = chapterId;
        // The first call only starts a fetch, and the dialog may then appear from the fetch's
        // success callback. Later calls show the dialog straight from the cached response when
        // canShowDialog allows it.
        if (!initialized) {
            refreshRetainData();// 强制刷新
            initialized = true;
        } else {
            if (canShowDialog()) {
                RetainCheckBean retainCheckBean = getCheckBean();
                showFirstStrategyDialog(retainCheckBean, bookId, chapterId);
            }
        }
    }

    public boolean canShowDialog() {
        // All three must hold: the flag is enabled, the cached strategy 1 passes canShow, and no
        // retain dialog is currently showing.
        return retainEnabled && canShowStrategy1() && (retainDialog == null || !retainDialog.isShowing());
    }

    /**
     * 策略1展示
     */
    public final void showFirstStrategyDialog(RetainCheckBean retainCheckBean, String bookId, String chapterId) {
        // Needs both a cached strategy 1 and a ReaderActivity as current activity; otherwise
        // nothing happens and retainEnabled keeps its value.
        if (retainCheckBean != null && retainCheckBean.strategy1 != null) {
            if (currentActivity != null && currentActivity instanceof ReaderActivity) {
                // Cleared before showing, so a later onOpen or fetch success cannot stack a second
                // strategy-1 dialog.
                retainEnabled = false;
                retainDialog = new RetainDialog(currentActivity, retainCheckBean.strategy1, bookId, chapterId, 1);
                // With the manager as dismiss listener, retainDialog becomes null on dismiss,
                // which lets canShowDialog pass again.
                retainDialog.setOnDismissListener(this);
                retainDialog.show();
            }
        }
    }

    /**
     * 更新可展示的策略
     */
    public void setRetainEnabled(boolean enabled) {
        // Sets the flag and then refetches, so with enabled true a strategy-1 dialog can appear
        // from the fetch callback.
        this.retainEnabled = enabled;
        refreshRetainData();
    }

    /**
     * 清空旧数据并重新请求
     */
    public void refreshRetainData() {
        // Clearing first makes both canShow checks return false until the new response arrives; if
        // the fetch is skipped or fails, the cache stays empty.
        clearCheckBean();
        loadRetainData();
    }

    public final void clearCheckBean() {
        checkBean = null;
    }

    /**
     * 判断策略1是否可展示
     */
    public boolean canShowStrategy1() {
        RetainCheckBean checkBean = getCheckBean();
        if (checkBean != null && checkBean.strategy1 != null) {
            // canShow requires strategy, showType and showTitle all to be non-empty.
            return checkBean.strategy1.canShow();
        }
        return false;
    }

    /**
     * 判断策略2是否可展示（仅限阅读器）
     */
    public boolean canShowStrategy2() {
        RetainCheckBean checkBean = getCheckBean();
        if (checkBean != null && checkBean.strategy2 != null && checkBean.strategy2.canShow()) {
            // Strategy 2 also needs a ReaderActivity as current activity; with a valid strategy 2
            // but a catalog screen current, this returns false.
            return currentActivity != null && currentActivity instanceof ReaderActivity;
        }
        return false;
    }

    public void detachActivity() {
        // The cached response is kept, so onReaderResume can still show strategy 2 once a new
        // activity is set.
        currentActivity = null;
        retainEnabled = false;// 关闭当前可弹
    }

    /**
     * 释放资源
     */
    public void release() {
        // The singleton is dropped as well, so a later getInstance gets a new manager with
        // initialized false and an empty cache.
        EventBusUtils.unregister(this);
        currentActivity = null;
        checkBean = null;
        strategyInfo = null;
        instance = null;
    }


    /**
     * 调用接口获取最新数据
     */
    @SuppressLint("CheckResult")
    public final void loadRetainData() {
        // The global switch and local books both skip the request, leaving checkBean unchanged,
        // which is null when called from refreshRetainData.
        if (AppContextHolder.retainDisabled) {
            return;
        }

        BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), bookId);
        if (bookInfo != null && bookInfo.isLocalBook()) {
            return;
        }

        // Both counts and the ad-init flag (1 when the ad manager has initialised, 2 otherwise)
        // are read on the calling thread and sent as strings.
        final int signCount = UserManager.getUserConfig(AppContextHolder.getContext()).getSignCount();
        final int videoCount = UserManager.getUserConfig(AppContextHolder.getContext()).getVideoCount();
        final int isInitAd = com.dz.ad.AdManager.getInstance().hasInit() ? 1 : 2;
        Single.create(new SingleOnSubscribe<RetainCheckBean>() {
            @Override
            public void subscribe(SingleEmitter<RetainCheckBean> emitter) {
                try {
                    // This blocking call runs on the io scheduler. Any exception goes to onError,
                    // which does nothing, so a failed request leaves no cached data.
                    RetainCheckBean response = BookProgressReporter.getRetainService()
                        .checkRetain(signCount + "", videoCount + "", isInitAd + "", bookId);
                    emitter.onSuccess(response);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<RetainCheckBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(RetainCheckBean response) {
                    // Only a successful response replaces the cache. Event 410021 is posted before
                    // the dialog check, and the check uses the bookId and chapterId fields as they
                    // are when the callback runs.
                    if (response != null && response.isSuccess()) {
                        checkBean = response;
                        // 通知挽留数据已就绪
                        EventBusUtils.sendMessage(410021);
                        if (canShowDialog()) {
                            RetainCheckBean retainCheckBean = getCheckBean();
                            showFirstStrategyDialog(retainCheckBean, bookId, chapterId);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
    }

    /**
     * 强行关闭当前的dialog展示，并释放资源
     */
    public void dismissDialog(String from) {
        // Dismissing first runs onDismiss, and then release tears down the whole singleton, not
        // only the dialog.
        if (retainDialog != null) {
            retainDialog.dismiss();
        }
        release();
    }

    /**
     * Unlike onOpen, this stores only the activity; bookId and chapterId go to the dialog but do
     * not replace the fields.
     */
    public void onReaderResume(Activity activity, String bookId, String chapterId) {
        currentActivity = activity;
        if (canShowStrategy2()) {
            RetainCheckBean retainCheckBean = getCheckBean();
            showStrategy2Dialog(retainCheckBean, bookId, chapterId);
        }
    }

    /**
     * 显示策略2挽留
     */
    public final void showStrategy2Dialog(RetainCheckBean retainCheckBean, String bookId, String chapterId) {
        // Unlike strategy 1, this path neither checks nor clears retainEnabled.
        if (retainCheckBean != null && retainCheckBean.strategy2 != null) {
            if (currentActivity != null && currentActivity instanceof ReaderActivity) {
                retainDialog = new RetainDialog(currentActivity, retainCheckBean.strategy2, bookId, chapterId, 2);
                retainDialog.setOnDismissListener(this);
                retainDialog.show();
            }
        }
    }

    /**
     * Reports a click on the reader-exit dialog page, then launches recharge with a listener. The
     * listener passes failure and success maps to the result reporter and skips null maps.
     */
    public void startRecharge() {
        StatisticsManager.getInstance()
            .reportEvent("ydq", "2",
                "order_retain",
                "订购挽留",
                "dialog_reader_exit",
                "dialog",
                "弹窗", "0", "recharge", "充值", "0", "", AppInfoProvider.getSessionId());
        Listener listener = new Listener() {

            @Override
            public void onFail(Map map) {
                if (map != null) {
                    RechargeResultReporter.report(currentActivity, null, map, 1, "订购挽留弹窗");
                }
            }

            @Override
            public void onSuccess(int retCode, Map map) {
                if (map != null) {
                    RechargeResultReporter.report(currentActivity, null, map, 1, "订购挽留弹窗");
                }
            }
        };

        RechargeLauncher.launch(currentActivity, listener, RechargeConstants.RECHARGE_SOURCE, "订购挽留弹窗",
            RechargeAction.RECHARGE.ordinal(), null, null, null,
            null, "");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the reference lets canShowDialog pass again and makes handleBackPress skip its
        // dismiss-and-open step in the reader.
        retainDialog = null;
    }

    public boolean shouldRetain() {
        // True only while strategy 2 can show in the reader and setSuppressed has not been
        // followed by resumeRetain.
        return canShowStrategy2() && !suppressed;
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(EventMessage eventMessage) {
        // Only request code 410020 is handled; the flag then stays true until resetAndTrackReader
        // clears it.
        if (eventMessage.getRequestCode() == 410020) {
            rechargeSucceeded = true;
        }
    }

    public void setSuppressed() {
        suppressed = true;
    }

    public void resumeRetain() {
        suppressed = false;
    }

    public void onBackPress() {
        // Either flag is enough; with both false a back press does nothing here.
        if (rechargeSucceeded || rechargeBackPending) {
            handleBackPress();
        }
    }

    public final void handleBackPress() {
        // Needs a strategy bound by bindRetainView; without one there is no action and no refetch.
        if (currentActivity != null && strategyInfo != null) {
            if (currentActivity instanceof SingSingleOrderActivity) {
                // On the order screen, sign type submits an order through the presenter and video
                // type orders a video for the presenter's video chapter. Other types do nothing,
                // but the refetch below still runs.
                if (strategyInfo.isSign()) {
                    ((SingSingleOrderActivity) currentActivity).getPresenter()
                        .submitOrder(2, "订购SYSTEM_BACK", false, false, false);
                } else if (strategyInfo.isVideo()) {
                    OrderPresenter orderPresenter = ((SingSingleOrderActivity) currentActivity).getPresenter();
                    orderPresenter.orderVideo(orderPresenter.getVideoChapterId(), true);
                }
            } else if (currentActivity instanceof ReaderCatalogActivity) {
                // On the catalog screen the chapter lookup is queued in the background and the
                // catalog activity finishes right away.
                openChapterCatalog(currentActivity);
                currentActivity.finish();
            } else if (currentActivity instanceof ReaderActivity) {
                // 关闭挽留弹窗，并打开章节
                if (retainDialog != null && retainDialog.isShowing()) {
                    retainDialog.dismiss();
                    openChapterCatalog(currentActivity);
                }
            }
            // Refetches after every handled case, so the next prompt uses new strategy data.
            refreshRetainData();
        }
    }

    /**
     * 在后台查询章节信息后打开章节
     */
    public void openChapterCatalog(Activity context) {
        // Needs bookId and the catalogId stored by bindRetainView. The database lookups run on the
        // background executor, and the reader opens only when the catalog row exists.
        if (context != null
            && !TextUtils.isEmpty(bookId)
            && !TextUtils.isEmpty(catalogId)) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    BookInfo mBookInfo = BookDbHelper.findBookInfo(context, bookId);
                    CatelogInfo catelog = BookDbHelper.getCatalog(context, bookId, catalogId);
                    if (catelog != null) {
                        ReaderUtils.intoReader(context, catelog, -1);
                    }
                }
            });
        }
    }

    public void startMonitor() {
        UserManager.getInstance().startMonitor();
    }

    public void stopMonitor() {
        UserManager.getInstance().stopMonitor();
    }

    /**
     * Drops the reference only when the current activity is the order screen; other screens stay
     * bound.
     */
    public void clearOrderActivity() {
        if (currentActivity != null) {
            if (currentActivity instanceof SingSingleOrderActivity) {
                currentActivity = null;
            }
        }
    }

    public void onRetainClosed() {
    }

    public static class RetainStrategyInfo extends BaseBean<RetainStrategyInfo> {
        public String strategy;
        public String showType;
        public String showTitle;
        public String showPopupWindowTitle;
        public String maxLimit;
        public AdVideoInfo adVideo;


        /**
         * All three strings must be non-empty; maxLimit and adVideo do not affect the result.
         */
        public boolean canShow() {
            return !TextUtils.isEmpty(strategy) && !TextUtils.isEmpty(showType) && !TextUtils.isEmpty(showTitle);
        }


        public boolean isMaxLimit() {
            // True only for "1"; "0", empty or null gives false. When true, the entry uses gray
            // video icons and max-limit text colors, and a video click shows a toast instead of
            // checking the network.
            return TextUtils.equals("1", maxLimit);
        }

        public boolean isSign() {
            // showType "1" is the sign type and "2" the video type; any other value matches
            // neither.
            return "1".equals(showType);
        }

        public boolean isVideo() {
            return "2".equals(showType);
        }

        @Override
        public RetainStrategyInfo cursorToBean(Cursor cursor) {
            // These beans are not stored in the database, so the cursor, values and toJSON
            // overrides return null.
            return null;
        }

        @Override
        public ContentValues beanToValues() {
            return null;
        }

        @Override
        public RetainStrategyInfo parseJSON(JSONObject jsonObject) {
            // optString returns empty strings for missing keys, so a missing strategy, showType or
            // showTitle makes canShow false. adVideo stays null when absent, and a video click
            // then does nothing.
            if (jsonObject != null) {
                strategy = jsonObject.optString("strategy");
                showType = jsonObject.optString("showType");
                showTitle = jsonObject.optString("showTitle");
                showPopupWindowTitle = jsonObject.optString("showPopupWindowTitle");
                maxLimit = jsonObject.optString("maxLimit");
                JSONObject videoJson = jsonObject.optJSONObject("adVideo");
                if (videoJson != null) {
                    adVideo = new AdVideoInfo().parseJSON(videoJson);
                }
            }
            return this;
        }

        @Override
        public JSONObject toJSON() {
            return null;
        }
    }

    public static class AdVideoInfo extends BaseBean<AdVideoInfo> {
        private String actId;
        private String adCodeId;
        private String appid;
        private String adid;
        private String position;
        private String descr;
        private String pname;

        @Override
        public AdVideoInfo cursorToBean(Cursor cursor) {
            return null;
        }

        @Override
        public ContentValues beanToValues() {
            return null;
        }

        @Override
        public AdVideoInfo parseJSON(JSONObject jsonObject) {
            // Missing keys become empty strings; only actId and adCodeId are read, by the click
            // handler in bindRetainView.
            if (jsonObject != null) {
                actId = jsonObject.optString("actId");
                adCodeId = jsonObject.optString("adCodeId");
                appid = jsonObject.optString("appid");
                adid = jsonObject.optString("adid");
                position = jsonObject.optString("position");
                descr = jsonObject.optString("descr");
                pname = jsonObject.optString("pname");
            }
            return this;
        }

        @Override
        public JSONObject toJSON() {
            return null;
        }
    }

    public static class RetainCheckBean extends PublicBean<RetainCheckBean> {

        public RetainStrategyInfo strategy1;
        public RetainStrategyInfo strategy2;

        @Override
        public RetainCheckBean parseJSON(JSONObject jsonObject) {
            // The base class parses its own part first; both strategies live under the "pri"
            // object.
            super.parseJSON(jsonObject);
            if (jsonObject != null) {
                JSONObject dataObject = jsonObject.optJSONObject("pri");
                // Without "pri" both strategies stay null, so neither can show.
                if (dataObject == null) {
                    return this;
                }
                JSONObject strategyOneData = dataObject.optJSONObject("strategy1");
                if (strategyOneData != null) {
                    strategy1 = new RetainStrategyInfo().parseJSON(strategyOneData);
                }
                JSONObject strategyTwoData = dataObject.optJSONObject("strategy2");
                if (strategyTwoData != null) {
                    strategy2 = new RetainStrategyInfo().parseJSON(strategyTwoData);
                }
            }

            return this;
        }
    }

    public void bindRetainView(final Activity activity, final ImageView imageView, final TextView textView, final String bookId,
                               final String catalogId, final RetainStrategyInfo info, final String page) {
        // A finishing activity is never bound, and if it was the current one, the reference is
        // dropped.
        if (activity.isFinishing()) {
            if (currentActivity == activity) {
                currentActivity = null;
            }
            return;
        }
        if (info == null) {
            return;
        }
        // These fields drive later back-press handling, getShowTitle and openChapterCatalog.
        currentActivity = activity;
        strategyInfo = info;
        this.catalogId = catalogId;
        reportShow(page, info);

        if (imageView != null) {
            int iconRes = getIconRes(info.showType, page, info.isMaxLimit());
            // getIconRes returns 0 for unknown pages, and the image is then left as it was.
            if (iconRes > 0) {
                imageView.setImageResource(iconRes);
            }
        }
        // Color is applied only in the max-limit case; otherwise the view keeps its existing
        // color.
        if (textView != null && info.isMaxLimit()) {
            int textColor = getTextColor(info.showType, page, info.isMaxLimit());
            textView.setTextColor(textColor);
        }
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                reportClickEvent(page, info);
                // A sign click clears the recharge flags and reopens the reader. A video click
                // shows the limit toast when maxLimit is "1", and otherwise goes to the network
                // check.
                if ("1".equals(info.showType)) {
                    resetAndTrackReader(activity);
                } else if ("2".equals(info.showType)) {
                    // 最大观看次数锁章
                    boolean maxlimit = info.isMaxLimit();
                    if (maxlimit) {
                        ToastManager.showToast(R.string.str_unlock_maxlimit);
                    } else {
                        // 解锁广告
                        AdVideoInfo adVideoInfo = info.adVideo;
                        if (adVideoInfo != null) {
                            String actId = adVideoInfo.actId;
                            String adCodeId = info.adVideo.adCodeId;
                            // When offline this shows a toast and returns.
                            checkNetworkBeforeAd(activity, actId, adCodeId, bookId, catalogId);
                        }
                    }
                }
                // Records the click for automatic view-click tracking after the handler's own
                // work.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // Reads strategyInfo, which was set to info above, so the title matches the bound
        // strategy.
        String showTitle = getShowTitle(page);

        if (textView != null) {
            textView.setText(showTitle);
            textView.setOnClickListener(listener);
        }

    }

    public final String getShowTitle(String page) {
        // Dialog pages use the popup title, while order, catalog and any other page use showTitle;
        // a null page makes the string switch throw NullPointerException.
        switch (page) {
            case "dialog_reader_exit":
            case "dialog_recharge_back":
                return strategyInfo.showPopupWindowTitle;
            case "order":
            case "catalog":
            default:
                return strategyInfo.showTitle;
        }
    }

    public final void checkNetworkBeforeAd(Activity activity, String actId, String adCodeId, String bookId, String catalogId) {
        // Connectivity is checked against the clicked activity's context.
        boolean isConnected = NetworkUtils2.INSTANCE.isNetworkAvailable(activity);
        if (!isConnected) {
            ToastManager.showToast("网络部给力请稍后重试");
            return;
        }
    }

    public final void reportClickEvent(String page, RetainStrategyInfo strategyInfo) {
        String currentPage;
        String pageKey;
        String pageValue;

        currentPage = getPageLabel(page);
        // Any showType other than "1" is reported as video.
        pageValue = "1".equals(strategyInfo.showType) ? "sign" : "video";
        pageKey = "1".equals(strategyInfo.showType) ? "签到" : "视频";
        // Differs from reportShow only in its second argument, "2" here versus "1" there.
        StatisticsManager.getInstance()
            .reportEvent("ydq", "2",
                "order_retain",
                "订购挽留",
                "0",
                page,
                currentPage,
                "0",
                pageValue,
                pageKey,
                "0",
                "",
                AppInfoProvider.getSessionId());
    }

    public final void reportShow(String page, RetainStrategyInfo strategyInfo) {
        String currentPage;
        String pageKey;
        String pageValue;

        currentPage = getPageLabel(page);
        pageValue = "1".equals(strategyInfo.showType) ? "sign" : "video";
        pageKey = "1".equals(strategyInfo.showType) ? "签到" : "视频";
        StatisticsManager.getInstance()
            .reportEvent("ydq", "1",
                "order_retain",
                "订购挽留",
                "0",
                page,
                currentPage,
                "0",
                pageValue,
                pageKey,
                "0",
                "",
                AppInfoProvider.getSessionId());
    }

    public final String getPageLabel(String page) {
        String currentPage;
        // Maps page keys to readable labels; any unknown page gets the generic retention label.
        switch (page) {
            case "order":
                currentPage = "订购页";
                break;
            case "dialog_reader_exit":
                currentPage = "阅读器退出";
                break;
            case "catalog":
                currentPage = "目录";
                break;
            case "dialog_recharge_back":
                currentPage = "充值返回";
                break;
            default:
                currentPage = "订购挽留";
                break;
        }
        return currentPage;
    }


    public final int getTextColor(String showType, String page, boolean maxLimit) {
        int textColor;
        // showType is not read. Without max limit, order and dialog pages get white and catalog
        // gets its own color. The default color ignores maxLimit.
        switch (page) {
            case "order":
                textColor = maxLimit ? Color.parseColor("#ffafb4ba") : Color.parseColor("#ffffff");
                break;
            case "dialog_reader_exit":
            case "dialog_recharge_back":
                textColor = maxLimit ? Color.parseColor("#FFFFF9EA") : Color.parseColor("#ffffff");
                break;
            case "catalog":
                textColor = maxLimit ? Color.parseColor("#ffafb4ba") : Color.parseColor("#FFF55A21");
                break;
            default:
                textColor = Color.parseColor("#FFFFF9EA");
                break;
        }
        return textColor;
    }


    public final int getIconRes(String showType, String page, boolean maxLimit) {
        // Unknown pages keep 0, which bindRetainView treats as no icon. For example, catalog with
        // showType "2" and maxLimit true gives icon_video_gray, while showType "1" gives
        // icon_calendar2 whatever maxLimit is.
        int defaultRes = 0;// 默认是0

        switch (page) {
            case "order":
                defaultRes = "2".equals(showType) ? (maxLimit ? R.drawable.icon_video_gray1 : R.drawable.icon_video1) :
                    R.drawable.icon_calendar1;
                break;
            case "catalog":
                defaultRes = "2".equals(showType) ? (maxLimit ? R.drawable.icon_video_gray : R.drawable.icon_video2) : R.drawable.icon_calendar2;
                break;
            case "dialog_recharge_back":
            case "dialog_reader_exit":
                defaultRes = "2".equals(showType) ? (maxLimit ? R.drawable.icon_video_gray : R.drawable.icon_video) : R.drawable.icon_calendar;
                break;
        }
        return defaultRes;
    }

    /**
     * Returns the id of the book's first catalog entry, but only if the given catalog exists; for
     * an unknown catelogid it returns an empty string even when the book has chapters.
     */
    public String getStartChapterId(String bookId, String catelogid) {
        CatelogInfo catelogInfo = BookDbHelper.getCatalog(AppContextHolder.getContext(), bookId, catelogid);
        if (catelogInfo != null) {
            java.util.List<CatelogInfo> catalogs = BookDbHelper.getCatalogs(AppContextHolder.getContext(), bookId);
            CatelogInfo startChapterInfo = catalogs == null || catalogs.isEmpty() ? null : catalogs.get(0);
            if (startChapterInfo != null) {
                ALog.log("startChapterId", startChapterInfo.catelogid);
                return startChapterInfo.catelogid;
            }
        }
        return "";
    }


    public final void resetAndTrackReader(Context context) {
        // Clears both flags so later back presses do not repeat handleBackPress, then opens the
        // reader at the stored bookId and chapterId.
        rechargeSucceeded = false;
        rechargeBackPending = false;
        ReaderUtils.intoReader(bookId, chapterId, -1);
    }
}
