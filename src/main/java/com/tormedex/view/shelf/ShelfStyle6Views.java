/*
 * Shows one book on the shelf as a vertical card built from one inflated layout, and turns taps on
 * the card into a book action. bind either hides the card (mode 1 or a null book) or fills in the
 * name, author, a status tag, reading progress from the local catalog database and the cover
 * image. A tap is throttled to once per second. It stores a one-shot flag that getBookInfo reads,
 * then either runs the marketing-book handling or passes the book to the shelf presenter. The
 * presenter must be set through setShelfPresenter before the first tap on a bound book.
 */
package com.tormedex.view.shelf;

import stats.StatisticsManager;
import StatTracker.PageTracker;

import com.tormedex.utils.BackgroundExecutor;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.ShelfPresenter;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.store.CommonStorePageActivity;
import com.tormedex.activity.store.CommonTwoLevelActivity;
import com.tormedex.activity.video.listplay.ListPlayActivity;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.router.SchemeRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.iss.db.BookDbHelper;

import com.dz.platform.common.toast.ToastUtil;

import java.util.HashMap;

/**
 * ShelfStyle6Views
 *
 */
public class ShelfStyle6Views extends LinearLayout {
    public Context context;

    public RelativeLayout rootLayout;

    public TextView nameView;
    public TextView authorView;
    public TextView progressView;
    public ImageView coverImage;
    public TextView limitView;
    public TextView typeView;

    /**
     * These three values hold limitView's style as inflated. initView captures them so bind can
     * put them back after the non-free branch restyled the view; otherwise a reused card would
     * keep the status-tag look.
     */
    private CharSequence limitDefaultText;
    private ColorStateList limitDefaultColors;
    private Drawable limitDefaultBackground;

    public ShelfPresenter presenter;


    /**
     * Holds the last non-null book passed to bind. A null bind or mode 1 hides the card but leaves
     * this value as it was.
     */
    public BookInfo bookInfo;
    /**
     * Wall-clock milliseconds of the last tap that passed the one-second throttle. Ignored taps do
     * not move it.
     */
    public long lastClickTime = 0;
    /**
     * An accepted tap on a bound book sets this and getBookInfo clears it, so each tap hands out
     * the book once.
     */
    public boolean isMyClickBtn = false;

    /**
     * ShelfStyle6Views
     *
     * @param context 上下文对象
     */
    public ShelfStyle6Views(Context context) {
        this(context, null);
    }

    /**
     * ShelfStyle6Views
     *
     * @param context 上下文对象
     * @param attrs   属性
     */
    public ShelfStyle6Views(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initView has to run before setClickListener, which looks up the root view that initView
        // inflates.
        initView();
        initData();
        setClickListener();
    }

    public final void initData() {

    }

    /**
     * bind
     *
     * @param bookInfo BookInfo
     * @param model    模式，为 1 时隐藏
     */
    public void bind(BookInfo bookInfo, int model) {
        // Mode 1 hides the card and returns before any child view or bookInfo is touched, so they
        // keep the previous book.
        if (model == 1) {
            rootLayout.setVisibility(View.GONE);
            return;
        }
        rootLayout.setVisibility(View.VISIBLE);
        if (bookInfo != null) {
            this.bookInfo = bookInfo;
            nameView.setText(bookInfo.bookname);
            // An author equal to the literal text "null" is treated like an empty author, and the
            // placeholder text is shown instead.
            if (!TextUtils.isEmpty(bookInfo.author) && !"null".equals(bookInfo.author)) {
                authorView.setText("作者：" + bookInfo.author);
            } else {
                authorView.setText("作者：暂无");
            }
            // Both branches show limitView. Only the non-free branch restyles it as the status tag
            // and hides typeView. The free branch restores limitView's inflated style and shows typeView.
            if (bookInfo.isFreeControl(context)) {
                limitView.setText(limitDefaultText);
                limitView.setTextColor(limitDefaultColors);
                limitView.setBackground(limitDefaultBackground);
                limitView.setVisibility(View.VISIBLE);
                typeView.setVisibility(View.VISIBLE);
                // Both branches use the same mapping: isEnd == 1 shows 连载中 (ongoing), and any
                // other value, including 0, shows 已完结 (finished).
                if (bookInfo.isEnd == 1) {
                    typeView.setText("连载中");
                } else {
                    typeView.setText("已完结");
                }
            } else {
                if (bookInfo.isEnd == 1) {
                    limitView.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                    limitView.setText("连载中");
                    limitView.setBackground(getResources().getDrawable(R.drawable.bg_shelf_book_list_type_style6));
                    limitView.setVisibility(View.VISIBLE);
                    typeView.setVisibility(View.GONE);
                } else {
                    limitView.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                    limitView.setText("已完结");
                    limitView.setBackground(getResources().getDrawable(R.drawable.bg_shelf_book_list_type_style6));
                    limitView.setVisibility(View.VISIBLE);
                    typeView.setVisibility(View.GONE);
                }

            }

            // Progress is the name of the catalog row for currentCatelogId. An empty id and a
            // missing row both show the not-yet-read text.
            if (TextUtils.isEmpty(bookInfo.currentCatelogId)) {
                progressView.setText("进度：暂未阅读");
            } else {
                CatelogInfo catelogInfo = BookDbHelper.queryLastCatalog(
                        context, bookInfo.bookid, bookInfo.currentCatelogId);
                if (catelogInfo != null) {
                    progressView.setText("进度：" + catelogInfo.catelogname);
                } else {
                    progressView.setText("进度：暂未阅读");
                }
            }
            // With an empty cover url no load is started, so the image view keeps whatever it
            // showed before.
            if (!TextUtils.isEmpty(bookInfo.coverurl)) {
                // A url that contains ".gif" anywhere is first requested as an animated GIF. An
                // exception thrown while building that request falls back to a plain load of the
                // same url.
                if (bookInfo.coverurl.contains(".gif")) {
                    try {
                        Glide.with(getContext()).asGif().load(bookInfo.coverurl).into(coverImage);
                    } catch (Exception e) {
                        Glide.with(getContext()).load(bookInfo.coverurl).into(coverImage);
                    }
                } else {
                    Glide.with(getContext()).load(bookInfo.coverurl).into(coverImage);
                }
            }
            ALog.o("url：：：" + bookInfo.coverurl);
            if (rootLayout.getVisibility() != View.VISIBLE) {
                rootLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A null book only hides the card and keeps the earlier bookInfo.
            if (rootLayout.getVisibility() != View.GONE) {
                rootLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取被点击的书籍，仅在点击后返回一次
     *
     * @return BookInfo
     */
    public BookInfo getBookInfo() {
        // A call before any tap, or a second call after one tap, returns null. Only the first call
        // after an accepted tap gets the book.
        if (isMyClickBtn) {
            isMyClickBtn = false;
            return bookInfo;
        }
        return null;
    }

    /**
     * 获取封面
     *
     * @return ImageView
     */
    public ImageView getImageViewBookCover() {
        return coverImage;
    }

    /**
     * onMeasure
     *
     * @param widthMeasureSpec  宽
     * @param heightMeasureSpec 高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置书架 presenter
     *
     * @param shelfPresenter ShelfPresenter
     */
    public void setShelfPresenter(ShelfPresenter shelfPresenter) {
        this.presenter = shelfPresenter;
    }

    /**
     * Inflates with this LinearLayout as parent, so the layout's root becomes its child. Every
     * view field used by bind and the click listener is found here.
     */
    public final void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_shelf_style6, this);
        nameView = (TextView) view.findViewById(R.id.textview_name);
        authorView = (TextView) view.findViewById(R.id.textview_author);
        progressView = (TextView) view.findViewById(R.id.textview_progress);
        coverImage = (ImageView) view.findViewById(R.id.imageView);
        limitView = (TextView) view.findViewById(R.id.textview_limit);
        limitDefaultText = limitView.getText();
        limitDefaultColors = limitView.getTextColors();
        limitDefaultBackground = limitView.getBackground();
        typeView = (TextView) view.findViewById(R.id.textview_type);
        rootLayout = (RelativeLayout) view.findViewById(R.id.relativelayout_root);
    }

    public final void setClickListener() {
        // The listener sits on the root layout, so it can only fire while bind has left the card
        // visible.
        findViewById(R.id.relativelayout_root).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Example: after an accepted tap at 5000 ms, a tap at 5800 is ignored and leaves
                // lastClickTime at 5000; a tap at 6001 runs and sets it to 6001.
                if (currentTime - lastClickTime > 1000) {
                    if (bookInfo != null) {
                        isMyClickBtn = true;
                        // handleMarketBook deals with marketing books. Any other book goes to the
                        // presenter together with the cover view.
                        if (!handleMarketBook()) {
                            presenter.showMarketBook(bookInfo, coverImage);
                        }
                    }
                    lastClickTime = currentTime;
                }
                // The Sensors Data click is reported for every tap, throttled ones included.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * handleMarketBook
     *
     * @return true 资源位进里面的书籍需要拦截点击事件 false 不拦截
     */
    public final boolean handleMarketBook() {
        // The click listener calls this only after checking bookInfo for null. It returns true for
        // every marketing book, even one of an unknown type, so the listener does not call the
        // presenter a second time.
        if (bookInfo.isMarketBook()) {
            HashMap<String, String> bookNumMap = bookInfo.getMarketingBookInfo();
            // The sjmarketing event carries the map from getMarketingBookInfo and is sent once per
            // marketing tap, before the type dispatch.
            StatisticsManager.getInstance().trackEvent("sj", "sjmarketing", null, bookNumMap, null);

            if (bookInfo.isMarketTypeOpenBook()) {
                //如果是打开书籍类型的营销书籍
                presenter.showMarketBook(bookInfo, coverImage);
                // Writes a record that carries only bookid and marketingType -1. The bookid is
                // taken from the book that was tapped, captured before the task is queued.
                final BookInfo clickedBook = bookInfo;
                // The database write runs through BackgroundExecutor, after the presenter call on
                // the calling thread has already been made.
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        BookInfo bookInfo1 = new BookInfo();
                        bookInfo1.marketingType = -1;
                        bookInfo1.bookid = clickedBook.bookid;
                        BookDbHelper.saveBook(getContext(), bookInfo1);
                    }
                });
            } else if (bookInfo.isMarketTypeJumpUrl()) {
                PageTracker.logPage("书架营销书籍");

                // 如果是跳转url的营销书籍
                CenterDetailActivity.show(getContext(), bookInfo.marketJumpUrl);
            } else if (bookInfo.isMarketTypeColum()) {
                // 如果是分栏营销书籍
                CommonTwoLevelActivity.launch((Activity) getContext(), bookInfo.bookname, bookInfo.marketTabId);
            } else if (bookInfo.isMarketTypeChannel()) {
                // 如果是频道页营销书籍
                CommonStorePageActivity.launch((Activity) getContext(), "1", bookInfo.marketChannelId, bookInfo.bookname);
            } else if (bookInfo.isMarketTypeVideos()) {
                // 如果是短视频营销书籍
                ListPlayActivity.launch((Activity) getContext());
            } else if (bookInfo.isMarketTypeDeepLink()) {
                // 如果是External Deep Link营销书籍
                SchemeRouter.openUrl((Activity) getContext(), bookInfo.marketJumpUrl);
            } else {
                // An unrecognised type shows a toast with the raw marketingType, and the method
                // still returns true.
                ToastUtil.show("未知错误: typeCode=" + bookInfo.marketingType);
            }

            return true;
        }

        return false;
    }

}
