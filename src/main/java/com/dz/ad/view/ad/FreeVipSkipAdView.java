/*
 * RelativeLayout subclass that adds nothing to its parent beyond the three standard view
 * constructors and an accessor that returns itself.
 */
package com.dz.ad.view.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 免费时长跳过广告CustomView
 */
public class FreeVipSkipAdView extends RelativeLayout {

    public FreeVipSkipAdView(Context context) {
        super(context);
    }

    public FreeVipSkipAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeVipSkipAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns this same instance, typed as the subclass, for use in call chains.
     */
    public FreeVipSkipAdView getSelf() {
        return this;
    }
}
