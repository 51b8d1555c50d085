/*
 * Displays one search leaderboard book: its rank badge and number, cover, title and click count.
 * It reports an exposure each time data is bound. Construction inflates the layout and caches the
 * child views. bindData fills those views from a BookDetailInfoResBean and stores the book in
 * bookInfo, and a tap opens that stored book's detail page and reports a click for it.
 */
package com.tormedex.view.search;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import utils.AppInfoProvider;

/**
 * description ： 搜索排行榜书籍条目
 */
public class SearchPhbItemView1 extends RelativeLayout {
    public Context context;

    public BookDetailInfoResBean bookInfo;

    // 排行
    public ImageView rankView = null;
    public TextView rankText = null;
    // 封面
    public AdapterImageView coverView = null;
    // 书名
    public TextView titleText = null;
    // 点击量
    public TextView clickNumText = null;

    /**
     * Time of the last accepted tap in milliseconds, used for the 500 ms tap filter.
     */
    public long lastClickTime = 0;

    /**
     * Null input is ignored, leaving the previous book and view contents in place.
     */
    public void bindData(BookDetailInfoResBean bookInfoIn) {
        if (bookInfoIn == null) {
            return;
        }
        this.bookInfo = bookInfoIn;
        // Orders 1, 2 and 3 each get their own badge image and any other order hides the badge,
        // while rankText below shows the number for every order.
        if (bookInfoIn.order == 1) {
            rankView.setVisibility(VISIBLE);
            rankView.setImageResource(R.drawable.ic_search_phb_rank1);
        } else if (bookInfoIn.order == 2) {
            rankView.setVisibility(VISIBLE);
            rankView.setImageResource(R.drawable.ic_search_phb_rank2);
        } else if (bookInfoIn.order == 3) {
            rankView.setVisibility(VISIBLE);
            rankView.setImageResource(R.drawable.ic_search_phb_rank3);
        } else {
            rankView.setVisibility(GONE);
        }

        ImageLoader2.getInstance().loadImage(context, coverView, bookInfoIn.coverWap);
        titleText.setText(bookInfoIn.bookName);
        clickNumText.setText(bookInfoIn.clickNum);
        // Concatenating with an empty string turns the number into text for the label.
        rankText.setText(bookInfoIn.order + "");
        // 数据绑定结束 上报
        reportExposure();
    }


    public SearchPhbItemView1(Context context) {
        this(context, null);
    }

    /**
     * context is stored first because initViews inflates with it, and initViews runs before the
     * rest because it assigns the child view fields that bindData writes to.
     */
    public SearchPhbItemView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initExtra();
        initClickListener();
    }


    public final void initExtra() {
    }

    /**
     * 曝光上报
     */
    public final void reportExposure() {
        // Id and name fall back to empty strings when no book has been bound. This call and
        // reportClick differ only in the second argument: "1" here and "2" there.
        String id = "";
        String name = "";
        if (bookInfo != null) {
            id = bookInfo.bookId;
            name = bookInfo.bookName;

        }
        StatisticsManager.getInstance().logBookEvent("ssym", "1", "ssym", "搜索页面", "0", "ssphb",
                "搜索排行榜", "", id, name, "0", "3", AppInfoProvider.getTrackInfo());
    }

    public final void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_search_phbitem1, this);
        this.rankView = rootView.findViewById(R.id.imageview_sort);
        this.rankText = rootView.findViewById(R.id.textview_sort);
        this.coverView = rootView.findViewById(R.id.imageview);
        this.titleText = rootView.findViewById(R.id.textview_title);
        this.clickNumText = rootView.findViewById(R.id.textview_num);

    }

    /**
     * 点击上报
     */
    public final void reportClick() {

        String id = "";
        String name = "";
        if (bookInfo != null) {
            id = bookInfo.bookId;
            name = bookInfo.bookName;
        }
        StatisticsManager.getInstance().logBookEvent("ssym", "2", "ssym", "搜索页面", "0", "ssphb",
                "搜索排行榜", "", id, name, "0", "3", AppInfoProvider.getTrackInfo());
    }


    public final void initClickListener() {
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View view) {

                // Only a tap more than 500 ms after the last accepted one opens the detail page
                // and reports a click, and lastClickTime moves only on accepted taps. The launch
                // needs bindData to have run first and the context to be an Activity.
                long now = System.currentTimeMillis();
                if ((now - lastClickTime) > 500) {
                    lastClickTime = now;
                    // 进入书籍详情页面
                    BookDetailActivity.launch((Activity) context, bookInfo.bookId);
                    // 点击上报
                    reportClick();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
