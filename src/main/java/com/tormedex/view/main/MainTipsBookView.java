/*
 * Card for one recommended book in the bottom pop-up. It inflates its own layout in the
 * constructor, shows the title, introduction, author with category and cover, and logs an exposure
 * every time setData binds a book. The page code sent with that event comes from the tab currently
 * selected in Main2Activity.
 */
package com.tormedex.view.main;

import stats.StatisticsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.Main2Activity;
import com.tormedex.bean.MainTabBean;
import com.tormedex.bean.MainTipsBean;

import utils.AppInfoProvider;
import util.ImageLoader2;
import util.TabConfigManager;

import java.util.HashMap;

public class MainTipsBookView extends FrameLayout {
    public ImageView coverImage;
    public TextView nameText;
    public TextView descText;
    public TextView authorText;

    public MainTipsBookView(@NonNull Context context) {
        // The shorter constructors chain to the three-argument one, so inflation happens once
        // whichever constructor is used.
        this(context, null);
    }

    public MainTipsBookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTipsBookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView();
        initHook();
    }

    public final void initHook() {

    }

    /**
     * Maps the selected tab to a page code: shelf gives "sj", store "nsc" and sort "flyj". Any
     * other tab, or a context that is not a Main2Activity, keeps the default "sj".
     */
    private String getOrigin() {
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

    public final void inflateView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_tips_book, this);
        coverImage = findViewById(R.id.image_book);
        nameText = findViewById(R.id.tv_book_name);
        descText = findViewById(R.id.tv_book_desc);
        authorText = findViewById(R.id.tv_book_author);
    }

    /**
     * Logs action "1" for the hot-books module with the book's id, name and a recommendation map.
     * The page type is "14" for reader-type books, "3" for detail-type books and empty otherwise.
     */
    public final void reportExposure(MainTipsBean.BookInfo bookInfo){
        String originPage = getOrigin();
        String actionType = "1";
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

    public void setData(MainTipsBean.BookInfo bookInfo) {
        nameText.setText(bookInfo.bookName);
        descText.setText(bookInfo.introduction);
        // Author and category are joined with a middle dot, e.g. "A · Fantasy".
        authorText.setText((bookInfo.author + " · " + bookInfo.category));
        ImageLoader2.getInstance().loadImage(getContext(), coverImage, bookInfo.getCoverWap());
        // The exposure is logged on every bind, so rebinding the same view logs again.
        reportExposure(bookInfo);
    }
}
