/*
 * A row of the reader's chapter catalog list. setData shows the chapter name, highlights the
 * chapter the book is currently on, dims chapters that ReaderUtils says cannot be opened directly,
 * and can show freeText when ispay is "1". A click passes the bound chapter to the hosting
 * ReaderCatelogActivity, so the row must be created with that activity as its context.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.reader.ReaderCatelogActivity;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.BookDbHelper;

/**
 * 阅读器目录界面每个目录的显示
 *
 */
public class ReaderChapterItemView extends LinearLayout {
    public TextView nameText;
    public TextView freeText;
    /**
     * The record passed on click. setData may replace it with the database copy.
     */
    public CatelogInfo catelog;

    public ReaderChapterItemView(Context context) {
        this(context, null);
    }

    public ReaderChapterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        bindClick();
    }

    public final void initViews() {
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.a_item_catelog, this);
        nameText = (TextView) findViewById(R.id.textView_name);
        freeText = (TextView) findViewById(R.id.textView_isFree);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, as an AbsListView row needs.
        setLayoutParams(new AbsListView.LayoutParams(-1, -2));

    }

    /**
     * Reads the catelog field at click time, so the most recent setData decides which chapter
     * opens.
     */
    public final void bindClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((ReaderCatelogActivity) getContext()).onChapterItemClick(catelog);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(CatelogInfo catelogInfo, BookInfo bookInfo, boolean showFreeIcon) {
        catelog = catelogInfo;

        // A non-null database record replaces catelog for the current-chapter check and for
        // clicks. The name text still comes from the passed catelogInfo.
        CatelogInfo newCatelog = BookDbHelper.isNZ(getContext(), catelogInfo.bookid, catelogInfo.catelogid);
        if (newCatelog != null) {
            catelog = newCatelog;
        }
        // Reset on every call so a marker from an earlier binding does not remain.
        freeText.setVisibility(View.GONE);
        nameText.setText(catelogInfo.catelogname);

        //当前阅读目录
        if (catelog.catelogid.equals(bookInfo.currentCatelogId)) {
            // The current chapter is bold at 15dip; all others are normal weight at 14dip.
            nameText.setTextColor(getResources().getColor(R.color.catelog_text_checked));
            nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else {
            // Keeps the RGB of the normal color and swaps its alpha: 0xFF for chapters that open
            // directly, 0x80 otherwise. For example, 0xFF333333 becomes 0x80333333.
            int colorId = getResources().getColor(R.color.catelog_color_normal) & 0x00FFFFFF;
            if (ReaderUtils.allowOpenDirect(bookInfo, newCatelog)) {
                colorId = colorId | 0xFF000000;
            } else {
                colorId = colorId | 0x80000000;
            }
            nameText.setTextColor(colorId);
            nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }

        if (showFreeIcon) {
            // Shown only when the caller asks for it and ispay is exactly "1".
            if (!TextUtils.isEmpty(catelogInfo.ispay) && "1".equals(catelogInfo.ispay)) {
                freeText.setVisibility(View.VISIBLE);
            }
        }

    }

}
