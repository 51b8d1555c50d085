/*
 * A SwipeRefreshLayout that adds no behavior; both constructors only pass their arguments to the
 * superclass.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The older pages' pull-to-refresh holder (the served SwipeRefreshLayout).
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
