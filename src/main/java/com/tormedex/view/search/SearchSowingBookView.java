/*
 * Builds a titled book carousel for the search page. bind copies the left and right titles onto
 * the inflated SearchFocusView and turns each SowingBookInfo into a SearchRecommendWheelBook page,
 * passing every page the SowingBook's index. The right-title click handler is wired once at
 * construction and opens the "more" screen for the stored book's module.
 */
package com.tormedex.view.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.search.SearchRecommendMoreActivity;
import com.tormedex.bean.search.SowingBook;
import com.tormedex.bean.search.SowingBookInfo;

import com.tormedex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 *
 */
public class SearchSowingBookView extends RelativeLayout {
    public SearchFocusView focusView;
    public SowingBook book;

    public SearchSowingBookView(Context context) {
        this(context, null);
    }

    public SearchSowingBookView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchSowingBookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void bind(SowingBook book) {
        // Null is ignored. An empty or missing info list still replaces the stored book, but
        // returns before touching titles or pages, so the carousel keeps what it showed before.
        if (null == book) {
            return;
        }
        this.book = book;
        List<SowingBookInfo> sowingBookInfos = book.getSowingBookInfos();
        if (ListUtils.isEmpty(sowingBookInfos)) {
            return;
        }
        List<View> views = new ArrayList<View>();
        focusView.setLeftTitle(book.getLeftTitle());
        focusView.setRightTitle(book.getRightTitle());
        for (int i = 0; i < sowingBookInfos.size(); i++) {
            SowingBookInfo bookInfo = sowingBookInfos.get(i);
            SearchRecommendWheelBook item = new SearchRecommendWheelBook(getContext());
            // Every page gets the parent book's index rather than its own position i: three infos
            // under index 2 all receive 2.
            item.bindBook(bookInfo, book.index);
            views.add(item);
        }
        focusView.setViews(views);
    }

    public final void init(AttributeSet attrs) {
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        LayoutInflater.from(getContext()).inflate(R.layout.view_sowing_book, this, true);
        focusView = findViewById(R.id.search_viewpager);
        setupListeners();
    }

    public final void setupListeners() {
        focusView.setRightClickListener(new SearchFocusView.RightClickListener() {
            @Override
            public void onClick() {
                String moduleId = book.getModuleId();
                // Uses the book stored by the most recent bind at click time; the cast needs an
                // Activity context.
                SearchRecommendMoreActivity.lauch((Activity) getContext(), book.getLeftTitle(), moduleId);
            }
        });
    }
}
