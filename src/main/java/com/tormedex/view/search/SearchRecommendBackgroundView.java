/*
 * Builds a white vertical panel with a header (a fixed title and a close icon), a horizontal row
 * of recommended books and a 1 dp divider. bindBooks passes the books to the row and remembers the
 * list position, and the close icon posts an event bus message carrying that position. All parts
 * are built in code in the constructor, in the order state, header, book list.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.SimpleBookInfo;
import com.tormedex.event.EventBusUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchRecommendBackgroundView extends LinearLayout {

    public SearchRecommendBookView bookView;
    /**
     * List position of the bound entry; it is -1 until bindBooks runs, and while it stays -1 the
     * close icon sends nothing.
     */
    public int deletePosition = -1;
    /**
     * Side padding in px from 20 dp, set by initHeader and reused for the divider margins.
     */
    public int horizontalMargin;

    public SearchRecommendBackgroundView(Context context) {
        this(context, null);
    }

    public SearchRecommendBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRecommendBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(attrs);
    }

    public final void initialize(AttributeSet attrs) {
        // initHeader must run before initBookList, because the divider margins read
        // horizontalMargin, which is 0 until initHeader sets it.
        resetState();
        initHeader();
        initBookList();
    }

    public final void resetState() {
        deletePosition = -1;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final void initHeader() {
        horizontalMargin = DimenUtils.dip2px(getContext(), 20);
        RelativeLayout header = new RelativeLayout(getContext());
        header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        header.setPadding(horizontalMargin, 0, horizontalMargin, 0);
        TextView name = new TextView(getContext());
        name.setText("为您推荐同类书籍");
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        name.setTextColor(Color.parseColor("#3a4a5a"));
        RelativeLayout.LayoutParams nameLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        name.setLayoutParams(nameLayoutParams);
        header.addView(name);
        ImageView close = new ImageView(getContext());
        close.setImageResource(R.drawable.ic_newstyle_close);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(DimenUtils.dip2px(getContext(), 18), DimenUtils.dip2px(getContext(), 18));
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.addRule(RelativeLayout.CENTER_VERTICAL);
        close.setLayoutParams(rlp);
        header.addView(close);
        close.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                Bundle bundle = null;
                // Only a position of 0 or more is sent, as message 10016 with type
                // type_search_item_delete_recommend and the position under the key "position".
                if (deletePosition > -1) {
                    bundle = new Bundle();
                    bundle.putInt("position", deletePosition);
                    EventBusUtils.sendMessage(10016, "type_search_item_delete_recommend", bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        addView(header);
    }

    /**
     * The row is rebound first, then the position is stored for the close icon.
     */
    public void bindBooks(List<SimpleBookInfo> books, int position) {
        bookView.bindBooks(books, position);
        this.deletePosition = position;
    }

    public final void initBookList() {
        bookView = new SearchRecommendBookView(getContext());
        addView(bookView);
        // A 1 dp tall TextView with a background colour serves as the divider under the book row,
        // with 3 dp of space above it.
        TextView textView = new TextView(getContext());
        textView.setBackgroundColor(Color.parseColor("#103A4A5A"));
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DimenUtils.dip2px(getContext(), 1));
        layoutParams.topMargin = DimenUtils.dip2px(getContext(), 3);
        layoutParams.setMargins(horizontalMargin, DimenUtils.dip2px(getContext(), 3), horizontalMargin, 0);
        textView.setLayoutParams(layoutParams);
        addView(textView);
    }

}
