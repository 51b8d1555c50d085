/*
 * Shows a single search leaderboard entry built from the view_search_phbitem2 layout: rank badge
 * and number, cover, title and click count. The flow matches SearchPhbItemView1. The constructor
 * inflates and caches the child views. bindData fills them, keeps the book and logs an exposure,
 * and an accepted tap launches the detail page and logs a click for the kept book.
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
public class SearchPhbItemView2 extends RelativeLayout {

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
     * Millisecond time of the last tap that passed the 500 ms filter.
     */
    public long lastClickTime = 0;

    /**
     * A null book returns at once, so the views keep whatever they showed before.
     */
    public void bindData(BookDetailInfoResBean bookInfoIn) {
        if (bookInfoIn == null) {
            return;
        }
        this.bookInfo = bookInfoIn;
        // A badge image exists only for ranks 1 to 3; for rank 4 or higher the badge is hidden,
        // but rankText still shows the number.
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
        // The number is turned into a string by concatenating it with an empty string.
        rankText.setText(bookInfoIn.order + "");
        // 数据绑定结束 上报
        reportExposure();
    }


    public SearchPhbItemView2(Context context) {
        this(context, null);
    }

    /**
     * Order matters here: context must be set before initViews inflates with it, and initViews
     * fills the child view fields before bindData can be called.
     */
    public SearchPhbItemView2(Context context, AttributeSet attrs) {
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
        // With no book bound yet, empty strings are sent for id and name. Apart from the second
        // argument ("1" here, "2" in reportClick), the logged values match the click report.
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
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_search_phbitem2, this);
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
                {
                    // A tap counts only if more than 500 ms have passed since the last accepted
                    // tap, and only accepted taps update lastClickTime. Launching reads bookInfo,
                    // so bindData must have run, and the cast requires an Activity context.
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
            }

        });
    }
}
