/*
 * Renders one recommended book on a search screen (cover, title, reader count and a status badge)
 * and reports exposure and click tracking for it. The constructor inflates the layout and
 * registers listeners. bindBook then fills the views and stores the book and its position, which
 * both listeners read later. The column position and page flags must be set before an event fires,
 * because reportSearchEvent and trackRecommendClick choose their column ids and page source from
 * searchPage and searchNoResult at report time. Each event goes straight to StatisticsManager and
 * to EventTracker through BackgroundExecutor.
 */
package com.tormedex.view.search;

import helper.EventTracker;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.Store.SensorInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import utils.AppInfoProvider;
import util.TextHighlighter;
import com.iss.db.BookDbHelper;

import java.util.HashMap;

public class SearchRecBookItemView extends RelativeLayout  {

    public Context context;
    public AdapterImageView coverView;
    public TextView titleView;
    public TextView numView;
    public TextView markView;
    /**
     * Book shown by this item; it stays null until bindBook receives a non-null book, and both
     * listeners skip reporting while it is null.
     */
    public BookDetailInfoResBean bookInfo;
    /** 记录最后点击时间 */
    public long lastClickTime = 0;
    /**
     * Index passed to bindBook; logged as a string by logBookEvent.
     */
    public int position;
    /**
     * Column index set by setColumn_Pos and logged as a string with every book event.
     */
    public int columnPos;
    /**
     * When true, events are tagged as the search page; this flag wins over searchNoResult when
     * both are set.
     */
    public boolean searchPage = false;
    public boolean searchNoResult;

    public SearchRecBookItemView(Context context) {
        super(context);
        this.context = context;
        // Views are inflated here before any bindBook call, since bindBook writes to them without
        // null checks.
        initViews();
        initData();
        initClickListeners();
    }

    public void setColumn_title(String column_title) {
    }

    public void setColumn_Pos(int column_pos) {

        this.columnPos = column_pos;
    }

    public void setSearchNoResultPage(boolean isNoResult) {
        this.searchNoResult = isNoResult;
    }

    public void setSearchPage(boolean searchPage) {
        this.searchPage = searchPage;
    }

    public final void initData() {

    }

    /**
     * 展示与点击埋点上报
     */
    public final void initClickListeners() {
        // Registers a visibility listener; each onShow reports an exposure event with fromType
        // "1", while hiding reports nothing.
        TextHighlighter.observe(this, new TextHighlighter.VisibilityListener() {
            @Override
            public void onShow() {
                reportSearchEvent("1", bookInfo, position);
            }

            @Override
            public void onHide() {
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long newTime = System.currentTimeMillis();
                // Debounce: a click counts only when more than 500 ms have passed since the last
                // counted click, e.g. clicks at 1000 and 1300 ms open the detail page once.
                // lastClickTime moves only on counted clicks, so a fast burst cannot keep
                // extending the block.
                if (newTime - lastClickTime > 500) {
                    if (bookInfo != null) {
                        // Casts the context to Activity, so this view must be created with an
                        // Activity context; the click is then reported with fromType "2".
                        BookDetailActivity.launch((Activity) context, bookInfo.bookId);
                        reportSearchEvent("2", bookInfo, position);
                    }
                    lastClickTime = newTime;
                }
                // Runs for every click, including ones the debounce filtered out.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Null input returns early and leaves the previous book, position and views in place.
     */
    public void bindBook(BookDetailInfoResBean bookInfo, int position) {
        if (bookInfo == null) {
            return;
        }
        this.position = position;
        this.bookInfo = bookInfo;
        titleView.setText(bookInfo.bookName);
        // The reader-count string resource is a format pattern filled with clickNum.
        numView.setText(String.format(getResources().getString(R.string.str_reader_num), bookInfo.clickNum));
        ImageLoader2.getInstance().loadImage(context, coverView, bookInfo.coverWap);

        if (!TextUtils.isEmpty(bookInfo.getStatus() + "")) {
            markView.setVisibility(VISIBLE);
            // marketStatus 12 is checked first, so such a book shows the VIP badge whatever its
            // status. Otherwise status 1, 2 and 4 each pick a badge and any other status hides it,
            // e.g. status 3 leaves markView GONE.
            if (bookInfo.marketStatus == 12) {
                markView.setBackgroundResource(R.drawable.bg_searchlist_coniction);
                markView.setText("VIP");
            } else if ("1".equals(bookInfo.getStatus() + "")) {
                markView.setBackgroundResource(R.drawable.bg_search_list_all);
                markView.setText("完本");
            } else if ("2".equals(bookInfo.getStatus() + "")) {
                markView.setBackgroundResource(R.drawable.bg_searchlist_coniction);
                markView.setText("连载");
            } else if ("4".equals(bookInfo.getStatus() + "")) {
                markView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookfreeflag);
                markView.setText("限免");
            } else {
                // 其他类型不展示
                markView.setVisibility(GONE);
            }
        }
    }

    /**
     * item埋点上报
     *
     * @param fromType fromType
     * @param baseInfo baseInfo
     */
    public final void reportSearchEvent(String fromType, BookDetailInfoResBean baseInfo, int currentPosition) {
        if (bookInfo == null) {
            return;
        }
        String columnId;
        String columnName;
        String esjCode;
        // searchPage is tested before searchNoResult, so a view with both flags true reports as
        // the search page; the no-result and result pages share the secondary code ssjgyesjtj.
        if (searchPage) {
            columnId = "ssym";
            columnName = "搜索页";
            esjCode = "ssyesjtj";
        } else if (searchNoResult) {
            columnId = "sswujgym";
            columnName = "搜索无结果页";
            esjCode = "ssjgyesjtj";
        } else {
            columnId = "ssjgym";
            columnName = "搜索结果页面";
            esjCode = "ssjgyesjtj";
        }


        // The column id fills both the first and third arguments; the experiment fields come from
        // buildTrackParams.
        StatisticsManager.getInstance().logBookEvent(
                columnId,
                fromType,
                columnId,
                columnName,
                "0",
                esjCode,
                AppContextHolder.trackSource,
                columnPos + "",
                baseInfo.getBookId(),
                baseInfo.getBookName(),
                position + "",
                "3",
                AppInfoProvider.getTrackInfo(),
                buildTrackParams(baseInfo));
        trackRecommendClick(
                fromType,
                columnId,
                columnName,
                esjCode,
                this.bookInfo,
                currentPosition);

    }

    /**
     * Returns null for a null book; otherwise returns a map of the book's top-level logId, expId
     * and strategyId, any of which may hold null.
     */
    public final HashMap<String, String> buildTrackParams(BookDetailInfoResBean baseInfo) {
        if (baseInfo == null) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("logId", baseInfo.logId);
        params.put("expId", baseInfo.expId);
        params.put("strategyId", baseInfo.strategyId);
        return params;
    }

    /**
     * Sends the recommendation event to EventTracker using the ids in sensorInfoBean, not the
     * top-level ids that buildTrackParams uses. Does nothing when baseInfo is null or the bound
     * book has no sensorInfoBean.
     */
    public final void trackRecommendClick(
            final String fromType,
            final String columnId,
            final String columnName,
            final String esjCode,
            final BookDetailInfoResBean baseInfo,
            final int currentPosition) {
        if (baseInfo == null || bookInfo.sensorInfoBean == null) {
            return;
        }
        // The runnable reads searchPage and searchNoResult when it runs, so changing those flags
        // between queueing and running changes the reported page source.
        BackgroundExecutor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        SensorInfo sensorInfoBean = baseInfo.sensorInfoBean;
                        // Ids default to empty strings and stay so if sensorInfoBean is null.
                        String strategyId = "";
                        String retrieveId = "";
                        String expId = "";
                        String logId = "";
                        if (sensorInfoBean != null) {
                            expId = sensorInfoBean.expId;
                            strategyId = sensorInfoBean.strategyId;
                            retrieveId = sensorInfoBean.retrieveId;
                            logId = sensorInfoBean.logId;
                        }

                        String bookId = baseInfo.bookId;
                        String bookName = baseInfo.bookName;
                        // isBook comes from the local book database. An empty bookId gives false,
                        // no saved record gives true, a record with isAddBook 2 gives false and
                        // any other isAddBook gives true; e.g. a found book with isAddBook 1
                        // reports true.
                        boolean isBook = false;
                        if (!TextUtils.isEmpty(bookId)) {
                            BookInfo bookInfo = BookDbHelper.findBook(AppContextHolder.getAppContext(), bookId);
                            if (bookInfo != null) {
                                if (2 == bookInfo.isAddBook) {
                                    isBook = false;
                                } else {
                                    isBook = true;
                                }
                            } else {
                                isBook = true;
                            }
                        }
                        String pageSource;
                        if (searchPage) {
                            pageSource = "搜索页推荐";
                        } else if (searchNoResult) {
                            pageSource = "搜索无结果页推荐";
                        } else {
                            pageSource = "搜索结果页推荐";
                        }
                        // Both calls pass the same values except the literal after the first
                        // columnId: "1" when fromType is "1" and "2" for every other fromType.
                        String pageStyleType = "0";
                        if ("1".equals(fromType)) {
                            EventTracker.trackRecommend("search_recommend", expId, strategyId, retrieveId, logId,
                                    columnName,
                                    columnName,
                                    pageSource,
                                    currentPosition,
                                    bookId,
                                    bookName,
                                    bookId,
                                    bookName,
                                    isBook,
                                    columnId,
                                    "1",
                                    columnId,
                                    columnName,
                                    pageStyleType,
                                    esjCode,
                                    pageSource,
                                    pageStyleType,
                                    currentPosition + "",
                                    "3"
                            );
                        } else {
                            EventTracker.trackRecommend("search_recommend", expId, strategyId, retrieveId, logId,
                                    columnName,
                                    columnName,
                                    pageSource,
                                    currentPosition,
                                    bookId,
                                    bookName,
                                    bookId,
                                    bookName,
                                    isBook,
                                    columnId,
                                    "2",
                                    columnId,
                                    columnName,
                                    pageStyleType,
                                    esjCode,
                                    pageSource,
                                    pageStyleType,
                                    currentPosition + "",
                                    "3"
                            );
                        }
                    }
                }
        );

    }

    /**
     * Sets a 16 dp left margin and inflates view_search_recitem with this view as parent, so the
     * lookups below search this view's own children.
     */
    public final void initViews() {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.leftMargin = DimenUtils.dip2px(context, 16);
        setLayoutParams(marginLayoutParams);
        LayoutInflater from = LayoutInflater.from(context);
        View view = from.inflate(R.layout.view_search_recitem, this);
        coverView = view.findViewById(R.id.imageView_cover);
        titleView = view.findViewById(R.id.textView_title);
        numView = view.findViewById(R.id.textView_num);
        markView = view.findViewById(R.id.textview_mark);
    }

}
