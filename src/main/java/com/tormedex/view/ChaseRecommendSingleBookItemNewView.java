/*
 * Shows one recommended book as a card inside the reader and reports its exposure and clicks. The
 * constructors inflate the layout, set night or day text colors and attach click listeners.
 * bindView then takes the first book from the recommendation, fills the views through showBookInfo
 * and reports the exposure through reportShow, which also queues a background analytics event.
 * Clicking the rank icon or rank block opens the book's rank page and logs a button click. The
 * bound book, presenter, position, logName and title are shared fields that the reporting methods
 * read.
 */
package com.tormedex.view;

import helper.EventTracker;

import stats.StatisticsManager;

import com.tormedex.utils.BackgroundExecutor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import presenter.ChasePresenter;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.business.base.store.StoreMR;
import com.dz.business.base.store.intent.RankIntent;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.database.bean.BookInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.AppContextHolder;
import utils.AppInfoProvider;
import com.iss.db.BookDbHelper;
import util.ImageLoader2;

import java.util.HashMap;
import java.util.Map;

import reader.ReaderSettings;

public class ChaseRecommendSingleBookItemNewView extends LinearLayout implements View.OnClickListener {

    public TextView tvContent;
    public TextView tvFirstChapter;
    public TextView tvTitle;
    public TextView tvBookName;
    public TextView tvBookTag;
    public TextView tvReaderNum;
    public ImageView imgNewBookIcon;
    public RelativeLayout rlNewBookRank;
    public TextView tvNewBookRankTip;

    public AdapterImageView imgCover;
    public BookSimpleBean bookBean;

    public ChasePresenter presenter;

    public int position;
    /**
     * Default log name and title sent with reports; bindView replaces them only when the bean
     * supplies both.
     */
    public String logName = "dbstj";
    public String title = "单本书推荐";
    /**
     * Starts at 10 and is overwritten after layout with 40% of the content's line count,
     * truncated.
     */
    public int maxDescripLine = 10;

    /**
     * Must run before bindListeners and refreshTextColors, because both dereference the views
     * found here; the layout inflates directly into this view.
     */
    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_chase_recommend_single_book_new, this);
        tvTitle = view.findViewById(R.id.tv_title);
        imgCover = view.findViewById(R.id.img_cover);
        tvBookName = view.findViewById(R.id.tv_book_name);
        tvBookTag = view.findViewById(R.id.tv_book_tag);
        tvReaderNum = view.findViewById(R.id.tv_reader_num);
        imgNewBookIcon = view.findViewById(R.id.img_new_book_icon);
        rlNewBookRank = view.findViewById(R.id.rl_new_book_rank);
        tvNewBookRankTip = view.findViewById(R.id.tv_new_book_rank_tip);
        tvFirstChapter = view.findViewById(R.id.tvFirstChapter);
        tvContent = view.findViewById(R.id.tv_content);
        refreshTextColors();
    }

    public final void bindListeners() {
        imgNewBookIcon.setOnClickListener(this);
        rlNewBookRank.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        // Clicks on other ids do nothing here, but the auto-track call below still runs for every
        // click.
        if (i == R.id.img_new_book_icon || i == R.id.rl_new_book_rank) {
            jumpToRank();
            // The click is logged whether or not jumpToRank actually navigated.
            trackButtonClick("排行榜");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void jumpToRank() {
        // The rank block is visible only when rankDesc is non-empty (see showBookInfo), so books
        // without a rank description, or an unbound view, never start navigation.
        if (rlNewBookRank.getVisibility() == View.VISIBLE && bookBean != null) {
            RankIntent intent = StoreMR.Companion.get().rank();
            intent.setRankId(bookBean.rankId);
            intent.start();
        }
    }

    public final void showBookInfo() {
        if (bookBean != null) {
            // Without a presenter, the title keeps whatever text the layout gives it.
            if (presenter != null) {
                tvTitle.setText(R.string.str_chase_reconmmend_single_title);
            }
            ImageLoader2.getInstance().loadImage(getContext(), imgCover, bookBean.coverWap, R.drawable.aa_default_icon);
            tvBookName.setText(bookBean.bookName);
            String categoryList = bookBean.getCategoryList();
            if (TextUtils.isEmpty(categoryList)) {
                tvBookTag.setVisibility(GONE);
            } else {
                tvBookTag.setText(categoryList);
                tvBookTag.setVisibility(VISIBLE);
            }
            // For example, clickNum 1200 shows "1200人阅读".
            tvReaderNum.setText(bookBean.clickNum + "人阅读");
            tvNewBookRankTip.setText(bookBean.rankDesc);
            // Icon and block share one condition so that what can be clicked matches the
            // visibility check in jumpToRank.
            imgNewBookIcon.setVisibility(TextUtils.isEmpty(bookBean.rankDesc) ? View.GONE : View.VISIBLE);
            rlNewBookRank.setVisibility(TextUtils.isEmpty(bookBean.rankDesc) ? View.GONE : View.VISIBLE);

            // Must be non-null, since indexOf is called on it directly.
            String firstChapterContent = bookBean.firstChapterContent;
            // When the content has a line break, text before the first break becomes the
            // chapter heading, and the rest becomes the body. For example, "Chapter 1\nIt was…"
            // shows "Chapter 1" above "It was…". Without a break, the heading is empty.
            int endIndex = firstChapterContent.indexOf("\n");
            if (endIndex < 0) {
                tvFirstChapter.setText("");
                tvContent.setText(firstChapterContent);
            } else {
                tvFirstChapter.setText(firstChapterContent.substring(0, endIndex));
                // endIndex + 1 skips the newline itself; a trailing break leaves the body empty.
                tvContent.setText(firstChapterContent.substring(endIndex + 1));
            }
            // Posted so it runs after layout, when height and line count are real; before layout
            // both read as zero.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    final int oldHeight = tvContent.getHeight();
                    final int lineCount = tvContent.getLineCount();
                    // For example, 12 laid-out lines give (int) 4.8 = 4.
                    maxDescripLine = (int) (0.4 * lineCount);
                    ALog.debug("king_single_book", " lineCount " + lineCount + " maxDescripLine " + maxDescripLine + " mTvContent.getLineHeight() " + tvContent.getLineHeight());
                    // Integer division rounds down: a height of 300 with line height 40 gives 7
                    // lines, and setLines then pins the view to that many lines.
                    final int line = oldHeight / tvContent.getLineHeight(); //原始行数
                    tvContent.setLines(line);
                }
            });
        }
    }

    /**
     * Only the first book in simpleBeans is shown; a null bean or an empty list hides the whole
     * view.
     */
    public void bindView(ChasePresenter presenter, ChaseRecommendBeanInfo.ChaseRecommendBean chaseRecommendBean, int pos) {
        setPresenter(presenter);
        this.position = pos;

        if (chaseRecommendBean == null || chaseRecommendBean.simpleBeans == null || chaseRecommendBean.simpleBeans.size() <= 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);

            // When either value is empty, the values from the defaults or an earlier bind stay in
            // place.
            if (chaseRecommendBean != null && !TextUtils.isEmpty(chaseRecommendBean.logName)
                    && !TextUtils.isEmpty(chaseRecommendBean.name)) {
                this.logName = chaseRecommendBean.logName;
                this.title = chaseRecommendBean.name;
            }

            bookBean = chaseRecommendBean.simpleBeans.get(0);
            showBookInfo();
            // Type "1" marks an exposure; reportSensorInfo sends "1" for it and "2" for any other
            // type.
            reportShow("1");
        }
    }

    public void setPresenter(ChasePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Sends the exposure with the current book and chapter from the presenter, then the richer
     * sensor event.
     */
    public final void reportShow(String type) {
        // Without a presenter, which bindView and showBookInfo allow, there are no book and
        // chapter ids to report, so nothing is sent.
        if (bookBean == null || presenter == null) {
            return;
        }
        // The recommended book's position is sent as a string, together with the app's session id.
        EventTracker.trackRecommend("ydq", type, presenter.getBookId(), presenter.getChapterId(), "0", logName, title, "0", bookBean.bookId, bookBean.bookName, "" + position, "14", AppInfoProvider.getSessionId());

        reportSensorInfo(type, bookBean);
    }

    /**
     * Reads night mode once per call, so calling it again after a mode change repaints the texts.
     */
    public final void refreshTextColors() {
        boolean isNight = ReaderSettings.getInstance(getContext()).isNightMode();
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.color_20_FFFFFF : R.color.color_40_000000));
        tvBookName.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.color_80_ffffff : R.color.black_20));
        tvBookTag.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.color_4dffffff : R.color.color_40_000000));
        tvReaderNum.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.color_4dffffff : R.color.color_40_000000));
        tvFirstChapter.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.color_ff666666 : R.color.color_100_222222));
        tvContent.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.color_ff666666 : R.color.color_100_222222));

    }

    public ChaseRecommendSingleBookItemNewView(Context context) {
        this(context, null);
    }

    public ChaseRecommendSingleBookItemNewView(Context context, AttributeSet attrs) {
        // Passes -1 as the default style to the three-argument constructor.
        this(context, attrs, -1);
    }

    /**
     * Every constructor ends here, so each instance is inflated, colored and wired before any
     * bind.
     */
    public ChaseRecommendSingleBookItemNewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        bindListeners();
    }

    /**
     * 推荐位埋点事件 - 统计
     */
    public final void reportSensorInfo(String source, BookSimpleBean bookSimpleBean) {
        // Nothing is sent when the book has no sensor info; the database lookup and tracking run
        // on a background thread.
        if (bookSimpleBean != null && bookSimpleBean.sensorInfo != null) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String expId = "";
                    String strategyId = "";
                    String retrieveId = "";
                    String logId = "";

                    // Fields start as empty strings so the event still carries values when sensor
                    // info is missing at run time.
                    if (bookSimpleBean.sensorInfo != null) {
                        expId = bookSimpleBean.sensorInfo.expId;
                        strategyId = bookSimpleBean.sensorInfo.strategyId;
                        retrieveId = bookSimpleBean.sensorInfo.retrieveId;
                        logId = bookSimpleBean.sensorInfo.logId;
                    }

                    String bid = bookSimpleBean.bookId;
                    String bookName = bookSimpleBean.bookName;
                    boolean addStatus = false;

                    // addStatus is true when the book is absent from the database or its isAddBook
                    // is anything but 2; an empty bid leaves it false.
                    if (!TextUtils.isEmpty(bid)) {
                        BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), bid);
                        if (bookInfo != null && 2 == bookInfo.isAddBook) {
                            addStatus = false;
                        } else {
                            addStatus = true;
                        }
                    }
                    // The two calls differ only in the "1" or "2" argument. presenter, position,
                    // logName and title are read when the task runs, so a rebind before that
                    // changes what is sent.
                    if ("1".equals(source)) {
                        EventTracker.trackRecommend("end_recommend", expId, strategyId, retrieveId, logId, "阅读器", "阅读器", "终章推荐", position, presenter.getBookId(), presenter.getChapterId(), bid, bookName, addStatus, "ydq", "1", presenter.getBookId(), presenter.getChapterId(), "0", logName, title, "0", "" + position, "14");
                    } else {
                        EventTracker.trackRecommend("end_recommend", expId, strategyId, retrieveId, logId, "阅读器", "阅读器", "终章推荐", position, presenter.getBookId(), presenter.getChapterId(), bid, bookName, addStatus, "ydq", "2", presenter.getBookId(), presenter.getChapterId(), "0", logName, title, "0", "" + position, "14");
                    }
                }
            });
        }
    }

    /**
     * 阅读器上报点击
     */
    public final void trackButtonClick(String button_name) {
        // No event is logged before a book is bound.
        if (bookBean == null) {
            return;
        }
        Map<String, String> otherPs = new HashMap<String, String>();
        otherPs.put("bid", bookBean.bookId);
        otherPs.put("button_name", button_name);
        // The book id is passed both as the event key and as the "bid" parameter, next to the
        // button name.
        StatisticsManager.getInstance().logEvent("ydqzgtj", "dbtj", bookBean.bookId, otherPs, null);
    }
}
