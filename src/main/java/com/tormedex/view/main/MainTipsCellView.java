/*
 * Bottom pop-up that shows either a list of recommended books or a single recharge image, chosen
 * by setData from the CellBean it receives. In book mode it shows up to two MainTipsBookView cards
 * at a time, taken in order from bookList with a wrapping bookIndex, and the change-book text
 * pages through the list; tapping a card opens that book and dismisses. In recharge mode, tapping
 * the image opens its URL through SchemeRouter and dismisses. dismiss hides both layouts and
 * notifies the DismissListener, and each mode logs its event when shown, with a page code taken
 * from the current tab.
 */
package com.tormedex.view.main;

import helper.EventTracker;
import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.tormedex.activity.Main2Activity;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.bean.MainTabBean;
import com.tormedex.bean.MainTipsBean;
import com.tormedex.router.SchemeRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import util.ImageLoader2;
import util.TabConfigManager;

import java.util.ArrayList;
import java.util.HashMap;

import launcher.ActivityExitHelper;

import com.dz.platform.common.toast.ToastUtil;

public class MainTipsCellView extends FrameLayout implements View.OnClickListener {
    public DismissListener dismissListener;
    public ConstraintLayout bookLayout;
    public ConstraintLayout cellLayout;
    public TextView changeBookText;
    public LinearLayout bookContainer;
    /**
     * Set only when setData takes the recharge branch. onClick and trackCellClick check it for
     * null.
     */
    public CellRechargeBean rechargeCell;
    /**
     * The books to page through. setData only stores a non-empty list, and addBookView relies on
     * that.
     */
    public ArrayList<MainTipsBean.BookInfo> bookList;
    public ImageView cellImage;
    /**
     * Index of the next book to show. showBookList resets it to 0, and addBookView wraps it back
     * to 0 once it reaches the list size.
     */
    public int bookIndex;


    public MainTipsCellView(@NonNull Context context) {
        this(context, null);
    }

    public MainTipsCellView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTipsCellView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before bindClickListeners, which looks up the close, change-book and
        // cell views.
        initView();
        initData();
        bindClickListeners();
    }

    public final void initData() {

    }

    /**
     * Gives the page code from the selected tab, as in MainTipsBookView: shelf "sj", store "nsc",
     * sort "flyj", otherwise "sj".
     */
    private String getFrom() {
        String page = "sj";
        if (getContext() instanceof Main2Activity) {
            int curTab = ((Main2Activity) getContext()).getCurrentTab();
            MainTabBean tabBean = TabConfigManager.getInstance().getTab(curTab);
            if (tabBean.isShelf()) {
                page = "sj";
            }else if (tabBean.isStore()){
                page = "nsc";
            }else if (tabBean.isSort()){
                page = "flyj";
            }
        }
        return page;
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_tips_cell, this);
        bookLayout = findViewById(R.id.cl_book_view);
        cellLayout = findViewById(R.id.cl_cell_view);
        changeBookText = findViewById(R.id.tv_change_book);
        bookContainer = findViewById(R.id.ll_book_container);
        cellImage = findViewById(R.id.iv_cell);
    }

    /**
     * 设置监听器
     */
    public final void bindClickListeners() {
        findViewById(R.id.iv_close1).setOnClickListener(this);
        findViewById(R.id.iv_close2).setOnClickListener(this);
        findViewById(R.id.tv_change_book).setOnClickListener(this);
        cellImage.setOnClickListener(this);
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Replaces the cards with the next one or two books. With three books, the first view shows
     * books 0 and 1, a change shows 2 and 0, and the next shows 1 and 2. With a single book only
     * one card is added.
     */
    public final void rebuildBookViews() {
        bookContainer.removeAllViews();
        addBookView();
        if (bookList.size() >= 2) {
            addBookView();
        }
    }

    public final void trackBookClick(MainTipsBean.BookInfo bookInfo) {
        String originPage = getFrom();
        String actionType = "2";
        String elementId = "bottom_pullup";
        String elementName = "底部运营位拉起";
        String bookId = bookInfo.bookId;
        String bookName = bookInfo.bookName;
        String moduleId = "hotbooks_express";
        String moduleName = "火爆书籍速递多本";
        String pageType = "";
        if (bookInfo.isTypeReader()) {
            pageType = "14";
        } else if (bookInfo.isTypeBookDetail()){
            pageType = "3";
        }
        HashMap<String, String> recommendation = new HashMap<>();
        recommendation.put("bid_recommend", bookInfo.bookId);
        String locationCode = "";
        String firstPop= "";
        String urlOrBtnName = "";
        StatisticsManager.getInstance().logEvent(originPage, actionType, elementId, elementName,
                locationCode, moduleId, moduleName, urlOrBtnName,
                bookId, bookName, firstPop, pageType, AppInfoProvider.getTrackInfo(), recommendation);
    }

    public final void addBookView() {
        // Wraps before reading, so paging past the end restarts at the first book.
        if (bookIndex >= bookList.size()) {
            bookIndex = 0;
        }
        MainTipsBean.BookInfo bookInfo = bookList.get(bookIndex);

        MainTipsBookView bookView = new MainTipsBookView(getContext());
        bookView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opening and tracking run before dismiss, which hides the layouts and notifies
                // the listener.
                MainTipsCellView.handleBookClick(MainTipsCellView.this, bookInfo);
                MainTipsCellView.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bookView.setData(bookInfo);
        bookContainer.addView(bookView);
        bookIndex++;
    }

    public final void showBookList() {
        bookLayout.setVisibility(VISIBLE);
        cellLayout.setVisibility(GONE);

        // The change-book text is shown only with more than two books, because at most two cards
        // appear at once and paging two books would repeat them.
        boolean canChangeBook = bookList.size() > 2;
        changeBookText.setVisibility(canChangeBook ? VISIBLE : GONE);
        bookIndex = 0;
        rebuildBookViews();
    }

    public final void showCellRecharge() {
        cellLayout.setVisibility(VISIBLE);
        bookLayout.setVisibility(GONE);
        ImageLoader2.getInstance().loadImage(getContext(), cellImage, rechargeCell.getImgUrl());
    }

    public void dismiss() {
        bookLayout.setVisibility(GONE);
        cellLayout.setVisibility(GONE);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void refreshBooks() {
        rebuildBookViews();
    }

    /**
     * Logs a "bottom_pullup" event of type "book" with the cell id, and records it through
     * EventTracker with an empty url.
     */
    public final void trackBookShown(String id) {
        String from = getFrom();
        String type = "book";
        String url = "";
        HashMap<String, String> map = new HashMap<>();
        map.put("from", from);
        map.put("type", type);
        map.put("webid", id);
        StatisticsManager.getInstance().trackEvent("bottom_pullup", map, null);
        EventTracker.recordCellEvent(from, type, url, id);
    }

    /**
     * Logs a "bottom_pullup" event of type "url" carrying the recharge target URL and the cell id;
     * setData calls it when the recharge image is shown. It does nothing without a recharge cell.
     */
    public final void trackCellClick(String id) {
        if (rechargeCell == null) {
            return;
        }
        String from = getFrom();
        String type = "url";
        String url = rechargeCell.getUrl();
        HashMap<String, String> map = new HashMap<>();
        map.put("from", from);
        map.put("type", type);
        map.put("url", url);
        map.put("webid", id);
        StatisticsManager.getInstance().trackEvent("bottom_pullup", map, null);
        EventTracker.recordCellEvent(from, type, url, id);
    }

    /**
     * Reader-type books open with code 1 and detail-type books with code 3, passing the book id.
     * Any other type shows a failure toast. The click is tracked in every case.
     */
    public final void openBook(MainTipsBean.BookInfo bookInfo) {
        if (bookInfo.isTypeReader()) {
            ActivityExitHelper.open((Activity) getContext(), 1, -1, bookInfo.bookId, "", 0L, false);
        } else if (bookInfo.isTypeBookDetail()) {
            ActivityExitHelper.open((Activity) getContext(), 3, -1, bookInfo.bookId, "", 0L, false);
        } else {
            ToastUtil.show("打开书籍失败");
        }
        trackBookClick(bookInfo);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both close icons dismiss. The change-book text pages to the next books without
        // dismissing. The recharge image opens its URL when a cell is set, and dismisses either
        // way.
        switch (v.getId()) {
            case R.id.iv_close1:
            case R.id.iv_close2:
                dismiss();
                break;
            case R.id.tv_change_book:
                refreshBooks();
                break;
            case R.id.iv_cell:
                if (rechargeCell != null) {
                    SchemeRouter.openUrl((Activity) getContext(), rechargeCell.getUrl());
                }
                dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setData(MainTipsBean.CellBean data) {
        // A null bean hides the whole view. A non-empty book list takes precedence over a recharge
        // cell, and a bean with neither leaves visibility and content unchanged.
        if (data == null) {
            setVisibility(GONE);
            return;
        }

        if (data.bookList != null && data.bookList.size() > 0) {
            this.bookList = data.bookList;
            setVisibility(VISIBLE);
            showBookList();
            trackBookShown(data.id);
        } else if (data.cellRechargeBean != null) {
            rechargeCell = data.cellRechargeBean;
            setVisibility(VISIBLE);
            showCellRecharge();
            trackCellClick(data.id);
        }
    }

    /**
     * 书籍条目点击时打开书籍
     */
    public static void handleBookClick(MainTipsCellView obj, MainTipsBean.BookInfo bookInfo) {
        // A static entry point used by each card's click listener; it delegates to openBook on the
        // given view.
        obj.openBook(bookInfo);
    }

    /**
     * 关闭事件回调监听器
     */
    public interface DismissListener {
        void onDismiss();
    }

}
