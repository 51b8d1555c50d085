/*
 * Abstract FrameLayout base for ad views: each constructor chains down to the full FrameLayout
 * constructor, and onAdLayout is a layout hook for subclasses.
 */
package com.dz.ad.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdViewFrameLayout extends FrameLayout {
    public BaseAdViewFrameLayout(Context context) {
        this(context, null);
    }

    public BaseAdViewFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAdViewFrameLayout(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty by default, so subclasses that ignore layout events need not override it.
     */
    public void onAdLayout(boolean isAdChanged, int l, int t) {

    }
}
