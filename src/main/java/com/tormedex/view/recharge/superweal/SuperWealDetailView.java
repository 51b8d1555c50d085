/*
 * Displays one welfare item in detail form: a title, a mark, the current price and a
 * struck-through original price, all filled from a RechargeWealInfo by bindData.
 */
package com.tormedex.view.recharge.superweal;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeWealInfo;

public class SuperWealDetailView extends RelativeLayout {
    public TextView markText;
    public TextView currentPriceText;
    public TextView sourcePriceText;
    public TextView titleText;

    public Context context;

    public SuperWealDetailView(Context context) {
        this(context, null);
    }

    public SuperWealDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The two empty hooks run after inflation, so anything added there can use the cached
        // TextViews.
        initViews();
        initExtras();
        initDefaults();
    }

    public final void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_superweal_detail,
                this);
        markText = rootView.findViewById(R.id.textview_mark);
        currentPriceText = rootView.findViewById(R.id.textview_currentprice);
        sourcePriceText = rootView.findViewById(R.id.textview_sourceprice);
        // setFlags replaces the paint's whole flag set, so anti-aliasing is passed again alongside
        // the strike-through that marks the original price.
        sourcePriceText.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        titleText = rootView.findViewById(R.id.textview_title);
    }

    @SuppressWarnings("EmptyMethod")
    public final void initExtras() {

    }

    @SuppressWarnings("EmptyMethod")
    public final void initDefaults() {

    }

    /**
     * A null info keeps the previous texts. Both prices get a ￥ prefix and are shown in their
     * plain string form, without the UrlUtils formatting used by the VIP item view.
     */
    public void bindData(RechargeWealInfo info) {
        if (info == null) {
            return;
        }
        titleText.setText(info.titleDetail);
        sourcePriceText.setText("￥" + info.sourcePrice);
        currentPriceText.setText("￥" + info.currentPrice);
        markText.setText(info.wealMark);
    }
}
