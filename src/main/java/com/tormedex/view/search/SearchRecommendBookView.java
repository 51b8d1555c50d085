/*
 * Shows up to five recommended books in one horizontally scrolling row of HorizontalBookView items
 * held in a single LinearLayout. Each bindBooks call clears the row, adds the new items and
 * scrolls back to the start.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.SimpleBookInfo;

import com.tormedex.utils.ListUtils;

import java.util.List;

public class SearchRecommendBookView extends HorizontalScrollView {

    public LinearLayout container;

    public SearchRecommendBookView(Context context) {
        this(context, null);
    }

    public SearchRecommendBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRecommendBookView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(attrs);
    }

    public final void initLayout(AttributeSet attrs) {
        int margin = DimenUtils.dip2px(getContext(), 12);
        setPadding(0, margin, 0, margin);
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
        setFillViewport(true);
    }

    /**
     * Shows at most five books: e.g. 7 books give 5 items placed from the left, while 3 books are
     * centred horizontally. An empty list leaves the row empty. Only the first item gets 15 dp of
     * left padding, and the position is passed unchanged to every item.
     */
    public void bindBooks(List<SimpleBookInfo> books, int position) {
        container.removeAllViews();
        if (ListUtils.isEmpty(books)) {
            return;
        }
        int childCount = books.size();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (childCount < 5) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        } else {
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
        }
        container.setLayoutParams(layoutParams);
        int mcount = childCount >= 5 ? 5 : childCount;
        for (int i = 0; i < mcount; i++) {
            SimpleBookInfo simpleBookInfo = books.get(i);
            HorizontalBookView bookView = new HorizontalBookView(getContext());
            if (i == 0) {
                bookView.setPadding(DimenUtils.dip2px(getContext(), 15), 0, 0, 0);
            }
            bookView.bindBook(simpleBookInfo, position);
            container.addView(bookView);
        }
        // Returns to the left end, so a rebind never keeps the previous scroll offset.
        scrollTo(0, 0);
    }
}
