/*
 * A ViewPager subclass that adds no behaviour of its own; both constructors pass their arguments
 * to the ViewPager constructors.
 */
package com.tormedex.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {

    public ChildViewPager(Context context) {
        super(context);
        new PointF();
        new PointF();
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PointF();
        new PointF();
    }
}
