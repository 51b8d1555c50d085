/*
 * A placeholder that only inflates a fixed empty-state layout into itself and has no data or
 * behavior of its own.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aikan.R;

public class RechargeCouponEmptyView extends RelativeLayout {

    public RechargeCouponEmptyView(Context context) {
        this(context, null);
    }

    public RechargeCouponEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_recharge_couponempty, this);
    }
}
