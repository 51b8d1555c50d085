/*
 * Shows the left half of a coupon card: title, description, limit, and a time line built from the
 * expiry time plus an optional status. The constructor inflates view_coupon_left and keeps the
 * four text views. setData fills the views and colours them by coupon status.
 */
package com.tormedex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.bean.CouponBean;

import util.StrikeTextBuilder;

public class CommonCouponLeftView extends LinearLayout {

    public Context context;
    public TextView titleView;
    public TextView desView;
    public TextView limitView;
    public TextView timeView;

    public CommonCouponLeftView(Context context) {
        this(context, null);
    }

    public CommonCouponLeftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_coupon_left, this);
        titleView = view.findViewById(R.id.tv_coupon_title);
        desView = view.findViewById(R.id.tv_coupon_des);
        limitView = view.findViewById(R.id.tv_coupon_limit);
        timeView = view.findViewById(R.id.tv_coupon_time);
    }

    /**
     * Status 1 or 4 gets dark text at three alpha levels (100, 80 and 50). Any other value turns
     * all three texts grey. A null bean leaves every view unchanged, including the time line.
     */
    public void setData(CouponBean bean, int status) {
        if (bean != null) {
            titleView.setText(bean.title);
            desView.setText(bean.des);
            limitView.setText(bean.limit);
            if (status == 1 || status == 4) {
                titleView.setTextColor(context.getResources().getColor(R.color.color_100_333333));
                desView.setTextColor(context.getResources().getColor(R.color.color_80_333333));
                limitView.setTextColor(context.getResources().getColor(R.color.color_50_333333));
            } else {
                titleView.setTextColor(context.getResources().getColor(R.color.color_100_999999));
                desView.setTextColor(context.getResources().getColor(R.color.color_100_999999));
                limitView.setTextColor(context.getResources().getColor(R.color.color_100_999999));
            }
            // Builds the time line as one styled text. expireTime comes first in grey. When
            // bean.status is non-empty, it is followed by the status in color_50_D74F51. The
            // builder goes straight to setText as a CharSequence.
            StrikeTextBuilder builder = new StrikeTextBuilder();
            builder.appendColor(bean.expireTime, context.getResources().getColor(R.color.color_100_999999));
            if (!TextUtils.isEmpty(bean.status)) {
                builder.appendColor(bean.status, context.getResources().getColor(R.color.color_50_D74F51));
            }
            timeView.setText(builder);
        }
    }
}
