/*
 * Displays one welfare item in compact form: the short title and the current price with a 元
 * suffix, with a custom font applied to the number.
 */
package com.tormedex.view.recharge.superweal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeWealInfo;

import util.FontHelper;

public class SuperWealSimpleView extends LinearLayout {

    public TextView titleText;
    public TextView numText;

    public Context context;

    public SuperWealSimpleView(Context context) {
        this(context, null);
    }

    public SuperWealSimpleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initExtras();
        initDefaults();
    }

    public final void initViews() {
        // The layout is inflated into this LinearLayout, and FontHelper styles only the number,
        // not the title.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_wealsimpleview, this);
        titleText = rootView.findViewById(R.id.textview_title);
        numText = rootView.findViewById(R.id.textview_num);
        FontHelper.applyFont(numText);
    }

    @SuppressWarnings("EmptyMethod")
    public final void initExtras() {

    }

    @SuppressWarnings("EmptyMethod")
    public final void initDefaults() {

    }

    /**
     * 绑定数据
     */
    public void bindData(RechargeWealInfo info) {
        // Unlike the detail view there is no null check, so info must be non-null. A currentPrice
        // of 12.5, for example, shows as 12.5元.
        titleText.setText(info.titleSimple);
        numText.setText(info.currentPrice + "元");
    }
}
