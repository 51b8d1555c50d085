/*
 * A static countdown badge for the bottom position that inflates its layout into itself and
 * forwards countdown text to the scaled text view inside it. Unlike the right-side badge, it has
 * no animation and does not position itself.
 */
package com.tormedex.view.recharge.wlview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.aikan.R;

public class RechargeMarkTwoView extends RelativeLayout {

    public Context context;
    public H5TextView timeView;

    public RechargeMarkTwoView(Context context) {
        this(context, null);
    }

    public RechargeMarkTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        initListeners();
    }

    public final void initListeners() {

    }

    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_recharge_wltwo, this);
        // This runs from the constructor, so timeView is already set whenever setTimeText is
        // called.
        timeView = inflate.findViewById(R.id.textview_time);
    }

    public final void initData() {

    }

    /**
     * 设置倒计时文案
     */
    public void setTimeText(String text) {
        timeView.setText(text);
    }
}
