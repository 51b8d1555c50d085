/*
 * Draws one book cell of the youth-mode shelf and reports its marketing exposure and actions.
 * Attaching to a window registers a global-layout listener. Each layout pass then schedules a
 * check 600 ms later. If the view is still attached and partly on screen at that point,
 * reportExposure records the bookid_shelfType key in the shared static set and calls
 * trackRecommendEvent("1"), so each book and shelf type pair is reported at most once while the
 * set lives. Subclasses fill bookCover, checkBox and bookInfo. setBookCoverImage picks a Glide
 * source from the URL, and toggleChecked flips the selection in manage mode.
 */
package com.tormedex.view.teenager;

import helper.EventTracker;
import stats.StatisticsManager;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import presenter.TeeShelfPresenter;

import com.bumptech.glide.Glide;
import com.tormedex.activity.Main2Activity;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.view.BookImageView;

import util.ImageLoader2;

import java.io.File;
import java.util.HashSet;

/**
 * @description 青少年模式书架控件的基类
 */
public class BaseTeeShelfView
        extends RelativeLayout {

    /**
     * 已上报过曝光的书籍，key 为 bookid_shelfType
     */
    public static HashSet<String> exposedKeys  = new HashSet<>();
    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow. The delayed exposure task
     * reads it, so a view that leaves the window before 600 ms pass reports nothing.
     */
    public              boolean          attached;
    public BookImageView bookCover;
    public CheckBox      checkBox;
    public TeeShelfPresenter presenter;
    public BookInfo              bookInfo;
    public int                   shelfType;
    public boolean          manageMode;
    /**
     * Timestamps in milliseconds that subclasses use to drop repeated clicks and long clicks.
     */
    public long lastClickTime     = 0;
    public long lastLongClickTime = 0;
    /**
     * Created once in the constructor so that the same instance can be removed on detach.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;


    public BaseTeeShelfView(Context context) {
        this(context, null);
    }

    public BaseTeeShelfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTeeShelfView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 布局完成 600ms 后，若控件可见且仍在窗口上，则上报曝光
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A new delayed task is posted on every layout pass; the exposedKeys check in
                // reportExposure absorbs the repeats.
                BackgroundExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isVisibleOnScreen() && attached) {
                            reportExposure();
                        }
                    }
                }, 600L);
            }
        };
    }

    public boolean isVisibleOnScreen() {
        // getGlobalVisibleRect returns false when no part of the view is visible, so a cell
        // scrolled fully off screen is not reported.
        return getGlobalVisibleRect(new Rect());
    }

    /**
     * 获取绑定的数据。
     *
     * @return BookInfo
     */
    public BookInfo getBookInfo() {
        return bookInfo;
    }


    /**
     * 获取图片控件
     *
     * @return ImageView
     */
    public ImageView getImageViewBookCover() {
        return bookCover;
    }

    public final void reportExposure() {
        // Only views hosted in Main2Activity report, and never before a book is bound.
        if (!(getContext() instanceof Main2Activity) || null == bookInfo) {
            return;
        }
        // For example, bookid "123" on shelfType 4 gives the key "123_4"; the same book on another
        // shelf type is counted separately.
        if (exposedKeys.contains(bookInfo.bookid + "_" + shelfType)) {
            return;
        }
        exposedKeys.add(bookInfo.bookid + "_" + shelfType);
        trackRecommendEvent("1");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Paired with the removal in onDetachedFromWindow so that a recycled view doesn't pile up
        // listeners across attachments.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * 判断是否满足上报推荐数据的条件。
     *
     * @return true 满足上报，false 不满足上报
     */
    public final boolean canTrackRecommend() {
        // Detailed recommend tracking needs shelf type 3, 4 or 5, a marketing book and a non-empty
        // experiment id. Anything else, including a null book, returns false.
        if ((shelfType == 3) || (shelfType == 4)
                || (shelfType == 5)) {
            if (bookInfo != null) {
                if (bookInfo.isMarketBook() && !TextUtils.isEmpty(bookInfo.getExpId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 上报营销书籍的打点数据
     *
     * @param action "1" 时额外上报营销曝光
     */
    public final void trackRecommendEvent(String action) {
        if (null == bookInfo) {
            return;
        }
        // Non-marketing books and books without an id log nothing for either action.
        if (!(bookInfo.isMarketBook()) || TextUtils.isEmpty(bookInfo.bookid)) {
            return;
        }
        boolean isAddBook = true;
        if (2 == bookInfo.isAddBook
                && !bookInfo.isMarketBook()) {
            isAddBook = false;
        }
        // Maps the marketing type to a code for the event; a book matching none of the checks
        // sends an empty string.
        String recObjType = "";
        if (bookInfo.isMarketTypeOpenBook()) {
            recObjType = "14";
        } else if (bookInfo.isMarketTypeJumpUrl()) {
            recObjType = "1";
        } else if (bookInfo.isMarketTypeColum()) {
            recObjType = "7";
        } else if (bookInfo.isMarketTypeChannel()) {
            recObjType = "34";
        } else if (bookInfo.isMarketTypeVideos()) {
            recObjType = "30";
        }
        // Action "1" is an exposure: it always logs the marketing event and adds the recommend
        // exposure only when canTrackRecommend passes. Every other action value goes to the
        // recommend-action branch, which sends "2" in its place.
        if ("1".equals(action)) {
            StatisticsManager.getInstance().logMarketingEvent("sj", bookInfo.bookid, "sjmarketing", "", "",
                    "", bookInfo.getMarketingBookInfo());

            if (canTrackRecommend()) {
                EventTracker.trackRecommendExposure("bookshelf_recommend", bookInfo.getExpId(), bookInfo.getStrategyId(),
                        bookInfo.getRetrieveId(), bookInfo.getLogId(), "书架", "书架", "内置书架",
                        shelfType, "", "", bookInfo.bookid, bookInfo.bookname, isAddBook, "sj",
                        "1", "sj", "书架", "0", "sjmarketing", "书架",
                        "0", "" + shelfType + "", recObjType);
            }
        } else {
            if (canTrackRecommend()) {
                EventTracker.trackRecommendAction("bookshelf_recommend", bookInfo.getExpId(), bookInfo.getStrategyId(),
                        bookInfo.getRetrieveId(), bookInfo.getLogId(), "书架", "书架", "内置书架",
                        shelfType, "", "", bookInfo.bookid, bookInfo.bookname, isAddBook, "sj",
                        "2", "sj", "书架", "0", "sjmarketing", "书架",
                        "0", "" + shelfType + "", recObjType);
            }
        }
    }

    /**
     * 设置书籍的封面
     *
     * @param coverUrl 封面地址。可以是本地文件，也可以是网络地址。
     */
    public void setBookCoverImage(String coverUrl) {
        if (!TextUtils.isEmpty(coverUrl)) {
            if (URLUtil.isNetworkUrl(coverUrl)) {
                // A URL containing ".gif" anywhere is first requested as an animated GIF; if that
                // call throws, it falls back to a plain load.
                if (coverUrl.contains(".gif")) {
                    try {
                        Glide.with(getContext()).asGif().load(coverUrl).into(bookCover);
                    } catch (Exception e) {
                        Glide.with(getContext()).load(coverUrl).into(bookCover);
                    }
                } else {
                    Glide.with(getContext()).load(coverUrl).into(bookCover);
                }
            } else {
                if (coverUrl.contains("assets")) {
                    String[] coverItem1 = coverUrl.split(":");
                    if (coverItem1.length > 1) {
                        coverUrl = " file:///android_asset/" + coverItem1[1];
                        Glide.with(getContext()).load(Uri.parse(coverUrl.trim())).into(bookCover);
                    }
                } else {
                    // Any other non-network string is treated as a local file path.
                    Glide.with(getContext()).load(new File(coverUrl.trim())).into(bookCover);
                }
            }
        } else {
            // A null or empty URL is handed to ImageLoader2.displayDefault instead.
            ImageLoader2.getInstance().displayDefault(getContext(), bookCover, -1);
        }
    }

    public void setTeeShelfPresenter(TeeShelfPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 切换选中状态
     */
    public void toggleChecked() {
        if (this.bookInfo == null) {
            return;
        }

        boolean newState;
        // Writes the new state into the bound BookInfo itself, so the selection survives
        // rebinding, then mirrors it on the checkbox.
        this.bookInfo.blnIsChecked = newState = !this.bookInfo.blnIsChecked;
        checkBox.setChecked(newState);

        // Sent after every toggle of a bound book; with no book the method returns before flipping
        // or notifying.
        EventBusUtils.sendMessage(110056, "MainShelfFragment", null);
    }
}
