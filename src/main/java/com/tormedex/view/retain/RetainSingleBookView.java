/*
 * Shows one recommended book when the user leaves the reader, and sends analytics for what the
 * user does with it. Each constructor inflates the layout, caches the child views, and wires the
 * buttons and the pull-up gesture. The host then passes a list to bindBookList, and its first
 * entry becomes the shared bookInfo field that every click handler and report reads. Binding
 * refreshes the shelf flag from the local book database, fills the texts and tags, and sends
 * exposure, action "1" and exit "1" events. Reading, started by the button or by pulling the
 * scroll view up, opens the book, finishes the hosting Activity one second later, and reports
 * action "2".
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
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import presenter.QuitRecommandPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.QuitReCommandBean;
import com.tormedex.bean.Store.SensorInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.UpDampScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import com.iss.db.BookDbHelper;

import helper.ActivityExitHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 退出阅读器单本书推荐视图
 *
 * @description: 退出推荐单本书视图
 */
public class RetainSingleBookView extends FrameLayout implements View.OnClickListener {

    public Context context;
    /**
     * Assigned from outside through setPresenter; the change button calls it, so it must be set
     * before that button is tapped.
     */
    public QuitRecommandPresenter presenter;
    public UpDampScrollView scrollView;
    public TextView bookNameView;
    public TextView authorView;
    public LinearLayout tagContainer;
    public TextView introView;
    public TextView chapterContentView;

    /**
     * Book currently shown; it is null until bindBookList or updateBook runs. Click handlers and
     * refreshShelfState dereference it, while the report methods return early when it is null.
     */
    public QuitReCommandBean.BookInfo bookInfo;

    /**
     * Passed as the source and module arguments of both reportAction and reportExit.
     */
    public String sourceCode = "tcydqtj_dan"; // 来源编号
    public String moduleName = "退出阅读器单本书推荐"; // 模块名称
    /**
     * Epoch milliseconds of the last startReading call, used to drop calls less than a second
     * apart.
     */
    public long lastClickTime = 0;

    /**
     * Casts the context to Activity, so the view must be hosted by an Activity context; any other
     * Context type throws ClassCastException here.
     */
    private void finishActivity() {
        ((Activity) getContext()).finish();
    }

    public RetainSingleBookView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RetainSingleBookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public RetainSingleBookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public final void initData() {

    }

    /**
     * The listener's argument is ignored: any pull-up reported by the scroll view starts reading
     * the current book.
     */
    public final void initScrollListener() {
        scrollView.setScrollViewListener(pulledUp -> startReading());
    }

    /**
     * Order matters: initView must run first, because setClickListeners uses scrollView and
     * chapterContentView, which stay null until the layout is inflated.
     */
    public final void init() {
        initView();
        initData();
        setClickListeners();
    }

    public final void setClickListeners() {
        initScrollListener();

        // Every registered view goes to the same onClick, which branches on the view id.
        findViewById(R.id.iv_quit).setOnClickListener(this::onClick);
        findViewById(R.id.view_change).setOnClickListener(this::onClick);
        findViewById(R.id.tv_book_detail).setOnClickListener(this::onClick);
        chapterContentView.setOnClickListener(this::onClick);
        findViewById(R.id.btn_read).setOnClickListener(this::onClick);
    }

    public final void initView() {
        setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT
        ));
        // Inflates with this view as the parent, so the layout is attached under this FrameLayout
        // and the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.view_retain_single_book, this);

        scrollView = findViewById(R.id.scrollView);
        bookNameView = findViewById(R.id.tv_book_name);
        authorView = findViewById(R.id.tv_book_author);
        tagContainer = findViewById(R.id.ll_tags);
        introView = findViewById(R.id.tv_book_intro);
        chapterContentView = findViewById(R.id.tv_chapter_content);
    }

    public void bindBookList(ArrayList<QuitReCommandBean.BookInfo> bookInfos) {
        // A null or empty list leaves the previous book and views unchanged.
        if (bookInfos == null || bookInfos.size() == 0) {
            return;
        }
        // Only the first entry is shown; the rest of the list is not used.
        this.bookInfo = bookInfos.get(0);
        bindBook(this.bookInfo);
    }

    /**
     * Relies on the bookInfo field already pointing to this book, because refreshShelfState and
     * reportExposure read the field rather than the parameter; bindBookList and updateBook both
     * assign the field first.
     */
    public final void bindBook(QuitReCommandBean.BookInfo bookInfo) {
        refreshShelfState();
        bookNameView.setText(bookInfo.bookName);
        authorView.setText(bookInfo.author);
        introView.setText(UrlUtils.formatText(bookInfo.introduction));
        chapterContentView.setText(bookInfo.firstChapterContent);
        setTagView(bookInfo.tags);
        // Each bind sends exposure, action "1" and exit "1", so switching books through updateBook
        // reports a fresh exposure for the new book.
        reportExposure(bookInfo);
        reportAction("1");
        reportExit("1", bookInfo);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // finish only schedules the Activity to close, so the tracking call after it still
            // runs for the current book.
            case R.id.iv_quit: {
                ((Activity) getContext()).finish();
                trackCancelClick();
            }
            break;
            // Hands the id of the book now shown to the presenter; this view changes nothing
            // itself here.
            case R.id.view_change: {
                trackChangeClick();
                // 换一换功能
                presenter.changeBook(bookInfo.bookId);
            }
            break;
            case R.id.tv_book_detail: {
                trackBookDetailClick();
                // 书籍详情
                BookDetailActivity.launch(getContext(), bookInfo.bookId);
            }
            break;
            case R.id.btn_read: {
                startReading();
            }
            break;
            default:
                break;
        }
        // Runs for every id, including the default branch, after the case's own work.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 开始阅读
     */
    public final void startReading() {
        // lastClickTime is updated even when a call is dropped, so steady taps under a second
        // apart keep being dropped. For calls at T, T+600 and T+1200 ms: T passes, T+600 is
        // dropped and moves the mark to T+600, and T+1200 is then only 600 ms later, so it is
        // dropped too.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1000) {
            lastClickTime = currentTime;
            return;
        }
        lastClickTime = currentTime;

        // Opens the current book, then posts the Activity's finish on this view's queue one second
        // later, followed by the click, action and exit reports.
        ActivityExitHelper.openBook((Activity) getContext(), 1, -1,
                bookInfo.bookId, "", 0L, false);
        postDelayed(() -> finishActivity(), 1000);
        trackContinueReadClick();
        reportAction("2");
        reportExit("2", bookInfo);
    }

    /**
     * 刷新书籍的加架状态
     */
    public final void refreshShelfState() {
        // Looks up the local record by book id; added_shelf is true only when a record exists and
        // its isAddBook equals 2, and false when there is no record.
        BookInfo bookRecord = BookDbHelper.findBookInfo(getContext(), bookInfo.bookId);
        bookInfo.added_shelf = bookRecord != null && bookRecord.isAddBook == 2;
    }

    private void setTagView(ArrayList<String> tags) {
        // Old tags are removed first, so a rebind with null or empty tags leaves the container
        // empty.
        tagContainer.removeAllViews();
        if (tags == null || tags.size() == 0) {
            return;
        }
        for (String tag : tags) {
            // Inflated with a null parent, so the view gets layout params from addView; the cast
            // below works because tagContainer is a LinearLayout that supplies
            // LinearLayout.LayoutParams.
            TextView tagView = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_retain_single_tag_textview, null);
            tagView.setText(tag);
            tagContainer.addView(tagView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tagView.getLayoutParams();
            // 8 dp of right spacing after each tag, converted to pixels for the screen density.
            layoutParams.rightMargin = DimenUtils.dip2px(getContext(), 8);
            tagView.setLayoutParams(layoutParams);
        }
    }

    public void setPresenter(QuitRecommandPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reads id and name from the bookInfo field, not from the parameter; both are the same object
     * when called from bindBook.
     */
    public final void reportExposure(QuitReCommandBean.BookInfo bookInfo) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("lastReadBid", AppContextHolder.lastReadBookId);
        hashMap.put("pageType", "1");
        hashMap.put("showType", "1");
        hashMap.put("bookCount", "1");
        hashMap.put("bookId", this.bookInfo.bookId);
        hashMap.put("bookName", this.bookInfo.bookName);
        StatisticsManager.getInstance().logEvent("ydqtctjbid", hashMap, null);
    }

    /**
     * The action is "1" when a book is bound and "2" when reading starts; nothing is logged before
     * a book is bound.
     */
    public final void reportAction(String action) {
        if (bookInfo == null) {
            return;
        }
        StatisticsManager.getInstance()
                .logBookEvent("ydq", action, AppContextHolder.lastReadBookId, "", "", sourceCode,
                        moduleName, "", bookInfo.bookId, bookInfo.bookName,
                        "", "14", AppInfoProvider.getTrackInfo());
    }

    public final void reportExit(String action, QuitReCommandBean.BookInfo bookInfo) {
        if (bookInfo == null) {
            return;
        }
        // The database lookup and tracking run through BackgroundExecutor. The runnable captures
        // the action and book passed in, so a later rebind does not change what it reports.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String expId = "";
                String strategyId = "";
                String retrieveId = "";
                String logId = "";
                // Missing sensor info leaves all four ids as empty strings.
                SensorInfo sensorInfo = bookInfo.sensorInfoBean;
                if (sensorInfo != null) {
                    expId = sensorInfo.expId;
                    strategyId = sensorInfo.strategyId;
                    retrieveId = sensorInfo.retrieveId;
                    logId = sensorInfo.logId;
                }
                String bookId = bookInfo.bookId;
                String bookName = bookInfo.bookName;

                boolean isBook;
                // isBook is true when the id is non-empty and either no local record exists or its
                // isAddBook is not 2; an empty id gives false. The local bookInfo shadows the
                // captured parameter only inside this block.
                if (!TextUtils.isEmpty(bookId)) {
                    BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), bookId);
                    isBook = bookInfo == null || 2 != bookInfo.isAddBook;
                } else {
                    isBook = false;
                }
                // The two calls differ only in the action argument: "1" sends "1", and any other
                // value, not only "2", sends "2".
                if ("1".equals(action)) {
                    EventTracker.trackRecommend("exit_reader", expId, strategyId, retrieveId, logId, "阅读器", "阅读器",
                            "退出阅读器推荐", 0, AppContextHolder.lastReadBookId, "", bookId, bookName,
                            isBook, "ydq", "1", AppContextHolder.lastReadBookId, "", "0", sourceCode, moduleName, "0", "0", "14");
                } else {
                    EventTracker.trackRecommend("exit_reader", expId, strategyId, retrieveId, logId, "阅读器", "阅读器",
                            "退出阅读器推荐", 0, AppContextHolder.lastReadBookId, "", bookId, bookName,
                            isBook, "ydq", "2", AppContextHolder.lastReadBookId, "", "0", sourceCode, moduleName, "0", "0", "14");
                }
            }
        });
    }

    /**
     * Sends two events for a button tap on the current book: a StatisticsManager event keyed by
     * the short code, and an EventTracker event carrying the readable label bName. Nothing is sent
     * before a book is bound.
     */
    public final void trackClick(String event, String bName) {
        if (bookInfo == null) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("lastReadBid", AppContextHolder.lastReadBookId);
        hashMap.put("pageType", "1");
        hashMap.put("showType", "1");
        hashMap.put("bookCount", "1");
        hashMap.put("bookId", bookInfo.bookId);
        hashMap.put("bookName", bookInfo.bookName);
        StatisticsManager.getInstance().logEvent("ydqtctj", event, null, hashMap, null);

        EventTracker.trackRecommend("点击", "阅读器退出推荐", "ydqtctj", "推荐1本书",
                bName, bookInfo.bookId, bookInfo.bookName, "阅读器退出推荐");
    }

    public final void trackChangeClick() {
        trackClick("hyh", "换一换");
    }

    public final void trackCancelClick() {
        trackClick("qx", "取消");
    }

    public final void trackBookDetailClick() {
        trackClick("sjxq", "书籍详情");
    }

    public final void trackContinueReadClick() {
        trackClick("jxyd", "继续阅读");
    }

    /**
     * Same effect as bindBookList with a one-element list, but with no null check; a null argument
     * is dereferenced in bindBook.
     */
    public void updateBook(QuitReCommandBean.BookInfo bookInfo) {
        this.bookInfo = bookInfo;
        this.bindBook(bookInfo);
    }
}
