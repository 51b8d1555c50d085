/*
 * Shows an end-of-chapter recommendation block in the reader: a single book card (style 1) or a
 * row of up to four book slots (style 2), plus an optional promotional cell. bindData is the entry
 * point; it hides every part, fills the chosen style and the cell, then calls applyTheme to
 * recolour the style in use for day or night. Click handlers share a one-second debounce through
 * lastClickTime and open the book in the hosting reader, launch the detail screen or add the book
 * to the shelf, logging statistics each time. Exposure trackers log shows, while resumeTracking
 * and lastShowTime let reportResume log how long the user was away after a click. The context is
 * cast to ReaderActivity, so the view must be hosted there.
 */
package com.tormedex.view.reader;

import StatTracker.StatisticsManager;

import StatTracker.EventTracker;

import util.ResourceColor;
import util.BackgroundExecutor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import presenter.ReaderPresenter;

import com.aikan.R;
import com.dz.ad.view.ad.FreeVipSkipAdView;
import com.dz.lib.bridge.declare.ad.listener.RewardVideoListener;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.activity.reader.ReaderActivity;
import com.tormedex.activity.reader.UnLikeRecPop;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.reader.model.DzFile;
import com.tormedex.view.recharge.MaskView;

import helper.AdSwitch;
import helper.ExposureTracker;
import helper.ImageLoader2;
import helper.BookSourceTracker;
import helper.ExternalAppHandler;
import helper.AppInfoProvider;
import helper.TextHighlighter;
import helper.BookDbHelper;
import helper.CellTrackHelper;
import helper.UserManager;

import java.util.HashMap;
import java.util.List;

import settings.ReaderSettings;

public class ReaderRecommendView extends FrameLayout {

    //组件
    public LinearLayout mainLayout, tagLayout, lineLayout;//主布局
    /**
     * Single-book card; showStyleOne makes it visible only when the first book in the list is
     * non-null.
     */
    public View styleOneLayout;
    /**
     * Container for the style-two row; its slots are built at runtime inside lineLayout.
     */
    public LinearLayout styleTwoLayout;
    public TextView similarTitle, similarLabel, descView, authorView,
            actionButton, cellDescView, cellOpenView;
    public ImageView unlikeIcon;
    public TextView nameView;
    public ImageView coverImage;
    public ReaderRecommendTagView tagView1;
    public ReaderRecommendTagView tagView2;
    public FreeVipSkipAdView skipAdView;
    public MaskView coverMaskView;
    public MaskView cellMaskView;
    public FrameLayout cellLayout;

    /**
     * bindData replaces these three on each call; sourceId and fromSource are sent with every
     * recommend show and click log.
     */
    public String sourceId;
    public String fromSource;
    public String chapterId;
    /**
     * Created lazily on the first style-one bind and reused on later binds.
     */
    public ExposureTracker style1Exposure;
    //数据
    public BookSimpleBean book;
    public List<BookSimpleBean> bookList;
    /**
     * Null means no cell is bound; onShown and the cell click handlers check this before use.
     */
    public CellRechargeBean cellBean;
    public ExposureTracker cellExposure;

    /**
     * 1 selects the single card and 2 the row; other values show no book layout. It is also
     * appended to tracking labels, so styleType 2 sends "zmtjsj2".
     */
    public int styleType;
    /**
     * Starts at -1 so the first bind of either style makes it 0; each further style bind adds one,
     * and the value goes out with every recommend log.
     */
    public int showCount = -1;
    /**
     * -1 until known, 1 when the book is not on the shelf (button adds it), 2 when it is (button
     * opens it).
     */
    public int bookStatus = -1;
    /**
     * Starts at -1 and reportCellExposure increments it before observing, so the first cell
     * exposure logs "0".
     */
    public int cellShowCount = -1;
    /**
     * Shared by the action button, the style-one card and every style-two slot, so an accepted
     * click on any of them blocks the others for one second.
     */
    public long lastClickTime = 0;
    /**
     * Stamped by each click that leaves this screen; reportResume measures from it.
     */
    public long lastShowTime;
    /**
     * Separate debounce for the skip-ad view, independent of lastClickTime.
     */
    public long lastAdClickTime = 0;

    /**
     * Set by navigating clicks and cleared by reportResume, so each such click yields at most one
     * resume event.
     */
    public boolean resumeTracking;

    /**
     * Handed to the reward video started from skipAdView; it stays null until setVideoListener is
     * called.
     */
    public RewardVideoListener videoListener;

    public ReaderRecommendView(Context ctx) {
        this(ctx, null);
    }

    /**
     * Inflation has to come before setupListeners, because bindSkipAdClick uses skipAdView, which
     * initViews looks up.
     */
    public ReaderRecommendView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        initViews(ctx);
        setupListeners();
    }

    public void setReaderPresenter(ReaderPresenter readerPresenter) {

    }

    /**
     * Inflates view_reader_recommend with attachToRoot true, so the inflated views become children
     * of this FrameLayout and findViewById resolves each field; every listener is attached here
     * once per view instance.
     */
    public final void initViews(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.view_reader_recommend, this, true);
        styleOneLayout = findViewById(R.id.layout_recommend_style1);
        actionButton = findViewById(R.id.recommend_readerOrAdd);
        styleTwoLayout = findViewById(R.id.recommendLayout2);
        similarTitle = findViewById(R.id.showSimilar);
        lineLayout = findViewById(R.id.recomend_line);
        coverImage = findViewById(R.id.imageView_cover);
        nameView = findViewById(R.id.textView_name);
        similarLabel = findViewById(R.id.recommendation_similar);
        descView = findViewById(R.id.textView_desc);
        authorView = findViewById(R.id.textView_author);
        tagLayout = findViewById(R.id.layout_tag);
        tagView1 = findViewById(R.id.textView_tag01);
        tagView2 = findViewById(R.id.textView_tag02);
        coverMaskView = findViewById(R.id.bookImg_maskView);
        cellMaskView = findViewById(R.id.cell_maskView);
        mainLayout = findViewById(R.id.llMain);
        skipAdView = findViewById(R.id.skipAdView);
        skipAdView.getSelf();
        cellLayout = findViewById(R.id.layout_cell);
        cellDescView = findViewById(R.id.cell_tv_des);
        cellOpenView = findViewById(R.id.cell_tv_open);
        unlikeIcon = findViewById(R.id.iv_unlike);

        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Clicks within 1000 ms of the last accepted click are dropped: with the last
                // click at 5000, a click at 5800 is ignored and one at 6001 is accepted.
                if (clickTime - lastClickTime <= 1000) {
                    return;
                }
                lastClickTime = clickTime;
                // On the shelf, the book opens inside the current reader; when it is not on the
                // shelf, the second branch adds it; while bookStatus is still -1 the click does
                // nothing.
                if (book != null && bookStatus == 2) {
                    resumeTracking = true;
                    lastShowTime = System.currentTimeMillis();
                    setViewTypeLogClick(book);
                    BookSourceTracker.ff("reader_recommend_book", null, null);
                    // The cast relies on the host being ReaderActivity, which exposes the
                    // presenter and the current document.
                    ReaderActivity readerActivity = (ReaderActivity) getContext();
                    readerActivity.getPresenter().openBook(book.bookId);
                    DzFile dzFile = readerActivity.getDocument();
                    // The click statistic needs the current document title, so it is skipped while
                    // no document is loaded.
                    if (null != dzFile) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("recommend_id", book.bookId);
                        StatisticsManager.getInstance().logClickEvent("ydq", "zmtjsj", dzFile.title, map, null);
                    }
                } else if (bookStatus == 1) {
                    // Adding to the shelf sets no resume timing and logs no click statistics;
                    // setButtonStatus is how the label can be switched afterwards.
                    ReaderActivity readerActivity = (ReaderActivity) getContext();
                    readerActivity.getPresenter().addToShelf(book.bookId);
                }
            }
        });

        // The activity id is taken from the cell URL query, trying webid, then actid, then actId,
        // and falling back to an empty string; a URL ending in "?actid=7" yields "7".
        findViewById(R.id.linearlayout_cell).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cellBean != null) {
                    Uri uri = Uri.parse(cellBean.getUrl());
                    String actId = uri.getQueryParameter("webid");
                    if (TextUtils.isEmpty(actId)) {
                        actId = uri.getQueryParameter("actid");
                    }
                    if (TextUtils.isEmpty(actId)) {
                        actId = uri.getQueryParameter("actId");
                    }
                    if (TextUtils.isEmpty(actId)) {
                        actId = "";
                    }
                    resumeTracking = true;
                    lastShowTime = System.currentTimeMillis();
                    // Logged with "2", where reportCellExposure logs the same fields with "1";
                    // cellShowCount is the count from the latest exposure registration.
                    StatisticsManager.getInstance().logCellEvent("ydq", "2", "ydq", "阅读器", "0", "zmtjsjvip", "章末推荐开通VIP cell","0", cellBean.getActionId(), cellBean.getTitle(), "" + cellShowCount, "" + cellBean.getType(), AppInfoProvider.getTrackInfo(), cellBean.getSetId(), cellBean.getGroupId(), actId);
                    EventTracker.trackCellClick(cellBean.getGroupId(), cellBean.getSetId(), cellBean.getTopicId());
                    CellTrackHelper.openCell((Activity) getContext(), cellBean, "阅读器", "章末推荐开通VIP cell");
                }
            }
        });

        // bookJumpType 2 opens the book inside the reader; any other value launches the detail
        // screen, and both paths then log the click.
        styleOneLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                if (clickTime - lastClickTime <= 1000) {
                    return;
                }
                lastClickTime = clickTime;
                if (book != null) {
                    resumeTracking = true;
                    lastShowTime = System.currentTimeMillis();
                    if (book.bookJumpType == 2) {
                        ((ReaderActivity) getContext()).getPresenter().openBook(book.bookId);
                    } else {
                        BookDetailActivity.launch((Activity) getContext(), book.bookId);
                    }
                    setViewTypeLogClick(book);
                    BookSourceTracker.ff("reader_recommend_book", null, null);
                    ReaderActivity readerActivity = (ReaderActivity) getContext();
                    DzFile dzFile = readerActivity.getDocument();
                    if (null != dzFile) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("recommend_id", book.bookId);
                        StatisticsManager.getInstance().logClickEvent("ydq", "zmtjsj", dzFile.title, map, null);
                    }
                }
            }
        });
        // Kept disabled until bindData finds books or a cell to show.
        setEnabled(false);

        unlikeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UnLikeRecPop pop = new UnLikeRecPop(getContext());
                pop.setUnlikeCallback(new UnLikeRecPop.UnlikeCallback() {
                    @Override
                    public void onUnlikeClick(int type) {
                        styleOneLayout.setVisibility(GONE);
                        styleTwoLayout.setVisibility(GONE);
                        cellLayout.setVisibility(GONE);
                        unlikeIcon.setVisibility(GONE);
                        UserManager.getInstance().setUnlikeType(type);
                    }

                    @Override
                    public void onDialogDismiss() {
                        // ctx is the constructor's context, captured by the anonymous classes.
                        if (ctx instanceof ReaderActivity) {
                            ((ReaderActivity) ctx).applyFullscreenReader(0);
                        }
                    }
                });
                pop.showAsDropDown(unlikeIcon);
            }
        });
    }

    /**
     * Only the cell is hidden; the book layouts and the unlike icon keep their state.
     */
    public void hideCell() {
        if (cellLayout.getVisibility() == VISIBLE) {
            cellLayout.setVisibility(GONE);
        }
    }

    /**
     * bindData hides mainLayout on every call, and showMainLayout is the only method here that
     * shows it again.
     */
    public boolean isMainShown() {
        return mainLayout.getVisibility() == VISIBLE;
    }

    public void showMainLayout() {
        mainLayout.setVisibility(VISIBLE);
    }

    public void hideMain() {
        mainLayout.setVisibility(GONE);
    }

    /**
     * Logs the milliseconds since the last navigating click: a click at 10000 and a call at 25000
     * send "15000"; without a pending click it does nothing.
     */
    public void reportResume() {
        if (resumeTracking) {
            resumeTracking = false;
            long duration = System.currentTimeMillis() - lastShowTime;
            HashMap<String, String> map = new HashMap<>();
            map.put("time", duration + "");
            StatisticsManager.getInstance().logEvent("ydq_recommend_resume", map, null);
        }
    }

    /**
     * 页面可见性修改
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Only a change to this view's own visibility triggers onShown; changes reported for
        // ancestors are passed on to super without it.
        if (changedView == this) {
            if (visibility == View.VISIBLE) {
                onShown();
            }
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Each call resets visibility first, so any content from the previous bind is hidden even when
     * this bind shows nothing.
     */
    public void bindData(List<BookSimpleBean> bookSimpleBeans, String recommendation_similar, int styleType, String fromAction1, String sourceId, String chapterCode, CellRechargeBean cellRechargeBean) {
        fromSource = fromAction1;
        this.sourceId = sourceId;
        chapterId = chapterCode;
        mainLayout.setVisibility(GONE);
        styleOneLayout.setVisibility(GONE);
        styleTwoLayout.setVisibility(GONE);
        cellLayout.setVisibility(GONE);
        unlikeIcon.setVisibility(GONE);
        // With no books and no cell the view is disabled; chapterId and the other ids have still
        // been updated.
        if ((bookSimpleBeans == null) && (cellRechargeBean == null)) {
            setEnabled(false);
            return;
        }
        // Returns before bookList, styleType and cellBean are assigned, so they keep the values of
        // the last bind that was not suppressed.
        if (UserManager.getInstance().getUnlikeType() > 0) {
            return;
        }
        bookList = bookSimpleBeans;
        this.styleType = styleType;

        // An empty list is treated like null for books, but the cell below may still be shown.
        if (bookSimpleBeans != null && bookSimpleBeans.size() > 0) {
            unlikeIcon.setVisibility(VISIBLE);
            setEnabled(true);
            // applyTheme must follow the style call, because it reads styleType to choose which
            // views to recolour.
            if (this.styleType == 2) {
                showStyleTwo(bookSimpleBeans, recommendation_similar);
                applyTheme(ReaderSettings.getInstance(getContext()).isNightMode());
            } else if (this.styleType == 1) {
                showStyleOne(bookSimpleBeans, recommendation_similar);
                applyTheme(ReaderSettings.getInstance(getContext()).isNightMode());
            }
        } else {
            styleOneLayout.setVisibility(GONE);
            if (styleTwoLayout != null) {
                styleTwoLayout.setVisibility(GONE);
            }
        }
        cellBean = cellRechargeBean;
        // Each bind with a cell registers exposure again and increments cellShowCount.
        if (cellRechargeBean != null) {
            setEnabled(true);
            cellDescView.setText(cellBean.getTitle());
            cellOpenView.setText(cellBean.getActionStr());

            reportCellExposure();
            cellLayout.setVisibility(VISIBLE);
            unlikeIcon.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the cell's space in the layout, yet hasVisibleContent counts it as
            // not visible.
            cellLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * The mask views follow isNight only, while the text colours use the night set when isNight is
     * true or the theme setting is 2; in day mode with theme 2, masks stay hidden but colours are
     * the night ones.
     */
    public void applyTheme(boolean isNight) {
        ReaderSettings readerSettings = ReaderSettings.getInstance(getContext());
        int theme = readerSettings.getTheme();
        coverMaskView.setVisibility(isNight ? VISIBLE : GONE);
        cellMaskView.setVisibility(isNight ? VISIBLE : GONE);
        if (theme == 2 || isNight) {

            if (styleType == 1) {
                applyNightTheme();
            } else if (styleType == 2) {
                applyNightItems();
            }

        } else {

            if (styleType == 1) {
                applyDayTheme();
            } else if (styleType == 2) {
                applyDayItems();
            }

        }
    }

    /**
     * True when any of the two book layouts or the cell is VISIBLE; an INVISIBLE cell does not
     * count.
     */
    public boolean hasVisibleContent() {
        return styleOneLayout.getVisibility() == VISIBLE || styleTwoLayout.getVisibility() == VISIBLE || cellLayout.getVisibility() == VISIBLE;
    }

    /**
     * Runs each time this view becomes visible; with no cell bound it only logs.
     */
    public final void onShown() {
        ALog.log("ReaderRecommendView", "onVisibilityChanged = VISIBLE");
        if (cellBean == null) {
            return;
        }
        ExternalAppHandler.handleUrl(cellBean.getUrl());
    }

    /**
     * Recolours only the style-one card and the cell text.
     */
    public final void applyDayTheme() {
        cellDescView.setTextColor(ResourceColor.getColor(getContext(), R.color.color_ff333333));
        nameView.setTextColor(ResourceColor.getColor(getContext(), R.color.color_70_000000));
        similarLabel.setTextColor(ResourceColor.getColor(getContext(), R.color.color_80_000000));
        descView.setTextColor(ResourceColor.getColor(getContext(), R.color.color_60_000000));
        authorView.setTextColor(ResourceColor.getColor(getContext(), R.color.color_35_000000));
        tagView1.setTextColor(ResourceColor.getColor(getContext(), R.color.color_35_000000));
        tagView2.setTextColor(ResourceColor.getColor(getContext(), R.color.color_35_000000));
        tagView1.setBackground(ResourceColor.getDrawable(getContext(), R.drawable.shape_reader_recommend_light_tag_color_35));
        tagView2.setBackground(ResourceColor.getDrawable(getContext(), R.drawable.shape_reader_recommend_light_tag_color_35));

        actionButton.setTextColor(ResourceColor.getColor(getContext(), R.color.color_85_ec3f31));
        actionButton.setBackground(ResourceColor.getDrawable(getContext(), R.drawable.shape_reader_recommend_light_button));
    }

    /**
     * The cast assumes every child of lineLayout is a ReaderRecommendItemView, which holds because
     * showStyleTwo adds only those.
     */
    public final void applyDayItems() {
        similarTitle.setTextColor(ResourceColor.getColor(getContext(), R.color.color_ff333333));
        if (lineLayout != null && lineLayout.getChildCount() > 0) {
            for (int i = 0; i < lineLayout.getChildCount(); i++) {
                ((ReaderRecommendItemView) lineLayout.getChildAt(i)).showLightStyle();
            }
        }
    }

    /**
     * Night counterpart of applyDayTheme, covering the same views.
     */
    public final void applyNightTheme() {
        nameView.setTextColor(ResourceColor.getColor(getContext(), R.color.color_666666));
        cellDescView.setTextColor(ResourceColor.getColor(getContext(), R.color.white));
        similarLabel.setTextColor(ResourceColor.getColor(getContext(), R.color.color_666666));
        descView.setTextColor(ResourceColor.getColor(getContext(), R.color.color_666666));
        authorView.setTextColor(ResourceColor.getColor(getContext(), R.color.color_666666));
        tagView1.setTextColor(ResourceColor.getColor(getContext(), R.color.color_666666));
        tagView2.setTextColor(ResourceColor.getColor(getContext(), R.color.color_666666));
        tagView1.setBackground(ResourceColor.getDrawable(getContext(), R.drawable.shape_reader_recommend_night_tag_color_50));
        tagView2.setBackground(ResourceColor.getDrawable(getContext(), R.drawable.shape_reader_recommend_night_tag_color_50));

        actionButton.setTextColor(ResourceColor.getColor(getContext(), R.color.color_666666));
        actionButton.setBackground(ResourceColor.getDrawable(getContext(), R.drawable.shape_reader_recommend_night_button));
    }

    /**
     * Night counterpart of applyDayItems, with the same cast assumption on lineLayout children.
     */
    public final void applyNightItems() {
        similarTitle.setTextColor(ResourceColor.getColor(getContext(), R.color.color_ff999999));
        if (lineLayout != null && lineLayout.getChildCount() > 0) {
            for (int i = 0; i < lineLayout.getChildCount(); i++) {
                ((ReaderRecommendItemView) lineLayout.getChildAt(i)).showNightStyle();
            }
        }
    }

    public final void setupListeners() {
        bindSkipAdClick();
    }

    /**
     * The tracker is created once on cellLayout; each call increments cellShowCount and registers
     * a listener that reads cellBean when the exposure fires, so it logs the current bind.
     */
    public final void reportCellExposure() {
        if (cellExposure == null) {
            cellExposure = new ExposureTracker(cellLayout);
        }
        cellShowCount++;
        cellExposure.observe(new ExposureTracker.ExposureListener() {
            @Override
            public void onShow() {
                // Uses the same webid, actid, actId fallback as the cell click handler.
                if (cellBean != null) {
                    Uri uri = Uri.parse(cellBean.getUrl());
                    String actId = uri.getQueryParameter("webid");
                    if (TextUtils.isEmpty(actId)) {
                        actId = uri.getQueryParameter("actid");
                    }
                    if (TextUtils.isEmpty(actId)) {
                        actId = uri.getQueryParameter("actId");
                    }
                    if (TextUtils.isEmpty(actId)) {
                        actId = "";
                    }
                    StatisticsManager.getInstance().logCellEvent("ydq", "1", "ydq", "阅读器", "0", "zmtjsjvip", "章末推荐开通VIP cell", "0", cellBean.getActionId(), cellBean.getTitle(), "" + cellShowCount, "" + cellBean.getType(), AppInfoProvider.getTrackInfo(), cellBean.getSetId(), cellBean.getGroupId(), actId);
                    EventTracker.trackCellShow(actId, cellBean.getSetId(), cellBean.getGroupId(), cellBean.getTopicId(), "ydq", "ydq", "阅读器", "0", "zmtjsjvip", "章末推荐开通VIP cell", "0", cellBean.getActionId(), cellBean.getTitle(), "" + cellShowCount, "" + cellBean.getType());
                }
            }

            @Override
            public void onHide() {
            }
        });
    }

    /**
     * Reads the first element of the bookList field, which bindData assigns from this same list
     * just before calling here; an empty list would fail at this point, which bindData rules out.
     */
    public final void showStyleOne(List<BookSimpleBean> bookSimpleBeans, String recommendation_similar) {
        book = bookList.get(0);
        showCount += 1;
        if (style1Exposure == null) {
            style1Exposure = new ExposureTracker(styleOneLayout);
        }
        // The listener logs whatever book holds when the exposure fires, not necessarily the book
        // of this call.
        style1Exposure.observe(new ExposureTracker.ExposureListener() {
            @Override
            public void onShow() {
                setViewTypeLogShow(book);
            }

            @Override
            public void onHide() {
            }
        });

        if (styleTwoLayout != null) {
            styleTwoLayout.setVisibility(View.GONE);
        }
        // A null first element hides the card and returns after showCount has already been
        // incremented.
        if (book == null) {
            styleOneLayout.setVisibility(View.GONE);
            return;
        }
        similarLabel.setText(recommendation_similar);

        // An empty bookId skips the shelf lookup and leaves bookStatus at its previous value,
        // which is -1 on the first bind.
        if (!TextUtils.isEmpty(book.bookId)) {
            BookInfo bookInfo = BookDbHelper.findShelfBook(getContext(), book.bookId);
            if (bookInfo != null) {
                bookStatus = 2;
            } else {
                bookStatus = 1;
            }
        }
        if (bookStatus == 2) {
            actionButton.setText("去阅读");
        } else {
            actionButton.setText("加入书架");
        }

        ImageLoader2.getInstance().loadImage(getContext(), coverImage, book.coverWap);

        if (TextUtils.isEmpty(book.bookName)) {
            nameView.setText("");
        } else {
            nameView.setText(book.bookName);
        }

        if (TextUtils.isEmpty(book.introduction)) {
            descView.setText("");
        } else {
            descView.setText(book.introduction);
            // 根据文本View高度设置行数
            descView.post(new Runnable() {
                @Override
                public void run() {
                    int maxLines = descView.getHeight() / descView.getLineHeight();
                    descView.setLines(maxLines);
                }
            });
        }

        if (TextUtils.isEmpty(book.author)) {
            authorView.setText("");
        } else {
            authorView.setText("[著]" + book.author);
        }
        // Two or more tags fill both views, extras ignored; one tag makes the second view
        // INVISIBLE so spacing holds; none or null hides the whole tag row.
        if (book.tags != null) {
            int size = book.tags.size();
            if (size >= 2) {
                tagLayout.setVisibility(View.VISIBLE);
                tagView2.setVisibility(View.VISIBLE);
                tagView1.setTag(book.tags.get(0));
                tagView2.setTag(book.tags.get(1));
            } else if (size == 1) {
                tagLayout.setVisibility(View.VISIBLE);
                tagView2.setVisibility(View.INVISIBLE);
                tagView1.setTag(book.tags.get(0));
            } else {
                tagLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            tagLayout.setVisibility(View.INVISIBLE);
        }
        styleOneLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Rebuilds lineLayout with exactly four equal slots (width 0, weight 1), binding slot j to
     * book j; books beyond the fourth are ignored.
     */
    public final void showStyleTwo(List<BookSimpleBean> bookSimpleBeans, String recommendation_similar) {
        showCount += 1;
        styleOneLayout.setVisibility(View.GONE);
        styleTwoLayout.setVisibility(View.VISIBLE);
        similarTitle.setText(recommendation_similar);
        lineLayout.removeAllViews();
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp1.weight = 1;
        boolean showLine = false;
        // With three books, slots 0 to 2 are bound and visible; for slot 3 no index matches,
        // showLine ends false and the slot turns INVISIBLE, keeping four columns.
        for (int j = 0; j < 4; j++) {
            ReaderRecommendItemView recItemView = new ReaderRecommendItemView(getContext());
            lineLayout.addView(recItemView, lp1);
            for (int i = 0; i < bookSimpleBeans.size(); i++) {
                if (j == i) {
                    showLine = true;
                    final BookSimpleBean item = bookSimpleBeans.get(i);
                    recItemView.bind(item);
                    // Each bound slot logs its own show when it becomes visible.
                    TextHighlighter.observe(recItemView, new TextHighlighter.VisibilityListener() {
                        @Override
                        public void onShow() {
                            setViewTypeLogShow(item);
                        }

                        @Override
                        public void onHide() {

                        }
                    });
                    bindItemClick(recItemView, bookSimpleBeans.get(i), i + 1);
                } else {
                    // Once i passes j no later index can match, so the scan stops with showLine
                    // still true from the match.
                    if (j <= i) {
                        break;
                    }
                    showLine = false;
                }
            }
            if (!showLine) {
                recItemView.setVisibility(INVISIBLE);
            } else {
                recItemView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Runs the shelf lookup and the tracking call on BackgroundExecutor, so showCount, styleType,
     * sourceId and fromSource are read when the task runs, not when it was queued.
     */
    public final void reportLog(final String type, final BookSimpleBean item) {
        if (item == null) {
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {

                BookInfo bookInfo;
                boolean isBookShelf = false;

                if (!TextUtils.isEmpty(item.bookId)) {
                    bookInfo = BookDbHelper.findBookInfo(AppInfo.AppContextHolder.getContext(), item.bookId);
                    // True when no record exists or its isAddBook differs from 2; false when the
                    // bookId is empty.
                    isBookShelf = bookInfo == null || 2 != bookInfo.isAddBook;

                }
                // "1" sends the show event; any other type sends the click event.
                if ("1".equals(type)) {
                    EventTracker.trackRecommendShow("context_recommend", item.expId, item.strategyId, item.retrieveId, item.logId, "阅读页", "阅读页", "章末", showCount, sourceId, fromSource, item.bookId, item.bookName, isBookShelf, "ydq", "1", "ydq", "阅读器", "0", "zmtjsj" + styleType, "章末推荐" + styleType, "0", showCount + "", "3");
                } else {
                    EventTracker.trackRecommendClick("context_recommend", item.expId, item.strategyId, item.retrieveId, item.logId, "阅读页", "阅读页", "章末", showCount, sourceId, fromSource, item.bookId, item.bookName, isBookShelf, "ydq", "2", "ydq", "阅读器", "0", "zmtjsj" + styleType, "章末推荐" + styleType, "0", showCount + "", "3");
                }
            }
        });
    }

    /**
     * Pairs the background report with a StatisticsManager log that carries the same show marker
     * and counters.
     */
    private void setViewTypeLogShow(BookSimpleBean book) {
        if (book != null) {
            reportLog("1", book);
            StatisticsManager.getInstance().logRecommendBook("ydq", "1", sourceId, fromSource, "0", "zmtjsj" + styleType, "章末推荐" + styleType, "0", book.bookId, book.bookName, showCount + "", "3", AppInfoProvider.getTrackInfo());
        }
    }

    /**
     * Click counterpart of setViewTypeLogShow, marked "2".
     */
    private void setViewTypeLogClick(BookSimpleBean book) {
        if (book != null) {
            reportLog("2", book);
            StatisticsManager.getInstance().logRecommendBook("ydq", "2", sourceId, fromSource, "0", "zmtjsj" + styleType, "章末推荐" + styleType, "0", book.bookId, book.bookName, showCount + "", "3", AppInfoProvider.getTrackInfo());
        }
    }

    /**
     * Same debounce, jump rule and logging as the style-one card, applied to one style-two slot.
     */
    public final void bindItemClick(View view, final BookSimpleBean item, int index) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                if (clickTime - lastClickTime <= 1000) {
                    return;
                }
                lastClickTime = clickTime;
                if (item != null) {
                    if (item.bookJumpType == 2) {
                        ((ReaderActivity) getContext()).getPresenter().openBook(item.bookId);
                    } else {
                        BookDetailActivity.launch((Activity) getContext(), item.bookId);
                    }
                    setViewTypeLogClick(item);
                    BookSourceTracker.ff("reader_recommend_book", null, null);
                    ReaderActivity readerActivity = (ReaderActivity) getContext();
                    DzFile dzFile = readerActivity.getDocument();
                    if (null != dzFile) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("recommend_id", item.bookId);
                        StatisticsManager.getInstance().logClickEvent("ydq", "zmtjsj", dzFile.title, map, null);
                    }
                }
            }
        });
    }

    /**
     * Lets the host update the label and bookStatus after a shelf change; without it they stay as
     * set by the last showStyleOne.
     */
    public void setButtonStatus(boolean isAddBook) {
        if (actionButton == null) {
            return;
        }
        if (isAddBook) {
            actionButton.setText("去阅读");
            bookStatus = 2;
        } else {
            actionButton.setText("加入书架");
            bookStatus = 1;
        }
    }

    /**
     * lastAdClickTime is set only after showRewardVideo returns; if it throws, the exception is
     * printed and the next tap can retry at once.
     */
    public final void bindSkipAdClick() {
        skipAdView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    long clickTime = System.currentTimeMillis();
                    if (clickTime - lastAdClickTime > 1000) {
                        CellTrackHelper.showRewardVideo((Activity) getContext(), 3, videoListener);
                        lastAdClickTime = clickTime;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setVideoListener(RewardVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setAdInfo(boolean isShowAd) {
        if (!AdSwitch.isAdDisabled() && isShowAd && com.dz.ad.config.AdConfig.isAvailableReadFeed()) {
            ALog.log("AdReaderView", "isAvailableReadFeed");
            skipAdView.setVisibility(GONE);
        } else {
            skipAdView.setVisibility(GONE);
        }
    }

    /**
     * Measures mainLayout with UNSPECIFIED width and height each call, so the result is its
     * natural content height, not bounded by the parent.
     */
    public int getMainViewHeight() {
        int width = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mainLayout.measure(width, height);
        return mainLayout.getMeasuredHeight();
    }

    /**
     * Holds the chapter code from the latest bindData call, including calls that showed nothing.
     */
    public String getChapterId() {
        return chapterId;
    }
}
