/*
 * A youth Banner carousel that adds nothing of its own, since each constructor only passes its
 * arguments to the matching superclass constructor.
 */
package com.dz.module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class DzBanner extends Banner {

    public DzBanner(Context context) {
        super(context);
    }

    public DzBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DzBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
