/*
 * Builds one bookmark row for the reader's catalog list: it inflates the row layout, shows a
 * BookMark's text, percent and time, and forwards taps to the hosting activity. Both listeners
 * pass the bookMark field as it stands, so setData gives clicks their meaning. The hosting context
 * must be a ReaderCatelogActivity, because each listener casts getContext() to it.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.reader.ReaderCatelogActivity;
import com.tormedex.database.bean.BookMark;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import density.DensityUtil;

/**
 * ReaderCatelogActivity
 *
 */
public class ReaderMarkItemView extends RelativeLayout {
    public TextView contentView;
    public TextView rateView;
    public TextView timeView;

    public BookMark bookMark;

    public ReaderMarkItemView(Context context) {
        this(context, null);
    }

    public ReaderMarkItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Pads all four sides by 15dp converted to pixels, then inflates the row layout into this view
     * so the three text views can be looked up by id.
     */
    public void initView(Context context) {
        int del = DensityUtil.dp2px(context, 15.0F);
        setPadding(del, del, del, del);

        LayoutInflater.from(context).inflate(R.layout.a_item_mark, this);
        contentView = findViewById(R.id.textView_content);
        rateView = findViewById(R.id.textView_rate);
        timeView = findViewById(R.id.textView_time);
        // Row-style list params: the row spans the list width and its height follows the inflated
        // content.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setClickListeners();
    }

    public final void setClickListeners() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ReaderCatelogActivity activity = (ReaderCatelogActivity) getContext();
                activity.onBookMarkItemClick(bookMark);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ReaderCatelogActivity activity = (ReaderCatelogActivity) getContext();
                activity.onBookMarkItemLongClick(bookMark);
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                return true;
            }
        });
    }

    /**
     * setData
     *
     * @param mark mark
     */
    public void setData(BookMark mark) {
        // Keeps the mark so later clicks report this row's bookmark; mark must be non-null because
        // its fields are read right away.
        this.bookMark = mark;
        contentView.setText(mark.showText);
        rateView.setText(this.bookMark.percent);
        timeView.setText(this.bookMark.markTime);
    }

}
