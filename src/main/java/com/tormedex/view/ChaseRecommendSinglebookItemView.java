/*
 * Renders one recommended book as a card in the reader and routes its taps and reporting.
 * bindRecommend hides the card when there are no books; otherwise it takes the first book and
 * calls rebind. rebind fills the cover, name, tags, reader count, rank tip and a clipped
 * first-chapter excerpt. The continue area has two stages, kept in isFirstStage: the first tap
 * expands the excerpt and the second asks the presenter to continue reading. Refresh asks the
 * presenter for another book and rebinds in its callback. The reporting methods read the
 * presenter's book and chapter ids, so setPresenter has to run before them, as it does in
 * bindRecommend.
 */
package com.tormedex.view;

import helper.EventTracker;
import stats.StatisticsManager;

import com.tormedex.utils.BackgroundExecutor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.ChasePresenter;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.RankTopActivity;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.bean.Store.SensorInfo;
import com.tormedex.database.bean.BookInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.AppContextHolder;

import utils.AppInfoProvider;
import util.ImageLoader2;
import com.tormedex.utils.ScreenUtils;
import com.iss.db.BookDbHelper;

import java.util.HashMap;

/**
 * 追更推荐单本书
 *
 */
public class ChaseRecommendSinglebookItemView extends RelativeLayout implements View.OnClickListener {
    public TextView titleView; //标题
    public AdapterImageView coverImage;  //封面
    public TextView bookNameView;  //名称
    public TextView bookTagView; //标签
    public TextView readerNumView; //读者数量
    public ImageView newBookIcon;//新书标签
    public RelativeLayout rankLayout; //排名item
    public TextView rankTipView;//排名提示
    public TextView refreshView; //刷新
    public ImageView refreshIcon;
    public TextView contentView; //内容
    public RelativeLayout nextLayout;
    public TextView continueView;//继续阅读
    public View bottomDivider;

    public ChasePresenter presenter; //持有的presenter
    /**
     * Set on every bind and sent with each report, both as an int and as its string form.
     */
    public int position; //当前推荐的位置
    /**
     * Starts at 10, but rebind's post overwrites it with 40% of the excerpt's line count before it
     * is used.
     */
    public int maxDescripLines = 10; //最大行数
    public BookSimpleBean book; //推荐的图书对象
    /**
     * Reset to true by rebind and set to false by the first continue tap. It drives
     * updateContinueText, clickContinue and isNextVisible.
     */
    public boolean isFirstStage = true; //正文是否尚未展开

    /**
     * Both defaults are replaced together in bindRecommend, and only when the bean gives a
     * non-empty logName and name.
     */
    public String logName = "dbstj";
    public String moduleName = "单本书推荐";

    public ChaseRecommendSinglebookItemView(Context context) {
        this(context, null);
    }

    public ChaseRecommendSinglebookItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * initView must run before bindClickListeners, which sets listeners on the views that initView
     * looks up.
     */
    public ChaseRecommendSinglebookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initData();
        bindClickListeners();
    }

    public final void initView() {
        // With this view as the parent, the layout is attached to it and inflate returns this
        // view, so root is this.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_chase_recommend_single_book, this);
        titleView = root.findViewById(R.id.tv_title);
        coverImage = root.findViewById(R.id.img_cover);
        bookNameView = root.findViewById(R.id.tv_book_name);
        bookTagView = root.findViewById(R.id.tv_book_tag);
        readerNumView = root.findViewById(R.id.tv_reader_num);
        newBookIcon = root.findViewById(R.id.img_new_book_icon);
        rankLayout = root.findViewById(R.id.rl_new_book_rank);
        rankTipView = root.findViewById(R.id.tv_new_book_rank_tip);
        refreshIcon = root.findViewById(R.id.img_refresh);
        refreshView = root.findViewById(R.id.tv_refresh);
        contentView = root.findViewById(R.id.tv_content);
        nextLayout = root.findViewById(R.id.rl_next);
        continueView = root.findViewById(R.id.tv_continue_reading);
        bottomDivider = root.findViewById(R.id.view_list_bottom);
    }

    public final void initData() {
    }

    public final void bindClickListeners() {
        // All five views share one listener, and onClick tells them apart by view id.
        refreshIcon.setOnClickListener(this);
        refreshView.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
        newBookIcon.setOnClickListener(this);
        rankLayout.setOnClickListener(this);
    }

    /**
     * 推荐数据绑定
     *
     * @param presenter 上层的presenter
     * @param data      当前推荐集合　
     * @param position  位置
     */
    public void bindRecommend(ChasePresenter presenter, ChaseRecommendBeanInfo.ChaseRecommendBean data, int position) {
        // Presenter and position are stored before the emptiness check, so they are kept even when
        // the card ends up hidden.
        setPresenter(presenter);
        this.position = position;
        if (data == null || data.simpleBeans == null || data.simpleBeans.size() <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (data != null && !TextUtils.isEmpty(data.logName) && !TextUtils.isEmpty(data.name)) {
            this.logName = data.logName;
            this.moduleName = data.name;
        }
        // Only the first book in the list is shown. Other books come in one at a time through
        // loadNextBook.
        book = data.simpleBeans.get(0);
        rebind();
        // Each bind reports an exposure with flag "1". That flag also picks the "1" branch in
        // reportEndRecommend.
        reportClick("1");
    }

    /**
     * 进行数据绑定
     **/
    public final void rebind() {
        // With no book bound, nothing on the card changes.
        if (book == null) return;
        // A newly bound book starts collapsed, with the "继续阅读" label and the divider shown.
        isFirstStage = true;
        if (presenter != null) {
            titleView.setText(R.string.str_chase_reconmmend_single_title);
        }
        updateContinueText();
        ImageLoader2.getInstance().loadImage(getContext(), coverImage, book.coverWap, R.drawable.aa_default_icon);
        bookNameView.setText(book.bookName);
        bookTagView.setText(book.getCategoryList());
        // The click count is joined with a fixed suffix, so a count of 1200 shows as "1200人阅读".
        readerNumView.setText(book.clickNum + "人阅读");
        rankTipView.setText(book.rankDesc);
        // The rank icon and rank row are shown only when rankDesc is non-empty. openRank checks
        // the row's visibility before opening anything.
        newBookIcon.setVisibility(TextUtils.isEmpty(book.rankDesc) ? GONE : VISIBLE);
        rankLayout.setVisibility(TextUtils.isEmpty(book.rankDesc) ? GONE : VISIBLE);
        // With no first-chapter text, the continue area is hidden, so clickContinue cannot be
        // reached for this book.
        nextLayout.setVisibility(!TextUtils.isEmpty(book.firstChapterContent) ? VISIBLE : GONE);
        contentView.setText(book.firstChapterContent);
        // The post runs after layout, when the line count is known. The box is cut to 40% of the
        // lines, truncated: 25 lines gives 10, so the height is 10 line heights. With 1 or 2 lines
        // the result is 0, and the whole text is shown instead.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = contentView.getLineCount();
                maxDescripLines = (int) (lineCount * 0.4);
                ALog.log("king_single_book", " lineCount " + lineCount + " maxDescripLine " + maxDescripLines + " mTvContent.getLineHeight() " + contentView.getLineHeight());
                // With 0 lines, maxDescripLines is also 0, so the else branch runs and sets the
                // height to 0.
                if (maxDescripLines == 0 && lineCount > 0) {
                    contentView.setHeight(calcTextHeight(contentView));
                } else {
                    contentView.setHeight(maxDescripLines * contentView.getLineHeight());
                }
            }
        });
    }

    /**
     * 更新继续阅读区域
     */
    public final void updateContinueText() {
        // The first stage shows the divider with "继续阅读". After expansion the divider is hidden and
        // the label reads "继续阅读下一章".
        if (isFirstStage) {
            continueView.setText("继续阅读");
            bottomDivider.setVisibility(VISIBLE);
        } else {
            bottomDivider.setVisibility(GONE);
            continueView.setText("继续阅读下一章");
        }
    }

    /**
     * 换一本书
     */
    public final void loadNextBook() {
        if (presenter != null) {
            // book must be non-null here. The callback replaces book and calls rebind, which
            // collapses the excerpt again and re-clips it for the new text.
            presenter.changeBook(book.bookId, new callback.OnBookLoadedListener() {
                @Override
                public void onBookLoaded(BookSimpleBean newItem) {
                    book = newItem;
                    rebind();
                }
            });
        }
    }

    /**
     * 阅读下一章是否可见
     *
     * @return 是否可见
     */
    public boolean isNextVisible() {
        boolean nextVisibleStatus = isViewVisible(getContext(), nextLayout);
        // This is true only after the excerpt has been expanded and while the continue row has a
        // visible rect on screen.
        return !isFirstStage && nextVisibleStatus;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
            case R.id.img_refresh:
                loadNextBook();
                reportButtonClick("换一本");
                break;
            case R.id.rl_new_book_rank:
            case R.id.img_new_book_icon:
                openRank();
                reportButtonClick("排行榜");
                break;
            case R.id.rl_next:
                clickContinue();
                break;
            default:
                break;
        }
        // The tracking call runs for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 继续阅读
     */
    public final void clickContinue() {
        // The first tap sets the full text height, taken from calcTextHeight, and moves to the
        // second stage. Later taps hand the book to the presenter and keep the stage as it is.
        if (isFirstStage) {
            contentView.setHeight(calcTextHeight(contentView));
            isFirstStage = false;
            reportButtonClick("继续阅读");
        } else {
            if (presenter != null) {
                presenter.continueReading(book);
            }
            reportButtonClick("继续阅读下一章");
        }
        // This runs after both branches, so the label and divider follow the stage just set.
        updateContinueText();
    }

    /**
     * 打开排行榜
     */
    public final void openRank() {
        // The row is hidden exactly when rankDesc is empty, so the rank page opens only for books
        // that have a rank tip.
        if (rankLayout.getVisibility() != View.VISIBLE) return;
        if (book == null) return;
        // The context is cast to Activity, so this view must be hosted in an Activity context or
        // the cast throws.
        RankTopActivity.lauch((Activity) getContext(), book.parentRankId, book.rankId);
    }

    /**
     * 绑定当前Presenter
     *
     * @param presenter 传入的绑定presenter
     */
    public void setPresenter(ChasePresenter presenter) {
        this.presenter = presenter;
    }

    public final int calcTextHeight(TextView textView) {
        // getLineTop(lineCount) is the y of the bottom of the last line, which is the full text
        // height. Adding the compound paddings gives the view height. getLayout() is null before
        // layout, and both callers run after it (the post and a click).
        int contentHeight = textView.getLayout().getLineTop(textView.getLineCount()) + textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return contentHeight;
    }

    /**
     * 判断View的可见性
     *
     * @param context 上下文
     * @param view    当前显示的view
     */
    public final Boolean isViewVisible(Context context, View view) {
        if (view == null) {
            return false;
        }
        int screenWidth = ScreenUtils.getScreenWidth(context);  //屏幕宽度
        int screenHeight = ScreenUtils.getScreenHeight(context); //屏幕高度
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        //获取view坐标loc[0]是x轴,loc[1]是y轴
        if (view.getLocalVisibleRect(rect)) {//view在屏幕内
            return true;
        } else {//view不在屏幕内
            return false;
        }
    }

    /**
     * 上报客户端
     */
    public final void reportClick(String isLogin) {
        //上报时,如果当前对象为空,则直接返回
        if (book == null) {
            return;
        }
        // The recommendation log pairs the reader's current book and chapter, taken from the
        // presenter, with the recommended book, the module's logName and moduleName, and the
        // position as a string. The flag is passed through as given.
        StatisticsManager.getInstance().logRecommend("ydq", isLogin, presenter.getBookId(), presenter.getChapterId(), "0", logName, moduleName, "0",
                book.bookId, book.bookName, position + "", "14", AppInfoProvider.getTrackInfo());
        reportEndRecommend(isLogin, book);
    }

    public final void reportButtonClick(String buttonName) {
        //上报时,如果当前对象为空,则直接返回
        if (book == null) {
            return;
        }

        // The event carries the book id under "bid" and the tapped button's label under
        // "button_name".
        HashMap<String, String> map = new HashMap<>();
        map.put("bid", book.bookId);
        map.put("button_name", buttonName);
        StatisticsManager.getInstance().logEvent("ydqzgtj", "dbtj", book.bookId, map, null);
    }

    /**
     * 神策埋点
     */
    public final void reportEndRecommend(final String flag, final BookSimpleBean sourceBook) {
        // Nothing is sent for books that have no sensorInfo.
        if (sourceBook == null || sourceBook.sensorInfo == null) {
            return;
        }
        // The shelf lookup in the database and the tracking call run on BackgroundExecutor. The
        // presenter field is read when the task runs, not when it is queued.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SensorInfo sensorInfo = sourceBook.sensorInfo;
                String expId = "";
                String strategyId = "";
                String retrieveId = "";
                String logId = "";
                if (sensorInfo != null) {
                    expId = sensorInfo.expId;
                    strategyId = sensorInfo.strategyId;
                    retrieveId = sensorInfo.retrieveId;
                    logId = sensorInfo.logId;
                }
                String bookId = sourceBook.bookId;
                String bookName = sourceBook.bookName;
                boolean isAddShelf = false;
                // isAddShelf becomes true when the book has no database row or its isAddBook is
                // anything other than 2. An empty bookId skips the lookup and leaves it false.
                if (!TextUtils.isEmpty(bookId)) {
                    BookInfo bookInfo = BookDbHelper.getBookInfo(AppContextHolder.getContext(), bookId);
                    if (bookInfo == null || 2 != bookInfo.isAddBook) {
                        isAddShelf = true;
                    }
                }
                // The two calls differ only in the string passed: "1" when the flag is "1", and
                // "2" for any other flag, including null.
                if ("1".equals(flag)) {
                    EventTracker.trackRecommend("end_recommend", expId, strategyId, retrieveId, logId, "阅读器",
                            "阅读器", "终章推荐",
                            position, presenter.getBookId(), presenter.getChapterId(), bookId, bookName, isAddShelf, "ydq", "1",
                            presenter.getBookId(), presenter.getChapterId(), "0", logName, moduleName, "0", position + "", "14");
                } else {
                    EventTracker.trackRecommend("end_recommend", expId, strategyId, retrieveId, logId, "阅读器",
                            "阅读器", "终章推荐",
                            position, presenter.getBookId(), presenter.getChapterId(), bookId, bookName, isAddShelf, "ydq", "2",
                            presenter.getBookId(), presenter.getChapterId(), "0", logName, moduleName, "0", position + "", "14");
                }
            }
        });
    }
}
