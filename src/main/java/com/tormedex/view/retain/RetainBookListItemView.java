/*
 * A FrameLayout row for the exit-reader multi-book list that shows one book's cover, name, author
 * with tags and introduction, and reports analytics. bind stores the book and its position and
 * fires the exposure reports. A click opens the book, fires the click reports and finishes the
 * host Activity a second later. Most report helpers read the stored bookInfo and position, while
 * trackExit captures its arguments, and the Context is cast to Activity, so it must be created
 * with one.
 */
package com.tormedex.view.retain;

import helper.EventTracker;
import stats.StatisticsManager;
import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;
import com.tormedex.lib.utils.UrlUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.tormedex.bean.QuitReCommandBean;
import com.tormedex.bean.Store.SensorInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import com.iss.db.BookDbHelper;
import util.ImageLoader2;

import helper.ActivityExitHelper;

import java.util.HashMap;

/**
 * RetainBookListItemView
 *
 * @description 退出阅读器多书推荐列表条目
 */
public class RetainBookListItemView extends FrameLayout {

    /**
     * Set only by bind; the click handler dereferences it to open the book, so bind must run
     * before the row can be clicked.
     */
    public QuitReCommandBean.BookInfo bookInfo;

    public TextView nameView;

    public TextView descView;

    public TextView authorView;

    public AdapterImageView coverView;

    public Context context;

    /**
     * pageId and pageTitle are sent unchanged with every reportClick and trackExit call.
     */
    public String pageId = "tcydqtj_duo";
    public String pageTitle = "退出阅读器多本书推荐";
    public int position;

    public RetainBookListItemView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RetainBookListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public RetainBookListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * initViews must run first, since it inflates the layout and fills the child view fields that
     * bind later writes to.
     */
    public final void init() {
        initViews();
        initExtra();
        initClickListener();
    }

    public final void initExtra() {
    }

    public final void initViews() {
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(this.context).inflate(R.layout.view_retain_book_list_item, this);
        coverView = findViewById(R.id.bookImageView);
        nameView = findViewById(R.id.tv_BookName);
        descView = findViewById(R.id.tv_book_desc);
        authorView = findViewById(R.id.tv_book_author);
    }

    /**
     * 上次点击
     */
    public long lastClickTime = 0;

    public final void initClickListener() {

        setOnClickListener(new OnClickListener() {

            private void finishActivity() {
                ((Activity) getContext()).finish();
            }

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Clicks within 1000 ms of the previous click are dropped, and a dropped click
                // still moves the timer. With taps 600 ms apart, the first opens the book, the
                // second is dropped, and a third 600 ms later is dropped too. The analytics hook
                // still sees every click, including dropped ones.
                long nowTime = System.currentTimeMillis();
                long diffTime = nowTime - lastClickTime;
                if (diffTime < 1000) {
                    lastClickTime = nowTime;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                lastClickTime = nowTime;
                ActivityExitHelper.openBook((Activity) getContext(), 1,
                        -1, bookInfo.bookId, "", 0L, false);
                trackBookClick();
                reportClick("2");
                trackExit("2", bookInfo, position);

                // The Activity is finished 1000 ms after the click by a runnable posted on this
                // view, not synchronously inside onClick.
                postDelayed(() -> finishActivity(), 1000);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Each call replaces the stored book and position, then fires trackExposure, reportClick("1")
     * and trackExit("1"); the click path sends "2" to the same two report methods. bookInfo must
     * be non-null here, since its fields are read directly, unlike in the report helpers that
     * return early on null.
     */
    public void bind(QuitReCommandBean.BookInfo bookInfo, int position) {
        this.bookInfo = bookInfo;
        this.position = position;
        nameView.setText(bookInfo.bookName);

        // The author is followed by the tag suffix from buildTagText, so author "X" with tags
        // ["A","B"] shows "X · A · B".
        authorView.setText(bookInfo.author + buildTagText(bookInfo));
        descView.setText(UrlUtils.formatText(bookInfo.introduction));
        ImageLoader2.getInstance().loadImage(getContext(), coverView, bookInfo.coverWap, -1);

        trackExposure(bookInfo, position);
        reportClick("1");

        trackExit("1", bookInfo, position);
    }

    /**
     * Builds the exposure map with fixed pageType and showType, a bookCount of "3" whatever the
     * list size, and the row position as a string.
     */
    public final void trackExposure(QuitReCommandBean.BookInfo bookInfo, int position) {
        if (bookInfo == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("lastReadBid", AppContextHolder.lastReadBookId);
        map.put("pageType", "1");
        map.put("showType", "1");
        map.put("bookCount", "3");
        map.put("position", "" + position);
        map.put("bookId", bookInfo.bookId);
        map.put("bookName", bookInfo.bookName);
        StatisticsManager.getInstance().logEvent("ydqtctjbid", map, null);
    }

    /**
     * action "1" comes from bind and "2" from a click; the position, lastReadBookId and session id
     * are sent as strings alongside the fixed "14".
     */
    public final void reportClick(String action) {
        if (bookInfo == null) {
            return;
        }

        StatisticsManager.getInstance().logBookEvent("ydq", action,
                AppContextHolder.lastReadBookId, "", "", pageId, pageTitle, "", bookInfo.bookId,
                bookInfo.bookName, "" + position, "14", AppInfoProvider.getSessionId());
    }

    /**
     * Uses the same fixed map as trackExposure, minus the position, logged under a separate event
     * name and subtype.
     */
    public final void trackBookClick() {
        if (bookInfo == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("lastReadBid", AppContextHolder.lastReadBookId);
        map.put("pageType", "1");
        map.put("showType", "1");
        map.put("bookCount", "3");
        map.put("bookId", bookInfo.bookId);
        map.put("bookName", bookInfo.bookName);

        StatisticsManager.getInstance().logEvent("ydqtctj", "jxyd",
                null, map, null);
    }

    /**
     * Prefixes every tag with " · ", so null or empty tags give an empty string and the author
     * shows alone.
     */
    public final String buildTagText(QuitReCommandBean.BookInfo bookInfo) {
        StringBuilder sb = new StringBuilder();
        if (bookInfo.tags != null) {
            for (String tag : bookInfo.tags) {
                sb.append(" · ").append(tag);
            }
        }
        return sb.toString();
    }

    /**
     * The work runs in a Runnable handed to BackgroundExecutor.execute. action, info and position
     * are final captures, so the task reports the values passed in even if bind has replaced the
     * fields by then.
     */
    public final void trackExit(final String action, final QuitReCommandBean.BookInfo info, final int position) {
        if (info == null) {
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 出书曝光或点击埋点
                int index = position;
                String expId = "";
                String strategyId = "";
                String retrieveId = "";
                String logId = "";
                SensorInfo sensorInfoBean = info.sensorInfoBean;
                // A missing sensorInfoBean leaves all four experiment ids as empty strings.
                if (sensorInfoBean != null) {
                    expId = sensorInfoBean.expId;
                    strategyId = sensorInfoBean.strategyId;
                    retrieveId = sensorInfoBean.retrieveId;
                    logId = sensorInfoBean.logId;
                }
                String bookId = info.bookId;
                String bookName = info.bookName;
                boolean isBookShelf = false;
                // isBookShelf ends true when the book id is non-empty and either no local record
                // exists or its isAddBook is anything but 2. An empty id, or a record whose
                // isAddBook is 2, leaves it false.
                if (!TextUtils.isEmpty(bookId)) {
                    BookInfo findBook = BookDbHelper.findBookInfo(AppContextHolder.getContext(), bookId);
                    if (findBook == null) {
                        isBookShelf = true;
                    } else if (2 != findBook.isAddBook) {
                        isBookShelf = true;
                    }
                }
                // The two trackRecommend calls are identical except for the sixteenth argument,
                // which echoes the action as "1" or "2"; index is sent both as an int and as a
                // string.
                if ("1".equals(action)) {
                    EventTracker.trackRecommend("exit_reader",
                            expId,
                            strategyId,
                            retrieveId,
                            logId,
                            "阅读器",
                            "阅读器",
                            "退出阅读器推荐",
                            index,
                            AppContextHolder.lastReadBookId,
                            "",
                            bookId,
                            bookName,
                            isBookShelf,
                            "ydq",
                            "1",
                            AppContextHolder.lastReadBookId,
                            "",
                            "0",
                            pageId,
                            pageTitle,
                            "0",
                            "" + index,
                            "14");

                } else {
                    EventTracker.trackRecommend("exit_reader",
                            expId,
                            strategyId,
                            retrieveId,
                            logId,
                            "阅读器",
                            "阅读器",
                            "退出阅读器推荐",
                            index,
                            AppContextHolder.lastReadBookId,
                            "",
                            bookId,
                            bookName,
                            isBookShelf,
                            "ydq",
                            "2",
                            AppContextHolder.lastReadBookId,
                            "",
                            "0",
                            pageId,
                            pageTitle,
                            "0",
                            "" + index,
                            "14");
                }
            }
        });
    }

}
