/*
 * Shows one recommended book card on the book detail page and reports when it is seen and tapped.
 * initView inflates a layout chosen by style and builds a scroll listener; onAttachedToWindow
 * registers that listener and onDetachedFromWindow removes it. bindData stores the book, the
 * detail bean and the position and clears the exposure flag, so the next scroll that finds the
 * card on screen reports it with action "1". Tapping the change area asks the detail activity's
 * presenter to switch to this book and reports action "2". Each report logs a book event, then
 * runs sensor tracking on a background thread.
 */
package com.tormedex.view.bookdetail;

import helper.EventTracker;

import stats.StatisticsManager;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.BookDetailPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.bean.Store.SensorInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import com.iss.db.BookDbHelper;
import util.FeatureSwitch;
import util.ImageLoader2;
import helper.StyleConfig;

/**
 * 换书
 */
public class RecommendBookView extends LinearLayout implements View.OnClickListener {

    public AdapterImageView coverImage;
    public RelativeLayout changeLayout;
    public TextView nameText;
    public TextView authorText;
    /**
     * Side padding in dp, 8 by default. The two-argument constructor sets it before initView,
     * which reads it for padding, cover margins and the cover mode check.
     */
    public int sideDp = 8;
    public int position; //当前item在集合里面的位置

    /**
     * Time of the last accepted change tap, used for a 1300 ms debounce; the initial 0 lets the
     * first tap through.
     */
    public long lastClickTime = 0;

    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    /**
     * True once the current spell of on-screen visibility has been reported.
     */
    private boolean exposed;

    public BookDetailInfoResBean detailInfo;

    public BookInfoResBeanInfo.OtherBook currentBook;

    public RecommendBookView(Context context, int paddingSide) {
        super(context);
        sideDp = paddingSide;
        initView(context);
    }


    public RecommendBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public final void initView(Context context) {
        // Recommend styles take precedence over style 1; the recommend layout also gets its author
        // line filled in bindData.
        if (isRecommendStyle()) {
            LayoutInflater.from(context).inflate(R.layout.view_book_detail_recommend_style7, this, true);
        } else if (FeatureSwitch.isStyle1()) {
            LayoutInflater.from(context).inflate(R.layout.view_book_detail_recommend_style1, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_book_detail_recommend, this, true);
        }


        // Converts sideDp to pixels for equal left and right padding, with none at the top or
        // bottom.
        int dp = DimenUtils.dp2px(context, sideDp);
        setPadding(dp, 0, dp, 0);

        changeLayout = findViewById(R.id.rl_change);
        nameText = findViewById(R.id.textView_bookName);
        coverImage = findViewById(R.id.imageView_cover);
        authorText = findViewById(R.id.textView_author);
        changeLayout.setOnClickListener(this);

        // The cover gets twice the side value, plus 16 or 20 depending on the switch, as its
        // margin arguments.
        if (FeatureSwitch.useSmallMargin()) {
            coverImage.setMarginSize(sideDp * 2, 16);
        } else {
            coverImage.setMarginSize(sideDp * 2, 20);
        }

        if (FeatureSwitch.hideBookName()) {
            nameText.setVisibility(View.GONE);
        }

        // A 4 dp side puts the cover in mode 3.
        if (sideDp == 4) {
            coverImage.setMode(3);
        }

        // This fires on every scroll change in the window while the view is attached.
        // A report is sent only when the view becomes visible again.
        scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (isVisibleOnScreen()) {
                    if (!exposed) {
                        exposed = true;
                        trackRecommend("1", position);
                    }
                } else {
                    exposed = false;
                }
            }
        };
    }


    /**
     * Skips books without sensor data. isLibBook is true when the book has an id but is missing
     * from the local database or its isAddBook is not 2; an empty id leaves it false. Action "1"
     * and any other value differ only in the action field passed on.
     */
    public final void trackSensor(final String action, final BookInfoResBeanInfo.OtherBook otherBook) {
        if (otherBook == null || otherBook.sensor_info == null) {
            return;
        }

        final int pos = position;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SensorInfo sensorInfo = otherBook.sensor_info;
                String expId = "", strategyId = "", retrieveId = "", logId = "";
                if (sensorInfo != null) {
                    expId = sensorInfo.expId;
                    strategyId = sensorInfo.strategyId;
                    retrieveId = sensorInfo.retrieveId;
                    logId = sensorInfo.logId;
                }
                String bookId = otherBook.getOtherId();
                String bookName = otherBook.getOtherName();
                boolean isLibBook = false;
                if (!TextUtils.isEmpty(bookId)) {
                    // The database lookup runs on the background thread, keyed by the recommended
                    // book's id.
                    BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), bookId);
                    if (bookInfo == null || 2 != bookInfo.isAddBook) {
                        isLibBook = true;
                    }
                }


                // The position is captured when the task is queued, so it matches the book.
                if ("1".equals(action)) {
                    EventTracker.trackRecommend(
                            "detail_recommend", expId, strategyId, retrieveId, logId,
                            "书籍详情", "书籍详情", "推荐的书",
                            pos, bookId, bookName, bookId, bookName, isLibBook,
                            "sjxq", "1", "sjxq", "书籍详情", "0",
                            "hzk", "推荐的书", "0", pos + "", "3");
                } else {
                    EventTracker.trackRecommend(
                            "detail_recommend", expId, strategyId, retrieveId, logId,
                            "书籍详情", "书籍详情", "推荐的书",
                            pos, bookId, bookName, bookId, bookName, isLibBook,
                            "sjxq", "2", "sjxq", "书籍详情", "0",
                            "hzk", "推荐的书", "0", pos + "", "3");
                }
            }
        });


    }

    /**
     * Depends on bindData having run: it returns when no book is bound, and it reads the detail
     * bean's id and name for the event.
     */
    public final void trackRecommend(String from, int position) {
        if (currentBook == null) {
            return;
        }
        StatisticsManager.getInstance().logBookEvent(
                "sjxq", from, detailInfo.getBookId(), detailInfo.getBookName(),
                "0", "hzk", "都在看", "0", currentBook.getOtherId(), currentBook.getOtherName(), position + "", "3",
                AppInfoProvider.getSessionId());

        trackSensor(from, currentBook);
    }

    /**
     * bindData
     *
     * @param bookInfo          推荐的书
     * @param position          在列表中的位置
     * @param bookDetailResBean 当前书籍详情
     */
    public void bindData(final BookInfoResBeanInfo.OtherBook bookInfo, final int position, BookDetailInfoResBean bookDetailResBean) {
        // Clearing exposed lets a rebound card be reported again on the next scroll in which it is
        // visible.
        this.currentBook = bookInfo;
        this.detailInfo = bookDetailResBean;
        this.position = position;
        this.exposed = false;


        nameText.setText(bookInfo.getOtherName());
        // The VIP mark takes priority over the free mark; otherwise the mark is cleared so that a
        // reused card loses its old one.
        if (bookInfo.isVipBook()) {
            coverImage.setMark("VIP");
        } else if (bookInfo.isFreeBookOrUser()) {
            coverImage.setBookMark(getContext().getString(R.string.free),
                    getContext().getString(R.string.color_book_free_tag));
        } else {
            coverImage.setMark("");
        }

        String coverUrl = bookInfo.getCoverWap();
        // With an empty cover URL, no load starts and the previous image stays.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader2.getInstance().loadImage(getContext(), coverImage, coverUrl);
        }

        if (isRecommendStyle()) {
            authorText.setVisibility(VISIBLE);
            authorText.setText(bookInfo.getAuthor());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener lives on the view tree, so it is removed on detach using the same instance
        // built in initView.
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        // Reset so that a card attached again counts a new exposure.
        exposed = false;
        super.onDetachedFromWindow();
    }

    /***
     * 是否可见
     * @return b
     */
    public boolean isVisibleOnScreen() {
        // True when any part of the view is visible in the window.
        return getGlobalVisibleRect(new Rect());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.rl_change) {
            // Taps on a card with no book id are ignored but still tracked.
            if (currentBook == null || TextUtils.isEmpty(currentBook.getOtherId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            long currentTime = System.currentTimeMillis();

            // Accepts a tap only more than 1300 ms after the last accepted one: a tap 1000 ms
            // later is dropped, one 1400 ms later passes. The time is recorded even when no
            // presenter exists.
            if (currentTime - lastClickTime > 1300) {
                lastClickTime = currentTime;
                // Requires the view's context to be a BookDetailActivity; any other context fails
                // the cast.
                BookDetailActivity activity = (BookDetailActivity) getContext();
                BookDetailPresenter presenter = activity.getPresenter();
                if (presenter != null) {
                    presenter.changeBook(currentBook);
                    trackRecommend("2", position);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public final boolean isRecommendStyle() {
        // Styles 7, 8, 9, 11 and 15 use the recommend layout and author line; every other style
        // returns false.
        switch (StyleConfig.getStyle()) {
            case "style7":
            case "style8":
            case "style9":
            case "style11":
            case "style15":
                return true;
            default:
                return false;
        }
    }
}
