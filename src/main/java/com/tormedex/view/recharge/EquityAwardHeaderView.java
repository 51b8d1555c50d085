/*
 * Header view for the user-equity screen that inflates a fixed layout into itself when constructed
 * and has no data-binding methods.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.aikan.R;

/**
 * 用户权益 头部view
 */
public class EquityAwardHeaderView extends RelativeLayout {

    public EquityAwardHeaderView(Context context) {
        this(context, null);
    }

    public EquityAwardHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EquityAwardHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        onInit();
    }

    public final void onInit() {


    }


    public final void initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this view rather than
        // being returned separately.
        LayoutInflater.from(getContext()).inflate(R.layout.view_equity_award_third_header, this, true);


    }

}
