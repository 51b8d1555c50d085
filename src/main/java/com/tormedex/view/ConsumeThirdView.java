/*
 * Shows a third-level consumption row with a title and time and, when the bean has a sum, an
 * amount. The constructor builds a 64dp row, hides the amount and gives the title an 11dp top
 * margin. bind switches the row to 88dp with the amount shown, or back to 64dp without it. The row
 * has no click handling.
 */
package com.tormedex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.ConsumeThirdBean;

/**
 * 三级
 */
public class ConsumeThirdView extends RelativeLayout {

    public TextView titleView;
    public TextView amountView;
    public TextView timeView;

    public ConsumeThirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        adjustTitleMargin();
        initExtra();
    }

    public ConsumeThirdView(Context context) {
        this(context, null);
    }

    public final void initExtra() {

    }

    public final void initView() {
        // 64dp is the compact height, used while no amount is shown.
        int layoutHeight = DimenUtils.dp2px(getContext(), 64);
        int paddingLeft = DimenUtils.dp2px(getContext(), 16);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight);
        setLayoutParams(layoutParams);
        setPadding(paddingLeft, 0, paddingLeft, 0);
        setGravity(Gravity.CENTER_VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_consume_third, this);
        titleView = view.findViewById(R.id.tv_title);
        amountView = view.findViewById(R.id.tv_amount);
        timeView = view.findViewById(R.id.tv_consume_time);
    }

    public final void adjustTitleMargin() {
        amountView.setVisibility(View.GONE);
        // Casts to RelativeLayout.LayoutParams, the type the title received when it was inflated
        // into this RelativeLayout.
        LayoutParams layoutParams = (LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dp2px(getContext(), 11);
        titleView.setLayoutParams(layoutParams);
    }

    /**
     * A null bean keeps the previous height, amount state and texts.
     */
    public void bind(ConsumeThirdBean thirdBean) {
        if (thirdBean != null) {
            // Without an amount, the row goes back to 64dp with the amount hidden.
            boolean hasAmount = !TextUtils.isEmpty(thirdBean.consumeSum);
            if (hasAmount) {
                amountView.setVisibility(View.VISIBLE);
                amountView.setText(thirdBean.consumeSum);
                // Reapplies the 11dp margin from adjustTitleMargin. The else branch leaves the
                // margin alone, so it stays 11dp in both cases.
                LayoutParams layoutParams = (LayoutParams) titleView.getLayoutParams();
                layoutParams.topMargin = DimenUtils.dp2px(getContext(), 11);
                titleView.setLayoutParams(layoutParams);
                // Replaces the row's params with new ones. For example, a 64dp row that receives a
                // sum grows to 88dp.
                int layoutHeight = DimenUtils.dp2px(getContext(), 88);
                LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight);
                setLayoutParams(layoutParams2);
            } else {
                amountView.setVisibility(View.GONE);
                int layoutHeight = DimenUtils.dp2px(getContext(), 64);
                setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight));
            }
            titleView.setText(thirdBean.name);
            timeView.setText(thirdBean.time);
        }
    }

}
