/*
 * Placeholder put in the task area when there are no tasks. It inflates its layout and forwards a
 * tap on its book store text to gotoBookStore on the host activity, when that host is
 * SingleOrderActivity or SingSingleOrderActivity.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.recharge.order.SingSingleOrderActivity;
import com.tormedex.recharge.order.SingleOrderActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OrderUnlockEmptyView extends RelativeLayout {
    
    private TextView bookStoreView;

    public OrderUnlockEmptyView(Context context) {
        this(context, null);
    }

    public OrderUnlockEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_order_unlock_empty, this, true);
        bookStoreView = (TextView) findViewById(R.id.textView_bookStore);
        bookStoreView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context mContext = getContext();
                // In any other context the tap does nothing beyond the tracking call below.
                if (mContext instanceof SingleOrderActivity) {
                    ((SingleOrderActivity) getContext()).gotoBookStore();
                } else if (mContext instanceof SingSingleOrderActivity) {
                    ((SingSingleOrderActivity) getContext()).gotoBookStore();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    
}
