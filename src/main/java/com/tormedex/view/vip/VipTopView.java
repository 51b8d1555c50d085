package com.tormedex.view.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The VIP page's top block; the page sets nothing on it, so it shows the layout's own content. */
public class VipTopView extends LinearLayout {

    public VipTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
