/*
 * Row view for the user-equity list that shows an icon, a title and a description; the constructor
 * inflates the layout and caches its child views, and setData later fills them.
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

public class EquityAwardOneItemView extends RelativeLayout {

    public TextView titleView;
    public TextView descView;
    public ImageView iconView;

    public EquityAwardOneItemView(Context context) {
        this(context, null);
    }

    public EquityAwardOneItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EquityAwardOneItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Inflation must come before the findViewById calls, since the three fields look up
        // children that this layout adds.
        LayoutInflater.from(getContext()).inflate(R.layout.view_equity_award_item_one, this, true);
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        iconView = findViewById(R.id.ivIcon);
    }

    public void setData(String icon, String title, String desc) {

        TextViewUtils.setText(titleView, title);
        TextViewUtils.setText(descView, desc);

        // The icon URL is handed to the shared ImageLoader2 instance, which loads it into
        // iconView.
        ImageLoader2.getInstance().loadImage(getContext(), iconView, icon, -1);

    }
}
