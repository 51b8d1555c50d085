/*
 * Wraps ViewPager with a switch that, when off, stops the pager from intercepting or consuming
 * touch events, so swiping between pages is disabled.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPagerSlide extends ViewPager {
    public boolean scrollable = true;

    public CustomViewPagerSlide(@NonNull Context context) {
        super(context);
    }

    public CustomViewPagerSlide(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent lets touches pass on to the pages' children and
        // keeps the pager from dragging.
        if (!scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
