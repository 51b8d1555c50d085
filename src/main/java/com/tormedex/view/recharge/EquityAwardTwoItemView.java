/*
 * Compact equity item view showing only an icon and a title; the constructor inflates its layout
 * and caches both children, and setData fills them.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;

import util.ImageLoader2;
import util.TextViewUtils;

public class EquityAwardTwoItemView extends RelativeLayout {

    public TextView titleView;
    public ImageView iconView;

    public EquityAwardTwoItemView(Context context) {
        this(context, null);
    }

    public EquityAwardTwoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EquityAwardTwoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // The layout is attached to this view, so tvTitle and ivIcon are found among its own
        // children right after inflation.
        LayoutInflater.from(getContext()).inflate(R.layout.view_equity_award_item_two, this, true);
        titleView = findViewById(R.id.tvTitle);
        iconView = findViewById(R.id.ivIcon);
    }

    /**
     * Each call replaces both the title and the requested icon, so the view can be rebound with
     * new data.
     */
    public void setData(String iconUrl, String title) {
        TextViewUtils.setText(titleView, title);
        ImageLoader2.getInstance().loadImage(getContext(), iconView, iconUrl, -1);
    }
}
