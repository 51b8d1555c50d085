/*
 * Turns one shelf book record into a list row. The constructor chooses a layout and paddings from
 * the shelf-style switches, inflates it into this view, caches the child views and installs click
 * handlers. Each bindBook call fills the texts, chooses one status label by a fixed priority and
 * can start a free-read countdown. The countdown timer is shared with the attach and detach
 * callbacks so it stops off screen and resumes with the remaining time. Taps either open the book
 * or toggle selection, depending on manageMode.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.StyleConfig;
import util.FeatureSwitch;
import utils.AppInfoProvider;
import e.DrawableBuilder;
import com.iss.db.BookDbHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 书架条目View
 */
public class ShelfListItemView extends BaseShelfView {
    /**
     * 左上角渐变标签
     */
    public TextView gradientTagView;
    /**
     * 书名view
     */
    public TextView bookNameView;

    /**
     * 阅读进度
     */
    public TextView progressView;

    /**
     * 书籍状态标签
     */
    public TextView statusView;

    /**
     * 为true时显示阅读时间、隐藏勾选框
     */
    public boolean manageMode;

    /**
     * Can be null when the inflated layout has no author id, so bindBook checks it before use.
     */
    public TextView authorView;

    /**
     * Can be null when the inflated layout has no read-time id; bindBook shows it only while
     * manageMode is true.
     */
    public TextView readTimeView;
    /**
     * 限免倒计时
     */
    public CountDownTimer freeReadTimer;
    /**
     * 状态标签左右间距
     */
    public int sideMargin;

    /**
     * 正常 宽
     */
    public int normalWidth;

    /**
     * 小样式下状态标签宽度
     */
    public int littleWidth;
    /**
     * 解锁状态view
     */
    public ShelfUnLockView unlockView;

    /**
     * 构造方法
     *
     * @param context context
     */
    public ShelfListItemView(Context context) {
        super(context);
        // initView must run before initListeners, because the checkbox listener is set on the
        // checkBox field that initView assigns.
        initView();
        initListeners();
    }

    /**
     * Uses the same style test as getViewLayoutRes, so each font size pairs with its layout: 10
     * for the little layouts, 11 for style1 and 8 otherwise.
     */
    private int getOriginalStatusFontSize() {
        if (TextUtils.equals(StyleConfig.getShelfStyle(), "style11")
                || FeatureSwitch.isNarrowStyle()
                || FeatureSwitch.isLittleStyle()) {
            return 10;
        } else if (FeatureSwitch.isStyle1()) {
            return 11;
        } else {
            return 8;
        }
    }

    /**
     * Evaluated once in initView, so a style switch changed later does not affect rows that
     * already exist.
     */
    private int getViewLayoutRes() {
        if (TextUtils.equals(StyleConfig.getShelfStyle(), "style11")
                || FeatureSwitch.isNarrowStyle()
                || FeatureSwitch.isLittleStyle()) {
            return R.layout.main_shelf_recyclerview_list_item_little;
        } else if (FeatureSwitch.isStyle1()) {
            return R.layout.main_shelf_recyclerview_list_item_style1;
        } else {
            return R.layout.main_shelf_recyclerview_list_item;
        }
    }

    /**
     * 限免倒计时
     *
     * @param millisInFuture 限免时间
     */
    private void setFreeReadCountDownTimer(long millisInFuture) {
        // Cancelling first keeps a single timer writing to statusView, even when bindBook or
        // reattachment starts a new countdown.
        if (null != freeReadTimer) {
            freeReadTimer.cancel();
        }
        // Ticks once per second, so the label's countdown text updates at one-second resolution.
        freeReadTimer = new CountDownTimer(millisInFuture, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (null != statusView) {
                    // Rewrites the label with the remaining time formatted by AppInfoProvider.
                    statusView.setText(String.format("限时 %s", AppInfoProvider.formatCountDown(millisUntilFinished)));
                }
            }

            @Override
            public void onFinish() {
                if (null != statusView) {
                    // When the free period ends the label is hidden rather than switched to
                    // another status; it returns only on the next bindBook.
                    statusView.setVisibility(GONE);
                }
            }
        };
        freeReadTimer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timer exists here only if the last bind had free time left, because bindBook sets it
        // to null otherwise. It restarts from freeReadingTime so time spent detached is counted.
        if (null != freeReadTimer && null != bookInfo) {
            long lastReadTime = bookInfo.freeReadingTime - System.currentTimeMillis();
            if (lastReadTime > 0) {
                setFreeReadCountDownTimer(lastReadTime);
            } else {
                // The free period ran out while detached, so the countdown label is hidden instead
                // of restarting.
                statusView.setVisibility(GONE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks while the row is off screen; onAttachedToWindow rebuilds the timer from the
        // stored deadline.
        if (null != freeReadTimer) {
            freeReadTimer.cancel();
        }
    }

    /**
     * With a free-time countdown, the label is stretched across the cover. Otherwise it gets a
     * fixed width with only a left margin. The rules are reset because a reused row may still hold
     * the previous book's layout.
     */
    public final void updateStatusLayout(boolean isFreeBook) {
        RelativeLayout.LayoutParams statusParams = (RelativeLayout.LayoutParams) statusView.getLayoutParams();
        if (isFreeBook) {
            // Anchoring both edges to the cover makes the label as wide as the cover minus
            // sideMargin on each side.
            statusParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.relative_book);
            statusParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.relative_book);
            statusParams.leftMargin = sideMargin;
            statusParams.rightMargin = sideMargin;
        } else {
            // Anchor value 0 clears a rule set by an earlier free-book bind. Little styles clear
            // ALIGN_LEFT and use the 38dp width; the other styles clear ALIGN_RIGHT and use the
            // 30dp width.
            if (TextUtils.equals(StyleConfig.getShelfStyle(), "style11")
                    || FeatureSwitch.isNarrowStyle()
                    || FeatureSwitch.isLittleStyle()) {
                statusParams.addRule(RelativeLayout.ALIGN_LEFT, 0);
                statusParams.width = littleWidth;
            } else {
                statusParams.addRule(RelativeLayout.ALIGN_RIGHT, 0);
                statusParams.width = normalWidth;
            }
            statusParams.leftMargin = sideMargin;
            statusParams.rightMargin = 0;

        }
        statusView.setLayoutParams(statusParams);
    }

    /**
     * 根据服务端返回的JSON显示左上角渐变标签
     *
     * @param markTag 标签
     */
    public void showLeftTopTag(String markTag) {
        // These defaults stay in force when the JSON lacks a key or parsing fails partway.
        String bookSource = "";
        String leftTopTagName = "";
        String leftTopTagStartColor = "#ff7d6f60";
        String leftTopTagEndColor = "#ff41382f";
        List<String> bookMarks = new ArrayList<>();
        List<String> bookMarkrColors = new ArrayList<>();
        try {
            // optString and optJSONArray return the fallback or null for missing keys, so only
            // malformed JSON reaches the catch.
            JSONObject json = new JSONObject(markTag);
            leftTopTagName = json.optString("leftTopTagName");
            leftTopTagStartColor = json.optString("leftTopTagStartColor", leftTopTagStartColor);
            leftTopTagEndColor = json.optString("leftTopTagEndColor", leftTopTagEndColor);
            int index = json.optInt("index");
            JSONArray bookMarkJsonArray = json.optJSONArray("book_mark");
            JSONArray bookMarkColorJsonArray = json.optJSONArray("book_markColor");
            JSONObject sensorJsonObject = json.optJSONObject("sensor_info");
            bookSource = json.optString("bookSource");

            if (null != bookMarkJsonArray) {
                for (int i = 0; i < bookMarkJsonArray.length(); i++) {
                    bookMarks.add(bookMarkJsonArray.get(i).toString());
                }
            }
            if (null != bookMarkColorJsonArray) {
                for (int i = 0; i < bookMarkColorJsonArray.length(); i++) {
                    bookMarkrColors.add(bookMarkColorJsonArray.get(i).toString());
                }
            }

        } catch (JSONException e) {
            // After an exception the values read before the failing call are kept; if the
            // constructor itself fails, bookSource stays empty and the method returns below.
            e.printStackTrace();
        }

        // Without a bookSource value nothing is drawn and the tag's visibility is left unchanged;
        // bindBook has already hidden it.
        if (TextUtils.isEmpty(bookSource)) {
            return;
        }

        if (!TextUtils.isEmpty(leftTopTagName)) {
            float bottomLeftRudius = DimenUtils.dp2px(8.0F);
            float topRightRudius = DimenUtils.dp2px(4.0F);
            int strokeWidth = DimenUtils.dp2px(0.5f);
            int strokeColor = Color.parseColor("#ccffffff");
            // setCornerRadii reads x/y pairs clockwise from top-left, so the corners are top-left
            // 0, top-right 8dp, bottom-right 4dp and bottom-left 8dp.
            float[] rudiusArray = new float[]{0, 0, bottomLeftRudius, bottomLeftRudius, topRightRudius,
                    topRightRudius, bottomLeftRudius, bottomLeftRudius};
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // so the JSON colors must be in a form it accepts.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor(leftTopTagStartColor), Color.parseColor(leftTopTagEndColor)});

            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setCornerRadii(rudiusArray);
            drawable.setStroke(strokeWidth, strokeColor);
            gradientTagView.setBackground(drawable);
            gradientTagView.setText(leftTopTagName);
            gradientTagView.setTextColor(Color.parseColor("#ccffffff"));
            gradientTagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f);

            gradientTagView.setVisibility(View.VISIBLE);
            // The tag and the status label would overlap in the corner, so a visible status label
            // is hidden while the tag shows.
            if (null != statusView && statusView.getVisibility() == View.VISIBLE) {
                statusView.setVisibility(GONE);
            }
        } else {
            // Empty tag name with a valid bookSource: the tag is hidden and any status label is
            // left as bindBook set it.
            gradientTagView.setVisibility(View.GONE);
        }

    }

    public final void setStatusTextSize(int textSize) {
        // Size is in dip, not sp, so the label does not follow the system font scale.
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    public final void initListeners() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                // Taps within 200ms of the previous one are ignored. lastShowTime is updated on
                // every tap, so taps at 1000, 1150 and 1400 ms give gaps of 150 (ignored) and then
                // 250 (handled).
                if ((currentTime - lastShowTime) > 200L) {
                    // With manageMode true a tap opens the book; with it false a tap toggles the
                    // row's selection.
                    if (manageMode) {
                        // The book opens only when handleMarketClick returns false.
                        if (!handleMarketClick()) {
                            mainShelfPresenter.openBook(bookInfo, bookCoverView);
                        }
                    } else {
                        toggleChecked();
                    }
                }
                lastShowTime = currentTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View paramView) {
                long currentTime = System.currentTimeMillis();
                // Same 200ms debounce, with its own timestamp, so a click and a long click do not
                // block each other.
                if ((currentTime - lastExposeTime) > 200L) {
                    if (manageMode) {
                        mainShelfPresenter.onBookLongClick(bookInfo.bookid);
                    } else {
                        toggleChecked();
                    }
                }
                lastExposeTime = currentTime;
                // Returning true consumes the event, so no click follows the long press.
                return true;
            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The checkbox toggles selection directly, with no debounce.
                toggleChecked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * bindBook
     *
     * @param book     book
     * @param manager  manager
     * @param itemType itemType
     */
    public void bindBook(BookInfo book, boolean manager, int itemType) {
        // Stored in fields because the click listeners and the timer callbacks read them after
        // binding.
        manageMode = manager;
        bookInfo = book;
        shelfType = itemType;
        if (null != readTimeView) {
            if (!manager) {
                readTimeView.setVisibility(View.GONE);
            } else {
                readTimeView.setVisibility(View.VISIBLE);
            }
            // Without a recorded time, a fixed unknown placeholder is shown in place of a
            // formatted time.
            if (!TextUtils.isEmpty(book.time)) {
                readTimeView.setText(AppInfoProvider.formatReadTime(book.time));
            } else {
                readTimeView.setText("未知");
            }
        }

        int unlockStatus = bookInfo.unlockStatus;
        // Only unlock status 1 or 2 shows the unlock view; any other value hides it, so a reused
        // row does not keep a previous book's state.
        if (null != unlockView && (unlockStatus == 1 || unlockStatus == 2)) {
            unlockView.bindBookInfo(bookInfo);
            unlockView.setVisibility(View.VISIBLE);
        } else if (null != unlockView) {
            unlockView.setVisibility(View.GONE);
        }

        // The checkbox shows when manageMode is false, which matches the read-time view being
        // hidden above.
        if (!manager) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(book.blnIsChecked);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // First match wins in this order: off-shelf, limited free, long-time free, free book or
        // user, update, VIP. The checks below can still replace it.
        if (book.isShowOffShelf(getContext(), false)) {
            statusView.setText("下架");
            statusView.setTextColor(getResources().getColor(R.color.color_868686));
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookdownflag);
            statusView.setVisibility(VISIBLE);
        } else if (book.isShowFreeStatus(getContext(), false) && bookInfo.freeReadingTime == 0) {
            statusView.setText("限免");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookfreeflag);
            statusView.setVisibility(VISIBLE);
        } else if (bookInfo.isLongTimeFree()) {
            statusView.setText("免费");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_booklongtimefreeflag);
            statusView.setVisibility(VISIBLE);
        } else if (bookInfo.isFreeBookOrUser()) {
            statusView.setText("免费");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackground(DrawableBuilder.getInstance().createCornerDrawable(getContext(), 0, 0, 3, 3, "#52b972"));
            statusView.setVisibility(VISIBLE);
        } else if (book.isUpdate == 2) {
            statusView.setText("更新");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookupdateflag);
            statusView.setVisibility(VISIBLE);
        } else if (bookInfo.isVipBook()) {
            statusView.setText("VIP");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookvipflag);
            statusView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
            // shift.
            statusView.setVisibility(INVISIBLE);
        }

        // Runs after the chain above, so a recommended book shows this label whatever status was
        // chosen.
        if (bookInfo.isRecommendBook()) {
            statusView.setText("精选");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookfreeflag);
            statusView.setVisibility(VISIBLE);
        }

        // Overrides the recommended label and the chain for video market items.
        if (bookInfo.isMarketTypeVideos()) {
            statusView.setText("视频");
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookupdateflag);
            statusView.setVisibility(VISIBLE);
        }

        // The countdown has the highest priority. With freeReadingTime 90000 ms after now,
        // lastReadTime is 90000, so the label shows the countdown, a one-second timer starts, the
        // label spans the cover and its size becomes 8.
        long lastReadTime = bookInfo.freeReadingTime - System.currentTimeMillis();
        if (lastReadTime > 0) {
            statusView.setText(String.format("限时 %s", AppInfoProvider.formatCountDown(lastReadTime)));
            statusView.setTextColor(Color.WHITE);
            statusView.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookfreeflag2);
            statusView.setVisibility(VISIBLE);
            setFreeReadCountDownTimer(lastReadTime);
            updateStatusLayout(true);
            setStatusTextSize(8);
        } else {
            // Dropping the timer stops onAttachedToWindow from restarting a countdown that
            // belonged to a previously bound book.
            if (null != freeReadTimer) {
                freeReadTimer.cancel();
                freeReadTimer = null;
            }
            updateStatusLayout(false);
            setStatusTextSize(getOriginalStatusFontSize());
        }

        if (!TextUtils.isEmpty(book.bookname)) {
            bookNameView.setText(book.bookname);
            bookNameView.setVisibility(VISIBLE);
        } else {
            bookNameView.setVisibility(GONE);
        }

        if (null != authorView) {
            if (!TextUtils.isEmpty(book.author)) {
                authorView.setText(book.author);
                authorView.setVisibility(VISIBLE);
            } else {
                authorView.setVisibility(GONE);
            }
        }

        // The chapter name comes from the database by book id and current chapter id; an empty id
        // or a missing row gives the unknown text.
        if (TextUtils.isEmpty(book.currentCatelogId)) {
            progressView.setText("进度：未知");
        } else {
            CatelogInfo catelogInfo = BookDbHelper.findCatelog(getContext(), book.bookid, book.currentCatelogId);
            if (catelogInfo != null) {
                progressView.setText("进度：" + catelogInfo.catelogname);
            } else {
                progressView.setText("进度：未知");
            }
        }

        // INVISIBLE keeps the row height the same for video, jump-URL and deep-link items, which
        // have no reading progress.
        if (bookInfo.isMarketTypeVideos() || book.isMarketTypeJumpUrl() || book.isMarketTypeDeepLink()) {
            progressView.setVisibility(View.INVISIBLE);
        } else {
            progressView.setVisibility(View.VISIBLE);
        }
        bookCoverView.setSingBook(bookInfo.isSing());
        setBookCoverImage(book.coverurl);
        // Reset on every bind so a reused row does not keep the previous book's tag;
        // showLeftTopTag may show it again.
        gradientTagView.setVisibility(View.GONE);

        // Only market books with non-empty shenCeInfo get the tag, and that string is parsed as
        // the tag's JSON.
        if (bookInfo.isMarketBook() && !TextUtils.isEmpty(bookInfo.shenCeInfo)) {
            showLeftTopTag(bookInfo.shenCeInfo);
        }
    }


    public final void initView() {
        // Selector background gives the row its pressed-state feedback.
        setBackgroundResource(R.drawable.com_common_item_selector);
        int bottomPadding = DimenUtils.dip2px(getContext(), 5);
        int topPadding = DimenUtils.dip2px(getContext(), 15);
        int padding = DimenUtils.dip2px(getContext(), 10);
        // Default padding is 10dp on the sides, 15dp top and 5dp bottom. Style1 uses 16, 12 and
        // 12, and the narrow style narrows only the sides to 2dp.
        if (FeatureSwitch.isStyle1()) {
            padding = DimenUtils.dip2px(getContext(), 16);
            topPadding = DimenUtils.dip2px(getContext(), 12);
            bottomPadding = DimenUtils.dip2px(getContext(), 12);
        } else if (FeatureSwitch.isNarrowStyle()) {
            padding = DimenUtils.dip2px(getContext(), 2);
        }
        setPadding(padding, topPadding, padding, bottomPadding);

        // Passing this as root attaches the inflated layout to this view, so the returned view is
        // this one and the lookups below search its children.
        View itemLayoutView = LayoutInflater.from(getContext()).inflate(getViewLayoutRes(), this);
        gradientTagView = itemLayoutView.findViewById(R.id.bookItem_gradient);
        unlockView = itemLayoutView.findViewById(R.id.shelfunlockview);
        bookCoverView = itemLayoutView.findViewById(R.id.imageview_book);
        ImageView imgEdgeStyle5 = itemLayoutView.findViewById(R.id.img_edge_style5);
        statusView = itemLayoutView.findViewById(R.id.tv_shelf_bookitem_bookstatus);
        bookNameView = itemLayoutView.findViewById(R.id.tv_shelf_bookitem_bookname);
        authorView = itemLayoutView.findViewById(R.id.tv_shelf_bookitem_author);

        progressView = itemLayoutView.findViewById(R.id.tv_shelf_bookitem_read_progress);
        readTimeView = itemLayoutView.findViewById(R.id.tv_shelf_bookitem_readtime);

        checkBox = itemLayoutView.findViewById(R.id.cb_shelf_bookitem_manage);
        // During construction manageMode still has its default false, so the checkbox starts
        // visible until bindBook sets the mode.
        if (manageMode) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }

        // The edge image is only made visible here; for other styles it keeps the visibility set
        // in the layout.
        if (TextUtils.equals(StyleConfig.getShelfStyle(), "style5")) {
            imgEdgeStyle5.setVisibility(View.VISIBLE);
        }

        // Converted once here for updateStatusLayout: 3dp margins, a 30dp width for normal styles
        // and 38dp for the little styles.
        sideMargin = DimenUtils.dip2px(getContext(), 3);
        normalWidth = DimenUtils.dip2px(getContext(), 30);
        littleWidth = DimenUtils.dip2px(getContext(), 38);
    }
}
