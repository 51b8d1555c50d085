package com.tormedex.view.bookdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.view.ScrollListenerScrollView;

/**
 * The section tabs of the detail page (intro, comments, readers also read): a tap scrolls the page to its
 * section; the tab of the section under the bar is marked as the page scrolls. The docked bar (the anchor, in
 * the content) and the floating one share its positions: the floating one shows once the docked one has
 * scrolled out.
 */
public class TabAnchorsView extends LinearLayout {

    private ScrollListenerScrollView scrollView;
    private TabAnchorsView anchor;
    private View[] sections = new View[0];

    public TabAnchorsView(Context context) {
        this(context, null);
    }

    public TabAnchorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void bind(BookDetailInfoResBean book) {
        removeAllViews();
        String[] names = {"简介", "评论", "推荐"};
        for (int i = 0; i < names.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(names[i]);
            tab.setPadding(24, 12, 24, 12);
            final int index = i;
            tab.setOnClickListener(v -> scrollTo(index));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setScrollView(ScrollListenerScrollView scrollView, View intro, TabAnchorsView anchor, View comments,
                              View people) {
        this.scrollView = scrollView;
        this.anchor = anchor;
        this.sections = new View[]{intro, comments, people};
    }

    private void scrollTo(int index) {
        View section = index < sections.length ? sections[index] : null;
        if (scrollView != null && section != null) {
            scrollView.smoothScrollTo(0, section.getTop() - getHeight());
        }
    }

    public void onScroll(int l, int t, int barHeight) {
        if (anchor == null) {
            return;
        }
        boolean anchorOut = t > anchor.getTop();
        if (anchor != this) {
            setVisibility(anchorOut ? VISIBLE : GONE);
        }
        int current = 0;
        for (int i = 0; i < sections.length; i++) {
            if (sections[i] != null && sections[i].getVisibility() == VISIBLE && t + barHeight >= sections[i].getTop()) {
                current = i;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == current);
        }
    }
}
