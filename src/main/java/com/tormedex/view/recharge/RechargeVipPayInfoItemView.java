/*
 * Inflates the view_vippayinfo layout into this RelativeLayout when it is constructed, so that
 * layout's views, including the title and price text views, become its children.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;

public class RechargeVipPayInfoItemView extends RelativeLayout {


    public Context context;


    public RechargeVipPayInfoItemView(Context context) {
        this(context, null);
    }

    public RechargeVipPayInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();

        setupAttributes();
        initLayout();
    }


    public final void initLayout() {
    }

    public final void setupAttributes() {
    }


    public final void initViews() {
        // Passing this as the root attaches the inflated views here, and the view returned is this
        // layout itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_vippayinfo, this);


        TextView textViewTitle = itemView.findViewById(R.id.textviewtitle);
        TextView textViewPrice = itemView.findViewById(R.id.textviewprice);


    }

}
