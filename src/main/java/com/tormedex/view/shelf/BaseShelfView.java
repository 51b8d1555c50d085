/*
 * Base bookshelf item view that turns one BookInfo into exposure tracking, marketing click
 * handling and cover loading. After each global layout it waits 600 ms. If the view is then
 * attached and partly visible, it reports a marketing exposure at most once per book id and shelf
 * type, shared across instances through the static loggedKeys set. handleMarketClick logs the
 * click and then sends a marketing book to the reader, video dialog, web page, column, channel,
 * short-video list or deep link. The constructors never assign bookInfo, bookCoverView, checkBox,
 * shelfType or mainShelfPresenter, so they must be set before clicks or toggles reach this code.
 */
package com.tormedex.view.shelf;

import helper.EventTracker;
import stats.StatisticsManager;

import com.tormedex.utils.BackgroundExecutor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import presenter.ShelfPresenter;

import com.bumptech.glide.Glide;
import com.dz.video.exoplayer.ExoPlayerDialog;
import com.dz.video.exoplayer.PlayerCallback;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.Main2Activity;
import com.tormedex.activity.shelf.ShelfAdapter;
import com.tormedex.activity.store.CommonStorePageActivity;
import com.tormedex.activity.store.CommonTwoLevelActivity;
import com.tormedex.activity.video.listplay.ListPlayActivity;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.router.SchemeRouter;
import com.tormedex.view.BookImageView;

import com.iss.db.BookDbHelper;
import util.ImageLoader2;

import java.io.File;
import java.util.HashSet;

import com.dz.platform.common.toast.ToastUtil;

public class BaseShelfView extends RelativeLayout {

    /**
     * Shared by every instance. A key such as "123_3" (book id 123, shelf type 3) is logged once
     * and skipped afterwards, even for another view showing the same book.
     */
    public static HashSet<String> loggedKeys = new HashSet<>();

    public RelativeLayout contentLayout;
    public BookImageView bookCoverView;
    public CheckBox checkBox;
    public int shelfType;

    public boolean initialized;
    public BookInfo bookInfo;

    public ShelfAdapter.Item item;
    public ShelfPresenter mainShelfPresenter;

    public long lastShowTime = 0;
    public long lastExposeTime = 0;
    /**
     * Updated by the attach and detach callbacks, so the delayed check can tell whether the view
     * left the window during its 600 ms wait.
     */
    public boolean attachedToWindow;

    public BaseShelfView(Context context) {
        this(context, null);
    }

    public BaseShelfView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseShelfView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each layout pass schedules a fresh delayed check. Repeated checks for the same book are
        // absorbed by the loggedKeys lookup in reportExposure.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 延迟检查是否可见，可见时上报曝光
                BackgroundExecutor.executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both conditions are checked when the delay ends, not when the layout
                        // happened. A view scrolled away or detached within 600 ms reports
                        // nothing.
                        if (isVisibleOnScreen() && isAttached(BaseShelfView.this)) {
                            reportExposure();
                        }
                    }
                }, 600);
            }
        });
    }

    /**
     * Empty hook called just before the marketing video dialog opens.
     */
    public void onShelfReady() {

    }


    private static boolean isAttached(BaseShelfView baseShelfView) {
        return baseShelfView.attachedToWindow;
    }

    public final void reportExposure() {
        // Reported only when hosted by Main2Activity. The key is added before reportMarketEvent
        // runs, so it is used up even if that method returns early for a non-marketing book.
        if (getContext() instanceof Main2Activity && null != bookInfo) {
            String key = bookInfo.bookid + "_" + shelfType;
            if (loggedKeys.contains(key)) {
                return;
            }
            loggedKeys.add(key);
            reportMarketEvent("1");
        }
    }

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public ImageView getImageViewBookCover() {
        return bookCoverView;
    }

    public boolean isVisibleOnScreen() {
        Rect rect = new Rect();
        // getGlobalVisibleRect returns true when any part of the view is visible, so partial
        // visibility counts.
        return getGlobalVisibleRect(rect);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
    }

    public final void reportMarketEvent(String type) {
        // A missing book, a non-marketing book or an empty book id produces no event, for exposure
        // or click.
        if (null == bookInfo) {
            return;
        }
        if (!bookInfo.isMarketBook()) {
            return;
        }
        if (TextUtils.isEmpty(bookInfo.bookid)) {
            return;
        }
        boolean blnIsAddBook = true;
        if (2 == bookInfo.isAddBook && !bookInfo.isMarketBook()) {
            blnIsAddBook = false;
        }

        // typeCode stays empty for marketing types not tested here, such as deep links, and is
        // passed as the last tracker argument.
        String typeCode = "";
        if (bookInfo.isMarketTypeOpenBook()) {
            // 打开作品
            typeCode = "14";
        } else if (bookInfo.isMarketTypeJumpUrl()) {
            // 跳转URL
            typeCode = "1";
        } else if (bookInfo.isMarketTypeColum()) {
            // 跳转栏目
            typeCode = "7";
        } else if (bookInfo.isMarketTypeChannel()) {
            // 跳转频道
            typeCode = "34";
        } else if (bookInfo.isMarketTypeVideos()) {
            // 跳转短视频
            typeCode = "30";
        }

        // "1" means exposure and anything else a click. The StatisticsManager event goes out only
        // for exposure, while the tracker call in both branches also requires hasExperiment().
        if ("1".equals(type)) {
            // 曝光
            StatisticsManager.getInstance().logEvent("sj", bookInfo.bookid, "sjmarketing", "", "", "", bookInfo.getMarketingBookInfo());
            if (hasExperiment()) {
                EventTracker.logRecommendExposure(
                        "bookshelf_recommend",
                        bookInfo.getExpId(),
                        bookInfo.getStrategyId(),
                        bookInfo.getRetrieveId(),
                        bookInfo.getLogId(),
                        "书架",
                        "书架",
                        "内置书架",
                        shelfType,
                        "",
                        "",
                        bookInfo.bookid,
                        bookInfo.bookname,
                        blnIsAddBook,
                        "sj",
                        "1",
                        "sj",
                        "书架",
                        "0",
                        "sjmarketing",
                        "书架",
                        "0",
                        shelfType + "",
                        typeCode
                );
            }
        } else {
            // 点击
            if (hasExperiment()) {
                EventTracker.logRecommendClick(
                        "bookshelf_recommend",
                        bookInfo.getExpId(),
                        bookInfo.getStrategyId(),
                        bookInfo.getRetrieveId(),
                        bookInfo.getLogId(),
                        "书架",
                        "书架",
                        "内置书架",
                        shelfType,
                        "",
                        "",
                        bookInfo.bookid,
                        bookInfo.bookname,
                        blnIsAddBook,
                        "sj",
                        "2",
                        "sj",
                        "书架",
                        "0",
                        "sjmarketing",
                        "书架",
                        "0",
                        shelfType + "",
                        typeCode
                );
            }
        }
    }

    public final boolean hasExperiment() {
        // Only shelf types 3, 4 and 5 can qualify. For a market book with a non-empty experiment
        // id, shelfType 4 gives true, while shelfType 2 gives false.
        if (shelfType == 3 || shelfType == 4 || shelfType == 5) {
            if (null != bookInfo && bookInfo.isMarketBook() && !TextUtils.isEmpty(bookInfo.getExpId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理书架营销对象
     */
    public boolean handleMarketClick() {
        // Requires bookInfo to be non-null. Non-marketing books return false so the caller can do
        // its own handling; every marketing type, unknown ones included, returns true.
        if (bookInfo.isMarketBook()) {
            StatisticsManager.getInstance().logEvent("sj", "sjmarketing", null, bookInfo.getMarketingBookInfo(), null);
            // The click is reported before marketingType is reset to -1 below.
            reportMarketEvent("2");
            if (bookInfo.isMarketTypeOpenBook()) {
                // 打开作品
                bookInfo.marketingType = -1;
                // A book with a video URL opens the video dialog instead of the reader; the
                // dialog's read button can still open the book.
                if (!TextUtils.isEmpty(bookInfo.videoUrl)) {
                    onShelfReady();
                    playVideo();
                } else {
                    mainShelfPresenter.openBook(bookInfo, bookCoverView);
                }

                // 每次点开更新为-1
                final BookInfo marketBook = bookInfo;
                // marketBook holds the clicked book in a final local, so the task updates that
                // book even if the field is reassigned later.
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The update object carries only the book id and marketingType -1, and is
                        // written through BookDbHelper away from the click path.
                        BookInfo bookInfo = new BookInfo();
                        bookInfo.marketingType = -1;
                        bookInfo.bookid = marketBook.bookid;
                        BookDbHelper.updateBook(getContext(), bookInfo);
                    }
                });
            } else if (bookInfo.isMarketTypeJumpUrl()) {
                // 跳转URL
                EventTracker.setPageSource("书架营销书籍");
                CenterDetailActivity.show(getContext(), bookInfo.marketJumpUrl);
            } else if (bookInfo.isMarketTypeColum()) {
                // 跳转栏目
                Activity activity = (Activity) getContext();
                // These branches cast the context to Activity, so the view must live in an
                // Activity.
                CommonTwoLevelActivity.launch(activity, bookInfo.bookname, bookInfo.marketTabId);
            } else if (bookInfo.isMarketTypeChannel()) {
                // 跳转频道
                Activity activity = (Activity) getContext();
                CommonStorePageActivity.launch(activity, "1", bookInfo.marketChannelId, bookInfo.bookname);
            } else if (bookInfo.isMarketTypeVideos()) {
                // 跳转短视频
                ListPlayActivity.launch((Activity) getContext());
            } else if (bookInfo.isMarketTypeDeepLink()) {
                // 跳转deeplink链接
                SchemeRouter.openUrl((Activity) getContext(), bookInfo.marketJumpUrl);
            } else {
                // 错误场景
                ToastUtil.show("未知错误: typeCode=" + bookInfo.marketingType);
            }
            // Reached for every marketing book, including unknown types that only showed the error
            // toast.
            return true;
        }
        return false;
    }

    public void playVideo() {
        // The local copy feeds the callbacks' logging, while the read button opens whatever book
        // the field holds at click time.
        final BookInfo bookInfo = getBookInfo();
        if (bookInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(bookInfo.videoUrl)) {
            return;
        }

        PlayerCallback playerCallback = new PlayerCallback() {
            @Override
            public void onReadClick(View v, ExoPlayerDialog dialog) {
                EventTracker.logVideoDialog("立即阅读", "弹窗", "", bookInfo.bookid, bookInfo.bookname);
                mainShelfPresenter.openBook(BaseShelfView.this.bookInfo, bookCoverView);
                dialog.dismiss();
                dialog.release();
            }

            @Override
            public void onVideoEnd(View v, String videoUrl, long duration) {
                EventTracker.logVideoDialog("结束", "弹窗", duration + "",
                        bookInfo.bookid, bookInfo.bookname);
            }

        };

        ExoPlayerDialog.show(getContext(), bookInfo.videoUrl, bookInfo.bookid, bookInfo.bookname, bookInfo.clickTips, bookInfo.coverVideoUrl, playerCallback);
        EventTracker.logVideoDialog("开始", "弹窗", "", bookInfo.bookid, bookInfo.bookname);

    }

    /**
     * 切换选中状态
     */
    public void toggleChecked() {
        // The checked state lives on the BookInfo and the checkbox mirrors it. A null book leaves
        // both unchanged and sends no message.
        if (null != bookInfo) {
            //修改是否被选中
            bookInfo.blnIsChecked = !bookInfo.blnIsChecked;
            checkBox.setChecked(bookInfo.blnIsChecked);
            EventBusUtils.sendMessage(110056, "MainShelfFragment", null);
        }
    }

    /**
     * 设置书籍封面
     */
    public void setBookCoverImage(String cover) {
        if (TextUtils.isEmpty(cover)) {
            // An empty or null cover falls back to the default image, loaded with -1.
            ImageLoader2.getInstance().loadDefault(getContext(), bookCoverView, -1);
        } else {
            if (URLUtil.isNetworkUrl(cover)) {
                // A network URL containing ".gif" anywhere, its query included, is tried as an
                // animated GIF. If building that request throws, it falls back to a plain load.
                if (cover.contains(".gif")) {
                    try {
                        Glide.with(getContext()).asGif().load(cover).into(bookCoverView);
                    } catch (Exception e) {
                        Glide.with(getContext()).load(cover).into(bookCoverView);
                    }
                } else {
                    Glide.with(getContext()).load(cover).into(bookCoverView);
                }
            } else {
                //判断是不是asset
                if (cover.contains("assets")) {
                    String[] assets = cover.split(":");
                    if (assets.length > 1) {
                        String url = " file:///android_asset/" + assets[1];
                        Glide.with(getContext()).load(Uri.parse(url.trim())).into(bookCoverView);
                    }

                } else {
                    // 本地的封面
                    Glide.with(getContext()).load(new File(cover.trim())).into(bookCoverView);
                }
            }
        }
    }

    /**
     * 设置MainShelfPresenter
     */
    public void setMainShelfPresenter(ShelfPresenter mainShelfPresenter) {
        this.mainShelfPresenter = mainShelfPresenter;
    }
}
