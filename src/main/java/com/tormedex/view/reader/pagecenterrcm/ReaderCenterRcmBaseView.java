/*
 * Shows one recommended book inside the reader page and reports its exposures and clicks.
 * Subclasses inflate a layout into this view and fill the public view fields, while the base
 * constructor first fixes the height from getRcmHeight and installs the click handler. A book
 * arrives either through setData or through loadRcmBook, which fetches it on an IO scheduler and
 * then, on the main thread, binds it and logs one show. bindData writes only into the views a
 * subclass has set, so each style shows a subset of the book's fields.
 */
package com.tormedex.view.reader.pagecenterrcm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.AppContextHolder;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.activity.reader.ReaderRcmHelper;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.lib.utils.ALog;
import com.tormedex.lib.utils.ThreadHelper;
import com.tormedex.net.NetApi;
import com.tormedex.utils.BookDbUtils;
import com.tormedex.utils.ChannelUtils;
import com.tormedex.utils.ImageLoader;
import com.tormedex.utils.ListUtils;
import com.tormedex.utils.NetworkUtils;
import com.tormedex.utils.RcmExtraHolder;
import com.tormedex.view.recharge.MaskView;
import com.iss.view.common.Toaster;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import rx.RxManager;

import stat.StatHelper;
import stat.StatLogger;

/**
 * 阅读页书籍推荐
 */
public class ReaderCenterRcmBaseView extends FrameLayout {
    /**
     * Current book; null until setData or a successful load, and every binding and logging path
     * checks or relies on it being set.
     */
    public BookSimpleBean book;

    public ImageView coverView1;

    public ImageView coverView2;

    public ImageView coverView3;

    public TextView nameView;

    public TextView descView;

    public TextView authorView;

    public TextView cornerRateView;

    public RelativeLayout markLayout;

    public String fromBookId;

    public String pageTag;

    public MaskView maskView;

    /**
     * Holds the disposable of the pending load under the key "refresh" so that cancelRequests can
     * dispose it.
     */
    private RxManager rxManager = new RxManager();

    /**
     * Starts at -1 because logShow increments before reporting, so the first exposure is reported
     * as 0, the second as 1, and clicks report the latest value.
     */
    public int showCount = -1;

    /**
     * Copied from book.rcmShowType in bindData; the log map reads ReaderRcmHelper's showType
     * instead, not this field.
     */
    public int showType = 0;

    /**
     * 初始化
     *
     * @param context getcontext
     */
    public ReaderCenterRcmBaseView(Context context) {
        super(context);
        // Runs inside the super constructor, before the subclass constructor calls initView, so
        // getRcmHeight is the subclass override but all view fields are still null here.
        initLayoutParams();
        initClickListener();
    }

    /**
     * 固定高度
     */
    private void initLayoutParams() {
        // The base getRcmHeight returns 0, so the fixed height comes from the subclass override.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getRcmHeight()));
    }

    /**
     * 点击事件
     */
    private void initClickListener() {
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A click before any book is bound only reports the click to the auto-track helper
                // and opens nothing.
                if (book == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                StatHelper.get()
                        .track("ydq", "zztj", null, getLogMap(), null);
                logAction("2");
                // An empty bookId shows a failure toast instead of opening the detail screen,
                // after the click has already been logged.
                if (book != null && !TextUtils.isEmpty(book.bookId)) {
                    if (getContext() != null) {
                        StatHelper.get().track("ydq", "2",
                                "ydq", "阅读器", "0",
                                "zztj", "章中推荐", "0",
                                book.bookId, book.bookName,
                                "" + showCount, "14", ChannelUtils.channel());
                    }

                    // Passes any shared recommendation extra along as a string so the detail
                    // screen receives it.
                    String extra = null;
                    if (RcmExtraHolder.extra != null) {
                        extra = RcmExtraHolder.extra.toString();
                    }
                    // The cast requires the view to be created with an Activity context.
                    BookDetailActivity.launch((Activity) getContext(), book.bookId, extra);
                } else {
                    Toaster.show(R.string.open_book_fail);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * 设置显示内容
     *
     * @param bookId     bookId
     * @param reportPage reportPage
     * @param book       book
     */
    public void setData(String bookId, String reportPage, BookSimpleBean book) {
        this.book = book;
        this.fromBookId = bookId;
        this.pageTag = reportPage;
        if (this.book != null) {
            bindData();
        }
    }

    /**
     * 绑定数据
     */
    @SuppressLint("SetTextI18n")
    private void bindData() {
        // Each text view is written only when the subclass has set it, so styles without that view
        // skip it silently.
        showType = book.rcmShowType;
        if (nameView != null) {
            nameView.setText(book.bookName);
        }
        if (authorView != null) {
            authorView.setText("作者:  " + book.author);
        }

        if (descView != null) {
            descView.setText(book.introduction);
        }

        // The mark is shown only when both a mark name and cornerRateView exist; markLayout is
        // then used without a check, so a style that sets cornerRateView must also set markLayout.
        if (!TextUtils.isEmpty(book.markName)) {
            if (cornerRateView != null) {
                cornerRateView.setText(book.markName);
                markLayout.setVisibility(VISIBLE);
            }
        } else {
            if (markLayout != null) {
                markLayout.setVisibility(GONE);
            }
        }
        // Covers are reset before loading so that any cover view the new book does not fill stays
        // as clearCovers left it.
        clearCovers();
        loadCovers();
        ALog.d("rcm--> bookName:" + book.bookName +
                " bookId:" + book.bookId +
                " author:" + book.author +
                " coverWap:" + (ListUtils.isEmpty(book.coverWaps) ? "集合没有数据:" + book.coverWap :
                        "集合里有数据：" + book.coverWaps.get(0)));
    }

    /**
     * 加载封面
     */
    private void loadCovers() {
        // coverView1 is used without a null check, so every style must set it.
        if (book != null && !ListUtils.isEmpty(book.coverWaps)) {
            ImageLoader.getInstance().display(getContext(),
                    coverView1, book.coverWaps.get(0), 0);
            // The second and third covers load only when there are at least three URLs; with two
            // URLs only the first is shown.
            if (book.coverWaps.size() >= 3) {
                if (coverView2 != null) {
                    ImageLoader.getInstance().display(getContext(),
                            coverView2, book.coverWaps.get(1), 0);
                }
                if (coverView3 != null) {
                    ImageLoader.getInstance().display(getContext(),
                            coverView3, book.coverWaps.get(2), 0);
                }
            }
        }
    }

    /**
     * 设置来源书籍bookId
     *
     * @param fromBookId fromBookId
     */
    public void setFromBookId(String fromBookId) {
        this.fromBookId = fromBookId;
    }

    /**
     * 获取埋点的点值
     */
    private HashMap<String, String> getLogMap() {
        // Called only after book has been checked for null, since thisBid reads book.bookId.
        HashMap<String, String> map = new HashMap<>();
        map.put("fromBid", fromBookId);
        map.put("thisBid", book.bookId);
        map.put("showType", "" + ReaderRcmHelper.getInstance().showType);
        return map;
    }

    /**
     * 清楚图片引用
     */
    public void clearCovers() {
        // Passes an empty path and -1 for each cover view that exists, which is how bindData
        // resets the covers before loading new ones.
        ImageLoader.getInstance().display(getContext(), coverView1, "", -1);
        if (coverView2 != null) {
            ImageLoader.getInstance().display(getContext(), coverView2, "", -1);
        }
        if (coverView3 != null) {
            ImageLoader.getInstance().display(getContext(), coverView3, "", -1);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * 获取模板高度
     *
     * @return int
     */
    public int getRcmHeight() {
        return 0;
    }

    /**
     * loadRcmBook
     *
     * @param bookId     bookId
     * @param reportPage reportPage
     * @param rcmBookId  rcmBookId
     * @param from       from
     */
    @SuppressLint("CheckResult")
    public void loadRcmBook(final String bookId, final String reportPage,
                            final String rcmBookId, final int from) {
        // With no network, no request is made and only ReaderRcmHelper is told that the network is
        // down.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ReaderRcmHelper.getInstance().updateNetWorkStatus(false);
        } else {
            // The fetch runs on the IO scheduler and its result is delivered on the main thread,
            // where the views can be updated.
            Single.create(new SingleOnSubscribe<BookSimpleBean>() {
                @Override
                public void subscribe(SingleEmitter<BookSimpleBean> emitter) {
                    try {
                        BookSimpleBean bookSimpleBean = NetApi.getInstance().getRcmBook(bookId
                                , rcmBookId, from);
                        emitter.onSuccess(bookSimpleBean);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            })
                    .subscribeOn(background.SchedulerHelper.io())
                    .observeOn(mainthread.SchedulerHelper.mainThread())
                    .subscribe(new SingleObserver<BookSimpleBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            rxManager.add("refresh", d);
                        }

                        @Override
                        public void onSuccess(BookSimpleBean bookSimpleBean) {
                            // Binds the loaded book and logs one exposure, so each successful load
                            // counts as a show if the view is visible.
                            onBookLoaded(bookId, reportPage, bookSimpleBean);
                        }

                        // Failures are ignored, so the previously bound book, if any, stays on
                        // screen.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * 取消所有请求
     */
    public void cancelRequests() {
        // Disposes the pending load, so its onSuccess does not run and the book is not bound.
        rxManager.cancel();
    }

    /**
     * 统计代码
     */
    public void logShow() {
        // Nothing is counted when no book is bound or the view is hidden or gone.
        if (book == null || getVisibility() != VISIBLE) {
            return;
        }
        showCount++;
        StatHelper.get().track("ydqzztj", getLogMap(), null);
        logAction("1");

        StatHelper.get().track("ydq", "1",
                "ydq", "阅读器", "0",
                "zztj", "章中推荐", "0",
                book.bookId, book.bookName, "" + showCount,
                "14", ChannelUtils.channel());

    }

    /**
     * 数据加载后的展示
     */
    private void onBookLoaded(String bookId, String reportPage, BookSimpleBean bean) {
        setData(bookId, reportPage, bean);
        logShow();
    }


    /**
     * 推荐位曝光/点击打点
     *
     * @param action 1 show :2 click
     */
    private void logAction(final String action) {
        // The runnable reads the book field when it runs, not when logAction is called.
        if (book != null) {
            ThreadHelper.run(new Runnable() {
                @Override
                public void run() {
                    // Stays false when the bookId is empty; otherwise true when the book has no
                    // local record or its isAddBook is not 2.
                    boolean unUserShelf = false;
                    if (!TextUtils.isEmpty(book.bookId)) {
                        BookInfo bookInfo = BookDbUtils.getBookInfo(AppContextHolder.getAppContext(), book.bookId);
                        unUserShelf = bookInfo == null || 2 != bookInfo.isAddBook;
                    }
                    // Any action other than "1" is logged as a click.
                    if ("1".equals(action)) {
                        StatLogger.logShow("context_recommend", book.expId, book.strategyId, book.retrieveId, book.logId
                                , "阅读页", "阅读页", "文中", showCount, fromBookId, pageTag, book.bookId, book.bookName, unUserShelf);
                    } else {
                        StatLogger.logClick("context_recommend", book.expId, book.strategyId, book.retrieveId, book.logId
                                , "阅读页", "阅读页", "文中", showCount, fromBookId, pageTag, book.bookId, book.bookName, unUserShelf);
                    }
                }
            });
        }
    }

    /**
     * 控制遮罩层显示
     *
     * @param isVisible isVisible
     */
    public void setMaskVisible(boolean isVisible) {
        // maskView must have been set by the subclass; all three styles set it in initView.
        maskView.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
