/*
 * Shows one recommended book as a cover and a title inside a recommendation block, and reports it
 * to two analytics paths. The constructor inflates the layout, resets the views to a placeholder
 * and attaches a cover click listener. The views must exist before the other two steps run. bind
 * stores the presenter, the slot position and the book, and reports action "1". A click on the
 * cover opens the book through the presenter and reports action "2". Each report goes to
 * StatisticsManager at once and to EventTracker on a background thread.
 */
package com.tormedex.view;

import helper.EventTracker;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import stats.StatisticsManager;

import mvp.ChasePresenter;

import com.aikan.R;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.bean.Store.SensorInfo;
import com.tormedex.database.bean.BookInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import utils.AppInfoProvider;
import com.iss.db.BookDbHelper;

public class ChaseRecommendBookItemView extends LinearLayout {
    public ChasePresenter presenter;
    public ImageView coverImage;
    public TextView nameText;
    public BookSimpleBean bookBean;
    public ChaseRecommendBeanInfo.ChaseRecommendBean chaseBean;
    /**
     * Default log labels passed to StatisticsManager; bind replaces both only when the chase bean
     * supplies non-empty values for both.
     */
    public String logName = "chase_recommend";
    public String name = "阅读器终章推荐";
    /**
     * Zero-based slot index set by bind; both reports send it as a number and as a string.
     */
    public int position;

    public ChaseRecommendBookItemView(Context context) {
        this(context, null);
    }

    public ChaseRecommendBookItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
        resetView();
        // initView must run first because resetView and bindClickListener dereference the views it
        // looks up.
        bindClickListener();
    }

    public ChaseRecommendBookItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public final void initView(AttributeSet attrs) {
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(mLayoutParams);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_siglebook, this);
        coverImage = view.findViewById(R.id.imageview);
        nameText = view.findViewById(R.id.textview_chase);
    }

    /**
     * Returns without reporting when the book or its sensorInfo is null. The database lookup and
     * the tracker call run on BackgroundExecutor, not the calling thread.
     */
    public final void reportSensorEvent(final String actionId, final BookSimpleBean bookSimpleBean) {
        if (bookSimpleBean == null || bookSimpleBean.sensorInfo == null) {
            return;
        }
        // Captured now so that a later bind changing position cannot alter a report already
        // queued.
        final int reportPosition = position;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String expId = "";
                String strategyId = "";
                String retrieveId = "";
                String logId = "";
                SensorInfo sensorInfo = bookSimpleBean.sensorInfo;
                if (sensorInfo != null) {
                    expId = sensorInfo.expId;
                    strategyId = sensorInfo.strategyId;
                    retrieveId = sensorInfo.retrieveId;
                    logId = sensorInfo.logId;
                }
                String bookId = bookSimpleBean.bookId;
                String bookName = bookSimpleBean.bookName;
                // The flag is true only for a non-empty bookId with no stored BookInfo, or whose
                // isAddBook is not 2; an empty bookId leaves it false.
                boolean isAddBook = false;
                if (!TextUtils.isEmpty(bookId)) {
                    BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getAppContext(), bookId);
                    if (bookInfo == null || 2 != bookInfo.isAddBook) {
                        isAddBook = true;
                    }
                }
                // Any actionId other than "1" is sent as "2"; the two calls differ only in that
                // argument.
                if ("1".equals(actionId)) {
                    EventTracker.trackRecommend("end_recommend", expId, strategyId, retrieveId, logId,
                            "阅读器", "阅读器", "终章推荐", reportPosition, bookId, bookName, bookId, bookName,
                            isAddBook, "ydq", "1",
                            "ydq", "阅读器", "0", "chase_recommend", "终章推荐", "0", reportPosition + "", "3");
                } else {
                    EventTracker.trackRecommend("end_recommend", expId, strategyId, retrieveId, logId,
                            "阅读器", "阅读器", "终章推荐", reportPosition, bookId, bookName, bookId, bookName,
                            isAddBook, "ydq", "2",
                            "ydq", "阅读器", "0", "chase_recommend", "终章推荐", "0", reportPosition + "", "3");
                }
            }
        });
    }

    public final void resetView() {

        setOrientation(VERTICAL);
        // Runs only from the constructor, so a rebound view keeps the previous cover when the new
        // book has no cover URL.
        coverImage.setImageResource(R.drawable.aa_default_icon);
        nameText.setText("");

    }


    public final void reportBookClick(String act) {
        if (bookBean == null) {
            return;
        }
        // Dereferences presenter; bind sets it before calling here.
        StatisticsManager.getInstance().logEvent("ydq", act, presenter.getBookId(), presenter.getChapterId(), "0",
                logName, name, "0", bookBean.bookId, bookBean.bookName, position + "", "3", AppInfoProvider.getTrackInfo());
        reportSensorEvent(act, bookBean);
    }

    public final void bindClickListener() {
        coverImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the book and reports only when a book with a non-empty id and a presenter
                // are bound; otherwise the tap is only auto-tracked.
                if (bookBean != null && !TextUtils.isEmpty(bookBean.bookId) && presenter != null) {
                    presenter.openBookDetail(bookBean.bookId);
                    reportBookClick("2");
                    presenter.onRecommendClicked(false, bookBean.bookId, chaseBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setPresenter(ChasePresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * 绑定书籍数据
     */
    public void bind(ChasePresenter presenter, BookSimpleBean bean, ChaseRecommendBeanInfo.ChaseRecommendBean chaseBean,
                     int position) {
        setPresenter(presenter);
        this.position = position;
        // A null bean still updates presenter and position, but the book, text and cover keep
        // their earlier values and nothing is reported.
        if (bean == null) {
            return;
        }
        // Needs both labels non-empty, so a bean with only one of them keeps the previous pair
        // intact.
        if (chaseBean != null && !TextUtils.isEmpty(chaseBean.logName) && !TextUtils.isEmpty(chaseBean.name)) {
            logName = chaseBean.logName;
            name = chaseBean.name;
        }
        this.bookBean = bean;
        this.chaseBean = chaseBean;
        nameText.setText(bean.bookName);
        if (!TextUtils.isEmpty(bean.coverWap)) {
            ImageLoader2.getInstance().loadImage(getContext(), coverImage, bean.coverWap, R.drawable.aa_default_icon);
        }
        // Each successful bind sends action "1", so binding the same book twice reports it twice.
        reportBookClick("1");
    }
}
