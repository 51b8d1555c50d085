/*
 * A static header row for a coupon list that inflates a fixed layout into itself.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.aikan.R;

public class RechargeCouponItemTitleView extends RelativeLayout {

    public Context context;

    public RechargeCouponItemTitleView(Context context) {
        this(context, null);
    }

    public RechargeCouponItemTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stored before initView runs, because initView inflates with this context.
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_coupon_itemtitle, this);
    }
}
