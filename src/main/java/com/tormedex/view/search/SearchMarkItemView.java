/*
 * Inflates a book mark item into itself and, when tapped, tells the search presenter about the
 * click and opens that book's detail page. The click handler reads the public bookInfo and
 * searchPresenter fields, which callers set from outside.
 */
package com.tormedex.view.search;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.SearchEmptyPresenter;

import com.aikan.R;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.SimpleBookInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * description ： 搜/索小组件
 */
public class SearchMarkItemView extends RelativeLayout {


    public SimpleBookInfo bookInfo;

    /**
     * Time of the previous tap in milliseconds; it starts at 0, so the first tap passes the
     * one-second check.
     */
    public long lastClickTime = 0;

    public SearchEmptyPresenter searchPresenter;


    public SearchMarkItemView(Context context) {
        this(context, null);
    }

    public SearchMarkItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initState();
        initClickListener();
    }


    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_mark_itemview, this);
        ImageView mImageViewLabelBook1 = view.findViewById(R.id.imageview_label_book1);
        TextView mTextViewLabelBookName1 = view.findViewById(R.id.textview_label_book_name1);
    }


    public final void initState() {
    }


    public final void initClickListener() {
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View view) {
                // Taps less than 1000 ms after the previous one do nothing. Because lastClickTime
                // is updated on every tap, accepted or not, a run of taps under a second apart
                // keeps being ignored.
                long now = System.currentTimeMillis();
                if ((now - lastClickTime) > 1000) {
                    // 跳转详情页
                    if (bookInfo != null && !TextUtils.isEmpty(bookInfo.getBookId())) {
                        // Used without checks, so searchPresenter must already be set and the
                        // view's context must be an Activity for the cast below.
                        searchPresenter.onBookClick(bookInfo.getBookId(), 2);
                        BookDetailActivity.launch((Activity) getContext(), bookInfo.getBookId());
                    }
                }
                lastClickTime = now;

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    public void setSearchPresenter(SearchEmptyPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }

}
