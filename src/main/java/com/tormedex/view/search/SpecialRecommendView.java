/*
 * Shows the search page's special-topic carousel. It inflates the same layout as the sowing-book
 * view, sets only the left title and hides the right title area. Each SpecialRecommendItem is
 * wrapped in a SearchRecommendWheelPic page, and the list is handed to SearchFocusView.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.bean.search.SpecialRecommend;
import com.tormedex.bean.search.SpecialRecommendItem;

import java.util.ArrayList;
import java.util.List;

public class SpecialRecommendView extends LinearLayout {

    public SearchFocusView focusView;

    public SpecialRecommendView(Context context) {
        this(context, null);
    }

    public SpecialRecommendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialRecommendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        LayoutInflater.from(getContext()).inflate(R.layout.view_sowing_book, this, true);
        focusView = findViewById(R.id.search_viewpager);
        afterInit();
    }

    public final void afterInit() {
    }

    public void bind(SpecialRecommend recommend) {
        // Null is ignored, leaving the carousel as it was.
        if (null == recommend) {
            return;
        }

        focusView.setLeftTitle(recommend.getLeft_title());
        // GONE also drops the right title's space; this class sets no right-click listener.
        focusView.setRightVisibility(GONE);
        List<View> views = new ArrayList<View>();
        List<SpecialRecommendItem> items = recommend.getSubjectRecommend();
        for (int i = 0; i < items.size(); i++) {
            SpecialRecommendItem item = items.get(i);
            SearchRecommendWheelPic pic = new SearchRecommendWheelPic(getContext());
            // All pages get the recommend's index rather than their own position, so every tile's
            // search log carries the same index. A negative index keeps the tiles from logging at
            // all.
            pic.bind(item, recommend.index);
            views.add(pic);
        }
        focusView.setViews(views);

    }
}
