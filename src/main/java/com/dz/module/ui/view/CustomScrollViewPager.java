/*
 * A ViewPager subclass that only forwards its two constructors, for creation from code or from a
 * layout with attributes.
 */
package com.dz.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of ViewPagerComponent.
 */
public class CustomScrollViewPager extends ViewPager {
    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
