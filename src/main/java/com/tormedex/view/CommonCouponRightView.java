/*
 * Shows the right half of a coupon card, with the price and its unit in one status colour. The
 * constructor inflates view_coupon_money, and setData sets the price text and the colour.
 */
package com.tormedex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;

public class CommonCouponRightView extends RelativeLayout {


    public Context context;
    public TextView priceView;
    public TextView unitView;

    public CommonCouponRightView(Context context) {
        this(context, null);
    }

    public CommonCouponRightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_coupon_money, this);
        priceView = view.findViewById(R.id.tv_coupon_price);
        unitView = view.findViewById(R.id.tv_coupon_unit);
    }

    /**
     * A null or empty price leaves the text and both colours as they were. Status 1 or 4 uses
     * color_D74F51 and any other status uses grey. For example, price "5" with status 2 shows 5
     * and its unit in grey.
     */
    public void setData(String price, int status) {
        if (!TextUtils.isEmpty(price)) {
            priceView.setText(price);
            int color;
            if (status == 1 || status == 4) {
                color = context.getResources().getColor(R.color.color_D74F51);
            } else {
                color = context.getResources().getColor(R.color.color_100_999999);
            }
            priceView.setTextColor(color);
            unitView.setTextColor(color);
        }
    }
}
