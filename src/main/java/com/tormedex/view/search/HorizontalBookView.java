/*
 * Shows one recommended book on the search screen as a cover and title, and opens its detail page
 * when tapped. bindBook stores the book and its list position, picks the cover mark, loads the
 * cover image and logs an exposure event on each bind. A tap is ignored until a book with an id is
 * bound, and accepted taps are throttled to one per 1.3 seconds. When a position is set, a search
 * log for the book is posted on the event bus before the detail page opens.
 */
package com.tormedex.view.search;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.SimpleBookInfo;
import com.tormedex.bean.search.SearchLog;
import com.tormedex.event.EventBusUtils;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import util.ImageLoader2;

public class HorizontalBookView extends LinearLayout implements View.OnClickListener {

    public RelativeLayout changeLayout;
    public TextView nameView;
    public AdapterImageView coverView;

    public SimpleBookInfo bookInfo;

    /**
     * -1 means no position was given; onClick then skips the search log.
     */
    public int position = -1;

    public long lastClickTime = 0;


    public HorizontalBookView(Context context) {
        this(context, null);
    }

    public HorizontalBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_book_detail_recommend_search, this, true);
        changeLayout = findViewById(R.id.rl_change);
        nameView = findViewById(R.id.textView_bookName);
        coverView = findViewById(R.id.imageView_cover);
        // Only the change area is clickable, and onClick checks for its id.
        changeLayout.setOnClickListener(this);
    }

    public void bindBook(SimpleBookInfo bookInfo, int position) {
        this.bookInfo = bookInfo;
        this.position = position;
        nameView.setText(bookInfo.getBookName());

        // marketStatus 12 gets the "VIP" mark; otherwise a free book or user gets the free tag in
        // its colour. Any other book has its mark cleared, so a reused view does not keep the
        // previous book's mark.
        if (bookInfo.marketStatus == 12) {
            coverView.setMark("VIP");
        } else if (bookInfo.isFreeBookOrUser()) {
            coverView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
        } else {
            coverView.setMark("");
        }

        String coverWap = bookInfo.getCoverWap();
        // An empty cover URL skips loading and leaves the image the view already shows.
        if (!TextUtils.isEmpty(coverWap)) {
            ImageLoader2.getInstance().loadImage(getContext(), coverView, coverWap);
        }

        StatisticsManager.getInstance().logBookEvent("ssjgym", "1", "ssjgym", "搜索页", "0", "mzpp", "recommendbook",
                "0", bookInfo.getBookId(), bookInfo.getBookName(), String.valueOf(position), "3", AppInfoProvider.getTrackInfo());
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_change) {
            if (bookInfo == null || TextUtils.isEmpty(bookInfo.getBookId())) {
                // The auto-track call runs on both exits, including this early return.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            long currentTime = System.currentTimeMillis();
            // lastClickTime moves only when a tap is accepted, so a tap 1300 ms or less after the
            // last accepted one is dropped: accepted at T, dropped at T+1000, accepted at T+1400.
            if (currentTime - lastClickTime > 1300) {
                lastClickTime = currentTime;
                if (position > -1) {
                    SearchLog searchLog = new SearchLog();
                    searchLog.id = bookInfo.getBookId();
                    searchLog.type = "recommendbook";
                    searchLog.index = position;
                    searchLog.name = bookInfo.getBookName();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("searchlog", searchLog);
                    EventBusUtils.sendMessage(500007, null, bundle);
                }
                // Casts the context to Activity, so the view must be hosted by an Activity.
                BookDetailActivity.launch((Activity) getContext(), bookInfo.getBookId());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
